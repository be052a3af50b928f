/*
 * Carries a zone id, a room id and a list of user entries, and converts them to and from the
 * Thrift message. toThrift converts each EsUserListEntry through its own toThrift and keeps the
 * list order. fromThrift wraps each Thrift entry in a new EsUserListEntry. The ids travel only
 * when their set flags are on.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftGetUsersInRoomResponse;
import com.galvitix.electroserver5.thrift.ThriftUserListEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;

public class EsGetUsersInRoomResponse extends EsResponse {
	private int roomId_;
	private boolean roomId_set_;
	private int zoneId_;
	private boolean zoneId_set_;
	/**
	 * Starts empty with its flag on, so a new response sends an empty user list unless
	 * setUsers(null) is called.
	 */
	private List<EsUserListEntry> users_ = new ArrayList<EsUserListEntry>();
	private boolean users_set_ = true;

	public EsGetUsersInRoomResponse() {
		setMessageType(EsMessageType.GetUsersInRoomResponse);
	}

	public EsGetUsersInRoomResponse(TBase o) {
		fromThrift(o);
	}

	public ThriftGetUsersInRoomResponse toThrift() {
		ThriftGetUsersInRoomResponse response = new ThriftGetUsersInRoomResponse();
		if (this.zoneId_set_) {
			response.setZoneId(this.getZoneId());
		}
		if (this.roomId_set_) {
			response.setRoomId(this.getRoomId());
		}
		if (this.users_set_ && this.users_ != null) {
			// A new list is built on each call, so the Thrift message never shares the list held
			// here. A null element in users_ would throw NullPointerException at o.toThrift().
			List<ThriftUserListEntry> array = new ArrayList<ThriftUserListEntry>();
			Iterator<EsUserListEntry> iter = this.getUsers().iterator();
			while (iter.hasNext()) {
				EsUserListEntry o = iter.next();
				array.add(o.toThrift());
			}
			response.setUsers(array);
		}
		return response;
	}

	public ThriftGetUsersInRoomResponse newThrift() {
		return new ThriftGetUsersInRoomResponse();
	}

	public void fromThrift(TBase o) {
		ThriftGetUsersInRoomResponse pojo = (ThriftGetUsersInRoomResponse) o;
		if (pojo.isSetZoneId()) {
			this.zoneId_ = pojo.getZoneId();
			this.zoneId_set_ = true;
		}
		if (pojo.isSetRoomId()) {
			this.roomId_ = pojo.getRoomId();
			this.roomId_set_ = true;
		}
		// A present list replaces the current one entirely. An absent or null one leaves the
		// earlier list and its flag untouched.
		if (pojo.isSetUsers()) {
			if (pojo.getUsers() != null) {
				this.users_ = new ArrayList<EsUserListEntry>();
				Iterator<ThriftUserListEntry> iter = pojo.getUsers().iterator();
				while (iter.hasNext()) {
					ThriftUserListEntry entry = iter.next();
					EsUserListEntry pojoEsUserListEntry = new EsUserListEntry(entry);
					this.users_.add(pojoEsUserListEntry);
				}
				this.users_set_ = true;
			}
		}
	}

	public int getZoneId() {
		return zoneId_;
	}

	public void setZoneId(int zoneId) {
		this.zoneId_ = zoneId;
		this.zoneId_set_ = true;
	}

	public int getRoomId() {
		return roomId_;
	}

	public void setRoomId(int roomId) {
		this.roomId_ = roomId;
		this.roomId_set_ = true;
	}

	public List<EsUserListEntry> getUsers() {
		return users_;
	}

	public void setUsers(List<EsUserListEntry> users) {
		this.users_ = users;
		this.users_set_ = true;
	}

}
