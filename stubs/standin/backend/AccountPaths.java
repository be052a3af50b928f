/*
 * Registers account-menu handlers on a BackendStandIn, each keyed by its path and answering from
 * the request's parameters. Every handler finds the caller through the Uid parameter. Where it
 * needs the account, it uses account(user), which creates one on first use with empty lists and a
 * Cash_limit of "5000", so later requests share that same JsonObject. Chip movements go through
 * entry, which adjusts the user's userBalance and appends a ledger row numbered by the list size
 * plus one. withdraw only lowers Real_chips, and a cancel credits the amount back through entry.
 * Failed checks answer with StartPaths.failure rather than throwing.
 */
package standin.backend;

import static standin.backend.StartPaths.failure;
import static standin.backend.StartPaths.obj;
import static standin.backend.StartPaths.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the game site's backend paths of the account menu (not the real server): account
 * overview, password, game limit, mobile number change, support tickets, the transaction lists,
 * bonus claims, withdrawal cancels and tournament tickets.
 * Each user's account history lives in {@link #accounts} by Uid and holds only what requests
 * made: the sign-up fun chips (User/Register), withdrawals (Withdraw/doWithdraw), support tickets.
 * Later requests change it: a claimed bonus is no longer claimable, a cancelled withdrawal leaves
 * the cancellable list and refunds. No path here adds deposits, bonuses or tournament tickets;
 * tests set them as their fixture with {@link #deposit}, {@link #bonus} and {@link #ticket}.
 */
public class AccountPaths {

    /** Account history by Uid: "cash" and "fun" ledgers, "deposits", "withdraws", "bonuses", "tickets", "support", "Cash_limit". */
    public static final Map<String, JsonObject> accounts = new ConcurrentHashMap<String, JsonObject>();

    public static void register(final BackendStandIn b) {
        b.register("User/getUserAccountInfo", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return failure("No such user");
            }
            account(user);
            JsonObject balance = user.getAsJsonObject("userBalance");
            return BackendStandIn.ok("", obj("fun", chips(balance.get("Play_chips")), "cash", chips(balance.get("Real_chips"))));
        });
        b.register("User/ChangePassword", p -> {
            JsonObject user = b.user(p);
            if (user == null || !user.get("password").getAsString().equals(p.get("old_password"))) {
                return failure("Current password is wrong");
            }
            if (p.get("new_password") == null || p.get("new_password").isEmpty()) {
                return failure("Enter a new password");
            }
            user.addProperty("password", p.get("new_password"));
            return BackendStandIn.ok("Password changed successfully", null);
        });
        b.register("User/getUserCashLimits", p -> {
            JsonObject account = account(b, p);
            return account == null ? failure("No such user") : BackendStandIn.ok("", obj("Cash_limit", account.get("Cash_limit")));
        });
        b.register("User/UpdateUserCashLimit", p -> {
            JsonObject account = account(b, p);
            if (account == null) {
                return failure("No such user");
            }
            if (p.get("Cash_limit") == null || !p.get("Cash_limit").matches("[0-9]+")) {
                return failure("Enter the limit in chips");
            }
            account.addProperty("Cash_limit", p.get("Cash_limit"));
            return BackendStandIn.ok("Game limit updated", obj("Cash_limit", account.get("Cash_limit")));
        });
        b.register("User/ChangeMobileNumber", p -> {
            JsonObject user = b.user(p);
            String number = String.valueOf(p.get("Mobile_number"));
            if (user == null) {
                return failure("No such user");
            }
            for (JsonObject other : b.users.values()) {
                if (other != user && number.equals(text(other, "Mobile_number"))) {
                    return failure("The mobile number you entered already exists with another account");
                }
            }
            String code = RegPaths.newCode();
            account(user).add("mobile_change", obj("Mobile_number", number, "code", code));
            return BackendStandIn.ok("Verification code sent to " + number, obj("verification_code", code));
        });
        b.register("User/verifyUserMobile", p -> {
            JsonObject user = b.user(p);
            JsonObject change = user == null ? null : account(user).getAsJsonObject("mobile_change");
            if (change == null || !change.get("code").getAsString().equals(p.get("Otp"))
                    || !change.get("Mobile_number").getAsString().equals(p.get("Mobile_number"))) {
                return failure("Invalid verification code");
            }
            account(user).remove("mobile_change");
            user.addProperty("Mobile_number", change.get("Mobile_number").getAsString());
            user.addProperty("Mobile_status", "Y");
            return BackendStandIn.ok("Mobile number verified", obj("userinfo", StartPaths.userReply(user)));
        });
        b.register("User/RaiseTicket", p -> {
            JsonObject account = account(b, p);
            if (account == null) {
                return failure("No such user");
            }
            if (p.get("Subject") == null || p.get("Subject").isEmpty() || p.get("Message") == null || p.get("Message").isEmpty()) {
                return failure("Enter a subject and a message");
            }
            JsonArray support = account.getAsJsonArray("support");
            String id = String.valueOf(support.size() + 1);
            support.add(obj("ticket_id", id, "Subject", p.get("Subject"), "Message", p.get("Message"), "Created_date", now(0)));
            return BackendStandIn.ok("Ticket #" + id + " raised, our team will get back to you", obj("ticket_id", id));
        });
        b.register("Transaction/getUserTransactions", p -> {
            JsonObject account = account(b, p);
            if (account == null) {
                return failure("No such user");
            }
            String type = String.valueOf(p.get("transaction_type"));
            String list = type.equals("1") ? "cash" : type.equals("2") ? "deposits" : type.equals("3") ? "withdraws" : type.equals("5") ? "fun" : null;
            if (list == null) {
                return failure("Unknown transaction type");
            }
            return BackendStandIn.ok("", obj("transactions", account.getAsJsonArray(list)));
        });
        b.register("Withdraw/getWithdrawHistory", p -> {
            JsonObject account = account(b, p);
            if (account == null) {
                return failure("No such user");
            }
            JsonArray pending = new JsonArray();
            for (JsonElement withdraw : account.getAsJsonArray("withdraws")) {
                if (text(withdraw.getAsJsonObject(), "Status").equals("Pending")) {
                    pending.add(withdraw);
                }
            }
            return BackendStandIn.ok("", obj("withdraws", pending));
        });
        b.register("Withdraw/cancelWithdraw", p -> {
            JsonObject user = b.user(p);
            if (user == null || p.get("withdraw_id") == null) {
                return failure("No such withdrawal");
            }
            String id = new String(Base64.getMimeDecoder().decode(p.get("withdraw_id").trim()), StandardCharsets.UTF_8);
            for (JsonElement element : account(user).getAsJsonArray("withdraws")) {
                JsonObject withdraw = element.getAsJsonObject();
                if (text(withdraw, "Withdraw_id").equals(id) && text(withdraw, "Status").equals("Pending")) {
                    withdraw.addProperty("Status", "Cancelled");
                    withdraw.addProperty("Comment", "Cancelled by the user");
                    entry(user, "cash", "Withdraw Cancelled", "Credit", Integer.parseInt(text(withdraw, "Amount")));
                    return BackendStandIn.ok("Your withdrawal " + id + " has been cancelled", null);
                }
            }
            return failure("No pending withdrawal " + id);
        });
        b.register("Transaction/getUserBonusTransactions", p -> {
            JsonObject account = account(b, p);
            return account == null ? failure("No such user") : BackendStandIn.ok("", obj("transactions", account.getAsJsonArray("bonuses")));
        });
        b.register("Transaction/ClaimUserBonus", p -> {
            JsonObject account = account(b, p);
            if (account == null) {
                return failure("No such user");
            }
            for (JsonElement element : account.getAsJsonArray("bonuses")) {
                JsonObject bonus = element.getAsJsonObject();
                if (text(bonus, "User_bonous_id").equals(p.get("User_bonous_id")) && bonus.get("is_bonus_available").getAsInt() == 1) {
                    bonus.addProperty("is_bonus_available", 0);
                    bonus.addProperty("Status", "Claimed");
                    return BackendStandIn.ok("Bonus claimed successfully", null);
                }
            }
            return failure("This bonus cannot be claimed");
        });
        b.register("User/getUserTorneyTickets", p -> {
            JsonObject account = account(b, p);
            if (account == null) {
                return failure("No such user");
            }
            JsonArray tickets = account.getAsJsonArray("tickets");
            return BackendStandIn.ok("You have " + tickets.size() + " ticket(s)", obj("transactions", tickets));
        });
    }

    /** The account of the request's Uid, or null for an unknown user. */
    private static JsonObject account(BackendStandIn b, Map<String, String> p) {
        JsonObject user = b.user(p);
        return user == null ? null : account(user);
    }

    /** The user's account, empty when first asked for. */
    static JsonObject account(JsonObject user) {
        return accounts.computeIfAbsent(user.get("Uid").getAsString(), uid -> obj("cash", new JsonArray(), "fun", new JsonArray(),
                "deposits", new JsonArray(), "withdraws", new JsonArray(), "bonuses", new JsonArray(), "tickets", new JsonArray(),
                "support", new JsonArray(), "Cash_limit", "5000"));
    }

    /** Adds a ledger row ("cash" or "fun") and moves the user's chips (Real_chips or Play_chips) by it; also a test fixture. */
    public static void entry(JsonObject user, String ledger, String type, String action, int amount) {
        JsonObject balance = user.getAsJsonObject("userBalance");
        String key = ledger.equals("cash") ? "Real_chips" : "Play_chips";
        int total = (int) Double.parseDouble(balance.get(key).getAsString()) + (action.equals("Credit") ? amount : -amount);
        balance.addProperty(key, String.valueOf(total));
        JsonArray rows = account(user).getAsJsonArray(ledger);
        rows.add(obj("transaction_id", String.valueOf(rows.size() + 1), "Uid", user.get("Uid").getAsString(), "datetime", now(0),
                "transaction_type", type, "amount", String.valueOf(amount), "action_type", action, "total_bal", String.valueOf(total)));
    }

    /** A pending withdrawal of this amount (its fee included), taken off the user's Real_chips; also a test fixture. */
    public static void withdraw(JsonObject user, String id, int amount, int fee, boolean affiliate) {
        JsonObject balance = user.getAsJsonObject("userBalance");
        balance.addProperty("Real_chips", String.valueOf(Double.parseDouble(text(balance, "Real_chips")) - amount));
        account(user).getAsJsonArray("withdraws").add(obj("Withdraw_id", id, "Amount", String.valueOf(amount), "Status", "Pending",
                "Comment", "", "Scratch_card_amt", "0", "Service_fee", String.valueOf(fee), "Created_date", now(0),
                "is_affilliate_withdraw", affiliate ? "1" : "0"));
    }

    /** Test fixture: a successful deposit, credited to the user's cash. */
    public static void deposit(JsonObject user, int amount) {
        String uid = user.get("Uid").getAsString();
        JsonArray deposits = account(user).getAsJsonArray("deposits");
        deposits.add(obj("Created_date", now(0), "Amount", String.valueOf(amount), "Status", "Success", "Uid", uid,
                "TransactionId", "D" + uid + (deposits.size() + 1), "Message", "Deposit successful"));
        entry(user, "cash", "Deposit", "Credit", amount);
    }

    /** Test fixture: a bonus of this amount for the user to claim within 30 days. */
    public static void bonus(JsonObject user, String name, int amount) {
        JsonArray bonuses = account(user).getAsJsonArray("bonuses");
        bonuses.add(obj("Created_date", now(0), "Name", name, "Bonous_available", String.valueOf(amount),
                "Bonous_pending", String.valueOf(amount), "Bonous_released", "0", "Status", "Available", "Expiry_date", now(30),
                "Bonus_accured", "0", "is_bonus_available", 1, "User_bonous_id", "B" + user.get("Uid").getAsString() + (bonuses.size() + 1)));
    }

    /** Test fixture: a tournament ticket worth this amount, active for 30 days. */
    public static void ticket(JsonObject user, String name, int amount) {
        account(user).getAsJsonArray("tickets").add(obj("ticket_display_name", name, "ticket_amount", String.valueOf(amount),
                "created_date", now(0), "expiry_date", now(30), "status", "Active", "comment", ""));
    }

    /** Available, in play (no table holds chips between hands here) and total, as whole chips. */
    private static JsonObject chips(JsonElement available) {
        int chips = (int) Double.parseDouble(available.getAsString());
        return obj("available_chips", chips, "rummy_in_play", 0, "poker_in_play", 0, "total_amount", chips);
    }

    /** The date and time this many days from now, as the site writes dates. */
    static String now(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }
}
