package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the game site's private-table paths (not the real server): creating a poker or a
 * rummy private table (a name, a start and an end date needed), the user's private tables,
 * inviting a friend by email, the friends list, and joining a table by the joining code its
 * creation gave (any other code is refused). A created table is listed among the site's tables
 * ({@link StartPaths}) as private, so the lobby's private list (a=PT) shows it.
 */
public class TablePaths {

    /** Private tables by joining code: owner, joined users, game type and the lobby row. */
    public static final Map<String, JsonObject> privateTables = new ConcurrentHashMap<String, JsonObject>();
    /** Invitations sent: Uid, email, table ids, game type. */
    public static final CopyOnWriteArrayList<JsonObject> invitations = new CopyOnWriteArrayList<JsonObject>();

    private static final AtomicInteger nextId = new AtomicInteger(301);
    private static final AtomicInteger nextCode = new AtomicInteger(482910);

    public static void register(final BackendStandIn b) {
        b.register("Game/CreatePokerPrivateTable", p -> create(b, p, "poker"));
        b.register("Game/CreateRummyPrivateTable", p -> create(b, p, "rummy"));
        b.register("Game/getUserPrivateTables", p -> {
            JsonArray rows = new JsonArray();
            String uid = String.valueOf(p.get("Uid"));
            for (JsonObject table : privateTables.values()) {
                boolean mine = table.get("owner").getAsString().equals(uid);
                if ((mine || table.getAsJsonArray("joined").contains(new JsonPrimitive(uid)))
                        && table.get("game_type").getAsString().equals(p.get("game_type"))) {
                    JsonObject owner = b.userById(table.get("owner").getAsString());
                    rows.add(StartPaths.obj("game_type", table.get("game_type"), "Username", owner == null ? "" : owner.get("Username"),
                            "table_display_name", table.get("name"), "min_buy_in", table.get("min_buy_in"), "game_id", table.get("id"),
                            "is_user_table", mine, "is_game_ready", false, "game_starts_in", "0",
                            "start_time", table.get("start_time"), "end_time", table.get("end_time")));
                }
            }
            return BackendStandIn.ok("", StartPaths.obj("private_tables", rows));
        });
        b.register("Game/InvitePrivateTable", p -> {
            if (b.userById(String.valueOf(p.get("Uid"))) == null || p.get("table_id") == null) {
                return BackendStandIn.error(201, "No such table");
            }
            invitations.add(StartPaths.obj("Uid", p.get("Uid"), "email", p.get("email"), "table_id", p.get("table_id"),
                    "game_type", p.get("game_type")));
            return BackendStandIn.ok("Invitation sent", null);
        });
        b.register("User/GetUserFriends", p -> {
            JsonArray friends = new JsonArray();
            for (JsonObject user : b.users.values()) {
                if (!user.get("Uid").getAsString().equals(p.get("Uid"))) {
                    friends.add(StartPaths.obj("Uid", user.get("Uid"), "Username", user.get("Username"), "Email", user.get("Email")));
                }
            }
            return BackendStandIn.ok("", StartPaths.obj("friends", friends));
        });
        b.register("Game/JoinPrivateTable", p -> {
            JsonObject table = privateTables.get(String.valueOf(p.get("pnrnumber")));
            if (table == null) {
                return BackendStandIn.error(201, "Invalid joining code");
            }
            JsonArray joined = table.getAsJsonArray("joined");
            if (!joined.contains(new JsonPrimitive(String.valueOf(p.get("Uid"))))) {
                joined.add(String.valueOf(p.get("Uid")));
                table.getAsJsonObject("row").getAsJsonArray("seated").add(String.valueOf(p.get("Uid")));
            }
            return BackendStandIn.ok("You have joined the private table " + table.get("name").getAsString(), null);
        });
    }

    private static String create(BackendStandIn b, Map<String, String> p, String gameType) {
        if (b.userById(String.valueOf(p.get("Uid"))) == null) {
            return BackendStandIn.error(201, "No such user");
        }
        for (String field : new String[]{"name", "startdate", "enddate"}) {
            if (p.get(field) == null || p.get(field).trim().isEmpty()) {
                return BackendStandIn.error(201, "Please enter the " + field);
            }
        }
        String id = String.valueOf(nextId.getAndIncrement());
        String code = String.valueOf(nextCode.getAndAdd(7919));
        String players = p.get("players") == null ? "6" : p.get("players");
        JsonObject row;
        if (gameType.equals("poker")) {
            row = StartPaths.obj("poker_game_schedular_id", id, "Name", p.get("name"), "poker_game_type", "ring",
                    "cap_no_of_raises", "nolimit", "prize_type", "cash", "small_blind", p.get("smallblind"),
                    "big_blind", p.get("bigblind"), "min_buyin", p.get("minentry"), "max_buyin", p.get("maxentry"),
                    "table_size", players, "Player_Cnt", "0", "Status", "Open", "entry_fee", "0", "service_fee", "0",
                    "is_anonymous", "0", "is_joinwait", "0", "privateTableStatus", "1", "seated", new JsonArray());
            StartPaths.pokerTables.add(row);
        } else {
            row = StartPaths.obj("Game_id", id, "Name", p.get("name"), "Gametype", "cash", "Gamevarient", "Points",
                    "Entry_fee", p.get("minentry"), "Points_value", "1", "Max_players", players, "Player_Cnt", "0",
                    "Status", "Open", "speed", p.get("tablespeed"), "anonymous", "0", "late_entry", "0", "Min_players", "2",
                    "Joker", "1", "Split", "0", "Rejoin", "0", "Number_of_deals", "0", "privateTableStatus", "1",
                    "seated", new JsonArray());
            StartPaths.rummyTables.add(row);
        }
        privateTables.put(code, StartPaths.obj("id", id, "code", code, "owner", p.get("Uid"), "game_type", gameType,
                "name", p.get("name"), "min_buy_in", p.get("minentry"), "start_time", p.get("startdate"),
                "end_time", p.get("enddate"), "joined", new JsonArray(), "row", row));
        JsonObject data = gameType.equals("poker")
                ? StartPaths.obj("poker_game_schedular_id", Integer.parseInt(id), "u_code", Integer.parseInt(code))
                : StartPaths.obj("game_id", id, "u_code", code);
        return BackendStandIn.ok("Private table created", data);
    }
}
