/*
 * Request wrapper whose constructor sets the UpdateRoomVariableRequest message type; conversion
 * with ThriftUpdateRoomVariableRequest copies no fields either way, so toThrift always yields an
 * empty request.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftUpdateRoomVariableRequest;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client sends one, so it carries no fields.
 */
public class EsUpdateRoomVariableRequest extends EsRequest {
	public EsUpdateRoomVariableRequest() {
		setMessageType(EsMessageType.UpdateRoomVariableRequest);
	}

	public EsUpdateRoomVariableRequest(TBase obj) {
		// The no-argument constructor runs first so the message type is set on this path too; the
		// later fromThrift call leaves the instance unchanged.
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftUpdateRoomVariableRequest toThrift() {
		ThriftUpdateRoomVariableRequest obj = new ThriftUpdateRoomVariableRequest();
		return obj;
	}

	@Override
	public ThriftUpdateRoomVariableRequest newThrift() {
		return new ThriftUpdateRoomVariableRequest();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
