/*
 * Keeps a name-keyed registry of users with reference counts, so several callers can add and
 * remove the same user independently. addUser registers a user or reuses the stored one, and
 * raises its count. removeUser lowers the count and deletes the entry only at zero, and only when
 * the user is neither me nor a buddy.
 */
package com.galvitix.electroserver5.client.user;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class manages all aspects of a User object. With reference counting,
 * properties of the Me, and Buddy users can be updated by both the system and
 * direct user requests simultaneously.
 * 
 * For instance, if a buddy goes in and out a room, the system may request that
 * the User be removed from the User manager, while at the same time the user
 * removes this buddy as well.
 * 
 * At the same time, a buddy list may be modified at the UI code level, while
 * user variables are also manipulated at the core level.
 */
public class UserManager {
    private User me;   //This is the current user
    /**
     * This is a map that holds the info of all the users
     * with their names
     */
    private Map<String, User> usersByName =
        new ConcurrentHashMap<String, User>();

    /**
     * This is a method checks if the given user exists in the UserManager
     *
     * @param userName
     * @return
     */
    public boolean doesUserExist(String userName) {
        return usersByName.containsKey(userName);
    }

    /**
     * This method passes the given buddy to addUser and marks
     * the resulting user as a buddy
     *
     * @param buddy
     * @return
     */
    public User addBuddy(User buddy) {
        // addUser may return an instance that was already stored, so the argument's buddy variable
        // is copied onto that instance before it is flagged as a buddy.
        User user = addUser(buddy);
        user.setBuddyVariable(buddy.getBuddyVariable());
        user.setIsBuddy(true);
        return user;
    }

    /**
     * This is a method to remove the buddy
     *
     * @param buddy
     */
    public void removeBuddy(User buddy) {
        // The flag is cleared on the object passed in. removeUser then looks up the stored user by
        // name, so the entry goes only if that stored instance is no longer flagged as buddy or
        // me.
        buddy.setIsBuddy(false);
        removeUser(buddy.getUserName());
    }

    /**
     * This is a method to add the uses to list of user
     * and then increment their references
     *
     * @param user
     */
    public User addUser(User user) {
        //check if it is current user
        if (user.getIsMe()) {
            // me is set to the argument even when a different instance with that name is already
            // stored and is the one returned.
            me = user;
        }


        String userName = user.getUserName();
        // If the name already exists, the argument is discarded and the stored instance is counted
        // and returned. A null name throws NullPointerException.
        if (doesUserExist(userName)) {
            user = userByName(userName);
        } else {
            usersByName.put(userName, user);
        }

        user.incrementReferences();
        return user;
    }

    /**
     * This is a method to remove the given user. The remove method
     * is based on the user name.
     *
     * @param userName
     */
    public void removeUser(String userName) {
        if (doesUserExist(userName)) {
            User user = userByName(userName);
            // The count drops even for me and buddies, which are never removed here. For example,
            // a user added twice has a count of 2. The first removeUser leaves 1 and keeps the
            // entry; the second reaches 0 and removes it.
            if (user.decrementReferences() <= 0 && !user.getIsMe() &&
                !user.getIsBuddy()) {
                reallyRemoveUser(user);
            }
        }
    }

    /**
     * This is actual method that removes the given user
     * from the list
     * @param user
     */
    private void reallyRemoveUser(User user) {
                usersByName.remove(user.getUserName());
    }

    /**
     * This is method that returns the user info by their name
     *
     * @param userName
     * @return
     */
    public User userByName(String userName) {
        return usersByName.get(userName);
    }

    public User getMe() {
        return me;
    }

    public void setMe(User me) {
        this.me = me;
    }


    /**
     * This is the method to get all known users as a collection,
     * or null if there are none
     *
     * @return
     */
    public Collection<User> getUsers() {
        Collection<User> users = usersByName.values();
        // An empty registry yields null; otherwise the result is a live view of the map's values.
        if ((users != null) && !users.isEmpty()) {
            return users;
        } else {
            return null;
        }
    }

    /**
     * This method takes the users and creates a list of buddy users
     *
     * @return
     */
    public Collection<User> getBuddies() {
        Collection<User> users = usersByName.values();
        if ((users != null) && !users.isEmpty()) {
            // Builds a snapshot list at call time. It returns null both when there are no users
            // and when none of them is a buddy.
            Collection<User> buddies = new ArrayList<User>();
            for (User user : users) {
                if (user.getIsBuddy()) {
                    buddies.add(user);
                }
            }
            if (buddies.isEmpty()) {
                return null;
            } else {
                return buddies;
            }
        } else {
            return null;
        }
    }
}
