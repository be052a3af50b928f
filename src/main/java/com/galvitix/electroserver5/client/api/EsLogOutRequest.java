/*
 * Holds the two drop options of a log-out request and converts them to and from
 * ThriftLogOutRequest. Each option has a _set_ flag that setters and fromThrift raise and that
 * toThrift checks before copying the value.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftLogOutRequest;

import org.apache.thrift.TBase;

public class EsLogOutRequest extends EsRequest {
	/**
	 * False and unflagged by default, so a fresh request leaves dropConnection unset in the Thrift
	 * object.
	 */
	private boolean dropConnection_;
	private boolean dropConnection_set_;
	/**
	 * True and pre-flagged, so every converted request carries dropAllConnections, which stays
	 * true unless setDropAllConnections(false) or fromThrift changed it.
	 */
	private boolean dropAllConnections_ = true;
	private boolean dropAllConnections_set_ = true;

	public EsLogOutRequest() {
          setMessageType(EsMessageType.LogOutRequest);
          }
	public EsLogOutRequest(TBase obj) {
          fromThrift(obj);
          }
@Override
          public ThriftLogOutRequest toThrift() {
            ThriftLogOutRequest obj = new ThriftLogOutRequest();
            if(dropConnection_set_){
      obj.setDropConnection(isDropConnection());
    }
        if(dropAllConnections_set_){
      obj.setDropAllConnections(isDropAllConnections());
    }
            return obj;
          }
@Override
	public ThriftLogOutRequest newThrift() {
	return new ThriftLogOutRequest();
}
        @Override
          public void fromThrift(TBase base) {
          ThriftLogOutRequest obj = (ThriftLogOutRequest) base;
          if(obj.isSetDropConnection()){
      this.dropConnection_ = obj.isDropConnection();
      dropConnection_set_ = true;
    }
        // A Thrift object without this field leaves the default true in place, still flagged.
        if(obj.isSetDropAllConnections()){
      this.dropAllConnections_ = obj.isDropAllConnections();
      dropAllConnections_set_ = true;
    }
  }
  public boolean isDropConnection() {
    return dropConnection_;
  }
  public void setDropConnection(boolean dropConnection) {
    this.dropConnection_ = dropConnection;
    dropConnection_set_ = true;
  }
  public boolean isDropAllConnections() {
    return dropAllConnections_;
  }
  public void setDropAllConnections(boolean dropAllConnections) {
    this.dropAllConnections_ = dropAllConnections;
    dropAllConnections_set_ = true;
  }
}
