/*
 * STAND-IN for the Facebook SDK's Graph API response (com.facebook.GraphResponse), which is not
 * served. It holds the answered object, or the error when there is none.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    @Override
    public String toString() {
        return error == null ? "answer " + jsonObject : "error " + error;
    }
}
