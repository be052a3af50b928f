package application.menu.logout;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import application.login.LoginService;
import application.menu.settings.Settings;
import application.sharedpreference.MySharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;
import valrorio.wyz.fun.LoadingTest;
import valrorio.wyz.fun.R;

/** Logout from the floating action menu: the server session ends, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutEndsTheSessionClearsTheUserAndOpensLogin() throws Exception {
        loggedIn("logoutuser");
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.menu7).performClick();
        Intent logout = LoadingTest.nextStarted();
        assertEquals(Logout.class.getName(), logout.getComponent().getClassName());
        Robolectric.buildActivity(Logout.class, logout).setup();
        Intent next = LoadingTest.nextStarted();
        assertEquals(LoginService.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertEquals("", new MySharedPreference(RuntimeEnvironment.getApplication()).getValFromPref("USER_DATA", "USER_ID", ""));
        assertEquals("", BackendStandIn.start().users.get("logoutuser").get("Session_id").getAsString());
    }

    /** A new verified user, logged in on the login screen; the lobby intent it opens. */
    public static Intent loggedIn(String name) throws Exception {
        BackendStandIn.start();
        LoadingTest.registerVerified(name, "secret1");
        LoginService login = Robolectric.buildActivity(LoginService.class).setup().get();
        ((EditText) login.findViewById(R.id.etLoginUsername)).setText(name);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();
        return LoadingTest.nextStarted();
    }
}
