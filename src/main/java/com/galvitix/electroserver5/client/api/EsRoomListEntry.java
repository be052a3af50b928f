/*
 * Describes one listed room and maps it to and from its Thrift struct. Each of the six fields
 * pairs with a _set_ flag that its setter or fromThrift raises. toThrift copies a field only when
 * it is flagged, and the two strings must also be non-null. As a plain entity it sets no message
 * type, so the TBase constructor calls fromThrift directly.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftRoomListEntry;

import org.apache.thrift.TBase;

/**
 * One room of a zone as listed to the client.
 */
public class EsRoomListEntry implements EsEntity {
	private int roomId_;
	private boolean roomId_set_;
	private String roomName_;
	private boolean roomName_set_;
	private String roomDescription_;
	private boolean roomDescription_set_;
	private int capacity_;
	private boolean capacity_set_;
	private int userCount_;
	private boolean userCount_set_;
	private boolean hasPassword_;
	private boolean hasPassword_set_;

	public EsRoomListEntry() {
	}

	public EsRoomListEntry(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRoomListEntry toThrift() {
		ThriftRoomListEntry obj = new ThriftRoomListEntry();
		// Primitives are guarded only by their flag, so an entry whose capacity was never set
		// sends no capacity rather than 0.
		if (roomId_set_) {
			obj.setRoomId(getRoomId());
		}
		if (roomName_set_ && roomName_ != null) {
			obj.setRoomName(getRoomName());
		}
		if (roomDescription_set_ && roomDescription_ != null) {
			obj.setRoomDescription(getRoomDescription());
		}
		if (capacity_set_) {
			obj.setCapacity(getCapacity());
		}
		if (userCount_set_) {
			obj.setUserCount(getUserCount());
		}
		if (hasPassword_set_) {
			obj.setHasPassword(isHasPassword());
		}
		return obj;
	}

	@Override
	public ThriftRoomListEntry newThrift() {
		return new ThriftRoomListEntry();
	}

	@Override
	public void fromThrift(TBase base) {
		// The cast throws ClassCastException for any struct other than ThriftRoomListEntry.
		ThriftRoomListEntry obj = (ThriftRoomListEntry) base;
		if (obj.isSetRoomId()) {
			roomId_ = obj.getRoomId();
			roomId_set_ = true;
		}
		// A name that is set but null is skipped, leaving roomName_ null and its flag false.
		if (obj.isSetRoomName() && obj.getRoomName() != null) {
			roomName_ = obj.getRoomName();
			roomName_set_ = true;
		}
		if (obj.isSetRoomDescription() && obj.getRoomDescription() != null) {
			roomDescription_ = obj.getRoomDescription();
			roomDescription_set_ = true;
		}
		if (obj.isSetCapacity()) {
			capacity_ = obj.getCapacity();
			capacity_set_ = true;
		}
		if (obj.isSetUserCount()) {
			userCount_ = obj.getUserCount();
			userCount_set_ = true;
		}
		if (obj.isSetHasPassword()) {
			hasPassword_ = obj.isHasPassword();
			hasPassword_set_ = true;
		}
	}

	public int getRoomId() {
		return roomId_;
	}

	public void setRoomId(int roomId) {
		this.roomId_ = roomId;
		roomId_set_ = true;
	}

	public String getRoomName() {
		return roomName_;
	}

	public void setRoomName(String roomName) {
		this.roomName_ = roomName;
		roomName_set_ = true;
	}

	public String getRoomDescription() {
		return roomDescription_;
	}

	public void setRoomDescription(String roomDescription) {
		this.roomDescription_ = roomDescription;
		roomDescription_set_ = true;
	}

	public int getCapacity() {
		return capacity_;
	}

	public void setCapacity(int capacity) {
		this.capacity_ = capacity;
		capacity_set_ = true;
	}

	/**
	 * Nothing ties userCount_ to capacity_: a count of 12 against a capacity of 10 passes through
	 * both conversions as given.
	 */
	public int getUserCount() {
		return userCount_;
	}

	public void setUserCount(int userCount) {
		this.userCount_ = userCount;
		userCount_set_ = true;
	}

	/**
	 * Returns false when the flag was never set, the same as for a room known to have no password.
	 */
	public boolean isHasPassword() {
		return hasPassword_;
	}

	public void setHasPassword(boolean hasPassword) {
		this.hasPassword_ = hasPassword;
		hasPassword_set_ = true;
	}
}
