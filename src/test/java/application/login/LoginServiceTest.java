/*
 * Runs LoginService under Robolectric against BackendStandIn, which setUp starts before each test.
 * Each test registers its own user name through Host helpers, then checks what the screen left
 * behind: started intents, toasts, field errors and the USER_DATA preferences. A good login is
 * expected to store the user and open GameLobby. A refused one must store nothing and keep the
 * screen open.
 */
package application.login;

import static application.Host.idleUntil;
import static application.Host.logIn;
import static application.Host.nextStarted;
import static application.Host.registerVerified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import application.lobby.GameLobby;
import application.registration.ForgetPassword;
import application.registration.RegisterationProcess1;
import application.menu.myaccount.kyc.VerifyKyc;
import application.sharedpreference.MySharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;
import valrorio.wyz.fun.R;

/** The login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    private MySharedPreference prefs;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // Built on the Robolectric application, so it reads the preferences that the activities
        // under test write.
        prefs = new MySharedPreference(RuntimeEnvironment.getApplication());
    }

    @Test
    public void goodPasswordSavesTheLoginAndOpensLobby() throws Exception {
        // The Uid from the registration record lets the stored USER_ID be compared with the id the
        // server assigned.
        String uid = registerVerified("loginuser", "secret1").get("Uid").getAsString();
        LoginService login = logIn("loginuser", "secret1");
        nextStarted(GameLobby.class);
        assertEquals(uid, prefs.getValFromPref("USER_DATA", "USER_ID", ""));
        assertEquals("loginuser", prefs.getValFromPref("USER_DATA", "USER_NAME", ""));
        assertEquals("secret1", prefs.getValFromPref("USER_DATA", "USER_PASSWORD", ""));
        assertEquals("1", prefs.getValFromPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", ""));
        assertEquals(true, login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        registerVerified("loginuser2", "secret1");
        LoginService login = logIn("loginuser2", "secret2");
        // The server's answer is not there at once, so the test waits until a toast has been shown
        // before reading it.
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Invalid Username or Password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The empty default shows that the refused attempt stored no password.
        assertEquals("", prefs.getValFromPref("USER_DATA", "USER_PASSWORD", ""));
        assertEquals(false, login.isFinishing());
    }

    @Test
    public void emptyFieldsAreFlaggedAndUnverifiedEmailGoesToKyc() throws Exception {
        // A blank field is refused with an error set on that field's EditText, and the null check
        // below shows that neither attempt started a screen.
        LoginService login = logIn("", "secret1");
        assertEquals("Please Enter Username", ((EditText) login.findViewById(R.id.etLoginUsername)).getError().toString());
        login = logIn("someone", "");
        assertEquals("Please Enter Password", ((EditText) login.findViewById(R.id.etLoginPassword)).getError().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The status "P" is set on the returned record before logging in, and the test expects
        // that login to open VerifyKyc instead of the lobby.
        registerVerified("loginuser3", "secret1").addProperty("Email_status", "P");
        logIn("loginuser3", "secret1");
        nextStarted(VerifyKyc.class);
    }

    @Test
    public void linksOpenForgotPasswordAndRegistration() {
        // No user is registered, because only the intents that the three links start are checked.
        LoginService login = Robolectric.buildActivity(LoginService.class).setup().get();
        login.findViewById(R.id.tvForgotPassword).performClick();
        assertEquals(ForgetPassword.class.getName(), nextStarted().getComponent().getClassName());
        login.findViewById(R.id.tvRegister).performClick();
        assertEquals(RegisterationProcess1.class.getName(), nextStarted().getComponent().getClassName());
        login.findViewById(R.id.tvSocialLogin).performClick();
        assertEquals(RegisterationProcess1.class.getName(), nextStarted().getComponent().getClassName());
    }
}
