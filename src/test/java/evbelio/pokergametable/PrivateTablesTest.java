/*
 * Drives CreateRummyPrivateTable and CreatePrivateTable through their form, confirm dialog and
 * success dialog against the backend. It then checks the tables recorded in
 * TablePaths.privateTables. The poker test goes on to open PrivateInviteUsers, find the new table
 * in the list by its id, tick it, and send an invitation recorded in TablePaths.invitations.
 * SignedInUser.login runs before each test. next fills the form and returns the first field error;
 * confirmAndGoToLobby finishes creation. confirmAndGoToLobby takes the latest dialog as the
 * confirm dialog, so it only works right after next has returned null.
 */
package evbelio.pokergametable;

import static application.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import application.SignedInUser;
import application.lobby.GameLobby;
import standin.backend.TablePaths;
import valrorio.wyz.fun.R;

/** Creating a poker and a rummy private table and inviting a friend, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrivateTablesTest {

    @Before
    public void setUp() throws Exception {
        SignedInUser.login(true);
    }

    /**
     * Errors are cleared before the click, so an error read afterwards comes from this click and
     * not an earlier one. Fields are checked in the order name, start date, end date. The first
     * error is returned; null means validation passed.
     */
    static String next(CreatePrivateTable form, String name, String start, String end) {
        ((EditText) form.findViewById(R.id.etTableName)).setText(name);
        ((EditText) form.findViewById(R.id.etStartDate)).setText(start);
        ((EditText) form.findViewById(R.id.etEndDate)).setText(end);
        for (int id : new int[]{R.id.etTableName, R.id.etStartDate, R.id.etEndDate}) {
            ((EditText) form.findViewById(id)).setError(null);
        }
        form.findViewById(R.id.btnNext).performClick();
        for (int id : new int[]{R.id.etTableName, R.id.etStartDate, R.id.etEndDate}) {
            CharSequence error = ((EditText) form.findViewById(id)).getError();
            if (error != null) {
                return error.toString();
            }
        }
        return null;
    }

    /** Confirms the form and follows the success dialog's button back to the lobby. */
    static Intent confirmAndGoToLobby(CreatePrivateTable form, String tag) {
        // After a successful next, the latest dialog is the confirm dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialogConfirm).performClick();
        // The success dialog fragment appears only after the backend replies, so this waits until
        // its tag can be found.
        idleUntil(() -> form.getFragmentManager().findFragmentByTag(tag) != null);
        AlertDialog created = (AlertDialog) ((DialogFragment) form.getFragmentManager().findFragmentByTag(tag)).getDialog();
        created.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's startActivity only takes effect once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent lobby = shadowOf(form).getNextStartedActivity();
        assertEquals(GameLobby.class.getName(), lobby.getComponent().getClassName());
        return lobby;
    }

    @Test
    public void rummyFormRefusesMissingNameOrDatesThenCreatesTheTable() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateRummyPrivateTable.class).putExtra("type", "rummy");
        CreateRummyPrivateTable form = Robolectric.buildActivity(CreateRummyPrivateTable.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A name of a single space counts as missing.
        assertEquals("Please Enter table name", next(form, " ", "2030-01-01 10:00:15", "2030-01-02 10:00:55"));
        assertEquals("Please Enter Start Date", next(form, "Friday_Rummy", "", "2030-01-02 10:00:55"));
        assertEquals("Please Enter End Date", next(form, "Friday_Rummy", "2030-01-01 10:00:15", ""));
        // A space inside a name is refused, and underscores are accepted.
        assertTrue(next(form, "Friday Rummy", "2030-01-01 10:00:15", "2030-01-02 10:00:55").startsWith("Must only consist"));
        // A null result means the form passed and the confirm dialog is now the latest dialog.
        assertNull(next(form, "Friday_Rummy", "2030-01-01 10:00:15", "2030-01-02 10:00:55"));

        Intent lobby = confirmAndGoToLobby(form, "Rummy Private Table");
        assertEquals("Rummy : Private Table", lobby.getStringExtra("from"));
        // The table is stored with game_type rummy, matching the "type" extra passed to the form.
        assertTrue(TablePaths.privateTables.values().stream().anyMatch(t -> t.get("name").getAsString().equals("Friday_Rummy")
                && t.get("game_type").getAsString().equals("rummy")));
    }

    @Test
    public void pokerTableIsCreatedThenAFriendIsInvitedToIt() {
        CreatePrivateTable form = Robolectric.buildActivity(CreatePrivateTable.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(form, "Poker_Night", "2030-01-01 20:00:15", "2030-01-02 02:00:55"));
        Intent lobby = confirmAndGoToLobby(form, "Poker Private Table");
        assertEquals("Poker : Private Table", lobby.getStringExtra("from"));
        String gameId = TablePaths.privateTables.values().stream().filter(t -> t.get("name").getAsString().equals("Poker_Night"))
                .findFirst().get().get("id").getAsString();

        // Written before the activity is built, so the value is already in place when
        // PrivateInviteUsers is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("TABLE_PREF", 0).edit()
                .putString("PRIAVTE_TABLE_GAME_TYPE", "poker").commit();
        PrivateInviteUsers invite = Robolectric.buildActivity(PrivateInviteUsers.class).setup().get();
        ListView tables = (ListView) invite.findViewById(R.id.listViewInviteFriend);
        // The list fills without blocking, so this waits until at least one row exists.
        idleUntil(() -> tables.getAdapter() != null && tables.getAdapter().getCount() > 0);
        int row = 0;
        // Other tables may come first, so rows are scanned until the game id matches the table
        // just created.
        while (!((application.jsonandparser.PrivateInviteUsersClass) tables.getAdapter().getItem(row)).getGame_id().equals(gameId)) {
            row++;
        }
        // The row view is built outside the ListView, and the click goes to the adapter's listener
        // on that view.
        View rowView = tables.getAdapter().getView(row, null, tables);
        rowView.findViewById(R.id.cb_private).performClick();
        ((EditText) invite.findViewById(R.id.etFriendEmail)).setText("friend@mail.example");
        invite.findViewById(R.id.btnSend).performClick();
        // The activity finishes once the send completes.
        idleUntil(() -> invite.isFinishing());
        assertEquals("Your Invitation Has Been Successfully Sent.", ShadowToast.getTextOfLatestToast());
        // table_id is sent as a bracketed list, here "[" + id + "]".
        assertTrue(TablePaths.invitations.stream().anyMatch(i -> i.get("email").getAsString().equals("friend@mail.example")
                && i.get("table_id").getAsString().equals("[" + gameId + "]")));
    }
}
