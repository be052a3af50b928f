/*
 * Gson matches the capitalised keys "Country_id" and "Name" exactly, since its name matching is
 * case-sensitive. The id stays text and is null when absent.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One country of the profile reply's country list.
 */
public class ProfileCountry {

    @SerializedName("Country_id")
    @Expose
    private String countryId;
    @SerializedName("Name")
    @Expose
    private String name;

    public String getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }
}
