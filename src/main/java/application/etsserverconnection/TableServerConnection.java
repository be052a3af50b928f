package application.etsserverconnection;

import android.content.Context;
import android.util.Log;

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

public class TableServerConnection {
	/** Notification id to be used in notifying for a new server message. */
	public static final int NOTIFICATION_ID = 1;

	/** The name of the plugin that plugin requests are sent to. */
	private static final String PLUGIN_NAME = "Poker";

	/** Intent action that's broadcasted for a new server message. */
	public static final String NEW_SERVER_MESSAGE = "New_Server_Message";

	private ElectroServer es = null;

	private String userName = "";

	private Room room = null;

	private EsObject mostRecentState = null;

	/**
	 * This method retrieves the most recent game state received from the
	 * server.
	 * 
	 * @return The most recent game state received from the server.
	 */
	public EsObject getMostRecentState() {
		return mostRecentState;
	}

	/**
	 * This method retrieves the current user's user name. This can be
	 * guaranteed to be up-to-date after connecting to the server, but prior to
	 * that it is likely to be incorrect.
	 * 
	 * @return The current user's user name.
	 */
	public String getUserName() {
		return userName;
	}

	private static TableServerConnection _conn = null;
	public static TableServerConnection getInstance() {
		if(_conn == null){
			_conn = new TableServerConnection();
			
		}
		return _conn;
	}

	private String gamename = "";
	public int logInId;
	public String requestTableId = "67";
	Context context; 
	private static String pokerLobbyServerId;

	/** Start connecting to the ElectroServer server. */
	public void connect(String username,int logInId,String gamename,String requestTableId) {
		try {
				// Close an existing connection before starting a new one.
				if ((es != null) && (es.getEngine().isConnected())) {
					System.out.println("Table connection Already connected");
					closeConnection(1);
				}
				// We either weren't already connected or have finished closing
				// our previous connection.
				init(username, logInId, gamename,requestTableId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public TableServerConnection(){
		
	}
	
	public TableServerConnection(Context context){
		this.context = context;
		pokerLobbyServerId = new MySharedPreference(TableServerConnection.this.context).getValFromPref("TABLE_PREF", "TABLE_TEXAS_IP", "0");
	}
	
	public MessageCallback callback;
	public ChatCallback chatCallback;
	public TableServerConnection(MessageCallback callback,ChatCallback chatCallback) {
		this.callback = callback;
		this.chatCallback = chatCallback;
		init("1312AAA076");
	}
	
	public void init(String username,int logInId, String gamename,String requestTableId){
		this.logInId = logInId;
		this.gamename = gamename;
		this.requestTableId = requestTableId;
		init(username);
	}

	/**
	 * Initialize the ElectroServer engine, basic listeners, etc.
	 * 
	 * @param username
	 *            The desired user name.
	 */
	public void init(String username) {

		log("Initializing");
		userName = username;
		es = new ElectroServer();
		es.getEngine().addEventListener(EsMessageType.ConnectionResponse,
				this, "onConnectionResponse", EsConnectionResponse.class);
		es.getEngine().addEventListener(EsMessageType.LoginResponse, this,
				"onLoginResponse", EsLoginResponse.class);
		es.getEngine().addEventListener(EsMessageType.PublicMessageEvent, this,
				"onPublicMessageEvent", EsPublicMessageEvent.class);
		es.getEngine().addEventListener(EsMessageType.PrivateMessageEvent,
				this, "onPrivateMessageEvent", EsPrivateMessageEvent.class);
		es.getEngine().addEventListener(EsMessageType.PluginMessageEvent, this,
				"onPluginMessageEvent", EsPluginMessageEvent.class);
		es.getEngine().addEventListener(EsMessageType.ConnectionClosedEvent,
				this, "onConnectionClosedEvent",
				EsConnectionClosedEvent.class);
		es.getEngine().addEventListener(EsMessageType.JoinRoomEvent, this,
				"onJoinRoomEvent", EsJoinRoomEvent.class);

		log("Initializing-1");

		Thread thread = new Thread() {
			public void run() {
				try {
					// Connect to server, collecting server properties
					// and connection type from the Server object.
					loadAndConnect();
				} catch (Exception e) {
					e.printStackTrace();
					if (callback != null) {
						callback.showDisconnectMessage(0);
					}
				}
			}
		};

		thread.start();
	}

	String poker_ip,poker_port;
	Server server;
	private void loadAndConnect() {
		log("Initializing-2");

		server = new Server("server1");

		// The stored server id has the form "scheme://host:port".
		if(pokerLobbyServerId!=null) {
		String serverIdSplit[] = pokerLobbyServerId.split("//");

		if(serverIdSplit[1]!=null){

			String serverNew[] = serverIdSplit[1].split(":");
			poker_ip = serverNew[0];
			poker_port = serverNew[1];
		}
		}else{
			Log.e("itsnull","table server id is null");
		}
		String poker_ip1 = poker_ip;
		int  poker_port1 = Integer.parseInt(poker_port);

		AvailableConnection conn = new AvailableConnection(poker_ip1, poker_port1, TransportType.BinaryTCP);

		server.addAvailableConnection(conn);
		es.getEngine().addServer(server);
		log("trying to connect to " + poker_ip1 + ":" + poker_port1);
		es.getEngine().connect(server, conn);
		log("asked engine to connect");
	}

	/**
	 * This event listener fires when we receive a connection response from the
	 * server.
	 * 
	 * @param event
	 *            The event object.
	 */
	public void onConnectionResponse(EsConnectionResponse event) {
		if (event.isSuccessful()) {
			// We've successfully connected to the server.
			log("Connection accepted");
			doLogin(userName);
			EsObject data = new EsObject();
			data.setString("a", "onConnectionResponse");
			callback.onMessage(data);
		} else {
			System.out.println("connection closed");
		}
	}

	public void onConnectionClosedEvent(EsConnectionClosedEvent event) {
		/*
		 * The connection has closed, call closeConnection to close the
		 * connection.
		 */
		closeConnection(3);
	}

	/**
	 * Login as the current user name with a random suffix.
	 * 
	 * @param userNameParameter
	 *            The desired user name.
	 */
	public void doLogin(String userNameParameter) {
		// Build and send the login request.
		if ((userNameParameter == null) || (userNameParameter.length() < 1)) {
			userNameParameter = "user" + Math.round(Math.random() * 10000.0);
		}

		userName = userName + "#" + Math.round(Math.random() * 1000);
		log("Attempting to login as: " + userName);

		EsLoginRequest esr = new EsLoginRequest();
		esr.setUserName(userName);
		es.getEngine().send(esr);
	}

	/**
	 * This event listener fires when we receive a login response from the
	 * server.
	 * 
	 * @param event
	 *            The event object.
	 */
	public void onLoginResponse(EsLoginResponse event) {
		if (event.isSuccessful()) {
			// We've successfully logged in.
			log("Login accepted.");
			log("You are logged in as: " + event.getUserName());
			userName = event.getUserName();
			// let the UI know that we've logged in
			EsObject data = new EsObject();
			data.setString("a", "onLoginResponse");
			callback.onMessage(data);
			doJoinRoom();
		} else {
			log("Login failed: " + event.getError().toString());
		}
	}

	private void doJoinRoom() {
		EsObject gamedata = new EsObject();
		gamedata.setString("a", "joinroom");
		gamedata.setString("tableId", requestTableId);
		if (!gamename.equals(""))
			gamedata.setString("gn", gamename);
		gamedata.setString("zoneId", "Poker");
		String sessionToken = String.valueOf(logInId);
		gamedata.setString("SID",
				"" + Base64.encodeBytes(sessionToken.getBytes()));
		// send request
		EsPluginRequest eprReq = new EsPluginRequest();
		eprReq.setPluginName(PLUGIN_NAME);
		eprReq.setParameters(gamedata);
		es.getEngine().send(eprReq);
	}

	/**
	 * This event listener fires when we receive a join room event from the
	 * server.
	 * 
	 * @param evt
	 *            The event object.
	 */
	public void onJoinRoomEvent(EsJoinRoomEvent evt) {
		System.out.println("onJoinGameEvent " + evt);
		try {
			if ((room != null) && (room.getIsJoined())) {
				EsLeaveRoomRequest esr = new EsLeaveRoomRequest();
				esr.setRoomId(room.getId());
				esr.setZoneId(room.getZoneId());
				es.getEngine().send(esr);
			}
			// Set the active room to be the one we received an event for.
			int gameid = evt.getRoomId();
			int zoneid = evt.getZoneId();
			room = es.getManagerHelper().getZoneManager().zoneById(zoneid)
					.roomById(gameid);

		} catch (Exception exp) {
			System.out.println("Exception onJoinRoomEvent " + exp);
			exp.printStackTrace();
		}
	}

	public void onPublicMessageEvent(EsPublicMessageEvent event) {
		String stMessage = event.getMessage();
		chatCallback.onMessage(stMessage);
	}

	public void onPrivateMessageEvent(EsPrivateMessageEvent event) {
		String stMessage = event.getMessage();
		chatCallback.onPrivateMessage(stMessage);
	}

	/** Send a message to the "AndEnginePhysics" plugin of the current room. */
	public void doSendPluginMessage(EsObject obj) {
		EsPluginRequest eprReq = new EsPluginRequest();
		if (room == null) {
			return;
		}
		eprReq.setRoomId(room.getId());
		eprReq.setZoneId(room.getZoneId());
		eprReq.setPluginName("AndEnginePhysics");
		eprReq.setParameters(obj);
		es.getEngine().send(eprReq);
	}

	public void onPluginMessageEvent(EsPluginMessageEvent event) {
		EsObject data = event.getParameters();
		callback.onMessage(data);
	}

	/** Send the given parameters to the poker plugin of the current room. */
	public void sendPluginRequest(EsObject obj) {
		EsPluginRequest eprReq = new EsPluginRequest();
		eprReq.setPluginName(PLUGIN_NAME);
		eprReq.setRoomId(room.getId());
		eprReq.setZoneId(room.getZoneId());
		eprReq.setParameters(obj);
		es.getEngine().send(eprReq);

	}

	public void sendChat(EsPublicMessageRequest msgReq) {
		msgReq.setRoomId(room.getId());
		msgReq.setZoneId(room.getZoneId());
		es.getEngine().send(msgReq);
	}

	/** Disconnect from the server. */
	public void closeConnection(int exitCode) {
		try {
			for (Connection connection : new ArrayList<Connection>(es.getEngine().getActiveConnections())) {
				connection.close();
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

	/** Logging is disabled; this does nothing. */
	private void log(String s) {
	}
}
