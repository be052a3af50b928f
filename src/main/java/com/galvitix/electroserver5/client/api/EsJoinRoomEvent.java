/*
 * Carries the state of a room: zone and room ids, name, description, password and hidden flags,
 * capacity, the user list, room variables and plugin handles. toThrift writes each field whose set
 * flag is on into a new ThriftJoinRoomEvent. It converts user entries and room variables through
 * their own toThrift and copies the plugin handles into a fresh list. fromThrift reads the other
 * way, wrapping each Thrift entry in an EsUserListEntry or an EsRoomVariable.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftJoinRoomEvent;
import com.galvitix.electroserver5.thrift.ThriftRoomVariable;
import com.galvitix.electroserver5.thrift.ThriftUserListEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;

public class EsJoinRoomEvent extends EsEvent {
	private int zoneId_;
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;
	private String roomName_;
	private boolean roomName_set_;
	private String roomDescription_;
	private boolean roomDescription_set_;
	/**
	 * hasPassword_ and hidden_ rely on their flags. A default false and an explicitly set false
	 * look the same through the getters, but only the set one is written by toThrift.
	 */
	private boolean hasPassword_;
	private boolean hasPassword_set_;
	private boolean hidden_;
	private boolean hidden_set_;
	private int capacity_;
	private boolean capacity_set_;
	/**
	 * The three list fields start as empty lists with their flags on. A new event therefore sends
	 * empty lists for users, room variables and plugin handles unless a setter replaces them with
	 * null.
	 */
	private List<EsUserListEntry> users_ = new ArrayList<EsUserListEntry>();
	private boolean users_set_ = true;
	private List<EsRoomVariable> roomVariables_ = new ArrayList<EsRoomVariable>();
	private boolean roomVariables_set_ = true;
	private List<String> pluginHandles_ = new ArrayList<String>();
	private boolean pluginHandles_set_ = true;

	public EsJoinRoomEvent() {
		setMessageType(EsMessageType.JoinRoomEvent);
	}

	public EsJoinRoomEvent(TBase o) {
		fromThrift(o);
	}

	public ThriftJoinRoomEvent toThrift() {
		ThriftJoinRoomEvent response = new ThriftJoinRoomEvent();
		if (this.zoneId_set_) {
			response.setZoneId(this.getZoneId());
		}
		if (this.roomId_set_) {
			response.setRoomId(this.getRoomId());
		}
		// Strings need both a set flag and a non-null value, so setRoomName(null) sends no name.
		if (this.roomName_set_ && this.roomName_ != null) {
			response.setRoomName(this.getRoomName());
		}
		if (this.roomDescription_set_ && this.roomDescription_ != null) {
			response.setRoomDescription(this.getRoomDescription());
		}
		if (this.hasPassword_set_) {
			response.setHasPassword(this.isHasPassword());
		}
		if (this.hidden_set_) {
			response.setHidden(this.isHidden());
		}
		if (this.capacity_set_) {
			response.setCapacity(this.getCapacity());
		}
		// Each list is converted into a new list in the same order. A null element makes its
		// toThrift call throw NullPointerException.
		if (this.users_set_ && this.users_ != null) {
			List<ThriftUserListEntry> array = new ArrayList<ThriftUserListEntry>();
			Iterator<EsUserListEntry> iter = this.getUsers().iterator();
			while (iter.hasNext()) {
				EsUserListEntry o = iter.next();
				array.add(o.toThrift());
			}
			response.setUsers(array);
		}
		if (this.roomVariables_set_ && this.roomVariables_ != null) {
			List<ThriftRoomVariable> array = new ArrayList<ThriftRoomVariable>();
			Iterator<EsRoomVariable> iter = this.getRoomVariables().iterator();
			while (iter.hasNext()) {
				EsRoomVariable o = iter.next();
				array.add(o.toThrift());
			}
			response.setRoomVariables(array);
		}
		// Plugin handles are plain strings. They are copied one by one, so the Thrift message
		// holds its own list rather than pluginHandles_ itself.
		if (this.pluginHandles_set_ && this.pluginHandles_ != null) {
			List<String> array = new ArrayList<String>();
			Iterator<String> iter = this.getPluginHandles().iterator();
			while (iter.hasNext()) {
				String o = iter.next();
				array.add(o);
			}
			response.setPluginHandles(array);
		}
		return response;
	}

	public ThriftJoinRoomEvent newThrift() {
		return new ThriftJoinRoomEvent();
	}

	/**
	 * Works field by field. Absent fields, and strings or lists that are present but null, keep
	 * their current values and flags, so calling this on an existing event overlays the message
	 * instead of resetting the object. Present lists replace the old ones rather than being
	 * appended to. For example, a message with only roomId 7 changes roomId_ to 7 and leaves
	 * users_ as it was.
	 */
	public void fromThrift(TBase o) {
		ThriftJoinRoomEvent pojo = (ThriftJoinRoomEvent) o;
		if (pojo.isSetZoneId()) {
			this.zoneId_ = pojo.getZoneId();
			this.zoneId_set_ = true;
		}
		if (pojo.isSetRoomId()) {
			this.roomId_ = pojo.getRoomId();
			this.roomId_set_ = true;
		}
		if (pojo.isSetRoomName()) {
			if (pojo.getRoomName() != null) {
				this.roomName_ = pojo.getRoomName();
				this.roomName_set_ = true;
			}
		}
		if (pojo.isSetRoomDescription()) {
			if (pojo.getRoomDescription() != null) {
				this.roomDescription_ = pojo.getRoomDescription();
				this.roomDescription_set_ = true;
			}
		}
		// Booleans and ints come straight from the message, so a present capacity of 0 is kept and
		// marked as set.
		if (pojo.isSetHasPassword()) {
			this.hasPassword_ = pojo.isHasPassword();
			this.hasPassword_set_ = true;
		}
		if (pojo.isSetHidden()) {
			this.hidden_ = pojo.isHidden();
			this.hidden_set_ = true;
		}
		if (pojo.isSetCapacity()) {
			this.capacity_ = pojo.getCapacity();
			this.capacity_set_ = true;
		}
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
		if (pojo.isSetRoomVariables()) {
			if (pojo.getRoomVariables() != null) {
				this.roomVariables_ = new ArrayList<EsRoomVariable>();
				Iterator<ThriftRoomVariable> iter = pojo.getRoomVariables().iterator();
				while (iter.hasNext()) {
					ThriftRoomVariable variable = iter.next();
					EsRoomVariable pojoEsRoomVariable = new EsRoomVariable(variable);
					this.roomVariables_.add(pojoEsRoomVariable);
				}
				this.roomVariables_set_ = true;
			}
		}
		// Handles are copied into a new list, so later changes to the message's list do not reach
		// this event.
		if (pojo.isSetPluginHandles()) {
			if (pojo.getPluginHandles() != null) {
				this.pluginHandles_ = new ArrayList<String>();
				Iterator<String> iter = pojo.getPluginHandles().iterator();
				while (iter.hasNext()) {
					String handle = iter.next();
					this.pluginHandles_.add(handle);
				}
				this.pluginHandles_set_ = true;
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

	public String getRoomName() {
		return roomName_;
	}

	public void setRoomName(String roomName) {
		this.roomName_ = roomName;
		this.roomName_set_ = true;
	}

	public String getRoomDescription() {
		return roomDescription_;
	}

	public void setRoomDescription(String roomDescription) {
		this.roomDescription_ = roomDescription;
		this.roomDescription_set_ = true;
	}

	public boolean isHasPassword() {
		return hasPassword_;
	}

	public void setHasPassword(boolean hasPassword) {
		this.hasPassword_ = hasPassword;
		this.hasPassword_set_ = true;
	}

	public boolean isHidden() {
		return hidden_;
	}

	public void setHidden(boolean hidden) {
		this.hidden_ = hidden;
		this.hidden_set_ = true;
	}

	public int getCapacity() {
		return capacity_;
	}

	public void setCapacity(int capacity) {
		this.capacity_ = capacity;
		this.capacity_set_ = true;
	}

	/**
	 * Returns the live list, so edits made through it show up in the next toThrift output.
	 */
	public List<EsUserListEntry> getUsers() {
		return users_;
	}

	public void setUsers(List<EsUserListEntry> users) {
		this.users_ = users;
		this.users_set_ = true;
	}

	public List<EsRoomVariable> getRoomVariables() {
		return roomVariables_;
	}

	public void setRoomVariables(List<EsRoomVariable> roomVariables) {
		this.roomVariables_ = roomVariables;
		this.roomVariables_set_ = true;
	}

	public List<String> getPluginHandles() {
		return pluginHandles_;
	}

	/**
	 * Keeps the given list itself, so the caller and this event share it until fromThrift replaces
	 * it.
	 */
	public void setPluginHandles(List<String> pluginHandles) {
		this.pluginHandles_ = pluginHandles;
		this.pluginHandles_set_ = true;
	}

}
