/*
 * STAND-IN for the Facebook SDK's login manager (com.facebook.login.LoginManager), which is not
 * served. Only the members the app calls, plus the account to sign in with: the stand-in signs
 * nobody in by itself. A test or run sets {@link #account} (a Graph API "me" object: id, name,
 * first_name, last_name, email, gender, picture.data.url); a login then answers with that account,
 * and as a cancelled login while none is set.
 */
package com.facebook.login;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

public class LoginManager {

    /** The Facebook account the next login answers with; null: the login is cancelled. */
    public static JSONObject account;

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
        // Only the token is cleared; the SDK's logOut also clears the current profile.
        AccessToken.setCurrentAccessToken(null);
    }

    /** Signs in the set account and tells the callback; cancelled when no account is set. */
    public void logIn(FacebookCallback<LoginResult> callback) {
        if (account == null) {
            callback.onCancel();
            return;
        }
        AccessToken token = new AccessToken(account);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token));
    }
}
