/*
 * Request wrapper tagged ValidateAdditionalLoginRequest on construction; converting to or from
 * ThriftValidateAdditionalLoginRequest carries no fields, so an instance holds only its message
 * type.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftValidateAdditionalLoginRequest;

import org.apache.thrift.TBase;

/**
 * Sent by the server for an additional login; the engine listens for it and does nothing.
 */
public class EsValidateAdditionalLoginRequest extends EsRequest {
	public EsValidateAdditionalLoginRequest() {
		setMessageType(EsMessageType.ValidateAdditionalLoginRequest);
	}

	public EsValidateAdditionalLoginRequest(TBase obj) {
		// this() runs first so an instance decoded from Thrift data gets the same message type as
		// one built directly; the fromThrift that follows reads nothing.
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftValidateAdditionalLoginRequest toThrift() {
		ThriftValidateAdditionalLoginRequest obj = new ThriftValidateAdditionalLoginRequest();
		return obj;
	}

	@Override
	public ThriftValidateAdditionalLoginRequest newThrift() {
		return new ThriftValidateAdditionalLoginRequest();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
