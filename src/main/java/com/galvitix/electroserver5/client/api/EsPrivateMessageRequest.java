/*
 * Pairs the private-message request with an empty Thrift struct. The PrivateMessageRequest tag
 * from the constructor is its only state, and the TBase constructor keeps it because it chains to
 * this().
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftPrivateMessageRequest;

import org.apache.thrift.TBase;

/**
 * A private chat request; nothing in this client sends one, so it carries no fields.
 */
public class EsPrivateMessageRequest extends EsRequest {
	public EsPrivateMessageRequest() {
		setMessageType(EsMessageType.PrivateMessageRequest);
	}

	public EsPrivateMessageRequest(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftPrivateMessageRequest toThrift() {
		ThriftPrivateMessageRequest obj = new ThriftPrivateMessageRequest();
		return obj;
	}

	@Override
	public ThriftPrivateMessageRequest newThrift() {
		return new ThriftPrivateMessageRequest();
	}

	/**
	 * Never casts or reads base, so any TBase is accepted.
	 */
	@Override
	public void fromThrift(TBase base) {
	}
}
