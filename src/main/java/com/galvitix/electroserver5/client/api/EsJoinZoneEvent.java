/*
 * Carries a zone id, zone name and room list and converts them to and from ThriftJoinZoneEvent,
 * turning each room entry from EsRoomListEntry into ThriftRoomListEntry and back. A _set_ flag per
 * field decides whether toThrift copies it, and setters and fromThrift raise the flags.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftJoinZoneEvent;
import com.galvitix.electroserver5.thrift.ThriftRoomListEntry;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

public class EsJoinZoneEvent extends EsEvent {
	private int zoneId_;
	private boolean zoneId_set_;
	private String zoneName_;
	private boolean zoneName_set_;
	/**
	 * Starts as an empty list that is already flagged, so toThrift sends an empty rooms list even
	 * when no rooms were added.
	 */
	private List<EsRoomListEntry> rooms_ = new ArrayList<>();
	private boolean rooms_set_ = true;

	public EsJoinZoneEvent() {
          setMessageType(EsMessageType.JoinZoneEvent);
          }
	public EsJoinZoneEvent(TBase obj) {
          fromThrift(obj);
          }
@Override
          public ThriftJoinZoneEvent toThrift() {
            ThriftJoinZoneEvent obj = new ThriftJoinZoneEvent();
            if(zoneId_set_){
      obj.setZoneId(getZoneId());
    }
    if(zoneName_set_&&getZoneName()!=null){
      obj.setZoneName(getZoneName());
    }
    if(rooms_set_&&getRooms()!=null){
      // Builds a new list of Thrift entries in the same order, with one toThrift call per entry.
      List<ThriftRoomListEntry> thriftRooms = new ArrayList<>();
      for(EsRoomListEntry item :getRooms()){
        thriftRooms.add(item.toThrift());
      }
      obj.setRooms(thriftRooms);
    }
            return obj;
          }
@Override
	public ThriftJoinZoneEvent newThrift() {
	return new ThriftJoinZoneEvent();
}
        @Override
          public void fromThrift(TBase base) {
          ThriftJoinZoneEvent obj = (ThriftJoinZoneEvent) base;
          if(obj.isSetZoneId()){
      this.zoneId_ = obj.getZoneId();
      zoneId_set_ = true;
    }
    if(obj.isSetZoneName()&&obj.getZoneName()!=null){
      this.zoneName_ = obj.getZoneName();
      zoneName_set_ = true;
    }
        if(obj.isSetRooms()&&obj.getRooms()!=null){
      // Replaces rooms_ with a fresh list that wraps each Thrift entry, rather than appending to
      // the existing list.
      List<EsRoomListEntry> rooms = new ArrayList<>();
      for(ThriftRoomListEntry item :obj.getRooms()){
        EsRoomListEntry room = new EsRoomListEntry(item);
        rooms.add(room);
      }
      this.rooms_ = rooms;
      rooms_set_ = true;
    }
  }
  public int getZoneId() {
    return zoneId_;
  }
  public void setZoneId(int zoneId) {
    this.zoneId_ = zoneId;
    zoneId_set_ = true;
  }
  public String getZoneName() {
    return zoneName_;
  }
  public void setZoneName(String zoneName) {
    this.zoneName_ = zoneName;
    zoneName_set_ = true;
  }
  /**
   * Returns the stored list itself, so adding to it changes what toThrift sends.
   */
  public List<EsRoomListEntry> getRooms() {
    return rooms_;
  }
  public void setRooms(List<EsRoomListEntry> rooms) {
    this.rooms_ = rooms;
    rooms_set_ = true;
  }
}
