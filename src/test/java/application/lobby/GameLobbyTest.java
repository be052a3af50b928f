package application.lobby;

import static application.Host.idleUntil;
import static application.Host.idleUntilAnswered;
import static application.Host.logIn;
import static application.Host.loggedIn;
import static application.Host.nextStarted;
import static application.Host.registerVerified;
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
import valrorio.wyz.fun.R;

/** The lobby: its table lists per game and type, polling, instant join and the no-chips dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyTest {

    /**
     * Static, so the numbering carries on across the tests of a run and each lobby gets a user of
     * its own.
     */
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
            // A lobby that is already finishing is skipped; the others are paused and stopped,
            // which ends their polling.
            if (!lobby.get().isFinishing()) {
                lobby.pause().stop();
            }
        }
        idleUntilAnswered();
    }

    @Test
    public void listsPokerAndRummyTablesForEachGameAndTypeSortedAsTheCodeSorts() throws Exception {
        // 10000 fun chips and no real chips; chips play no part in the listing.
        GameLobby lobby = lobby("10000", "0").get();
        // Each row holds the game option, the expected cash list and the expected practice list.
        // Poker All and Rummy All show the tables of all their games.
        String[][] expected = {
                {"Poker All", "Texas High, Omaha Pot, Texas Lite, Texas Mid", "Fun Texas, Fun Omaha, Fun Texas Big"},
                {"Texas Hold'em", "Texas High, Texas Lite, Texas Mid", "Fun Texas, Fun Texas Big"},
                {"Omaha P/L", "Omaha Pot", "Fun Omaha"},
                {"Rummy All", "Pools 101, Points Classic, Best of Three, Points Turbo", "Fun Best of Two, Fun Points, Fun Pools"},
                {"Points", "Points Classic, Points Turbo", "Fun Points"},
                {"Pools", "Pools 101", "Fun Pools"},
                {"Best of N", "Best of Three", "Fun Best of Two"}};
        for (String[] game : expected) {
            // The previous pass left Practice selected, so picking a game must bring the type back
            // to the cash list for the next assertion to hold.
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
        // lobby() has just raised users, so this names the user it created.
        String uid = backend.users.get("lobbyuser" + users).get("Uid").getAsString();
        select(lobby, R.id.sp_selectgame, "Texas Hold'em");
        select(lobby, R.id.sp_SelectGameType, "My Tables");
        // The user has no seats yet, so My Tables is empty.
        assertEquals("", rows(lobby));
        try {
            seat(uid, "101", true);
            // The adapter captured here lets rowsAfter wait for a newer one.
            RecyclerView.Adapter shown = list(lobby).getAdapter();
            // Advancing 20 s of looper time brings the next My Tables poll due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            assertEquals("Texas Lite", rowsAfter(lobby, shown));

            seat(uid, "103", true);
            shown = list(lobby).getAdapter();
            // While stopped, the lobby must not poll; 30 s covers more than one 20 s interval.
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            idleUntilAnswered(); // a poll sent while stopped would have its reply drawn by now
            // The same adapter object means that no poll reply was drawn while the lobby was
            // stopped.
            assertTrue(shown == list(lobby).getAdapter());
            // Coming back polls at once: rowsAfter's waiting moves the clock by at most 10 s, less
            // than a poll interval, yet table 103 shows up.
            controller.restart().resume();
            assertEquals("Texas High, Texas Lite", rowsAfter(lobby, shown));
        } finally {
            // Seats are removed in finally because pokerTables is static and shared with the other
            // tests.
            seat(uid, "101", false);
            seat(uid, "103", false);
        }
    }

    @Test
    public void joinTableExtraJoinsATableOnceTheBalanceHasCome() throws Exception {
        // This test builds its lobby itself, so it raises users the same way lobby() does.
        Intent start = loggedIn("lobbyuser" + (++users));
        backend.users.get("lobbyuser" + users).getAsJsonObject("userBalance").addProperty("Real_chips", "10000");
        // jointable 1 makes the lobby join a table by itself; the lobby is added to lobbies so
        // that tearDown stops it.
        lobbies.add(Robolectric.buildActivity(GameLobby.class, start.putExtra("jointable", 1)).setup());
        // Accepts any start: the table activities live under evbelio, so the prefix shows that a
        // table opened without fixing which one.
        String table = nextStarted().getComponent().getClassName();
        assertTrue(table, table.startsWith("evbelio."));
    }

    @Test
    public void noChipsDialogOffersPracticeWhichJoinsAFunTableOfTheGame() throws Exception {
        ActivityController<GameLobby> controller = lobby("10000", "0");
        GameLobby lobby = controller.get();
        // Waits for the list to load so that instant join has tables to choose from.
        rows(lobby);
        // With no real chips on the list shown first, instant join refuses and shows the dialog.
        lobby.findViewById(R.id.bt_instance_join).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You don’t have enough chips in your account to join table!", shadowOf(dialog).getMessage().toString());
        assertEquals("Hey There!", shadowOf(dialog).getTitle().toString());
        // The negative button is the practice choice.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent table = nextStarted();
        assertEquals(TableActivity.class.getName(), table.getComponent().getClassName());
        // 111 is Fun Texas, the table the instant-join test also reaches; gameVarient carries the
        // selected game.
        assertEquals("111", table.getStringExtra("requesttableid"));
        assertEquals("Poker All", table.getStringExtra("gameVarient"));
        // Stopped and removed by hand, since this test goes on to open a second lobby.
        controller.pause().stop();
        lobbies.remove(controller);

        // Rummy All: practice joins Fun Points (fee 800), not a cash rummy table
        lobby = lobby("1000", "0").get();
        select(lobby, R.id.sp_selectgame, "Rummy All");
        lobby.findViewById(R.id.bt_instance_join).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Passes over any other start until the rummy table activity.
        assertEquals("211", nextStarted(RummyTableActivity.class).getStringExtra("requesttableid"));
    }

    @Test
    public void instantJoinNeedsChipsAboveTheMinimumAndAFreeSeatAndPrefersRunningTables() throws Exception {
        // Poker All practice: Fun Texas (running, 2 of 6, min 2000), Fun Omaha (running, full,
        // min 1000), Fun Texas Big (open, min 4000)
        Intent table = instantJoin("5000", "Poker All");
        // With 5000, both Fun Texas (min 2000, running, seats free) and Fun Texas Big (min 4000,
        // open) qualify, and the running table wins; Fun Omaha is full, so it is skipped.
        assertEquals("111", table.getStringExtra("requesttableid"));
        assertEquals(TableActivity.class.getName(), table.getComponent().getClassName());
        // 2001 is only just above Fun Texas's 2000 minimum, and that is still enough.
        assertEquals("111", instantJoin("2001", "Poker All").getStringExtra("requesttableid"));
        // 1500 is below the minimum of both tables with free seats, and Fun Omaha's lower 1000
        // does not help because it is full, so the dialog shows.
        assertEquals(null, instantJoin("1500", "Poker All"));
        // Rummy All practice: Fun Points (running, fee 800), Fun Best of Two (boarding, fee 200)
        table = instantJoin("1000", "Rummy All");
        // 1000 covers both fees, and the running Fun Points table wins.
        assertEquals("211", table.getStringExtra("requesttableid"));
        assertEquals(RummyTableActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("POINTS_TABLE", table.getStringExtra("gameVarient"));
        // 600 is below Fun Points' 800, so Fun Best of Two (fee 200) opens instead, in the pools
        // activity.
        table = instantJoin("600", "Rummy All");
        assertEquals("213", table.getStringExtra("requesttableid"));
        assertEquals(PoolsRummyTableActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("DEALS_TABLE", table.getStringExtra("gameVarient"));
    }

    /** Instant join on the practice list of a game with these fun chips: the table opened, or null when the no-chips dialog shows. */
    private Intent instantJoin(String funChips, String game) throws Exception {
        ActivityController<GameLobby> controller = lobby(funChips, "0");
        GameLobby lobby = controller.get();
        select(lobby, R.id.sp_selectgame, game);
        select(lobby, R.id.sp_SelectGameType, "Practice");
        lobby.findViewById(R.id.bt_instance_join).performClick();
        Intent[] table = new Intent[1];
        AlertDialog[] refused = new AlertDialog[1];
        try {
            // Waits for either outcome: a started table, or the no-chips dialog of this lobby.
            idleUntil(() -> {
                // Read again on each pass; the wait ends as soon as a start is seen, so a later
                // null cannot overwrite it.
                table[0] = shadowOf(lobby.getApplication()).getNextStartedActivity();
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // The dialog must belong to this lobby (its base context) and carry the no-chips
                // title, so that a dialog left over from an earlier lobby is not taken for a
                // refusal.
                if (dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == lobby
                        && "Hey There!".equals(String.valueOf(shadowOf(dialog).getTitle()))) {
                    refused[0] = dialog;
                }
                return table[0] != null || refused[0] != null;
            });
        } finally {
            // In finally, so that even a timeout stops this lobby's polling.
            controller.pause().stop();
            lobbies.remove(controller);
        }
        if (refused[0] != null) {
            // The refusal dialog is closed before the next lobby is built.
            refused[0].dismiss();
        }
        return table[0];
    }

    /** A new verified user with these chips, logged in on the login screen, in the lobby it opens. */
    private ActivityController<GameLobby> lobby(String playChips, String realChips) throws Exception {
        String name = "lobbyuser" + (++users);
        JsonObject balance = registerVerified(name, "secret1").getAsJsonObject("userBalance");
        balance.addProperty("Play_chips", playChips);
        balance.addProperty("Real_chips", realChips);
        logIn(name, "secret1");
        // nextStarted passes over any other screen that login starts.
        ActivityController<GameLobby> controller = Robolectric.buildActivity(GameLobby.class, nextStarted(GameLobby.class)).setup();
        lobbies.add(controller);
        // Waits first for a list to exist, then for every request sent while opening to be
        // answered, so callers start from a settled list.
        idleUntil(() -> list(controller.get()).getAdapter() != null);
        idleUntilAnswered();
        return controller;
    }

    private static void select(GameLobby lobby, int spinnerId, String label) {
        Spinner spinner = (Spinner) lobby.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(label)) {
                // Choosing the option already selected draws no new list, and rowsAfter would then
                // wait in vain, so that case is skipped.
                if (spinner.getSelectedItemPosition() != i) {
                    // The adapter is captured before the change so that rowsAfter can tell the new
                    // list from the old one.
                    RecyclerView.Adapter shown = list(lobby).getAdapter();
                    spinner.setSelection(i);
                    rowsAfter(lobby, shown);
                }
                return;
            }
        }
        // A label that is not among the spinner's options fails the test.
        throw new AssertionError("no option " + label);
    }

    private static RecyclerView list(GameLobby lobby) {
        return (RecyclerView) lobby.findViewById(R.id.list);
    }

    /** The names of the listed tables, once poll replies newer than the list shown before have drawn them and stopped. */
    private static String rowsAfter(GameLobby lobby, RecyclerView.Adapter before) {
        // last starts at the old adapter, so the first pass on a new one only records it.
        RecyclerView.Adapter[] last = {before};
        int[] quiet = {0};
        idleUntil(() -> {
            RecyclerView.Adapter now = list(lobby).getAdapter();
            // quiet counts consecutive passes on which the adapter is set, differs from before and
            // matches the previous pass; any change resets it to 0. For example, a new adapter
            // seen first on pass 1 reaches 10 on pass 11, about 220 ms later.
            quiet[0] = now != null && now != before && now == last[0] ? quiet[0] + 1 : 0;
            last[0] = now;
            return quiet[0] == 10;
        });
        return rows(lobby);
    }

    private static String rows(GameLobby lobby) {
        // Waits only until some adapter exists, not for a fresh poll.
        idleUntil(() -> list(lobby).getAdapter() != null);
        RecyclerView list = list(lobby);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is bound off-screen through the adapter, so every item counts, not only
            // those laid out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView name = (TextView) holder.itemView.findViewById(R.id.title);
            // Poker and rummy rows use different layouts, and the name view has a different id in
            // each.
            if (name == null) {
                name = (TextView) holder.itemView.findViewById(R.id.tableNmaeTxt);
            }
            names.add(name.getText().toString());
        }
        // Joined with commas in adapter order, to compare with the expected strings.
        return String.join(", ", names);
    }

    private static void seat(String uid, String tableId, boolean seated) {
        // Every table whose id matches is changed.
        for (JsonObject table : StartPaths.pokerTables) {
            if (table.get("poker_game_schedular_id").getAsString().equals(tableId)) {
                if (seated) {
                    // add appends without checking, so seating the same user twice would list the
                    // uid twice.
                    table.getAsJsonArray("seated").add(uid);
                } else {
                    // JsonArray.remove matches by element equality, so the uid is wrapped as a
                    // JsonPrimitive.
                    table.getAsJsonArray("seated").remove(new JsonPrimitive(uid));
                }
            }
        }
    }
}
