/*
 * Follows the path a user takes from the splash to a dealt table, against the BackendStandIn and
 * GameServerStandIn servers that lobby() starts. lobby() goes through Loading, registers and logs
 * in a verified user, and builds GameLobby from the intent login started. tap() then sets the
 * lobby's two spinners, waits until the recycler shows the named row, and sends a touch down and
 * up at that row's centre so the lobby's own click handling picks and starts the table. Tests
 * build the started table from that intent and wait for its hand or hole cards, because dealing
 * arrives after setup.
 */
package evbelio.rummygametable.tablecode;

import static application.Host.idleUntil;
import static application.Host.idleUntilAnswered;
import static application.Host.logIn;
import static application.Host.nextStarted;
import static application.Host.post;
import static application.Host.registerVerified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import application.lobby.GameLobby;
import application.login.LoginService;
import evbelio.pokergametable.OmahaTableActivity;
import evbelio.pokergametable.TableActivity;
import standin.backend.BackendStandIn;
import standin.gameserver.GameServerStandIn;
import valrorio.wyz.fun.Loading;
import valrorio.wyz.fun.R;

/** From the app's start: splash, login, lobby, then a tap on a table row opens that table dealt (in landscape). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class LobbyToTableTest {

    /** Splash, then a new verified user logs in and lands in the lobby. */
    static GameLobby lobby(String user) throws Exception {
        BackendStandIn.start();
        GameServerStandIn.start();
        Robolectric.buildActivity(Loading.class).setup();
        // The splash must hand off to LoginService first; this pins that order before the account
        // exists.
        assertEquals(LoginService.class.getName(), nextStarted().getComponent().getClassName());
        // Play_chips is set to 50000 on the userBalance of the record registration returns, before
        // the user logs in.
        registerVerified(user, "secret1").getAsJsonObject("userBalance").addProperty("Play_chips", "50000");
        logIn(user, "secret1");
        // The lobby is built from the intent login produced, so it receives the same extras it
        // would in the app.
        GameLobby lobby = Robolectric.buildActivity(GameLobby.class, nextStarted(GameLobby.class)).setup().get();
        idleUntilAnswered(); // its balance and tables, as the user sees them
        return lobby;
    }

    @Test
    public void rowsOfEachGameOpenTheirTablesWithTheDealtCards() throws Exception {
        GameLobby lobby = lobby("tabletester");

        RummyTableActivity points = Robolectric.buildActivity(RummyTableActivity.class, tap(lobby, "Points", "Fun Points")).setup().get();
        // The deal comes over the connection after setup, so the test waits for 13 cards instead
        // of asserting at once.
        idleUntil(() -> RummyTableActivityTest.hand(points).getChildCount() == 13);
        assertEquals("POINTS_TABLE", points.gameVarient);

        // A pools row must start PoolsRummyTableActivity, not the points class, which is checked
        // before the table is built.
        Intent pools = tap(lobby, "Pools", "Fun Pools");
        assertEquals(PoolsRummyTableActivity.class.getName(), pools.getComponent().getClassName());
        PoolsRummyTableActivity poolsTable = Robolectric.buildActivity(PoolsRummyTableActivity.class, pools).setup().get();
        idleUntil(() -> RummyTableActivityTest.hand(poolsTable).getChildCount() == 13);

        TableActivity texas = Robolectric.buildActivity(TableActivity.class, tap(lobby, "Texas Hold'em", "Fun Texas")).setup().get();
        // Texas Hold'em deals two hole cards and Omaha four, which is what each wait counts.
        idleUntil(() -> ((android.widget.LinearLayout) texas.findViewById(R.id.holeCardsLayout)).getChildCount() == 2);
        Intent omaha = tap(lobby, "Omaha P/L", "Fun Omaha");
        assertEquals(OmahaTableActivity.class.getName(), omaha.getComponent().getClassName());
        OmahaTableActivity omahaTable = Robolectric.buildActivity(OmahaTableActivity.class, omaha).setup().get();
        idleUntil(() -> ((android.widget.LinearLayout) omahaTable.findViewById(R.id.holeCardsLayout)).getChildCount() == 4);
    }

    @Test
    public void aPrivateTableIsListedAndJoinedByItsCode() throws Exception {
        GameLobby lobby = lobby("privatetester");
        // start() is called again only to reach the users map holding the user registered above;
        // the test relies on it returning the running backend.
        String uid = BackendStandIn.start().users.get("privatetester").get("Uid").getAsString();
        String created = post("Game/CreatePokerPrivateTable", "Uid=" + uid + "&name=Lobby_Private&smallblind=25&bigblind=50"
                + "&minentry=500&maxentry=2500&players=6&startdate=2030-01-01+10:00:15&enddate=2030-01-02+10:00:55");
        // The join code is read from data.u_code in the create response.
        String code = JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data").get("u_code").getAsString();

        // Unlike tap(), only the game spinner is changed here; the game type spinner keeps its
        // selection.
        select((Spinner) lobby.findViewById(R.id.sp_selectgame), "Poker Private Table");
        RecyclerView list = (RecyclerView) lobby.findViewById(R.id.list);
        idleUntil(() -> rowNamed(list, R.id.title, "Lobby_Private") != null);

        EditText joinCode = (EditText) lobby.findViewById(R.id.joincode);
        // A wrong code is tried first and must bring the "Invalid joining code" toast before the
        // real code is entered.
        joinCode.setText("000000");
        lobby.findViewById(R.id.join_private_table).performClick();
        idleUntil(() -> "Invalid joining code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        joinCode.setText(code);
        lobby.findViewById(R.id.join_private_table).performClick();
        // Joining by code starts GameLobby again with a "from" extra naming the private poker
        // table, not a table activity.
        Intent joined = nextStarted();
        assertEquals(GameLobby.class.getName(), joined.getComponent().getClassName());
        assertEquals("Poker : Private Table", joined.getStringExtra("from"));
        assertEquals("You have joined the private table Lobby_Private", ShadowToast.getTextOfLatestToast());
    }

    /** The laid-out row whose name view shows this table name, or null. */
    static View rowNamed(RecyclerView list, int nameId, String table) {
        // The list is measured and laid out at a fixed 1080 by 1920 on every call, so rows bound
        // since the last poll become children with real positions, which tap() needs for its touch
        // coordinates.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only laid-out children are searched, so a row that falls beyond the 1920 height is never
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row without a view of this id gives null here, hence the null check before reading
            // its text.
            TextView name = (TextView) list.getChildAt(i).findViewById(nameId);
            if (name != null && name.getText().toString().equals(table)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Picks the game and Practice in the lobby's spinners, taps the row with this table name, and returns the table started. */
    static Intent tap(GameLobby lobby, String game, String table) {
        select((Spinner) lobby.findViewById(R.id.sp_selectgame), game);
        select((Spinner) lobby.findViewById(R.id.sp_SelectGameType), "Practice");
        RecyclerView list = (RecyclerView) lobby.findViewById(R.id.list);
        // A one-slot array lets the idleUntil lambda store the row it found, since a lambda can
        // only capture effectively final locals.
        View[] row = new View[1];
        // Poker rows show their name in R.id.title and rummy rows in R.id.tableNmaeTxt, so the
        // view id is chosen from the game label's prefix.
        idleUntil(() -> (row[0] = rowNamed(list, game.startsWith("Texas") || game.startsWith("Omaha") ? R.id.title : R.id.tableNmaeTxt, table)) != null);
        // The touch lands at the row's centre in list coordinates: a row with left 0, top 200,
        // width 1080 and height 100 gives x 540 and y 250.
        float x = row[0].getLeft() + row[0].getWidth() / 2f, y = row[0].getTop() + row[0].getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later go through the recycler's own touch dispatch, so the
        // lobby's item handling, not performClick, decides what starts.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent started = nextStarted();
        // The check passes only when the started class's name begins with "evbelio.".
        assertTrue(started.getComponent().getClassName().startsWith("evbelio."));
        return started;
    }

    static void select(Spinner spinner, String label) {
        // The adapter may still be unset when the screen first shows, so it is awaited before the
        // options are searched.
        idleUntil(() -> spinner.getAdapter() != null);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(label)) {
                spinner.setSelection(i);
                // A selection can send lobby requests, and their answers are awaited before
                // returning so the list reflects the new choice.
                idleUntilAnswered();
                return;
            }
        }
        // A label missing from the adapter fails the test instead of silently leaving the old
        // selection.
        throw new AssertionError("no option " + label);
    }
}
