/*
 * Checks table behaviour that needs no server: tables are built from RummyTableActivityTest.intent
 * with no stored address, and messages are passed straight to handleMessage as Host.msg objects.
 * One test calls getCardByName on bare instances made with new, outside any activity lifecycle.
 * Another sends the same declare message to both capsule tables and compares the window classes
 * each starts and the extras they carry, then contrasts a plain points table that has had no
 * declare.
 */
package evbelio.rummygametable.tablecode;

import static application.Host.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbelio.rummygametable.CapsulePoolsRummyResultWindowActivity;
import evbelio.rummygametable.CapsuleRummyDiscardedCardsWindow;
import evbelio.rummygametable.CapsuleRummyResultWindowActivity;
import valrorio.wyz.fun.R;

/** The rules the rummy tables rest on: card images, message dispatch by code, window records. */
@RunWith(RobolectricTestRunner.class)
public class RummyTableRulesTest {

    /** A table with no stored server address, so it stays off the network. */
    static RummyTableActivity table(Class<? extends RummyTableActivity> table, String variant) {
        return Robolectric.buildActivity(table, RummyTableActivityTest.intent(table, variant)).setup().get();
    }

    @Test
    public void cardNamesMapToTheirImagesWithoutAContextAndUnknownOnesToTheBack() {
        // The same assertions run on the base table and both capsule subclasses, so any override
        // of getCardByName must keep this mapping.
        for (RummyTableActivity table : new RummyTableActivity[]{new RummyTableActivity(),
                new CapsuleRummyTableActivity(), new CapsulePoolsRummyTableActivity()}) {
            assertEquals(R.drawable.card_10h, table.getCardByName("10H"));
            // Lookup ignores case and surrounding spaces, so "qs" and " 7D " still find their
            // cards.
            assertEquals(R.drawable.card_qs, table.getCardByName("qs"));
            assertEquals(R.drawable.card_7d, table.getCardByName(" 7D "));
            // Anything that names no card, including NA, an empty string, null and a name like 1X,
            // gives the card back image.
            assertEquals(R.drawable.card_back, table.getCardByName("NA"));
            assertEquals(R.drawable.card_back, table.getCardByName(""));
            assertEquals(R.drawable.card_back, table.getCardByName(null));
            assertEquals(R.drawable.card_back, table.getCardByName("1X"));
        }
    }

    @Test
    public void messagesAreHandledByTheirCode() {
        RummyTableActivity table = table(RummyTableActivity.class, "POINTS_TABLE");
        TextView status = (TextView) table.findViewById(R.id.tvTableStatus);

        // PC lays the hand out from a comma list in order, and each card view's tag is its card
        // name.
        table.handleMessage(msg("PC", "c", "AS,2S,10H"));
        LinearLayout hand = (LinearLayout) table.findViewById(R.id.handLayout);
        assertEquals(3, hand.getChildCount());
        assertEquals("10H", hand.getChildAt(2).getTag());
        // DU puts the discarded card's image on the open pile.
        table.handleMessage(msg("DU", "p", "Opponent", "c", "KC"));
        assertEquals(R.drawable.card_kc, shadowOf(((android.widget.ImageView) table.findViewById(R.id.ivOpenCard)).getDrawable()).getCreatedFromResId());
        // RPS rebuilds the seats from a comma list of players, one row each.
        table.handleMessage(msg("RPS", "p", "tester,Opponent,Third"));
        assertEquals(3, ((LinearLayout) table.findViewById(R.id.seatsLayout)).getChildCount());
        table.handleMessage(msg("GMSG", "m", "Welcome"));
        assertEquals("Welcome", status.getText().toString());
        // A code the table does not know changes nothing, so the status keeps its last text.
        table.handleMessage(msg("unknown", "m", "ignored"));
        assertEquals("Welcome", status.getText().toString());
        // cu sets a countdown status, and after it both dialog flags in dialogValues read 1.
        table.handleMessage(msg("cu", "t", 5));
        assertEquals("Next deal starts in 5s", status.getText().toString());
        assertEquals(1, table.getSharedPreferences("dialogValues", 0).getInt("result_window_dialog_value", 0));
        assertEquals(1, table.getSharedPreferences("dialogValues", 0).getInt("score_board_dialog_value", 0));
        // s stores its value unchanged as the score board string.
        table.handleMessage(msg("s", "s", "tester|0|0"));
        assertEquals("tester|0|0", table.scoreBoard);
    }

    @Test
    public void eachTableHandsTheResultAndDiscardsToItsOwnWindows() {
        // sp is handed on to the windows unchanged, so it only has to match on the way out.
        String sp = "tester|1|Winner|0|80|AS,2S'NA'NA'NA'NA'NA'NA&Opponent|1|Lost|80|-80|KC'NA'NA'NA'NA'NA'NA";
        // Each row holds the table class, the expected result window, the expected discards
        // window, the gameType, and whether a split is offered.
        Object[][] cases = {
                {CapsuleRummyTableActivity.class, CapsuleRummyResultWindowActivity.class, CapsuleRummyDiscardedCardsWindow.class, "points", false},
                {CapsulePoolsRummyTableActivity.class, CapsulePoolsRummyResultWindowActivity.class, CapsuleRummyDiscardedCardsWindow.class, "pools", true}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            RummyTableActivity table = table((Class<RummyTableActivity>) c[0], "POOLS_TABLE");
            // split is true for both tables, but only the pools capsule passes isItSplit true and
            // a requesttableid.
            table.handleMessage(msg("DCL", "sp", sp, "joker", "5D", "dealId", "7", "time", 12, "split", true));
            Intent window = shadowOf(table).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), window.getComponent().getClassName());
            assertEquals(sp, window.getStringExtra("sp"));
            assertEquals("5D", window.getStringExtra("joker"));
            assertEquals(12, window.getIntExtra("time", 0));
            assertEquals("7", window.getStringExtra("dealId"));
            assertEquals("Points Classic", window.getStringExtra("tableName"));
            assertEquals("1", window.getStringExtra("type"));
            assertEquals(c[3], window.getStringExtra("gameType"));
            assertEquals(c[4], window.getBooleanExtra("isItSplit", false));
            assertEquals((Boolean) c[4] ? "201" : null, window.getStringExtra("requesttableid"));

            // After a declare, the last-hand button reopens the same sp with type "0".
            table.findViewById(R.id.btnLastHand).performClick();
            Intent lastHand = shadowOf(table).getNextStartedActivity();
            assertEquals("0", lastHand.getStringExtra("type"));
            assertEquals(sp, lastHand.getStringExtra("sp"));

            table.findViewById(R.id.btnDiscards).performClick();
            assertEquals(((Class<?>) c[2]).getName(), shadowOf(table).getNextStartedActivity().getComponent().getClassName());
        }
        // A points table that has had no declare has no last hand, so the button starts nothing,
        // and its score board button is not visible.
        RummyTableActivity points = table(RummyTableActivity.class, "POINTS_TABLE");
        points.findViewById(R.id.btnLastHand).performClick();
        assertNull(shadowOf(points).peekNextStartedActivity());
        assertTrue(points.findViewById(R.id.btnScoreBoard).getVisibility() != android.view.View.VISIBLE);
    }
}
