/*
 * Drives MyFirebaseMessagingService the way the push library would, by starting it with its token
 * and message intents. It checks the token sent with the next login, the notification built from a
 * data message, and the screen that notification's tap opens. push starts the service once per
 * call and returns the latest notification the NotificationManager holds; target reads the
 * activity class saved in that notification's PendingIntent. The tap target is fixed from the
 * USER_DATA preferences when the message arrives, so the second test changes them between rounds
 * of pushes.
 */
package application.notifications;

import static application.Host.idleUntil;
import static application.Host.loggedIn;
import static application.Host.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import application.login.LoginService;
import application.menu.myaccount.Accounts;
import application.sharedpreference.MySharedPreference;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.backend.BackendStandIn;

/** Push: the token the push service hands over, the notification a message shows, and where its tap leads. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void tokenGoesWithTheLoginAndANotificationTapOpensItsScreen() throws Exception {
        // The new token is handed over before anyone is logged in; the assertion below shows it is
        // kept and sent as device_id with the later login.
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-7")).create().startCommand(0, 1);
        loggedIn("pushuser");
        // The user's backend record is edited in place so the Accounts screen reads these bonus
        // figures.
        JsonObject user = BackendStandIn.start().users.get("pushuser");
        assertEquals("push-token-7", user.get("device_id").getAsString());
        JsonObject bonus = user.getAsJsonObject("userBalance").getAsJsonObject("bonus");
        bonus.addProperty("Bonous_available", "150");
        bonus.addProperty("Bonous_pending", "20");
        bonus.addProperty("Bonous_released", "30");

        // Navigation 12 is the one that opens Accounts, as the table in the next test also
        // expects.
        Notification shown = push("12");
        assertEquals("Bonus 12", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Open screen 12", shown.extras.getString(Notification.EXTRA_TEXT));
        // Sending the PendingIntent starts its activity, whose intent nextStarted then returns.
        shown.contentIntent.send();
        Intent tapped = nextStarted();
        assertEquals(Accounts.class.getName(), tapped.getComponent().getClassName());
        Robolectric.buildActivity(Accounts.class, tapped).setup();
        // The bonus dialog appears only after the account answer arrives, so its title is awaited
        // before the message is read.
        idleUntil(MyFirebaseMessagingServiceTest::bonusShown);
        assertEquals("Bonus Eligible : 150\nBonus Pending : 20\nBonus Released : 30",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void tapTargetByLoginAndNavigation() throws Exception {
        MySharedPreference prefs = new MySharedPreference(RuntimeEnvironment.getApplication());
        // navigations and loggedIn are parallel arrays: entry i of loggedIn is the screen
        // navigation i opens when signed in. 3 and 6 open WithdrawHistory, 12 opens Accounts, and
        // every other value, including the unknown 99, falls back to GameLobby.
        String[] navigations = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "99"};
        String[] loggedIn = {"GameLobby", "GameLobby", "WithdrawHistory", "GameLobby", "GameLobby", "WithdrawHistory",
                "GameLobby", "GameLobby", "GameLobby", "GameLobby", "GameLobby", "Accounts", "GameLobby"};
        // A stored name without a password counts as logged out, so every navigation opens
        // LoginService.
        prefs.insertValInToPref("USER_DATA", "USER_NAME", "ann");
        for (String navigation : navigations) {
            assertEquals("name, no password", LoginService.class, target(navigation));
        }
        prefs.insertValInToPref("USER_DATA", "USER_PASSWORD", "secret1");
        for (int i = 0; i < navigations.length; i++) {
            assertEquals("password " + navigations[i], loggedIn[i], target(navigations[i]).getSimpleName());
        }
        prefs.clearPref("USER_DATA");
        // After the clear, a social id alone counts as logged in and gives the same targets as a
        // password.
        prefs.insertValInToPref("USER_DATA", "USER_SOCIAL_ID", "g-42");
        for (int i = 0; i < navigations.length; i++) {
            assertEquals("social " + navigations[i], loggedIn[i], target(navigations[i]).getSimpleName());
        }
        prefs.clearPref("USER_DATA");
        for (String navigation : navigations) {
            assertEquals("logged out", LoginService.class, target(navigation));
        }
        // The tap intent carries the payload's navigation and notification_id plus the message
        // text, and its flags are exactly NEW_TASK and CLEAR_TASK, so the opened screen starts a
        // fresh task.
        Intent tap = shadowOf(push("3").contentIntent).getSavedIntent();
        assertEquals("3", tap.getStringExtra("navigation"));
        assertEquals("n-3", tap.getStringExtra("notification_id"));
        assertEquals("Open screen 3", tap.getStringExtra("NotificationMessage"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());
    }

    /** The screen a tap on the notification for this navigation opens. */
    private static Class<?> target(String navigation) throws Exception {
        // Pushes a new message on every call, so the target reflects the preferences as they stand
        // now.
        return Class.forName(shadowOf(push(navigation).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Hands the service a data message as the push service does; the notification it shows. */
    private static Notification push(String navigation) {
        // Title and message embed the navigation value so each notification can be told apart; the
        // payload holds the navigation and an id of the form n- followed by the navigation.
        String data = "{\"title\":\"Bonus " + navigation + "\",\"message\":\"Open screen " + navigation + "\",\"is_background\":false,"
                + "\"image\":\"\",\"timestamp\":\"2026-12-14 09:00:00\","
                + "\"payload\":{\"navigation\":\"" + navigation + "\",\"notification_id\":\"n-" + navigation + "\"}}";
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(FirebaseMessagingService.ACTION_MESSAGE)
                .putExtra("from", "push-sender").putExtra("data", data)).create().startCommand(0, 1);
        // Notifications accumulate across pushes within a test, so the last one in the list is the
        // one this push posted.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.get(all.size() - 1);
    }

    /**
     * Recognises the bonus dialog by its title, and returns false while no dialog has been shown
     * yet.
     */
    private static boolean bonusShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && "Bonus Info".equals(String.valueOf(shadowOf(dialog).getTitle()));
    }
}
