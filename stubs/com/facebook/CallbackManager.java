/*
 * STAND-IN for the Facebook SDK's callback manager (com.facebook.CallbackManager), which is not
 * served. Only the members the app calls. The login stand-in answers its callback directly and
 * starts no Facebook screen, so no activity result ever belongs to it.
 */
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
