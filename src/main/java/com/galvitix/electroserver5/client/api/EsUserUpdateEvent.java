/*
 * Moves a user update between ThriftUserUpdateEvent and client code: zone and room ids, the
 * action, the user name, user variables and the video stream name. Each field has a _set_ flag
 * raised by its setter or by fromThrift, and toThrift copies only flagged fields; strings, the
 * action and the list must also be non-null. The action enum is translated by constant name in
 * both directions, and the variables pass through EsUserVariable conversions.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftUserUpdateAction;
import com.galvitix.electroserver5.thrift.ThriftUserUpdateEvent;
import com.galvitix.electroserver5.thrift.ThriftUserVariable;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * A user entered or left a room, or started or stopped a video stream.
 */
public class EsUserUpdateEvent extends EsEvent {
	private int zoneId_;
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;
	private EsUserUpdateAction action_;
	private boolean action_set_;
	private String userName_;
	private boolean userName_set_;
	/**
	 * Starts as an empty list that is already flagged, so a new event sends an empty variables
	 * list until setUserVariables(null) is called.
	 */
	private List<EsUserVariable> userVariables_ = new ArrayList<EsUserVariable>();
	private boolean userVariables_set_ = true;
	private String videoStreamName_;
	private boolean videoStreamName_set_;

	public EsUserUpdateEvent() {
		setMessageType(EsMessageType.UserUpdateEvent);
	}

	public EsUserUpdateEvent(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftUserUpdateEvent toThrift() {
		ThriftUserUpdateEvent obj = new ThriftUserUpdateEvent();
		if (zoneId_set_) {
			obj.setZoneId(getZoneId());
		}
		if (roomId_set_) {
			obj.setRoomId(getRoomId());
		}
		if (action_set_ && action_ != null) {
			// Translation is by name: AddUser becomes the Thrift constant AddUser, and a name
			// missing from the other enum makes valueOf throw IllegalArgumentException.
			obj.setAction(ThriftUserUpdateAction.valueOf(getAction().name()));
		}
		if (userName_set_ && userName_ != null) {
			obj.setUserName(getUserName());
		}
		if (userVariables_set_ && userVariables_ != null) {
			// Builds a separate Thrift list on every call, converting each variable in order.
			List<ThriftUserVariable> list = new ArrayList<ThriftUserVariable>();
			for (EsUserVariable item : getUserVariables()) {
				list.add(item.toThrift());
			}
			obj.setUserVariables(list);
		}
		if (videoStreamName_set_ && videoStreamName_ != null) {
			obj.setVideoStreamName(getVideoStreamName());
		}
		return obj;
	}

	@Override
	public ThriftUserUpdateEvent newThrift() {
		return new ThriftUserUpdateEvent();
	}

	@Override
	public void fromThrift(TBase base) {
		// Throws ClassCastException unless base is a ThriftUserUpdateEvent.
		ThriftUserUpdateEvent obj = (ThriftUserUpdateEvent) base;
		// Fields absent from the Thrift object keep their current values, so on a new instance the
		// ids stay 0.
		if (obj.isSetZoneId()) {
			zoneId_ = obj.getZoneId();
			zoneId_set_ = true;
		}
		if (obj.isSetRoomId()) {
			roomId_ = obj.getRoomId();
			roomId_set_ = true;
		}
		// Uses the same by-name mapping as toThrift, in the other direction.
		if (obj.isSetAction() && obj.getAction() != null) {
			action_ = EsUserUpdateAction.valueOf(obj.getAction().name());
			action_set_ = true;
		}
		if (obj.isSetUserName() && obj.getUserName() != null) {
			userName_ = obj.getUserName();
			userName_set_ = true;
		}
		if (obj.isSetUserVariables() && obj.getUserVariables() != null) {
			// A list present on the Thrift side replaces the old one entirely; if it is absent,
			// the initial empty list stays in place.
			userVariables_ = new ArrayList<EsUserVariable>();
			for (ThriftUserVariable item : obj.getUserVariables()) {
				userVariables_.add(new EsUserVariable(item));
			}
			userVariables_set_ = true;
		}
		if (obj.isSetVideoStreamName() && obj.getVideoStreamName() != null) {
			videoStreamName_ = obj.getVideoStreamName();
			videoStreamName_set_ = true;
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

	public EsUserUpdateAction getAction() {
		return action_;
	}

	public void setAction(EsUserUpdateAction action) {
		this.action_ = action;
		action_set_ = true;
	}

	public String getUserName() {
		return userName_;
	}

	public void setUserName(String userName) {
		this.userName_ = userName;
		userName_set_ = true;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<EsUserVariable> getUserVariables() {
		return userVariables_;
	}

	public void setUserVariables(List<EsUserVariable> userVariables) {
		this.userVariables_ = userVariables;
		userVariables_set_ = true;
	}

	public String getVideoStreamName() {
		return videoStreamName_;
	}

	public void setVideoStreamName(String videoStreamName) {
		this.videoStreamName_ = videoStreamName;
		videoStreamName_set_ = true;
	}
}
