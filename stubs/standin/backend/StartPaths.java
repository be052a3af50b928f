/*
 * Registers the start paths on BackendStandIn and fills the table lists only the first time it
 * runs. Registration, login and social sign-in all call startSession, which gives out increasing
 * Session_id values from 5001. Every user reply is built by userReply, which drops the password
 * and adds a kyc block derived from the email, mobile, profile and Pancard fields. Lobby requests
 * are answered as JSONP: lobbyList chooses poker or rummy tables from gametype, filters them by
 * list kind, chip kind and variant, and strips the seated array from each row. Uids start at 1001
 * and visitor ids at 1.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the game site's backend paths the app's start uses (not the real server): the
 * network config with the game servers, visitor tracking, registration, login, balance, session,
 * the lobby lists (JSONP) and a table's chat status.
 * Users live in {@link BackendStandIn#users}; each user object holds the fields the backend
 * returns for it plus its "password", which no reply carries. The site's tables live in
 * {@link #pokerTables} and {@link #rummyTables}; each table's "seated" array (user ids, not in
 * replies) makes the "My Tables" list.
 */
public class StartPaths {

    /** Poker tables, with the keys LobbyParser reads; prize_type is the chip kind, cash or fun. */
    public static final List<JsonObject> pokerTables = new CopyOnWriteArrayList<JsonObject>();
    /** Rummy tables, with the keys RummyLobbyParser reads; Gametype is the chip kind, cash or fun. */
    public static final List<JsonObject> rummyTables = new CopyOnWriteArrayList<JsonObject>();
    /** Tracked visitors by id. */
    public static final Map<String, JsonObject> visitors = new ConcurrentHashMap<String, JsonObject>();

    private static final AtomicInteger nextUid = new AtomicInteger(1001);
    private static final AtomicInteger nextSession = new AtomicInteger(5001);
    private static final AtomicInteger nextVisitor = new AtomicInteger(1);

    public static void register(final BackendStandIn b) {
        seedTables();
        b.register("User/getNetworkConfig", p -> BackendStandIn.ok("", networkConfig(b.port)));
        b.register("User/AddVisitor", p -> {
            int n = nextVisitor.getAndIncrement();
            JsonObject visitor = obj("id", String.valueOf(n), "visitor_id", "VST" + (100000 + n),
                    "os", p.get("os"), "affiliate_id", p.get("affiliate_id"), "is_registered", "0");
            visitors.put(String.valueOf(n), visitor);
            return BackendStandIn.ok("Visitor added", obj("id", visitor.get("id"), "visitor_id", visitor.get("visitor_id")));
        });
        b.register("User/UpdateVisitor", p -> {
            JsonObject visitor = visitors.get(String.valueOf(p.get("id")));
            if (visitor == null) {
                return BackendStandIn.error(201, "No such visitor");
            }
            visitor.addProperty("is_registered", p.get("is_registered"));
            visitor.addProperty("Uid", p.get("Uid"));
            return BackendStandIn.ok("Visitor updated", null);
        });
        b.register("User/Register", p -> {
            String type = String.valueOf(p.get("register_type"));
            if (type.equals("1")) {
                return registerWithUsername(b, p);
            }
            if (type.equals("5")) {
                return RegPaths.socialRegister(b, p);
            }
            return BackendStandIn.error(201, "Unknown register type");
        });
        b.register("User/Login", p -> {
            JsonObject user = b.users.get(String.valueOf(p.get("username")));
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                return failure("Invalid Username or Password");
            }
            startSession(user, p);
            return BackendStandIn.ok("Login Successful", userReply(user));
        });
        b.register("User/getBalance", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return failure("No such user");
            }
            return BackendStandIn.ok("", obj("userBalance", user.get("userBalance")));
        });
        b.register("User/getUserSession", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return failure("No such user");
            }
            return BackendStandIn.ok("", obj("login_id", user.get("Session_id").getAsString()));
        });
        b.register("Game/getChatStatus", p -> {
            for (JsonObject table : pokerTables) {
                if (table.get("poker_game_schedular_id").getAsString().equals(p.get("table_id"))) {
                    return BackendStandIn.ok("", obj("game_info", obj("is_anonymous_table", table.get("is_anonymous"))));
                }
            }
            return failure("No such table");
        });
        // "All" lists come from the common lobby, a single game's list from its game server's
        // address in GMS, which is this stand-in's own root
        BackendStandIn.Path lobby = p -> jsonp(p.get("callback"), lobbyList(p));
        b.register("Game/getCommonLobby", lobby);
        b.register("", lobby);
    }

    /** register_type 1: a new user with a user name, a password and an email, yet to verify. */
    static String registerWithUsername(BackendStandIn b, Map<String, String> p) {
        String username = String.valueOf(p.get("username"));
        if (b.users.containsKey(username)) {
            return BackendStandIn.error(201, "Username already exists");
        }
        JsonObject user = obj("Uid", String.valueOf(nextUid.getAndIncrement()), "Username", username,
                "Email", p.get("email"), "Gender", p.get("gender"), "Status", "Y",
                "Email_status", "P", "Mobile_status", "P");
        user.add("userBalance", obj("Play_chips", "0", "Real_chips", "0", "Loyalitiy_chips", "0", "Locked_rake", "0",
                "Leader_board", 0, "Vip_level", "0",
                "bonus", obj("Bonous_available", "0", "Bonous_released", "0", "Bonous_pending", "0")));
        user.addProperty("password", p.get("password"));
        AccountPaths.entry(user, "fun", "Signup Chips", "Credit", 10000); // the sign-up fun chips, as a fun credit
        startSession(user, p);
        b.users.put(username, user);
        return BackendStandIn.ok("User Registration is successfull", userReply(user));
    }

    /** A new login replaces the user's session: getUserSession then answers the new id. */
    static void startSession(JsonObject user, Map<String, String> p) {
        user.addProperty("Session_id", nextSession.getAndIncrement());
        user.addProperty("device_id", p.get("device_id"));
    }

    /** The user as the backend returns it: its fields without the password, with its kyc. */
    public static JsonObject userReply(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.add("kyc", kyc(user));
        return data;
    }

    /**
     * The steps each module still needs (1 = pending): playing needs a verified email and mobile;
     * adding cash also the profile, withdrawing also the PAN card. errors lists the missing fields.
     */
    public static JsonObject kyc(JsonObject user) {
        int email = "Y".equals(text(user, "Email_status")) ? 0 : 1;
        int mobile = "Y".equals(text(user, "Mobile_status")) ? 0 : 1;
        JsonArray profile = new JsonArray();
        for (String field : new String[]{"First_name", "Last_name", "Date_of_birth", "Address_line1", "City_name", "State_id", "Pincode"}) {
            if (text(user, field).isEmpty()) {
                profile.add(field);
            }
        }
        JsonArray withdraw = profile.deepCopy();
        if (text(user, "Pancard").isEmpty()) {
            withdraw.add("Pancard");
        }
        JsonObject modules = obj("game", obj("profile", 0, "email", email, "mobile", mobile),
                "addcash", obj("profile", profile.size() > 0 ? 1 : 0, "email", email, "mobile", mobile),
                "withdraw", obj("profile", withdraw.size() > 0 ? 1 : 0, "email", email, "mobile", mobile));
        return obj("modules", modules, "errors", obj("game", new JsonArray(), "addcash", profile, "withdraw", withdraw));
    }

    private static JsonObject networkConfig(int port) {
        String web = "http://127.0.0.1:" + port + "/";
        JsonObject appConfig = obj("version", "SRFUN-1.1", "affiliate_id", "0", "web_base_url", web, "network_id", "1",
                "web_pages", obj("addcash", web + "addcash", "offers", web + "offers"),
                "services", obj("emailer", web + "api/emailer"));
        JsonObject poker = obj("1", game("1", "Texas Hold'em", port), "2", game("2", "Omaha P/L", port),
                "5", game("5", "Private Table", port));
        JsonObject rummy = obj("6", game("6", "Points", port), "7", game("7", "Pools", port),
                "8", game("8", "Best of N", port), "10", game("10", "Private Table", port));
        return obj("app_config", appConfig, "GMS", obj("poker", poker, "rummy", rummy));
    }

    /** A game entry: its server's address base64-encoded, here this stand-in on this machine. */
    private static JsonObject game(String id, String variant, int port) {
        Base64.Encoder b64 = Base64.getEncoder();
        return obj("game_id", id, "game_config", obj("variant", variant,
                "server_ip", b64.encodeToString("127.0.0.1".getBytes(StandardCharsets.UTF_8)),
                "port", b64.encodeToString(String.valueOf(port).getBytes(StandardCharsets.UTF_8))));
    }

    /**
     * a: lb or pblb = the open tables, PT = private tables, updates = the tables the user (uid) sits
     * at; gametype: poker, ring, omaha for poker, rummy, points, pool, deal/best (or "") for rummy;
     * type: cash, fun or "" for both. Rummy lobby lists answer as "lb" with TableList.
     */
    private static String lobbyList(Map<String, String> p) {
        String a = String.valueOf(p.get("a"));
        String gametype = String.valueOf(p.get("gametype"));
        String type = p.get("type") == null ? "" : p.get("type");
        boolean poker = gametype.equals("poker") || gametype.equals("ring") || gametype.equals("omaha");
        JsonArray rows = new JsonArray();
        for (JsonObject table : poker ? pokerTables : rummyTables) {
            String kind = text(table, poker ? "prize_type" : "Gametype");
            boolean isPrivate = "1".equals(text(table, "privateTableStatus"));
            // For example, with a=updates and uid 1001, only tables whose seated array holds the
            // string "1001" are listed.
            boolean listed = a.equals("updates") ? table.getAsJsonArray("seated").contains(new JsonPrimitive(String.valueOf(p.get("uid"))))
                    : a.equals("PT") ? isPrivate : (a.equals("lb") || a.equals("pblb")) && !isPrivate;
            if (listed && (type.isEmpty() || type.equals(kind)) && ofGame(table, gametype)) {
                JsonObject row = table.deepCopy();
                row.remove("seated");
                rows.add(row);
            }
        }
        if (a.equals("updates")) {
            return obj("a", a, "mygames", rows).toString();
        }
        if (a.equals("PT")) {
            return obj("a", a, poker ? "list" : "ptlist", rows).toString();
        }
        if (a.equals("lb") || a.equals("pblb")) {
            return obj("a", "lb", poker ? "list" : "TableList", rows).toString();
        }
        return obj("a", a).toString();
    }

    private static boolean ofGame(JsonObject table, String gametype) {
        switch (gametype) {
            case "ring":
            case "omaha":
                return text(table, "poker_game_type").equals(gametype);
            case "points":
                return text(table, "Gamevarient").equals("Points");
            case "pool":
                return text(table, "Gamevarient").equals("Pools");
            case "deal":
            case "best":
                return text(table, "Gamevarient").equals("Best of N");
            default:
                return true;
        }
    }

    private static String jsonp(String callback, String json) {
        return callback + "(" + json + ")";
    }

    /** An error reply with a message and no code: the app toasts it and its callback gets null. */
    static String failure(String message) {
        return obj("error", true, "message", message).toString();
    }

    /** The site's tables: cash and practice tables of each game, in several states. */
    private static void seedTables() {
        if (!pokerTables.isEmpty()) {
            return;
        }
        pokerTables.add(poker("101", "Texas Lite", "ring", "nolimit", "cash", 1, 2, 40, 200, 6, 2, "Running"));
        pokerTables.add(poker("102", "Texas Mid", "ring", "nolimit", "cash", 5, 10, 200, 1000, 6, 0, "Open"));
        pokerTables.add(poker("103", "Texas High", "ring", "nolimit", "cash", 10, 20, 400, 2000, 9, 3, "Boarding"));
        pokerTables.add(poker("104", "Texas Fixed", "ring", "fixedlimit", "cash", 2, 4, 80, 400, 6, 1, "Running"));
        pokerTables.add(poker("105", "Omaha Pot", "omaha", "potlimit", "cash", 2, 4, 80, 400, 6, 1, "Running"));
        pokerTables.add(poker("111", "Fun Texas", "ring", "nolimit", "fun", 50, 100, 2000, 10000, 6, 2, "Running"));
        pokerTables.add(poker("112", "Fun Texas Big", "ring", "nolimit", "fun", 100, 200, 4000, 20000, 6, 0, "Open"));
        pokerTables.add(poker("113", "Fun Omaha", "omaha", "potlimit", "fun", 25, 50, 1000, 5000, 6, 6, "Running"));
        rummyTables.add(rummy("201", "Points Classic", "cash", "Points", "80", "1", "6", "3", "Running", "regular", "0", "0", "6"));
        rummyTables.add(rummy("202", "Points Turbo", "cash", "Points", "400", "5", "2", "0", "Open", "turbo", "1", "0", "0"));
        rummyTables.add(rummy("203", "Pools 101", "cash", "Pools", "50", "0", "6", "2", "Boarding", "regular", "0", "1", "4"));
        rummyTables.add(rummy("204", "Best of Three", "cash", "Best of N", "100", "0", "2", "1", "Running", "regular", "0", "0", "0"));
        rummyTables.add(rummy("211", "Fun Points", "fun", "Points", "800", "10", "6", "2", "Running", "regular", "0", "0", "6"));
        rummyTables.add(rummy("212", "Fun Pools", "fun", "Pools", "500", "0", "6", "0", "Open", "turbo", "0", "1", "0"));
        rummyTables.add(rummy("213", "Fun Best of Two", "fun", "Best of N", "200", "0", "2", "1", "Boarding", "regular", "1", "0", "0"));
    }

    private static JsonObject poker(String id, String name, String gameType, String cap, String kind, int smallBlind, int bigBlind,
                                    int minBuyin, int maxBuyin, int size, int players, String status) {
        return obj("poker_game_schedular_id", id, "Name", name, "poker_game_type", gameType, "cap_no_of_raises", cap,
                "prize_type", kind, "small_blind", String.valueOf(smallBlind), "big_blind", String.valueOf(bigBlind),
                "min_buyin", String.valueOf(minBuyin), "max_buyin", String.valueOf(maxBuyin), "table_size", String.valueOf(size),
                "Player_Cnt", String.valueOf(players), "Status", status, "entry_fee", "0", "service_fee", "0",
                "is_anonymous", "0", "is_joinwait", "0", "privateTableStatus", "0", "seated", new JsonArray());
    }

    private static JsonObject rummy(String id, String name, String kind, String variant, String entryFee, String pointsValue,
                                    String maxPlayers, String players, String status, String speed, String anonymous,
                                    String lateEntry, String minPlayers) {
        return obj("Game_id", id, "Name", name, "Gametype", kind, "Gamevarient", variant, "Entry_fee", entryFee,
                "Points_value", pointsValue, "Max_players", maxPlayers, "Player_Cnt", players, "Status", status,
                "speed", speed, "anonymous", anonymous, "late_entry", lateEntry, "Min_players", minPlayers,
                "Joker", "1", "Split", "0", "Rejoin", "0", "Number_of_deals", variant.equals("Best of N") ? "3" : "0",
                "privateTableStatus", "0", "seated", new JsonArray());
    }

    /** The field as a string, "" when it is missing or null. */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A JSON object from key, value pairs (String, Number, Boolean or JsonElement values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else {
                o.addProperty((String) kv[i], v == null ? null : v.toString());
            }
        }
        return o;
    }
}
