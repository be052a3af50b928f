/*
 * Filled by Gson from the annotated keys; with no setters, its fields are written by reflection,
 * and a reply lacking "error" reads as false, the same as success.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The forgot-password reply {error, message}.
 */
public class ForgotPassword {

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
