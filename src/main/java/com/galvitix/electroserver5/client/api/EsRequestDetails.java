/*
 * Maps an empty entity to an empty Thrift struct. Unlike the message classes, it implements
 * EsEntity directly and sets no message type.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftRequestDetails;

import org.apache.thrift.TBase;

/**
 * One request of an aggregate plugin request; nothing in this client builds one, so it carries no fields.
 */
public class EsRequestDetails implements EsEntity {
	public EsRequestDetails() {
	}

	public EsRequestDetails(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRequestDetails toThrift() {
		ThriftRequestDetails obj = new ThriftRequestDetails();
		return obj;
	}

	@Override
	public ThriftRequestDetails newThrift() {
		return new ThriftRequestDetails();
	}

	/**
	 * Reads nothing from base, so a null or mismatched TBase causes no error.
	 */
	@Override
	public void fromThrift(TBase base) {
	}
}
