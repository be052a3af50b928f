/*
 * Carries the server's local time as a millisecond count and converts it to and from
 * ThriftGetServerLocalTimeResponse. The value is copied only when its flag shows it was assigned.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftGetServerLocalTimeResponse;

import org.apache.thrift.TBase;

public class EsGetServerLocalTimeResponse extends EsResponse {
    private long serverLocalTimeInMilliseconds_;
    private boolean serverLocalTimeInMilliseconds_set_;

    public EsGetServerLocalTimeResponse(TBase input) {
        this.fromThrift(input);
    }

    public EsGetServerLocalTimeResponse() {
        setMessageType(EsMessageType.GetServerLocalTimeResponse);
    }

    @Override
    public ThriftGetServerLocalTimeResponse toThrift() {
        ThriftGetServerLocalTimeResponse output = new ThriftGetServerLocalTimeResponse();
        // An unassigned time is left unset in the Thrift output rather than sent as 0.
        if (serverLocalTimeInMilliseconds_set_) {
            output.setServerLocalTimeInMilliseconds(getServerLocalTimeInMilliseconds());
        }
        return output;
    }

    @Override
    public ThriftGetServerLocalTimeResponse newThrift() {
        return new ThriftGetServerLocalTimeResponse();
    }

    @Override
    public void fromThrift(TBase input) {
        ThriftGetServerLocalTimeResponse tObject = (ThriftGetServerLocalTimeResponse) input;
        // If the input lacks the time, the flag stays false and getServerLocalTimeInMilliseconds
        // returns the default 0.
        if (tObject.isSetServerLocalTimeInMilliseconds()) {
            serverLocalTimeInMilliseconds_ = tObject.getServerLocalTimeInMilliseconds();
            serverLocalTimeInMilliseconds_set_ = true;
        }
    }

    public long getServerLocalTimeInMilliseconds() {
        return serverLocalTimeInMilliseconds_;
    }

    /**
     * Any long is accepted, including 0 or negative values. Assignment alone marks the field as
     * present.
     */
    public void setServerLocalTimeInMilliseconds(long serverLocalTimeInMilliseconds) {
        this.serverLocalTimeInMilliseconds_ = serverLocalTimeInMilliseconds;
        this.serverLocalTimeInMilliseconds_set_ = true;
    }

}
