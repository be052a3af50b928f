/*
 * Carries the server's Diffie-Hellman base and prime as BigInteger values and converts each to and
 * from its decimal string form in the Thrift struct. Each value has a paired _set_ flag. toThrift
 * copies a field only when its flag is set and the value is non-null, so a struct built from a
 * partly filled instance leaves the other fields unset.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftDHPublicNumbersResponse;

import java.math.BigInteger;

import org.apache.thrift.TBase;

/**
 * The server's Diffie-Hellman base and prime (decimal strings on the wire).
 */
public class EsDHPublicNumbersResponse extends EsResponse {
	private BigInteger baseNumber_;
	private boolean baseNumber_set_;
	private BigInteger primeNumber_;
	private boolean primeNumber_set_;

	public EsDHPublicNumbersResponse() {
		setMessageType(EsMessageType.DHPublicNumbers);
	}

	public EsDHPublicNumbersResponse(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftDHPublicNumbersResponse toThrift() {
		ThriftDHPublicNumbersResponse obj = new ThriftDHPublicNumbersResponse();
		if (baseNumber_set_ && baseNumber_ != null) {
			obj.setBaseNumber(getBaseNumber().toString());
		}
		if (primeNumber_set_ && primeNumber_ != null) {
			obj.setPrimeNumber(getPrimeNumber().toString());
		}
		return obj;
	}

	@Override
	public ThriftDHPublicNumbersResponse newThrift() {
		return new ThriftDHPublicNumbersResponse();
	}

	@Override
	public void fromThrift(TBase base) {
		// The cast throws ClassCastException if base is any other Thrift type.
		ThriftDHPublicNumbersResponse obj = (ThriftDHPublicNumbersResponse) base;
		if (obj.isSetBaseNumber() && obj.getBaseNumber() != null) {
			// BigInteger(String) parses base ten, so a non-numeric string throws
			// NumberFormatException here; for example "23" becomes 23, and toThrift writes back
			// "23".
			baseNumber_ = new BigInteger(obj.getBaseNumber());
			baseNumber_set_ = true;
		}
		if (obj.isSetPrimeNumber() && obj.getPrimeNumber() != null) {
			primeNumber_ = new BigInteger(obj.getPrimeNumber());
			primeNumber_set_ = true;
		}
	}

	public BigInteger getBaseNumber() {
		return baseNumber_;
	}

	public void setBaseNumber(BigInteger baseNumber) {
		this.baseNumber_ = baseNumber;
		baseNumber_set_ = true;
	}

	public BigInteger getPrimeNumber() {
		return primeNumber_;
	}

	public void setPrimeNumber(BigInteger primeNumber) {
		this.primeNumber_ = primeNumber;
		primeNumber_set_ = true;
	}
}
