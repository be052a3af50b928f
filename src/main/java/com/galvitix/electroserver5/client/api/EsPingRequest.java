/*
 * Carries three primitive fields of a ping (a global-response flag, a session key and a request
 * id) and converts them to and from ThriftPingRequest. Each field has a _set_ flag raised by its
 * setter or by fromThrift. With no null state to check, toThrift gates on those flags alone and
 * fromThrift on Thrift's isSet checks alone.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftPingRequest;

import org.apache.thrift.TBase;

public class EsPingRequest extends EsRequest {

    private boolean globalResponseRequested_;
    private boolean globalResponseRequested_set_;
    /**
     * The default 0 is not sent until setSessionKey or fromThrift raises the flag; after
     * setSessionKey(0), 0 is sent.
     */
    private int sessionKey_;
    private boolean sessionKey_set_;
    private int pingRequestId_;
    private boolean pingRequestId_set_;

    public EsPingRequest() {
        this.setMessageType(EsMessageType.PingRequest);
    }

    public EsPingRequest(TBase thriftObject) {
        // Populates only the fields the message reports as set, leaving the others at false or 0
        // with lowered flags.
        fromThrift(thriftObject);
    }

    @Override
    public ThriftPingRequest toThrift() {
        ThriftPingRequest thriftObj = new ThriftPingRequest();
        if (globalResponseRequested_set_) {
            thriftObj.setGlobalResponseRequested(isGlobalResponseRequested());
        }
        if (sessionKey_set_) {
            thriftObj.setSessionKey(getSessionKey());
        }
        if (pingRequestId_set_) {
            thriftObj.setPingRequestId(getPingRequestId());
        }
        return thriftObj;
    }

    @Override
    public ThriftPingRequest newThrift() {
        return new ThriftPingRequest();
    }

    @Override
    public void fromThrift(TBase thriftBaseObj) {
        // Throws ClassCastException for any TBase that is not a ThriftPingRequest; unset fields
        // keep their values and flags.
        ThriftPingRequest thriftObj = (ThriftPingRequest) thriftBaseObj;
        if (thriftObj.isSetGlobalResponseRequested()) {
            this.globalResponseRequested_ = thriftObj.isGlobalResponseRequested();
            globalResponseRequested_set_ = true;
        }
        if (thriftObj.isSetSessionKey()) {
            this.sessionKey_ = thriftObj.getSessionKey();
            sessionKey_set_ = true;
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

    public int getSessionKey() {
        return sessionKey_;
    }

    public void setSessionKey(int sessionKey) {
        this.sessionKey_ = sessionKey;
        sessionKey_set_ = true;
    }

    public int getPingRequestId() {
        return pingRequestId_;
    }

    public void setPingRequestId(int pingRequestId) {
        this.pingRequestId_ = pingRequestId;
        pingRequestId_set_ = true;
    }

}
