/*
 * Gson fills profile, email and mobile from keys of the same name. An absent key leaves the flag
 * at 0, indistinguishable from a step the reply marked as done.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The KYC steps of the game module: 1 means the step is still owed.
 */
public class KycModuleGame {

    @SerializedName("profile")
    @Expose
    private int profile;
    @SerializedName("email")
    @Expose
    private int email;
    @SerializedName("mobile")
    @Expose
    private int mobile;

    public int getProfile() {
        return profile;
    }

    public int getEmail() {
        return email;
    }

    public int getMobile() {
        return mobile;
    }
}
