/*
 * Drives the points and pools rummy table activities under Robolectric against GameServerStandIn,
 * seeding the table addresses, a network id and the user name in setUp. open returns only once the
 * dealt 13-card hand is drawn. Windows the table starts, such as discards, results, score board
 * and play-again, are collected by window(), which drains Robolectric's started-activity queue
 * into the shared started list and hands out the newest match by class, so tests may ask for
 * windows in any order. Some tests then build a window from its captured intent to check what it
 * shows, or feed results back with receiveResult to drive the play-again and split flows.
 */
package evbelio.rummygametable.tablecode;

import static application.Host.idleUntil;
import static application.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import application.jsonandparser.Message;
import evbelio.rummygametable.PlayAgainDialogActivity;
import evbelio.rummygametable.PoolsRummyResultWindowActivity;
import evbelio.rummygametable.PoolsRummyScoreBoardActivity;
import evbelio.rummygametable.RummyDiscardedCardsWindow;
import standin.gameserver.GameServerStandIn;
import valrorio.wyz.fun.R;

/** The rummy tables' jobs, against the game-server stand-in over a real socket, in landscape as the tables are declared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class RummyTableActivityTest {

    @Before
    public void setUp() throws Exception {
        GameServerStandIn.start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("TABLE_PREF", 0).edit().putString("TABLE_POINTS_IP", "http://127.0.0.1:9899")
                .putString("TABLE_POOLS_IP", "http://127.0.0.1:9899").commit();
        app.getSharedPreferences("APP_DATA", 0).edit().putString("APP_NETWORK_ID", "1").commit();
        app.getSharedPreferences("USER_DATA", 0).edit().putString("USER_NAME", "tester").commit();
    }

    /** As the lobby starts a rummy table from a row. */
    static Intent intent(Class<? extends RummyTableActivity> table, String variant) {
        // Every extra is a string, rummyMaxPlayers and the ids included, and "from" repeats the
        // variant.
        return new Intent(RuntimeEnvironment.getApplication(), table).putExtra("gameVarient", variant).putExtra("from", variant)
                .putExtra("playerId", "1001").putExtra("loginid", "5001").putExtra("requesttableid", "201")
                .putExtra("rummyMaxPlayers", "6").putExtra("gamename", "Points Classic");
    }

    /** The table opened and dealt its hand. */
    static <T extends RummyTableActivity> T open(Class<T> table, String variant) {
        T activity = Robolectric.buildActivity(table, intent(table, variant)).setup().get();
        // 13 is the dealt hand; picking a card makes it 14 and discarding brings it back to 13.
        idleUntil(() -> hand(activity).getChildCount() == 13);
        return activity;
    }

    static LinearLayout hand(RummyTableActivity activity) {
        return (LinearLayout) activity.findViewById(R.id.handLayout);
    }

    static String status(RummyTableActivity activity) {
        return text(activity, R.id.tvTableStatus);
    }

    /**
     * This is an instance field, so each test under JUnit starts with an empty list; intents
     * drained but not yet asked for stay here for later window calls.
     */
    final List<Intent> started = new ArrayList<Intent>();

    /** The next window of this class the table started (started windows are taken in any order). */
    Intent window(RummyTableActivity activity, Class<?> window) {
        idleUntil(() -> {
            // getNextStartedActivity removes each intent from Robolectric's queue and returns null
            // once the queue is empty, so anything drained has to be kept in started or it is
            // lost.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Inserting at index 0 keeps the newest intent first: if the queue yields A and
                // then B, started becomes [B, A], and findFirst returns the latest matching
                // window.
                started.add(0, next);
            }
            return started.stream().anyMatch(i -> i.getComponent().getClassName().equals(window.getName()));
        });
        // Matching is by component class name; removing the found intent stops a later call for
        // the same class from getting it again.
        Intent found = started.stream().filter(i -> i.getComponent().getClassName().equals(window.getName())).findFirst().get();
        started.remove(found);
        return found;
    }

    @Test
    public void pointsTableDealsThenPicksDiscardsAndDrops() {
        RummyTableActivity table = open(RummyTableActivity.class, "POINTS_TABLE");
        assertEquals(2, ((LinearLayout) table.findViewById(R.id.seatsLayout)).getChildCount());
        assertTrue(table.joker.length() >= 2);
        assertEquals(table.getCardByName(table.joker),
                shadowOf(((android.widget.ImageView) table.findViewById(R.id.ivJoker)).getDrawable()).getCreatedFromResId());

        table.findViewById(R.id.ivClosedDeck).performClick();
        idleUntil(() -> hand(table).getChildCount() == 14);
        assertTrue(status(table).startsWith("tester picked "));

        // Each hand view's tag holds its card name; it is read before the discard because the
        // views at each index change afterwards.
        String card = (String) hand(table).getChildAt(0).getTag();
        hand(table).getChildAt(0).performClick();
        table.findViewById(R.id.btnDiscard).performClick();
        idleUntil(() -> hand(table).getChildCount() == 13 && table.discards.length() > 0);
        assertFalse(table.hand.contains(card));
        // The stored discard record lists tester's discard first, as "1|tester|card", then an
        // "&"-joined entry for the opponent's reply.
        assertTrue(table.getSharedPreferences("DISCARDED PREFS", 0).getString("discardedCardsInfo", "")
                .startsWith("1|tester|" + card + "&2|Opponent|"));
        table.findViewById(R.id.btnDiscards).performClick();
        Intent discards = window(table, RummyDiscardedCardsWindow.class);
        // Robolectric only records started activities, so the window is built from the captured
        // intent to check what it shows.
        RummyDiscardedCardsWindow discardsWindow = Robolectric.buildActivity(RummyDiscardedCardsWindow.class, discards).setup().get();
        assertEquals("tester", ((TextView) discardsWindow.findViewById(R.id.nameVal1Txt)).getText().toString());

        table.findViewById(R.id.btnDrop).performClick();
        Intent result = window(table, PoolsRummyResultWindowActivity.class);
        assertEquals("points", result.getStringExtra("gameType"));
        assertFalse(result.getBooleanExtra("isItSplit", true));
        // The result rows carried in sp begin with tester's, marked Dropped with 20.
        assertTrue(result.getStringExtra("sp").startsWith("tester|1|Dropped|20|"));
        assertEquals("tester dropped", status(table));
    }

    @Test
    public void showEndsTheDealInTheResultWindowThenDiscardsAndPlayAgain() {
        RummyTableActivity table = open(RummyTableActivity.class, "POINTS_TABLE");
        table.findViewById(R.id.ivClosedDeck).performClick();
        idleUntil(() -> hand(table).getChildCount() == 14);
        String shown = (String) hand(table).getChildAt(0).getTag();
        hand(table).getChildAt(0).performClick();
        table.findViewById(R.id.btnShow).performClick();
        // Show leaves the deal open for the declare step instead of ending it.
        idleUntil(() -> status(table).equals("tester made a show: declare your groups"));
        // the shown card leaves the hand: Declare sends the 13 left
        assertEquals(13, hand(table).getChildCount());
        assertFalse(table.hand.contains(shown));
        table.findViewById(R.id.btnDeclare).performClick();

        Intent result = window(table, PoolsRummyResultWindowActivity.class);
        // type "1" marks the end-of-deal result; the Last Hand review below reuses the same sp
        // with type "0".
        assertEquals("1", result.getStringExtra("type"));
        assertEquals("Points Classic", result.getStringExtra("tableName"));
        PoolsRummyResultWindowActivity window = Robolectric.buildActivity(PoolsRummyResultWindowActivity.class, result).setup().get();
        assertEquals("tester", ((TextView) window.findViewById(R.id.nameVal1Txt)).getText().toString());
        assertEquals("Winner", ((TextView) window.findViewById(R.id.resultVal1Txt)).getText().toString());
        assertEquals("Opponent", ((TextView) window.findViewById(R.id.nameVal2Txt)).getText().toString());

        // The play-again dialog may have been started before or after the result window, which
        // window() allows for.
        Intent playAgain = window(table, PlayAgainDialogActivity.class);
        assertEquals("Do you want to play again?", playAgain.getStringExtra("message"));

        table.findViewById(R.id.btnLastHand).performClick();
        Intent lastHand = window(table, PoolsRummyResultWindowActivity.class);
        assertEquals("0", lastHand.getStringExtra("type"));
        assertEquals(result.getStringExtra("sp"), lastHand.getStringExtra("sp"));


        // The hand is copied first so that the wait can prove a different deal arrived after
        // play-again.
        String[] before = table.hand.toArray(new String[0]);
        // Result code 1 answers the play-again dialog; the wait expects it to be stored as
        // result_window_dialog_value in the dialogValues preferences.
        shadowOf(table).receiveResult(playAgain, 1, new Intent());
        idleUntil(() -> table.getSharedPreferences("dialogValues", 0).getInt("result_window_dialog_value", 0) == 1
                && hand(table).getChildCount() == 13 && !table.hand.equals(java.util.Arrays.asList(before)));
    }

    @Test
    public void poolsTableOffersASplitAndShowsTheScoreBoard() {
        PoolsRummyTableActivity table = open(PoolsRummyTableActivity.class, "POOLS_TABLE");
        table.findViewById(R.id.btnDeclare).performClick();
        Intent result = window(table, PoolsRummyResultWindowActivity.class);
        assertEquals("pools", result.getStringExtra("gameType"));
        assertTrue(result.getBooleanExtra("isItSplit", false));
        assertEquals("201", result.getStringExtra("requesttableid"));

        ShadowActivity shadow = shadowOf(table);
        // Sending result code 3 from the result window accepts the split, as the status text then
        // reports.
        shadow.receiveResult(result, 3, new Intent());
        idleUntil(() -> status(table).equals("Split accepted: the pool is shared"));

        table.findViewById(R.id.btnScoreBoard).performClick();
        Intent board = window(table, PoolsRummyScoreBoardActivity.class);
        // The score board gets one "&"-separated row per player, with "|"-separated fields.
        assertEquals("tester|0|0&Opponent|80|80", board.getStringExtra("allPlayersScoreBoardInfo"));
        PoolsRummyScoreBoardActivity window = Robolectric.buildActivity(PoolsRummyScoreBoardActivity.class, board).setup().get();
        assertEquals("80", ((TextView) window.findViewById(R.id.player2TxtTotal)).getText().toString());
    }

    @Test
    public void chatGoesBothWaysAndLeaveClosesTheTable() {
        RummyTableActivity table = open(RummyTableActivity.class, "POINTS_TABLE");
        ((TextView) table.findViewById(R.id.etChat)).setText("hello table");
        table.findViewById(R.id.btnSendChat).performClick();
        ListView chat = (ListView) table.findViewById(R.id.lvChat);
        idleUntil(() -> chat.getAdapter().getCount() == 1);
        Message line = (Message) chat.getAdapter().getItem(0);
        assertEquals("hello table", line.getMessage());
        // isSelf marks the line as the local player's own message.
        assertTrue(line.isSelf());

        table.findViewById(R.id.btnLeave).performClick();
        assertTrue(table.isFinishing());
        // The connection must already be gone right after the click, with no idle wait.
        assertFalse(table.connection.isConnectionExist());
    }

    @Test
    public void aRecreatedTableLetsGoOfItsOldConnection() {
        ActivityController<RummyTableActivity> controller = Robolectric.buildActivity(RummyTableActivity.class, intent(RummyTableActivity.class, "POINTS_TABLE")).setup();
        RummyTableActivity old = controller.get();
        idleUntil(() -> hand(old).getChildCount() == 13);
        controller.recreate();
        // recreate has to close the old instance's connection before the new one is dealt its 13
        // cards.
        assertFalse(old.connection.isConnectionExist());
        idleUntil(() -> hand(controller.get()).getChildCount() == 13);
    }
}
