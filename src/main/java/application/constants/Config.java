/*
 * Holds app-wide constants and two static helpers. The constants are analytics event and property
 * names, a push topic, broadcast filter actions and notification ids. getAndroidDeviceID picks an
 * identifier either from stored preferences or from the device, and showMixpanelNotification
 * forwards to the Mixpanel people API.
 */
package application.constants;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import application.sharedpreference.MySharedPreference;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class Config {

    public static final String FACEBOOK_MOBILE_VERIFICATION = "MobileVerificationApp";
    public static final String FACEBOOK_EMAIL_VERIFICATION = "EmailVerificationApp";
    public static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";
    public static final String MIXPANNEL_BOUNUS_CODE = "Bonus Code used-App";
    public static final String MIXPANNEL_EMAIL_VERIFICATION = "Done Email Verification-App";
    public static final String MIXPANNEL_GAME_TABLE_OPEN = "Game table opened-App";
    public static final String MIXPANNEL_LAST_SIGNIN = "Last sign in-App";
    public static final String MIXPANNEL_MOBILE_VERIFICATION = "Done Mobile verification-App";
    public static final String MIXPANNEL_PLAYED_RUMMY_FREE = "Played free game rummy-App";
    public static final String MIXPANNEL_PLAYED_RUMMY_REAL = "Played Real money game rummy-App";
    public static final String MIXPANNEL_PROFILE_COMPLETION = "Profile Completion-App";
    public static final String MIXPANNEL_RAISE_TICKET = "Raised ticket-App";
    public static final String MIXPANNEL_SOCIAL_DIRECT = "Android App Direct Registration";
    public static final String MIXPANNEL_SOCIAL_FACEBOOK = "Android App Facebook Registration";
    public static final String MIXPANNEL_SOCIAL_GOOGLE = "Android App G+ Registration";
    public static final String MIXPANNEL_COMPLETE_REGISTRATION = "Complete Registrations-App";
    public static final String ANDROID_APP = "Android App";
    public static final String MIXPANNEL_USERID = "User ID";
    public static final String MIXPANNEL_ADD_CASH_OPEN = "Add cash page visit-App";
    public static final String MIXPANNEL_WITHDRAW_INFORMATION = "Withdrawal information-App";
    public static final String MIXPANNEL_REGISTER_DATE = "registerdDate";
    public static final String MIXPANNEL_REGISTER_UID = "uid";
    public static final String MIXPANNEL_REGISTER_DISTINCT_UID = "distinct_id";
    public static final String MIXPANNEL_REFERRED_FRIENDS = "Referred friends-App";
    /**
     * The leading dollar sign follows Mixpanel's naming for its reserved properties, such as
     * $browser.
     */
    public static final String MIXPANNEL_BROWSER = "$browser";


    /**
     * These Google Analytics names carry the same text as the matching MIXPANNEL constants, so the
     * two sets of event names stay identical.
     */
    public static final String GOOGLE_ANLY_MOBILE_VERIFICATION = "Done Mobile verification-App";
    public static final String GOOGLE_ANLY_EMAIL_VERIFICATION = "Done Email Verification-App";

    public static final String GOOGLE_ANLY_SOCIAL_DIRECT = "Android App Direct Registration";
    public static final String GOOGLE_ANLY_SOCIAL_FACEBOOK = "Android App Facebook Registration";
    public static final String GOOGLE_ANLY_SOCIAL_GOOGLE = "Android App G+ Registration";
    public static final String GOOGLE_ANLY_UID = "uid";
    public static final String GOOGLE_ANLY_ACTION_TYPE = "actionType";
    public static final String GOOGLE_ANLY_REGISTER_DATE = "registerdDate";


    // global topic to receive app wide push notifications
    public static final String TOPIC_GLOBAL = "global";

    // broadcast receiver intent filters
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    /**
     * A sender and a receiver must use exactly the same string for a broadcast to match the
     * filter.
     */
    public static final String PUSH_NOTIFICATION = "pushNotification";

    // id to handle the notification in the notification tray
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    /**
     * Returns the stored user id, or the device's ANDROID_ID if none is stored
     */
    public static String getAndroidDeviceID(Context context) {

        // Reads USER_ID from USER_DATA, defaulting to an empty string when nothing is stored.
        String Uid=new MySharedPreference(context).getValFromPref("USER_DATA", "USER_ID", "");
        // The test is length greater than one, so a one-character id such as "7" falls back to
        // ANDROID_ID, just as the empty default does.
        if(Uid.length()>1) {
            return Uid;
        }else {

            // ANDROID_ID is read from the secure settings table through the context's
            // ContentResolver.
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * Asks the Mixpanel people API to show a pending in-app notification over the given activity
     * if one is available; nothing is stored here.
     */
    public static void showMixpanelNotification(MixpanelAPI mixpanelAPI, Activity activity){
        mixpanelAPI.getPeople().showNotificationIfAvailable(activity);
    }
}
