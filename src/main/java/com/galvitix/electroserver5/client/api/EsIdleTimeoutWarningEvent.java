/*
 * Models an event that carries no fields. toThrift and newThrift both give an empty
 * ThriftIdleTimeoutWarningEvent, and fromThrift only casts its argument, throwing
 * ClassCastException for any other TBase type.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftIdleTimeoutWarningEvent;

import org.apache.thrift.TBase;

public class EsIdleTimeoutWarningEvent extends EsEvent {

	public EsIdleTimeoutWarningEvent() {
		setMessageType(EsMessageType.IdleTimeoutWarningEvent);
	}

	public EsIdleTimeoutWarningEvent(TBase o) {
		fromThrift(o);
	}

	public ThriftIdleTimeoutWarningEvent toThrift() {
		ThriftIdleTimeoutWarningEvent response = new ThriftIdleTimeoutWarningEvent();
		return response;
	}

	public ThriftIdleTimeoutWarningEvent newThrift() {
		return new ThriftIdleTimeoutWarningEvent();
	}

	public void fromThrift(TBase o) {
		ThriftIdleTimeoutWarningEvent pojo = (ThriftIdleTimeoutWarningEvent) o;
	}

}
