/*
 * Drives the Texas and Omaha poker table activities under Robolectric against GameServerStandIn,
 * which setUp starts before each test while pointing both stored table addresses at local port
 * 9899. The open helper builds the launch intent and waits with idleUntil until hole cards and two
 * players appear, so each test begins after the first deal. Replies arrive asynchronously over the
 * socket, so tests click buttons and then wait on the activity's community, lastWinner and players
 * fields and the status text instead of sleeping. Two tests read a connection's private es field
 * by reflection to check that leaving or recreating the table leaves its engine with no active
 * connections.
 */
package evbelio.pokergametable;

import static application.Host.idleUntil;
import static application.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import application.etsserverconnection.OmahaTableServerConnection;
import application.etsserverconnection.TableServerConnection;
import application.jsonandparser.Message;

import com.galvitix.electroserver5.client.ElectroServer;

import java.lang.reflect.Field;

import standin.gameserver.GameServerStandIn;
import valrorio.wyz.fun.R;

/** The poker tables' jobs, against the game-server stand-in over a real socket, in landscape as the tables are declared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class TableActivityTest {

    @Before
    public void setUp() throws Exception {
        GameServerStandIn.start();
        Context app = RuntimeEnvironment.getApplication();
        // The table addresses come from these preferences; the disconnected test clears TABLE_PREF
        // to leave both tables with no address.
        app.getSharedPreferences("TABLE_PREF", 0).edit().putString("TABLE_TEXAS_IP", "http://127.0.0.1:9899")
                .putString("TABLE_OMAHA_IP", "http://127.0.0.1:9899").commit();
        // The tables show this name in status and chat, as in "tester's turn" and "tester wins".
        app.getSharedPreferences("USER_DATA", 0).edit().putString("USER_NAME", "tester").commit();
    }

    /** As the lobby starts a poker table after the chat-status reply. */
    static Intent intent(Class<? extends TableActivity> table, String variant, String anonymous) {
        // Every extra is a string, the numeric ids included; every caller here passes "0" for
        // is_anonymous.
        return new Intent(RuntimeEnvironment.getApplication(), table).putExtra("gameVarient", variant).putExtra("playerId", "1001")
                .putExtra("loginid", "5001").putExtra("requesttableid", "101").putExtra("is_anonymous", anonymous);
    }

    /** The table opened and dealt its first hand. */
    static <T extends TableActivity> T open(Class<T> table, String variant, int holeCards) {
        T activity = Robolectric.buildActivity(table, intent(table, variant, "0")).setup().get();
        // Both conditions are awaited: the hole-card count for the variant (2 for Texas, 4 for
        // Omaha) and two entries in players, which later asserts read by index.
        idleUntil(() -> layout(activity, R.id.holeCardsLayout).getChildCount() == holeCards && activity.players.size() == 2);
        return activity;
    }

    static LinearLayout layout(TableActivity table, int id) {
        return (LinearLayout) table.findViewById(id);
    }

    static String status(TableActivity table) {
        return text(table, R.id.tvTableStatus);
    }

    /** Waits for a new hand: the last one's winner gone, no community cards, the player to act. */
    static void nextHand(TableActivity table) {
        // The next hand counts as started only when the last winner is cleared, the board is empty
        // and it is tester's turn, so the fold and all-in below act on a fresh deal and not on the
        // finished one.
        idleUntil(() -> table.lastWinner == null && table.community.isEmpty() && status(table).startsWith("tester's turn"));
    }

    @Test
    public void texasHandGoesCheckCallRaiseBetToAWinnerThenFoldAndAllIn() {
        TableActivity table = open(TableActivity.class, "Texas", 2);
        assertEquals("Texas (5.0/10.0)", ((TextView) table.findViewById(R.id.tvTableName)).getText().toString());
        // Before any action the pot holds only the blinds, 5.0 + 10.0 = 15.0, as named in the
        // table title.
        assertEquals("Pot: 15.0", ((TextView) table.findViewById(R.id.tvPot)).getText().toString());

        table.findViewById(R.id.btnCall).performClick();
        idleUntil(() -> table.community.size() == 3);
        table.findViewById(R.id.btnCheck).performClick();
        idleUntil(() -> table.community.size() == 4);
        ((TextView) table.findViewById(R.id.etAmount)).setText("50");
        table.findViewById(R.id.btnRaise).performClick();
        // The view count is awaited as well as the list, so the river card has been drawn and not
        // only stored.
        idleUntil(() -> table.community.size() == 5 && layout(table, R.id.communityLayout).getChildCount() == 5);
        assertEquals("Pot: 125.0", ((TextView) table.findViewById(R.id.tvPot)).getText().toString());
        table.findViewById(R.id.btnBet).performClick();
        idleUntil(() -> table.lastWinner != null);
        assertEquals("tester wins 225.0 with Best Hand", status(table));
        // Index 1 in players holds the seat whose stack is 890.0 once the 225.0 pot is paid out.
        assertEquals(890.0, table.players.get(1).amountOnTable, 0.001);

        nextHand(table);
        table.findViewById(R.id.btnFold).performClick();
        idleUntil(() -> table.lastWinner != null);
        // A fold ends the hand at once, so the opponent takes only the 15.0 of blinds.
        assertEquals("Opponent wins 15.0 with Fold", status(table));

        nextHand(table);
        table.findViewById(R.id.btnAllIn).performClick();
        idleUntil(() -> table.lastWinner != null);
        // All-in runs the board out to five cards before a winner is named; the amount won is not
        // fixed here, so only the status prefix is checked.
        assertEquals(5, table.community.size());
        assertTrue(status(table).startsWith("tester wins "));
    }

    @Test
    public void omahaDealsFourHoleCardsChatsAndLeaves() throws Exception {
        OmahaTableActivity table = open(OmahaTableActivity.class, "Omaha", 4);
        // myCards.cards is one comma-separated string, with four entries for Omaha.
        assertEquals(4, table.myCards.cards.split(",").length);
        table.findViewById(R.id.btnCall).performClick();
        idleUntil(() -> table.community.size() == 3);

        ((TextView) table.findViewById(R.id.etChat)).setText("nice flop");
        table.findViewById(R.id.btnSendChat).performClick();
        ListView chat = (ListView) table.findViewById(R.id.lvChat);
        // The chat line appears only once it comes back from the server, hence the wait before
        // reading the adapter.
        idleUntil(() -> chat.getAdapter().getCount() == 1);
        Message line = (Message) chat.getAdapter().getItem(0);
        assertEquals("nice flop", line.getMessage());
        assertEquals("tester", line.getFromName());

        table.findViewById(R.id.btnLeave).performClick();
        // This is checked straight after the click with no idle wait, so leaving must finish the
        // activity synchronously.
        assertTrue(table.isFinishing());
        // the connection is closed: its engine holds none
        Field es = OmahaTableServerConnection.class.getDeclaredField("es");
        es.setAccessible(true);
        assertTrue(((ElectroServer) es.get(table.omahaConnection)).getEngine().getActiveConnections().isEmpty());
    }

    @Test
    public void aTableWithNoStoredAddressSaysItIsDisconnected() {
        // Clearing removes both stored table addresses before either table is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("TABLE_PREF", 0).edit().clear().commit();
        TableActivity texas = Robolectric.buildActivity(TableActivity.class, intent(TableActivity.class, "Texas", "0")).setup().get();
        OmahaTableActivity omaha = Robolectric.buildActivity(OmahaTableActivity.class, intent(OmahaTableActivity.class, "Omaha", "0")).setup().get();
        // Both tables are built before the wait, and it ends only when each of them reports
        // Disconnected.
        idleUntil(() -> status(texas).equals("Disconnected") && status(omaha).equals("Disconnected"));
    }

    @Test
    public void aRecreatedTableLetsGoOfItsOldConnection() throws Exception {
        ActivityController<TableActivity> controller = Robolectric.buildActivity(TableActivity.class, intent(TableActivity.class, "Texas", "0")).setup();
        TableActivity old = controller.get();
        idleUntil(() -> layout(old, R.id.holeCardsLayout).getChildCount() == 2);
        // recreate destroys the old instance and builds a new one from the same intent; by the
        // time it returns the old connection must be closed.
        controller.recreate();
        Field es = TableServerConnection.class.getDeclaredField("es");
        es.setAccessible(true);
        assertTrue(((ElectroServer) es.get(old.connection)).getEngine().getActiveConnections().isEmpty());
        // The new instance has to reconnect and be dealt again, with two hole cards for Texas.
        idleUntil(() -> layout(controller.get(), R.id.holeCardsLayout).getChildCount() == 2);
    }
}
