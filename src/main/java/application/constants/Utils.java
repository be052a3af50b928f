/*
 * Holds two sets of helpers. The first shows the fixed not-available message, choosing a dialog or
 * a toast by the kind of Context passed. The second sends a Facebook app event tagged with the
 * user's id after an email or mobile verification; both events go through the same private method
 * and differ only in the event name taken from Config.
 */
package application.constants;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import application.log.MyLogger;

import com.facebook.appevents.AppEventsLogger;

/**
 * Shared helpers: the "not available on this app" message and the Facebook verification events.
 */
public class Utils {

    public static final String NOT_ALLOWED_MESSAGE = "Sorry. This feature is not available on this app. Please visit ValroRio to download the complete version of this app.";

    /**
     * Callers mostly pass the application context, which cannot hold a dialog window; the message is
     * then shown as a toast. An Activity gets a dialog with an OK button.
     */
    public static void showNotAllowedDialog(Context context) {
        if (context instanceof Activity) {
            // Not cancelable, so the user can leave only through OK, whose null listener just
            // dismisses the dialog.
            new AlertDialog.Builder(context)
                    .setMessage(NOT_ALLOWED_MESSAGE)
                    .setCancelable(false)
                    .setPositiveButton("OK", null)
                    .show();
        } else {
            MyLogger.toastMessage(context, NOT_ALLOWED_MESSAGE);
        }
    }

    public static void logEmailVerficationEvent(Context context, String uid) {
        logVerificationEvent(context, Config.FACEBOOK_EMAIL_VERIFICATION, uid);
    }

    public static void logMobileVerficationEvent(Context context, String uid) {
        logVerificationEvent(context, Config.FACEBOOK_MOBILE_VERIFICATION, uid);
    }

    private static void logVerificationEvent(Context context, String eventName, String uid) {
        // Each call builds a new logger from the context and a fresh bundle, so no state is kept
        // between events.
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle parameters = new Bundle();
        parameters.putString("distinct_id", uid);
        logger.logEvent(eventName, parameters);
    }
}
