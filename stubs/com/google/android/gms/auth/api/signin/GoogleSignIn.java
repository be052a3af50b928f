/*
 * STAND-IN for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignIn), which is not
 * served. Only the members the app calls, plus the account to sign in with: the stand-in signs
 * nobody in by itself. A test or run sets {@link #account}; the sign-in's result then answers with
 * that account, and as a cancelled sign-in while none is set.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    /** Status code of a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 1;

    /** The Google account the next sign-in answers with; null: the sign-in is cancelled. */
    public static GoogleSignInAccount account;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (account == null) {
            // The failure carries status 1, where a real cancelled sign-in carries 12501,
            // GoogleSignInStatusCodes.SIGN_IN_CANCELLED.
            return new Task<GoogleSignInAccount>(null, new ApiException(SIGN_IN_CANCELLED, "Sign in cancelled"));
        }
        return new Task<GoogleSignInAccount>(account, null);
    }
}
