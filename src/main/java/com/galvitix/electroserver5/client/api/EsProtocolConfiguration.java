/*
 * Carries the message compression threshold between its client form and the Thrift struct. As a
 * plain entity it has no message type, so its constructors set nothing. The threshold sits beside
 * a flag that setMessageCompressionThreshold or fromThrift raises, and toThrift copies the
 * threshold only when that flag is raised.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftProtocolConfiguration;

import org.apache.thrift.TBase;

/**
 * Protocol settings from the connection response: the body size from which messages are deflated.
 */
public class EsProtocolConfiguration implements EsEntity {
	private int messageCompressionThreshold_;
	private boolean messageCompressionThreshold_set_;

	public EsProtocolConfiguration() {
	}

	public EsProtocolConfiguration(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftProtocolConfiguration toThrift() {
		ThriftProtocolConfiguration obj = new ThriftProtocolConfiguration();
		if (messageCompressionThreshold_set_) {
			obj.setMessageCompressionThreshold(getMessageCompressionThreshold());
		}
		return obj;
	}

	@Override
	public ThriftProtocolConfiguration newThrift() {
		return new ThriftProtocolConfiguration();
	}

	@Override
	public void fromThrift(TBase base) {
		ThriftProtocolConfiguration obj = (ThriftProtocolConfiguration) base;
		if (obj.isSetMessageCompressionThreshold()) {
			messageCompressionThreshold_ = obj.getMessageCompressionThreshold();
			messageCompressionThreshold_set_ = true;
		}
	}

	/**
	 * Returns 0 when the threshold was never set, which a caller cannot tell from a real 0 without
	 * the private flag.
	 */
	public int getMessageCompressionThreshold() {
		return messageCompressionThreshold_;
	}

	public void setMessageCompressionThreshold(int messageCompressionThreshold) {
		this.messageCompressionThreshold_ = messageCompressionThreshold;
		messageCompressionThreshold_set_ = true;
	}
}
