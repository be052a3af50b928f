/*
 * Holds the connection state for one server. It keeps the live connections and the advertised
 * connections, the latter both as a flat list and grouped by transport type. It also keeps
 * messages parked by message number and a wrapping counter for the next expected message number.
 * The connected flag follows the size of the active list, and only the queued-message map is
 * synchronized.
 */
package com.galvitix.electroserver5.client.server;

import com.galvitix.electroserver5.client.api.helper.EsMessage;
import com.galvitix.electroserver5.client.connection.AvailableConnection;
import com.galvitix.electroserver5.client.connection.Connection;
import com.galvitix.electroserver5.client.connection.QueuedMessage;
import com.galvitix.electroserver5.client.connection.TransportType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents a server that can make use of many transports.
 */
public class Server {
	private boolean connected;
	private List<Connection> activeConnections = new ArrayList<Connection>();
	private List<AvailableConnection> availableConnections = new ArrayList<AvailableConnection>();
	private int expectedMessageNumber = 0;
	/**
	 * The map is keyed by message number, so queuing a second message with the same number
	 * replaces the first.
	 */
	private Map<Integer,QueuedMessage> queuedMessages = Collections.synchronizedMap(new HashMap<Integer, QueuedMessage>());
	private HashMap<TransportType, List<AvailableConnection>> availableConnectionsByType = new HashMap<TransportType, List<AvailableConnection>>();
	private String serverId;

	public Server(String serverId) {
		this.serverId = serverId;
	}

	public void queueMessage(EsMessage message, Connection conn) {
		QueuedMessage qm = new QueuedMessage(message, conn);
		queuedMessages.put(qm.getMessage().getMessageNumber(), qm);
	}

	public void addActiveConnection(Connection conn) {
		this.activeConnections.add(conn);
		// Any added connection marks the server connected; removeActiveConnection clears the flag
		// once the list is empty.
		this.connected = true;
	}

	public void removeActiveConnection(Connection conn) {
		this.activeConnections.remove(conn);
		this.connected = activeConnections.size() > 0;
	}

	public void addAvailableConnection(AvailableConnection ac) {
		// Stamps the connection with this server's id, then stores it in both the type-grouped
		// list and the flat list, which is why removal has to take it out of both.
		ac.setServerId(serverId);
		// place the available connection into the list for its transport type
		List<AvailableConnection> availableConnections = availableConnectionsByType.get(ac.getTransport());
		if (availableConnections == null) {
			availableConnections = new ArrayList<AvailableConnection>();
			availableConnectionsByType.put(ac.getTransport(), availableConnections);
		}
		availableConnections.add(ac);
		this.availableConnections.add(ac);
	}

	public void removeAvailableConnection(AvailableConnection ac) {
		this.availableConnections.remove(ac);
		List<AvailableConnection> availableConnections = availableConnectionsByType.get(ac.getTransport());
		if (availableConnections != null) {
			availableConnections.remove(ac);
		}
	}

	/**
	 * Never returns null. An unseen type gets an empty list that is stored before it is returned,
	 * so later additions of that type land in the same list the caller holds.
	 */
	public List<AvailableConnection> getAvailableConnectionsByType(TransportType tt) {
		List<AvailableConnection> availableConnections = availableConnectionsByType.get(tt);
		if (availableConnections == null) {
			availableConnections = new ArrayList<AvailableConnection>();
			availableConnectionsByType.put(tt, availableConnections);
		}
		return availableConnections;
	}

	public int getExpectedMessageNumber() {
		return expectedMessageNumber;
	}

	/**
	 * Wraps after 9999: 9999 + 1 becomes 0, which keeps numbers within 0..9999.
	 */
	public void incrementExpectedMessageNumber() {
		int x = 1+getExpectedMessageNumber();
		if (x == 10000) {
			x = 0;
		}
		setExpectedMessageNumber(x);
	}

	/**
	 * Clamps at zero instead of wrapping, so decrementing from 0 stays at 0 rather than becoming
	 * 9999.
	 */
	public void decrementExpectedMessageNumber() {
		int x = getExpectedMessageNumber()-1;
		if (x < 0) {
			x = 0;
		}
		setExpectedMessageNumber(x);
	}

	public void resetExpectedMessageNumber() {
		setExpectedMessageNumber(0);
	}

	private void setExpectedMessageNumber(int expectedMessageNumber) {
		this.expectedMessageNumber = expectedMessageNumber;
	}

	public List<Connection> getActiveConnections() {
		return Collections.unmodifiableList(activeConnections);
	}

	public List<AvailableConnection> getAvailableConnections() {
		return Collections.unmodifiableList(availableConnections);
	}

	public String getServerId() {
		return serverId;
	}

	public boolean isConnected() {
		return connected;
	}

	/**
	 * Returns the synchronized map itself rather than a copy, so callers that iterate it must
	 * synchronize on it.
	 */
	public Map<Integer, QueuedMessage> getQueuedMessages() {
		return queuedMessages;
	}
	
}
