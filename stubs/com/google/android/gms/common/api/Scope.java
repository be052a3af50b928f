/*
 * STAND-IN for Google Play services' OAuth scope (com.google.android.gms.common.api.Scope), which
 * is not served. Only the constructor the app calls; the sign-in stand-in asks for no scope.
 */
package com.google.android.gms.common.api;

public class Scope {

    public Scope(String scopeUri) {
    }
}
