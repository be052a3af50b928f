/*
 * Carries a plugin message event between its client form and the Thrift struct. Every field is
 * paired with a _set_ flag that its setter or fromThrift raises. toThrift copies only flagged
 * fields, and reference fields must also be non-null. The parameters EsObject passes through
 * ThriftUtil: flattenEsObject and then toThrift on the way out, and EsFlattenedEsObject and then
 * unflattenEsObject on the way in.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftPluginMessageEvent;

import org.apache.thrift.TBase;

/**
 * A message from a server plugin, with its parameters and the zone and room it came from.
 */
public class EsPluginMessageEvent extends EsEvent {
	private String pluginName_;
	private boolean pluginName_set_;
	private int originZoneId_;
	private boolean originZoneId_set_;
	private int originRoomId_;
	private boolean originRoomId_set_;
	private boolean roomLevelPlugin_;
	private boolean roomLevelPlugin_set_;
	private EsObject parameters_;
	private boolean parameters_set_;

	public EsPluginMessageEvent() {
		setMessageType(EsMessageType.PluginMessageEvent);
	}

	public EsPluginMessageEvent(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftPluginMessageEvent toThrift() {
		ThriftPluginMessageEvent obj = new ThriftPluginMessageEvent();
		if (pluginName_set_ && pluginName_ != null) {
			obj.setPluginName(getPluginName());
		}
		// The int and boolean fields check only their flag, since a primitive cannot be null; an
		// unset originZoneId stays off the wire rather than being sent as 0.
		if (originZoneId_set_) {
			obj.setOriginZoneId(getOriginZoneId());
		}
		if (originRoomId_set_) {
			obj.setOriginRoomId(getOriginRoomId());
		}
		if (roomLevelPlugin_set_) {
			obj.setRoomLevelPlugin(isRoomLevelPlugin());
		}
		if (parameters_set_ && parameters_ != null) {
			obj.setParameters(ThriftUtil.flattenEsObject(getParameters()).toThrift());
		}
		return obj;
	}

	@Override
	public ThriftPluginMessageEvent newThrift() {
		return new ThriftPluginMessageEvent();
	}

	@Override
	public void fromThrift(TBase base) {
		// A base of another Thrift type throws ClassCastException here.
		ThriftPluginMessageEvent obj = (ThriftPluginMessageEvent) base;
		if (obj.isSetPluginName() && obj.getPluginName() != null) {
			pluginName_ = obj.getPluginName();
			pluginName_set_ = true;
		}
		// Fields absent from the struct leave the current values and flags as they are, so calling
		// fromThrift again merges rather than replaces.
		if (obj.isSetOriginZoneId()) {
			originZoneId_ = obj.getOriginZoneId();
			originZoneId_set_ = true;
		}
		if (obj.isSetOriginRoomId()) {
			originRoomId_ = obj.getOriginRoomId();
			originRoomId_set_ = true;
		}
		if (obj.isSetRoomLevelPlugin()) {
			roomLevelPlugin_ = obj.isRoomLevelPlugin();
			roomLevelPlugin_set_ = true;
		}
		if (obj.isSetParameters() && obj.getParameters() != null) {
			parameters_ = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(obj.getParameters()));
			parameters_set_ = true;
		}
	}

	public String getPluginName() {
		return pluginName_;
	}

	public void setPluginName(String pluginName) {
		this.pluginName_ = pluginName;
		pluginName_set_ = true;
	}

	/**
	 * Returns 0 when no origin zone was set, the same as a real id of 0; the private flag is the
	 * only record of the difference.
	 */
	public int getOriginZoneId() {
		return originZoneId_;
	}

	public void setOriginZoneId(int originZoneId) {
		this.originZoneId_ = originZoneId;
		originZoneId_set_ = true;
	}

	public int getOriginRoomId() {
		return originRoomId_;
	}

	public void setOriginRoomId(int originRoomId) {
		this.originRoomId_ = originRoomId;
		originRoomId_set_ = true;
	}

	public boolean isRoomLevelPlugin() {
		return roomLevelPlugin_;
	}

	public void setRoomLevelPlugin(boolean roomLevelPlugin) {
		this.roomLevelPlugin_ = roomLevelPlugin;
		roomLevelPlugin_set_ = true;
	}

	public EsObject getParameters() {
		return parameters_;
	}

	public void setParameters(EsObject parameters) {
		this.parameters_ = parameters;
		parameters_set_ = true;
	}
}
