/*
 * Shared state behind every transport: the address it came from, the connected and primary-capable
 * flags, the encryption context, the connection id, the server version and a wrapping outbound
 * counter. The address getters read through to the AvailableConnection on each call, so a serverId
 * set there after construction shows up here too. Subclasses supply connect, send and close and
 * report outcomes by dispatching ConnectionEvents.
 */
package com.galvitix.electroserver5.client.connection;

import com.galvitix.electroserver5.client.events.ConnectionEvent;
import com.galvitix.electroserver5.client.events.ConnectionEvent.ConnectionEventType;
import com.galvitix.electroserver5.client.events.EventDispatcher;
import com.galvitix.electroserver5.client.util.DhAesEncryptionContext;

/**
 * One transport connection to a server, made from an AvailableConnection. Subclasses open it,
 * send framed bytes and dispatch ConnectionEvents to the engine. Outbound message numbers run
 * 0, 1, 2, ... and wrap at 10000, as the server side's expected number does.
 */
public abstract class Connection extends EventDispatcher<ConnectionEventType, ConnectionEvent> {
	private AvailableConnection availableConnection;
	private boolean primaryCapable;
	private boolean connected;
	private DhAesEncryptionContext encryptionContext;
	private int outboundId = 0;
	private int connectionId;
	private String serverVersion;

	public Connection(AvailableConnection availableConnection) {
		this.availableConnection = availableConnection;
	}

	public abstract void connect();

	public abstract void send(byte[] data);

	public abstract void close();

	public String getHost() {
		return availableConnection.getHost();
	}

	public int getPort() {
		return availableConnection.getPort();
	}

	public String getLocalHost() {
		return availableConnection.getLocalHost();
	}

	public int getLocalPort() {
		return availableConnection.getLocalPort();
	}

	public TransportType getTransportType() {
		return availableConnection.getTransport();
	}

	public String getServerId() {
		return availableConnection.getServerId();
	}

	public boolean isPrimaryCapable() {
		return primaryCapable;
	}

	public void setPrimaryCapable(boolean primaryCapable) {
		this.primaryCapable = primaryCapable;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public DhAesEncryptionContext getEncryptionContext() {
		return encryptionContext;
	}

	public void setEncryptionContext(DhAesEncryptionContext encryptionContext) {
		this.encryptionContext = encryptionContext;
	}

	/**
	 * Synchronized together with decrementOutboundId, so two threads sending at once never receive
	 * the same number.
	 */
	public synchronized int getNextOutboundId() {
		int id = outboundId;
		// The number is returned before the counter advances: at 9999 this returns 9999 and leaves
		// the counter at 0.
		outboundId = (outboundId + 1) % 10000;
		return id;
	}

	public synchronized void decrementOutboundId() {
		// Steps back one. Adding 9999 instead of subtracting 1 keeps the result non-negative, so 0
		// becomes 9999 rather than -1.
		outboundId = (outboundId + 9999) % 10000;
	}

	public int getConnectionId() {
		return connectionId;
	}

	public void setConnectionId(int connectionId) {
		this.connectionId = connectionId;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}
}
