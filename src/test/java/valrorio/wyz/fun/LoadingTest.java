/*
 * Runs the Loading splash against BackendStandIn and reads back, through MySharedPreference, the
 * preferences it writes. Each test starts a fresh backend and a fresh activity and checks which
 * screen the splash starts next: LoginService, unless a saved login with the auto-login flag, a
 * push token and the right password signs in, in which case the lobby opens. saveLogin writes the
 * keys the login and push code leave behind, so each case is set up without going through those
 * screens.
 */
package valrorio.wyz.fun;

import static application.Host.idleUntil;
import static application.Host.nextStarted;
import static application.Host.registerVerified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import application.lobby.GameLobby;
import application.login.LoginService;
import application.sharedpreference.MySharedPreference;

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
        // The network id comes from the config fetch, and the affiliate id reads "0".
        assertEquals("1", prefs.getValFromPref("APP_DATA", "APP_NETWORK_ID", ""));
        assertEquals("0", prefs.getValFromPref("VISITOR_DATA", "USER_AFFILIATE_ID", ""));
        // Visitor tracking can finish after the login screen is started, so the VISITOR_ADD flag
        // is awaited rather than read at once.
        idleUntil(() -> prefs.getValFromPref("VISITOR_DATA", "VISITOR_ADD", 0) == 1);
        assertFalse(prefs.getValFromPref("VISITOR_DATA", "VISITOR_ID", "").isEmpty());
    }

    @Test
    public void savedLoginWithPushTokenLogsInAndOpensLobby() throws Exception {
        String uid = registerVerified("autoluser", "secret1").get("Uid").getAsString();
        // The token is stored before the splash runs, and after login the backend holds it as the
        // user's device_id.
        saveLogin("autoluser", "secret1", "push-token-1");
        Robolectric.buildActivity(Loading.class).setup();
        nextStarted(GameLobby.class);
        assertEquals(uid, prefs.getValFromPref("USER_DATA", "USER_ID", ""));
        assertEquals("push-token-1", backend.users.get("autoluser").get("device_id").getAsString());
    }

    @Test
    public void autoLoginNeedsTheFlagThePushTokenAndTheRightPassword() throws Exception {
        registerVerified("autoluser2", "secret1");
        // An empty push token blocks auto-login even with the flag set and the right password.
        saveLogin("autoluser2", "secret1", "");
        Robolectric.buildActivity(Loading.class).setup();
        assertEquals(LoginService.class.getName(), nextStarted().getComponent().getClassName());

        // A wrong password with a token falls back to the login screen.
        saveLogin("autoluser2", "wrong11", "push-token-2");
        Robolectric.buildActivity(Loading.class).setup();
        assertEquals(LoginService.class.getName(), nextStarted().getComponent().getClassName());

        saveLogin("autoluser2", "secret1", "push-token-2");
        // With the flag at "0" the splash ignores an otherwise valid saved login.
        prefs.insertValInToPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", "0");
        Robolectric.buildActivity(Loading.class).setup();
        assertEquals(LoginService.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The saved login as LoginService leaves it, and the push token as the push service writes it. */
    private void saveLogin(String username, String password, String token) {
        prefs.insertValInToPref("USER_DATA", "USER_NAME", username);
        prefs.insertValInToPref("USER_DATA", "USER_PASSWORD", password);
        // The flag is stored as the string "1", which the third case above overwrites with "0".
        prefs.insertValInToPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", "1");
        prefs.insertValInToPref("VISITOR_DATA", "USER_TOKEN", token);
    }
}
