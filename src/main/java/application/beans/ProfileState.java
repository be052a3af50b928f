/*
 * One state entry. Gson fills all three fields from capitalised keys, which must match in case,
 * and leaves any missing one null. countryId comes from the same "Country_id" key that
 * ProfileCountry uses, so the two lists can be matched on it.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state of the profile reply's state list.
 */
public class ProfileState {

    @SerializedName("State_id")
    @Expose
    private String stateId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Country_id")
    @Expose
    private String countryId;

    public String getStateId() {
        return stateId;
    }

    public String getName() {
        return name;
    }

    public String getCountryId() {
        return countryId;
    }
}
