package application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import application.beans.Kyc;
import application.sharedpreference.MySharedPreference;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/**
 * A user registered with the backend stand-in and logged in, its login stored the way Loading
 * stores one; and the waits the screen tests share.
 */
public final class SignedInUser {

    private static final AtomicInteger next = new AtomicInteger();

    public final String username;
    public final String uid;

    private SignedInUser(String username, String uid) {
        this.username = username;
        this.uid = uid;
    }

    /** Registers a new user (email and mobile yet to verify) and stores its login. */
    public static SignedInUser login() throws Exception {
        BackendStandIn.start();
        String name = "kyc" + System.nanoTime() % 100000 + next.incrementAndGet();
        post("User/Register", "register_type=1&username=" + name + "&password=secret1&email=" + name + "@example.org&gender=M");
        String reply = post("User/Login", "username=" + name + "&password=secret1&device_id=test");
        // as Loading's login reply handler stores it
        MySharedPreference prefs = new MySharedPreference(RuntimeEnvironment.getApplication());
        prefs.insertValInToPref("USER_DATA", "USER_KYC_DATA",
                new JSONObject(new JSONObject(reply).getString("data")).getString("kyc"));
        Kyc kyc = new GsonBuilder().create().fromJson(reply, Kyc.class);
        prefs.insertUserDataToUserPref(kyc.getData());
        return new SignedInUser(name, kyc.getData().getUid());
    }

    /** The stand-in's record of this user (fixtures such as a cash balance are set on it). */
    public JsonObject record() throws Exception {
        return BackendStandIn.start().users.get(username);
    }

    public static String post(String path, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("pokabunga.base_url") + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        return body.toString(StandardCharsets.UTF_8.name());
    }

    public static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** Runs the main looper, with short sleeps while the stand-in answers, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted(Class<? extends Activity> screen) throws InterruptedException {
        final Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }
}
