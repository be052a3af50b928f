/*
 * STAND-IN for the Facebook SDK's access token (com.facebook.AccessToken), which is not served.
 * Only the members the app calls, plus what the other Facebook stand-ins need. A token belongs to
 * the account the login stand-in signed in (see LoginManager.account); the current token is the
 * one of the last sign-in, null after logOut().
 */
package com.facebook;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AccessToken {

    private static AccessToken currentAccessToken;
    static final List<AccessTokenTracker> trackers = new ArrayList<AccessTokenTracker>();

    private final JSONObject account;

    public AccessToken(JSONObject account) {
        this.account = account;
    }

    /** The Graph API "me" object of the account this token belongs to. */
    JSONObject getAccount() {
        return account;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        AccessToken old = currentAccessToken;
        currentAccessToken = accessToken;
        // Trackers are called at once on this thread, even when the token is unchanged; the SDK
        // tells them through a broadcast.
        for (AccessTokenTracker tracker : new ArrayList<AccessTokenTracker>(trackers)) {
            tracker.onCurrentAccessTokenChanged(old, accessToken);
        }
    }
}
