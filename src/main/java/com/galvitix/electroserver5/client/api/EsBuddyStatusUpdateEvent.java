/*
 * Carries a user name, an EsBuddyStatusUpdateAction and an EsObject for a buddy status update
 * event and converts them to and from ThriftBuddyStatusUpdateEvent. Every field starts unflagged
 * and null, so a new event serializes as an empty Thrift object until its setters are called. The
 * action crosses between the two enum types by constant name, and the EsObject goes through
 * ThriftUtil flattening and unflattening.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftBuddyStatusUpdateAction;
import com.galvitix.electroserver5.thrift.ThriftBuddyStatusUpdateEvent;

import org.apache.thrift.TBase;

public class EsBuddyStatusUpdateEvent extends EsEvent {

    private String userName_;
    private boolean userName_set_ = false;
    private EsBuddyStatusUpdateAction action_;
    private boolean action_set_ = false;
    private EsObject esObject_;
    private boolean esObject_set_ = false;

    public EsBuddyStatusUpdateEvent() {
        setMessageType(EsMessageType.BuddyStatusUpdatedEvent);
    }

    /**
     * Reads from t, which must be a ThriftBuddyStatusUpdateEvent; this constructor does not call
     * setMessageType.
     */
    public EsBuddyStatusUpdateEvent(TBase t) {
        fromThrift(t);
    }

    @Override
    public ThriftBuddyStatusUpdateEvent toThrift() {
        ThriftBuddyStatusUpdateEvent tt = new ThriftBuddyStatusUpdateEvent();

        if (userName_set_) {
            if (userName_ != null) {
                tt.setUserName(getUserName());
            }
        }

        if (action_set_) {
            if (action_ != null) {
                // Maps by name(), so both enums must declare a constant with the same name, or
                // Enum.valueOf throws IllegalArgumentException.
                tt.setAction(ThriftBuddyStatusUpdateAction.valueOf(getAction().name()));
            }
        }

        if (esObject_set_) {
            if (esObject_ != null) {
                tt.setEsObject(ThriftUtil.flattenEsObject(getEsObject()).toThrift());
            }
        }

        return tt;
    }

    @Override
    public ThriftBuddyStatusUpdateEvent newThrift() {
        return new ThriftBuddyStatusUpdateEvent();
    }

    @Override
    public void fromThrift(TBase _tb) {
        ThriftBuddyStatusUpdateEvent tt = (ThriftBuddyStatusUpdateEvent) _tb;

        if (tt.isSetUserName()) {
            if (tt.getUserName() != null) {
                userName_ = tt.getUserName();
                userName_set_ = true;
            }
        }

        if (tt.isSetAction()) {
            if (tt.getAction() != null) {
                // Mirrors the outgoing mapping: a Thrift action name with no matching
                // EsBuddyStatusUpdateAction constant makes valueOf throw IllegalArgumentException.
                action_ = EsBuddyStatusUpdateAction.valueOf(tt.getAction().name());
                action_set_ = true;
            }
        }

        if (tt.isSetEsObject()) {
            if (tt.getEsObject() != null) {
                // Wraps the Thrift object in EsFlattenedEsObject before
                // ThriftUtil.unflattenEsObject rebuilds the EsObject.
                esObject_ = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(tt.getEsObject()));
                esObject_set_ = true;
            }
        }

    }

    public String getUserName() {
        return userName_;
    }

    /**
     * A null name still raises the flag, but toThrift then leaves the Thrift user name unset.
     */
    public void setUserName(String userName_) {
        this.userName_ = userName_;
        this.userName_set_ = true;
    }

    public EsBuddyStatusUpdateAction getAction() {
        return action_;
    }

    public void setAction(EsBuddyStatusUpdateAction action_) {
        this.action_ = action_;
        this.action_set_ = true;
    }

    public EsObject getEsObject() {
        return esObject_;
    }

    public void setEsObject(EsObject esObject_) {
        this.esObject_ = esObject_;
        this.esObject_set_ = true;
    }

}
