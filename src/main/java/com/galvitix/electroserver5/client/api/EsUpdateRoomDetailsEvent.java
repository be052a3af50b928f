/*
 * Carries a room-details change between ThriftUpdateRoomDetailsEvent and client code. Each value
 * is paired with a _set_ flag: setters and fromThrift raise it, and toThrift copies a value into
 * the Thrift object only when its flag is up, so an unset field stays unset on the wire instead of
 * arriving as zero or false. Each *Updated boolean is a separate field from the value beside it;
 * the code never links the two, so callers read both. No code lowers a flag, so once raised, that
 * field is sent on every toThrift.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftUpdateRoomDetailsEvent;

import org.apache.thrift.TBase;

/**
 * Room details changed; each value comes with a flag saying whether it changed.
 */
public class EsUpdateRoomDetailsEvent extends EsEvent {
	/**
	 * Primitive fields default to 0 or false, and no getter exposes the flags, so callers cannot
	 * tell an absent value from a real zero or false.
	 */
	private int zoneId_;
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;
	private boolean capacityUpdated_;
	private boolean capacityUpdated_set_;
	private int capacity_;
	private boolean capacity_set_;
	private boolean roomDescriptionUpdated_;
	private boolean roomDescriptionUpdated_set_;
	private String roomDescription_;
	private boolean roomDescription_set_;
	private boolean hiddenUpdated_;
	private boolean hiddenUpdated_set_;
	private boolean hidden_;
	private boolean hidden_set_;
	private boolean hasPasswordUpdated_;
	private boolean hasPasswordUpdated_set_;
	private boolean hasPassword_;
	private boolean hasPassword_set_;
	private boolean roomNameUpdated_;
	private boolean roomNameUpdated_set_;
	private String roomName_;
	private boolean roomName_set_;

	public EsUpdateRoomDetailsEvent() {
		setMessageType(EsMessageType.UpdateRoomDetailsEvent);
	}

	public EsUpdateRoomDetailsEvent(TBase obj) {
		// Runs the no-argument constructor first so the message type is set before fields are
		// filled from the Thrift object.
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftUpdateRoomDetailsEvent toThrift() {
		// Starts from an empty Thrift object and sets only flagged fields; for example, after
		// setRoomId(7) alone the result has roomId 7 and every other isSet check false.
		ThriftUpdateRoomDetailsEvent obj = new ThriftUpdateRoomDetailsEvent();
		if (zoneId_set_) {
			obj.setZoneId(getZoneId());
		}
		if (roomId_set_) {
			obj.setRoomId(getRoomId());
		}
		if (capacityUpdated_set_) {
			obj.setCapacityUpdated(isCapacityUpdated());
		}
		if (capacity_set_) {
			obj.setCapacity(getCapacity());
		}
		if (roomDescriptionUpdated_set_) {
			obj.setRoomDescriptionUpdated(isRoomDescriptionUpdated());
		}
		// Strings need both a raised flag and a non-null value; setRoomDescription(null) raises
		// the flag, yet this branch still leaves the Thrift field unset.
		if (roomDescription_set_ && roomDescription_ != null) {
			obj.setRoomDescription(getRoomDescription());
		}
		if (hiddenUpdated_set_) {
			obj.setHiddenUpdated(isHiddenUpdated());
		}
		if (hidden_set_) {
			obj.setHidden(isHidden());
		}
		if (hasPasswordUpdated_set_) {
			obj.setHasPasswordUpdated(isHasPasswordUpdated());
		}
		if (hasPassword_set_) {
			obj.setHasPassword(isHasPassword());
		}
		if (roomNameUpdated_set_) {
			obj.setRoomNameUpdated(isRoomNameUpdated());
		}
		if (roomName_set_ && roomName_ != null) {
			obj.setRoomName(getRoomName());
		}
		return obj;
	}

	@Override
	public ThriftUpdateRoomDetailsEvent newThrift() {
		return new ThriftUpdateRoomDetailsEvent();
	}

	@Override
	public void fromThrift(TBase base) {
		// The cast throws ClassCastException for any other TBase type, so callers must pass a
		// ThriftUpdateRoomDetailsEvent.
		ThriftUpdateRoomDetailsEvent obj = (ThriftUpdateRoomDetailsEvent) base;
		// Only fields the Thrift object reports as set are copied; absent ones keep whatever this
		// instance already held, so calling fromThrift on a used instance merges rather than
		// replaces.
		if (obj.isSetZoneId()) {
			zoneId_ = obj.getZoneId();
			zoneId_set_ = true;
		}
		if (obj.isSetRoomId()) {
			roomId_ = obj.getRoomId();
			roomId_set_ = true;
		}
		if (obj.isSetCapacityUpdated()) {
			capacityUpdated_ = obj.isCapacityUpdated();
			capacityUpdated_set_ = true;
		}
		if (obj.isSetCapacity()) {
			capacity_ = obj.getCapacity();
			capacity_set_ = true;
		}
		if (obj.isSetRoomDescriptionUpdated()) {
			roomDescriptionUpdated_ = obj.isRoomDescriptionUpdated();
			roomDescriptionUpdated_set_ = true;
		}
		// A string that is set but null is skipped, leaving roomDescription_ and its flag as they
		// were.
		if (obj.isSetRoomDescription() && obj.getRoomDescription() != null) {
			roomDescription_ = obj.getRoomDescription();
			roomDescription_set_ = true;
		}
		if (obj.isSetHiddenUpdated()) {
			hiddenUpdated_ = obj.isHiddenUpdated();
			hiddenUpdated_set_ = true;
		}
		if (obj.isSetHidden()) {
			hidden_ = obj.isHidden();
			hidden_set_ = true;
		}
		if (obj.isSetHasPasswordUpdated()) {
			hasPasswordUpdated_ = obj.isHasPasswordUpdated();
			hasPasswordUpdated_set_ = true;
		}
		if (obj.isSetHasPassword()) {
			hasPassword_ = obj.isHasPassword();
			hasPassword_set_ = true;
		}
		if (obj.isSetRoomNameUpdated()) {
			roomNameUpdated_ = obj.isRoomNameUpdated();
			roomNameUpdated_set_ = true;
		}
		if (obj.isSetRoomName() && obj.getRoomName() != null) {
			roomName_ = obj.getRoomName();
			roomName_set_ = true;
		}
	}

	public int getZoneId() {
		return zoneId_;
	}

	/**
	 * Setters raise the flag even when the value equals the default, so setZoneId(0) makes
	 * toThrift send zoneId 0.
	 */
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

	public boolean isCapacityUpdated() {
		return capacityUpdated_;
	}

	public void setCapacityUpdated(boolean capacityUpdated) {
		this.capacityUpdated_ = capacityUpdated;
		capacityUpdated_set_ = true;
	}

	public int getCapacity() {
		return capacity_;
	}

	public void setCapacity(int capacity) {
		this.capacity_ = capacity;
		capacity_set_ = true;
	}

	public boolean isRoomDescriptionUpdated() {
		return roomDescriptionUpdated_;
	}

	public void setRoomDescriptionUpdated(boolean roomDescriptionUpdated) {
		this.roomDescriptionUpdated_ = roomDescriptionUpdated;
		roomDescriptionUpdated_set_ = true;
	}

	public String getRoomDescription() {
		return roomDescription_;
	}

	public void setRoomDescription(String roomDescription) {
		this.roomDescription_ = roomDescription;
		roomDescription_set_ = true;
	}

	public boolean isHiddenUpdated() {
		return hiddenUpdated_;
	}

	public void setHiddenUpdated(boolean hiddenUpdated) {
		this.hiddenUpdated_ = hiddenUpdated;
		hiddenUpdated_set_ = true;
	}

	public boolean isHidden() {
		return hidden_;
	}

	public void setHidden(boolean hidden) {
		this.hidden_ = hidden;
		hidden_set_ = true;
	}

	public boolean isHasPasswordUpdated() {
		return hasPasswordUpdated_;
	}

	public void setHasPasswordUpdated(boolean hasPasswordUpdated) {
		this.hasPasswordUpdated_ = hasPasswordUpdated;
		hasPasswordUpdated_set_ = true;
	}

	public boolean isHasPassword() {
		return hasPassword_;
	}

	public void setHasPassword(boolean hasPassword) {
		this.hasPassword_ = hasPassword;
		hasPassword_set_ = true;
	}

	public boolean isRoomNameUpdated() {
		return roomNameUpdated_;
	}

	public void setRoomNameUpdated(boolean roomNameUpdated) {
		this.roomNameUpdated_ = roomNameUpdated;
		roomNameUpdated_set_ = true;
	}

	public String getRoomName() {
		return roomName_;
	}

	public void setRoomName(String roomName) {
		this.roomName_ = roomName;
		roomName_set_ = true;
	}
}
