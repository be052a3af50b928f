/*
 * Drives a poker TableActivity by calling handleMessage with server messages built by Host.msg
 * from a code and key/value pairs, then reads back the seat rows, the status line and the table's
 * fields. Each test builds its own table through table(), which stores the user name before the
 * activity starts so the table can tell the local player's seat from the others. Messages arrive
 * by direct call, so every assertion can follow straight after the message it checks.
 */
package evbelio.pokergametable;

import static application.Host.msg;
import static application.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valrorio.wyz.fun.R;

/** The rules the poker tables rest on that a dealt hand does not show: anonymous seats, refusals, a new deal's reset, the actions' amounts. */
@RunWith(RobolectricTestRunner.class)
public class TableRulesTest {

    /** A table with no stored server address, so it stays off the network. */
    static TableActivity table(String anonymous) {
        // The user name must be in USER_DATA before the activity is built: the seat for "tester"
        // keeps its name on an anonymous table while the other seats do not.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_DATA", 0).edit().putString("USER_NAME", "tester").commit();
        // The third intent argument is the anonymous flag, passed as the string "1" or "0";
        // setup() carries the activity through its start lifecycle.
        return Robolectric.buildActivity(TableActivity.class, TableActivityTest.intent(TableActivity.class, "Texas", anonymous)).setup().get();
    }

    @Test
    public void anonymousSeatsRefusalsAndTheResetOnANewDeal() {
        TableActivity table = table("1");
        table.handleMessage(msg("RPU", "pos", 1, "p", "tester", "st", "Active", "amt", 500.0));
        table.handleMessage(msg("RPU", "pos", 4, "p", "Rival", "st", "Active", "amt", 300.0));
        LinearLayout seats = (LinearLayout) table.findViewById(R.id.seatsLayout);
        assertEquals("tester  Active  500.0", ((TextView) seats.getChildAt(0)).getText().toString());
        // an anonymous table hides the other players' names
        assertEquals("Seat 4  Active  300.0", ((TextView) seats.getChildAt(1)).getText().toString());
        // The turn message names the player, yet the status shows only the seat number, so
        // anonymity covers the status line as well as the seat rows.
        table.handleMessage(msg("TT", "pos", 4, "p", "Rival", "t", 30));
        assertEquals("Seat 4's turn (30s)", text(table, R.id.tvTableStatus));

        table.handleMessage(msg("IR", "m", "Not your turn"));
        assertEquals("Not your turn", text(table, R.id.tvTableStatus));

        // Community cards and a winner are set first so the following CD deal has state to clear:
        // afterwards community is empty and lastWinner is null.
        table.handleMessage(msg("RCC", "c", "2C,3C,4C"));
        table.handleMessage(msg("RPW", "pos", 4, "c", "7C,8C", "wc", "4C,5C,6C,7C,8C", "r", "Straight Flush", "amt", 80.0));
        table.handleMessage(msg("CD", "pos", 1, "c", "QH,QS"));
        assertEquals(0, table.community.size());
        assertNull(table.lastWinner);
    }

    @Test
    public void betNeedsAnAmountAndAllInStakesTheWholeStack() {
        TableActivity table = table("0");
        table.handleMessage(msg("RPU", "pos", 3, "p", "tester", "st", "Active", "amt", 750.0));
        // With no amount entered, the bet action is null rather than a message, while all-in takes
        // the whole 750 stack from the RPU update.
        assertNull(table.action(R.id.btnBet));
        assertEquals(750.0, table.action(R.id.btnAllIn).getDouble("amt"), 0.001);
    }
}
