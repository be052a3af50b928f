/*
 * Carries the zone and room ids of a leave-room event and copies them to and from
 * ThriftLeaveRoomEvent. Each id has a _set_ flag, raised by its setter or by fromThrift, and
 * toThrift copies an id only while its flag is up.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftLeaveRoomEvent;

import org.apache.thrift.TBase;

public class EsLeaveRoomEvent extends EsEvent {
	/**
	 * Both ids start at 0 and unflagged, so a fresh event converts to a Thrift object with neither
	 * id set. Setting only roomId sends the room id alone.
	 */
	private int zoneId_;
	private boolean zoneId_set_;
	private int roomId_;
	private boolean roomId_set_;

	public EsLeaveRoomEvent() {
          setMessageType(EsMessageType.LeaveRoomEvent);
          }
	public EsLeaveRoomEvent(TBase obj) {
          fromThrift(obj);
          }
@Override
          public ThriftLeaveRoomEvent toThrift() {
            ThriftLeaveRoomEvent obj = new ThriftLeaveRoomEvent();
            if(zoneId_set_){
      obj.setZoneId(getZoneId());
    }
        if(roomId_set_){
      obj.setRoomId(getRoomId());
    }
            return obj;
          }
@Override
	public ThriftLeaveRoomEvent newThrift() {
	return new ThriftLeaveRoomEvent();
}
        @Override
          public void fromThrift(TBase base) {
          ThriftLeaveRoomEvent obj = (ThriftLeaveRoomEvent) base;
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
