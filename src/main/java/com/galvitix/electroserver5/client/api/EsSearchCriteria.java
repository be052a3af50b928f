/*
 * Maps between this client-side search criteria and ThriftSearchCriteria; neither direction copies
 * anything, so every call yields a fresh, empty Thrift object.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftSearchCriteria;

import org.apache.thrift.TBase;

/**
 * Game search criteria; nothing in this client sets any, so it carries no fields.
 */
public class EsSearchCriteria implements EsEntity {
	public EsSearchCriteria() {
	}

	public EsSearchCriteria(TBase obj) {
		// The passed object is accepted but never read, because fromThrift has an empty body.
		fromThrift(obj);
	}

	@Override
	public ThriftSearchCriteria toThrift() {
		ThriftSearchCriteria obj = new ThriftSearchCriteria();
		return obj;
	}

	@Override
	public ThriftSearchCriteria newThrift() {
		return new ThriftSearchCriteria();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
