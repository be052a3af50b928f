/*
 * STAND-IN for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which is not
 * served. Only the members the app calls. Instead of sending each event to Firebase it writes it
 * to the log and keeps it in a list a run or test can read.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    /** Every event logged in this process, as "name parameters". */
    public static final List<String> LOGGED = new ArrayList<String>();

    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        String event = name + " " + params;
        synchronized (LOGGED) {
            LOGGED.add(event);
        }
        Log.i("FirebaseAnalytics", event);
    }
}
