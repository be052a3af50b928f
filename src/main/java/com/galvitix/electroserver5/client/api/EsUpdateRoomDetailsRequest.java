/*
 * Request wrapper tagged UpdateRoomDetailsRequest when constructed; both conversions with
 * ThriftUpdateRoomDetailsRequest transfer no fields, so toThrift returns an empty Thrift request.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftUpdateRoomDetailsRequest;

import org.apache.thrift.TBase;

/**
 * Registered for UpdateRoomDetailsRequest; nothing in this client sends one, so it maps no fields.
 */
public class EsUpdateRoomDetailsRequest extends EsRequest {
	public EsUpdateRoomDetailsRequest() {
		setMessageType(EsMessageType.UpdateRoomDetailsRequest);
	}

	public EsUpdateRoomDetailsRequest(TBase obj) {
		// Calling this() first ensures that instances built from Thrift data also get the message
		// type; the fromThrift that follows reads nothing.
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftUpdateRoomDetailsRequest toThrift() {
		ThriftUpdateRoomDetailsRequest obj = new ThriftUpdateRoomDetailsRequest();
		return obj;
	}

	@Override
	public ThriftUpdateRoomDetailsRequest newThrift() {
		return new ThriftUpdateRoomDetailsRequest();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
