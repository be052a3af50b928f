/*
 * Carries a zone change between ThriftZoneUpdateEvent and client code: zone and room ids, the
 * action, an optional room list entry and a room count. Every field has a _set_ flag raised by its
 * setter or by fromThrift; toThrift sends only flagged fields and also requires the action and the
 * entry to be non-null. The action maps by constant name, and the entry converts through
 * EsRoomListEntry.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftZoneUpdateAction;
import com.galvitix.electroserver5.thrift.ThriftZoneUpdateEvent;

import org.apache.thrift.TBase;

/**
 * A room was added to, deleted from or updated in a zone.
 */
public class EsZoneUpdateEvent extends EsEvent {
	private int zoneId_;
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;
	private EsZoneUpdateAction action_;
	private boolean action_set_;
	private EsRoomListEntry roomListEntry_;
	private boolean roomListEntry_set_;
	/**
	 * Like the ids, roomCount_ is 0 until set, and getRoomCount gives no way to tell an absent
	 * count from a real zero.
	 */
	private int roomCount_;
	private boolean roomCount_set_;

	public EsZoneUpdateEvent() {
		setMessageType(EsMessageType.ZoneUpdateEvent);
	}

	public EsZoneUpdateEvent(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftZoneUpdateEvent toThrift() {
		ThriftZoneUpdateEvent obj = new ThriftZoneUpdateEvent();
		if (zoneId_set_) {
			obj.setZoneId(getZoneId());
		}
		if (roomId_set_) {
			obj.setRoomId(getRoomId());
		}
		if (action_set_ && action_ != null) {
			// For example, DeleteRoom maps to the Thrift constant of the same name; a name absent
			// there makes valueOf throw IllegalArgumentException.
			obj.setAction(ThriftZoneUpdateAction.valueOf(getAction().name()));
		}
		if (roomListEntry_set_ && roomListEntry_ != null) {
			// The entry is converted when toThrift runs, so the Thrift object reflects the entry's
			// state at that moment.
			obj.setRoomListEntry(getRoomListEntry().toThrift());
		}
		if (roomCount_set_) {
			obj.setRoomCount(getRoomCount());
		}
		return obj;
	}

	@Override
	public ThriftZoneUpdateEvent newThrift() {
		return new ThriftZoneUpdateEvent();
	}

	@Override
	public void fromThrift(TBase base) {
		// Throws ClassCastException for any other TBase; fields not set on the Thrift side keep
		// their current values.
		ThriftZoneUpdateEvent obj = (ThriftZoneUpdateEvent) base;
		if (obj.isSetZoneId()) {
			zoneId_ = obj.getZoneId();
			zoneId_set_ = true;
		}
		if (obj.isSetRoomId()) {
			roomId_ = obj.getRoomId();
			roomId_set_ = true;
		}
		if (obj.isSetAction() && obj.getAction() != null) {
			action_ = EsZoneUpdateAction.valueOf(obj.getAction().name());
			action_set_ = true;
		}
		if (obj.isSetRoomListEntry() && obj.getRoomListEntry() != null) {
			roomListEntry_ = new EsRoomListEntry(obj.getRoomListEntry());
			roomListEntry_set_ = true;
		}
		if (obj.isSetRoomCount()) {
			roomCount_ = obj.getRoomCount();
			roomCount_set_ = true;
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

	public EsZoneUpdateAction getAction() {
		return action_;
	}

	public void setAction(EsZoneUpdateAction action) {
		this.action_ = action;
		action_set_ = true;
	}

	public EsRoomListEntry getRoomListEntry() {
		return roomListEntry_;
	}

	public void setRoomListEntry(EsRoomListEntry roomListEntry) {
		this.roomListEntry_ = roomListEntry;
		roomListEntry_set_ = true;
	}

	public int getRoomCount() {
		return roomCount_;
	}

	public void setRoomCount(int roomCount) {
		this.roomCount_ = roomCount;
		roomCount_set_ = true;
	}
}
