/*
 * Client engine that opens connections to registered servers and moves framed, optionally
 * compressed and encrypted, messages over them. connect builds a list of candidate endpoints and
 * tries them one at a time; failure callbacks move on to the next candidate, and the first
 * connection to come up becomes the default used by send. A UDP endpoint goes through a longer
 * handshake before it counts as established: the engine registers its local port over the default
 * connection, then pings over UDP until a ping response arrives. Incoming frames are decrypted,
 * inflated and translated, then held back or released in message-number order per server before
 * they are dispatched as events.
 */
package com.galvitix.electroserver5.client.connection;

import com.galvitix.electroserver5.client.api.EsAggregatePluginMessageEvent;
import com.galvitix.electroserver5.client.api.EsConnectionAttemptResponse;
import com.galvitix.electroserver5.client.api.EsConnectionClosedEvent;
import com.galvitix.electroserver5.client.api.EsConnectionResponse;
import com.galvitix.electroserver5.client.api.EsDHInitiateKeyExchangeRequest;
import com.galvitix.electroserver5.client.api.EsDHSharedModulusRequest;
import com.galvitix.electroserver5.client.api.EsEncryptionStateChangeEvent;
import com.galvitix.electroserver5.client.api.EsErrorType;
import com.galvitix.electroserver5.client.api.EsGenericErrorResponse;
import com.galvitix.electroserver5.client.api.EsLoginRequest;
import com.galvitix.electroserver5.client.api.EsLoginResponse;
import com.galvitix.electroserver5.client.api.EsMessageType;
import com.galvitix.electroserver5.client.api.EsPingRequest;
import com.galvitix.electroserver5.client.api.EsPingResponse;
import com.galvitix.electroserver5.client.api.EsPluginMessageEvent;
import com.galvitix.electroserver5.client.api.EsPluginRequest;
import com.galvitix.electroserver5.client.api.EsRegisterUDPConnectionRequest;
import com.galvitix.electroserver5.client.api.EsRegisterUDPConnectionResponse;
import com.galvitix.electroserver5.client.api.EsValidateAdditionalLoginRequest;
import com.galvitix.electroserver5.client.api.helper.EsMessage;
import com.galvitix.electroserver5.client.events.ConnectionEvent;
import com.galvitix.electroserver5.client.events.ConnectionEvent.ConnectionEventType;
import com.galvitix.electroserver5.client.events.EventDispatcher;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectRO;
import com.galvitix.electroserver5.client.server.MessageTranslator;
import com.galvitix.electroserver5.client.server.Server;
import com.galvitix.electroserver5.client.util.DhAesEncryptionContext;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decoded messages go out through dispatchEvent, keyed by their EsMessageType, so the engine's own
 * handlers and outside listeners receive them the same way.
 */
public class EsEngine extends EventDispatcher<EsMessageType, EsMessage> {

	/**
	 * This flag bit marks a frame body as deflate-compressed. send sets it and onDataReceived
	 * tests for it.
	 */
	private static final int MESSAGE_FLAG_COMPRESSED = 1;
	private static final Logger log = LoggerFactory.getLogger(EsEngine.class);
	
	/**
	 * servers and serversById describe the same set. addServer, removeServer and setServers each
	 * update both.
	 */
	private List<Server> servers = new ArrayList<Server>();
	private HashMap<String, Server> serversById = new HashMap<String, Server>();
	private List<Connection> activeConnections = new ArrayList<Connection>();
	/**
	 * These are the candidates built by connect. connectionAttemptIndex always points at the next
	 * one to try.
	 */
	private List<AvailableConnection> connectionsToAttempt = new ArrayList<AvailableConnection>();
	private int connectionAttemptIndex = 0;
	/**
	 * Connection ids are handed out in sequence from 0 by getNewConnection and are used as keys in
	 * connectionsById.
	 */
	private int connectionIds;
	/**
	 * send uses this connection when no connection is given. It is the first connection
	 * established, and onConnectionClosed replaces it with a primary-capable one.
	 */
	private Connection defaultConnection;
	private boolean connected;
	private HashMap<Integer, Connection> connectionsById = new HashMap<Integer, Connection>();
	/**
	 * This starts as a random number string and is replaced by any shared secret carried on an
	 * outgoing login request.
	 */
	private String secret = Double.toString(new SecureRandom().nextDouble());
	private boolean ignoreUnknownMessages = false;
	/**
	 * A value of -1 disables compression and 0 compresses every message. A positive n compresses
	 * bodies of n bytes or more. The value comes from the server's connection response.
	 */
	private int messageSizeCompressionThreshold = -1;
	/**
	 * UDP handshake phases: 0 means idle and 1 means a UDP connection is being attempted. 2 means
	 * the port registration has been sent, and 3 means the port is registered and pings are
	 * running. cleanUdpPhases returns the phase to 0.
	 */
	private int udpConnectionPhase = 0;
	private Timer udpTimer;
	private TimerTask pingDelayTimerListener;
	private TimerTask timeoutTimerListener;
	/**
	 * This keeps the UDP connection's established event through the handshake so that
	 * udpHandshakeComplete can replay it.
	 */
	private ConnectionEvent tempConnEvent;
	/**
	 * Both values are milliseconds. udpPingDelay is the ping period and udpConnectionTimeout is
	 * the total wait before the handshake fails.
	 */
	private int udpPingDelay = 200;
	private int udpConnectionTimeout = 2000;
	private String userName;
		
	/**
	 * The engine listens for some of its own dispatched messages. Handler methods are bound by
	 * name, so renaming them breaks the binding silently.
	 */
	public EsEngine() {
		addEventListener(EsMessageType.ValidateAdditionalLoginRequest, this, "onValidateAdditionalLoginRequest", EsValidateAdditionalLoginRequest.class);
		addEventListener(EsMessageType.LoginResponse, this, "onClientLoginResponse", EsLoginResponse.class);
		addEventListener(EsMessageType.RegisterUDPConnectionResponse, this, "onRegisterUDPConnectionResponse", EsRegisterUDPConnectionResponse.class);
	}

	/**
	 * Applies the setting to each currently active connection. Connections opened later are not
	 * affected.
	 */
	public void setEncryptionEnabled(boolean encryptionEnabled) {
		for(Connection connection : activeConnections) {
			setEncryptionEnabled(encryptionEnabled, connection);
		}
	}

	/**
	 * Enabling creates a DhAesEncryptionContext on first use. Disabling a connection that never
	 * had a context does nothing.
	 */
	public void setEncryptionEnabled(boolean encryptionEnabled, Connection connection) {
		if(encryptionEnabled) {
			if(connection.getEncryptionContext() == null) {
				connection.setEncryptionContext(new DhAesEncryptionContext());
			}
			connection.getEncryptionContext().setEnabled(true, this, connection);
		} else {
			if(connection.getEncryptionContext() != null) {
				connection.getEncryptionContext().setEnabled(false, this, connection);
			}
		}
	}

	/**
	 * Returns true only if every active connection has a context with encryption on. With no
	 * active connections it returns true.
	 */
	public boolean isEncryptionEnabled() {
		boolean enabled = true;
		for(Connection connection : activeConnections) {
			if(connection.getEncryptionContext() != null) {
				enabled = enabled && connection.getEncryptionContext().isEncryptionEnabled();
			} else {
				enabled = false;
			}
		}
		return enabled;
	}
	
	/**
	 * The connection must already have an encryption context, or this call throws
	 * NullPointerException.
	 */
	public boolean isEncryptionEnabled(Connection connection) {
		return connection.getEncryptionContext().isEncryptionEnabled();
	}
	
	/**
	 * Candidates are chosen in this order: the single given endpoint, otherwise all endpoints of
	 * the given server, otherwise all endpoints of every server. At least one candidate must be
	 * left after pruning, because attemptNextConnection reads the list at index 0.
	 */
	public void connect(Server server,AvailableConnection conn) {
		connectionAttemptIndex = 0;
		connectionsToAttempt.clear();
		
		if(conn != null) {
			connectionsToAttempt.add(conn);
		} else {
			if(server != null) {
				connectionsToAttempt.addAll(server.getAvailableConnections());
			} else {
				for(Server ser : servers) {
					connectionsToAttempt.addAll(ser.getAvailableConnections());
				}
			}
		}
		
		// Until some connection is up, only TCP and HTTP endpoints are tried. A UDP handshake
		// sends its registration through the default connection, which does not exist yet.
		if(!connected) {
			pruneConnectionsToAttempt();
		}
		
		attemptNextConnection();
	}
	
	public Connection getConnectionById(int id) {
		return connectionsById.get(id);
	}
	
	public void addServer(Server server) {
		serversById.put(server.getServerId(), server);
		servers.add(server);
	}
	
	public void removeServer(Server server) {
		serversById.remove(server.getServerId());
		servers.remove(server);
	}
	
	/**
	 * A copy is iterated because onConnectionClosed removes entries from activeConnections and can
	 * itself call close.
	 */
	public void close() {
		ArrayList<Connection> newConns = new ArrayList<Connection>(activeConnections);
		for(Connection connection : newConns) {
			connection.close();
		}
	}
	
	public void send(EsMessage message) {
		send(message,null);
	}
	
	/**
	 * A null connection means the default connection. If there is none, an Error is thrown. This
	 * check comes after the login stamping, so a login request is stamped even when it then fails
	 * to send.
	 */
	public void send(EsMessage message,Connection connection) {
		if(connection == null) {
			connection = defaultConnection;
		}
		
		// Login requests are stamped with client type and version before serialization, and any
		// shared secret they carry replaces the engine's secret.
		if(message instanceof EsLoginRequest) {
			EsLoginRequest request = (EsLoginRequest)message;
			if(request.getSharedSecret() != null) {
				secret = request.getSharedSecret();
			}
			request.setClientType("Java");
			request.setClientVersion("5.4.1");
		} 
		
		if(connection == null) {
			throw new Error("A connection needs to be made before messages can be sent");
		} 
		
		// Key-exchange and encryption-state messages travel with number -1 and do not use up an
		// outbound id. UDP messages are not numbered either; instead, ping and plugin requests
		// carry the UDP session key.
		int messageNumber = -1;
		if(message instanceof EsDHInitiateKeyExchangeRequest || message instanceof EsDHSharedModulusRequest || message instanceof EsEncryptionStateChangeEvent) {
			//messageNumber already= -1
		} else {
			if(!(connection instanceof UdpConnection)) {
				messageNumber = connection.getNextOutboundId();
			} else {
				UdpConnection udpConnection = (UdpConnection)connection;
				int key = udpConnection.getSessionKey();
				if(message instanceof EsPingRequest) {
					((EsPingRequest)message).setSessionKey(key);
				} else if(message instanceof EsPluginRequest) {
					((EsPluginRequest)message).setSessionKey(key);
				}
			}
		}
		
		if(log.isDebugEnabled()) {
			log.debug(String.format("[Sending [%d](%d) --> %s]", connection.getConnectionId(), messageNumber, message.toThrift().toString()));
		}
		
		// The encryption context sees the message object before serialization, which lets it react
		// to key-exchange traffic.
		if(connection.getEncryptionContext() != null) {
			connection.getEncryptionContext().handleOutgoingMessage(message, this, connection);
		}
		
		try {
			byte[] bytes = MessageTranslator.toByteArray(message, messageNumber);
			byte flag = 0;
			// Compression is skipped when the threshold is -1, or when it is positive and the body
			// is smaller. For example, with a threshold of 1000, a 400-byte body goes out plain, a
			// 1500-byte body is deflated, and with a threshold of 0 everything is deflated.
			if(messageSizeCompressionThreshold == -1 || (messageSizeCompressionThreshold != 0 && bytes.length < messageSizeCompressionThreshold)) {
			} else {
				// compress and update flag byte
				flag = MESSAGE_FLAG_COMPRESSED;
				Deflater deflater = new Deflater();
				deflater.setInput(bytes);
				deflater.finish();
				ByteArrayOutputStream streamThruZip = new ByteArrayOutputStream();
				byte[] buffer = new byte[512];
				int deflatedBytes = 0;
				// Because finish was called, deflate keeps returning data until the whole input is
				// consumed, and then it returns 0.
				while((deflatedBytes = deflater.deflate(buffer)) > 0) {
					streamThruZip.write(buffer, 0, deflatedBytes);
				}
				
				log.debug("[Compressed message from {} to {}", bytes.length, streamThruZip.size());
				bytes = streamThruZip.toByteArray();
			}

			// Encryption runs after compression, so the receiver must decrypt before inflating,
			// which is the order onDataReceived uses.
			if(connection.getEncryptionContext() != null) {
				connection.getEncryptionContext().encryptOutgoingMessage(bytes);
			}

			// Frame layout: a 4-byte big-endian length, one flag byte, then the body. The length
			// counts the flag byte. For example, a 10-byte body gives length 11 and a 15-byte
			// payload.
			byte[] payload = new byte[bytes.length + 5];
			byte[] lengthBytes = intToBytes(bytes.length + 1); 
			System.arraycopy(lengthBytes, 0, payload, 0, 4);
			payload[4] = flag;
			System.arraycopy(bytes, 0, payload, 5, bytes.length);
			connection.send(payload);
		} catch (Exception e) {
			connection.close();
		}
	}

	public Server getServerById(String id) {
		return serversById.get(id);
	}
	
	/**
	 * The given list itself becomes the server list, and the id map is rebuilt from it.
	 */
	public void setServers(List<Server> value) {
		servers = value;
		serversById.clear();
		for(Server server : servers) {
			serversById.put(server.getServerId(), server);
		}
	}
	
	public List<Server> getServers() {
		return Collections.unmodifiableList(servers);
	}

	public void setIgnoreUnknownMessages(boolean ignoreUnknownMessages) {
		this.ignoreUnknownMessages = ignoreUnknownMessages;
	}

	public boolean isIgnoreUnknownMessages() {
		return ignoreUnknownMessages;
	}

	public boolean isConnected() {
		return connected;
	}

	public List<AvailableConnection> getConnectionsToAttempt() {
		return Collections.unmodifiableList(connectionsToAttempt);
	}

	public int getConnectionAttemptIndex() {
		return connectionAttemptIndex;
	}

	public List<Connection> getActiveConnections() {
		return Collections.unmodifiableList(activeConnections);
	}
	
	public int getUdpConnectionTimeout() {
		return udpConnectionTimeout;
	}

	public void setUdpConnectionTimeout(int udpConnectionTimeout) {
		this.udpConnectionTimeout = udpConnectionTimeout;
	}

	public int getUdpPingDelay() {
		return udpPingDelay;
	}

	public void setUdpPingDelay(int udpPingDelay) {
		this.udpPingDelay = udpPingDelay;
	}

	/**
	 * Removes every candidate whose transport is neither BinaryTCP nor BinaryHTTP.
	 */
	private void pruneConnectionsToAttempt() {
		Iterator<AvailableConnection> connIter = connectionsToAttempt.iterator();
		while(connIter.hasNext()) {
			AvailableConnection conn = connIter.next();
			if(conn.getTransport() != TransportType.BinaryTCP && conn.getTransport() != TransportType.BinaryHTTP) {
				connIter.remove();
			}
		}
	}
	
	/**
	 * The index is advanced before connect is called, so a failure reported during connect already
	 * sees the next candidate in handleFailedConnection. A UDP attempt sets phase 1 so that its
	 * establishment is diverted into the handshake.
	 */
	private void attemptNextConnection() {
		Connection connection = getNewConnection(connectionsToAttempt.get(connectionAttemptIndex));
		
		log.debug(String.format("[Attempting %s connection. Host: %s, Port: %d]", connection.getTransportType().name(), connection.getHost(), connection.getPort()));
		
		connectionsById.put(connection.getConnectionId(), connection);
		if(connection instanceof UdpConnection) {
			udpConnectionPhase = 1;
		}
		connection.addEventListener(ConnectionEventType.DATA_RECEIVED, this, "onDataReceived", ConnectionEvent.class);
		connection.addEventListener(ConnectionEventType.CONNECTION_ESTABLISHED, this, "onConnectionEstablished", ConnectionEvent.class);
		connection.addEventListener(ConnectionEventType.CONNECTION_CLOSED, this, "onConnectionClosed", ConnectionEvent.class);
		connection.addEventListener(ConnectionEventType.CONNECTION_FAILED, this, "onConnectionFailed", ConnectionEvent.class);
		connectionAttemptIndex++;
		connection.connect();
	}
	
	private Connection getNewConnection(AvailableConnection availableConnection) {
		Connection connection = null;
		switch(availableConnection.getTransport()) {
			case BinaryTCP:
				// The system property es.client.useNonBlockingSocket selects the NIO socket
				// implementation for TCP.
				if(Boolean.getBoolean("es.client.useNonBlockingSocket")) {
					connection = new NioSocketConnection(availableConnection);
				} else {
					connection = new SocketConnection(availableConnection);
				}
				break;
			case BinaryHTTP:
				connection = new HttpConnection(availableConnection);
				break;
			case BinaryUDP:
				connection = new UdpConnection(availableConnection);
				break;
		}
		connection.setConnectionId(connectionIds++);
		return connection;
	}
	
	/**
	 * The local UDP port is registered by a message sent over the default connection, not over
	 * UDP.
	 */
	private void registerUDPPortWithServer() {
		udpConnectionPhase = 2;
		EsRegisterUDPConnectionRequest req = new EsRegisterUDPConnectionRequest();
		UdpConnection conn = ((UdpConnection)tempConnEvent.getConnection());
		int localPort = conn.getLocalPort();
		req.setPort(localPort);
		send(req);
	}
	
	/**
	 * Responses are ignored outside phase 2. On success, the session key is stored and a single
	 * timer runs both tasks. With the defaults, pings go out at 0, 200, 400 ms and so on, until a
	 * ping response or the 2000 ms timeout ends the handshake.
	 */
	public void onRegisterUDPConnectionResponse(EsRegisterUDPConnectionResponse response) {
		if(udpConnectionPhase == 2) {
			if(response.isSuccessful()) {
				udpConnectionPhase = 3;
				((UdpConnection)tempConnEvent.getConnection()).setSessionKey(response.getSessionKey());
				udpTimer = new Timer("UDP Timer");
				this.timeoutTimerListener = new TimerTask() {
					@Override
					public void run() {
						udpTimedout();
					}
				};
				this.pingDelayTimerListener = new TimerTask() {
					@Override
					public void run() {
						sendUdpPing();
					}
				};
				udpTimer.schedule(timeoutTimerListener, this.udpConnectionTimeout);
				udpTimer.scheduleAtFixedRate(pingDelayTimerListener, this.udpPingDelay, this.udpPingDelay);
				sendUdpPing();
			} else {
				udpConnectionFailed();
			}
		}
	}
	
	private void udpTimedout() {
		udpConnectionFailed();
	}
	
	/**
	 * The ping goes over the UDP connection itself, and send adds the session key to it.
	 */
	private void sendUdpPing() {
		EsPingRequest ping = new EsPingRequest();
		ping.setPingRequestId(1);
		this.send(ping, tempConnEvent.getConnection());
	}
	
	/**
	 * The timer is cancelled first so that no further pings or timeouts fire while the next
	 * candidate is being tried.
	 */
	private void udpConnectionFailed(){
		cleanUdpPhases();
		handleFailedConnection(tempConnEvent.getConnection());
	}
	
	/**
	 * A UDP connection in phase 1 is only held and registered here. It is treated as established
	 * later, when udpHandshakeComplete replays the event with the phase already at 3.
	 */
	private void onConnectionEstablished(ConnectionEvent e) {
		if(e.getConnection() instanceof UdpConnection && udpConnectionPhase == 1) {
			tempConnEvent = e;
			registerUDPPortWithServer();
			return;
		}
		Connection connection = e.getConnection();
		log.debug(String.format("[Connection established. Type: %s]", connection.getTransportType().name()));
		
		activeConnections.add(connection);
		
		// The connection's server must be registered under its server id, or this line throws.
		serversById.get(connection.getServerId()).addActiveConnection(connection);
		
		if(defaultConnection == null) {
			defaultConnection = connection;
		}
		connected = true;			
		EsConnectionAttemptResponse response = new EsConnectionAttemptResponse();
		response.setSuccessful(true);
		response.setConnectionId(connection.getConnectionId());
		dispatchEvent(response);
        // For RtmpConnection only, a successful EsConnectionResponse is also dispatched locally.
        if(connection instanceof RtmpConnection) {
        	EsConnectionResponse conResp = new EsConnectionResponse();
        	conResp.setSuccessful(true);
        	dispatchEvent(conResp);
        }
	}
	
	private void onConnectionFailed(ConnectionEvent e) {
		handleFailedConnection(e.getConnection());
	}
	
	/**
	 * Each failure removes the listeners and reports a failed attempt, then tries the next
	 * candidate. The overall failed EsConnectionResponse is dispatched only when no candidates are
	 * left and nothing is connected.
	 */
	private void handleFailedConnection(Connection connection) {
		cleanConnectionListeners(connection);
		
		log.debug(String.format("[Connection attempt failed. Type: %s]", connection.getTransportType().name()));
		
		EsConnectionAttemptResponse response = new EsConnectionAttemptResponse();
		response.setSuccessful(false);
		response.setConnectionId(connection.getConnectionId());
		response.setError(EsErrorType.ConnectionFailed);
		dispatchEvent(response);
		
		if(connectionAttemptIndex < connectionsToAttempt.size()) {
			attemptNextConnection();
		} else if(!connected) {
			log.debug(String.format("[Connection failed.]"));
			EsConnectionResponse conResponse = new EsConnectionResponse();
			conResponse.setSuccessful(false);
			conResponse.setError(EsErrorType.ConnectionFailed);
			dispatchEvent(conResponse);
		}
	}
	
	private void cleanConnectionListeners(Connection connection) {
		connection.removeEventListener(ConnectionEventType.DATA_RECEIVED, this, "onDataReceived");
		connection.removeEventListener(ConnectionEventType.CONNECTION_ESTABLISHED, this, "onConnectionEstablished");
		connection.removeEventListener(ConnectionEventType.CONNECTION_CLOSED, this, "onConnectionClosed");
		connection.removeEventListener(ConnectionEventType.CONNECTION_FAILED, this, "onConnectionFailed");
	}

	/**
	 * The closed connection is detached from the engine and its server. If it was the default, the
	 * first primary-capable active connection takes its place. If none exists, every remaining
	 * connection is closed. The closed event is dispatched last.
	 */
	private void onConnectionClosed(ConnectionEvent e) {
		Connection connection = e.getConnection();
		
		Iterator<Connection> connIter = activeConnections.iterator();
		while(connIter.hasNext()) {
			Connection conn = connIter.next();
			if(conn == connection) {
				cleanConnectionListeners(connection);
				serversById.get(connection.getServerId()).removeActiveConnection(connection);
				connIter.remove();
				break;
			}
		}
		
		if(connection == defaultConnection) {
			connected = false;
			defaultConnection = null;
			
			connIter = activeConnections.iterator();
			while(connIter.hasNext()) {
				Connection conn = connIter.next();
				if(conn.isPrimaryCapable()) {
					defaultConnection = conn;
					connected = true;
					break;
				}
			}
		}
		
		if(!connected) {
			close();
		}
		
		EsConnectionClosedEvent response = new EsConnectionClosedEvent();
		response.setConnectionId(connection.getConnectionId());
		dispatchEvent(response);
	}
	
	/**
	 * The incoming payload starts with the flag byte, followed by the body. The body is decrypted
	 * and then inflated, the reverse of send.
	 */
	private void onDataReceived(final ConnectionEvent e) {
		try {
			byte[] payload = e.getData();
			Connection connection = e.getConnection();
			byte flags = payload[0];
			byte[] data = new byte[payload.length - 1];
			System.arraycopy(payload, 1, data, 0, data.length);
			
			if(connection.getEncryptionContext() != null) {
				connection.getEncryptionContext().decryptIncomingMessage(data);
			}
			
			if((flags & MESSAGE_FLAG_COMPRESSED) != 0) {
				// uncompress
				Inflater inflater = new Inflater();
				inflater.setInput(data);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				
				int bytesInflated = 0;
				byte[] buffer = new byte[512];
				// Inflation stops when inflate returns 0, meaning the input is used up or the
				// stream has ended.
				while((bytesInflated = inflater.inflate(buffer)) > 0) {
					baos.write(buffer, 0, bytesInflated);
				}
				inflater.end();
				
				if(log.isDebugEnabled()) {
					log.debug("Message decompressed from {} to {}", data.length, baos.size());
				}
				data = baos.toByteArray();
			}
			
			EsMessage message = MessageTranslator.toEsMessage(data);
			EsMessage checkOnMessage = message;
			checkMessageOrder(checkOnMessage, connection);
		} catch (Exception error) {
			e.getConnection().close();
		}
	}
	
	/**
	 * Ordering is tracked per server. A message is handled at once if it is unnumbered (-1) or not
	 * ahead of the expected number; otherwise it is queued. For example, with 5 expected, number 7
	 * is queued, while 5 or 3 is processed immediately.
	 */
	private void checkMessageOrder(EsMessage message, Connection connection) {
		Server server = serversById.get(connection.getServerId());
		
		//A failed login resets the expected message number.
		if(message instanceof EsLoginResponse) {
		    EsLoginResponse loginResponse = (EsLoginResponse) message;
		    if(!loginResponse.isSuccessful()) {
		        server.resetExpectedMessageNumber();
		    }
		}
		
		if(message.getMessageNumber() == -1 || message.getMessageNumber() <= server.getExpectedMessageNumber()) {
			processMessage(message, connection);

			Map<Integer,QueuedMessage> queuedMessages = server.getQueuedMessages();
			QueuedMessage queuedMessage = null;
			// After each processed message, queued messages are drained while one is stored under
			// the current expected number.
			while((queuedMessage = queuedMessages.remove(server.getExpectedMessageNumber())) != null) {
				processMessage(queuedMessage.getMessage(), queuedMessage.getConnection());
			}
		} else {
			if(log.isDebugEnabled()) {
				log.debug(String.format("[Queuing --> %d %d %s]", connection.getConnectionId(), message.getMessageNumber(), message.toThrift().toString()));
			}
			
			server.queueMessage(message, connection);
		}
	}
	
	/**
	 * Pre-processing runs before the expected number advances and before dispatch. An unknown
	 * message throws unless ignoreUnknownMessages is set.
	 */
	private void processMessage(EsMessage message, Connection connection) {
		if(log.isDebugEnabled()) {
			log.debug(String.format("[Receive [%d](%d) --> %s]", connection.getConnectionId(), message.getMessageNumber(), message.getMessageType() == EsMessageType.Unknown ? "" : message.toThrift().toString()));
		}
		
		Server server = serversById.get(connection.getServerId());
		
		preProcessMessage(message, connection, server);
		
		if(message.getMessageNumber() != -1) {
			server.incrementExpectedMessageNumber();
		}
		
		if(EsMessageType.Unknown == message.getMessageType()) {
			if(!ignoreUnknownMessages) {
				log.error("Unknown message received: " + message.toString());
				throw new RuntimeException("Unknown message received: " + message.toString());
			}
		} else {
			dispatchEvent(message);
		}
	}
	
	/**
	 * The work here is side effects that must happen before listeners see the message.
	 */
	private void preProcessMessage(EsMessage message, Connection connection, Server server) {
		if(message instanceof EsGenericErrorResponse) {
			log.debug(String.format("GenericErrorResponse [%s]", ((EsGenericErrorResponse) message).getErrorType().name()));
		}
		if(connection.getEncryptionContext() != null) {
			connection.getEncryptionContext().handleIncomingMessage(message, this, connection);
		}
		if(message instanceof EsConnectionResponse){
			EsConnectionResponse ecr = (EsConnectionResponse) message;
			if(ecr.getProtocolConfiguration() != null) {
				// The compression threshold is taken only when the response carries a protocol
				// configuration. It then applies to every later send on every connection.
				messageSizeCompressionThreshold = ecr.getProtocolConfiguration().getMessageCompressionThreshold();
			}
			connection.setServerVersion(ecr.getServerVersion());
		}
		// Each object in the aggregate becomes its own EsPluginMessageEvent passed through
		// processMessage. The event is room-level when the origin room id is 0 or more. The
		// expected number is decremented once per unpacked event.
		if(message instanceof EsAggregatePluginMessageEvent) {
			EsAggregatePluginMessageEvent pme = (EsAggregatePluginMessageEvent)message;
			List<EsObjectRO> objs = pme.getEsObjects();
			for(EsObjectRO objRO : objs) {
				EsPluginMessageEvent pluginMessageEvent = new EsPluginMessageEvent();
				pluginMessageEvent.setRoomLevelPlugin(pme.getOriginRoomId() >= 0);
				pluginMessageEvent.setPluginName(pme.getPluginName());
				pluginMessageEvent.setOriginRoomId(pme.getOriginRoomId());
				pluginMessageEvent.setOriginZoneId(pme.getOriginZoneId());
				EsObject obj = new EsObject();
				obj.addAll(objRO);
				pluginMessageEvent.setParameters(obj);
				processMessage(pluginMessageEvent, connection);
				server.decrementExpectedMessageNumber();
			}
		}
		// The first ping response that arrives over UDP in phase 3 completes the handshake.
		if(message instanceof EsPingResponse) {
			if(udpConnectionPhase == 3 && connection instanceof UdpConnection) {
				udpHandshakeComplete();
			}
		}
		if(message instanceof EsLoginResponse) {
		    EsLoginResponse loginResponse = (EsLoginResponse) message;
		    if(!loginResponse.isSuccessful()) {
		        //A failed login gives back its outbound id.
		        connection.decrementOutboundId(); 
		    }
		}
	}
	
	/**
	 * Phase 3 lets the replayed event pass the phase-1 check and register the UDP connection as
	 * active. The timer is then cancelled.
	 */
	private void udpHandshakeComplete(){
		onConnectionEstablished(tempConnEvent);
		cleanUdpPhases();
	}
	
	/**
	 * Cancelling the timer stops both the repeating ping task and the pending timeout task.
	 */
	private void cleanUdpPhases(){
		udpConnectionPhase = 0;
		if(udpTimer != null) {
			udpTimer.cancel();
		}
		udpTimer = null;
	}
	
	private void onClientLoginResponse(EsLoginResponse r) {
		userName = r.getUserName();
	}
	
	private void onValidateAdditionalLoginRequest(EsValidateAdditionalLoginRequest r) {
	}
	
	/**
	 * Big-endian encoding: 11 becomes {0, 0, 0, 11}, and 300 becomes {0, 0, 1, 44}.
	 */
	private byte[] intToBytes(int i) {
		return new byte[] {
			(byte)(i>>24&255),
			(byte)(i>>16&255),
			(byte)(i>>8&255),
			(byte)(i>>0&255)
		};
	}
}
