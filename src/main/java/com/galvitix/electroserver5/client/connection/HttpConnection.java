/*
 * Placeholder transport whose connect does nothing except dispatch CONNECTION_FAILED to its
 * listeners; send and close are empty, so bytes handed to it are dropped.
 */
package com.galvitix.electroserver5.client.connection;

import com.galvitix.electroserver5.client.events.ConnectionEvent;
import com.galvitix.electroserver5.client.events.ConnectionEvent.ConnectionEventType;

/**
 * The BinaryHTTP transport. Not carried in this client (the app connects with BinaryTCP): an
 * attempt fails at once, so the engine moves on to its next available connection.
 */
public class HttpConnection extends Connection {

	public HttpConnection(AvailableConnection ac) {
		super(ac);
	}

	@Override
	public void connect() {
		dispatchEvent(new ConnectionEvent(ConnectionEventType.CONNECTION_FAILED, this));
	}

	@Override
	public void send(byte[] data) {
	}

	@Override
	public void close() {
	}
}
