package application.checkloginandrprofile;

import static application.Host.idleUntilAnswered;
import static application.Host.loggedIn;
import static application.Host.nextStarted;
import static application.Host.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import application.login.LoginService;
import application.menu.logout.SessionLogout;
import application.menu.settings.Settings;
import application.sharedpreference.MySharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The session check every menu screen runs when it opens. */
@RunWith(RobolectricTestRunner.class)
public class CheckPBLoginTest {

    @Test
    public void aSessionTakenOverElsewhereSendsTheUserToLogin() throws Exception {
        loggedIn("sessionuser");
        Robolectric.buildActivity(Settings.class).setup();
        // Waits until the check's reply has been handled, so that the assertion below sees
        // whatever it started; loggedIn has already consumed the lobby start.
        idleUntilAnswered();
        assertNull("own session kept", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Logs in with another device_id, which replaces the session the app holds.
        post("User/Login", "username=sessionuser&password=secret1&device_id=other");
        Robolectric.buildActivity(Settings.class).setup();
        // nextStarted waits until the check's reply has come back and led to a start.
        Intent sessionLogout = nextStarted();
        assertEquals(SessionLogout.class.getName(), sessionLogout.getComponent().getClassName());
        assertEquals("Your session has expired. Please login again", ShadowToast.getTextOfLatestToast());
        // SessionLogout is built from the intent it was started with.
        Robolectric.buildActivity(SessionLogout.class, sessionLogout).setup();
        assertEquals(LoginService.class.getName(), nextStarted().getComponent().getClassName());
        // An empty USER_ID shows that the stored login was cleared.
        assertEquals("", new MySharedPreference(RuntimeEnvironment.getApplication()).getValFromPref("USER_DATA", "USER_ID", ""));
    }
}
