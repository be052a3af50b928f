/*
 * STAND-IN for Firebase Cloud Messaging's service (com.google.firebase.messaging.FirebaseMessagingService),
 * which is not served. An android Service, started as the push service starts it: an intent with
 * action ACTION_NEW_TOKEN and the extra "token" hands the device's token to onNewToken; an intent
 * with action ACTION_MESSAGE delivers a message whose extras are the push's (see RemoteMessage)
 * to onMessageReceived. Each is handled on the thread that starts the service.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGE = "standin.push.MESSAGE";
    public static final String ACTION_NEW_TOKEN = "standin.push.NEW_TOKEN";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else if (intent != null && ACTION_MESSAGE.equals(intent.getAction()) && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
