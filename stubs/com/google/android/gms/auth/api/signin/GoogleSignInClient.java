/*
 * STAND-IN for the Google sign-in client (com.google.android.gms.auth.api.signin.GoogleSignInClient),
 * which is not served. Only the member the app calls: the intent of the sign-in screen, whose
 * result the app hands to GoogleSignIn.getSignedInAccountFromIntent.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    public Intent getSignInIntent() {
        return new Intent("standin.signin.GOOGLE");
    }
}
