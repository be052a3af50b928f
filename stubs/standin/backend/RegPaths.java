/*
 * Serves the sign-up, verification, password reset and profile requests against the shared user
 * objects, changing them in place. Each code is a six-digit value from newCode, kept in codes
 * under a prefixed key. verifyUser and ResetPassword compare the Otp with that entry and remove it
 * on success, so each code works only once. A mobile number waits in pendingMobile until its code
 * is verified. Lookups by field go through byField, a case-insensitive linear scan that returns
 * the first match.
 */
package standin.backend;

import static standin.backend.StartPaths.failure;
import static standin.backend.StartPaths.obj;
import static standin.backend.StartPaths.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the game site's backend paths of sign-up, verification, password reset and profile:
 * duplicate checks, e-mail auto-verification, SMS codes, verifyUser, forgotten password,
 * getProfile/UpdateProfile, and the social side of User/Register. Answers come from the request
 * and the users stored in {@link BackendStandIn#users}. Codes are made here and checked later;
 * nothing is mailed or texted: a mailed code is printed and kept in {@link #codes}.
 * Refusals carry an error_code (the screen gets the reply) only for the duplicate checks, whose
 * screens read "error"; the others come without one (the app toasts the message).
 */
public class RegPaths {

    /** Codes waiting to be checked: "mobile:"+Uid, "email:"+Uid (verifyUser type 2 / 1), "reset:"+email. */
    public static final Map<String, String> codes = new ConcurrentHashMap<String, String>();
    /** The number a mobile code was sent to, by Uid. */
    static final Map<String, String> pendingMobile = new ConcurrentHashMap<String, String>();

    static final String[] STATES = {"Delhi", "Goa", "Karnataka", "Kerala", "Maharashtra", "Tamil Nadu"};

    private static final SecureRandom random = new SecureRandom();

    public static void register(final BackendStandIn b) {
        b.register("User/CheckDuplicateEmail", p -> byField(b, "Email", p.get("email")) == null
                ? BackendStandIn.ok("Email is available", null)
                : BackendStandIn.error(201, "This email is already registered"));
        b.register("User/CheckDuplicatePhoneNumber", p -> {
            JsonObject other = byField(b, "Mobile_number", p.get("Mobile_number"));
            return other == null || !"Y".equals(text(other, "Mobile_status"))
                    ? BackendStandIn.ok("Mobile number is available", null)
                    : BackendStandIn.error(201, "This mobile number is already registered");
        });
        b.register("User/AutoVerifyEmail", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return failure("No such user");
            }
            user.addProperty("Email_status", "Y");
            return BackendStandIn.ok("Email verified", StartPaths.userReply(user));
        });
        b.register("User/sendMobileVerificationCode", p -> {
            String uid = p.get("Uid");
            if (b.userById(uid) == null) {
                return failure("No such user");
            }
            String number = p.get("Mobile_number");
            if (number != null) {
                pendingMobile.put(uid, number);
            } else if (!pendingMobile.containsKey(uid)) {
                return failure("No mobile number to send a code to");
            }
            String code = newCode();
            codes.put("mobile:" + uid, code);
            return BackendStandIn.ok("Verification code sent to " + pendingMobile.get(uid), obj("verification_code", code));
        });
        b.register("User/verifyUser", p -> {
            String uid = p.get("Uid");
            JsonObject user = b.userById(uid);
            boolean email = "1".equals(p.get("type"));
            String key = (email ? "email:" : "mobile:") + uid;
            if (user == null || p.get("Otp") == null || !p.get("Otp").equals(codes.get(key))) {
                return failure("Invalid verification code");
            }
            codes.remove(key);
            if (email) {
                user.addProperty("Email_status", "Y");
            } else {
                user.addProperty("Mobile_status", "Y");
                user.addProperty("Mobile_number", pendingMobile.remove(uid));
            }
            return BackendStandIn.ok("Verified", obj("userinfo", StartPaths.userReply(user)));
        });
        b.register("User/ForgotPassword", p -> {
            String email = p.get("email");
            if (byField(b, "Email", email) == null) {
                return failure("This email is not registered");
            }
            String code = newCode();
            codes.put("reset:" + email.toLowerCase(), code);
            // Nothing is sent: the reset code is only printed to standard output, and
            // sendMobileVerificationCode returns its code in the reply.
            System.out.println("[backend stand-in] mail to " + email + ": your password reset code is " + code);
            return BackendStandIn.ok("A code to reset your password has been sent to " + email, null);
        });
        b.register("User/ResetPassword", p -> {
            String email = String.valueOf(p.get("email"));
            JsonObject user = byField(b, "Email", email);
            String key = "reset:" + email.toLowerCase();
            if (user == null || p.get("Otp") == null || !p.get("Otp").equals(codes.get(key))) {
                return failure("Invalid code");
            }
            codes.remove(key);
            user.addProperty("password", p.get("password"));
            return BackendStandIn.ok("Your password has been reset. Please log in.", null);
        });
        b.register("User/getProfile", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return failure("No such user");
            }
            JsonArray states = new JsonArray();
            for (int i = 0; i < STATES.length; i++) {
                states.add(obj("State_id", String.valueOf(i + 1), "Name", STATES[i]));
            }
            JsonArray countries = new JsonArray();
            countries.add(obj("Country_id", "1", "Name", "INDIA"));
            return BackendStandIn.ok("Profile", obj("userinfo", StartPaths.userReply(user), "states", states, "countries", countries));
        });
        b.register("User/UpdateProfile", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return failure("No such user");
            }
            for (String field : new String[]{"First_name", "Last_name", "Gender", "Mobile_number", "Pancard",
                    "Address_line1", "Address_line2", "City_name", "State_id", "Country_id", "Pincode", "Date_of_birth"}) {
                if (p.containsKey(field)) {
                    user.addProperty(field, p.get(field));
                }
            }
            return BackendStandIn.ok("Profile updated", StartPaths.userReply(user));
        });
    }

    /**
     * User/Register with register_type 5: the account signed in with Facebook (source_type 2) or
     * Google (1). A known social account, or a user with the same email, is logged in; anyone else
     * becomes a new user named after the first name, its email taken as verified by the provider.
     * socialRegisterlogin tells the app which ("register" or "login").
     */
    static String socialRegister(BackendStandIn b, Map<String, String> p) {
        JsonObject info = JsonParser.parseString(String.valueOf(p.get("social_info"))).getAsJsonObject();
        JsonObject account = info.getAsJsonObject("account");
        JsonObject personal = info.getAsJsonObject("personal");
        String social = text(account, "source_type") + ":" + text(account, "social_id");
        JsonObject user = byField(b, "Social_id", social);
        if (user == null) {
            user = byField(b, "Email", p.get("email"));
        }
        String how = user == null ? "register" : "login";
        if (user == null) {
            Map<String, String> q = new HashMap<String, String>(p);
            String name = String.valueOf(p.get("username"));
            for (int n = 2; b.users.containsKey(q.getOrDefault("username", name)); n++) {
                q.put("username", name + n);
            }
            StartPaths.registerWithUsername(b, q);
            user = b.users.get(q.getOrDefault("username", name));
            user.remove("password");
            user.addProperty("First_name", text(personal, "First_name"));
            user.addProperty("Last_name", text(personal, "Last_name"));
            user.addProperty("Email_status", "Y");
        } else {
            StartPaths.startSession(user, p);
        }
        user.addProperty("Social_id", social);
        return obj("error", false, "message", "Login Successful", "data", StartPaths.userReply(user), "socialRegisterlogin", how).toString();
    }

    static JsonObject byField(BackendStandIn b, String field, String value) {
        for (JsonObject user : b.users.values()) {
            if (value != null && value.equalsIgnoreCase(text(user, field))) {
                return user;
            }
        }
        return null;
    }

    /** A six-digit verification code. */
    static String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }
}
