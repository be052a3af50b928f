/*
 * Gson maps the reply's error, message and data keys onto these fields by reflection. A missing
 * "data" leaves getData() null, so callers must check error and null before reading the user.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The login, social login and profile-completion reply {error, message, data:{user, kyc}}.
 */
public class Kyc {

    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private UserData data;

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public UserData getData() {
        return data;
    }
}
