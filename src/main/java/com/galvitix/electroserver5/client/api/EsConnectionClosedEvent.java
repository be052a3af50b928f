/*
 * Holds the id of a closed connection and converts it to and from ThriftConnectionClosedEvent,
 * sending the id only once its flag has been raised.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftConnectionClosedEvent;

import org.apache.thrift.TBase;

public class EsConnectionClosedEvent extends EsEvent {

    private int connectionId_;
    /**
     * Starts false, so a new event sends no connection id until setConnectionId or fromThrift sets
     * it; setConnectionId(0) does send 0.
     */
    private boolean connectionId_set_ = false;

    public EsConnectionClosedEvent() {
        setMessageType(EsMessageType.ConnectionClosedEvent);

    }

    /**
     * Reads from t, which must be a ThriftConnectionClosedEvent; this constructor does not call
     * setMessageType.
     */
    public EsConnectionClosedEvent(TBase t) {
        fromThrift(t);
    }

    @Override
    public ThriftConnectionClosedEvent toThrift() {
        ThriftConnectionClosedEvent tt = new ThriftConnectionClosedEvent();

        if (connectionId_set_) {
            tt.setConnectionId(getConnectionId());
        }

        return tt;
    }

    @Override
    public ThriftConnectionClosedEvent newThrift() {
        return new ThriftConnectionClosedEvent();
    }

    @Override
    public void fromThrift(TBase _tb) {
        ThriftConnectionClosedEvent tt = (ThriftConnectionClosedEvent) _tb;

        if (tt.isSetConnectionId()) {
            connectionId_ = tt.getConnectionId();
            connectionId_set_ = true;
        }

    }

    public int getConnectionId() {
        return connectionId_;
    }

    public void setConnectionId(int connectionId_) {
        this.connectionId_ = connectionId_;
        this.connectionId_set_ = true;
    }

}
