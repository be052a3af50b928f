/*
 * Receives Firebase Cloud Messaging pushes, stores each refreshed token and turns incoming
 * messages into local notifications. A notification payload is forwarded inside the app and posted
 * directly only while the app is in the foreground. A data payload is parsed as JSON and its
 * fields are read from a nested "data" object. The stored login details then decide whether
 * tapping the notification opens a screen chosen by the "navigation" code or the login screen.
 * After both payload checks, every received message also sends a system-wide
 * "notify_me_on_notification" broadcast.
 */
package application.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import application.lobby.GameLobby;
import application.login.LoginService;
import application.menu.myaccount.Accounts;
import application.menu.myaccount.viewtransactions.WithdrawHistory;
import application.sharedpreference.MySharedPreference;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    private NotificationUtils notificationUtils;
    MySharedPreference sharedPreference;
    // The push service hands each new token here; Loading and the login requests send it as device_id.
    @Override
    public void onNewToken(String token) {
        new MySharedPreference(this).insertValInToPref("VISITOR_DATA", "USER_TOKEN", token);
    }
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage == null)
            return;
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            handleNotification(remoteMessage.getNotification().getBody(),remoteMessage.getNotification().getTitle());
        }
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            try {
                // If the map's string form does not parse as JSON, the exception is caught and
                // logged here and no data notification is shown.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handleDataMessage(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
        // Sent for every message whatever its payload, and through the global sendBroadcast rather
        // than LocalBroadcastManager, so it is not limited to receivers registered with the local
        // manager.
        final Intent broadintent = new Intent("notify_me_on_notification");
        sendBroadcast(broadintent);
    }
    //handle messages that are in "notification" format
    private void handleNotification(String message, String image) {
        Log.d("handleNotification","TRUE");
        // In the background this method posts nothing itself; only the foreground branch
        // broadcasts the message and builds a notification.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
            // The parameter named image receives the notification title from onMessageReceived and
            // is used here as the content title.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(image)
                    .setContentText(message);
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 means each new foreground notification replaces the previous one
            // instead of stacking.
            mNotificationManager.notify(0 , mBuilder.build());
        }
    }
    //handle messages that are in "data" format
    private void handleDataMessage(JSONObject json) {
        Log.d("handleDataMessage","TRUE");
        Log.e(TAG, "push json: " + json.toString());
        try {
            // Expects a data object holding title, message, is_background, image and timestamp,
            // plus a nested payload with navigation and notification_id. Any missing key makes
            // getString, getBoolean or getJSONObject throw JSONException, which is logged, and no
            // notification is shown. An empty "image" string still passes and later selects the
            // text-only notification.
            JSONObject data = json.getJSONObject("data");
            String title = data.getString("title");
            String message = data.getString("message");
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");
            String navigation = payload.getString("navigation");
            String notification_id = payload.getString("notification_id");
            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);
            Log.e(TAG, "isBackground: " + isBackground);
            Log.e(TAG, "navigation: " + navigation);
            Log.e(TAG, "imageUrl: " + imageUrl);
            Log.e(TAG, "timestamp: " + timestamp);
            Log.e(TAG, "notification_id: " + notification_id);
            checkLogin(title,message,isBackground,imageUrl,timestamp,navigation,notification_id);
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }
    private void checkLogin(String title, String message, boolean isBackground, String imageUrl,
                            String timestamp,String navigation,String notification_id){
        // Reads the stored credentials afresh on each message, so a login or logout made since the
        // last push decides where this notification leads.
        sharedPreference = new MySharedPreference(this);
        final String user_name = sharedPreference.getValFromPref("USER_DATA","USER_NAME","");
        final String user_password = sharedPreference.getValFromPref("USER_DATA","USER_PASSWORD","");
        final String user_social_login_id = sharedPreference.getValFromPref("USER_DATA","USER_SOCIAL_ID","");
        Intent resultIntent;
        // A user counts as logged in with a non-empty name and password, or else a non-empty
        // social login id; e.g. name "x" with an empty password and an empty social id falls
        // through to LoginService.
        if(user_name.length() != 0 && user_password.length() != 0){
            Log.d("LOGGED IN USER","TRUE1");
            resultIntent = navigateToActivity(navigation);
        }else if(user_social_login_id.length() != 0){
            Log.d("LOGGED IN USER","TRUE2");
            resultIntent = navigateToActivity(navigation);
        }else{
            Log.d("LOGGED IN USER","FALSE");
            resultIntent = new Intent(this, LoginService.class);
        }
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extras carry the message, the notification id and the navigation code to whichever
        // activity the notification opens.
        final Bundle bundle = new Bundle();
        bundle.putString("NotificationMessage", message);
        bundle.putString("notification_id", notification_id);
        bundle.putString("navigation", navigation);
        resultIntent.putExtras(bundle);
        // An empty or null image URL chooses the text-only notification; any other value is passed
        // on for the big-image style.
        if (TextUtils.isEmpty(imageUrl)) {
            showNotificationMessage(getApplicationContext(), title, message, timestamp, resultIntent);
        } else {
            showNotificationMessageWithBigImage(getApplicationContext(), title, message, timestamp, resultIntent, imageUrl);
        }
    }
    /**
     * Codes "3" and "6" open WithdrawHistory, "12" opens Accounts, and every other code, including
     * unknown ones, opens GameLobby; e.g. "7" yields a GameLobby intent.
     */
    private Intent navigateToActivity(String navigation){
        Intent intent;
        switch (navigation){
            case "1":
                intent = new Intent(this, GameLobby.class);
                break;
            case "2":
                intent = new Intent(this, GameLobby.class);
                break;
            case "3":
                intent = new Intent(this, WithdrawHistory.class);
                break;
            case "4":
                intent = new Intent(this, GameLobby.class);
                break;
            case "5":
                intent = new Intent(this, GameLobby.class);
                break;
            case "6":
                intent = new Intent(this, WithdrawHistory.class);
                break;
            case "7":
                intent = new Intent(this, GameLobby.class);
                break;
            case "8":
                intent = new Intent(this, GameLobby.class);
                break;
            case "9":
                intent = new Intent(this, GameLobby.class);
                break;
            case "10":
                intent = new Intent(this, GameLobby.class);
                break;
            case "11":
                intent = new Intent(this, GameLobby.class);
                break;
            case "12":
                intent = new Intent(this, Accounts.class);
                break;
            default:
                intent = new Intent(this, GameLobby.class);
        }
        return intent;
    }
    // Showing notification with text only
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // Together these flags make a tap start the target in a new task, with any existing task
        // for it cleared first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }
    // Showing notification with text and image
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        // Uses the same flag handling as the text-only path; the image URL goes to
        // NotificationUtils along with the title, message, timestamp and target intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }
}
