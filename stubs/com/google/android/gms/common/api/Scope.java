/*
 * STAND-IN for Google Play services' OAuth scope (com.google.android.gms.common.api.Scope), which
 * is not served.
 */
package com.google.android.gms.common.api;

public class Scope {

    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
