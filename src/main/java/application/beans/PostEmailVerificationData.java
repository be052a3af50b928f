/*
 * Gson wrapper for the data after email verification, mapping the "userinfo" key to UserData; null
 * when absent.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostEmailVerificationData {

    @SerializedName("userinfo")
    @Expose
    private UserData userinfo;

    public UserData getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserData userinfo) {
        this.userinfo = userinfo;
    }

}
