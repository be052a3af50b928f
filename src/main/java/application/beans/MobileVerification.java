/*
 * Gson fills error and the nested data object. When "data" is absent, getData() returns null, so
 * getData().getVerificationCode() needs a null check first.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The send-verification-code reply {error, data:{verification_code}}.
 */
public class MobileVerification {

    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("data")
    @Expose
    private MobileVerificationData data;

    public boolean getError() {
        return error;
    }

    public MobileVerificationData getData() {
        return data;
    }
}
