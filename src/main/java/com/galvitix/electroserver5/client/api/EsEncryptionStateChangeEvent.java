/*
 * Represents an event reporting whether encryption is on, and copies that value to and from
 * ThriftEncryptionStateChangeEvent. The boolean is paired with a presence flag. toThrift writes
 * encryptionOn only when setEncryptionOn or fromThrift has assigned it, so a new event converts to
 * a Thrift object with the field unset.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftEncryptionStateChangeEvent;

import org.apache.thrift.TBase;

public class EsEncryptionStateChangeEvent extends EsEvent {

    public EsEncryptionStateChangeEvent() {
        setMessageType(EsMessageType.EncryptionStateChange);

    }


    public EsEncryptionStateChangeEvent(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftEncryptionStateChangeEvent toThrift() {
        ThriftEncryptionStateChangeEvent thr = new ThriftEncryptionStateChangeEvent();

        // The test is on the flag rather than the value, because a primitive boolean cannot tell
        // false apart from never assigned.
        if (this.encryptionOn_set_) {
            thr.setEncryptionOn(this.isEncryptionOn());
        }


        return thr;
    }

    public ThriftEncryptionStateChangeEvent newThrift() {
        return new ThriftEncryptionStateChangeEvent();
    }

    public void fromThrift(TBase arg) {
        ThriftEncryptionStateChangeEvent thr = (ThriftEncryptionStateChangeEvent) arg;

        if (thr.isSetEncryptionOn()) {
            this.encryptionOn_ = thr.isEncryptionOn();
            this.encryptionOn_set_ = true;
        }
    }

    /**
     * Getter for encryptionOn attribute
     * @return boolean  value of EncryptionOn
     */
    public boolean isEncryptionOn() {
        return this.encryptionOn_;
    }

    /**
     * Setter for encryptionOn attribute
     * @param param Sets the encryptionOn_ variable                          
     */

    public void setEncryptionOn(boolean param) {
        this.encryptionOn_ = param;
        this.encryptionOn_set_ = true;

    }


    /**
     * Defaults to false, so isEncryptionOn returns false before any setter or fromThrift call.
     */
    private boolean encryptionOn_;
    private boolean encryptionOn_set_ = false;
   
}
