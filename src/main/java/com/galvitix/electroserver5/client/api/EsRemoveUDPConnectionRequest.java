/*
 * Wraps a request to remove the UDP connection on a given port, converting to and from
 * ThriftRemoveUDPConnectionRequest.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftRemoveUDPConnectionRequest;

import org.apache.thrift.TBase;

public class EsRemoveUDPConnectionRequest extends EsRequest {

	private int port_;
	/**
	 * Raised by setPort or fromThrift; while false, toThrift leaves the Thrift port unset instead
	 * of sending the default 0.
	 */
	private boolean port_set_;

	public EsRemoveUDPConnectionRequest() {
		super();
		setMessageType(EsMessageType.RemoveUDPConnectionRequest);
	}

	/**
	 * Fills the port from a Thrift object; unlike the no-argument constructor, it does not call
	 * setMessageType.
	 */
	public EsRemoveUDPConnectionRequest(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRemoveUDPConnectionRequest toThrift() {
		ThriftRemoveUDPConnectionRequest obj = new ThriftRemoveUDPConnectionRequest();
		if (port_set_) {
			obj.setPort(getPort());
		}
		return obj;
	}

	@Override
	public ThriftRemoveUDPConnectionRequest newThrift() {
		return new ThriftRemoveUDPConnectionRequest();
	}

	@Override
	public void fromThrift(TBase tbase) {
		ThriftRemoveUDPConnectionRequest obj = (ThriftRemoveUDPConnectionRequest) tbase;
		if (obj.isSetPort()) {
			port_ = obj.getPort();
			port_set_ = true;
		}
	}

	public int getPort() {
		return port_;
	}

	public void setPort(int port) {
		port_ = port;
		port_set_ = true;
	}

}
