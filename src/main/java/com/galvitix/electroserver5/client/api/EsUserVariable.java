/*
 * Converts a named user variable between ThriftUserVariable and client form. The name is copied as
 * is, while the EsObject value goes through ThriftUtil: flattenEsObject and then toThrift on the
 * way out, and unflattenEsObject over an EsFlattenedEsObject wrapper on the way in. Each field is
 * sent only when its flag is up and its value is non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftUserVariable;

import org.apache.thrift.TBase;

/**
 * A named user variable.
 */
public class EsUserVariable implements EsEntity {
	private String name_;
	private boolean name_set_;
	private EsObject value_;
	private boolean value_set_;

	public EsUserVariable() {
	}

	public EsUserVariable(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftUserVariable toThrift() {
		ThriftUserVariable obj = new ThriftUserVariable();
		if (name_set_ && name_ != null) {
			obj.setName(getName());
		}
		if (value_set_ && value_ != null) {
			obj.setValue(ThriftUtil.flattenEsObject(getValue()).toThrift());
		}
		return obj;
	}

	@Override
	public ThriftUserVariable newThrift() {
		return new ThriftUserVariable();
	}

	@Override
	public void fromThrift(TBase base) {
		ThriftUserVariable obj = (ThriftUserVariable) base;
		if (obj.isSetName() && obj.getName() != null) {
			name_ = obj.getName();
			name_set_ = true;
		}
		if (obj.isSetValue() && obj.getValue() != null) {
			// The Thrift value is wrapped before unflattening, mirroring the flatten step in
			// toThrift, so a round trip passes through the same flattened form.
			value_ = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(obj.getValue()));
			value_set_ = true;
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
}
