package application.etsserverconnection;

import android.content.Context;
import android.util.Log;

import application.callbacks.ChatCallback;
import application.callbacks.MessageCallback;
import application.log.MyLogger;
import application.sharedpreference.GetPBConfig;
import application.sharedpreference.MySharedPreference;

import com.galvitix.electroserver5.client.ElectroServer;
import com.galvitix.electroserver5.client.api.EsConnectionClosedEvent;
import com.galvitix.electroserver5.client.api.EsConnectionResponse;
import com.galvitix.electroserver5.client.api.EsJoinRoomEvent;
import com.galvitix.electroserver5.client.api.EsLeaveRoomRequest;
import com.galvitix.electroserver5.client.api.EsLoginRequest;
import com.galvitix.electroserver5.client.api.EsLoginResponse;
import com.galvitix.electroserver5.client.api.EsMessageType;
import com.galvitix.electroserver5.client.api.EsPluginMessageEvent;
import com.galvitix.electroserver5.client.api.EsPluginRequest;
import com.galvitix.electroserver5.client.api.EsPrivateMessageEvent;
import com.galvitix.electroserver5.client.api.EsPublicMessageEvent;
import com.galvitix.electroserver5.client.api.EsPublicMessageRequest;
import com.galvitix.electroserver5.client.connection.AvailableConnection;
import com.galvitix.electroserver5.client.connection.Connection;
import com.galvitix.electroserver5.client.connection.TransportType;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.client.server.Server;
import com.galvitix.electroserver5.client.util.Base64;
import com.galvitix.electroserver5.client.zone.Room;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * This Class is created to Communicate with ElectroServer for Rummy.
 */
public class RummyTableServerConnection {
    /**
     * Single instance shared through getInstance(), created lazily without synchronization.
     */
    private static RummyTableServerConnection _conn = null;
    public String rummyType;
    private ElectroServer es = null;
    String rummy_port;
    String rummy_ip;
    public MessageCallback callback;
    public ChatCallback chatCallback;
    
    private String userName = "";
    private Room room = null;
    private EsObject mostRecentState = null;
    private static final String PLUGIN_NAME = "RummyPlugin";
    /**
     * Static, so the address chosen for the last rummy type stays in place for all instances.
     */
    private static String rummyTableServerId;
    private String gamename = "";
    public String requestTableId = "";
    Context context;
    /**
     * Creates the connection and starts initializing it.
     * @param callback holds the instance of MessageCallback.
     * @param chatCallback holds the instance of ChatCallback.
     */
    public RummyTableServerConnection(MessageCallback callback, ChatCallback chatCallback) {
        this.callback = callback;
        this.chatCallback = chatCallback;
        
        // Starts init with a fixed user name, but rummyType and context are not set here, so
        // loadAndConnect throws on the background thread and that failure is logged and reported.
        init("1312AAA076");
    }    

    /**
     * This Constructor is empty.
     */
    public RummyTableServerConnection() {
    }

    /**
     * This method is used to get the Most ReCent State.
     * @return the mostRecentState i.e. mostRecentState.
     */
    public EsObject getMostRecentState() {
        return mostRecentState;
    }

    /**
     * This method gets the user name.
     * @return userName i.e. username.
     */
    public String getUserName() {
        return userName;
    }

    /**
     *  This method is used to create instance of this class if not exist and returns the instance.
     * @return instance The instance of class.
     */
    public static RummyTableServerConnection getInstance() {
        if (_conn == null) {
            _conn = new RummyTableServerConnection();
        }
        return _conn;
    }

    /**
     * True only when an ElectroServer exists and its engine reports a live connection.
     */
    public boolean isConnectionExist()
    {
        return es!=null && es.getEngine().isConnected();
       
    }
    public int logInId;
    /**
     * This method is used to create connect to the rummy table.
     * @param userName holds the nick name of the user.
     * @param logInId it is permanent id.
     * @param gamename specified the name of the gamename.
     * @param requestTableId specified the table to be joined.
     * @param rType holds the rummytype whether it is pool,deal or points.
     * @param c instance of the Context Class.
     */
    public void connect(String userName, int logInId, String gamename,
                        String requestTableId, String rType, Context c) {
        // Closes a live connection first, so reconnecting does not leave the old ElectroServer's
        // socket open.
        if (es != null && es.getEngine().isConnected()) {
                System.out.println("@@@@@@Table connection Already exist in Rummy");
                this.closeConnection();
            }
        init(userName, logInId, gamename, requestTableId, rType, c);

    }

    /**
     * This method is used to get variables and call init(userName).
     * @param _userName holds the nick name of the user.
     * @param logInId it is permanent id.
     * @param gamename specified the name of the gamename.
     * @param requestTableId specified the table to be joined.
     * @param rummyType holds the rummytype whether it is pool,deal or points.
     * @param con instance of the Context Class.
     */
    public void init(String _userName, int logInId, String gamename,
                     String requestTableId, String rummyType, Context con) {
        this.logInId = logInId;
        this.gamename = gamename;
        this.requestTableId = requestTableId;
        this.rummyType = rummyType;
        // loadAndConnect and doJoinRoom need this context and rummyType, so they must be set
        // before init(_userName) starts the thread.
        this.context = con;

        Log.e("logInId", logInId + "");
        Log.e("gamename", gamename + "");
        Log.e("requestTableId", requestTableId + "");
        Log.e("rummyType", rummyType + "");

        this.init(_userName);
    }

    /**
     * This method is used to init the electro server.
     * @param _userName holds the nick name of the user.
     */
    public void init(String _userName) {

        log("Initializing");
        
        userName = _userName;

        es = new ElectroServer();

        // Only these failure types are caught and printed. Initialization continues and the
        // connect thread still starts.
        try{
            es.getEngine().addEventListener(EsMessageType.ConnectionResponse, this,
                    "onConnectionResponse",
                    EsConnectionResponse.class);
            es.getEngine().addEventListener(EsMessageType.LoginResponse, this,
                    "onLoginResponse",
                    EsLoginResponse.class);        
            es.getEngine().addEventListener(EsMessageType.PluginMessageEvent,
                    this, "onPluginMessageEvent",
                    EsPluginMessageEvent.class);
            es.getEngine().addEventListener(EsMessageType.ConnectionClosedEvent,
                    this, "onConnectionClosedEvent",
                    EsConnectionClosedEvent.class);
            es.getEngine().addEventListener(EsMessageType.JoinRoomEvent, this,
                    "onJoinRoomEvent",
                    EsJoinRoomEvent.class);
            
            es.getEngine().addEventListener(EsMessageType.PublicMessageEvent,
                    this, "onPublicMessageEvent",
                    EsPublicMessageEvent.class);
            es.getEngine().addEventListener(EsMessageType.PrivateMessageEvent, this,
                    "onPrivateMessageEvent",
                    EsPrivateMessageEvent.class);
            
        }catch(ArrayIndexOutOfBoundsException e)
        {
            e.printStackTrace();
        }catch(ConcurrentModificationException  e)
        {
            e.printStackTrace();
        }catch(Error e)
        {
            e.printStackTrace();
        }

        
        // Connects off the calling thread. Any exception, such as a missing address or bad port,
        // is logged and reported to the callback as a disconnect.
        Thread t = new Thread() {

            /**
             * Load resources and connect
             */
            public void run() {
                try {
                    loadAndConnect();
                } catch (Exception e) {
                    Log.e("ElectroServerService", "loadAndConnect failed", e);
                    if (callback != null) {
                        callback.showDisconnectMessage(0);
                    }
                }

            }
        };

        t.start();
    }
    
    /**
     * Passes a public chat message to the chat callback.
     * @param event the received message event.
     */
    public void onPublicMessageEvent(EsPublicMessageEvent event) {
        String message=event.getMessage();
        this.chatCallback.onMessage(message);
    }
    public void onPrivateMessageEvent(EsPrivateMessageEvent event) {
        String message=event.getMessage();
        // Private messages go to the same onMessage as public ones, so the two cannot be told
        // apart.
        this.chatCallback.onMessage(message);
        
        
        
    }
    
    MySharedPreference sharedPreference;
    GetPBConfig getPBConfig;
    /**
     * This method is used for load the different lobby table according to the type.
     */
    public void loadAndConnect() {
    	MyLogger.e("loadAndConnect", "TRUE");
        Server pokerServer = new Server("server1");
        sharedPreference=new MySharedPreference(context);
        // Picks the stored address by table type. Any other type leaves the previous value, and
        // DEALS_TABLE reads TABLE_BEST_IP.
        if(rummyType.equals("POINTS_TABLE")) 
        {
            rummyTableServerId = sharedPreference.getValFromPref("TABLE_PREF", "TABLE_POINTS_IP", "");
        }
        else if(rummyType.equals("POOLS_TABLE"))
        {
            rummyTableServerId = sharedPreference.getValFromPref("TABLE_PREF", "TABLE_POOLS_IP", "");
            
        }
        else if(rummyType.equals("DEALS_TABLE"))
        {
            rummyTableServerId=sharedPreference.getValFromPref("TABLE_PREF", "TABLE_BEST_IP", "");
        }
        MyLogger.e("rummyTableServerId",  rummyTableServerId);        
        // The stored address has the form "scheme://ip:port"
        if(rummyTableServerId != null){
        	 String[] temparr = rummyTableServerId.split("//");
        	 if(temparr[1] != null){
        		 String temp = temparr[1];
        		 String[] temparr2 = temp.split(":");
        		 this.rummy_ip = temparr2[0];
        		 this.rummy_port = temparr2[1]; 
        	 }
        }
        else{
        	// Log.e with a null message throws, so a null address stops the connect here.
        	Log.e("itsnull", null);         
        }
       
        String rummy_ip1 = this.rummy_ip;
        int rummy_port1=Integer.parseInt(this.rummy_port);

        AvailableConnection rummyConnection = new AvailableConnection(
                rummy_ip1, rummy_port1, TransportType.BinaryTCP);
        pokerServer.addAvailableConnection(rummyConnection);
        es.getEngine().addServer(pokerServer);

        log("trying to connect to " + rummy_ip1 + ":" + rummy_port1);
        es.getEngine().connect(pokerServer, rummyConnection);

        log("asked engine to connect");
    }

    /**
     * Logs in once the connection is accepted.
     * @param response the connection response from the server.
     */
    public void onConnectionResponse(EsConnectionResponse response) {
        if (response.isSuccessful()) {
            log("Connection accepted");
            doLogin(userName);
            EsObject o = new EsObject();
            o.setString("a", "onConnectionResponse");
            callback.onMessage(o);
            // 1 reports the connection as up, and onConnectionClosedEvent sends 0 for a drop.
            callback.showDisconnectMessage(1);
        } else {
            System.out.println(" in con response connection closed");
        }
    }

    public void onConnectionClosedEvent(EsConnectionClosedEvent event) {
        log("TableServerConnection Connection closed");
        // The connection is torn down before the UI is told with 0.
        this.closeConnection();
        callback.showDisconnectMessage(0);
    }

    public void doLogin(String bigName) {
        if (bigName == null || bigName.length() < 1) {
            bigName = "user" + Math.round(Math.random() * 10000);
        }

        // Appends "#" and a random 0–1000 suffix. bigName is never used.
        userName = userName + "#" + Math.round(Math.random() * 1000);

        log("Attempting to login as: " + userName);

        EsLoginRequest loginRequest = new EsLoginRequest();
        loginRequest.setUserName(userName);
        es.getEngine().send(loginRequest);
    }

    public void onLoginResponse(EsLoginResponse response) {
        if (response.isSuccessful()) {
            log("Login accepted.");
            log("You are logged in as: " + response.getUserName());
            userName = response.getUserName();

            EsObject o = new EsObject();
            o.setString("a", "onLoginResponse");
            callback.onMessage(o);

            this.doJoinRoom();
        } else {
            log("Login failed: " + response.getError().toString());
        }
    }

    private void doJoinRoom() {
        EsObject o = new EsObject();
        o.setString("a", "joinroom");
        o.setString("tableId", requestTableId);
        if (!gamename.equals(""))
            o.setString("gn", gamename);
        o.setString("zoneId", PLUGIN_NAME);

        // The network id is parsed from a preference. If it is missing, the empty default makes
        // parseInt throw and the join is not sent.
        o.setInteger("nw", Integer.parseInt(sharedPreference.getValFromPref("APP_DATA", "APP_NETWORK_ID", "")));
        // SID is the Base64 of the decimal login id, e.g. 42 gives "NDI=".
        o.setString("SID", "" + Base64.encodeBytes(("" + logInId).getBytes()));

        EsPluginRequest pluginRequest = new EsPluginRequest();

        pluginRequest.setPluginName(PLUGIN_NAME);

        pluginRequest.setParameters(o);

        System.out.println("joinroom request " + o);
        
        es.getEngine().send(pluginRequest);
        
    }

    public void onJoinRoomEvent(EsJoinRoomEvent event) {
        System.out.println("onJoinGameEvent " + event);

        try {

            // Only one room is kept, so the previous room is left before the new one is recorded.
            if (room != null && room.getIsJoined()) { // If already joined a
                                                      // room, leave it
                EsLeaveRoomRequest lr = new EsLeaveRoomRequest();
                lr.setRoomId(room.getId());
                lr.setZoneId(room.getZoneId());
                es.getEngine().send(lr);

            }
            int roomId = event.getRoomId();
            int zoneId = event.getZoneId();
            // The room is looked up in the ElectroServer zone manager for the event's zone and
            // room ids.
            Room newRoom = es.getManagerHelper().getZoneManager().zoneById(zoneId).roomById(roomId);
            room = newRoom;

        } catch (Exception e) {
            System.out.println("Exception onJoinRoomEvent " + e);
            e.printStackTrace();
        }
    }

    public void onPluginMessageEvent(EsPluginMessageEvent event) {
        EsObject params = event.getParameters();

        callback.onMessage(params);
    }

    /**
     * Sends the request to the server.
     * @param params holds the packet that has to be sent.
     */
    public void sendPluginRequest(EsObject params) {

        try {
        	 params.setInteger("nw", Integer.parseInt(sharedPreference.getValFromPref("APP_DATA", "APP_NETWORK_ID", "")));
        	 Log.i("SEND TO SERVER", ""+params);
           
            EsPluginRequest pluginRequest = new EsPluginRequest();
            pluginRequest.setPluginName(PLUGIN_NAME);
            // With no joined room this throws NullPointerException, which the catch prints, so the
            // request is dropped without an error to the caller.
            pluginRequest.setRoomId(room.getId());
            pluginRequest.setZoneId(room.getZoneId());
            pluginRequest.setParameters(params);
            es.getEngine().send(pluginRequest);
            Log.d("room", "room id is "+room.getId()+"romm  zone id"+room.getZoneId());
        } catch (NullPointerException e) {
           
            e.printStackTrace();
        }
    }

    /**
     * Requires a joined room: a null room throws NullPointerException.
     */
    public void sendChat(EsPublicMessageRequest p) {
        p.setRoomId(room.getId());
        p.setZoneId(room.getZoneId());
        es.getEngine().send(p);
    }

    /**
     * Closes each active connection first, while the engine still knows its server, then removes
     * the servers. Both loops walk copies, as closing and removing change the engine's lists.
     * Failures are only printed.
     */
    public void closeConnection() {
        try {
            for (Connection conn : new ArrayList<Connection>(es.getEngine().getActiveConnections())) {
                conn.close();
            }
            for (Server server : new ArrayList<Server>(es.getEngine().getServers())) {
                if (server != null) {
                    es.getEngine().removeServer(server);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void log(String msg) {
        Log.i("ElectroServerService", msg);
    }
}
