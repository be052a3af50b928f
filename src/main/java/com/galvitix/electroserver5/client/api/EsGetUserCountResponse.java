/*
 * Carries a single int user count and converts it to and from ThriftGetUserCountResponse. The
 * count is copied only when its flag shows it was assigned.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftGetUserCountResponse;

import org.apache.thrift.TBase;

public class EsGetUserCountResponse extends EsResponse {
    private int count_;
    private boolean count_set_;

    public EsGetUserCountResponse(TBase input) {
        this.fromThrift(input);
    }

    public EsGetUserCountResponse() {
        setMessageType(EsMessageType.GetUserCountResponse);
    }

    @Override
    public ThriftGetUserCountResponse toThrift() {
        ThriftGetUserCountResponse output = new ThriftGetUserCountResponse();
        // A count explicitly set to 0 is still sent. A count never assigned is omitted.
        if (count_set_) {
            output.setCount(getCount());
        }
        return output;
    }

    @Override
    public ThriftGetUserCountResponse newThrift() {
        return new ThriftGetUserCountResponse();
    }

    @Override
    public void fromThrift(TBase input) {
        ThriftGetUserCountResponse tObject = (ThriftGetUserCountResponse) input;
        // An input without a count leaves count_ at 0 and the flag false, so a later toThrift also
        // omits it.
        if (tObject.isSetCount()) {
            count_ = tObject.getCount();
            count_set_ = true;
        }
    }

    public int getCount() {
        return count_;
    }

    public void setCount(int count) {
        this.count_ = count;
        this.count_set_ = true;
    }

}
