/*
 * Carries a plugin name, a list of read-only EsObjects and an origin zone and room id, converting
 * them to and from ThriftAggregatePluginMessageEvent. toThrift copies only fields whose _set_ flag
 * is raised and whose value is non-null; fromThrift copies only fields the Thrift object reports
 * as set and non-null, then raises their flags. The object list is the one field that starts
 * flagged, as an empty list, so a new event serializes an empty list but no name or ids. List
 * elements are converted one at a time: flattened with ThriftUtil on the way out, wrapped in
 * EsFlattenedEsObjectRO and unflattened on the way in.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectRO;
import com.galvitix.electroserver5.thrift.ThriftAggregatePluginMessageEvent;
import com.galvitix.electroserver5.thrift.ThriftFlattenedEsObjectRO;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

public class EsAggregatePluginMessageEvent extends EsEvent {

    private String pluginName_;
    private boolean pluginName_set_ = false;
    /**
     * Empty but flagged from the start, so toThrift always sends this list unless it is replaced
     * with null.
     */
    private List<EsObjectRO> esObjects_ = new ArrayList<EsObjectRO>();
    private boolean esObjects_set_ = true;
    /**
     * The ids are primitives with flags that start false, so only the flag decides whether they
     * are sent; once set, 0 is sent like any other value.
     */
    private int originZoneId_;
    private boolean originZoneId_set_ = false;
    private int originRoomId_;
    private boolean originRoomId_set_ = false;

    public EsAggregatePluginMessageEvent() {
        setMessageType(EsMessageType.AggregatePluginMessageEvent);
    }

    /**
     * Reads fields from t, which must be a ThriftAggregatePluginMessageEvent; this constructor
     * does not call setMessageType.
     */
    public EsAggregatePluginMessageEvent(TBase t) {
        fromThrift(t);
    }

    @Override
    public ThriftAggregatePluginMessageEvent toThrift() {
        ThriftAggregatePluginMessageEvent tt = new ThriftAggregatePluginMessageEvent();

        if (pluginName_set_) {
            if (pluginName_ != null) {
                tt.setPluginName(getPluginName());
            }
        }

        if (esObjects_set_) {
            if (esObjects_ != null) {
                // Builds a new list of flattened objects in the same order as esObjects_,
                // converting each element through ThriftUtil.flattenEsObject and toThrift.
                List<ThriftFlattenedEsObjectRO> list_ = new ArrayList<ThriftFlattenedEsObjectRO>();
                for(EsObjectRO v_ : getEsObjects()) {
                    list_.add(ThriftUtil.flattenEsObject(v_).toThrift());
                }
                tt.setEsObjects(list_);
            }
        }

        if (originZoneId_set_) {
            tt.setOriginZoneId(getOriginZoneId());
        }

        if (originRoomId_set_) {
            tt.setOriginRoomId(getOriginRoomId());
        }

        return tt;
    }

    @Override
    public ThriftAggregatePluginMessageEvent newThrift() {
        return new ThriftAggregatePluginMessageEvent();
    }

    @Override
    public void fromThrift(TBase _tb) {
        ThriftAggregatePluginMessageEvent tt = (ThriftAggregatePluginMessageEvent) _tb;

        if (tt.isSetPluginName()) {
            if (tt.getPluginName() != null) {
                pluginName_ = tt.getPluginName();
                pluginName_set_ = true;
            }
        }

        if (tt.isSetEsObjects()) {
            if (tt.getEsObjects() != null) {
                // A new list replaces the old one, so earlier objects are not kept; e.g. a Thrift
                // list of three flattened objects yields three EsObjectRO values in the same
                // order.
                esObjects_ = new ArrayList<EsObjectRO>();
                for(ThriftFlattenedEsObjectRO v_ : tt.getEsObjects()) {
                    EsObjectRO v2_ = ThriftUtil.unflattenEsObjectRO(new EsFlattenedEsObjectRO(v_));
                    esObjects_.add(v2_);
                }
                esObjects_set_ = true;
            }
        }

        if (tt.isSetOriginZoneId()) {
            originZoneId_ = tt.getOriginZoneId();
            originZoneId_set_ = true;
        }

        if (tt.isSetOriginRoomId()) {
            originRoomId_ = tt.getOriginRoomId();
            originRoomId_set_ = true;
        }

    }

    public String getPluginName() {
        return pluginName_;
    }

    public void setPluginName(String pluginName_) {
        this.pluginName_ = pluginName_;
        this.pluginName_set_ = true;
    }

    /**
     * Returns the internal list, not a copy, so caller edits affect the next toThrift.
     */
    public List<EsObjectRO> getEsObjects() {
        return esObjects_;
    }

    public void setEsObjects(List<EsObjectRO> esObjects_) {
        this.esObjects_ = esObjects_;
        this.esObjects_set_ = true;
    }

    public int getOriginZoneId() {
        return originZoneId_;
    }

    public void setOriginZoneId(int originZoneId_) {
        this.originZoneId_ = originZoneId_;
        this.originZoneId_set_ = true;
    }

    public int getOriginRoomId() {
        return originRoomId_;
    }

    public void setOriginRoomId(int originRoomId_) {
        this.originRoomId_ = originRoomId_;
        this.originRoomId_set_ = true;
    }

}
