/*
 * Holds the reply to a UDP registration: a success flag, a session key and an optional error,
 * converted to and from ThriftRegisterUDPConnectionResponse. Each field is copied only when its
 * _set_ flag is raised, and the error only when it is also non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftErrorType;
import com.galvitix.electroserver5.thrift.ThriftRegisterUDPConnectionResponse;

import org.apache.thrift.TBase;

public class EsRegisterUDPConnectionResponse extends EsRequest {

	private boolean successful_;
	private boolean successful_set_;
	private int sessionKey_;
	/**
	 * Without this flag, a key of 0 from setSessionKey(0) could not be told apart from no key at
	 * all.
	 */
	private boolean sessionKey_set_;
	private EsErrorType error_;
	private boolean error_set_;

	public EsRegisterUDPConnectionResponse() {
		super();
		setMessageType(EsMessageType.RegisterUDPConnectionResponse);
	}

	public EsRegisterUDPConnectionResponse(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRegisterUDPConnectionResponse toThrift() {
		ThriftRegisterUDPConnectionResponse obj = new ThriftRegisterUDPConnectionResponse();
		if (successful_set_) {
			obj.setSuccessful(isSuccessful());
		}
		if (sessionKey_set_) {
			obj.setSessionKey(getSessionKey());
		}
		if (error_set_) {
			if (error_ != null) {
				// Maps enums by constant name; Enum.valueOf throws IllegalArgumentException if
				// ThriftErrorType has no constant with the same name.
				obj.setError(ThriftErrorType.valueOf(getError().name()));
			}
		}
		return obj;
	}

	@Override
	public ThriftRegisterUDPConnectionResponse newThrift() {
		return new ThriftRegisterUDPConnectionResponse();
	}

	@Override
	public void fromThrift(TBase tbase) {
		ThriftRegisterUDPConnectionResponse obj = (ThriftRegisterUDPConnectionResponse) tbase;
		if (obj.isSetSuccessful()) {
			successful_ = obj.isSuccessful();
			successful_set_ = true;
		}
		if (obj.isSetSessionKey()) {
			sessionKey_ = obj.getSessionKey();
			sessionKey_set_ = true;
		}
		if (obj.isSetError()) {
			if (obj.getError() != null) {
				// Same name-based mapping in reverse, so both enums need matching constant names.
				error_ = EsErrorType.valueOf(obj.getError().name());
				error_set_ = true;
			}
		}
	}

	public boolean isSuccessful() {
		return successful_;
	}

	public void setSuccessful(boolean successful) {
		successful_ = successful;
		successful_set_ = true;
	}

	public int getSessionKey() {
		return sessionKey_;
	}

	public void setSessionKey(int sessionKey) {
		sessionKey_ = sessionKey;
		sessionKey_set_ = true;
	}

	public EsErrorType getError() {
		return error_;
	}

	public void setError(EsErrorType error) {
		error_ = error;
		error_set_ = true;
	}

}
