/*
 * Holds a zone id, room id and user name for an add-room-operator request and converts them to and
 * from ThriftAddRoomOperatorRequest. Each field has a _set_ flag that starts false and is raised
 * by its setter or by fromThrift. toThrift copies only flagged fields and skips a null user name.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftAddRoomOperatorRequest;

import org.apache.thrift.TBase;

public class EsAddRoomOperatorRequest extends EsRequest {

    private int zoneId_;
    /**
     * Because this starts false, a request whose zone id was never set omits the field instead of
     * sending 0; setZoneId(0) does send 0.
     */
    private boolean zoneId_set_ = false;
    private int roomId_;
    private boolean roomId_set_ = false;
    private String userName_;
    private boolean userName_set_ = false;

    public EsAddRoomOperatorRequest() {
        setMessageType(EsMessageType.AddRoomOperatorRequest);

    }

    /**
     * Reads fields from t, which must be a ThriftAddRoomOperatorRequest; this constructor does not
     * call setMessageType.
     */
    public EsAddRoomOperatorRequest(TBase t) {
        fromThrift(t);
    }

    @Override
    public ThriftAddRoomOperatorRequest toThrift() {
        ThriftAddRoomOperatorRequest tt = new ThriftAddRoomOperatorRequest();

        if (zoneId_set_) {
            tt.setZoneId(getZoneId());
        }

        if (roomId_set_) {
            tt.setRoomId(getRoomId());
        }

        if (userName_set_) {
            if (userName_ != null) {
                tt.setUserName(getUserName());
            }
        }

        return tt;
    }

    @Override
    public ThriftAddRoomOperatorRequest newThrift() {
        return new ThriftAddRoomOperatorRequest();
    }

    @Override
    public void fromThrift(TBase _tb) {
        ThriftAddRoomOperatorRequest tt = (ThriftAddRoomOperatorRequest) _tb;

        if (tt.isSetZoneId()) {
            zoneId_ = tt.getZoneId();
            zoneId_set_ = true;
        }

        if (tt.isSetRoomId()) {
            roomId_ = tt.getRoomId();
            roomId_set_ = true;
        }

        // A user name that Thrift reports as set but is null leaves userName_ and its flag
        // unchanged.
        if (tt.isSetUserName()) {
            if (tt.getUserName() != null) {
                userName_ = tt.getUserName();
                userName_set_ = true;
            }
        }

    }

    public int getZoneId() {
        return zoneId_;
    }

    public void setZoneId(int zoneId_) {
        this.zoneId_ = zoneId_;
        this.zoneId_set_ = true;
    }

    public int getRoomId() {
        return roomId_;
    }

    public void setRoomId(int roomId_) {
        this.roomId_ = roomId_;
        this.roomId_set_ = true;
    }

    public String getUserName() {
        return userName_;
    }

    public void setUserName(String userName_) {
        this.userName_ = userName_;
        this.userName_set_ = true;
    }

}
