/*
 * Holds the zone and room ids for a leave-room request and converts them to and from
 * ThriftLeaveRoomRequest. The no-argument constructor tags the message type, setters and
 * fromThrift raise a per-field _set_ flag, and toThrift sends only flagged ids.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftLeaveRoomRequest;

import org.apache.thrift.TBase;

public class EsLeaveRoomRequest extends EsRequest {
	/**
	 * Unlike the join request, neither id has a default. Both start at 0 and unflagged, so they
	 * reach the Thrift object only after setZoneId or setRoomId, or after fromThrift finds them
	 * set.
	 */
	private int zoneId_;
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;

	public EsLeaveRoomRequest() {
          setMessageType(EsMessageType.LeaveRoomRequest);
          }
	public EsLeaveRoomRequest(TBase obj) {
          fromThrift(obj);
          }
@Override
          public ThriftLeaveRoomRequest toThrift() {
            ThriftLeaveRoomRequest obj = new ThriftLeaveRoomRequest();
            if(zoneId_set_){
      obj.setZoneId(getZoneId());
    }
        if(roomId_set_){
      obj.setRoomId(getRoomId());
    }
            return obj;
          }
@Override
	public ThriftLeaveRoomRequest newThrift() {
	return new ThriftLeaveRoomRequest();
}
        @Override
          public void fromThrift(TBase base) {
          ThriftLeaveRoomRequest obj = (ThriftLeaveRoomRequest) base;
          if(obj.isSetZoneId()){
      this.zoneId_ = obj.getZoneId();
      zoneId_set_ = true;
    }
        if(obj.isSetRoomId()){
      this.roomId_ = obj.getRoomId();
      roomId_set_ = true;
    }
  }
  public int getZoneId() {
    return zoneId_;
  }
  public void setZoneId(int zoneId) {
    this.zoneId_ = zoneId;
    zoneId_set_ = true;
  }
  public int getRoomId() {
    return roomId_;
  }
  public void setRoomId(int roomId) {
    this.roomId_ = roomId;
    roomId_set_ = true;
  }
}
