/*
 * STAND-IN for the Facebook SDK's app events logger (com.facebook.appevents.AppEventsLogger),
 * which is not served. Only the members the app calls. Instead of sending each event to Facebook
 * it writes it to the log.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i("AppEventsLogger", eventName + " " + parameters);
    }
}
