/*
 * Reports whether a UDP connection removal succeeded, with an optional error, converting to and
 * from ThriftRemoveUDPConnectionResponse. Success is copied whenever its flag is set; the error
 * also needs a non-null value.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftErrorType;
import com.galvitix.electroserver5.thrift.ThriftRemoveUDPConnectionResponse;

import org.apache.thrift.TBase;

public class EsRemoveUDPConnectionResponse extends EsRequest {

	private boolean successful_;
	/**
	 * Tracks whether success was given, so an explicit false is sent while an untouched value is
	 * left out.
	 */
	private boolean successful_set_;
	private EsErrorType error_;
	private boolean error_set_;

	public EsRemoveUDPConnectionResponse() {
		super();
		setMessageType(EsMessageType.RemoveUDPConnectionResponse);
	}

	public EsRemoveUDPConnectionResponse(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRemoveUDPConnectionResponse toThrift() {
		ThriftRemoveUDPConnectionResponse obj = new ThriftRemoveUDPConnectionResponse();
		if (successful_set_) {
			obj.setSuccessful(isSuccessful());
		}
		if (error_set_) {
			if (error_ != null) {
				// Enums map by constant name; Enum.valueOf throws IllegalArgumentException when
				// the other enum lacks that name.
				obj.setError(ThriftErrorType.valueOf(getError().name()));
			}
		}
		return obj;
	}

	@Override
	public ThriftRemoveUDPConnectionResponse newThrift() {
		return new ThriftRemoveUDPConnectionResponse();
	}

	@Override
	public void fromThrift(TBase tbase) {
		ThriftRemoveUDPConnectionResponse obj = (ThriftRemoveUDPConnectionResponse) tbase;
		if (obj.isSetSuccessful()) {
			successful_ = obj.isSuccessful();
			successful_set_ = true;
		}
		if (obj.isSetError()) {
			if (obj.getError() != null) {
				// A null or unset Thrift error leaves error_ and error_set_ unchanged.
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

	public EsErrorType getError() {
		return error_;
	}

	public void setError(EsErrorType error) {
		error_ = error;
		error_set_ = true;
	}

}
