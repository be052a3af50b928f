/*
 * Wraps a request to register a UDP connection on a port, converting to and from
 * ThriftRegisterUDPConnectionRequest; the port is copied across only once setPort or fromThrift
 * has marked it set.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftRegisterUDPConnectionRequest;

import org.apache.thrift.TBase;

public class EsRegisterUDPConnectionRequest extends EsRequest {

	private int port_;
	/**
	 * An int cannot signal absence, so without a setPort call toThrift leaves the Thrift port
	 * unset rather than sending 0.
	 */
	private boolean port_set_;

	public EsRegisterUDPConnectionRequest() {
		super();
		setMessageType(EsMessageType.RegisterUDPConnectionRequest);
	}

	public EsRegisterUDPConnectionRequest(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRegisterUDPConnectionRequest toThrift() {
		ThriftRegisterUDPConnectionRequest obj = new ThriftRegisterUDPConnectionRequest();
		if (port_set_) {
			obj.setPort(getPort());
		}
		return obj;
	}

	@Override
	public ThriftRegisterUDPConnectionRequest newThrift() {
		return new ThriftRegisterUDPConnectionRequest();
	}

	@Override
	public void fromThrift(TBase tbase) {
		ThriftRegisterUDPConnectionRequest obj = (ThriftRegisterUDPConnectionRequest) tbase;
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
