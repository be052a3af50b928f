/*
 * Carries an event type and its source connection. The data stays null unless setData is called
 * after construction, as it is for frames of received bytes.
 */
package com.galvitix.electroserver5.client.events;

import com.galvitix.electroserver5.client.connection.Connection;

/**
 * Raised by a connection to the engine: established, failed, closed, or a frame of data received
 * (the bytes after the length, flag first).
 */
public class ConnectionEvent implements Event {

	public static enum ConnectionEventType {
		DATA_RECEIVED, CONNECTION_ESTABLISHED, CONNECTION_CLOSED, CONNECTION_FAILED
	}

	private ConnectionEventType type;
	private Connection connection;
	/**
	 * Kept by reference, not copied, so the receiver and the sender share the same array.
	 */
	private byte[] data;

	public ConnectionEvent(ConnectionEventType type, Connection connection) {
		this.type = type;
		this.connection = connection;
	}

	/**
	 * Narrows Event.getType's Enum<?> return type to ConnectionEventType.
	 */
	@Override
	public ConnectionEventType getType() {
		return type;
	}

	public Connection getConnection() {
		return connection;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}
}
