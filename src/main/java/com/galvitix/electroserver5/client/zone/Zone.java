/*
 * Rooms are indexed by id in a HashMap, and joined rooms are kept in a list. addRoom stamps this
 * zone's id onto the room, so set the id before adding rooms.
 */
package com.galvitix.electroserver5.client.zone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A zone with the rooms the client has been told of, and the ones it has joined.
 */
public class Zone {
	private int id;
	private String name;
	private Map<Integer, Room> rooms = new HashMap<Integer, Room>();
	private List<Room> joinedRooms = new ArrayList<Room>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Room roomById(int roomId) {
		return rooms.get(roomId);
	}

	public void addRoom(Room room) {
		room.setZoneId(id);
		// The key is the room's id at the time of adding; a room with the same id replaces the
		// earlier one.
		rooms.put(room.getId(), room);
	}

	public void removeRoom(int roomId) {
		rooms.remove(roomId);
	}

	public void addJoinedRoom(Room room) {
		room.setIsJoined(true);
		// contains compares by identity, since Room does not override equals, so the same object
		// is never listed twice; the joined flag is set either way.
		if (!joinedRooms.contains(room)) {
			joinedRooms.add(room);
		}
	}

	public void removeJoinedRoom(Room room) {
		room.setIsJoined(false);
		joinedRooms.remove(room);
	}
}
