package valrorio.wyz.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import application.constants.PokaBungaConfig;
import application.lobby.GameLobby;
import application.login.LoginService;
import application.sharedpreference.MySharedPreference;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/** The splash: config fetch, visitor tracking, then the login screen or auto-login into the lobby. */
@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    private BackendStandIn backend;
    private MySharedPreference prefs;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start();
        prefs = new MySharedPreference(RuntimeEnvironment.getApplication());
    }

    @Test
    public void splashFetchesConfigTracksVisitorAndOpensLogin() {
        Robolectric.buildActivity(Loading.class).setup();
        Intent next = nextStarted();
        assertEquals(LoginService.class.getName(), next.getComponent().getClassName());
        assertEquals("1", prefs.getValFromPref("APP_DATA", "APP_NETWORK_ID", ""));
        assertEquals("0", prefs.getValFromPref("VISITOR_DATA", "USER_AFFILIATE_ID", ""));
        for (int i = 0; i < 100 && prefs.getValFromPref("VISITOR_DATA", "VISITOR_ADD", 0) == 0; i++) {
            idle();
        }
        assertEquals(1, prefs.getValFromPref("VISITOR_DATA", "VISITOR_ADD", 0));
        assertFalse(prefs.getValFromPref("VISITOR_DATA", "VISITOR_ID", "").isEmpty());
    }

    @Test
    public void savedLoginWithPushTokenLogsInAndOpensLobby() throws Exception {
        String uid = registerVerified("autoluser", "secret1");
        saveLogin("autoluser", "secret1", "push-token-1");
        Robolectric.buildActivity(Loading.class).setup();
        assertEquals(GameLobby.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(uid, prefs.getValFromPref("USER_DATA", "USER_ID", ""));
        assertEquals("push-token-1", backend.users.get("autoluser").get("device_id").getAsString());
    }

    @Test
    public void autoLoginNeedsTheFlagThePushTokenAndTheRightPassword() throws Exception {
        registerVerified("autoluser2", "secret1");
        saveLogin("autoluser2", "secret1", "");
        Robolectric.buildActivity(Loading.class).setup();
        assertEquals(LoginService.class.getName(), nextStarted().getComponent().getClassName());

        saveLogin("autoluser2", "wrong11", "push-token-2");
        Robolectric.buildActivity(Loading.class).setup();
        assertEquals(LoginService.class.getName(), nextStarted().getComponent().getClassName());

        saveLogin("autoluser2", "secret1", "push-token-2");
        prefs.insertValInToPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", "0");
        Robolectric.buildActivity(Loading.class).setup();
        assertEquals(LoginService.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Registers a user on the backend and verifies its email and mobile, as the KYC steps would. */
    public static String registerVerified(String username, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(PokaBungaConfig.REGISTER).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("register_type=1&gender=M&email=" + username + "@example.com&username=" + username + "&password=" + password)
                    .getBytes(StandardCharsets.UTF_8));
        }
        connection.getInputStream().readAllBytes();
        BackendStandIn backend = BackendStandIn.start();
        backend.users.get(username).addProperty("Email_status", "Y");
        backend.users.get(username).addProperty("Mobile_status", "Y");
        return backend.users.get(username).get("Uid").getAsString();
    }

    /** The saved login as LoginService leaves it, and the push token as the push service writes it. */
    private void saveLogin(String username, String password, String token) {
        prefs.insertValInToPref("USER_DATA", "USER_NAME", username);
        prefs.insertValInToPref("USER_DATA", "USER_PASSWORD", password);
        prefs.insertValInToPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", "1");
        prefs.insertValInToPref("VISITOR_DATA", "USER_TOKEN", token);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the main looper run until the app starts an activity (at most ~5 s). */
    public static Intent nextStarted() {
        for (int i = 0; i < 250; i++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        assertNotNull("no activity started", null);
        return null;
    }
}
