/*
 * STAND-IN for the Facebook SDK's entry point (com.facebook.FacebookSdk), which is not served.
 * Only the members the app calls. There is nothing to set up, so initialising reports back at once.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    public interface InitializeCallback {
        void onInitialized();
    }

    public static synchronized void sdkInitialize(Context applicationContext, InitializeCallback callback) {
        if (callback != null) {
            callback.onInitialized();
        }
    }
}
