/*
 * Represents a message of type Unknown: the constructor sets that type, both Thrift conversions
 * throw UnsupportedOperationException, and fromThrift ignores its argument.
 */
package com.galvitix.electroserver5.client.api.helper;

import com.galvitix.electroserver5.client.api.EsMessageType;

import org.apache.thrift.TBase;

public class EsUnknownMessage extends EsMessage {

	public EsUnknownMessage(){
		setMessageType(EsMessageType.Unknown);
	}
	
	@Override
	public TBase toThrift() {
		throw new UnsupportedOperationException("toThrift method not implemented");
	}

	@Override
	public TBase newThrift() {
		throw new UnsupportedOperationException("newThrift method not implemented");
	}

	@Override
	public void fromThrift(TBase tb) {
		//do nothing
	}

}
