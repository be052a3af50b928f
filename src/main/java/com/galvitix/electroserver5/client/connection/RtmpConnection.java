/*
 * Abstract subclass that adds nothing to Connection beyond passing the address up.
 */
package com.galvitix.electroserver5.client.connection;

/**
 * The RTMP transport, which the engine only tests for with instanceof; this client opens none.
 */
public abstract class RtmpConnection extends Connection {

	public RtmpConnection(AvailableConnection ac) {
		super(ac);
	}
}
