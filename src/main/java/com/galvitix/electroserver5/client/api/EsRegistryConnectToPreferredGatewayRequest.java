/*
 * Carries a zone id, host, port and protocol for connecting to a preferred gateway, converting to
 * and from the Thrift request of the same shape. toThrift copies each field whose _set_ flag is
 * raised, skipping a null host or protocol. fromThrift copies each field the Thrift object marks
 * as set and non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftProtocol;
import com.galvitix.electroserver5.thrift.ThriftRegistryConnectToPreferredGatewayRequest;

import org.apache.thrift.TBase;

public class EsRegistryConnectToPreferredGatewayRequest extends EsRequest {

	private int zoneId_;
	/**
	 * Flags for the int fields let a zone id or port of 0 be sent as a real value instead of being
	 * dropped.
	 */
	private boolean zoneId_set_;
	private String host_;
	private boolean host_set_;
	private int port_;
	private boolean port_set_;
	private EsProtocol protocolToUse_;
	private boolean protocolToUse_set_;

	public EsRegistryConnectToPreferredGatewayRequest() {
		super();
		setMessageType(EsMessageType.RegistryConnectToPreferredGatewayRequest);
	}

	public EsRegistryConnectToPreferredGatewayRequest(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRegistryConnectToPreferredGatewayRequest toThrift() {
		ThriftRegistryConnectToPreferredGatewayRequest obj = new ThriftRegistryConnectToPreferredGatewayRequest();
		if (zoneId_set_) {
			obj.setZoneId(getZoneId());
		}
		if (host_set_) {
			// setHost(null) raises host_set_, yet this check keeps the Thrift host unset.
			if (host_ != null) {
				obj.setHost(getHost());
			}
		}
		if (port_set_) {
			obj.setPort(getPort());
		}
		if (protocolToUse_set_) {
			if (protocolToUse_ != null) {
				// The protocol crosses by constant name; Enum.valueOf throws
				// IllegalArgumentException if ThriftProtocol lacks that name.
				obj.setProtocolToUse(ThriftProtocol.valueOf(getProtocolToUse().name()));
			}
		}
		return obj;
	}

	@Override
	public ThriftRegistryConnectToPreferredGatewayRequest newThrift() {
		return new ThriftRegistryConnectToPreferredGatewayRequest();
	}

	@Override
	public void fromThrift(TBase tbase) {
		ThriftRegistryConnectToPreferredGatewayRequest obj = (ThriftRegistryConnectToPreferredGatewayRequest) tbase;
		if (obj.isSetZoneId()) {
			zoneId_ = obj.getZoneId();
			zoneId_set_ = true;
		}
		if (obj.isSetHost()) {
			if (obj.getHost() != null) {
				host_ = obj.getHost();
				host_set_ = true;
			}
		}
		if (obj.isSetPort()) {
			port_ = obj.getPort();
			port_set_ = true;
		}
		if (obj.isSetProtocolToUse()) {
			if (obj.getProtocolToUse() != null) {
				// Fields absent from the Thrift object are not cleared here; they keep whatever
				// value this instance already held.
				protocolToUse_ = EsProtocol.valueOf(obj.getProtocolToUse().name());
				protocolToUse_set_ = true;
			}
		}
	}

	public int getZoneId() {
		return zoneId_;
	}

	public void setZoneId(int zoneId) {
		zoneId_ = zoneId;
		zoneId_set_ = true;
	}

	public String getHost() {
		return host_;
	}

	public void setHost(String host) {
		host_ = host;
		host_set_ = true;
	}

	public int getPort() {
		return port_;
	}

	public void setPort(int port) {
		port_ = port;
		port_set_ = true;
	}

	public EsProtocol getProtocolToUse() {
		return protocolToUse_;
	}

	public void setProtocolToUse(EsProtocol protocolToUse) {
		protocolToUse_ = protocolToUse;
		protocolToUse_set_ = true;
	}

}
