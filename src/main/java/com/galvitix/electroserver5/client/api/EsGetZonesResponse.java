/*
 * Holds the list of zone entries for a response and converts it to and from the Thrift message,
 * turning each EsZoneListEntry into its Thrift form and back in list order.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftGetZonesResponse;
import com.galvitix.electroserver5.thrift.ThriftZoneListEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;

public class EsGetZonesResponse extends EsResponse {
	private List<EsZoneListEntry> zones_ = new ArrayList<EsZoneListEntry>();
	/**
	 * True from the start, so a response that never had setZones called still sends an empty zone
	 * list.
	 */
	private boolean zones_set_ = true;

	public EsGetZonesResponse() {
		setMessageType(EsMessageType.GetZonesResponse);
	}

	public EsGetZonesResponse(TBase o) {
		fromThrift(o);
	}

	public ThriftGetZonesResponse toThrift() {
		ThriftGetZonesResponse response = new ThriftGetZonesResponse();
		// The field is skipped only when setZones(null) has left the list null. An empty list
		// still produces an empty Thrift list.
		if (this.zones_set_ && this.zones_ != null) {
			List<ThriftZoneListEntry> array = new ArrayList<ThriftZoneListEntry>();
			Iterator<EsZoneListEntry> iter = this.getZones().iterator();
			while (iter.hasNext()) {
				EsZoneListEntry o = iter.next();
				array.add(o.toThrift());
			}
			response.setZones(array);
		}
		return response;
	}

	public ThriftGetZonesResponse newThrift() {
		return new ThriftGetZonesResponse();
	}

	public void fromThrift(TBase o) {
		ThriftGetZonesResponse pojo = (ThriftGetZonesResponse) o;
		// An absent or null zone list in the message leaves the current list unchanged. Otherwise
		// a fresh list replaces it.
		if (pojo.isSetZones()) {
			if (pojo.getZones() != null) {
				this.zones_ = new ArrayList<EsZoneListEntry>();
				Iterator<ThriftZoneListEntry> iter = pojo.getZones().iterator();
				while (iter.hasNext()) {
					ThriftZoneListEntry entry = iter.next();
					EsZoneListEntry pojoEsZoneListEntry = new EsZoneListEntry(entry);
					this.zones_.add(pojoEsZoneListEntry);
				}
				this.zones_set_ = true;
			}
		}
	}

	public List<EsZoneListEntry> getZones() {
		return zones_;
	}

	public void setZones(List<EsZoneListEntry> zones) {
		this.zones_ = zones;
		this.zones_set_ = true;
	}

}
