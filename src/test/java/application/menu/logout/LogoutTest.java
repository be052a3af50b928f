/*
 * Follows logout as one chain. A signed-in user taps the settings menu's logout item, and the
 * Logout activity is then built from the intent that tap started. The test expects the server
 * session to be ended, the stored user id to be cleared and LoginService to be opened.
 */
package application.menu.logout;

import static application.Host.loggedIn;
import static application.Host.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import application.login.LoginService;
import application.menu.settings.Settings;
import application.sharedpreference.MySharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;
import valrorio.wyz.fun.R;

/** Logout from the floating action menu: the server session ends, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutEndsTheSessionClearsTheUserAndOpensLogin() throws Exception {
        loggedIn("logoutuser");
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.menu7).performClick();
        Intent logout = nextStarted();
        assertEquals(Logout.class.getName(), logout.getComponent().getClassName());
        // Building Logout from the captured intent passes on whatever extras the menu put on it,
        // as a real launch would.
        Robolectric.buildActivity(Logout.class, logout).setup();
        Intent next = nextStarted();
        assertEquals(LoginService.class.getName(), next.getComponent().getClassName());
        // Exact equality means the login intent must carry FLAG_ACTIVITY_CLEAR_TOP and no other
        // flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertEquals("", new MySharedPreference(RuntimeEnvironment.getApplication()).getValFromPref("USER_DATA", "USER_ID", ""));
        // An empty Session_id in the server's user record is what marks the session as ended.
        assertEquals("", BackendStandIn.start().users.get("logoutuser").get("Session_id").getAsString());
    }
}
