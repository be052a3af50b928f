/*
 * Carries a room variable change, with where it happened and what changed, between its client form
 * and the Thrift struct. Every field pairs with a _set_ flag raised by its setter or by
 * fromThrift. toThrift copies only flagged fields, and reference fields must also be non-null. The
 * action crosses by enum name, and the value crosses through ThriftUtil flattening.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftRoomVariableUpdateAction;
import com.galvitix.electroserver5.thrift.ThriftRoomVariableUpdateEvent;

import org.apache.thrift.TBase;

/**
 * A room variable was created, deleted or changed.
 */
public class EsRoomVariableUpdateEvent extends EsEvent {
	private int zoneId_;
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;
	private String name_;
	private boolean name_set_;
	private EsRoomVariableUpdateAction action_;
	private boolean action_set_;
	private EsObject value_;
	private boolean value_set_;
	private boolean locked_;
	private boolean locked_set_;
	private boolean persistent_;
	private boolean persistent_set_;
	private boolean lockStatusChanged_;
	private boolean lockStatusChanged_set_;
	private boolean valueChanged_;
	private boolean valueChanged_set_;

	public EsRoomVariableUpdateEvent() {
		setMessageType(EsMessageType.RoomVariableUpdateEvent);
	}

	public EsRoomVariableUpdateEvent(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftRoomVariableUpdateEvent toThrift() {
		ThriftRoomVariableUpdateEvent obj = new ThriftRoomVariableUpdateEvent();
		if (zoneId_set_) {
			obj.setZoneId(getZoneId());
		}
		if (roomId_set_) {
			obj.setRoomId(getRoomId());
		}
		if (name_set_ && name_ != null) {
			obj.setName(getName());
		}
		if (action_set_ && action_ != null) {
			// The action converts by name through valueOf, so VariableUpdated maps to the Thrift
			// constant of the same name; a name missing on the other side throws
			// IllegalArgumentException.
			obj.setAction(ThriftRoomVariableUpdateAction.valueOf(getAction().name()));
		}
		if (value_set_ && value_ != null) {
			obj.setValue(ThriftUtil.flattenEsObject(getValue()).toThrift());
		}
		// locked, persistent, lockStatusChanged and valueChanged are primitives guarded only by
		// their flags, so an unset one is left out instead of being sent as false.
		if (locked_set_) {
			obj.setLocked(isLocked());
		}
		if (persistent_set_) {
			obj.setPersistent(isPersistent());
		}
		if (lockStatusChanged_set_) {
			obj.setLockStatusChanged(isLockStatusChanged());
		}
		if (valueChanged_set_) {
			obj.setValueChanged(isValueChanged());
		}
		return obj;
	}

	@Override
	public ThriftRoomVariableUpdateEvent newThrift() {
		return new ThriftRoomVariableUpdateEvent();
	}

	@Override
	public void fromThrift(TBase base) {
		// Throws ClassCastException for any other struct type; fields the struct lacks leave this
		// instance's values and flags unchanged.
		ThriftRoomVariableUpdateEvent obj = (ThriftRoomVariableUpdateEvent) base;
		if (obj.isSetZoneId()) {
			zoneId_ = obj.getZoneId();
			zoneId_set_ = true;
		}
		if (obj.isSetRoomId()) {
			roomId_ = obj.getRoomId();
			roomId_set_ = true;
		}
		if (obj.isSetName() && obj.getName() != null) {
			name_ = obj.getName();
			name_set_ = true;
		}
		if (obj.isSetAction() && obj.getAction() != null) {
			// The same name mapping runs in reverse: a Thrift action whose name has no
			// EsRoomVariableUpdateAction constant throws IllegalArgumentException.
			action_ = EsRoomVariableUpdateAction.valueOf(obj.getAction().name());
			action_set_ = true;
		}
		if (obj.isSetValue() && obj.getValue() != null) {
			// The value arrives flattened and is rebuilt into an EsObject by
			// ThriftUtil.unflattenEsObject.
			value_ = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(obj.getValue()));
			value_set_ = true;
		}
		if (obj.isSetLocked()) {
			locked_ = obj.isLocked();
			locked_set_ = true;
		}
		if (obj.isSetPersistent()) {
			persistent_ = obj.isPersistent();
			persistent_set_ = true;
		}
		if (obj.isSetLockStatusChanged()) {
			lockStatusChanged_ = obj.isLockStatusChanged();
			lockStatusChanged_set_ = true;
		}
		if (obj.isSetValueChanged()) {
			valueChanged_ = obj.isValueChanged();
			valueChanged_set_ = true;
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

	public String getName() {
		return name_;
	}

	public void setName(String name) {
		this.name_ = name;
		name_set_ = true;
	}

	public EsRoomVariableUpdateAction getAction() {
		return action_;
	}

	public void setAction(EsRoomVariableUpdateAction action) {
		this.action_ = action;
		action_set_ = true;
	}

	/**
	 * Null whenever the incoming struct had no value, whatever the action; nothing here links the
	 * two fields.
	 */
	public EsObject getValue() {
		return value_;
	}

	public void setValue(EsObject value) {
		this.value_ = value;
		value_set_ = true;
	}

	public boolean isLocked() {
		return locked_;
	}

	public void setLocked(boolean locked) {
		this.locked_ = locked;
		locked_set_ = true;
	}

	public boolean isPersistent() {
		return persistent_;
	}

	public void setPersistent(boolean persistent) {
		this.persistent_ = persistent;
		persistent_set_ = true;
	}

	/**
	 * lockStatusChanged and valueChanged are stored as given; nothing here checks them against
	 * locked or value.
	 */
	public boolean isLockStatusChanged() {
		return lockStatusChanged_;
	}

	public void setLockStatusChanged(boolean lockStatusChanged) {
		this.lockStatusChanged_ = lockStatusChanged;
		lockStatusChanged_set_ = true;
	}

	public boolean isValueChanged() {
		return valueChanged_;
	}

	public void setValueChanged(boolean valueChanged) {
		this.valueChanged_ = valueChanged;
		valueChanged_set_ = true;
	}
}
