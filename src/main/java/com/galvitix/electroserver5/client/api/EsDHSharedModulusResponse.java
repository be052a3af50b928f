/*
 * Keeps the server's Diffie-Hellman public number as a BigInteger beside a set flag. toThrift
 * writes its decimal toString only when the flag is set and the value is non-null, and fromThrift
 * parses the string back.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftDHSharedModulusResponse;

import java.math.BigInteger;

import org.apache.thrift.TBase;

/**
 * The server's Diffie-Hellman public number (a decimal string on the wire).
 */
public class EsDHSharedModulusResponse extends EsResponse {
	private BigInteger number_;
	private boolean number_set_;

	public EsDHSharedModulusResponse() {
		setMessageType(EsMessageType.DHSharedModulusResponse);
	}

	public EsDHSharedModulusResponse(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftDHSharedModulusResponse toThrift() {
		ThriftDHSharedModulusResponse obj = new ThriftDHSharedModulusResponse();
		if (number_set_ && number_ != null) {
			obj.setNumber(getNumber().toString());
		}
		return obj;
	}

	@Override
	public ThriftDHSharedModulusResponse newThrift() {
		return new ThriftDHSharedModulusResponse();
	}

	@Override
	public void fromThrift(TBase base) {
		// Casting to the response struct means a request struct passed here throws
		// ClassCastException.
		ThriftDHSharedModulusResponse obj = (ThriftDHSharedModulusResponse) base;
		if (obj.isSetNumber() && obj.getNumber() != null) {
			number_ = new BigInteger(obj.getNumber());
			number_set_ = true;
		}
	}

	public BigInteger getNumber() {
		return number_;
	}

	/**
	 * Marks the value set even when it is null, but toThrift's null check still omits it from the
	 * struct.
	 */
	public void setNumber(BigInteger number) {
		this.number_ = number;
		number_set_ = true;
	}
}
