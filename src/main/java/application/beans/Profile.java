/*
 * Gson fills the flag and a ProfileData holding the user and the state and country lists;
 * getData() is null when the reply has no "data".
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The profile reply {error, data:{userinfo, states, countries}}.
 */
public class Profile {

    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("data")
    @Expose
    private ProfileData data;

    public boolean getError() {
        return error;
    }

    public ProfileData getData() {
        return data;
    }
}
