/*
 * Gson fills the flag and message by reflection. Because a missing "error" reads false, a reply
 * without that key cannot be told apart from one saying the value is free.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The duplicate email/mobile check reply; error is true when the value is taken.
 */
public class UserDuplicateMailCheck {

    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
