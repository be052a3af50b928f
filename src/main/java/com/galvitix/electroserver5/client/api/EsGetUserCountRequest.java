/*
 * A request with no fields of its own. It converts to an empty ThriftGetUserCountRequest, and the
 * no-argument constructor tags it with the GetUserCountRequest message type.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftGetUserCountRequest;

import org.apache.thrift.TBase;

public class EsGetUserCountRequest extends EsRequest {
    public EsGetUserCountRequest(TBase input) {
        this.fromThrift(input);
    }

    public EsGetUserCountRequest() {
        setMessageType(EsMessageType.GetUserCountRequest);
    }

    @Override
    public ThriftGetUserCountRequest toThrift() {
        ThriftGetUserCountRequest output = new ThriftGetUserCountRequest();
        return output;
    }

    @Override
    public ThriftGetUserCountRequest newThrift() {
        return new ThriftGetUserCountRequest();
    }

    @Override
    public void fromThrift(TBase input) {
        // Only the cast runs here: an input of the wrong type throws ClassCastException.
        ThriftGetUserCountRequest tObject = (ThriftGetUserCountRequest) input;
    }

}
