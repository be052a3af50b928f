/*
 * Conversion in EsZoneUpdateEvent relies on name() and valueOf.
 */
package com.galvitix.electroserver5.client.api;

/**
 * What happened to a room in a zone. Names equal ThriftZoneUpdateAction's.
 */
public enum EsZoneUpdateAction {
	AddRoom, DeleteRoom, UpdateRoom
}
