/*
 * Event wrapper tagged UserEvictedFromRoomEvent when constructed; converting to or from
 * ThriftUserEvictedFromRoomEvent copies no data, so an instance holds only its message type.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftUserEvictedFromRoomEvent;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client reads one, so it carries no fields.
 */
public class EsUserEvictedFromRoomEvent extends EsEvent {
	public EsUserEvictedFromRoomEvent() {
		setMessageType(EsMessageType.UserEvictedFromRoomEvent);
	}

	public EsUserEvictedFromRoomEvent(TBase obj) {
		// Delegating to this() sets the message type before fromThrift, so both constructors
		// produce an event with the same type tag.
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftUserEvictedFromRoomEvent toThrift() {
		ThriftUserEvictedFromRoomEvent obj = new ThriftUserEvictedFromRoomEvent();
		return obj;
	}

	@Override
	public ThriftUserEvictedFromRoomEvent newThrift() {
		return new ThriftUserEvictedFromRoomEvent();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
