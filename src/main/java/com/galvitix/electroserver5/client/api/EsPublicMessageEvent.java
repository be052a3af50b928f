/*
 * Holds the text of a room chat event and copies it to or from the Thrift struct. The text is
 * written only when message_set_ is true and the text is non-null, and it is read only when the
 * struct reports it set and non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftPublicMessageEvent;

import org.apache.thrift.TBase;

/**
 * A chat line said in a room.
 */
public class EsPublicMessageEvent extends EsEvent {
	private String message_;
	private boolean message_set_;

	public EsPublicMessageEvent() {
		setMessageType(EsMessageType.PublicMessageEvent);
	}

	public EsPublicMessageEvent(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftPublicMessageEvent toThrift() {
		ThriftPublicMessageEvent obj = new ThriftPublicMessageEvent();
		if (message_set_ && message_ != null) {
			obj.setMessage(getMessage());
		}
		return obj;
	}

	@Override
	public ThriftPublicMessageEvent newThrift() {
		return new ThriftPublicMessageEvent();
	}

	@Override
	public void fromThrift(TBase base) {
		ThriftPublicMessageEvent obj = (ThriftPublicMessageEvent) base;
		if (obj.isSetMessage() && obj.getMessage() != null) {
			message_ = obj.getMessage();
			message_set_ = true;
		}
	}

	public String getMessage() {
		return message_;
	}

	/**
	 * Setting null raises the flag, yet toThrift still leaves the message out.
	 */
	public void setMessage(String message) {
		this.message_ = message;
		message_set_ = true;
	}
}
