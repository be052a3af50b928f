/*
 * Wraps the code that the reply's "verification_code" key carries; it is null when the key is
 * missing.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of a send-verification-code reply.
 */
public class MobileVerificationData {

    @SerializedName("verification_code")
    @Expose
    private String verificationCode;

    public String getVerificationCode() {
        return verificationCode;
    }
}
