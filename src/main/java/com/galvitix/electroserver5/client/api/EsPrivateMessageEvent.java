/*
 * Holds the text of a private chat event and copies it to or from the Thrift struct. message_set_
 * becomes true through setMessage or a non-null incoming field, and toThrift writes the text only
 * when that flag is set and the text is non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftPrivateMessageEvent;

import org.apache.thrift.TBase;

/**
 * A chat line sent to this user only.
 */
public class EsPrivateMessageEvent extends EsEvent {
	private String message_;
	private boolean message_set_;

	public EsPrivateMessageEvent() {
		setMessageType(EsMessageType.PrivateMessageEvent);
	}

	public EsPrivateMessageEvent(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftPrivateMessageEvent toThrift() {
		ThriftPrivateMessageEvent obj = new ThriftPrivateMessageEvent();
		if (message_set_ && message_ != null) {
			obj.setMessage(getMessage());
		}
		return obj;
	}

	@Override
	public ThriftPrivateMessageEvent newThrift() {
		return new ThriftPrivateMessageEvent();
	}

	@Override
	public void fromThrift(TBase base) {
		ThriftPrivateMessageEvent obj = (ThriftPrivateMessageEvent) base;
		// An unset or null message leaves message_ and its flag untouched, so getMessage then
		// returns null on a fresh instance.
		if (obj.isSetMessage() && obj.getMessage() != null) {
			message_ = obj.getMessage();
			message_set_ = true;
		}
	}

	public String getMessage() {
		return message_;
	}

	public void setMessage(String message) {
		this.message_ = message;
		message_set_ = true;
	}
}
