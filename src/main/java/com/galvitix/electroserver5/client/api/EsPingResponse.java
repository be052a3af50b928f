/*
 * Carries the reply to a ping, a global-response flag and a ping request id, and converts them to
 * and from ThriftPingResponse. Both fields are primitives, so each crosses to or from Thrift only
 * when its _set_ flag or Thrift's isSet check says it was assigned. Otherwise the default false or
 * 0 is left out.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftPingResponse;

import org.apache.thrift.TBase;

public class EsPingResponse extends EsRequest {

    private boolean globalResponseRequested_;
    private boolean globalResponseRequested_set_;
    /**
     * A value of 0 with the flag down is omitted; after setPingRequestId(0), 0 is sent.
     */
    private int pingRequestId_;
    private boolean pingRequestId_set_;

    public EsPingResponse() {
        this.setMessageType(EsMessageType.PingResponse);
    }

    public EsPingResponse(TBase thriftObject) {
        // Fills fields from the message; this path does not call setMessageType.
        fromThrift(thriftObject);
    }

    @Override
    public ThriftPingResponse toThrift() {
        ThriftPingResponse thriftObj = new ThriftPingResponse();
        if (globalResponseRequested_set_) {
            thriftObj.setGlobalResponseRequested(isGlobalResponseRequested());
        }
        if (pingRequestId_set_) {
            thriftObj.setPingRequestId(getPingRequestId());
        }
        return thriftObj;
    }

    @Override
    public ThriftPingResponse newThrift() {
        return new ThriftPingResponse();
    }

    @Override
    public void fromThrift(TBase thriftBaseObj) {
        // Throws ClassCastException unless the argument is a ThriftPingResponse.
        ThriftPingResponse thriftObj = (ThriftPingResponse) thriftBaseObj;
        if (thriftObj.isSetGlobalResponseRequested()) {
            this.globalResponseRequested_ = thriftObj.isGlobalResponseRequested();
            globalResponseRequested_set_ = true;
        }
        if (thriftObj.isSetPingRequestId()) {
            this.pingRequestId_ = thriftObj.getPingRequestId();
            pingRequestId_set_ = true;
        }
    }

    public boolean isGlobalResponseRequested() {
        return globalResponseRequested_;
    }

    public void setGlobalResponseRequested(boolean globalResponseRequested) {
        this.globalResponseRequested_ = globalResponseRequested;
        globalResponseRequested_set_ = true;
    }

    public int getPingRequestId() {
        return pingRequestId_;
    }

    public void setPingRequestId(int pingRequestId) {
        this.pingRequestId_ = pingRequestId;
        pingRequestId_set_ = true;
    }

}
