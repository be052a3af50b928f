/*
 * Holds the outcome of a buddy removal as two name lists, removed and not removed, and converts
 * them to and from ThriftRemoveBuddiesResponse. Both lists start empty with their flags true, so a
 * new response sends two empty lists. toThrift and fromThrift each build fresh ArrayLists rather
 * than passing list objects across.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftRemoveBuddiesResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

public class EsRemoveBuddiesResponse extends EsResponse {

	/**
	 * Setting either list to null keeps its flag true, but toThrift then leaves that Thrift field
	 * unset.
	 */
	private List<String> buddiesRemoved_ = new ArrayList<String>();
	private boolean buddiesRemoved_set_ = true;
	private List<String> buddiesNotRemoved_ = new ArrayList<String>();
	private boolean buddiesNotRemoved_set_ = true;

	public EsRemoveBuddiesResponse() {
		super();
		setMessageType(EsMessageType.RemoveBuddiesResponse);
	}

	public EsRemoveBuddiesResponse(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftRemoveBuddiesResponse toThrift() {
		ThriftRemoveBuddiesResponse obj = new ThriftRemoveBuddiesResponse();
		if (buddiesRemoved_set_) {
			if (buddiesRemoved_ != null) {
				// The element-by-element copy keeps order; removed ["a","b"] becomes a new Thrift
				// list ["a","b"] that later edits here do not change.
				List<String> tmpList = new ArrayList<String>();
				for (String v : getBuddiesRemoved()) {
					tmpList.add(v);
				}
				obj.setBuddiesRemoved(tmpList);
			}
		}
		if (buddiesNotRemoved_set_) {
			if (buddiesNotRemoved_ != null) {
				List<String> tmpList = new ArrayList<String>();
				for (String v : getBuddiesNotRemoved()) {
					tmpList.add(v);
				}
				obj.setBuddiesNotRemoved(tmpList);
			}
		}
		return obj;
	}

	@Override
	public ThriftRemoveBuddiesResponse newThrift() {
		return new ThriftRemoveBuddiesResponse();
	}

	@Override
	public void fromThrift(TBase tbase) {
		ThriftRemoveBuddiesResponse obj = (ThriftRemoveBuddiesResponse) tbase;
		if (obj.isSetBuddiesRemoved()) {
			if (obj.getBuddiesRemoved() != null) {
				// Replaces the current list rather than appending to it; an unset or null Thrift
				// list leaves the current one untouched.
				buddiesRemoved_ = new ArrayList<String>();
				for (String v : obj.getBuddiesRemoved()) {
					buddiesRemoved_.add(v);
				}
				buddiesRemoved_set_ = true;
			}
		}
		if (obj.isSetBuddiesNotRemoved()) {
			if (obj.getBuddiesNotRemoved() != null) {
				buddiesNotRemoved_ = new ArrayList<String>();
				for (String v : obj.getBuddiesNotRemoved()) {
					buddiesNotRemoved_.add(v);
				}
				buddiesNotRemoved_set_ = true;
			}
		}
	}

	public List<String> getBuddiesRemoved() {
		return buddiesRemoved_;
	}

	public void setBuddiesRemoved(List<String> buddiesRemoved) {
		buddiesRemoved_ = buddiesRemoved;
		buddiesRemoved_set_ = true;
	}

	public List<String> getBuddiesNotRemoved() {
		return buddiesNotRemoved_;
	}

	public void setBuddiesNotRemoved(List<String> buddiesNotRemoved) {
		buddiesNotRemoved_ = buddiesNotRemoved;
		buddiesNotRemoved_set_ = true;
	}

}
