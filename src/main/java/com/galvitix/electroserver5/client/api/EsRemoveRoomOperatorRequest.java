/*
 * Names a user, by zone id, room id and user name, to be removed as room operator, converting to
 * and from ThriftRemoveRoomOperatorRequest. Each field is copied only when its _set_ flag is
 * raised, and the name only when it is also non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftRemoveRoomOperatorRequest;

import org.apache.thrift.TBase;

public class EsRemoveRoomOperatorRequest extends EsRequest {

	private int zoneId_;
	/**
	 * Zone and room ids are ints, so these flags alone record whether they were given; unset ids
	 * are not sent even though they read as 0.
	 */
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;
	private String userName_;
	private boolean userName_set_;

	public EsRemoveRoomOperatorRequest() {
		super();
		setMessageType(EsMessageType.RemoveRoomOperatorRequest);
	}

	public EsRemoveRoomOperatorRequest(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRemoveRoomOperatorRequest toThrift() {
		ThriftRemoveRoomOperatorRequest obj = new ThriftRemoveRoomOperatorRequest();
		if (zoneId_set_) {
			obj.setZoneId(getZoneId());
		}
		if (roomId_set_) {
			obj.setRoomId(getRoomId());
		}
		if (userName_set_) {
			// A null user name from setUserName(null) is skipped, leaving the Thrift field unset.
			if (userName_ != null) {
				obj.setUserName(getUserName());
			}
		}
		return obj;
	}

	@Override
	public ThriftRemoveRoomOperatorRequest newThrift() {
		return new ThriftRemoveRoomOperatorRequest();
	}

	@Override
	public void fromThrift(TBase tbase) {
		ThriftRemoveRoomOperatorRequest obj = (ThriftRemoveRoomOperatorRequest) tbase;
		if (obj.isSetZoneId()) {
			zoneId_ = obj.getZoneId();
			zoneId_set_ = true;
		}
		if (obj.isSetRoomId()) {
			roomId_ = obj.getRoomId();
			roomId_set_ = true;
		}
		// Only set, non-null values are copied in; other fields keep their current values.
		if (obj.isSetUserName()) {
			if (obj.getUserName() != null) {
				userName_ = obj.getUserName();
				userName_set_ = true;
			}
		}
	}

	public int getZoneId() {
		return zoneId_;
	}

	public void setZoneId(int zoneId) {
		zoneId_ = zoneId;
		zoneId_set_ = true;
	}

	public int getRoomId() {
		return roomId_;
	}

	public void setRoomId(int roomId) {
		roomId_ = roomId;
		roomId_set_ = true;
	}

	public String getUserName() {
		return userName_;
	}

	public void setUserName(String userName) {
		userName_ = userName;
		userName_set_ = true;
	}

}
