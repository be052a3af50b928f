/*
 * STAND-IN for Google Play services' connection result (com.google.android.gms.common.ConnectionResult),
 * which is not served. Only the members the app names.
 */
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
