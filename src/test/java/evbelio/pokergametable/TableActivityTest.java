package evbelio.pokergametable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import application.jsonandparser.Message;
import standin.gameserver.GameServerStandIn;
import valrorio.wyz.fun.R;

/** The poker tables' jobs, against the game-server stand-in over a real socket. */
@RunWith(RobolectricTestRunner.class)
public class TableActivityTest {

    @Before
    public void setUp() throws Exception {
        GameServerStandIn.start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("TABLE_PREF", 0).edit().putString("TABLE_TEXAS_IP", "http://127.0.0.1:9899")
                .putString("TABLE_OMAHA_IP", "http://127.0.0.1:9899").commit();
        app.getSharedPreferences("USER_DATA", 0).edit().putString("USER_NAME", "tester").commit();
    }

    /** As the lobby starts a poker table after the chat-status reply. */
    static <T extends TableActivity> T open(Class<T> table, String variant, int holeCards) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), table);
        intent.putExtra("gameVarient", variant);
        intent.putExtra("playerId", "1001");
        intent.putExtra("loginid", "5001");
        intent.putExtra("requesttableid", "101");
        intent.putExtra("is_anonymous", "0");
        T activity = Robolectric.buildActivity(table, intent).setup().get();
        waitFor(() -> layout(activity, R.id.holeCardsLayout).getChildCount() == holeCards && activity.players.size() == 2);
        return activity;
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    static LinearLayout layout(TableActivity table, int id) {
        return (LinearLayout) table.findViewById(id);
    }

    static String status(TableActivity table) {
        return ((TextView) table.findViewById(R.id.tvTableStatus)).getText().toString();
    }

    /** Waits for a new hand: the last one's winner gone, no community cards, the player to act. */
    static void nextHand(TableActivity table) {
        waitFor(() -> table.lastWinner == null && table.community.isEmpty() && status(table).startsWith("tester's turn"));
    }

    @Test
    public void texasHandGoesCheckCallRaiseBetToAWinnerThenFoldAndAllIn() {
        TableActivity table = open(TableActivity.class, "Texas", 2);
        assertEquals("Texas (5.0/10.0)", ((TextView) table.findViewById(R.id.tvTableName)).getText().toString());
        assertEquals("Pot: 15.0", ((TextView) table.findViewById(R.id.tvPot)).getText().toString());

        table.findViewById(R.id.btnCall).performClick();
        waitFor(() -> table.community.size() == 3);
        table.findViewById(R.id.btnCheck).performClick();
        waitFor(() -> table.community.size() == 4);
        ((TextView) table.findViewById(R.id.etAmount)).setText("50");
        table.findViewById(R.id.btnRaise).performClick();
        waitFor(() -> table.community.size() == 5 && layout(table, R.id.communityLayout).getChildCount() == 5);
        assertEquals("Pot: 125.0", ((TextView) table.findViewById(R.id.tvPot)).getText().toString());
        table.findViewById(R.id.btnBet).performClick();
        waitFor(() -> table.lastWinner != null);
        assertEquals("tester wins 225.0 with Best Hand", status(table));
        assertEquals(890.0, table.players.get(1).amountOnTable, 0.001);

        nextHand(table);
        table.findViewById(R.id.btnFold).performClick();
        waitFor(() -> table.lastWinner != null);
        assertEquals("Opponent wins 15.0 with Fold", status(table));

        nextHand(table);
        table.findViewById(R.id.btnAllIn).performClick();
        waitFor(() -> table.lastWinner != null);
        assertEquals(5, table.community.size());
        assertTrue(status(table).startsWith("tester wins "));
    }

    @Test
    public void omahaDealsFourHoleCardsChatsAndLeaves() {
        OmahaTableActivity table = open(OmahaTableActivity.class, "Omaha", 4);
        assertEquals(4, table.myCards.cards.split(",").length);
        table.findViewById(R.id.btnCall).performClick();
        waitFor(() -> table.community.size() == 3);

        ((TextView) table.findViewById(R.id.etChat)).setText("nice flop");
        table.findViewById(R.id.btnSendChat).performClick();
        ListView chat = (ListView) table.findViewById(R.id.lvChat);
        waitFor(() -> chat.getAdapter().getCount() == 1);
        Message line = (Message) chat.getAdapter().getItem(0);
        assertEquals("nice flop", line.getMessage());
        assertEquals("tester", line.getFromName());

        table.findViewById(R.id.btnLeave).performClick();
        assertTrue(table.isFinishing());
    }
}
