/*
 * Pairs a message with the connection it arrived on. Both are set in the constructor and only read
 * back, since there are no setters.
 */
package com.galvitix.electroserver5.client.connection;

import com.galvitix.electroserver5.client.api.helper.EsMessage;

/**
 * A message received ahead of its turn, held by the Server until the expected number reaches it.
 */
public class QueuedMessage {
	private EsMessage message;
	private Connection connection;

	public QueuedMessage(EsMessage message, Connection connection) {
		this.message = message;
		this.connection = connection;
	}

	public EsMessage getMessage() {
		return message;
	}

	public Connection getConnection() {
		return connection;
	}
}
