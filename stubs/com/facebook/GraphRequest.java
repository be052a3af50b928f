/*
 * STAND-IN for the Facebook SDK's Graph API request (com.facebook.GraphRequest), which is not
 * served. Only the members the app calls. A "me" request is answered, on the main thread, with the
 * fields asked for (the "fields" parameter) of the account the token belongs to.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = null;
                String error = null;
                if (accessToken == null) {
                    error = "no access token";
                } else {
                    me = new JSONObject();
                    String fields = parameters.getString("fields");
                    JSONObject account = accessToken.getAccount();
                    for (String field : (fields == null ? "id,name" : fields).split(",")) {
                        try {
                            // A field is looked up by its whole name, so a field with modifiers
                            // such as picture.type(large) finds nothing and is left out, where the
                            // Graph API would expand it.
                            me.putOpt(field.trim(), account.opt(field.trim()));
                        } catch (JSONException e) {
                            error = e.toString();
                        }
                    }
                }
                callback.onCompleted(me, new GraphResponse(me, error));
            }
        });
    }
}
