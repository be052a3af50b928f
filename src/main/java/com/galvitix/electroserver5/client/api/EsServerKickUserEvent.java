/*
 * Event wrapper tagged ServerKickUserEvent by its constructor; conversion to and from
 * ThriftServerKickUserEvent copies nothing, so the message type is the only thing an instance
 * holds.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftServerKickUserEvent;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client reads one, so it carries no fields.
 */
public class EsServerKickUserEvent extends EsEvent {
	public EsServerKickUserEvent() {
		setMessageType(EsMessageType.ServerKickUserEvent);
	}

	public EsServerKickUserEvent(TBase obj) {
		// Chaining to the no-argument constructor sets the message type before fromThrift runs, so
		// instances built from Thrift data are tagged as well.
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftServerKickUserEvent toThrift() {
		ThriftServerKickUserEvent obj = new ThriftServerKickUserEvent();
		return obj;
	}

	@Override
	public ThriftServerKickUserEvent newThrift() {
		return new ThriftServerKickUserEvent();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
