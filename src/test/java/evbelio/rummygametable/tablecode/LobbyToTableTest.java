package evbelio.rummygametable.tablecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import application.lobby.GameLobby;
import application.login.LoginService;
import evbelio.pokergametable.OmahaTableActivity;
import evbelio.pokergametable.TableActivity;
import standin.backend.BackendStandIn;
import standin.gameserver.GameServerStandIn;
import valrorio.wyz.fun.Loading;
import valrorio.wyz.fun.LoadingTest;
import valrorio.wyz.fun.R;

/** From the app's start: splash, login, lobby, then a tap on a table row opens that table dealt. */
@RunWith(RobolectricTestRunner.class)
public class LobbyToTableTest {

    @Test
    public void rowsOfEachGameOpenTheirTablesWithTheDealtCards() throws Exception {
        BackendStandIn.start();
        GameServerStandIn.start();
        Robolectric.buildActivity(Loading.class).setup();
        Intent loginIntent = LoadingTest.nextStarted();
        LoadingTest.registerVerified("tabletester", "secret1");
        BackendStandIn.start().users.get("tabletester").getAsJsonObject("userBalance").addProperty("Play_chips", "50000");
        LoginService login = Robolectric.buildActivity(LoginService.class, loginIntent).setup().get();
        ((TextView) login.findViewById(R.id.etLoginUsername)).setText("tabletester");
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();
        GameLobby lobby = Robolectric.buildActivity(GameLobby.class, LoadingTest.nextStarted()).setup().get();

        RummyTableActivity points = Robolectric.buildActivity(RummyTableActivity.class, tap(lobby, "Points", "Fun Points")).setup().get();
        RummyTableActivityTest.waitFor(() -> RummyTableActivityTest.hand(points).getChildCount() == 13);
        assertEquals("POINTS_TABLE", points.gameVarient);

        Intent pools = tap(lobby, "Pools", "Fun Pools");
        assertEquals(PoolsRummyTableActivity.class.getName(), pools.getComponent().getClassName());
        PoolsRummyTableActivity poolsTable = Robolectric.buildActivity(PoolsRummyTableActivity.class, pools).setup().get();
        RummyTableActivityTest.waitFor(() -> RummyTableActivityTest.hand(poolsTable).getChildCount() == 13);

        TableActivity texas = Robolectric.buildActivity(TableActivity.class, tap(lobby, "Texas Hold'em", "Fun Texas")).setup().get();
        RummyTableActivityTest.waitFor(() -> ((android.widget.LinearLayout) texas.findViewById(R.id.holeCardsLayout)).getChildCount() == 2);
        Intent omaha = tap(lobby, "Omaha P/L", "Fun Omaha");
        assertEquals(OmahaTableActivity.class.getName(), omaha.getComponent().getClassName());
        OmahaTableActivity omahaTable = Robolectric.buildActivity(OmahaTableActivity.class, omaha).setup().get();
        RummyTableActivityTest.waitFor(() -> ((android.widget.LinearLayout) omahaTable.findViewById(R.id.holeCardsLayout)).getChildCount() == 4);
    }

    /** Picks the game and Practice in the lobby's spinners, taps the row with this table name, and returns the table started. */
    static Intent tap(GameLobby lobby, String game, String table) {
        select((Spinner) lobby.findViewById(R.id.sp_selectgame), game);
        select((Spinner) lobby.findViewById(R.id.sp_SelectGameType), "Practice");
        RecyclerView list = (RecyclerView) lobby.findViewById(R.id.list);
        View[] row = new View[1];
        RummyTableActivityTest.waitFor(() -> {
            LoadingTest.idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = (TextView) list.getChildAt(i).findViewById(game.startsWith("Texas") || game.startsWith("Omaha") ? R.id.title : R.id.tableNmaeTxt);
                if (name != null && name.getText().toString().equals(table)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        float x = row[0].getLeft() + row[0].getWidth() / 2f, y = row[0].getTop() + row[0].getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent started = LoadingTest.nextStarted();
        assertTrue(started.getComponent().getClassName().startsWith("evbelio."));
        return started;
    }

    static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(label)) {
                spinner.setSelection(i);
                LoadingTest.idle();
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }
}
