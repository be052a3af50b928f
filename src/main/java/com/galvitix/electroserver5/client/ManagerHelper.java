/*
 * Keeps a local mirror of users, buddies, zones and rooms up to date from server events. setEs
 * stores the owning ElectroServer and registers each private handler with its engine, so it must
 * run before any event can arrive. Each handler looks up zones, rooms and users in the two
 * managers this helper owns. It creates missing objects where the event introduces them and mostly
 * returns early when a lookup fails. Other code reads the resulting state through getUserManager
 * and getZoneManager.
 */
package com.galvitix.electroserver5.client;

import com.galvitix.electroserver5.client.api.EsAddBuddiesResponse;
import com.galvitix.electroserver5.client.api.EsBuddyStatusUpdateEvent;
import com.galvitix.electroserver5.client.api.EsJoinRoomEvent;
import com.galvitix.electroserver5.client.api.EsJoinZoneEvent;
import com.galvitix.electroserver5.client.api.EsLeaveRoomEvent;
import com.galvitix.electroserver5.client.api.EsLeaveZoneEvent;
import com.galvitix.electroserver5.client.api.EsLoginResponse;
import com.galvitix.electroserver5.client.api.EsMessageType;
import com.galvitix.electroserver5.client.api.EsRemoveBuddiesResponse;
import com.galvitix.electroserver5.client.api.EsRoomListEntry;
import com.galvitix.electroserver5.client.api.EsRoomVariable;
import com.galvitix.electroserver5.client.api.EsRoomVariableUpdateEvent;
import com.galvitix.electroserver5.client.api.EsUpdateRoomDetailsEvent;
import com.galvitix.electroserver5.client.api.EsUserListEntry;
import com.galvitix.electroserver5.client.api.EsUserUpdateEvent;
import com.galvitix.electroserver5.client.api.EsUserVariable;
import com.galvitix.electroserver5.client.api.EsUserVariableUpdateAction;
import com.galvitix.electroserver5.client.api.EsUserVariableUpdateEvent;
import com.galvitix.electroserver5.client.api.EsZoneUpdateEvent;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectRO;
import com.galvitix.electroserver5.client.user.User;
import com.galvitix.electroserver5.client.user.UserManager;
import com.galvitix.electroserver5.client.zone.Room;
import com.galvitix.electroserver5.client.zone.Zone;
import com.galvitix.electroserver5.client.zone.ZoneManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManagerHelper
{
	private static final Logger log = LoggerFactory.getLogger(ManagerHelper.class);
	/**
	 * Null until setEs runs; registerListeners dereferences it.
	 */
	private ElectroServer es;
	private UserManager userManager = new UserManager();
	private ZoneManager zoneManager = new ZoneManager();

	/**
	 * Each handler is named by a string, so renaming one of the private methods below silently
	 * detaches it from its event type.
	 */
	private void registerListeners()
	{
		es.getEngine().addEventListener(EsMessageType.LoginResponse, ManagerHelper.this, "onLoginResponse", EsLoginResponse.class, Integer.MAX_VALUE);
		
		es.getEngine().addEventListener(EsMessageType.JoinRoomEvent, ManagerHelper.this, "onJoinRoomEvent", EsJoinRoomEvent.class, Integer.MAX_VALUE);
		es.getEngine().addEventListener(EsMessageType.LeaveRoomEvent, ManagerHelper.this, "onLeaveRoomEvent", EsLeaveRoomEvent.class, Integer.MAX_VALUE);
		es.getEngine().addEventListener(EsMessageType.UserUpdateEvent, ManagerHelper.this, "onRoomUserUpdateEvent", EsUserUpdateEvent.class, Integer.MAX_VALUE);
		es.getEngine().addEventListener(EsMessageType.UpdateRoomDetailsEvent, ManagerHelper.this, "onUpdateRoomDetailsEvent", EsUpdateRoomDetailsEvent.class, Integer.MAX_VALUE);
		
		es.getEngine().addEventListener(EsMessageType.JoinZoneEvent, ManagerHelper.this, "onJoinZoneEvent", EsJoinZoneEvent.class, Integer.MAX_VALUE);
		es.getEngine().addEventListener(EsMessageType.LeaveZoneEvent, ManagerHelper.this, "onLeaveZoneEvent", EsLeaveZoneEvent.class, Integer.MAX_VALUE);
		es.getEngine().addEventListener(EsMessageType.ZoneUpdateEvent, ManagerHelper.this, "onZoneUpdateEvent", EsZoneUpdateEvent.class, Integer.MAX_VALUE);
		
		es.getEngine().addEventListener(EsMessageType.RoomVariableUpdateEvent, ManagerHelper.this, "onRoomVariableUpdateEvent", EsRoomVariableUpdateEvent.class, Integer.MAX_VALUE);
		es.getEngine().addEventListener(EsMessageType.UserVariableUpdateEvent, ManagerHelper.this, "onUserVariableUpdateEvent", EsUserVariableUpdateEvent.class, Integer.MAX_VALUE);
		
		es.getEngine().addEventListener(EsMessageType.BuddyStatusUpdatedEvent, ManagerHelper.this, "onBuddyStatusUpdatedEvent", EsBuddyStatusUpdateEvent.class, Integer.MAX_VALUE);
		es.getEngine().addEventListener(EsMessageType.AddBuddiesResponse, ManagerHelper.this, "onAddBuddiesResponse", EsAddBuddiesResponse.class, Integer.MAX_VALUE);
		es.getEngine().addEventListener(EsMessageType.RemoveBuddiesResponse, ManagerHelper.this, "onRemoveBuddiesResponse", EsRemoveBuddiesResponse.class, Integer.MAX_VALUE);
		
	}

	/**
	 * Does nothing for an unsuccessful login. Otherwise it builds the local user flagged as me and
	 * then merges the buddy list.
	 */
	private void onLoginResponse(EsLoginResponse event)
	{
		if(event.isSuccessful())
		{
			User currentUser = new User();
			currentUser.setUserName(event.getUserName());
			currentUser.setIsMe(true);

			for(String key : event.getUserVariables().keySet())
			{
				EsObjectRO userVariable = event.getUserVariables().get(key);
				// Each read-only variable is poured into a new EsObject via addAll rather than
				// stored as the read-only object itself.
				EsObject userVariableValue = new EsObject();
				userVariableValue.addAll(userVariable);

				EsUserVariable uv = new EsUserVariable();
				uv.setName(key);
				uv.setValue(userVariableValue);

				currentUser.addUserVariable(uv);
			}

			userManager.addUser(currentUser);

			// Reuses a known user by name, otherwise makes a new one. It adds the user as a buddy
			// only when not already flagged, so repeated names are not added twice.
			for(String key : event.getBuddyListEntries().keySet())
			{
				User current = getUserManager().userByName(key);
				if(current==null)
				{
					current = new User();
					current.setUserName(key);
				}

				EsObjectRO buddyVariable = event.getBuddyListEntries().get(key);
				EsObject buddyVariableValue = new EsObject();
				buddyVariableValue.addAll(buddyVariable);
				current.setBuddyVariable(buddyVariableValue);

				if(!current.getIsBuddy())
				{
					getUserManager().addBuddy(current);
				}
			}
		}
	}

	/**
	 * Precondition: the zone must already be known, normally from an earlier JoinZoneEvent,
	 * because the zoneById result is dereferenced directly.
	 */
	private void onJoinRoomEvent(EsJoinRoomEvent event)
	{
		Zone zone = zoneManager.zoneById(event.getZoneId());
		Room room = zone.roomById(event.getRoomId());

		// A room already listed in the zone is reused and refreshed; only an unknown one is
		// created and added.
		if(room==null)
		{
			room = new Room();
			room.setId(event.getRoomId());
			room.setName(event.getRoomName());
			zone.addRoom(room);
		}

		room.setDescription(event.getRoomDescription());
		room.setHasPassword(event.isHasPassword());
		room.setCapacity(event.getCapacity());
		room.setIsHidden(event.isHidden());

		// Set room variables
		for(EsRoomVariable rv : event.getRoomVariables())
		{
			room.addRoomVariable(rv);
		}

		// set users
		for(EsUserListEntry entry : event.getUsers())
		{
			User u = new User();
			u.setUserName(entry.getUserName());
			// The instance returned by addUser is the one kept, merged and put in the room, so the
			// room and the manager hold the same object.
			u = userManager.addUser(u);
			u = mergeUserListEntryToUser(entry, u);
			room.addUser(u);
		}

		// The room is marked joined only after its details, variables and users are filled in.
		zone.addJoinedRoom(room);
	}
	
	private User mergeUserListEntryToUser(EsUserListEntry entry, User user)
	{
		// only merge when the names match
		if(entry.getUserName().equals(user.getUserName()))
		{
			parseUserVariables(user, entry.getUserVariables());
			user.setVideoStreamName(entry.getVideoStreamName());
			user.setIsSendingVideo(entry.isSendingVideo());
		}
		return user;
	}

	/**
	 * Unlike the join path, this builds a standalone User and does not consult or register with
	 * the UserManager.
	 */
	private User userListEntryToUser(EsUserListEntry entry)
	{
		User current = new User();
		current.setUserName(entry.getUserName());
		parseUserVariables(current, entry.getUserVariables());
		current.setVideoStreamName(entry.getVideoStreamName());
		current.setIsSendingVideo(entry.isSendingVideo());
		return current;
	}
	
	/**
	 * Appends each variable in list order and never clears existing ones; an empty list changes
	 * nothing.
	 */
	private void parseUserVariables(User current, List<EsUserVariable> variables)
	{
		for(EsUserVariable var : variables)
		{
			current.addUserVariable(var);
		}
	}

	/**
	 * Clears the local state of a room being left. The room stays in the zone's room list and is
	 * only taken off the joined list.
	 */
	private void onLeaveRoomEvent(EsLeaveRoomEvent event)
	{
		Zone zone = zoneManager.zoneById(event.getZoneId());
		if(zone==null)
		{
			// This shouldn't happen
			return;
		}
		Room room = zone.roomById(event.getRoomId());

		if(room==null)
		{
			// This shouldn't happen
			return;
		}

		// With no user list there is nothing to purge, so the room is just unjoined.
		if(room.getUsers()==null)
		{
			zone.removeJoinedRoom(room);
			return;
		}

		// Counted before purging: a room holding 5 users is left with a count of 4, and an empty
		// list gives -1.
		int userCount = room.getUsers().size()-1;
		for(User user: room.getUsers())
		{
			// Every user seen in this room is dropped from the UserManager by name.
			userManager.removeUser(user.getUserName());
		}
		room.purgeUsers();

		room.purgeRoomVariables();

		room.setUserCount(userCount);

		zone.removeJoinedRoom(room);
	}

	/**
	 * The user is looked up before the zone and room checks, and an unknown name gets a fresh
	 * User. Incoming variables are merged before the action is applied, whatever the action.
	 */
	private void onRoomUserUpdateEvent(EsUserUpdateEvent event)
	{
		User user = userManager.userByName(event.getUserName());
		User clone;
		Zone zone = zoneManager.zoneById(event.getZoneId());
		if(zone==null)
		{
			// this shouldn't happen
			return;
		}
		Room room = zone.roomById(event.getRoomId());

		if(room==null)
		{
			// This shouldn't happen
			return;
		}

		if(user==null)
		{
			user = new User();
			user.setUserName(event.getUserName());
		}

		parseUserVariables(user, event.getUserVariables());

		switch(event.getAction())
		{
		case AddUser:
			// The room receives whatever instance addUser returns, not necessarily the object
			// built above.
			clone = userManager.addUser(user);
			room.addUser(clone);
			break;
		case DeleteUser:
			userManager.removeUser(user.getUserName());
			room.removeUser(event.getUserName());
			break;
		case SendingVideoStream:
			// Video changes act only on the user object found or built above.
			user.setIsSendingVideo(true);
			user.setVideoStreamName(event.getVideoStreamName());
			break;
		case StoppingVideoStream:
			user.setIsSendingVideo(false);
			user.setVideoStreamName(null);
			break;
		default:
			break;
		}

	}

	/**
	 * Each field is written only when its updated flag is set, so unflagged fields keep their
	 * current values.
	 */
	private void onUpdateRoomDetailsEvent(EsUpdateRoomDetailsEvent event)
	{
		Zone zone = zoneManager.zoneById(event.getZoneId());
		if(zone==null)
		{
			// this shouldn't happen
			return;
		}
		Room room = zone.roomById(event.getRoomId());

		if(room==null)
		{
			// this shouldn't happen
			return;
		}

		if(event.isCapacityUpdated())
		{
			room.setCapacity(event.getCapacity());
		}
		if(event.isRoomDescriptionUpdated())
		{
			room.setDescription(event.getRoomDescription());
		}
		if(event.isHiddenUpdated())
		{
			room.setIsHidden(event.isHidden());
		}
		if(event.isHasPasswordUpdated())
		{
			room.setHasPassword(event.isHasPassword());
		}
		if(event.isRoomNameUpdated())
		{
			// re-add the room so the zone sees the new name
			room.setName(event.getRoomName());
			// The room is removed by its id, which setName leaves unchanged, and then re-added as
			// the same object.
			zone.removeRoom(room.getId());
			zone.addRoom(room);
		}
	}

	private void onJoinZoneEvent(EsJoinZoneEvent event)
	{
		// An unknown zone is created and registered first. Every listed room is then added through
		// parseAndAddRoom, whether or not the zone was new.
		Zone zone = zoneManager.zoneById(event.getZoneId());
		if(zone==null)
		{
			zone = new Zone();
			zone.setId(event.getZoneId());
			zone.setName(event.getZoneName());
			zoneManager.addZone(zone);
		}

		for(EsRoomListEntry entry : event.getRooms()) 
		{
			parseAndAddRoom(zone, entry);
		}
	}

	private void onLeaveZoneEvent(EsLeaveZoneEvent event)
	{
		// Only the zone entry is dropped here; no users are removed from the UserManager.
		zoneManager.removeZone(event.getZoneId());
	}

	private void onZoneUpdateEvent(EsZoneUpdateEvent event)
	{
		Zone zone = zoneManager.zoneById(event.getZoneId());
		if(zone==null)
		{
			// this shouldn't happen
			return;
		}
		// Looked up for every action but used only by UpdateRoom.
		Room room = zone.roomById(event.getRoomId());

		switch(event.getAction())
		{
		case AddRoom:
			parseAndAddRoom(zone, event.getRoomListEntry());
			break;
		case DeleteRoom:
			zone.removeRoom(event.getRoomId());
			break;
		case UpdateRoom:
			// An UpdateRoom for an unknown room is ignored.
			if(room!=null && event.getRoomListEntry()!=null)
			{
				// The list entry's user count wins when present. For example, an entry reporting 7
				// sets 7; without an entry, getRoomCount() is used instead.
				room.setUserCount(event.getRoomListEntry().getUserCount());
			}
			else if(room!=null)
			{
				room.setUserCount(event.getRoomCount());
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Always builds a new Room from the list entry's id, name, description, capacity, user count
	 * and password flag. The room starts with no users or variables.
	 */
	private void parseAndAddRoom(Zone zone, EsRoomListEntry entry) 
	{
		Room room = new Room();
		room.setId(entry.getRoomId());
		room.setName(entry.getRoomName());
		room.setDescription(entry.getRoomDescription());
		room.setCapacity(entry.getCapacity());
		room.setUserCount(entry.getUserCount());
		room.setHasPassword(entry.isHasPassword());	
		zone.addRoom(room);		
	}

	private void onRoomVariableUpdateEvent(EsRoomVariableUpdateEvent event)
	{
		Zone zone = zoneManager.zoneById(event.getZoneId());
		if(zone==null)
		{
			// this shouldn't happen
			return;
		}
		Room room = zone.roomById(event.getRoomId());

		if(room==null)
		{
			// this shouldn't happen
			return;
		}

		// A missing variable gets a blank object, which is stored in the room only in the
		// VariableCreated case.
		EsRoomVariable roomVariable = room.roomVariableByName(event.getName());
		if(roomVariable==null)
		{
			roomVariable = new EsRoomVariable();
		}

		switch(event.getAction())
		{
		case VariableCreated:
			roomVariable.setName(event.getName());
			roomVariable.setValue(event.getValue());
			roomVariable.setLocked(event.isLocked());
			roomVariable.setPersistent(event.isPersistent());
			room.addRoomVariable(roomVariable);
			break;
		case VariableDeleted:
			room.removeRoomVariable(event.getName());
			break;
		case VariableUpdated:
			// Only the parts flagged as changed are written, in place on the stored variable. This
			// case then falls through into default, which only breaks.
			if(event.isLockStatusChanged())
			{
				roomVariable.setLocked(event.isLocked());
			}
			if(event.isValueChanged())
			{
				roomVariable.setValue(event.getValue());
			}
		default:
			break;
		}
	}

	/**
	 * Precondition: the user must already be known, since the userByName result is dereferenced
	 * directly.
	 */
	private void onUserVariableUpdateEvent(EsUserVariableUpdateEvent event)
	{
		User user = userManager.userByName(event.getUserName());
		EsUserVariable orig;
		EsUserVariable altered = event.getVariable();
		EsUserVariable userVariable = user.userVariableByName(altered.getName());
		if(userVariable==null)
		{
			// an update for an unknown variable is treated as a creation
			if(event.getAction()==EsUserVariableUpdateAction.VariableUpdated)
			{
				// Rewriting the event's action means the switch below takes the creation path.
				event.setAction(EsUserVariableUpdateAction.VariableCreated);
			}
			// In that case the event's own variable object is what gets stored on the user.
			orig = altered;
		}
		else
		{
			orig = userVariable;
		}

		switch(event.getAction())
		{
		case VariableCreated:
			user.addUserVariable(orig);
			break;
		case VariableDeleted:
			user.removeUserVariable(orig.getName());
			break;
		case VariableUpdated:
			// Only the value is copied into the stored variable; its other fields stay as they
			// were.
			orig.setValue(altered.getValue());
			break;
		default:
			break;
		}
	}

	private void onBuddyStatusUpdatedEvent(EsBuddyStatusUpdateEvent event)
	{
		User user = userManager.userByName(event.getUserName());
		if(user==null)
		{
			user = new User();
			user.setUserName(event.getUserName());
		}

		// The instance returned by addBuddy replaces the local reference, so the status changes
		// below land on that object.
		if(!user.getIsBuddy())
		{
			user = userManager.addBuddy(user);
		}

		switch(event.getAction())
		{
		case LoggedIn:
			user.setIsLoggedIn(true);
			// LoggedIn always overwrites the buddy variable, while LoggedOut keeps the previous
			// one when the event carries none.
			user.setBuddyVariable(event.getEsObject());
			break;
		case LoggedOut:
			user.setIsLoggedIn(false);
			if(event.getEsObject()!=null)
			{
				user.setBuddyVariable(event.getEsObject());
			}
			break;
		default:
			break;
		}
	}

	private void onAddBuddiesResponse(EsAddBuddiesResponse response)
	{
		// Same create-or-reuse rule as the login buddy list, but no buddy variable is set here.
		for(String key : response.getBuddiesAdded())
		{
			User current = getUserManager().userByName(key);
			if(current==null)
			{
				current = new User();
				current.setUserName(key);
			}

			if(!current.getIsBuddy())
			{
				getUserManager().addBuddy(current);	
			}
		}
	}

	private void onRemoveBuddiesResponse(EsRemoveBuddiesResponse response)
	{
		for(String key : response.getBuddiesRemoved())
		{
			User current = getUserManager().userByName(key);
			// Names with no known user are ignored.
			if(current!=null)
			{
				getUserManager().removeBuddy(current);
			}
		}
	}

	public UserManager getUserManager() {
		return userManager;
	}

	/**
	 * This call wires the helper to the engine, so it must happen once the ElectroServer's engine
	 * exists and before events flow.
	 */
	public void setEs(ElectroServer es) {
		this.es = es;
		registerListeners();
	}

	public ZoneManager getZoneManager() {
		return zoneManager;
	}

}
