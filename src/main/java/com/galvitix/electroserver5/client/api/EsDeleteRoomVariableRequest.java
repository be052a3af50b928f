/*
 * Maps the delete-room-variable request to an empty Thrift struct and back. The constructor's
 * DeleteRoomVariableRequest tag is its only state, and the TBase constructor keeps that tag
 * because fromThrift reads nothing.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftDeleteRoomVariableRequest;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client sends one, so it carries no fields.
 */
public class EsDeleteRoomVariableRequest extends EsRequest {
	public EsDeleteRoomVariableRequest() {
		setMessageType(EsMessageType.DeleteRoomVariableRequest);
	}

	public EsDeleteRoomVariableRequest(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftDeleteRoomVariableRequest toThrift() {
		ThriftDeleteRoomVariableRequest obj = new ThriftDeleteRoomVariableRequest();
		return obj;
	}

	@Override
	public ThriftDeleteRoomVariableRequest newThrift() {
		return new ThriftDeleteRoomVariableRequest();
	}

	/**
	 * Accepts any TBase, including null, because it neither casts nor reads it.
	 */
	@Override
	public void fromThrift(TBase base) {
	}
}
