/*
 * Carries the outcome of an add-buddies request as two name lists, added and not added, and
 * converts it to and from ThriftAddBuddiesResponse. Both lists start empty with their _set_ flags
 * raised, so toThrift on a new response sends two empty lists, while a list set to null is
 * skipped. fromThrift replaces a list only when the Thrift side reports it set and non-null;
 * otherwise the current list stays.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftAddBuddiesResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

public class EsAddBuddiesResponse extends EsResponse {

    private List<String> buddiesAdded_ = new ArrayList<String>();
    private boolean buddiesAdded_set_ = true;
    private List<String> buddiesNotAdded_ = new ArrayList<String>();
    private boolean buddiesNotAdded_set_ = true;

    public EsAddBuddiesResponse() {
        setMessageType(EsMessageType.AddBuddiesResponse);
    }

    /**
     * Fills the response from t, which must be a ThriftAddBuddiesResponse; unlike the no-argument
     * constructor, this one does not call setMessageType.
     */
    public EsAddBuddiesResponse(TBase t) {
        fromThrift(t);
    }

    @Override
    public ThriftAddBuddiesResponse toThrift() {
        ThriftAddBuddiesResponse tt = new ThriftAddBuddiesResponse();

        if (buddiesAdded_set_) {
            if (buddiesAdded_ != null) {
                // Each list is copied into a new ArrayList, so the Thrift object and this response
                // never share a list.
                List<String> list_ = new ArrayList<String>();
                for(String v_ : getBuddiesAdded()) {
                    list_.add(v_);
                }
                tt.setBuddiesAdded(list_);
            }
        }

        if (buddiesNotAdded_set_) {
            if (buddiesNotAdded_ != null) {
                List<String> list_ = new ArrayList<String>();
                for(String v_ : getBuddiesNotAdded()) {
                    list_.add(v_);
                }
                tt.setBuddiesNotAdded(list_);
            }
        }

        return tt;
    }

    @Override
    public ThriftAddBuddiesResponse newThrift() {
        return new ThriftAddBuddiesResponse();
    }

    @Override
    public void fromThrift(TBase _tb) {
        ThriftAddBuddiesResponse tt = (ThriftAddBuddiesResponse) _tb;

        if (tt.isSetBuddiesAdded()) {
            if (tt.getBuddiesAdded() != null) {
                // Builds a new list instead of adding to the old one, e.g. a Thrift list of two
                // names leaves exactly those two names here.
                buddiesAdded_ = new ArrayList<String>();
                for(String v_ : tt.getBuddiesAdded()) {
                    buddiesAdded_.add(v_);
                }
                buddiesAdded_set_ = true;
            }
        }

        if (tt.isSetBuddiesNotAdded()) {
            if (tt.getBuddiesNotAdded() != null) {
                buddiesNotAdded_ = new ArrayList<String>();
                for(String v_ : tt.getBuddiesNotAdded()) {
                    buddiesNotAdded_.add(v_);
                }
                buddiesNotAdded_set_ = true;
            }
        }

    }

    /**
     * Returns the internal list, not a copy, and the setters keep the caller's list reference as
     * given.
     */
    public List<String> getBuddiesAdded() {
        return buddiesAdded_;
    }

    public void setBuddiesAdded(List<String> buddiesAdded_) {
        this.buddiesAdded_ = buddiesAdded_;
        this.buddiesAdded_set_ = true;
    }

    public List<String> getBuddiesNotAdded() {
        return buddiesNotAdded_;
    }

    public void setBuddiesNotAdded(List<String> buddiesNotAdded_) {
        this.buddiesNotAdded_ = buddiesNotAdded_;
        this.buddiesNotAdded_set_ = true;
    }

}
