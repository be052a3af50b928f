/*
 * Carries a user name and a map of named EsObject values, and converts them to and from the Thrift
 * message form. toThrift builds a new Thrift message from each field whose set flag is on,
 * flattening each map value through ThriftUtil before taking its Thrift form. fromThrift casts the
 * incoming TBase and unflattens each entry back into an EsObject. A field is sent only after a
 * setter or fromThrift has marked it.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftFlattenedEsObject;
import com.galvitix.electroserver5.thrift.ThriftGetUserVariablesResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;

public class EsGetUserVariablesResponse extends EsResponse {
	private String userName_;
	private boolean userName_set_;
	/**
	 * Starts empty with its flag already on, so a fresh response sends an empty map instead of
	 * leaving the field unset.
	 */
	private Map<String, EsObject> userVariables_ = new HashMap<String, EsObject>();
	private boolean userVariables_set_ = true;

	public EsGetUserVariablesResponse() {
		setMessageType(EsMessageType.GetUserVariablesResponse);
	}

	public EsGetUserVariablesResponse(TBase o) {
		fromThrift(o);
	}

	public ThriftGetUserVariablesResponse toThrift() {
		ThriftGetUserVariablesResponse response = new ThriftGetUserVariablesResponse();
		// Both the flag and a non-null value are needed, so setUserName(null) turns the flag on
		// but no name is written.
		if (this.userName_set_ && this.userName_ != null) {
			response.setUserName(this.getUserName());
		}
		if (this.userVariables_set_ && this.userVariables_ != null) {
			Map<String, ThriftFlattenedEsObject> map = new HashMap<String, ThriftFlattenedEsObject>();
			Iterator<String> iter = this.getUserVariables().keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				// Entries are written in the iteration order of the current map, which for a
				// HashMap is not the insertion order.
				EsFlattenedEsObject esObject = ThriftUtil.flattenEsObject(this.getUserVariables().get(key));
				map.put(key, esObject.toThrift());
			}
			response.setUserVariables(map);
		}
		return response;
	}

	public ThriftGetUserVariablesResponse newThrift() {
		return new ThriftGetUserVariablesResponse();
	}

	/**
	 * Fields absent or null in the message keep their current values. A present map replaces the
	 * current one with a fresh HashMap instead of merging into it. Any other TBase type makes the
	 * cast throw ClassCastException.
	 */
	public void fromThrift(TBase o) {
		ThriftGetUserVariablesResponse pojo = (ThriftGetUserVariablesResponse) o;
		if (pojo.isSetUserName()) {
			if (pojo.getUserName() != null) {
				this.userName_ = pojo.getUserName();
				this.userName_set_ = true;
			}
		}
		if (pojo.isSetUserVariables()) {
			if (pojo.getUserVariables() != null) {
				this.userVariables_ = new HashMap<String, EsObject>();
				Iterator<String> iter = pojo.getUserVariables().keySet().iterator();
				while (iter.hasNext()) {
					String key = iter.next();
					ThriftFlattenedEsObject esObjectThrift = pojo.getUserVariables().get(key);
					EsFlattenedEsObject esFlat = new EsFlattenedEsObject(esObjectThrift);
					EsObject esObject = ThriftUtil.unflattenEsObject(esFlat);
					this.userVariables_.put(key, esObject);
				}
				this.userVariables_set_ = true;
			}
		}
	}

	public String getUserName() {
		return userName_;
	}

	public void setUserName(String userName) {
		this.userName_ = userName;
		this.userName_set_ = true;
	}

	/**
	 * Returns the live map, so changes made through it show up in the next toThrift call.
	 */
	public Map<String, EsObject> getUserVariables() {
		return userVariables_;
	}

	/**
	 * Stores the given map itself, not a copy. Passing null keeps the flag on, but toThrift then
	 * leaves the field out.
	 */
	public void setUserVariables(Map<String, EsObject> userVariables) {
		this.userVariables_ = userVariables;
		this.userVariables_set_ = true;
	}

}
