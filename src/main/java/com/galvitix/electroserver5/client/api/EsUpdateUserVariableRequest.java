/*
 * Request wrapper whose constructor sets the UpdateUserVariableRequest message type;
 * ThriftUpdateUserVariableRequest conversion copies no fields, so toThrift always produces an
 * empty Thrift request.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftUpdateUserVariableRequest;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client sends one, so it carries no fields.
 */
public class EsUpdateUserVariableRequest extends EsRequest {
	public EsUpdateUserVariableRequest() {
		setMessageType(EsMessageType.UpdateUserVariableRequest);
	}

	public EsUpdateUserVariableRequest(TBase obj) {
		// this() must come first so decoded instances carry the same message type as ones built
		// directly; fromThrift then reads nothing from obj.
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftUpdateUserVariableRequest toThrift() {
		ThriftUpdateUserVariableRequest obj = new ThriftUpdateUserVariableRequest();
		return obj;
	}

	@Override
	public ThriftUpdateUserVariableRequest newThrift() {
		return new ThriftUpdateUserVariableRequest();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
