package standin.backend;

import static standin.backend.StartPaths.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the game site's backend paths of the account menu (not the real server): account
 * overview, password, game limit, mobile number change, support tickets, the transaction lists,
 * bonus claims, withdrawal cancels and tournament tickets.
 * Each user's account history lives in {@link #accounts} by Uid. An account first asked for gets
 * the history it had on the site before this run: a deposit, a pending withdrawal, the fun chips
 * credit, a welcome bonus to claim and a freeroll ticket. Later requests change it: a claimed
 * bonus is no longer claimable, a cancelled withdrawal leaves the cancellable list and refunds.
 */
public class AccountPaths {

    /** Account history by Uid: "cash" and "fun" ledgers, "deposits", "withdraws", "bonuses", "tickets", "support", "Cash_limit". */
    public static final Map<String, JsonObject> accounts = new ConcurrentHashMap<String, JsonObject>();

    private static final SecureRandom random = new SecureRandom();

    public static void register(final BackendStandIn b) {
        b.register("User/getUserAccountInfo", p -> {
            JsonObject user = b.userById(String.valueOf(p.get("Uid")));
            if (user == null) {
                return failure("No such user");
            }
            account(user);
            JsonObject balance = user.getAsJsonObject("userBalance");
            return BackendStandIn.ok("", obj("fun", chips(balance.get("Play_chips")), "cash", chips(balance.get("Real_chips"))));
        });
        b.register("User/ChangePassword", p -> {
            JsonObject user = b.userById(String.valueOf(p.get("Uid")));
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
            JsonObject user = b.userById(String.valueOf(p.get("Uid")));
            String number = String.valueOf(p.get("Mobile_number"));
            if (user == null) {
                return failure("No such user");
            }
            for (JsonObject other : b.users.values()) {
                if (other != user && number.equals(text(other, "Mobile_number"))) {
                    return failure("The mobile number you entered already exists with another account");
                }
            }
            String code = String.valueOf(100000 + random.nextInt(900000));
            account(user).add("mobile_change", obj("Mobile_number", number, "code", code));
            return BackendStandIn.ok("Verification code sent to " + number, obj("verification_code", code));
        });
        b.register("User/verifyUserMobile", p -> {
            JsonObject user = b.userById(String.valueOf(p.get("Uid")));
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
            JsonObject user = b.userById(String.valueOf(p.get("Uid")));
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
        JsonObject user = b.userById(String.valueOf(p.get("Uid")));
        return user == null ? null : account(user);
    }

    /** The user's account, made with its history before this run when first asked for. */
    public static synchronized JsonObject account(JsonObject user) {
        String uid = user.get("Uid").getAsString();
        JsonObject account = accounts.get(uid);
        if (account == null) {
            account = obj("cash", new JsonArray(), "fun", new JsonArray(), "deposits", new JsonArray(), "withdraws", new JsonArray(),
                    "bonuses", new JsonArray(), "tickets", new JsonArray(), "support", new JsonArray(), "Cash_limit", "5000");
            accounts.put(uid, account);
            // the fun chips the user holds came as one signup credit
            JsonObject balance = user.getAsJsonObject("userBalance");
            int funChips = (int) Double.parseDouble(balance.get("Play_chips").getAsString());
            balance.addProperty("Play_chips", "0");
            entry(user, "fun", "Signup Chips", "Credit", funChips);
            account.getAsJsonArray("deposits").add(obj("Created_date", now(-20), "Amount", "1000", "Status", "Success",
                    "Uid", uid, "TransactionId", "D" + uid + "1", "Message", "Deposit successful"));
            entry(user, "cash", "Deposit", "Credit", 1000);
            account.getAsJsonArray("withdraws").add(obj("Withdraw_id", uid + "1", "Amount", "200", "Status", "Pending",
                    "Comment", "", "Scratch_card_amt", "0", "Service_fee", "0", "Created_date", now(-2), "is_affilliate_withdraw", "0"));
            entry(user, "cash", "Withdraw", "Debit", 200);
            account.getAsJsonArray("bonuses").add(obj("Created_date", now(-20), "Name", "Welcome Bonus", "Bonous_available", "100",
                    "Bonous_pending", "100", "Bonous_released", "0", "Status", "Available", "Expiry_date", now(10),
                    "Bonus_accured", "0", "is_bonus_available", 1, "User_bonous_id", "WB" + uid));
            account.getAsJsonArray("tickets").add(obj("ticket_display_name", "Freeroll Ticket", "ticket_amount", "50",
                    "created_date", now(-5), "expiry_date", now(25), "status", "Active", "comment", "Welcome freeroll"));
        }
        return account;
    }

    /** Adds a ledger row ("cash" or "fun") and moves the user's chips (Real_chips or Play_chips) by it. */
    private static void entry(JsonObject user, String ledger, String type, String action, int amount) {
        JsonObject balance = user.getAsJsonObject("userBalance");
        String key = ledger.equals("cash") ? "Real_chips" : "Play_chips";
        int total = (int) Double.parseDouble(balance.get(key).getAsString()) + (action.equals("Credit") ? amount : -amount);
        balance.addProperty(key, String.valueOf(total));
        JsonArray rows = accounts.get(user.get("Uid").getAsString()).getAsJsonArray(ledger);
        rows.add(obj("transaction_id", String.valueOf(rows.size() + 1), "Uid", user.get("Uid").getAsString(), "datetime", now(0),
                "transaction_type", type, "amount", String.valueOf(amount), "action_type", action, "total_bal", String.valueOf(total)));
    }

    /** Available, in play (no table holds chips between hands here) and total, as whole chips. */
    private static JsonObject chips(JsonElement available) {
        int chips = (int) Double.parseDouble(available.getAsString());
        return obj("available_chips", chips, "rummy_in_play", 0, "poker_in_play", 0, "total_amount", chips);
    }

    private static String now(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** An error reply with a message and no code: the app toasts it and its callback gets null. */
    private static String failure(String message) {
        return obj("error", true, "message", message).toString();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
