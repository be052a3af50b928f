/*
 * Converts a zone list entry to and from ThriftZoneListEntry without copying any data, so toThrift
 * and newThrift both yield an empty Thrift entry.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftZoneListEntry;

import org.apache.thrift.TBase;

/**
 * One zone of a zone list; nothing in this client reads its contents, so it carries no fields.
 */
public class EsZoneListEntry implements EsEntity {
	public EsZoneListEntry() {
	}

	public EsZoneListEntry(TBase obj) {
		// The argument is never read, since fromThrift is empty.
		fromThrift(obj);
	}

	@Override
	public ThriftZoneListEntry toThrift() {
		ThriftZoneListEntry obj = new ThriftZoneListEntry();
		return obj;
	}

	@Override
	public ThriftZoneListEntry newThrift() {
		return new ThriftZoneListEntry();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
