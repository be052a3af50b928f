package application;

import application.beans.Kyc;
import application.sharedpreference.MySharedPreference;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/** A user registered with the backend stand-in and logged in, its login stored the way Loading stores one. */
public final class SignedInUser {

    /**
     * The counter is appended to each name so that names stay unique within a run even when the
     * nanosecond part repeats.
     */
    private static final AtomicInteger next = new AtomicInteger();

    public final String username;
    public final String uid;

    private SignedInUser(String username, String uid) {
        this.username = username;
        this.uid = uid;
    }

    /** A new user (password secret1) whose email and mobile are yet to verify. */
    public static SignedInUser login() throws Exception {
        return login(false);
    }

    /** A new user (password secret1), its email and mobile verified when asked. */
    public static SignedInUser login(boolean verified) throws Exception {
        // The parts are joined as text: for example, nanoTime ending in 12345 and a counter of 3
        // give user123453.
        String name = "user" + System.nanoTime() % 100000 + next.incrementAndGet();
        if (verified) {
            Host.registerVerified(name, "secret1");
        } else {
            Host.register(name, "secret1");
        }
        // This logs in with device_id test; a later login for the same user from another device_id
        // takes the session over, as CheckPBLoginTest shows.
        String reply = Host.post("User/Login", "username=" + name + "&password=secret1&device_id=test");
        // as Loading's login reply handler stores it
        MySharedPreference prefs = new MySharedPreference(RuntimeEnvironment.getApplication());
        prefs.insertValInToPref("USER_DATA", "USER_KYC_DATA",
                new JSONObject(new JSONObject(reply).getString("data")).getString("kyc"));
        // The same reply is also mapped onto Kyc, whose data gives the user fields and the uid.
        Kyc kyc = new GsonBuilder().create().fromJson(reply, Kyc.class);
        prefs.insertUserDataToUserPref(kyc.getData());
        return new SignedInUser(name, kyc.getData().getUid());
    }

    /** The stand-in's record of this user (fixtures such as a cash balance are set on it). */
    public JsonObject record() throws Exception {
        return BackendStandIn.start().users.get(username);
    }
}
