/*
 * Filled by Gson through reflection from the "error" and "data" keys. A reply without "data"
 * leaves getData() null, and one without "error" reads as false.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The mobile code check reply {error, data:{userinfo}}.
 */
public class PostMobileVerificationCode {

    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("data")
    @Expose
    private PostMobileVerificationData data;

    public boolean getError() {
        return error;
    }

    public PostMobileVerificationData getData() {
        return data;
    }
}
