/*
 * Connects an Omaha table client to a game server, logs in and joins a table. It then relays
 * server plugin messages to a MessageCallback and chat to a ChatCallback. The server address comes
 * from shared preferences through a static field, read by the Context constructor and used by any
 * instance. The flow runs connect, then init on a new ElectroServer and a background
 * loadAndConnect. After that come onConnectionResponse, doLogin, onLoginResponse, doJoinRoom and
 * onJoinRoomEvent, which stores the room that the send methods need.
 */
package application.etsserverconnection;

import android.content.Context;

import application.callbacks.ChatCallback;
import application.callbacks.MessageCallback;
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

public class OmahaTableServerConnection {
	/**
	 * getInstance creates this with the no-argument constructor, so its public callback fields
	 * start null and must be assigned before a connection responds.
	 */
	private static OmahaTableServerConnection _conn = null;

	private ElectroServer es = null;
	String poker_port;
	String poker_ip;
	Server server;
	public MessageCallback callback;
	public ChatCallback chatCallback;

	private String userName = "";
	private Room room = null;
	private EsObject mostRecentState = null;
	private static final String PLUGIN_NAME = "Omaha";
	/**
	 * This field is static, so the address stored by the Context constructor is what
	 * loadAndConnect parses in every instance, the singleton included.
	 */
	private static String tableServerId;
	private String gamename = "";
	public String requestTableId = "67";
	Context context;
	/**
	 * Starts a connection at once with a fixed user name. It relies on tableServerId having been
	 * set earlier by the Context constructor. If it was not, parsing fails on the background
	 * thread and the callback gets showDisconnectMessage(0).
	 */
	public OmahaTableServerConnection(MessageCallback callback, ChatCallback chatCallback) {
		this.callback = callback;
		this.chatCallback=chatCallback;
		init("1312AAA076");
	}
	public OmahaTableServerConnection(Context context) {
		this.context=context;
		MySharedPreference sharedPreference=new MySharedPreference(this.context);
		// With the default "0", split("//") gives one element, so loadAndConnect throws on the
		// index and the thread reports a disconnect.
		tableServerId=sharedPreference.getValFromPref("TABLE_PREF", "TABLE_OMAHA_IP", "0");
	}
	public OmahaTableServerConnection() {
		
		
	}
	public EsObject getMostRecentState() {
		return mostRecentState;
	}

	public String getUserName() {
		return userName;
	}
	public static OmahaTableServerConnection getInstance() {
		if (_conn == null) {
			_conn = new OmahaTableServerConnection();
		}
		return _conn;
	}

    public int logInId;
    /**
     * An existing connected engine is torn down first, then init builds a brand-new ElectroServer.
     * Exceptions are only printed.
     */
    public void connect(String userName, int logInId, String gamename, String requestTableId) {
    	
    	try {
    		if (es != null && es.getEngine().isConnected()) {
    			closeConnection(1);
    		}
    		init(userName, logInId, gamename, requestTableId);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
	
	/**
	 * These values are kept for doJoinRoom, which runs only after a later successful login.
	 */
	public void init(String _userName, int logInId, String gamename, String requestTableId) {
		this.logInId = logInId;
		this.gamename = gamename;
		this.requestTableId = requestTableId;
		this.init(_userName);
	}
	public void init(String _userName) {
		
		log("Initializing");
		
		userName = _userName;

		es = new ElectroServer();

		// Handlers are registered by method name strings, so renaming or changing the parameter
		// type of a handler such as onLoginResponse silently detaches it.
		es.getEngine().addEventListener(EsMessageType.ConnectionResponse, this, "onConnectionResponse", EsConnectionResponse.class);
		es.getEngine().addEventListener(EsMessageType.LoginResponse, this, "onLoginResponse", EsLoginResponse.class);
		es.getEngine().addEventListener(EsMessageType.PublicMessageEvent, this, "onPublicMessageEvent", EsPublicMessageEvent.class);
		es.getEngine().addEventListener(EsMessageType.PrivateMessageEvent, this, "onPrivateMessageEvent", EsPrivateMessageEvent.class);
		es.getEngine().addEventListener(EsMessageType.PluginMessageEvent,
				this, "onPluginMessageEvent",
				EsPluginMessageEvent.class);
		es.getEngine().addEventListener(EsMessageType.ConnectionClosedEvent, this, "onConnectionClosedEvent", EsConnectionClosedEvent.class);
		es.getEngine().addEventListener(EsMessageType.JoinRoomEvent, this, "onJoinRoomEvent", EsJoinRoomEvent.class);

		log("Initializing-1");
		// Connects off the calling thread. Exceptions here, such as a bad address or port, are
		// logged and reported to the callback as a disconnect.
		Thread t = new Thread(){

		/**
		 * Load resources and connect
		 */
		public void run(){
		try
		{
		loadAndConnect();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			if (callback != null) {
				callback.showDisconnectMessage(0);
			}
		}

		}
		};

		// init returns before any connection exists. All results arrive later through the
		// registered handlers.
		t.start();
	}
	private void loadAndConnect() {
		log("Initializing-2");

		server = new Server("server1");
		
		// The stored address has the form "scheme://ip:port"
		if(tableServerId != null){
			String[] temparr = tableServerId.split("//");
	        // split never yields null elements. An address without "//" gives a one-element array,
	        // so this index throws and the thread's catch reports a disconnect.
	        if(temparr[1] != null){
	            String temp = temparr[1];
	            String[] temparr2 = temp.split(":");
	            this.poker_ip = temparr2[0];
	            this.poker_port = temparr2[1];
	        }
	        
		}
		
			String poker_ip1 = this.poker_ip;
			// A missing or non-numeric port throws NumberFormatException here, which is handled by
			// the same catch in the thread.
			int poker_port1 = Integer.parseInt(this.poker_port);
		
		
		AvailableConnection pokerConnection = new AvailableConnection(poker_ip1, poker_port1, TransportType.BinaryTCP);
		server.addAvailableConnection(pokerConnection);
		es.getEngine().addServer(server);

		log("trying to connect to " + poker_ip1 + ":" + poker_port1);
		es.getEngine().connect(server, pokerConnection);
		

		
		log("asked engine to connect");
	}
	public void onConnectionResponse(EsConnectionResponse response) {
		if (response.isSuccessful()) {
			log("Connection accepted");
			// Login is sent before the callback hears "onConnectionResponse". A refused connection
			// is only printed, and the callback is not told.
			doLogin(userName);
			EsObject o =  new EsObject();
			o.setString("a", "onConnectionResponse");
			callback.onMessage(o );
		} else {
			System.out.println("connection closed");
		}
	}

	public void onConnectionClosedEvent(EsConnectionClosedEvent event) {
		// The reason code 3 has no effect, and the callback is not notified of the close.
		this.closeConnection(3);
	}

	public void doLogin(String bigName) {
		if(bigName == null || bigName.length() < 1) {
			bigName = "user" + Math.round(Math.random() * 10000);
		}

		// This appends "#" and a number from 0 to 1000 to the stored userName, not to bigName. For
		// example, "ann" becomes "ann#417", and each call appends again.
		userName = userName + "#" + Math.round(Math.random() * 1000);

		EsLoginRequest loginRequest = new EsLoginRequest();
		loginRequest.setUserName(userName);
		es.getEngine().send(loginRequest);
	}

	public void onLoginResponse(EsLoginResponse response) {
		if (response.isSuccessful()) {			
			// The server's accepted name replaces the locally built one.
			userName = response.getUserName();
			
			EsObject o =  new EsObject();
			o.setString("a", "onLoginResponse");
			callback.onMessage(o );
			// A join is requested only after a successful login. A failed login gets no callback.
			this.doJoinRoom();
		}
	}
	
	private void doJoinRoom() {
		EsObject o =  new EsObject();
		o.setString("a", "joinroom");
		o.setString("tableId", requestTableId);
		if(!gamename.equals(""))
			o.setString("gn", gamename);
		o.setString("zoneId", PLUGIN_NAME);		
		
		// SID is the Base64 of the login id's decimal text. For example, 42 gives "NDI=".
		o.setString("SID", "" + Base64.encodeBytes(("" + logInId).getBytes()));
		
		// No room or zone id is set, because no room has been joined yet. The Omaha plugin is
		// addressed by name alone.
		EsPluginRequest pluginRequest = new EsPluginRequest();
		pluginRequest.setPluginName(PLUGIN_NAME);
		pluginRequest.setParameters(o);
		es.getEngine().send(pluginRequest);
	}

	public void onJoinRoomEvent(EsJoinRoomEvent event) {
		System.out.println("onJoinGameEvent " + event);
		
		try {
			
			// The old room is left before room is replaced. If the zone lookup throws, room keeps
			// its previous value.
			if (room != null && room.getIsJoined()) { // If already joined a room, leave it
				EsLeaveRoomRequest lr = new EsLeaveRoomRequest();
				lr.setRoomId(room.getId());
				lr.setZoneId(room.getZoneId());
				es.getEngine().send(lr);
			}
			int roomId = event.getRoomId();
			int zoneId = event.getZoneId();
			Room newRoom = es.getManagerHelper().getZoneManager().zoneById(zoneId).roomById(roomId);
			room = newRoom;
		}
		catch(Exception e) {
			System.out.println("Exception onJoinRoomEvent " + e);
			e.printStackTrace();
		}
	}

	public void onPublicMessageEvent(EsPublicMessageEvent event) {
		String message=event.getMessage();
		// Public chat goes to onMessage, while private chat below goes to onPrivateMessage.
		this.chatCallback.onMessage(message);
		
	}
	public void onPrivateMessageEvent(EsPrivateMessageEvent event) {
		String message = event.getMessage();
		this.chatCallback.onPrivateMessage(message);
	}
	
	/**
	 * This targets a different plugin name from sendPluginRequest. It drops the message when no
	 * room has been joined.
	 */
	public void doSendPluginMessage(EsObject params) {
		EsPluginRequest pluginRequest = new EsPluginRequest();
		if (room == null) return;
		pluginRequest.setRoomId(room.getId());
		pluginRequest.setZoneId(room.getZoneId());
		pluginRequest.setPluginName("AndEnginePhysics");
		pluginRequest.setParameters(params);
		es.getEngine().send(pluginRequest);
	}

	public void onPluginMessageEvent(EsPluginMessageEvent event) {
		EsObject params = event.getParameters();
		// Every plugin event is passed unfiltered, so the callback must tell replies apart by
		// their contents.
		callback.onMessage(params);
	}

	public void sendPluginRequest(EsObject params) {
		EsPluginRequest pluginRequest = new EsPluginRequest();
		pluginRequest.setPluginName(PLUGIN_NAME);
		// This requires onJoinRoomEvent to have set room first. Unlike doSendPluginMessage, there
		// is no null check here.
		pluginRequest.setRoomId(room.getId());
		pluginRequest.setZoneId(room.getZoneId());
		pluginRequest.setParameters(params);
		es.getEngine().send(pluginRequest);
	}
	
	public void sendChat(EsPublicMessageRequest p){
		// Like sendPluginRequest, this needs a joined room to supply the ids.
		p.setRoomId(room.getId());
		p.setZoneId(room.getZoneId());
		es.getEngine().send(p);				
	}

	/**
	 * The reason argument is not used. Active connections are closed before their servers are
	 * removed.
	 */
	public void closeConnection(int reason) {
		try {
			// This walks a copy, so the engine's own list may change while connections close.
			for (Connection conn : new ArrayList<Connection>(es.getEngine().getActiveConnections())) {
				conn.close();
			}
			for (Server server : new ArrayList<Server>(es.getEngine().getServers())) {
				if (server != null) {
					es.getEngine().removeServer(server);
				}
			}			
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	

	
	/**
	 * The body is empty, so every log call in this class does nothing.
	 */
	private void log(String msg) {
	}
}
