/*
 * Clicks each of the eight floating-menu items on two screens and checks which activity each one
 * starts and that it carries FLAG_ACTIVITY_NEW_TASK. ITEMS and OPENS are parallel arrays: index i
 * is menu item i+1 and the screen it should open, and null means the item starts nothing. The
 * lobby comes from a real login, and Settings is then opened under the same stored user.
 */
package application.floatingactionmenu;

import static application.Host.idleUntilAnswered;
import static application.Host.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import application.lobby.GameLobby;
import application.menu.logout.Logout;
import application.menu.myaccount.Accounts;
import application.menu.myaccount.kyc.VerifyKyc;
import application.menu.myprofile.MyProfile;
import application.menu.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valrorio.wyz.fun.R;

/** The floating action menu's eight items, from the lobby and from a menu screen. */
@RunWith(RobolectricTestRunner.class)
public class CommonFloatingActionsActivityTest {

    private static final int[] ITEMS = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.menu7, R.id.menu8};
    /**
     * menu5 maps to null, so clicking it must start no activity.
     */
    private static final Class<?>[] OPENS = {GameLobby.class, VerifyKyc.class, Accounts.class, MyProfile.class, null,
            Settings.class, Logout.class, GameLobby.class};

    @Test
    public void eightItemsFromTheLobbyAndFromSettings() throws Exception {
        Intent lobby = loggedIn("fabuser");
        checkItems(Robolectric.buildActivity(GameLobby.class, lobby).setup().get());
        checkItems(Robolectric.buildActivity(Settings.class).setup().get());
    }

    private static void checkItems(Activity screen) {
        Application app = RuntimeEnvironment.getApplication();
        // Replies to requests the screen sent on opening are handled first, so any starts they
        // cause are queued before the drain below.
        idleUntilAnswered();
        // Drains every queued start, so that each read below sees only the start caused by its own
        // click.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screen's own starts, none of the menu's
        }
        for (int i = 0; i < ITEMS.length; i++) {
            screen.findViewById(ITEMS[i]).performClick();
            // Reading the start consumes it, so each item is checked against a queue the previous
            // item left empty.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (OPENS[i] == null) {
                assertNull("item " + (i + 1), next);
                continue;
            }
            assertEquals("item " + (i + 1), OPENS[i].getName(), next.getComponent().getClassName());
            // Masks the flags so that any other flags on the intent do not matter.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A second click on menu2 and menu8 checks their extras; the loop consumed all earlier
        // starts, so these intents come from these clicks.
        screen.findViewById(R.id.menu2).performClick();
        assertNotNull("add cash names the missing profile fields", shadowOf(app).getNextStartedActivity().getStringExtra("message"));
        screen.findViewById(R.id.menu8).performClick();
        // 0 is the default for a missing extra, so a result of 2 proves that the extra was set.
        assertEquals(2, shadowOf(app).getNextStartedActivity().getIntExtra("kyc_jointable", 0));
    }
}
