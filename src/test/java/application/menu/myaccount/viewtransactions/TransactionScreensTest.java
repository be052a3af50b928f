/*
 * Covers the transaction list screens, bonus claim, withdrawal cancel and the ticket list under
 * Robolectric. Each test seeds a new signed-in user through withHistory, then builds screens with
 * list. Rows arrive asynchronously, so rowText waits until the adapter has the requested row,
 * inflates it with getView and reads one TextView. Expected texts follow the seed data exactly,
 * including leading spaces and a withdrawal id made of the Uid followed by "1".
 */
package application.menu.myaccount.viewtransactions;

import static application.Host.idleUntil;
import static application.Host.idleUntilAnswered;
import static application.Host.nextStarted;
import static application.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import application.SignedInUser;
import application.lobby.GameLobby;
import application.menu.myaccount.tickets.Ticket;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.AccountPaths;
import valrorio.wyz.fun.R;

/** The transaction screens, bonus claim, withdrawal cancel and tickets, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransactionScreensTest {

    @Test
    public void eachListShowsItsRows() throws Exception {
        JsonObject user = withHistory();
        String uid = user.get("Uid").getAsString();
        // Each screen is built fresh and its first row read, and every screen shows a different
        // part of the same seeded history.
        assertEquals("Deposit", rowText(list(ViewTranscations.class), 0, R.id.tvtransaction_type));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Rs) + "1000", rowText(list(Deposit.class), 0, R.id.tvdepositamount));
        assertEquals("Signup Chips", rowText(list(FunTransaction.class), 0, R.id.tvtransaction_type));
        assertEquals(" Welcome Bonus", rowText(list(BonusTransactionNew.class), 0, R.id.tvBonusType));
        // The withdrawal seeded as Uid + "1" shows with a leading space in WithdrawHistory but
        // without one in WithdrawCancel.
        assertEquals(" " + uid + "1", rowText(list(WithdrawHistory.class), 0, R.id.tvWithdrawId));
        assertEquals(uid + "1", rowText(list(WithdrawCancel.class), 0, R.id.tvWithdrawId));
    }

    @Test
    public void bonusIsClaimedOnce() throws Exception {
        withHistory();
        ListView bonuses = list(BonusTransactionNew.class);
        // Called only to wait for the first row; that row is then inflated again to reach its
        // tvClaim view.
        rowText(bonuses, 0, R.id.tvBonusType);
        // getView with no view to recycle returns a new row, and its tvClaim is clicked directly.
        View claim = bonuses.getAdapter().getView(0, null, bonuses).findViewById(R.id.tvClaim);
        assertEquals(View.VISIBLE, claim.getVisibility());
        claim.performClick();
        assertEquals(GameLobby.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Bonus claimed successfully", ShadowToast.getTextOfLatestToast());
        // A second screen built after the claim must show the same bonus with tvClaim GONE, so the
        // bonus cannot be claimed twice.
        ListView again = list(BonusTransactionNew.class);
        rowText(again, 0, R.id.tvBonusType);
        assertEquals(View.GONE, again.getAdapter().getView(0, null, again).findViewById(R.id.tvClaim).getVisibility());
    }

    @Test
    public void withdrawalIsCancelledAndLeavesTheList() throws Exception {
        JsonObject user = withHistory();
        String uid = user.get("Uid").getAsString();
        ListView withdraws = list(WithdrawCancel.class);
        rowText(withdraws, 0, R.id.tvWithdrawId);
        withdraws.getAdapter().getView(0, null, withdraws).findViewById(R.id.action).performClick();
        // Cancelling first asks for confirmation in an AlertDialog, and only its positive button
        // goes on to cancel.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(GameLobby.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Your withdrawal " + uid + "1 has been cancelled", ShadowToast.getTextOfLatestToast());
        // The withdrawal stays in the history as Cancelled but must leave the cancel list.
        assertEquals("Cancelled", rowText(list(WithdrawHistory.class), 0, R.id.tvStatus));
        ListView none = list(WithdrawCancel.class);
        // An empty list gets no adapter, so rowText cannot wait on it; the test idles with
        // idleUntilAnswered, then checks for the null adapter and the "No records found" text.
        idleUntilAnswered();
        assertNull(none.getAdapter());
        assertEquals("No records found", text((Activity) none.getContext(), R.id.record));
    }

    @Test
    public void ticketsAreListed() throws Exception {
        withHistory();
        Activity tickets = Robolectric.buildActivity(Ticket.class).setup().get();
        ListView list = tickets.findViewById(R.id.list_transcations);
        assertEquals(" Freeroll Ticket", rowText(list, 0, R.id.tvticketName));
        assertEquals(" 50", rowText(list, 0, R.id.tvticketAmount));
    }

    /** Each screen's spinner opens the screen its label names; its own entry, first, opens nothing. */
    @Test
    public void spinnersRouteByLabel() throws Exception {
        withHistory();
        Class<?>[] screens = {ViewTranscations.class, FunTransaction.class, Deposit.class, BonusTransactionNew.class,
                WithdrawHistory.class, WithdrawCancel.class};
        for (Class<?> screenClass : screens) {
            // Drains intents started by earlier screens, so the checks below only see those
            // started by this screen's spinner.
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            }
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screenClass).setup().get();
            Spinner spinner = screen.findViewById(R.id.spr_tran_list);
            ListView list = screen.findViewById(R.id.list_transcations);
            idleUntil(() -> list.getAdapter() != null);
            // The spinner starts on its first entry, the screen itself, so building the screen
            // must start no activity.
            assertNull(screenClass.getSimpleName(), shadowOf(screen).getNextStartedActivity());
            // Starting at 1 skips the screen's own entry; each other label must open the class
            // that target maps it to.
            for (int i = 1; i < spinner.getCount(); i++) {
                spinner.setSelection(i);
                String label = spinner.getItemAtPosition(i).toString();
                assertEquals(label, target(label).getName(), nextStarted().getComponent().getClassName());
            }
        }
    }

    /** A signed-in user with a deposit of 1000, a pending withdrawal of 200, a welcome bonus and a freeroll ticket. */
    private static JsonObject withHistory() throws Exception {
        JsonObject user = SignedInUser.login(true).record();
        AccountPaths.deposit(user, 1000);
        AccountPaths.withdraw(user, user.get("Uid").getAsString() + "1", 200, 0, false);
        AccountPaths.bonus(user, "Welcome Bonus", 100);
        AccountPaths.ticket(user, "Freeroll Ticket", 50);
        return user;
    }

    /**
     * Both cancel labels map to WithdrawCancel. An unknown label returns Void.class, which no
     * started activity's class name can match, so its assertion fails.
     */
    private static Class<?> target(String label) {
        switch (label) {
            case "View Transactions":
                return ViewTranscations.class;
            case "Fun":
                return FunTransaction.class;
            case "Deposits":
                return Deposit.class;
            case "Bonus":
                return BonusTransactionNew.class;
            case "Cancel Withdrawals":
            case "Cancel Transactions":
                return WithdrawCancel.class;
            case "Withdrawals":
                return WithdrawHistory.class;
            default:
                return Void.class;
        }
    }

    private static ListView list(Class<? extends Activity> screen) {
        // Builds and sets up a new activity on every call, so each call reads the server's current
        // data.
        return Robolectric.buildActivity(screen).setup().get().findViewById(R.id.list_transcations);
    }

    /** The text of view id in row position of the list once it has rows. */
    private static String rowText(ListView list, int position, int id) {
        // Waiting for count > position means position 0 needs at least one row before getView is
        // called.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
