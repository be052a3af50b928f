/*
 * STAND-IN for Mixpanel's analytics client (com.mixpanel.android.mpmetrics.MixpanelAPI), which is
 * not served. Only the members the app calls. Events are queued per token in this process; flush()
 * writes them to the log instead of sending them to Mixpanel; people properties are logged as set.
 * There is no Mixpanel server, so no in-app notification is ever available.
 */
package com.mixpanel.android.mpmetrics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixpanelAPI {

    private static final Map<String, MixpanelAPI> instances = new HashMap<String, MixpanelAPI>();

    private final String token;
    private String distinctId;
    private final List<String> queue = new ArrayList<String>();
    private final People people = new People();

    private MixpanelAPI(String token) {
        this.token = token;
    }

    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI api = instances.get(token);
        if (api == null) {
            api = new MixpanelAPI(token);
            instances.put(token, api);
        }
        return api;
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        // Before identify() the id prints as null; Mixpanel's client would use a generated
        // anonymous id.
        queue.add(eventName + " distinct_id=" + distinctId + (properties == null ? "" : " " + properties));
    }

    public synchronized void flush() {
        for (String event : queue) {
            Log.i("MixpanelAPI", token + ": " + event);
        }
        queue.clear();
    }

    public People getPeople() {
        return people;
    }

    /** The people profile of the identified user. */
    public class People {

        private String peopleId;

        public void identify(String distinctId) {
            peopleId = distinctId;
        }

        public void set(String property, Object value) {
            // People updates are logged at once and not held for flush(), unlike Mixpanel's
            // client, which queues them.
            Log.i("MixpanelAPI", token + ": people " + peopleId + " " + property + "=" + value);
        }

        public void showNotificationIfAvailable(Activity parent) {
        }
    }
}
