/*
 * Exercises the account menu and several account screens under Robolectric, each test starting
 * from a new verified user signed in through user(). user() returns the server's JSON record for
 * that user. Tests change that record directly (VIP level, deposits) before building a screen, or
 * read it afterwards to confirm that a change reached the server. Screens fill in asynchronously,
 * so each check first waits with idleUntil on the text it expects.
 */
package application.menu.myaccount;

import static application.Host.idleUntil;
import static application.Host.logIn;
import static application.Host.nextStarted;
import static application.Host.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import application.SignedInUser;
import application.lobby.GameLobby;
import application.menu.myaccount.accountoverview.AccountOverview;
import application.menu.myaccount.changepassword.ChangePassword;
import application.menu.myaccount.gamelimit.GameLimit;
import application.menu.myaccount.kyc.VerifyKyc;
import application.menu.myaccount.mobilechange.MobileChange;
import application.menu.myaccount.support.Support;
import application.menu.myaccount.tickets.Ticket;
import application.menu.myaccount.viewtransactions.BonusTransactionNew;
import application.menu.myaccount.viewtransactions.ViewTranscations;
import application.menu.settings.Settings;
import application.sharedpreference.MySharedPreference;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.AccountPaths;
import valrorio.wyz.fun.R;

/** The account menu and the six account screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void eachAccountRowOpensItsScreen() throws Exception {
        user();
        Accounts accounts = Robolectric.buildActivity(Accounts.class).setup().get();
        // rows and screens are parallel arrays: index i pairs the row tapped with the activity it
        // must start. Edit them together and keep their lengths equal.
        int[] rows = {R.id.account, R.id.change_psw, R.id.settings, R.id.game_limit, R.id.verify_kyc,
                R.id.mobile_number_change, R.id.viewTrancations, R.id.bonus, R.id.tickets, R.id.support};
        Class<?>[] screens = {AccountOverview.class, ChangePassword.class, Settings.class, GameLimit.class, VerifyKyc.class,
                MobileChange.class, ViewTranscations.class, BonusTransactionNew.class, Ticket.class, Support.class};
        for (int i = 0; i < rows.length; i++) {
            // Drains intents left by earlier clicks, so the assertion below reads the activity
            // started by this row's click and not a leftover one.
            while (shadowOf(accounts).getNextStartedActivity() != null) {
            }
            accounts.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void overviewShowsFunAndCashChipsAndVipLevel() throws Exception {
        JsonObject user = user();
        // Vip_level is set on the record before the overview is built, and the screen is expected
        // to show it as "VIP Level : 2".
        user.getAsJsonObject("userBalance").addProperty("Vip_level", "2");
        // After a deposit of 800, both the available and total real figures should read 800, while
        // fun chips stay at 10000.
        AccountPaths.deposit(user, 800);
        Activity overview = Robolectric.buildActivity(AccountOverview.class).setup().get();
        // Waits until both the VIP line and the real total have text, so no assertion below runs
        // against an empty view.
        idleUntil(() -> text(overview, R.id.vip_level).length() > 0 && text(overview, R.id.total_real).length() > 0);
        assertEquals("10000", text(overview, R.id.fun_available));
        assertEquals("800", text(overview, R.id.real_available));
        assertEquals("800", text(overview, R.id.total_real));
        assertEquals("VIP Level : 2", text(overview, R.id.vip_level));
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        JsonObject user = user();
        Activity screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        // Each row holds the old, new and confirm passwords, then the toast expected when that
        // input is refused: all fields blank, then a new password and confirmation that differ.
        String[][] refused = {{"", "", "", "Please fill all the fields"}, {"secret1", "newpass1", "newpass2", "New passwords do not match"}};
        for (String[] typed : refused) {
            type(screen, typed);
            assertEquals(typed[3], ShadowToast.getTextOfLatestToast());
        }
        // The accepted change must finish the screen and store newpass1, and a fresh login with it
        // must reach GameLobby.
        type(screen, "secret1", "newpass1", "newpass1");
        idleUntil(screen::isFinishing);
        assertEquals("newpass1", new MySharedPreference(screen).getValFromPref("USER_DATA", "USER_PASSWORD", ""));
        logIn(user.get("Username").getAsString(), "newpass1");
        nextStarted(GameLobby.class);
    }

    @Test
    public void gameLimitIsSet() throws Exception {
        user();
        Activity screen = Robolectric.buildActivity(GameLimit.class).setup().get();
        // Waits for the first limit, 5000, before typing, so that the later wait for 1500 can only
        // pass after the update.
        idleUntil(() -> text(screen, R.id.tv_current_limit).endsWith("5000"));
        ((EditText) screen.findViewById(R.id.et_game_limit)).setText("1500");
        screen.findViewById(R.id.btn_set_limit).performClick();
        idleUntil(() -> text(screen, R.id.tv_current_limit).endsWith("1500"));
        assertEquals("Game limit updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mobileNumberChangesWithItsCode() throws Exception {
        JsonObject user = user();
        Activity screen = Robolectric.buildActivity(MobileChange.class).setup().get();
        ((EditText) screen.findViewById(R.id.mobile_edit)).setText("9123456789");
        screen.findViewById(R.id.verify_mobile).performClick();
        idleUntil(() -> screen.findViewById(R.id.verify_otp).isShown());
        // The code is read from the account's mobile_change entry, keyed by the user's Uid,
        // because the test has no SMS to read it from.
        String code = AccountPaths.accounts.get(user.get("Uid").getAsString()).getAsJsonObject("mobile_change").get("code").getAsString();
        ((EditText) screen.findViewById(R.id.otp_edit)).setText(code);
        screen.findViewById(R.id.verify_otp).performClick();
        idleUntil(() -> text(screen, R.id.current_mobile).equals("9123456789"));
        // Checking the record too shows that the new number reached the server, not only the view.
        assertEquals("9123456789", user.get("Mobile_number").getAsString());
        assertEquals("Mobile number verified", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportTicketIsRaised() throws Exception {
        JsonObject user = user();
        Activity screen = Robolectric.buildActivity(Support.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_subject)).setText("Chips missing");
        ((EditText) screen.findViewById(R.id.et_message)).setText("My deposit did not arrive");
        screen.findViewById(R.id.btn_raise_ticket).performClick();
        // A new user's first ticket is numbered 1; the stored support entry is then checked for
        // the subject.
        idleUntil(() -> text(screen, R.id.support_status).startsWith("Ticket #1"));
        assertEquals("Chips missing", AccountPaths.accounts.get(user.get("Uid").getAsString())
                .getAsJsonArray("support").get(0).getAsJsonObject().get("Subject").getAsString());
    }

    /**
     * Puts typed[0..2] into the old, new and confirm fields in that order, then taps the change
     * button. typed needs at least three entries, and any fourth entry, such as an expected toast,
     * is ignored.
     */
    private static void type(Activity screen, String... typed) {
        int[] fields = {R.id.et_old_password, R.id.et_new_password, R.id.et_confirm_password};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(typed[i]);
        }
        screen.findViewById(R.id.btn_change_password).performClick();
    }

    /** A new verified user, signed in on this device; the stand-in's record of it. */
    static JsonObject user() throws Exception {
        return SignedInUser.login(true).record();
    }
}
