package evbelio.pokergametable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valrorio.wyz.fun.R;

/** The rules the poker tables rest on: message dispatch by code and the actions' amounts. */
@RunWith(RobolectricTestRunner.class)
public class TableRulesTest {

    /** A table with no stored server address, so it stays off the network. */
    static TableActivity table(String anonymous) {
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_DATA", 0).edit().putString("USER_NAME", "tester").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TableActivity.class);
        intent.putExtra("gameVarient", "Texas");
        intent.putExtra("playerId", "1001");
        intent.putExtra("loginid", "5001");
        intent.putExtra("requesttableid", "101");
        intent.putExtra("is_anonymous", anonymous);
        return Robolectric.buildActivity(TableActivity.class, intent).setup().get();
    }

    static EsObject msg(String a, Object... pairs) {
        EsObject o = new EsObject();
        o.setString("a", a);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Integer) {
                o.setInteger((String) pairs[i], (Integer) pairs[i + 1]);
            } else if (pairs[i + 1] instanceof Double) {
                o.setDouble((String) pairs[i], (Double) pairs[i + 1]);
            } else {
                o.setString((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return o;
    }

    @Test
    public void messagesAreHandledByTheirCode() {
        TableActivity table = table("1");
        table.handleMessage(msg("RPU", "pos", 1, "p", "tester", "st", "Active", "amt", 500.0));
        table.handleMessage(msg("RPU", "pos", 4, "p", "Rival", "st", "Active", "amt", 300.0));
        LinearLayout seats = (LinearLayout) table.findViewById(R.id.seatsLayout);
        assertEquals("tester  Active  500.0", ((TextView) seats.getChildAt(0)).getText().toString());
        // an anonymous table hides the other players' names
        assertEquals("Seat 4  Active  300.0", ((TextView) seats.getChildAt(1)).getText().toString());

        table.handleMessage(msg("CD", "pos", 1, "c", "AS,KD"));
        assertEquals("KD", ((LinearLayout) table.findViewById(R.id.holeCardsLayout)).getChildAt(1).getTag());
        table.handleMessage(msg("RCC", "c", "2C,3C,4C"));
        table.handleMessage(msg("RCT", "c", "5C"));
        table.handleMessage(msg("RCR", "c", "6C"));
        assertEquals(5, ((LinearLayout) table.findViewById(R.id.communityLayout)).getChildCount());
        table.handleMessage(msg("RCP", "amt", 80.0));
        assertEquals("Pot: 80.0", ((TextView) table.findViewById(R.id.tvPot)).getText().toString());
        table.handleMessage(msg("TT", "p", "tester", "t", 20, "ca", 10.0));
        assertEquals("tester's turn (20s), to call 10.0", ((TextView) table.findViewById(R.id.tvTableStatus)).getText().toString());
        table.handleMessage(msg("RPW", "pos", 4, "c", "7C,8C", "wc", "4C,5C,6C,7C,8C", "r", "Straight Flush", "amt", 80.0));
        assertEquals("Seat 4 wins 80.0 with Straight Flush", ((TextView) table.findViewById(R.id.tvTableStatus)).getText().toString());
        table.handleMessage(msg("IR", "m", "Not your turn"));
        assertEquals("Not your turn", ((TextView) table.findViewById(R.id.tvTableStatus)).getText().toString());
        table.handleMessage(msg("CD", "pos", 1, "c", "QH,QS"));
        assertEquals(0, table.community.size());
        assertNull(table.lastWinner);
    }

    @Test
    public void actionsCarryTheirAmounts() {
        TableActivity table = table("0");
        table.handleMessage(msg("RPU", "pos", 3, "p", "tester", "st", "Active", "amt", 750.0));
        table.handleMessage(msg("TT", "p", "tester", "t", 20, "ca", 40.0));
        TextView amount = (TextView) table.findViewById(R.id.etAmount);

        assertEquals("RPF", table.action(R.id.btnFold).getString("a"));
        assertEquals("CHECK", table.action(R.id.btnCheck).getString("a"));
        EsObject call = table.action(R.id.btnCall);
        assertEquals("CALL", call.getString("a"));
        assertEquals(40.0, call.getDouble("amt"), 0.001);
        assertNull(table.action(R.id.btnBet));
        amount.setText("120");
        EsObject bet = table.action(R.id.btnBet);
        assertEquals("BET", bet.getString("a"));
        assertEquals(120.0, bet.getDouble("amt"), 0.001);
        EsObject raise = table.action(R.id.btnRaise);
        assertEquals("RAISE", raise.getString("a"));
        assertEquals(120.0, raise.getDouble("amt"), 0.001);
        EsObject allIn = table.action(R.id.btnAllIn);
        assertEquals("ALLIN", allIn.getString("a"));
        assertEquals(750.0, allIn.getDouble("amt"), 0.001);
    }
}
