/*
 * Wraps the cross-domain policy response for the Thrift layer, tagged with CrossDomainResponse
 * rather than a name that matches the class. It has no fields, so both conversions yield or accept
 * an empty struct.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftCrossDomainPolicyResponse;

import org.apache.thrift.TBase;

/**
 * Registered message type; nothing in this client reads one, so it carries no fields.
 */
public class EsCrossDomainPolicyResponse extends EsResponse {
	public EsCrossDomainPolicyResponse() {
		setMessageType(EsMessageType.CrossDomainResponse);
	}

	/**
	 * Calls this() before fromThrift so the tag is present even though fromThrift reads nothing.
	 */
	public EsCrossDomainPolicyResponse(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftCrossDomainPolicyResponse toThrift() {
		ThriftCrossDomainPolicyResponse obj = new ThriftCrossDomainPolicyResponse();
		return obj;
	}

	@Override
	public ThriftCrossDomainPolicyResponse newThrift() {
		return new ThriftCrossDomainPolicyResponse();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
