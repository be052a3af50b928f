/*
 * Builds a room chat request naming a zone, a room and the text, and converts it to and from the
 * Thrift struct. Each field has a _set_ flag raised by its setter or by fromThrift. toThrift
 * copies only flagged fields, and the text must also be non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftPublicMessageRequest;

import org.apache.thrift.TBase;

/**
 * A chat line sent to everyone in a room.
 */
public class EsPublicMessageRequest extends EsRequest {
	private int zoneId_;
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;
	private String message_;
	private boolean message_set_;

	public EsPublicMessageRequest() {
		setMessageType(EsMessageType.PublicMessageRequest);
	}

	public EsPublicMessageRequest(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftPublicMessageRequest toThrift() {
		ThriftPublicMessageRequest obj = new ThriftPublicMessageRequest();
		// Zone and room ids are ints, so the flag is the only check; an id left unset is omitted
		// instead of being sent as 0.
		if (zoneId_set_) {
			obj.setZoneId(getZoneId());
		}
		if (roomId_set_) {
			obj.setRoomId(getRoomId());
		}
		if (message_set_ && message_ != null) {
			obj.setMessage(getMessage());
		}
		return obj;
	}

	@Override
	public ThriftPublicMessageRequest newThrift() {
		return new ThriftPublicMessageRequest();
	}

	@Override
	public void fromThrift(TBase base) {
		// Throws ClassCastException when base is some other Thrift type; fields absent from it
		// keep their current values.
		ThriftPublicMessageRequest obj = (ThriftPublicMessageRequest) base;
		if (obj.isSetZoneId()) {
			zoneId_ = obj.getZoneId();
			zoneId_set_ = true;
		}
		if (obj.isSetRoomId()) {
			roomId_ = obj.getRoomId();
			roomId_set_ = true;
		}
		if (obj.isSetMessage() && obj.getMessage() != null) {
			message_ = obj.getMessage();
			message_set_ = true;
		}
	}

	public int getZoneId() {
		return zoneId_;
	}

	public void setZoneId(int zoneId) {
		this.zoneId_ = zoneId;
		zoneId_set_ = true;
	}

	public int getRoomId() {
		return roomId_;
	}

	public void setRoomId(int roomId) {
		this.roomId_ = roomId;
		roomId_set_ = true;
	}

	public String getMessage() {
		return message_;
	}

	public void setMessage(String message) {
		this.message_ = message;
		message_set_ = true;
	}
}
