/*
 * Holds the two pieces of header state that every message shares and leaves the Thrift conversion
 * abstract. The message type also serves as the Event key, so a message can be dispatched by any
 * listener registry keyed on that type.
 */
package com.galvitix.electroserver5.client.api.helper;

import com.galvitix.electroserver5.client.api.EsMessageType;
import com.galvitix.electroserver5.client.events.Event;

import org.apache.thrift.TBase;

/**
 * Base of every message the engine sends or dispatches: its type (the dispatch key), its number
 * in the connection's sequence, and its conversion to and from the Thrift struct that goes on the
 * wire. Subclasses need a public no-argument constructor, since MessageTranslator builds them by
 * reflection.
 */
public abstract class EsMessage implements Event {
	private EsMessageType messageType;
	/**
	 * Stays 0 until setMessageNumber is called; Connection.getNextOutboundId hands out numbers in
	 * the range 0 to 9999.
	 */
	private int messageNumber = 0;

	public abstract TBase toThrift();

	public abstract TBase newThrift();

	public abstract void fromThrift(TBase thriftObject);

	public EsMessageType getMessageType() {
		return messageType;
	}

	public void setMessageType(EsMessageType messageType) {
		this.messageType = messageType;
	}

	/**
	 * Returns the same field as getMessageType, so the dispatch key and the message type always
	 * agree; both are null until setMessageType is called.
	 */
	@Override
	public EsMessageType getType() {
		return messageType;
	}

	public int getMessageNumber() {
		return messageNumber;
	}

	public void setMessageNumber(int messageNumber) {
		this.messageNumber = messageNumber;
	}

	@Override
	public String toString() {
		// For example, a subclass Foo whose type was never set prints Foo[null #0].
		return getClass().getSimpleName() + "[" + messageType + " #" + messageNumber + "]";
	}
}
