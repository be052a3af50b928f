/*
 * Registers KYC, referral, avatar and withdrawal handlers on a BackendStandIn, each answering from
 * the request's parameters and the stored users. A withdrawal takes two calls. First,
 * getWithdrawDeduction checks the amount with refused and prices it with deductions. Then
 * doWithdraw adds the sent deductions back onto the sent final amount and refuses the request when
 * they differ from what deductions computes for that total. Withdrawal ids come from a shared
 * counter that starts at 7001. getUserWithdrawInfo expects the id Base64-encoded and answers a
 * copy with Uid removed. The avatar handler splits the raw multipart text and accepts only data
 * that begins with the JPEG start bytes.
 */
package standin.backend;

import static standin.backend.StartPaths.obj;
import static standin.backend.StartPaths.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the game site's backend paths of KYC e-mail codes, referral codes, the avatar
 * upload and withdrawals. Answers come from the request and the users stored in
 * {@link BackendStandIn#users}: an e-mail code is made here, printed (nothing is mailed) and kept
 * in {@link RegPaths#codes}, where User/verifyUser type 1 checks it; an avatar upload is served
 * at the address it sets as the user's Avatar; a withdrawal takes its amount off the user's
 * Real_chips and is kept in {@link #withdrawals} and in the account's withdrawal list
 * ({@link AccountPaths#withdraw}).
 */
public class KycPaths {

    /** Withdrawals by Withdraw_id, as getUserWithdrawInfo answers them, plus "Uid". */
    public static final Map<String, JsonObject> withdrawals = new ConcurrentHashMap<String, JsonObject>();

    /** Banks a withdrawal can go to: Code, Name. */
    static final String[][] BANKS = {{"SBIN", "State Bank of India"}, {"HDFC", "HDFC Bank"}, {"ICIC", "ICICI Bank"}, {"UTIB", "Axis Bank"}};
    /** The smallest withdrawal, as the withdraw screen allows it. */
    static final int MIN_WITHDRAW = 200;
    /** Fee of a withdrawal by cheque (withdraw_type 2). */
    static final int CHEQUE_FEE = 50;
    /** Amount above which 30% TDS is kept back. */
    static final int TDS_FREE = 10000;

    private static final AtomicInteger nextWithdraw = new AtomicInteger(7001);

    public static void register(final BackendStandIn b) {
        b.register("User/sendEmailVerificationCode", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return BackendStandIn.error(202, "No such user");
            }
            String code = RegPaths.newCode();
            RegPaths.codes.put("email:" + user.get("Uid").getAsString(), code);
            System.out.println("[backend stand-in] mail to " + text(user, "Email") + ": your verification code is " + code);
            return BackendStandIn.ok("Verification code sent to " + text(user, "Email"), null);
        });
        b.register("User/ApplyReferalCode", p -> {
            JsonObject user = b.user(p);
            JsonObject referrer = RegPaths.byField(b, "Username", p.get("referal_code"));
            if (user == null || referrer == null || referrer == user || user.has("Referred_by")) {
                return BackendStandIn.error(201, "Invalid code");
            }
            user.addProperty("Referred_by", referrer.get("Uid").getAsString());
            return BackendStandIn.ok("Code applied", null);
        });
        b.register("webservice/pokabungaApi.php", p -> {
            if (!"UploadUserAvatar".equals(p.get("rquest")) || p.get("multipart") == null) {
                return BackendStandIn.error(404, "No such request");
            }
            Map<String, byte[]> parts = multipart(p.get("multipart"));
            JsonObject user = parts.containsKey("Uid") ? b.userById(new String(parts.get("Uid"), StandardCharsets.UTF_8)) : null;
            byte[] avatar = parts.get("avatar");
            if (user == null || avatar == null || avatar.length < 3 || (avatar[0] & 0xff) != 0xff || (avatar[1] & 0xff) != 0xd8) {
                return BackendStandIn.error(201, "Please send a JPEG avatar of a user");
            }
            String file = "avatars/" + user.get("Uid").getAsString() + ".jpg";
            b.files.put(file, avatar);
            user.addProperty("Avatar", "http://127.0.0.1:" + b.port + "/" + file);
            return BackendStandIn.ok("Avatar uploaded", null);
        });
        b.register("Withdraw/InitWithdrawRequest", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return BackendStandIn.error(202, "No such user");
            }
            JsonObject balance = user.getAsJsonObject("userBalance");
            JsonObject info = obj("available_balance", text(balance, "Real_chips"), "Locked_rake", text(balance, "Locked_rake"),
                    "withdrawable_balance", withdrawable(user));
            boolean affiliate = !text(user, "affiliate_type").isEmpty();
            JsonObject data = obj("is_affilliate_user", affiliate, "withdrawInfo", info);
            if (affiliate) {
                data.add("affilliate_info", obj("Uid", user.get("Uid"), "Username", user.get("Username"),
                        "affiliate_type", user.get("affiliate_type")));
            }
            return BackendStandIn.ok("", data);
        });
        b.register("Addcash/getPaymentGatewayInfo", p -> {
            JsonArray states = new JsonArray();
            for (int i = 0; i < RegPaths.STATES.length; i++) {
                states.add(obj("State_id", String.valueOf(i + 1), "Name", RegPaths.STATES[i],
                        "Code", RegPaths.STATES[i].substring(0, 2).toUpperCase(), "Country_id", "1"));
            }
            JsonArray banks = new JsonArray();
            for (int i = 0; i < BANKS.length; i++) {
                banks.add(obj("Bank_id", String.valueOf(i + 1), "Name", BANKS[i][1], "Code", BANKS[i][0],
                        "Kindof_payment_id", "3"));
            }
            return BackendStandIn.ok("", obj("states", states, "banks", banks));
        });
        b.register("Withdraw/getWithdrawDeduction", p -> {
            JsonObject user = b.user(p);
            String refused = refused(user, p.get("withdraw_amount"));
            if (refused != null) {
                return BackendStandIn.error(201, refused);
            }
            JsonObject deductions = deductions(String.valueOf(p.get("withdraw_type")), Integer.parseInt(p.get("withdraw_amount")));
            return BackendStandIn.ok("", obj("final_amount", Integer.parseInt(p.get("withdraw_amount")) - total(deductions),
                    "deductions", deductions));
        });
        b.register("Withdraw/doWithdraw", p -> {
            JsonObject user = b.user(p);
            String type = String.valueOf(p.get("withdraw_type"));
            JsonObject options = JsonParser.parseString(String.valueOf(p.get("withdraw_options"))).getAsJsonObject();
            JsonObject deductions = JsonParser.parseString(String.valueOf(p.get("deductions"))).getAsJsonObject();
            int finalAmount = Integer.parseInt(String.valueOf(p.get("amount")));
            int amount = finalAmount + total(deductions);
            String refused = refused(user, String.valueOf(amount));
            if (refused == null && !deductions.equals(deductions(type, amount))) {
                refused = "The deductions do not match the amount";
            }
            if (refused != null) {
                return BackendStandIn.error(201, refused);
            }
            String id = String.valueOf(nextWithdraw.getAndIncrement());
            AccountPaths.withdraw(user, id, amount, total(deductions), type.equals("3"));
            JsonObject option = obj("Type", type.equals("1") ? "Online" : type.equals("2") ? "Cheque" : "Affiliate",
                    "payee_name", options.get("payee_name"));
            if (type.equals("1")) {
                option.add("account_number", options.get("account_number"));
                option.add("ifsc_code", options.get("ifsc_code"));
                option.addProperty("Bank", bankName(text(options, "bank_id")));
            } else if (type.equals("2")) {
                option.addProperty("address", (text(options, "address_1") + " " + text(options, "address_2")).trim());
                option.add("city", options.get("city"));
                option.add("state_id", options.get("state_id"));
                option.add("pincode", options.get("pincode"));
            }
            option.addProperty("Created_date", AccountPaths.now(0));
            option.addProperty("note", "Your request will be processed in 3 to 5 working days");
            JsonObject info = obj("withdraw_reference_id", "WD" + id, "withdraw_amount", String.valueOf(amount),
                    "final_withdraw_amount", String.valueOf(finalAmount), "deductions", deductions, "withdraw_option", option,
                    "Uid", user.get("Uid"));
            withdrawals.put(id, info);
            return BackendStandIn.ok("", obj("message", "Your withdrawal request has been received", "Withdraw_id", id));
        });
        b.register("Withdraw/getUserWithdrawInfo", p -> {
            String id = new String(Base64.getDecoder().decode(String.valueOf(p.get("Withdraw_id")).trim()), StandardCharsets.UTF_8);
            JsonObject info = withdrawals.get(id);
            if (info == null || !info.get("Uid").getAsString().equals(p.get("Uid"))) {
                return BackendStandIn.error(201, "No such withdrawal");
            }
            JsonObject reply = info.deepCopy();
            reply.remove("Uid");
            return BackendStandIn.ok("", obj("withdraw_info", reply));
        });
    }

    /** Real chips less the locked rake, whole rupees. */
    static int withdrawable(JsonObject user) {
        JsonObject balance = user.getAsJsonObject("userBalance");
        String locked = text(balance, "Locked_rake");
        double amount = Double.parseDouble(text(balance, "Real_chips")) - (locked.isEmpty() ? 0 : Double.parseDouble(locked));
        return Math.max(0, (int) Math.floor(amount));
    }

    /** Why this amount may not be withdrawn by this user, or null when it may. */
    static String refused(JsonObject user, String amountText) {
        if (user == null) {
            return "No such user";
        }
        int amount;
        try {
            amount = Integer.parseInt(String.valueOf(amountText));
        } catch (NumberFormatException e) {
            return "Please enter an amount";
        }
        if (amount < MIN_WITHDRAW) {
            return "Withdraw amount should be more than Rs " + MIN_WITHDRAW;
        }
        if (amount > withdrawable(user)) {
            return "You don't have enough balance to withdraw";
        }
        return null;
    }

    /** Cheques cost a fee; the part of an amount above TDS_FREE has 30% TDS kept back. */
    static JsonObject deductions(String type, int amount) {
        return obj("processing_fee", type.equals("2") ? CHEQUE_FEE : 0, "absense_of_game_play", 0,
                "tds_deduction_fee", Math.max(0, amount - TDS_FREE) * 30 / 100, "Exeed_withdraw_limit", 0);
    }

    static int total(JsonObject deductions) {
        int total = 0;
        for (Map.Entry<String, JsonElement> fee : deductions.entrySet()) {
            total += fee.getValue().getAsInt();
        }
        return total;
    }

    static String bankName(String code) {
        for (String[] bank : BANKS) {
            if (bank[0].equals(code)) {
                return bank[1];
            }
        }
        return code;
    }

    /** The parts of a multipart/form-data body (ISO-8859-1 text) by name. */
    static Map<String, byte[]> multipart(String body) {
        Map<String, byte[]> parts = new HashMap<String, byte[]>();
        String boundary = body.substring(0, body.indexOf("\r\n"));
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headerEnd < 0 || name < 0 || name > headerEnd) {
                continue;
            }
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
