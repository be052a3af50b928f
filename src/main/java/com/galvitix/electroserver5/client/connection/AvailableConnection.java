/*
 * Plain holder for one connection address. Host, port and transport are fixed at construction,
 * while serverId and the local address are filled in later through setters.
 */
package com.galvitix.electroserver5.client.connection;

/**
 * An address the engine may connect to: host, port and transport, plus the id of the server it
 * belongs to (set by Server.addAvailableConnection) and an optional local address (UDP).
 */
public class AvailableConnection {
	private String host;
	private int port;
	private TransportType transport;
	/**
	 * Null until setServerId is called; Connection.getServerId reads it live, so a later set shows
	 * through.
	 */
	private String serverId;
	/**
	 * Null, and localPort 0, until set; Connection reads both through getLocalHost and
	 * getLocalPort.
	 */
	private String localHost;
	private int localPort;

	public AvailableConnection(String host, int port, TransportType transport) {
		this.host = host;
		this.port = port;
		this.transport = transport;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public TransportType getTransport() {
		return transport;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getLocalHost() {
		return localHost;
	}

	public void setLocalHost(String localHost) {
		this.localHost = localHost;
	}

	public int getLocalPort() {
		return localPort;
	}

	public void setLocalPort(int localPort) {
		this.localPort = localPort;
	}
}
