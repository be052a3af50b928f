/*
 * Response wrapper tagged ValidateAdditionalLoginResponse by its constructor;
 * ThriftValidateAdditionalLoginResponse conversion copies no fields either way, so toThrift always
 * returns an empty Thrift response.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftValidateAdditionalLoginResponse;

import org.apache.thrift.TBase;

/**
 * The answer to an additional-login check; nothing in this client sends one.
 */
public class EsValidateAdditionalLoginResponse extends EsResponse {
	public EsValidateAdditionalLoginResponse() {
		setMessageType(EsMessageType.ValidateAdditionalLoginResponse);
	}

	public EsValidateAdditionalLoginResponse(TBase obj) {
		// The no-argument constructor must run first so that responses built from Thrift data also
		// carry the message type; fromThrift leaves them unchanged.
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftValidateAdditionalLoginResponse toThrift() {
		ThriftValidateAdditionalLoginResponse obj = new ThriftValidateAdditionalLoginResponse();
		return obj;
	}

	@Override
	public ThriftValidateAdditionalLoginResponse newThrift() {
		return new ThriftValidateAdditionalLoginResponse();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
