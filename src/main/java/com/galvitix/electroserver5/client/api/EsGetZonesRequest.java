/*
 * Represents a zone-list request that has no fields. toThrift returns an empty Thrift message, and
 * fromThrift only casts its argument, throwing ClassCastException if the TBase is not a
 * ThriftGetZonesRequest.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftGetZonesRequest;

import org.apache.thrift.TBase;

public class EsGetZonesRequest extends EsRequest {

	public EsGetZonesRequest() {
		setMessageType(EsMessageType.GetZonesRequest);
	}

	public EsGetZonesRequest(TBase o) {
		fromThrift(o);
	}

	public ThriftGetZonesRequest toThrift() {
		ThriftGetZonesRequest response = new ThriftGetZonesRequest();
		return response;
	}

	public ThriftGetZonesRequest newThrift() {
		return new ThriftGetZonesRequest();
	}

	public void fromThrift(TBase o) {
		ThriftGetZonesRequest pojo = (ThriftGetZonesRequest) o;
	}

}
