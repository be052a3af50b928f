/*
 * Wraps the server's connection answer and converts it to and from ThriftConnectionResponse. Each
 * of the four fields has a _set_ flag that setters and fromThrift switch on. toThrift copies only
 * flagged fields, so an untouched value is left out of the Thrift object rather than sent as a
 * default. The error enum crosses between EsErrorType and ThriftErrorType by constant name.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftConnectionResponse;
import com.galvitix.electroserver5.thrift.ThriftErrorType;

import org.apache.thrift.TBase;

/**
 * The server's answer to a new connection; its protocol configuration sets the compression threshold.
 */
public class EsConnectionResponse extends EsResponse {
	private boolean successful_;
	private boolean successful_set_;
	private EsErrorType error_;
	private boolean error_set_;
	private EsProtocolConfiguration protocolConfiguration_;
	private boolean protocolConfiguration_set_;
	private String serverVersion_;
	private boolean serverVersion_set_;

	public EsConnectionResponse() {
		setMessageType(EsMessageType.ConnectionResponse);
	}

	/**
	 * The cast in fromThrift throws ClassCastException for any TBase that is not a
	 * ThriftConnectionResponse.
	 */
	public EsConnectionResponse(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftConnectionResponse toThrift() {
		ThriftConnectionResponse obj = new ThriftConnectionResponse();
		if (successful_set_) {
			obj.setSuccessful(isSuccessful());
		}
		// A field that is flagged but null is skipped, since setError(null) still raises the flag.
		if (error_set_ && error_ != null) {
			// valueOf by name needs the same constant on both sides; a missing name throws
			// IllegalArgumentException.
			obj.setError(ThriftErrorType.valueOf(getError().name()));
		}
		if (protocolConfiguration_set_ && protocolConfiguration_ != null) {
			obj.setProtocolConfiguration(getProtocolConfiguration().toThrift());
		}
		if (serverVersion_set_ && serverVersion_ != null) {
			obj.setServerVersion(getServerVersion());
		}
		return obj;
	}

	@Override
	public ThriftConnectionResponse newThrift() {
		return new ThriftConnectionResponse();
	}

	@Override
	public void fromThrift(TBase base) {
		ThriftConnectionResponse obj = (ThriftConnectionResponse) base;
		// Flags are only ever raised, never cleared, so fields absent from the Thrift object keep
		// their earlier values.
		if (obj.isSetSuccessful()) {
			successful_ = obj.isSuccessful();
			successful_set_ = true;
		}
		if (obj.isSetError() && obj.getError() != null) {
			error_ = EsErrorType.valueOf(obj.getError().name());
			error_set_ = true;
		}
		if (obj.isSetProtocolConfiguration() && obj.getProtocolConfiguration() != null) {
			// The nested configuration is converted through its own Thrift constructor.
			protocolConfiguration_ = new EsProtocolConfiguration(obj.getProtocolConfiguration());
			protocolConfiguration_set_ = true;
		}
		if (obj.isSetServerVersion() && obj.getServerVersion() != null) {
			serverVersion_ = obj.getServerVersion();
			serverVersion_set_ = true;
		}
	}

	public boolean isSuccessful() {
		return successful_;
	}

	public void setSuccessful(boolean successful) {
		this.successful_ = successful;
		successful_set_ = true;
	}

	public EsErrorType getError() {
		return error_;
	}

	public void setError(EsErrorType error) {
		this.error_ = error;
		error_set_ = true;
	}

	public EsProtocolConfiguration getProtocolConfiguration() {
		return protocolConfiguration_;
	}

	public void setProtocolConfiguration(EsProtocolConfiguration protocolConfiguration) {
		this.protocolConfiguration_ = protocolConfiguration;
		protocolConfiguration_set_ = true;
	}

	public String getServerVersion() {
		return serverVersion_;
	}

	public void setServerVersion(String serverVersion) {
		this.serverVersion_ = serverVersion;
		serverVersion_set_ = true;
	}
}
