/*
 * Converts one room user between ThriftUserListEntry and client form, including the user's
 * variables, each converted element by element through EsUserVariable's own toThrift and its
 * Thrift constructor. Scalar and string fields follow a flag scheme: a value is sent only after a
 * setter or fromThrift has raised its flag, and strings must also be non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftUserListEntry;
import com.galvitix.electroserver5.thrift.ThriftUserVariable;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * One user of a room, with the user's variables and video state.
 */
public class EsUserListEntry implements EsEntity {
	private String userName_;
	private boolean userName_set_;
	/**
	 * The list is created here and already flagged as set, so toThrift emits an empty Thrift list
	 * even if no variables were ever added.
	 */
	private List<EsUserVariable> userVariables_ = new ArrayList<EsUserVariable>();
	private boolean userVariables_set_ = true;
	private String videoStreamName_;
	private boolean videoStreamName_set_;
	private boolean sendingVideo_;
	private boolean sendingVideo_set_;

	public EsUserListEntry() {
	}

	public EsUserListEntry(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftUserListEntry toThrift() {
		ThriftUserListEntry obj = new ThriftUserListEntry();
		if (userName_set_ && userName_ != null) {
			obj.setUserName(getUserName());
		}
		if (userVariables_set_ && userVariables_ != null) {
			// Each element is converted into a fresh Thrift list, so the result does not share
			// this entry's list object.
			List<ThriftUserVariable> list = new ArrayList<ThriftUserVariable>();
			for (EsUserVariable item : getUserVariables()) {
				list.add(item.toThrift());
			}
			obj.setUserVariables(list);
		}
		if (videoStreamName_set_ && videoStreamName_ != null) {
			obj.setVideoStreamName(getVideoStreamName());
		}
		if (sendingVideo_set_) {
			obj.setSendingVideo(isSendingVideo());
		}
		return obj;
	}

	@Override
	public ThriftUserListEntry newThrift() {
		return new ThriftUserListEntry();
	}

	@Override
	public void fromThrift(TBase base) {
		ThriftUserListEntry obj = (ThriftUserListEntry) base;
		if (obj.isSetUserName() && obj.getUserName() != null) {
			userName_ = obj.getUserName();
			userName_set_ = true;
		}
		// Replaces the list wholesale with newly built EsUserVariable objects instead of
		// appending, so earlier variables are dropped whenever the Thrift side carries a list.
		if (obj.isSetUserVariables() && obj.getUserVariables() != null) {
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
		if (obj.isSetSendingVideo()) {
			sendingVideo_ = obj.isSendingVideo();
			sendingVideo_set_ = true;
		}
	}

	public String getUserName() {
		return userName_;
	}

	public void setUserName(String userName) {
		this.userName_ = userName;
		userName_set_ = true;
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in the next toThrift.
	 */
	public List<EsUserVariable> getUserVariables() {
		return userVariables_;
	}

	/**
	 * Keeps the given reference; passing null raises the flag but makes toThrift omit the
	 * variables.
	 */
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

	public boolean isSendingVideo() {
		return sendingVideo_;
	}

	public void setSendingVideo(boolean sendingVideo) {
		this.sendingVideo_ = sendingVideo;
		sendingVideo_set_ = true;
	}
}
