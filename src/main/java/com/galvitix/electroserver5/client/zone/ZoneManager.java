/*
 * An id-keyed map of zones. The key is read from getId when a zone is added, so a second zone with
 * the same id replaces the first.
 */
package com.galvitix.electroserver5.client.zone;

import java.util.HashMap;
import java.util.Map;

/**
 * The zones the client is in, by id.
 */
public class ZoneManager {
	private Map<Integer, Zone> zones = new HashMap<Integer, Zone>();

	public Zone zoneById(int zoneId) {
		return zones.get(zoneId);
	}

	public void addZone(Zone zone) {
		zones.put(zone.getId(), zone);
	}

	public void removeZone(int zoneId) {
		zones.remove(zoneId);
	}
}
