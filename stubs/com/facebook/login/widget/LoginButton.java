/*
 * STAND-IN for the Facebook SDK's login button (com.facebook.login.widget.LoginButton), which is
 * not served. Only the members the app calls. A click logs in through the LoginManager stand-in
 * and hands the result to the registered callback.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.List;

public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Log in with Facebook");
        }
        // A later setOnClickListener replaces this login listener; the SDK's button would log in
        // and call the app's listener as well.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    LoginManager.getInstance().logIn(callback);
                }
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** The login stand-in asks for nothing, so the permissions are not kept. */
    public void setReadPermissions(List<String> permissions) {
    }
}
