/*
 * Event wrapper tagged SessionIdleEvent at construction; ThriftSessionIdleEvent conversion moves
 * no fields, so an instance carries only that message type.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftSessionIdleEvent;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client reads one, so it carries no fields.
 */
public class EsSessionIdleEvent extends EsEvent {
	public EsSessionIdleEvent() {
		setMessageType(EsMessageType.SessionIdleEvent);
	}

	public EsSessionIdleEvent(TBase obj) {
		// this() must run first so the message type is set whichever constructor builds the event;
		// fromThrift then does nothing.
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftSessionIdleEvent toThrift() {
		ThriftSessionIdleEvent obj = new ThriftSessionIdleEvent();
		return obj;
	}

	@Override
	public ThriftSessionIdleEvent newThrift() {
		return new ThriftSessionIdleEvent();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
