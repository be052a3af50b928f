/*
 * Holds a room variable's name, EsObject value, and locked and persistent flags, and converts them
 * to and from the Thrift struct. Every field has a _set_ flag raised by its setter or by
 * fromThrift. toThrift copies only flagged fields, and the name and value must also be non-null.
 * The value is flattened by ThriftUtil on the way out and rebuilt from an EsFlattenedEsObject on
 * the way in.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftRoomVariable;

import org.apache.thrift.TBase;

/**
 * A named room variable with its locked and persistent flags.
 */
public class EsRoomVariable implements EsEntity {
	private String name_;
	private boolean name_set_;
	private EsObject value_;
	private boolean value_set_;
	private boolean locked_;
	private boolean locked_set_;
	private boolean persistent_;
	private boolean persistent_set_;

	public EsRoomVariable() {
	}

	public EsRoomVariable(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRoomVariable toThrift() {
		ThriftRoomVariable obj = new ThriftRoomVariable();
		if (name_set_ && name_ != null) {
			obj.setName(getName());
		}
		if (value_set_ && value_ != null) {
			// Flattening runs on each toThrift call, so edits made to the EsObject after setValue
			// still appear in the struct.
			obj.setValue(ThriftUtil.flattenEsObject(getValue()).toThrift());
		}
		if (locked_set_) {
			obj.setLocked(isLocked());
		}
		if (persistent_set_) {
			obj.setPersistent(isPersistent());
		}
		return obj;
	}

	@Override
	public ThriftRoomVariable newThrift() {
		return new ThriftRoomVariable();
	}

	@Override
	public void fromThrift(TBase base) {
		ThriftRoomVariable obj = (ThriftRoomVariable) base;
		if (obj.isSetName() && obj.getName() != null) {
			name_ = obj.getName();
			name_set_ = true;
		}
		if (obj.isSetValue() && obj.getValue() != null) {
			value_ = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(obj.getValue()));
			value_set_ = true;
		}
		// locked and persistent are read only when the struct marks them set; otherwise they keep
		// whatever the instance held, which is false for a new one.
		if (obj.isSetLocked()) {
			locked_ = obj.isLocked();
			locked_set_ = true;
		}
		if (obj.isSetPersistent()) {
			persistent_ = obj.isPersistent();
			persistent_set_ = true;
		}
	}

	public String getName() {
		return name_;
	}

	public void setName(String name) {
		this.name_ = name;
		name_set_ = true;
	}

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
}
