/*
 * A mutable record of one room, with its details filled in through plain setters. Variables and
 * users sit in insertion-ordered maps keyed by variable name and user name; a second put under the
 * same name replaces the value but keeps the original position in iteration. The zone id and
 * joined flag have package-private setters, so only code in this package, such as Zone, can change
 * them.
 */
package com.galvitix.electroserver5.client.zone;

import com.galvitix.electroserver5.client.api.EsRoomVariable;
import com.galvitix.electroserver5.client.user.User;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A room as the ManagerHelper knows it: its details, variables and users. The zone it is added to
 * sets its zone id; joining and leaving through the zone set its joined flag.
 */
public class Room {
	private int id;
	private int zoneId;
	private String name;
	private String description;
	private boolean hasPassword;
	private int capacity;
	private boolean isHidden;
	private int userCount;
	private boolean isJoined;
	private Map<String, EsRoomVariable> roomVariables = new LinkedHashMap<String, EsRoomVariable>();
	private Map<String, User> users = new LinkedHashMap<String, User>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getZoneId() {
		return zoneId;
	}

	void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHasPassword(boolean hasPassword) {
		this.hasPassword = hasPassword;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public void setIsHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}

	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public boolean getIsJoined() {
		return isJoined;
	}

	void setIsJoined(boolean isJoined) {
		this.isJoined = isJoined;
	}

	public void addRoomVariable(EsRoomVariable variable) {
		// The key is read from the variable when it is added, so renaming the variable afterwards
		// leaves it filed under the old name.
		roomVariables.put(variable.getName(), variable);
	}

	public EsRoomVariable roomVariableByName(String name) {
		return roomVariables.get(name);
	}

	public void removeRoomVariable(String name) {
		roomVariables.remove(name);
	}

	public void purgeRoomVariables() {
		roomVariables.clear();
	}

	public void addUser(User user) {
		// Users are keyed by user name, so two User objects with the same name cannot both be
		// present; the later one wins.
		users.put(user.getUserName(), user);
	}

	public void removeUser(String userName) {
		users.remove(userName);
	}

	public Collection<User> getUsers() {
		// Returns the map's live values view, not a copy: removing through it removes the user,
		// and adding users while iterating it throws ConcurrentModificationException.
		return users.values();
	}

	public void purgeUsers() {
		users.clear();
	}
}
