/*
 * Holds one user's client-side state: name, me and buddy flags, user variables keyed by name,
 * video streaming state, an optional buddy variable and a reference count. Several getters gate
 * their answer on a flag. The video stream name shows only while video is being sent, and the
 * login state and buddy variable show only while the user is a buddy. UserManager drives the
 * reference count to decide when the user can be dropped.
 */
package com.galvitix.electroserver5.client.user;

import com.galvitix.electroserver5.client.api.EsUserVariable;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class represents a given user, it is used by the UserManager
 * class.The get methods return the appopriate data based on whether this
 * is a Me, a Buddy, or any old users. 
 */
public class User {
    private String userName;
    private boolean isMe = false;
    /**
     * Starts as true, but getIsLoggedIn reports it only while isBuddy is set.
     */
    private boolean isLoggedIn = true;
    private boolean isBuddy = false;
    /**
     * These are users variablses for this user
     */
    private Map<String, EsUserVariable> userVariablesByName =
        new ConcurrentHashMap<String, EsUserVariable>();
    /**
     * This is the video stream name.
     */
    private String videoStreamName = null;
    /**
     * The is video indicator. Used to indicate whether this user is
     * currently transmitting video
     */
    private boolean isSendingVideo = false;
    /**
     * Counts holders registered through incrementReferences; UserManager drops the user only after
     * a decrement brings this to zero or below.
     */
    private AtomicInteger references = new AtomicInteger(0);
    private EsObject buddyVariable;

    /**
     * This is a method to add a user variable, stored by its name.
     *
     * @param userVariable
     */
    public void addUserVariable(EsUserVariable userVariable) {
        // A second variable with the same name replaces the first. A null name throws
        // NullPointerException, because ConcurrentHashMap rejects null keys.
        userVariablesByName.put(userVariable.getName(), userVariable);
    }

    /**
     * This is a method to remove a user variable by its name.
     *
     * @param name
     */
    public void removeUserVariable(String name) {
        userVariablesByName.remove(name);
    }

    /**
     * This is a method to provide a user variable.
     * It provides a user variable based on a user variabele name. 
     *
     * @param name
     * @return
     */
    public EsUserVariable userVariableByName(String name) {
        // Returns null when no variable of that name is stored.
        return userVariablesByName.get(name);
    }

    /**
     * Getter method to return the user name
     *
     * @return
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Setter method to set the given user name
     *
     * @param userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Getter method to return whether a user is Me. If the user is Me then
     * it will return true.
     *
     * @return
     */
    public boolean getIsMe() {
        return isMe;
    }

    /**
     * Setter method to set whether the current user is Me
     *
     * @param isMe
     */
    public void setIsMe(boolean isMe) {
        this.isMe = isMe;
    }

    /**
     * Getter method to return whether a user is buddy. If the user is buddy
     * then it will return true
     *
     * @return
     */
    public boolean getIsBuddy() {
        return isBuddy;
    }

    /**
     * Setter method to set whether the current user is Buddy
     *
     * @param isBuddy
     */
    public void setIsBuddy(boolean isBuddy) {
        this.isBuddy = isBuddy;
    }

    /**
     * This is a method fo returning user variables, or null if there are none
     *
     * @return
     */
    public Collection<EsUserVariable> getUserVariables() {
        Collection<EsUserVariable> userVariables =
            userVariablesByName.values();
        // The values() view is never null, so an empty map is turned into null here. A non-empty
        // result is a live view that reflects later additions and removals.
        if ((userVariables != null) && !userVariables.isEmpty()) {
            return userVariables;
        } else {
            return null;
        }
    }

    /**
     * A method to get the video stream name of a given user, or null
     * if the user is not sending video
     *
     * @return
     */
    public String getVideoStreamName() {
        // The stored name is kept while sending is off, and turning sending back on exposes it
        // again.
        if (!isSendingVideo) {
            return null;
        }
        return videoStreamName;
    }

    /**
     * A method to set the video stream name of a given user
     *
     * @param videoStreamName
     */
    public void setVideoStreamName(String videoStreamName) {
        this.videoStreamName = videoStreamName;
    }

    /**
     * The geter method for whether a given user is sending
     * video or not
     *
     * @return
     */
    public boolean getIsSendingVideo() {
        return isSendingVideo;
    }

    /**
     * This is a setter method to set the whether a user is 
     * sending a video
     *
     * @param isSendingVideo
     */
    public void setIsSendingVideo(boolean isSendingVideo) {
        this.isSendingVideo = isSendingVideo;
    }

    /**
     * The getter method for whether a buddy is logged in; always false
     * for users that are not buddies
     *
     * @return
     */
    public boolean getIsLoggedIn() {
        if (getIsBuddy()) {
            return isLoggedIn;
        } else {
            return false;

        }
    }

    /**
     * The setter method for whether a user is logged in or not
     *
     * @param isLoggedIn
     */
    public void setIsLoggedIn(Boolean isLoggedIn) {
        // The boxed argument is unboxed on assignment, so passing null throws
        // NullPointerException.
        this.isLoggedIn = isLoggedIn;
    }


    /**
     * The geter method for a buddy variable of the current user
     *
     * @return
     */
    public EsObject getBuddyVariable() {
        // The stored variable survives while isBuddy is cleared, and it reappears if the user
        // becomes a buddy again.
        if (getIsBuddy()) {
            return buddyVariable;
        } else {
            return null;

        }
    }

    /**
     * The setter method for a buddy variable of the current user
     *
     * @param buddyVariable
     */
    public void setBuddyVariable(EsObject buddyVariable) {
        this.buddyVariable = buddyVariable;
    }


    /**
     * Hands out the live counter, so changes made through it bypass incrementReferences.
     */
    public AtomicInteger getReferences() {
        return references;
    }

    public void incrementReferences() {
        // If the counter is null, a fresh one is created, so this call brings the count to 1.
        if (references == null){
            references = new AtomicInteger(0);
        }
        references.incrementAndGet();
    }

    public int decrementReferences() {
        // Returns the count after decrementing. Nothing here stops it going below zero, and
        // removeUser treats every value at or below zero alike.
        return references.decrementAndGet();
    }
}
