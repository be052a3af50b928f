package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the game site's HTTP backend (a game's server, not rebuilt here).
 * A plain HTTP server on 127.0.0.1 that answers each path the app calls with JSON of the shape
 * the app's parsers read, made from the request and what earlier requests stored here.
 * Each group of paths lives in its own class with a static {@code register(BackendStandIn)}.
 * It listens on the port of the system property {@code pokabunga.base_url}, the setting that
 * PokaBungaConfig.BASE_URL reads.
 */
public class BackendStandIn {

    /** One path: the request's form and query parameters in, the reply body out. */
    public interface Path {
        String answer(Map<String, String> params) throws Exception;
    }

    private static BackendStandIn instance;

    private final HttpServer server;
    /** The port this stand-in listens on. */
    public final int port;
    private final Map<String, Path> paths = new ConcurrentHashMap<String, Path>();

    /** Registered users by user name; each holds the fields the backend returns for it. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<String, JsonObject>();

    /** Files served as they were stored, by path (an uploaded avatar). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();

    /**
     * Starts the stand-in once per class loader, on the port that pokabunga.base_url names; one
     * started from another class loader stops the one running and takes the port over.
     */
    public static synchronized BackendStandIn start() throws IOException {
        if (instance == null) {
            URI base = URI.create(System.getProperty("pokabunga.base_url", "http://127.0.0.1:18080/api/"));
            instance = new BackendStandIn(base.getPort());
            // each group of paths registers itself here, one line a group
            StartPaths.register(instance);
            TablePaths.register(instance);
            MenuPaths.register(instance);
            RegPaths.register(instance);
            AccountPaths.register(instance);
            KycPaths.register(instance);
        }
        return instance;
    }

    private BackendStandIn(int port) throws IOException {
        // a stand-in started from another class loader (another Robolectric sandbox) gives up the port
        Object running = System.getProperties().get(HttpServer.class.getName());
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        this.port = port;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        System.getProperties().put(HttpServer.class.getName(), server);
        server.createContext("/", this::handle);
        server.start();
    }

    public void register(String path, Path answer) {
        paths.put(path, answer);
    }

    /** The user with this Uid, or null. */
    public JsonObject userById(String uid) {
        for (JsonObject user : users.values()) {
            if (user.get("Uid").getAsString().equals(uid)) {
                return user;
            }
        }
        return null;
    }

    /** The user of the request's Uid, or null. */
    public JsonObject user(Map<String, String> params) {
        return userById(String.valueOf(params.get("Uid")));
    }

    /** {"error":false,"message":message,"data":data} */
    public static String ok(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", false);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply.toString();
    }

    /** {"error":true,"error_code":code,"message":message} */
    public static String error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", true);
        reply.addProperty("error_code", code);
        reply.addProperty("message", message);
        return reply.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/", "").replaceFirst("^/", "");
        Map<String, String> params = new HashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type == null || !type.startsWith("multipart/")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else {
            params.put("multipart", new String(body, StandardCharsets.ISO_8859_1));
        }
        Path answer = paths.get(path);
        // a stored file goes out as it is; a path answers with JSON
        byte[] reply = files.get(path);
        int status = 200;
        if (reply != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        } else {
            try {
                reply = (answer == null ? error(404, "No such path: " + path) : answer.answer(params))
                        .getBytes(StandardCharsets.UTF_8);
                if (answer == null) {
                    status = 404;
                }
            } catch (Exception e) {
                status = 500;
                reply = error(500, String.valueOf(e)).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
