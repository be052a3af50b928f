/*
 * Wraps an array of EsRequestDetails for an aggregate plugin request and converts it to and from
 * ThriftAggregatePluginRequest, which holds the entries as a list of ThriftRequestDetails. The
 * array starts null with its _set_ flag false, so toThrift leaves the list unset until
 * setPluginRequestArray is called with a non-null array.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftAggregatePluginRequest;
import com.galvitix.electroserver5.thrift.ThriftRequestDetails;

import java.util.ArrayList;

import org.apache.thrift.TBase;

public class EsAggregatePluginRequest extends EsRequest {

    private EsRequestDetails[] pluginRequestArray_;
    private boolean pluginRequestArray_set_ = false;

    public EsAggregatePluginRequest() {
        setMessageType(EsMessageType.AggregatePluginRequest);
    }

    /**
     * Reads from t, which must be a ThriftAggregatePluginRequest; this constructor does not call
     * setMessageType.
     */
    public EsAggregatePluginRequest(TBase t) {
        fromThrift(t);
    }

    @Override
    public ThriftAggregatePluginRequest toThrift() {
        ThriftAggregatePluginRequest tt = new ThriftAggregatePluginRequest();

        if (pluginRequestArray_set_) {
            if (pluginRequestArray_ != null) {
                ArrayList<ThriftRequestDetails> list_ = new ArrayList<ThriftRequestDetails>();
                // toThrift is called on each element, so every entry must be non-null; array order
                // becomes list order.
                for(EsRequestDetails v_ : getPluginRequestArray()) {
                    list_.add(v_.toThrift());
                }
                tt.setPluginRequestArray(list_);
            }
        }

        return tt;
    }

    @Override
    public ThriftAggregatePluginRequest newThrift() {
        return new ThriftAggregatePluginRequest();
    }

    @Override
    public void fromThrift(TBase _tb) {
        ThriftAggregatePluginRequest tt = (ThriftAggregatePluginRequest) _tb;

        if (tt.isSetPluginRequestArray()) {
            if (tt.getPluginRequestArray() != null) {
                // Sizes the array to the Thrift list and fills it by index. For example, a list of
                // two entries yields a two-slot array, with each entry wrapped through the
                // EsRequestDetails TBase constructor.
                pluginRequestArray_ = new EsRequestDetails[tt.getPluginRequestArray().size()];
                for(int i = 0; i < tt.getPluginRequestArray().size(); i++) {
                    EsRequestDetails v2_ = new EsRequestDetails((TBase)tt.getPluginRequestArray().get(i));
                    pluginRequestArray_[i] = v2_;
                }
                pluginRequestArray_set_ = true;
            }
        }

    }

    /**
     * Returns the held array itself, not a copy.
     */
    public EsRequestDetails[] getPluginRequestArray() {
        return pluginRequestArray_;
    }

    public void setPluginRequestArray(EsRequestDetails[] pluginRequestArray_) {
        this.pluginRequestArray_ = pluginRequestArray_;
        this.pluginRequestArray_set_ = true;
    }

}
