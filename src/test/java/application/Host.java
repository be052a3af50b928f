package application;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import application.lobby.GameLobby;
import application.login.LoginService;
import application.volley.app.AppController;

import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;
import valrorio.wyz.fun.R;

/**
 * What the tests do as the app's host and user: let the main looper run while the stand-ins
 * answer over their sockets, follow the activities the app starts, register users with the
 * backend stand-in and log in on the login screen, and read what a screen shows.
 */
public final class Host {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private Host() {
    }

    /** Runs the main looper, its clock going with real time, until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is in wall-clock time because each pass really sleeps, rather than only
        // advancing the looper clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // This is checked only after the condition has failed, so a condition that already
            // holds never fails here; with 20 ms passes, at most about 500 fit in the 10 s.
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            // Advances the looper clock by the same 20 ms the thread then sleeps, so delayed posts
            // such as lobby polls fire in step with real time.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives network threads time to hand their replies to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked so that callers need not declare it.
                throw new RuntimeException(e);
            }
        }
        // A last idle runs whatever the final reply posted, without moving the clock any further.
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the reply to every request the app has sent has been handled. */
    public static void idleUntilAnswered() {
        idleUntil(() -> {
            // Volley shows this filter each request not yet answered (a handled reply takes it off)
            int[] waiting = {0};
            // cancelAll calls the filter once for every request still queued, which is used here
            // only to count them.
            AppController.getInstance().getRequestQueue().cancelAll(request -> {
                waiting[0]++;
                return false; // cancels none
            });
            // This is true at zero, so it also returns at once when nothing was ever sent.
            return waiting[0] == 0;
        });
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted() {
        // With null, any started intent that names a component counts.
        return nextStarted(null);
    }

    /** Waits for the next start of this activity (passing over others the app starts) and returns its intent. */
    public static Intent nextStarted(Class<? extends Activity> screen) {
        // A one-element array lets the lambda hand its result out.
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Drains started intents one at a time, and the skipped ones are consumed, so a later
            // call will not see them. The loop stops at the first match and leaves any later
            // starts queued.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // Intents without a component are never matched; the class is compared by its full
                // name.
                if (next.getComponent() != null && (screen == null || next.getComponent().getClassName().equals(screen.getName()))) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Posts a form to a path of the backend stand-in; the reply's body. */
    public static String post(String path, String form) throws IOException {
        BackendStandIn.start();
        // The path is appended to the base_url property as it stands, with no separator added.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("pokabunga.base_url") + path).openConnection();
        // Output is enabled so that the form goes out as the POST body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The form is sent as given and is not URL-encoded here, so values must not contain &
            // or = characters.
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // At status 400 and above the error stream is read, so error replies come back as text
        // instead of getInputStream throwing.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Registers a user (email NAME@mail.example) as the sign-up form does; the backend stand-in's record of it. */
    public static JsonObject register(String name, String password) throws IOException {
        post("User/Register", "register_type=1&gender=M&username=" + name + "&password=" + password + "&email=" + name + "@mail.example");
        return BackendStandIn.start().users.get(name);
    }

    /** Registers a user whose email and mobile are verified, as the KYC steps leave them; its record. */
    public static JsonObject registerVerified(String name, String password) throws IOException {
        JsonObject user = register(name, password);
        user.addProperty("Email_status", "Y");
        user.addProperty("Mobile_status", "Y");
        return user;
    }

    /** Types the name and password on a new login screen and taps login; the screen. */
    public static LoginService logIn(String name, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are filled in.
        LoginService login = Robolectric.buildActivity(LoginService.class).setup().get();
        ((TextView) login.findViewById(R.id.etLoginUsername)).setText(name);
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText(password);
        // The click only sends the login request; its reply and the activity it starts are handled
        // later, through idleUntil or nextStarted.
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** A new verified user (password secret1), logged in on the login screen; the lobby intent it opens. */
    public static Intent loggedIn(String name) throws IOException {
        registerVerified(name, "secret1");
        logIn(name, "secret1");
        // Passes over any other screen that login starts before the lobby.
        return nextStarted(GameLobby.class);
    }

    /** The text a view of the screen shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A game-server message with this action code and these name, value pairs (Integer, Double, Boolean or String). */
    public static EsObject msg(String a, Object... pairs) {
        EsObject o = new EsObject();
        o.setString("a", a);
        // Reads the arguments two at a time. For example, msg("jt", "seat", 3, "bet", 2.5) sets a
        // to "jt", seat as an integer 3 and bet as a double 2.5. An odd count throws
        // ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < pairs.length; i += 2) {
            String name = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof Integer) {
                o.setInteger(name, (Integer) value);
            } else if (value instanceof Double) {
                o.setDouble(name, (Double) value);
            } else if (value instanceof Boolean) {
                o.setBoolean(name, (Boolean) value);
            } else {
                // Any other type is cast to String, so a Long, for example, throws
                // ClassCastException.
                o.setString(name, (String) value);
            }
        }
        return o;
    }
}
