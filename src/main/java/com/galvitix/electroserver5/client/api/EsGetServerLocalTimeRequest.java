/*
 * A request with no fields of its own. It converts to an empty ThriftGetServerLocalTimeRequest,
 * and the no-argument constructor tags it with the GetServerLocalTimeRequest message type.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftGetServerLocalTimeRequest;

import org.apache.thrift.TBase;

public class EsGetServerLocalTimeRequest extends EsRequest {
    public EsGetServerLocalTimeRequest(TBase input) {
        this.fromThrift(input);
    }

    public EsGetServerLocalTimeRequest() {
        setMessageType(EsMessageType.GetServerLocalTimeRequest);
    }

    @Override
    public ThriftGetServerLocalTimeRequest toThrift() {
        ThriftGetServerLocalTimeRequest output = new ThriftGetServerLocalTimeRequest();
        return output;
    }

    @Override
    public ThriftGetServerLocalTimeRequest newThrift() {
        return new ThriftGetServerLocalTimeRequest();
    }

    @Override
    public void fromThrift(TBase input) {
        // Only the cast runs here: an input of the wrong type throws ClassCastException, and
        // nothing is read from a correct one.
        ThriftGetServerLocalTimeRequest tObject = (ThriftGetServerLocalTimeRequest) input;
    }

}
