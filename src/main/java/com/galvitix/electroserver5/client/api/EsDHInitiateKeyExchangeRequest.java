/*
 * Builds the message that opens a Diffie-Hellman exchange. It has no payload, so toThrift returns
 * an empty struct and only the DHInitiate tag set in the constructor tells it apart.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftDHInitiateKeyExchangeRequest;

import org.apache.thrift.TBase;

/**
 * Asks the server to start a Diffie-Hellman key exchange.
 */
public class EsDHInitiateKeyExchangeRequest extends EsRequest {
	public EsDHInitiateKeyExchangeRequest() {
		setMessageType(EsMessageType.DHInitiate);
	}

	public EsDHInitiateKeyExchangeRequest(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftDHInitiateKeyExchangeRequest toThrift() {
		ThriftDHInitiateKeyExchangeRequest obj = new ThriftDHInitiateKeyExchangeRequest();
		return obj;
	}

	@Override
	public ThriftDHInitiateKeyExchangeRequest newThrift() {
		return new ThriftDHInitiateKeyExchangeRequest();
	}

	/**
	 * Reads nothing from base, so decoding an incoming struct leaves the instance unchanged.
	 */
	@Override
	public void fromThrift(TBase base) {
	}
}
