/*
 * STAND-IN for the Facebook SDK's app events logger (com.facebook.appevents.AppEventsLogger),
 * which is not served. Only the members the app calls. Instead of sending each event to Facebook
 * it writes it to the log and keeps it in a list a run or test can read.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    /** Every event logged in this process, as "name parameters". */
    public static final List<String> LOGGED = new ArrayList<String>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        String event = eventName + " " + parameters;
        synchronized (LOGGED) {
            LOGGED.add(event);
        }
        Log.i("AppEventsLogger", event);
    }
}
