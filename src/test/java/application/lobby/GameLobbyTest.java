package application.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import application.login.LoginService;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import evbelio.pokergametable.TableActivity;
import evbelio.rummygametable.tablecode.PoolsRummyTableActivity;
import evbelio.rummygametable.tablecode.RummyTableActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.backend.BackendStandIn;
import standin.backend.StartPaths;
import valrorio.wyz.fun.LoadingTest;
import valrorio.wyz.fun.R;

/** The lobby: its table lists per game and type, polling, instant join and the no-chips dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyTest {

    private static int users;
    private BackendStandIn backend;
    private final List<ActivityController<GameLobby>> lobbies = new ArrayList<ActivityController<GameLobby>>();

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start();
    }

    /** Stops this test's lobbies and lets their last replies arrive, so none reaches the next test. */
    @After
    public void tearDown() {
        for (ActivityController<GameLobby> lobby : lobbies) {
            if (!lobby.get().isFinishing()) {
                lobby.pause().stop();
            }
        }
        for (int i = 0; i < 20; i++) {
            LoadingTest.idle();
        }
    }

    @Test
    public void listsPokerAndRummyTablesForEachGameAndTypeSortedAsTheCodeSorts() throws Exception {
        GameLobby lobby = lobby("10000", "0").get();
        String[][] expected = {
                {"Poker All", "Texas High, Omaha Pot, Texas Lite, Texas Mid", "Fun Texas, Fun Omaha, Fun Texas Big"},
                {"Texas Hold'em", "Texas High, Texas Lite, Texas Mid", "Fun Texas, Fun Texas Big"},
                {"Omaha P/L", "Omaha Pot", "Fun Omaha"},
                {"Rummy All", "Pools 101, Points Classic, Best of Three, Points Turbo", "Fun Best of Two, Fun Points, Fun Pools"},
                {"Points", "Points Classic, Points Turbo", "Fun Points"},
                {"Pools", "Pools 101", "Fun Pools"},
                {"Best of N", "Best of Three", "Fun Best of Two"}};
        for (String[] game : expected) {
            select(lobby, R.id.sp_selectgame, game[0]);
            assertEquals(game[0] + " cash", game[1], rows(lobby));
            select(lobby, R.id.sp_SelectGameType, "Practice");
            assertEquals(game[0] + " practice", game[2], rows(lobby));
        }
    }

    @Test
    public void myTablesPollEveryTwentySecondsAndAgainAfterComingBack() throws Exception {
        ActivityController<GameLobby> controller = lobby("10000", "0");
        GameLobby lobby = controller.get();
        String uid = backend.users.get("lobbyuser" + users).get("Uid").getAsString();
        select(lobby, R.id.sp_selectgame, "Texas Hold'em");
        select(lobby, R.id.sp_SelectGameType, "My Tables");
        assertEquals("", rows(lobby));
        try {
            seat(uid, "101", true);
            RecyclerView.Adapter shown = list(lobby).getAdapter();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            assertEquals("Texas Lite", rowsAfter(lobby, shown));

            seat(uid, "103", true);
            shown = list(lobby).getAdapter();
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertTrue(shown == list(lobby).getAdapter());
            controller.restart().resume();
            assertEquals("Texas High, Texas Lite", rowsAfter(lobby, shown));
        } finally {
            seat(uid, "101", false);
            seat(uid, "103", false);
        }
    }

    @Test
    public void instantJoinOpensAnEligibleTable() throws Exception {
        GameLobby lobby = lobby("10000", "0").get();
        select(lobby, R.id.sp_selectgame, "Texas Hold'em");
        select(lobby, R.id.sp_SelectGameType, "Practice");
        lobby.findViewById(R.id.bt_instance_join).performClick();
        Intent table = LoadingTest.nextStarted();
        assertEquals(TableActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("111", table.getStringExtra("requesttableid"));
        assertEquals("Texas", table.getStringExtra("gameVarient"));

        select(lobby, R.id.sp_selectgame, "Points");
        select(lobby, R.id.sp_SelectGameType, "Practice");
        lobby.findViewById(R.id.bt_instance_join).performClick();
        table = LoadingTest.nextStarted();
        assertEquals(RummyTableActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("211", table.getStringExtra("requesttableid"));
        assertEquals("POINTS_TABLE", table.getStringExtra("gameVarient"));
    }

    @Test
    public void noChipsDialogOffersPracticeWhichJoinsAFunTable() throws Exception {
        GameLobby lobby = lobby("10000", "0").get();
        rows(lobby);
        lobby.findViewById(R.id.bt_instance_join).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You don’t have enough chips in your account to join table!", shadowOf(dialog).getMessage().toString());
        assertEquals("Hey There!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent table = LoadingTest.nextStarted();
        assertEquals(TableActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("111", table.getStringExtra("requesttableid"));
        assertEquals("Poker All", table.getStringExtra("gameVarient"));
    }

    @Test
    public void instantJoinNeedsChipsAboveTheMinimumAndAFreeSeatAndPrefersRunningTables() throws Exception {
        // Poker All practice: Fun Texas (running, 2 of 6, min 2000), Fun Omaha (running, full,
        // min 1000), Fun Texas Big (open, min 4000)
        assertEquals("111", instantJoin("5000", "Poker All").getStringExtra("requesttableid"));
        assertEquals("111", instantJoin("2001", "Poker All").getStringExtra("requesttableid"));
        assertEquals(null, instantJoin("1500", "Poker All"));
        // Rummy All practice: Fun Points (running, fee 800), Fun Best of Two (boarding, fee 200)
        Intent table = instantJoin("1000", "Rummy All");
        assertEquals("211", table.getStringExtra("requesttableid"));
        assertEquals(RummyTableActivity.class.getName(), table.getComponent().getClassName());
        table = instantJoin("600", "Rummy All");
        assertEquals("213", table.getStringExtra("requesttableid"));
        assertEquals(PoolsRummyTableActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("DEALS_TABLE", table.getStringExtra("gameVarient"));
    }

    /** Instant join on the practice list of a game with these fun chips: the table opened, or null and the no-chips dialog. */
    private Intent instantJoin(String funChips, String game) throws Exception {
        ActivityController<GameLobby> controller = lobby(funChips, "0");
        GameLobby lobby = controller.get();
        select(lobby, R.id.sp_selectgame, game);
        select(lobby, R.id.sp_SelectGameType, "Practice");
        lobby.findViewById(R.id.bt_instance_join).performClick();
        try {
            for (int i = 0; i < 100; i++) {
                LoadingTest.idle();
                Intent next = shadowOf(lobby.getApplication()).getNextStartedActivity();
                if (next != null) {
                    return next;
                }
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == lobby) {
                    dialog.dismiss();
                    return null;
                }
            }
        } finally {
            controller.pause().stop();
            lobbies.remove(controller);
        }
        throw new AssertionError("instant join did nothing");
    }

    /** A new verified user with these chips, logged in on the login screen, in the lobby it opens. */
    private ActivityController<GameLobby> lobby(String playChips, String realChips) throws Exception {
        String name = "lobbyuser" + (++users);
        LoadingTest.registerVerified(name, "secret1");
        JsonObject balance = backend.users.get(name).getAsJsonObject("userBalance");
        balance.addProperty("Play_chips", playChips);
        balance.addProperty("Real_chips", realChips);
        LoginService login = Robolectric.buildActivity(LoginService.class).setup().get();
        ((TextView) login.findViewById(R.id.etLoginUsername)).setText(name);
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();
        ActivityController<GameLobby> controller = Robolectric.buildActivity(GameLobby.class, LoadingTest.nextStarted()).setup();
        lobbies.add(controller);
        for (int i = 0; i < 200 && list(controller.get()).getAdapter() == null; i++) {
            LoadingTest.idle();
        }
        return controller;
    }

    private static void select(GameLobby lobby, int spinnerId, String label) {
        Spinner spinner = (Spinner) lobby.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(label)) {
                if (spinner.getSelectedItemPosition() != i) {
                    RecyclerView.Adapter shown = list(lobby).getAdapter();
                    spinner.setSelection(i);
                    rowsAfter(lobby, shown);
                }
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }

    private static RecyclerView list(GameLobby lobby) {
        return (RecyclerView) lobby.findViewById(R.id.list);
    }

    /** The names of the listed tables, once poll replies newer than the list shown before have drawn them and stopped. */
    private static String rowsAfter(GameLobby lobby, RecyclerView.Adapter before) {
        RecyclerView.Adapter last = before;
        for (int i = 0, quiet = 0; i < 300 && quiet < 10; i++) {
            LoadingTest.idle();
            RecyclerView.Adapter now = list(lobby).getAdapter();
            quiet = now != null && now != before && now == last ? quiet + 1 : 0;
            last = now;
        }
        return rows(lobby);
    }

    private static String rows(GameLobby lobby) {
        for (int i = 0; i < 200 && list(lobby).getAdapter() == null; i++) {
            LoadingTest.idle();
        }
        RecyclerView list = list(lobby);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView name = (TextView) holder.itemView.findViewById(R.id.title);
            if (name == null) {
                name = (TextView) holder.itemView.findViewById(R.id.tableNmaeTxt);
            }
            names.add(name.getText().toString());
        }
        return String.join(", ", names);
    }

    private static void seat(String uid, String tableId, boolean seated) {
        for (JsonObject table : StartPaths.pokerTables) {
            if (table.get("poker_game_schedular_id").getAsString().equals(tableId)) {
                if (seated) {
                    table.getAsJsonArray("seated").add(uid);
                } else {
                    table.getAsJsonArray("seated").remove(new JsonPrimitive(uid));
                }
            }
        }
    }
}
