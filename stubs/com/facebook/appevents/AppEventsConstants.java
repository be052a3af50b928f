/*
 * STAND-IN for the Facebook SDK's event name constants (com.facebook.appevents.AppEventsConstants).
 * Only the name the app uses.
 */
package com.facebook.appevents;

public class AppEventsConstants {

    /**
     * The SDK's value is fb_mobile_complete_registration.
     */
    public static final String EVENT_NAME_COMPLETED_REGISTRATION = "completed registration";
}
