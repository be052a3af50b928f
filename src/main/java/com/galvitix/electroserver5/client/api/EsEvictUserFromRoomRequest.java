package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftEvictUserFromRoomRequest;

import org.apache.thrift.TBase;

/**
 * Request to evict a user from a room, optionally as a ban with a duration. Each field has its own
 * set flag.
 */
public class EsEvictUserFromRoomRequest extends EsRequest {

    public EsEvictUserFromRoomRequest() {
        setMessageType(EsMessageType.EvictUserFromRoomRequest);

    }


    public EsEvictUserFromRoomRequest(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftEvictUserFromRoomRequest toThrift() {
        ThriftEvictUserFromRoomRequest thr = new ThriftEvictUserFromRoomRequest();

        // Primitive fields are sent whenever their flag is set, so an explicit zone 0 or room 0
        // still goes out.
        if (this.zoneId_set_) {
            thr.setZoneId(this.getZoneId());
        }

        if (this.roomId_set_) {
            thr.setRoomId(this.getRoomId());
        }

        // String fields also need a non-null value; a string set to null is left out.
        if (this.userName_set_ && this.userName_ != null) {
            thr.setUserName(this.getUserName());
        }

        if (this.reason_set_ && this.reason_ != null) {
            thr.setReason(this.getReason());
        }

        // Ban and duration are copied on their own; nothing here ties a duration to a ban being
        // true.
        if (this.ban_set_) {
            thr.setBan(this.isBan());
        }

        if (this.duration_set_) {
            thr.setDuration(this.getDuration());
        }


        return thr;
    }

    public ThriftEvictUserFromRoomRequest newThrift() {
        return new ThriftEvictUserFromRoomRequest();
    }

    /**
     * Fields missing from the Thrift object keep whatever this object held, so reusing an instance
     * can carry stale values over.
     */
    public void fromThrift(TBase arg) {
        ThriftEvictUserFromRoomRequest thr = (ThriftEvictUserFromRoomRequest) arg;

        if (thr.isSetZoneId()) {
            this.zoneId_ = thr.getZoneId();
            this.zoneId_set_ = true;
        }

        if (thr.isSetRoomId()) {
            this.roomId_ = thr.getRoomId();
            this.roomId_set_ = true;
        }

        if (thr.isSetUserName() && thr.getUserName() != null) {
            this.userName_ = thr.getUserName();
            this.userName_set_ = true;
        }

        if (thr.isSetReason() && thr.getReason() != null) {
            this.reason_ = thr.getReason();
            this.reason_set_ = true;
        }

        if (thr.isSetBan()) {
            this.ban_ = thr.isBan();
            this.ban_set_ = true;
        }

        // Duration is a plain int, taken exactly as received with no check on its range or sign.
        if (thr.isSetDuration()) {
            this.duration_ = thr.getDuration();
            this.duration_set_ = true;
        }
    }

    /**
     * Getter for zoneId attribute
     * @return int  value of ZoneId
     */
    public int getZoneId() {
        return this.zoneId_;
    }

    /**
     * Setter for zoneId attribute
     * @param param Sets the zoneId_ variable                          
     */

    public void setZoneId(int param) {
        this.zoneId_ = param;
        this.zoneId_set_ = true;

    }

    /**
     * Getter for roomId attribute
     * @return int  value of RoomId
     */
    public int getRoomId() {
        return this.roomId_;
    }

    /**
     * Setter for roomId attribute
     * @param param Sets the roomId_ variable                          
     */

    public void setRoomId(int param) {
        this.roomId_ = param;
        this.roomId_set_ = true;

    }

    /**
     * Getter for userName attribute
     * @return java.lang.String  value of UserName
     */
    public String getUserName() {
        return this.userName_;
    }

    /**
     * Setter for userName attribute
     * @param param Sets the userName_ variable                          
     */

    public void setUserName(String param) {
        this.userName_ = param;
        this.userName_set_ = true;

    }

    /**
     * Getter for reason attribute
     * @return java.lang.String  value of Reason
     */
    public String getReason() {
        return this.reason_;
    }

    /**
     * Setter for reason attribute
     * @param param Sets the reason_ variable                          
     */

    public void setReason(String param) {
        this.reason_ = param;
        this.reason_set_ = true;

    }

    /**
     * Getter for ban attribute
     * @return boolean  value of Ban
     */
    public boolean isBan() {
        return this.ban_;
    }

    /**
     * Setter for ban attribute
     * @param param Sets the ban_ variable                          
     */

    public void setBan(boolean param) {
        this.ban_ = param;
        this.ban_set_ = true;

    }

    /**
     * Getter for duration attribute
     * @return int  value of Duration
     */
    public int getDuration() {
        return this.duration_;
    }

    /**
     * Setter for duration attribute
     * @param param Sets the duration_ variable                          
     */

    public void setDuration(int param) {
        this.duration_ = param;
        this.duration_set_ = true;

    }


    private int zoneId_;
    private boolean zoneId_set_ = false;

    private int roomId_;
    private boolean roomId_set_ = false;

    private String userName_;
    private boolean userName_set_ = false;

    private String reason_;
    private boolean reason_set_ = false;

    private boolean ban_;
    private boolean ban_set_ = false;

    private int duration_;
    private boolean duration_set_ = false;
   
}
