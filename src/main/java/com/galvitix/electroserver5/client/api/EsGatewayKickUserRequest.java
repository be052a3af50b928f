/*
 * Carries a gateway request to kick one client, identified by a long client id, with an optional
 * error type and an optional EsObjectRO payload. It converts all of these to and from
 * ThriftGatewayKickUserRequest. Each field has its own presence flag and is written only when set,
 * and for references only when non-null. The error enum moves between EsErrorType and
 * ThriftErrorType by constant name. The payload passes through ThriftUtil: it is flattened for
 * toThrift and unflattened from an EsFlattenedEsObjectRO wrapper in fromThrift.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectRO;
import com.galvitix.electroserver5.thrift.ThriftErrorType;
import com.galvitix.electroserver5.thrift.ThriftGatewayKickUserRequest;

import org.apache.thrift.TBase;

public class EsGatewayKickUserRequest extends EsRequest {

    public EsGatewayKickUserRequest() {
        setMessageType(EsMessageType.GatewayKickUserRequest);

    }


    public EsGatewayKickUserRequest(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftGatewayKickUserRequest toThrift() {
        ThriftGatewayKickUserRequest thr = new ThriftGatewayKickUserRequest();

        if (this.clientId_set_) {
            thr.setClientId(this.getClientId());
        }

        if (this.error_set_ && this.error_ != null) {
            // The mapping is by name, so each EsErrorType constant needs a ThriftErrorType
            // constant of the same name; otherwise valueOf throws IllegalArgumentException.
            thr.setError(ThriftErrorType.valueOf(this.getError().name()));
        }

        if (this.esObject_set_ && this.esObject_ != null) {
            // The flattened result is converted once more with its own toThrift before it is
            // stored on the Thrift request.
            thr.setEsObject(ThriftUtil.flattenEsObject(this.getEsObject()).toThrift());
        }


        return thr;
    }

    public ThriftGatewayKickUserRequest newThrift() {
        return new ThriftGatewayKickUserRequest();
    }

    public void fromThrift(TBase arg) {
        ThriftGatewayKickUserRequest thr = (ThriftGatewayKickUserRequest) arg;

        if (thr.isSetClientId()) {
            this.clientId_ = thr.getClientId();
            this.clientId_set_ = true;
        }

        if (thr.isSetError() && thr.getError() != null) {
            // The same name-based mapping in reverse: a Thrift constant with no matching
            // EsErrorType name makes valueOf throw.
            this.error_ = EsErrorType.valueOf(thr.getError().name());
            this.error_set_ = true;
        }

        if (thr.isSetEsObject() && thr.getEsObject() != null) {
            // The Thrift payload is first wrapped in EsFlattenedEsObjectRO, which copies its bytes
            // into an array, and is then handed to ThriftUtil to build the EsObjectRO.
            this.esObject_ = ThriftUtil.unflattenEsObjectRO(new EsFlattenedEsObjectRO(thr.getEsObject()));
            this.esObject_set_ = true;
        }
    }

    /**
     * Getter for clientId attribute
     * @return long  value of ClientId
     */
    public long getClientId() {
        return this.clientId_;
    }

    /**
     * Setter for clientId attribute
     * @param param Sets the clientId_ variable                          
     */

    public void setClientId(long param) {
        this.clientId_ = param;
        this.clientId_set_ = true;

    }

    /**
     * Getter for error attribute
     * @return com.galvitix.electroserver5.client.api.EsErrorType  value of Error
     */
    public EsErrorType getError() {
        return this.error_;
    }

    /**
     * Setter for error attribute
     * @param param Sets the error_ variable                          
     */

    public void setError(EsErrorType param) {
        this.error_ = param;
        this.error_set_ = true;

    }

    /**
     * Getter for esObject attribute
     * @return com.galvitix.electroserver5.client.extensions.api.value.EsObjectRO  value of EsObject
     */
    public EsObjectRO getEsObject() {
        return this.esObject_;
    }

    /**
     * Setter for esObject attribute
     * @param param Sets the esObject_ variable                          
     */

    public void setEsObject(EsObjectRO param) {
        this.esObject_ = param;
        this.esObject_set_ = true;

    }


    /**
     * A primitive long defaults to 0, so the flag, not the value, tells whether a client id was
     * given.
     */
    private long clientId_;
    private boolean clientId_set_ = false;

    private EsErrorType error_;
    private boolean error_set_ = false;

    private EsObjectRO esObject_;
    private boolean esObject_set_ = false;
   
}
