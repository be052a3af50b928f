/*
 * Holds the list of buddy names to remove and converts it to and from ThriftRemoveBuddiesRequest.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftRemoveBuddiesRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

public class EsRemoveBuddiesRequest extends EsRequest {

	/**
	 * Starts as an empty list with its flag already true, so a fresh request sends an empty list
	 * instead of leaving the field unset.
	 */
	private List<String> buddyNames_ = new ArrayList<String>();
	private boolean buddyNames_set_ = true;

	public EsRemoveBuddiesRequest() {
		super();
		setMessageType(EsMessageType.RemoveBuddiesRequest);
	}

	public EsRemoveBuddiesRequest(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRemoveBuddiesRequest toThrift() {
		ThriftRemoveBuddiesRequest obj = new ThriftRemoveBuddiesRequest();
		if (buddyNames_set_) {
			if (buddyNames_ != null) {
				// Copies into a new list so the Thrift object and this request do not share one
				// list.
				List<String> tmpList = new ArrayList<String>();
				for (String v : getBuddyNames()) {
					tmpList.add(v);
				}
				obj.setBuddyNames(tmpList);
			}
		}
		return obj;
	}

	@Override
	public ThriftRemoveBuddiesRequest newThrift() {
		return new ThriftRemoveBuddiesRequest();
	}

	@Override
	public void fromThrift(TBase tbase) {
		ThriftRemoveBuddiesRequest obj = (ThriftRemoveBuddiesRequest) tbase;
		if (obj.isSetBuddyNames()) {
			if (obj.getBuddyNames() != null) {
				buddyNames_ = new ArrayList<String>();
				for (String v : obj.getBuddyNames()) {
					buddyNames_.add(v);
				}
				buddyNames_set_ = true;
			}
		}
	}

	public List<String> getBuddyNames() {
		return buddyNames_;
	}

	/**
	 * Keeps the caller's list itself, and getBuddyNames returns that same list, so changes through
	 * either show up in the next toThrift.
	 */
	public void setBuddyNames(List<String> buddyNames) {
		buddyNames_ = buddyNames;
		buddyNames_set_ = true;
	}

}
