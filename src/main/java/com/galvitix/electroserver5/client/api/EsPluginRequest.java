/*
 * Builds a request to a server plugin and maps it to and from its Thrift struct. Each field has a
 * _set_ flag raised by its setter or by fromThrift. toThrift writes a field only when that flag is
 * set, and for the name and parameters only when the value is also non-null. Parameters go out
 * through ThriftUtil.flattenEsObject and come back through EsFlattenedEsObject and
 * unflattenEsObject.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftPluginRequest;

import org.apache.thrift.TBase;

/**
 * A request to a server plugin, with its parameters; a room id and zone id address a room plugin.
 */
public class EsPluginRequest extends EsRequest {
	private String pluginName_;
	private boolean pluginName_set_;
	private int zoneId_;
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;
	private int sessionKey_;
	private boolean sessionKey_set_;
	private EsObject parameters_;
	private boolean parameters_set_;

	public EsPluginRequest() {
		setMessageType(EsMessageType.PluginRequest);
	}

	public EsPluginRequest(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftPluginRequest toThrift() {
		ThriftPluginRequest obj = new ThriftPluginRequest();
		if (pluginName_set_ && pluginName_ != null) {
			obj.setPluginName(getPluginName());
		}
		// zoneId, roomId and sessionKey are primitives, so leaving a setter uncalled is the only
		// way to keep them out of the struct; an unset one is omitted, not sent as 0.
		if (zoneId_set_) {
			obj.setZoneId(getZoneId());
		}
		if (roomId_set_) {
			obj.setRoomId(getRoomId());
		}
		if (sessionKey_set_) {
			obj.setSessionKey(getSessionKey());
		}
		if (parameters_set_ && parameters_ != null) {
			// The parameters are flattened at send time, and setParameters stores the reference,
			// so changes made to the EsObject after setParameters still reach the struct.
			obj.setParameters(ThriftUtil.flattenEsObject(getParameters()).toThrift());
		}
		return obj;
	}

	@Override
	public ThriftPluginRequest newThrift() {
		return new ThriftPluginRequest();
	}

	@Override
	public void fromThrift(TBase base) {
		// Throws ClassCastException when base is not a ThriftPluginRequest.
		ThriftPluginRequest obj = (ThriftPluginRequest) base;
		if (obj.isSetPluginName() && obj.getPluginName() != null) {
			pluginName_ = obj.getPluginName();
			pluginName_set_ = true;
		}
		if (obj.isSetZoneId()) {
			zoneId_ = obj.getZoneId();
			zoneId_set_ = true;
		}
		if (obj.isSetRoomId()) {
			roomId_ = obj.getRoomId();
			roomId_set_ = true;
		}
		if (obj.isSetSessionKey()) {
			sessionKey_ = obj.getSessionKey();
			sessionKey_set_ = true;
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

	public int getSessionKey() {
		return sessionKey_;
	}

	public void setSessionKey(int sessionKey) {
		this.sessionKey_ = sessionKey;
		sessionKey_set_ = true;
	}

	public EsObject getParameters() {
		return parameters_;
	}

	/**
	 * Passing null raises the flag, but toThrift still skips the field because of its null check.
	 */
	public void setParameters(EsObject parameters) {
		this.parameters_ = parameters;
		parameters_set_ = true;
	}
}
