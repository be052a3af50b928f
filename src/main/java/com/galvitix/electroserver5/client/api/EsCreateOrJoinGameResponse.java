/*
 * Maps the create-or-join-game response between its client form and its Thrift struct. The only
 * state is the message type set by the no-argument constructor, so toThrift always yields an empty
 * struct.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftCreateOrJoinGameResponse;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client reads one, so it carries no fields.
 */
public class EsCreateOrJoinGameResponse extends EsResponse {
	public EsCreateOrJoinGameResponse() {
		setMessageType(EsMessageType.CreateOrJoinGameResponse);
	}

	/**
	 * Chains to this() so the message type is tagged before fromThrift runs.
	 */
	public EsCreateOrJoinGameResponse(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftCreateOrJoinGameResponse toThrift() {
		ThriftCreateOrJoinGameResponse obj = new ThriftCreateOrJoinGameResponse();
		return obj;
	}

	@Override
	public ThriftCreateOrJoinGameResponse newThrift() {
		return new ThriftCreateOrJoinGameResponse();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
