/*
 * Gson target for a profile reply. It maps "userinfo" to UserData and the "states" and "countries"
 * arrays to lists of ProfileState and ProfileCountry.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileData {

    @SerializedName("userinfo")
    @Expose
    private UserData userinfo;
    /**
     * Both lists start as null and stay null when their keys are missing, so callers check for
     * null before iterating or indexing.
     */
    @SerializedName("states")
    @Expose
    private ArrayList<ProfileState> states = null;
    @SerializedName("countries")
    @Expose
    private ArrayList<ProfileCountry> countries = null;

    public UserData getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserData userinfo) {
        this.userinfo = userinfo;
    }

    public ArrayList<ProfileState> getStates() {
        return states;
    }

    public void setStates(ArrayList<ProfileState> states) {
        this.states = states;
    }

    public ArrayList<ProfileCountry> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<ProfileCountry> countries) {
        this.countries = countries;
    }

}
