/*
 * Wraps the cross-domain policy request for the Thrift layer. The constructor tags it with
 * CrossDomainRequest, whose name differs from the class's, and both conversions work on an empty
 * struct.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftCrossDomainPolicyRequest;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client sends one, so it carries no fields.
 */
public class EsCrossDomainPolicyRequest extends EsRequest {
	public EsCrossDomainPolicyRequest() {
		setMessageType(EsMessageType.CrossDomainRequest);
	}

	public EsCrossDomainPolicyRequest(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftCrossDomainPolicyRequest toThrift() {
		ThriftCrossDomainPolicyRequest obj = new ThriftCrossDomainPolicyRequest();
		return obj;
	}

	@Override
	public ThriftCrossDomainPolicyRequest newThrift() {
		return new ThriftCrossDomainPolicyRequest();
	}

	/**
	 * The body is empty: the argument is never cast or read, so a null or mismatched TBase is
	 * accepted.
	 */
	@Override
	public void fromThrift(TBase base) {
	}
}
