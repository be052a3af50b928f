package standin.gameserver;

import com.galvitix.electroserver5.client.api.EsConnectionResponse;
import com.galvitix.electroserver5.client.api.EsJoinRoomEvent;
import com.galvitix.electroserver5.client.api.EsJoinZoneEvent;
import com.galvitix.electroserver5.client.api.EsLeaveRoomEvent;
import com.galvitix.electroserver5.client.api.EsLeaveRoomRequest;
import com.galvitix.electroserver5.client.api.EsLoginRequest;
import com.galvitix.electroserver5.client.api.EsLoginResponse;
import com.galvitix.electroserver5.client.api.EsPluginMessageEvent;
import com.galvitix.electroserver5.client.api.EsPluginRequest;
import com.galvitix.electroserver5.client.api.EsProtocolConfiguration;
import com.galvitix.electroserver5.client.api.EsPublicMessageEvent;
import com.galvitix.electroserver5.client.api.EsPublicMessageRequest;
import com.galvitix.electroserver5.client.api.EsUserListEntry;
import com.galvitix.electroserver5.client.api.helper.EsMessage;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.client.server.MessageTranslator;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.ServerSocketChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * STAND-IN for the game server (an ElectroServer 5 with the game plugins; not rebuilt here).
 * A plain TCP server on 127.0.0.1:9899, the port the lobby stores with each table address. It speaks
 * the client library's own framing (a 0x00 first, then frames of u32 length, flag byte, body; bit 1
 * of the flag = zlib) and reads and writes bodies with the project's own MessageTranslator and
 * Es / thrift classes. It answers the connection, the login (with the user name sent), a plugin
 * request whose parameters say {@code a = "joinroom"} (the join: a zone per plugin name, a room per
 * tableId, then the JoinZoneEvent and JoinRoomEvent), relays public chat to the room, and hands
 * every other plugin request to the {@link TableLogic} registered under the request's plugin name.
 * All server messages go out with message number -1.
 */
public class GameServerStandIn {

    public static final int PORT = 9899;

    /** The game side of a table, one per plugin name ("Poker", "Omaha", "RummyPlugin"). */
    public interface TableLogic {
        /** A player has joined {@code player.getTable()}; the joinroom parameters as sent. */
        default void onJoin(Player player, EsObject parameters) throws Exception {
        }

        /** A later plugin request from a player at a table; called holding the table's lock. */
        void onPluginRequest(Player player, EsObject parameters) throws Exception;
    }

    /** A room: one table of one plugin, with the players that joined it. */
    public static class Table {
        private final String pluginName;
        private final String tableId;
        private final int zoneId;
        private final int roomId;
        private final List<Player> players = new ArrayList<Player>();

        Table(String pluginName, String tableId, int zoneId, int roomId) {
            this.pluginName = pluginName;
            this.tableId = tableId;
            this.zoneId = zoneId;
            this.roomId = roomId;
        }

        public String getPluginName() {
            return pluginName;
        }

        public String getTableId() {
            return tableId;
        }

        public int getZoneId() {
            return zoneId;
        }

        public int getRoomId() {
            return roomId;
        }

        /** The players now at the table, in the order they joined. */
        public synchronized List<Player> getPlayers() {
            return new ArrayList<Player>(players);
        }

        /** Sends the parameters as a plugin message to every player at the table. */
        public void sendToAll(EsObject parameters) {
            for (Player player : getPlayers()) {
                player.send(parameters);
            }
        }
    }

    /** One client connection, logged in as a user name and at most at one table. */
    public static class Player {
        private final Socket socket;
        private final DataOutputStream out;
        private final GameServerStandIn server;
        private String userName;
        private Table table;

        Player(Socket socket, GameServerStandIn server) throws IOException {
            this.socket = socket;
            this.server = server;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        public String getUserName() {
            return userName;
        }

        public Table getTable() {
            return table;
        }

        /** Sends the parameters as a plugin message from this player's table (its plugin, zone, room). */
        public void send(EsObject parameters) {
            EsPluginMessageEvent event = new EsPluginMessageEvent();
            event.setPluginName(table.getPluginName());
            event.setOriginZoneId(table.getZoneId());
            event.setOriginRoomId(table.getRoomId());
            event.setRoomLevelPlugin(true);
            event.setParameters(parameters);
            send(event);
        }

        /** Sends any message of the library, numbered -1, compressed from the threshold on. */
        public synchronized void send(EsMessage message) {
            try {
                byte[] body = MessageTranslator.toByteArray(message, -1);
                byte flag = 0;
                int threshold = server.compressionThreshold;
                if (threshold >= 0 && body.length >= threshold) {
                    flag = 1;
                    body = deflate(body);
                }
                out.writeInt(body.length + 1);
                out.writeByte(flag);
                out.write(body);
                out.flush();
            } catch (Exception e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    private static GameServerStandIn instance;

    private static final String ACCEPTOR = "game-server stand-in";

    private final ServerSocketChannel serverChannel;
    private final Map<String, TableLogic> logics = new ConcurrentHashMap<String, TableLogic>();
    private final Map<String, Integer> zoneIds = new ConcurrentHashMap<String, Integer>();
    private final Map<String, Table> tables = new ConcurrentHashMap<String, Table>();

    /**
     * The body size from which messages are deflated, both ways: sent to clients in the
     * connection response. -1 (the default) leaves it out, so nothing is compressed.
     */
    public volatile int compressionThreshold = -1;

    /**
     * Starts the stand-in once per JVM: a later call from the same class loader returns the running
     * one (or starts it again if another loader took over); one from another class loader (another
     * Robolectric sandbox) stops the acceptor thread of the one running and takes the port over, so
     * the table sides registered in the caller's loader are the ones used.
     */
    public static synchronized GameServerStandIn start() throws IOException {
        if (instance == null || !instance.serverChannel.isOpen()) {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (ACCEPTOR.equals(thread.getName())) {
                    // interrupting a thread blocked in ServerSocketChannel.accept closes the channel
                    thread.interrupt();
                    try {
                        thread.join(5000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            instance = new GameServerStandIn();
            // each table side registers itself here, one line a side
            instance.register("RummyPlugin", new RummyTableSide());
            instance.register("Poker", new PokerTableSide());
            instance.register("Omaha", new PokerTableSide());
        }
        return instance;
    }

    private GameServerStandIn() throws IOException {
        serverChannel = ServerSocketChannel.open();
        serverChannel.socket().setReuseAddress(true);
        serverChannel.bind(new InetSocketAddress("127.0.0.1", PORT));
        Thread acceptor = new Thread(this::accept, ACCEPTOR);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Hands later plugin requests to the given plugin name to this logic; returns the one it replaces. */
    public TableLogic register(String pluginName, TableLogic logic) {
        return logic == null ? logics.remove(pluginName) : logics.put(pluginName, logic);
    }

    private void accept() {
        while (serverChannel.isOpen()) {
            try {
                Socket socket = serverChannel.accept().socket();
                Thread reader = new Thread(() -> serve(socket), "game-server stand-in connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Socket socket) {
        Player player = null;
        try {
            player = new Player(socket, this);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // the client skips everything up to and including the first zero byte
            player.out.writeByte(0);
            EsConnectionResponse connected = new EsConnectionResponse();
            connected.setSuccessful(true);
            if (compressionThreshold >= 0) {
                EsProtocolConfiguration configuration = new EsProtocolConfiguration();
                configuration.setMessageCompressionThreshold(compressionThreshold);
                connected.setProtocolConfiguration(configuration);
            }
            player.send(connected);
            while (true) {
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                byte[] body = new byte[frame.length - 1];
                System.arraycopy(frame, 1, body, 0, body.length);
                if ((frame[0] & 1) != 0) {
                    body = inflate(body);
                }
                handle(player, MessageTranslator.toEsMessage(body));
            }
        } catch (Exception e) {
            // the client went away (IOException), or a message or a table side failed
            if (!(e instanceof IOException)) {
                e.printStackTrace();
            }
        } finally {
            if (player != null) {
                leave(player);
                player.close();
            }
        }
    }

    private void handle(Player player, EsMessage message) throws Exception {
        if (message instanceof EsLoginRequest) {
            player.userName = ((EsLoginRequest) message).getUserName();
            EsLoginResponse response = new EsLoginResponse();
            response.setSuccessful(true);
            response.setUserName(player.userName);
            player.send(response);
        } else if (message instanceof EsPluginRequest) {
            EsPluginRequest request = (EsPluginRequest) message;
            EsObject parameters = request.getParameters();
            if (parameters != null && "joinroom".equals(parameters.getString("a", null))) {
                join(player, request.getPluginName(), parameters);
            } else if (player.table != null) {
                TableLogic logic = logics.get(request.getPluginName());
                if (logic != null) {
                    synchronized (player.table) {
                        logic.onPluginRequest(player, parameters);
                    }
                }
            }
        } else if (message instanceof EsPublicMessageRequest) {
            EsPublicMessageEvent event = new EsPublicMessageEvent();
            event.setMessage(((EsPublicMessageRequest) message).getMessage());
            Table table = player.table;
            if (table != null) {
                for (Player other : table.getPlayers()) {
                    other.send(event);
                }
            }
        } else if (message instanceof EsLeaveRoomRequest) {
            Table table = player.table;
            leave(player);
            if (table != null) {
                EsLeaveRoomEvent event = new EsLeaveRoomEvent();
                event.setZoneId(table.getZoneId());
                event.setRoomId(table.getRoomId());
                player.send(event);
            }
        }
    }

    private void join(Player player, String pluginName, EsObject parameters) throws Exception {
        leave(player);
        int zoneId = zoneIds.computeIfAbsent(pluginName, name -> zoneIds.size() + 1);
        String tableId = parameters.getString("tableId", "");
        Table table = tables.computeIfAbsent(pluginName + "/" + tableId,
                key -> new Table(pluginName, tableId, zoneId, tables.size() + 1));
        synchronized (table) {
            table.players.add(player);
            player.table = table;
        }
        EsJoinZoneEvent zone = new EsJoinZoneEvent();
        zone.setZoneId(zoneId);
        zone.setZoneName(parameters.getString("zoneId", pluginName));
        player.send(zone);
        EsJoinRoomEvent room = new EsJoinRoomEvent();
        room.setZoneId(zoneId);
        room.setRoomId(table.getRoomId());
        room.setRoomName(tableId);
        room.setHasPassword(false);
        room.setHidden(false);
        room.setCapacity(-1);
        for (Player each : table.getPlayers()) {
            EsUserListEntry entry = new EsUserListEntry();
            entry.setUserName(each.getUserName());
            room.getUsers().add(entry);
        }
        player.send(room);
        TableLogic logic = logics.get(pluginName);
        if (logic != null) {
            synchronized (table) {
                logic.onJoin(player, parameters);
            }
        }
    }

    private void leave(Player player) {
        Table table = player.table;
        if (table != null) {
            synchronized (table) {
                table.players.remove(player);
            }
            player.table = null;
        }
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && inflater.needsInput()) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }
}
