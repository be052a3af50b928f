/*
 * Pairs the create-room request with its Thrift struct. No fields are kept, so toThrift and
 * newThrift both return a fresh empty struct and a round trip loses nothing.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftCreateRoomRequest;

import org.apache.thrift.TBase;

/**
 * Registered for CreateRoomRequest; nothing in this client creates rooms, so it maps no fields.
 */
public class EsCreateRoomRequest extends EsRequest {
	public EsCreateRoomRequest() {
		setMessageType(EsMessageType.CreateRoomRequest);
	}

	public EsCreateRoomRequest(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftCreateRoomRequest toThrift() {
		ThriftCreateRoomRequest obj = new ThriftCreateRoomRequest();
		return obj;
	}

	@Override
	public ThriftCreateRoomRequest newThrift() {
		return new ThriftCreateRoomRequest();
	}

	/**
	 * Reads nothing and does no cast, so any TBase, even null, is accepted.
	 */
	@Override
	public void fromThrift(TBase base) {
	}
}
