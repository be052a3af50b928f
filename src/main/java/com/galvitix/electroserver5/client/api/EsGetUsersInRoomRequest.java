/*
 * Holds a zone id and a room id for a request and converts them to and from the Thrift message,
 * copying each id only when its set flag is on.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftGetUsersInRoomRequest;

import org.apache.thrift.TBase;

public class EsGetUsersInRoomRequest extends EsRequest {
	private int roomId_;
	/**
	 * The flags matter because ints default to 0. Without setRoomId the Thrift field stays unset,
	 * while setRoomId(0) sends an explicit 0.
	 */
	private boolean roomId_set_;
	private int zoneId_;
	private boolean zoneId_set_;

	public EsGetUsersInRoomRequest() {
		setMessageType(EsMessageType.GetUsersInRoomRequest);
	}

	public EsGetUsersInRoomRequest(TBase o) {
		fromThrift(o);
	}

	public ThriftGetUsersInRoomRequest toThrift() {
		ThriftGetUsersInRoomRequest response = new ThriftGetUsersInRoomRequest();
		if (this.zoneId_set_) {
			response.setZoneId(this.getZoneId());
		}
		if (this.roomId_set_) {
			response.setRoomId(this.getRoomId());
		}
		return response;
	}

	public ThriftGetUsersInRoomRequest newThrift() {
		return new ThriftGetUsersInRoomRequest();
	}

	/**
	 * Ids missing from the message keep their current values and flags.
	 */
	public void fromThrift(TBase o) {
		ThriftGetUsersInRoomRequest pojo = (ThriftGetUsersInRoomRequest) o;
		if (pojo.isSetZoneId()) {
			this.zoneId_ = pojo.getZoneId();
			this.zoneId_set_ = true;
		}
		if (pojo.isSetRoomId()) {
			this.roomId_ = pojo.getRoomId();
			this.roomId_set_ = true;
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

}
