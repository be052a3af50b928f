/*
 * Holds a request to add buddy names, with an optional EsObject and a skip flag, and converts it
 * to and from ThriftAddBuddiesRequest. Each field is paired with a _set_ flag. The setters raise
 * the flag; toThrift copies only flagged, non-null fields; fromThrift copies only fields the
 * Thrift object reports as set and non-null. Because buddyNames_ and skipInitialLoggedOutEvents_
 * start flagged, a freshly built request already serializes an empty name list and false. The
 * EsObject is sent only after setEsObject is given a non-null value.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftAddBuddiesRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

public class EsAddBuddiesRequest extends EsRequest {

    /**
     * Starts as an empty list with its flag already raised, so toThrift sends an empty list even
     * if setBuddyNames is never called.
     */
    private List<String> buddyNames_ = new ArrayList<String>();
    private boolean buddyNames_set_ = true;
    private EsObject esObject_ = null;
    private boolean esObject_set_ = false;
    private boolean skipInitialLoggedOutEvents_ = false;
    private boolean skipInitialLoggedOutEvents_set_ = true;

    public EsAddBuddiesRequest() {
        setMessageType(EsMessageType.AddBuddiesRequest);
    }

    /**
     * Fills the request from t, which must be a ThriftAddBuddiesRequest or the cast in fromThrift
     * throws ClassCastException. This constructor does not call setMessageType, and fields absent
     * from t keep the defaults declared above.
     */
    public EsAddBuddiesRequest(TBase t) {
        fromThrift(t);
    }

    @Override
    public ThriftAddBuddiesRequest toThrift() {
        ThriftAddBuddiesRequest tt = new ThriftAddBuddiesRequest();

        if (buddyNames_set_) {
            if (buddyNames_ != null) {
                // Copies the names into a fresh list so the Thrift object does not share the list
                // held by this request.
                List<String> list_ = new ArrayList<String>();
                for(String v_ : getBuddyNames()) {
                    list_.add(v_);
                }
                tt.setBuddyNames(list_);
            }
        }

        if (esObject_set_) {
            if (esObject_ != null) {
                // A non-null EsObject is flattened through ThriftUtil and then converted with
                // toThrift. A null one leaves the Thrift field unset even after setEsObject was
                // called, because the flag alone is not enough.
                tt.setEsObject(ThriftUtil.flattenEsObject(getEsObject()).toThrift());
            }
        }

        if (skipInitialLoggedOutEvents_set_) {
            tt.setSkipInitialLoggedOutEvents(isSkipInitialLoggedOutEvents());
        }

        return tt;
    }

    @Override
    public ThriftAddBuddiesRequest newThrift() {
        return new ThriftAddBuddiesRequest();
    }

    @Override
    public void fromThrift(TBase _tb) {
        ThriftAddBuddiesRequest tt = (ThriftAddBuddiesRequest) _tb;

        if (tt.isSetBuddyNames()) {
            if (tt.getBuddyNames() != null) {
                // Replaces rather than appends to the current list, so names from an earlier
                // setter or fromThrift call are dropped.
                buddyNames_ = new ArrayList<String>();
                for(String v_ : tt.getBuddyNames()) {
                    buddyNames_.add(v_);
                }
                buddyNames_set_ = true;
            }
        }

        if (tt.isSetEsObject()) {
            if (tt.getEsObject() != null) {
                esObject_ = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(tt.getEsObject()));
                esObject_set_ = true;
            }
        }

        if (tt.isSetSkipInitialLoggedOutEvents()) {
            skipInitialLoggedOutEvents_ = tt.isSkipInitialLoggedOutEvents();
            skipInitialLoggedOutEvents_set_ = true;
        }

    }

    /**
     * Returns the internal list itself, so changes the caller makes to it show up in the next
     * toThrift; setBuddyNames likewise keeps the caller's reference.
     */
    public List<String> getBuddyNames() {
        return buddyNames_;
    }

    public void setBuddyNames(List<String> buddyNames_) {
        this.buddyNames_ = buddyNames_;
        this.buddyNames_set_ = true;
    }

    public EsObject getEsObject() {
        return esObject_;
    }

    public void setEsObject(EsObject esObject_) {
        this.esObject_ = esObject_;
        this.esObject_set_ = true;
    }

    public boolean isSkipInitialLoggedOutEvents() {
        return skipInitialLoggedOutEvents_;
    }

    public void setSkipInitialLoggedOutEvents(boolean skipInitialLoggedOutEvents_) {
        this.skipInitialLoggedOutEvents_ = skipInitialLoggedOutEvents_;
        this.skipInitialLoggedOutEvents_set_ = true;
    }

}
