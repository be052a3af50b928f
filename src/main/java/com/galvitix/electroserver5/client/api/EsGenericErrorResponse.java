/*
 * Carries an error reply naming the request type that failed, the error category and optional
 * extra EsObject data, and converts it to and from ThriftGenericErrorResponse. Enums cross between
 * the Es and Thrift types by constant name. The extra data passes through ThriftUtil's flatten and
 * unflatten helpers. A field is copied in either direction only when its set flag is true and its
 * value is non-null, so setting a field to null leaves it out of the Thrift output.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftErrorType;
import com.galvitix.electroserver5.thrift.ThriftGenericErrorResponse;
import com.galvitix.electroserver5.thrift.ThriftMessageType;

import org.apache.thrift.TBase;

public class EsGenericErrorResponse extends EsResponse {
    private EsMessageType requestMessageType_;
    private boolean requestMessageType_set_;
    private EsErrorType errorType_;
    private boolean errorType_set_;
    private EsObject extraData_;
    private boolean extraData_set_;

    /**
     * Unlike the no-argument constructor, this one does not call setMessageType. The input must be
     * a ThriftGenericErrorResponse.
     */
    public EsGenericErrorResponse(TBase input) {
        this.fromThrift(input);
    }

    public EsGenericErrorResponse() {
        setMessageType(EsMessageType.GenericErrorResponse);
    }

    @Override
    public ThriftGenericErrorResponse toThrift() {
        ThriftGenericErrorResponse output = new ThriftGenericErrorResponse();
        if (requestMessageType_set_ && requestMessageType_ != null) {
            // Maps by name: valueOf throws IllegalArgumentException if ThriftMessageType has no
            // constant with the same name as the EsMessageType value. The error type mapping below
            // works the same way.
            output.setRequestMessageType(ThriftMessageType.valueOf(getRequestMessageType().name()));
        }
        if (errorType_set_ && errorType_ != null) {
            output.setErrorType(ThriftErrorType.valueOf(getErrorType().name()));
        }
        if (extraData_set_ && extraData_ != null) {
            // ThriftUtil flattens the EsObject, and the flattened result's own toThrift supplies
            // the form stored in the output.
            output.setExtraData(ThriftUtil.flattenEsObject(getExtraData()).toThrift());
        }
        return output;
    }

    @Override
    public ThriftGenericErrorResponse newThrift() {
        return new ThriftGenericErrorResponse();
    }

    @Override
    public void fromThrift(TBase input) {
        ThriftGenericErrorResponse tObject = (ThriftGenericErrorResponse) input;
        if (tObject.isSetRequestMessageType() && tObject.getRequestMessageType() != null) {
            requestMessageType_ = EsMessageType.valueOf(tObject.getRequestMessageType().name());
            requestMessageType_set_ = true;
        }
        if (tObject.isSetErrorType() && tObject.getErrorType() != null) {
            errorType_ = EsErrorType.valueOf(tObject.getErrorType().name());
            errorType_set_ = true;
        }
        if (tObject.isSetExtraData() && tObject.getExtraData() != null) {
            // This reverses the path in toThrift: the Thrift data is wrapped in an
            // EsFlattenedEsObject and then unflattened back into an EsObject.
            extraData_ = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(tObject.getExtraData()));
            extraData_set_ = true;
        }
    }

    public EsMessageType getRequestMessageType() {
        return requestMessageType_;
    }

    public void setRequestMessageType(EsMessageType requestMessageType) {
        this.requestMessageType_ = requestMessageType;
        this.requestMessageType_set_ = true;
    }

    public EsErrorType getErrorType() {
        return errorType_;
    }

    public void setErrorType(EsErrorType errorType) {
        this.errorType_ = errorType;
        this.errorType_set_ = true;
    }

    public EsObject getExtraData() {
        return extraData_;
    }

    public void setExtraData(EsObject extraData) {
        this.extraData_ = extraData;
        this.extraData_set_ = true;
    }

}
