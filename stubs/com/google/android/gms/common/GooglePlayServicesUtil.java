/*
 * STAND-IN for Google Play services' availability check (com.google.android.gms.common.GooglePlayServicesUtil),
 * which is not served. Only the members the app calls. The services the app uses are the stand-ins
 * compiled with it, so they are always there.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public static boolean isUserRecoverableError(int errorCode) {
        // Only SERVICE_MISSING counts here; Play services also treat update required and disabled
        // as recoverable.
        return errorCode == ConnectionResult.SERVICE_MISSING;
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (" + errorCode + ").")
                .setPositiveButton("OK", null)
                .create();
    }
}
