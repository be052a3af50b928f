package application.checkloginandrprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import application.constants.PokaBungaConfig;
import application.login.LoginService;
import application.menu.logout.LogoutTest;
import application.menu.logout.SessionLogout;
import application.menu.settings.Settings;
import application.sharedpreference.MySharedPreference;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import valrorio.wyz.fun.LoadingTest;

/** The session check every menu screen runs when it opens. */
@RunWith(RobolectricTestRunner.class)
public class CheckPBLoginTest {

    @Test
    public void aSessionTakenOverElsewhereSendsTheUserToLogin() throws Exception {
        LogoutTest.loggedIn("sessionuser");
        Robolectric.buildActivity(Settings.class).setup();
        for (int i = 0; i < 40; i++) {
            LoadingTest.idle();
        }
        assertNull("own session kept", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        HttpURLConnection elsewhere = (HttpURLConnection) new URL(PokaBungaConfig.LOGIN).openConnection();
        elsewhere.setDoOutput(true);
        try (OutputStream out = elsewhere.getOutputStream()) {
            out.write("username=sessionuser&password=secret1&device_id=other".getBytes(StandardCharsets.UTF_8));
        }
        elsewhere.getInputStream().readAllBytes();

        Robolectric.buildActivity(Settings.class).setup();
        Intent sessionLogout = LoadingTest.nextStarted();
        assertEquals(SessionLogout.class.getName(), sessionLogout.getComponent().getClassName());
        assertEquals("Your session has expired. Please login again", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(SessionLogout.class, sessionLogout).setup();
        assertEquals(LoginService.class.getName(), LoadingTest.nextStarted().getComponent().getClassName());
        assertEquals("", new MySharedPreference(RuntimeEnvironment.getApplication()).getValFromPref("USER_DATA", "USER_ID", ""));
    }
}
