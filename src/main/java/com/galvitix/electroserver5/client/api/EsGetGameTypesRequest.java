/*
 * A request with no fields of its own. toThrift returns an empty ThriftGetGameTypesRequest, and
 * the no-argument constructor tags the object with the GetGameTypesRequest message type.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftGetGameTypesRequest;

import org.apache.thrift.TBase;

public class EsGetGameTypesRequest extends EsRequest {
    public EsGetGameTypesRequest(TBase input) {
        this.fromThrift(input);
    }

    public EsGetGameTypesRequest() {
        setMessageType(EsMessageType.GetGameTypesRequest);
    }

    @Override
    public ThriftGetGameTypesRequest toThrift() {
        ThriftGetGameTypesRequest output = new ThriftGetGameTypesRequest();
        return output;
    }

    @Override
    public ThriftGetGameTypesRequest newThrift() {
        return new ThriftGetGameTypesRequest();
    }

    @Override
    public void fromThrift(TBase input) {
        // The cast is the only effect here: an input of the wrong type throws ClassCastException,
        // and nothing is copied.
        ThriftGetGameTypesRequest tObject = (ThriftGetGameTypesRequest) input;
    }

}
