/*
 * STAND-IN for a Firebase Cloud Messaging message (com.google.firebase.messaging.RemoteMessage),
 * which is not served. Only the members the app calls. It wraps the extras the push arrives with:
 * "from", the notification part under "title" and "body", and every other string extra as the
 * data payload.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<String, String>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // A key named title or body is always taken as the notification and left out of the
            // data; Firebase keeps those keys when a data payload has them.
            if (value instanceof String && !key.equals("from") && !key.equals("title") && !key.equals("body")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        if (bundle.getString("title") == null && bundle.getString("body") == null) {
            return null;
        }
        return new Notification(bundle.getString("title"), bundle.getString("body"));
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
