/*
 * Carries a lookup request by zone name and room name, and converts both strings to and from
 * ThriftFindZoneAndRoomByNameRequest. Each name has its own presence flag, so a request can carry
 * a zone name, a room name, both or neither. toThrift copies a name only when its flag is set and
 * the value is non-null. fromThrift copies only the names the Thrift object reports as set.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftFindZoneAndRoomByNameRequest;

import org.apache.thrift.TBase;

public class EsFindZoneAndRoomByNameRequest extends EsRequest {

    public EsFindZoneAndRoomByNameRequest() {
        setMessageType(EsMessageType.FindZoneAndRoomByNameRequest);

    }


    public EsFindZoneAndRoomByNameRequest(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftFindZoneAndRoomByNameRequest toThrift() {
        ThriftFindZoneAndRoomByNameRequest thr = new ThriftFindZoneAndRoomByNameRequest();

        // For example, when only setZoneName was called, the result has a zone name and no room
        // name.
        if (this.zoneName_set_ && this.zoneName_ != null) {
            thr.setZoneName(this.getZoneName());
        }

        if (this.roomName_set_ && this.roomName_ != null) {
            thr.setRoomName(this.getRoomName());
        }


        return thr;
    }

    public ThriftFindZoneAndRoomByNameRequest newThrift() {
        return new ThriftFindZoneAndRoomByNameRequest();
    }

    public void fromThrift(TBase arg) {
        ThriftFindZoneAndRoomByNameRequest thr = (ThriftFindZoneAndRoomByNameRequest) arg;

        if (thr.isSetZoneName() && thr.getZoneName() != null) {
            this.zoneName_ = thr.getZoneName();
            this.zoneName_set_ = true;
        }

        // A missing room name leaves roomName_ and its flag as they were, so a reused object keeps
        // an earlier value.
        if (thr.isSetRoomName() && thr.getRoomName() != null) {
            this.roomName_ = thr.getRoomName();
            this.roomName_set_ = true;
        }
    }

    /**
     * Getter for zoneName attribute
     * @return java.lang.String  value of ZoneName
     */
    public String getZoneName() {
        return this.zoneName_;
    }

    /**
     * Setter for zoneName attribute
     * @param param Sets the zoneName_ variable                          
     */

    public void setZoneName(String param) {
        // Passing null sets the flag, yet toThrift will still skip the field because of its null
        // check.
        this.zoneName_ = param;
        this.zoneName_set_ = true;

    }

    /**
     * Getter for roomName attribute
     * @return java.lang.String  value of RoomName
     */
    public String getRoomName() {
        return this.roomName_;
    }

    /**
     * Setter for roomName attribute
     * @param param Sets the roomName_ variable                          
     */

    public void setRoomName(String param) {
        this.roomName_ = param;
        this.roomName_set_ = true;

    }


    private String zoneName_;
    private boolean zoneName_set_ = false;

    private String roomName_;
    private boolean roomName_set_ = false;
   
}
