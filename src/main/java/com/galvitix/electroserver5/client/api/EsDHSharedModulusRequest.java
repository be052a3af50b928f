/*
 * Holds the client's Diffie-Hellman public number as a BigInteger and turns it into the decimal
 * string the Thrift struct carries, and back again. number_set_ records whether the value was
 * assigned, so toThrift leaves the Thrift field unset until setNumber or fromThrift has run.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftDHSharedModulusRequest;

import java.math.BigInteger;

import org.apache.thrift.TBase;

/**
 * The client's Diffie-Hellman public number (a decimal string on the wire).
 */
public class EsDHSharedModulusRequest extends EsRequest {
	private BigInteger number_;
	private boolean number_set_;

	public EsDHSharedModulusRequest() {
		setMessageType(EsMessageType.DHSharedModulusRequest);
	}

	public EsDHSharedModulusRequest(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftDHSharedModulusRequest toThrift() {
		ThriftDHSharedModulusRequest obj = new ThriftDHSharedModulusRequest();
		if (number_set_ && number_ != null) {
			obj.setNumber(getNumber().toString());
		}
		return obj;
	}

	@Override
	public ThriftDHSharedModulusRequest newThrift() {
		return new ThriftDHSharedModulusRequest();
	}

	@Override
	public void fromThrift(TBase base) {
		ThriftDHSharedModulusRequest obj = (ThriftDHSharedModulusRequest) base;
		if (obj.isSetNumber() && obj.getNumber() != null) {
			// Parses base ten: a string such as "-5" gives -5, while one containing non-digit text
			// throws NumberFormatException.
			number_ = new BigInteger(obj.getNumber());
			number_set_ = true;
		}
	}

	public BigInteger getNumber() {
		return number_;
	}

	public void setNumber(BigInteger number) {
		this.number_ = number;
		number_set_ = true;
	}
}
