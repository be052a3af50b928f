/*
 * STAND-IN for the Facebook SDK's token tracker (com.facebook.AccessTokenTracker), which is not
 * served. Only the members the app calls: once tracking, it is told of each change of the current
 * token.
 */
package com.facebook;

/**
 * Constructing one does not start tracking here; the SDK's constructor does.
 */
public abstract class AccessTokenTracker {

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void startTracking() {
        if (!AccessToken.trackers.contains(this)) {
            AccessToken.trackers.add(this);
        }
    }
}
