/*
 * Wraps the single zone id of a leave-zone event and copies it to and from ThriftLeaveZoneEvent,
 * using a _set_ flag to decide whether toThrift includes it.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftLeaveZoneEvent;

import org.apache.thrift.TBase;

public class EsLeaveZoneEvent extends EsEvent {
	/**
	 * Starts at 0 and unflagged, so toThrift omits it until setZoneId or fromThrift raises the
	 * flag; after that, even an explicit setZoneId(0) is sent.
	 */
	private int zoneId_;
	private boolean zoneId_set_;

	public EsLeaveZoneEvent() {
          setMessageType(EsMessageType.LeaveZoneEvent);
          }
	public EsLeaveZoneEvent(TBase obj) {
          fromThrift(obj);
          }
@Override
          public ThriftLeaveZoneEvent toThrift() {
            ThriftLeaveZoneEvent obj = new ThriftLeaveZoneEvent();
            if(zoneId_set_){
      obj.setZoneId(getZoneId());
    }
            return obj;
          }
@Override
	public ThriftLeaveZoneEvent newThrift() {
	return new ThriftLeaveZoneEvent();
}
        @Override
          public void fromThrift(TBase base) {
          ThriftLeaveZoneEvent obj = (ThriftLeaveZoneEvent) base;
          if(obj.isSetZoneId()){
      this.zoneId_ = obj.getZoneId();
      zoneId_set_ = true;
    }
  }
  public int getZoneId() {
    return zoneId_;
  }
  public void setZoneId(int zoneId) {
    this.zoneId_ = zoneId;
    zoneId_set_ = true;
  }
}
