/*
 * Gson sets error and data by reflection from the keys named in the annotations. data is null if
 * the reply omits it, so check error and null before reading the user info.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The email code check reply {error, data:{userinfo}}.
 */
public class PostEmailVerificationCode {

    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("data")
    @Expose
    private PostEmailVerificationData data;

    public boolean getError() {
        return error;
    }

    public PostEmailVerificationData getData() {
        return data;
    }
}
