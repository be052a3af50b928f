/*
 * Holds the fields of a join-room request and converts them to and from ThriftJoinRoomRequest.
 * Each field has a companion _set_ flag. Setters and fromThrift raise it, and toThrift copies a
 * field only while its flag is up (and, for strings, only when the value is non-null). No method
 * lowers a flag, so once a field is set it is sent on every later toThrift. The no-argument
 * constructor tags the message type, and the TBase constructor fills fields through fromThrift.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftJoinRoomRequest;

import org.apache.thrift.TBase;

public class EsJoinRoomRequest extends EsRequest {
	/**
	 * zoneName_, roomName_ and password_ start null and unflagged, so toThrift leaves them out
	 * until a setter or fromThrift supplies them.
	 */
	private String zoneName_;
	private boolean zoneName_set_;
	private String roomName_;
	private boolean roomName_set_;
	/**
	 * Defaults to -1 with its flag already raised, so toThrift always sends a zone id, which is -1
	 * when none was given.
	 */
	private int zoneId_ = -1;
	private boolean zoneId_set_ = true;
	/**
	 * Follows the same rule as zoneId_, so a request built only from names still sends roomId -1.
	 */
	private int roomId_ = -1;
	private boolean roomId_set_ = true;
	private String password_;
	private boolean password_set_;
	/**
	 * All six receiving options default to true and are pre-flagged, so a fresh request asks for
	 * every kind of update; a setter can change the value sent but never drops the field.
	 */
	private boolean receivingRoomListUpdates_ = true;
	private boolean receivingRoomListUpdates_set_ = true;
	private boolean receivingRoomAttributeUpdates_ = true;
	private boolean receivingRoomAttributeUpdates_set_ = true;
	private boolean receivingUserListUpdates_ = true;
	private boolean receivingUserListUpdates_set_ = true;
	private boolean receivingUserVariableUpdates_ = true;
	private boolean receivingUserVariableUpdates_set_ = true;
	private boolean receivingRoomVariableUpdates_ = true;
	private boolean receivingRoomVariableUpdates_set_ = true;
	private boolean receivingVideoEvents_ = true;
	private boolean receivingVideoEvents_set_ = true;

	public EsJoinRoomRequest() {
          setMessageType(EsMessageType.JoinRoomRequest);
          }
	/**
	 * Fields absent from the Thrift object keep the defaults declared above, including their
	 * pre-raised flags.
	 */
	public EsJoinRoomRequest(TBase obj) {
          fromThrift(obj);
          }
@Override
          public ThriftJoinRoomRequest toThrift() {
            ThriftJoinRoomRequest obj = new ThriftJoinRoomRequest();
            // The null check covers setZoneName(null): the flag is up, but the field is skipped
            // and stays unset in the Thrift object.
            if(zoneName_set_&&getZoneName()!=null){
      obj.setZoneName(getZoneName());
    }
    if(roomName_set_&&getRoomName()!=null){
      obj.setRoomName(getRoomName());
    }
        if(zoneId_set_){
      obj.setZoneId(getZoneId());
    }
        if(roomId_set_){
      obj.setRoomId(getRoomId());
    }
    if(password_set_&&getPassword()!=null){
      obj.setPassword(getPassword());
    }
        if(receivingRoomListUpdates_set_){
      obj.setReceivingRoomListUpdates(isReceivingRoomListUpdates());
    }
        if(receivingRoomAttributeUpdates_set_){
      obj.setReceivingRoomAttributeUpdates(isReceivingRoomAttributeUpdates());
    }
        if(receivingUserListUpdates_set_){
      obj.setReceivingUserListUpdates(isReceivingUserListUpdates());
    }
        if(receivingUserVariableUpdates_set_){
      obj.setReceivingUserVariableUpdates(isReceivingUserVariableUpdates());
    }
        if(receivingRoomVariableUpdates_set_){
      obj.setReceivingRoomVariableUpdates(isReceivingRoomVariableUpdates());
    }
        if(receivingVideoEvents_set_){
      obj.setReceivingVideoEvents(isReceivingVideoEvents());
    }
            return obj;
          }
@Override
	public ThriftJoinRoomRequest newThrift() {
	return new ThriftJoinRoomRequest();
}
        @Override
          public void fromThrift(TBase base) {
          // The cast throws ClassCastException for any other Thrift type. Only fields the Thrift
          // object reports as set are copied, and the rest keep their current values instead of
          // being reset.
          ThriftJoinRoomRequest obj = (ThriftJoinRoomRequest) base;
          // Name and password fields also need a non-null value, so a set-but-null string leaves
          // the previous value and flag unchanged.
          if(obj.isSetZoneName()&&obj.getZoneName()!=null){
      this.zoneName_ = obj.getZoneName();
      zoneName_set_ = true;
    }
    if(obj.isSetRoomName()&&obj.getRoomName()!=null){
      this.roomName_ = obj.getRoomName();
      roomName_set_ = true;
    }
        if(obj.isSetZoneId()){
      this.zoneId_ = obj.getZoneId();
      zoneId_set_ = true;
    }
        if(obj.isSetRoomId()){
      this.roomId_ = obj.getRoomId();
      roomId_set_ = true;
    }
    if(obj.isSetPassword()&&obj.getPassword()!=null){
      this.password_ = obj.getPassword();
      password_set_ = true;
    }
        if(obj.isSetReceivingRoomListUpdates()){
      this.receivingRoomListUpdates_ = obj.isReceivingRoomListUpdates();
      receivingRoomListUpdates_set_ = true;
    }
        if(obj.isSetReceivingRoomAttributeUpdates()){
      this.receivingRoomAttributeUpdates_ = obj.isReceivingRoomAttributeUpdates();
      receivingRoomAttributeUpdates_set_ = true;
    }
        if(obj.isSetReceivingUserListUpdates()){
      this.receivingUserListUpdates_ = obj.isReceivingUserListUpdates();
      receivingUserListUpdates_set_ = true;
    }
        if(obj.isSetReceivingUserVariableUpdates()){
      this.receivingUserVariableUpdates_ = obj.isReceivingUserVariableUpdates();
      receivingUserVariableUpdates_set_ = true;
    }
        if(obj.isSetReceivingRoomVariableUpdates()){
      this.receivingRoomVariableUpdates_ = obj.isReceivingRoomVariableUpdates();
      receivingRoomVariableUpdates_set_ = true;
    }
        if(obj.isSetReceivingVideoEvents()){
      this.receivingVideoEvents_ = obj.isReceivingVideoEvents();
      receivingVideoEvents_set_ = true;
    }
  }
  public String getZoneName() {
    return zoneName_;
  }
  public void setZoneName(String zoneName) {
    this.zoneName_ = zoneName;
    zoneName_set_ = true;
  }
  public String getRoomName() {
    return roomName_;
  }
  public void setRoomName(String roomName) {
    this.roomName_ = roomName;
    roomName_set_ = true;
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
  public String getPassword() {
    return password_;
  }
  /**
   * Storing null still raises the flag, but toThrift then omits the password because of its null
   * check.
   */
  public void setPassword(String password) {
    this.password_ = password;
    password_set_ = true;
  }
  public boolean isReceivingRoomListUpdates() {
    return receivingRoomListUpdates_;
  }
  public void setReceivingRoomListUpdates(boolean receivingRoomListUpdates) {
    this.receivingRoomListUpdates_ = receivingRoomListUpdates;
    receivingRoomListUpdates_set_ = true;
  }
  public boolean isReceivingRoomAttributeUpdates() {
    return receivingRoomAttributeUpdates_;
  }
  public void setReceivingRoomAttributeUpdates(boolean receivingRoomAttributeUpdates) {
    this.receivingRoomAttributeUpdates_ = receivingRoomAttributeUpdates;
    receivingRoomAttributeUpdates_set_ = true;
  }
  public boolean isReceivingUserListUpdates() {
    return receivingUserListUpdates_;
  }
  public void setReceivingUserListUpdates(boolean receivingUserListUpdates) {
    this.receivingUserListUpdates_ = receivingUserListUpdates;
    receivingUserListUpdates_set_ = true;
  }
  public boolean isReceivingUserVariableUpdates() {
    return receivingUserVariableUpdates_;
  }
  public void setReceivingUserVariableUpdates(boolean receivingUserVariableUpdates) {
    this.receivingUserVariableUpdates_ = receivingUserVariableUpdates;
    receivingUserVariableUpdates_set_ = true;
  }
  public boolean isReceivingRoomVariableUpdates() {
    return receivingRoomVariableUpdates_;
  }
  public void setReceivingRoomVariableUpdates(boolean receivingRoomVariableUpdates) {
    this.receivingRoomVariableUpdates_ = receivingRoomVariableUpdates;
    receivingRoomVariableUpdates_set_ = true;
  }
  public boolean isReceivingVideoEvents() {
    return receivingVideoEvents_;
  }
  public void setReceivingVideoEvents(boolean receivingVideoEvents) {
    this.receivingVideoEvents_ = receivingVideoEvents;
    receivingVideoEvents_set_ = true;
  }
}
