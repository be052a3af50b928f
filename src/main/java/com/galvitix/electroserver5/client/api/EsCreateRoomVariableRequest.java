/*
 * Converts the create-room-variable request to and from a Thrift struct with no payload. Each
 * instance is tagged with its message type at construction, and every conversion produces an empty
 * struct.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftCreateRoomVariableRequest;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client sends one, so it carries no fields.
 */
public class EsCreateRoomVariableRequest extends EsRequest {
	public EsCreateRoomVariableRequest() {
		setMessageType(EsMessageType.CreateRoomVariableRequest);
	}

	/**
	 * The TBase form runs this() first and then a fromThrift that reads nothing, so the result
	 * equals a no-argument instance.
	 */
	public EsCreateRoomVariableRequest(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftCreateRoomVariableRequest toThrift() {
		ThriftCreateRoomVariableRequest obj = new ThriftCreateRoomVariableRequest();
		return obj;
	}

	@Override
	public ThriftCreateRoomVariableRequest newThrift() {
		return new ThriftCreateRoomVariableRequest();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
