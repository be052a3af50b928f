/*
 * Gson fills every field from the keys named in the annotations. Because Gson matches names
 * exactly, a reply that sends "status" instead of "Status" leaves the field null. There are no
 * setters, so instances come only from deserialisation, and each getter returns null for any key
 * the reply left out. The nested balance object goes into a UserBalance, read through
 * getUserBalance().
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as the login, register, profile and verification replies give it. The reply's "kyc"
 * object sits beside these fields and is read raw by the screens.
 */
public class UserData {

    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * An Integer rather than an int, so a missing "Session_id" stays null; unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("Session_id")
    @Expose
    private Integer sessionId;
    @SerializedName("Uid")
    @Expose
    private String uid;
    @SerializedName("Username")
    @Expose
    private String username;
    /**
     * Alone among these keys, "userBalance" is camel-cased, and the reply must use exactly this
     * case for the object to be filled.
     */
    @SerializedName("userBalance")
    @Expose
    private UserBalance userBalance;
    @SerializedName("First_name")
    @Expose
    private String firstName;
    @SerializedName("Last_name")
    @Expose
    private String lastName;
    @SerializedName("Date_of_birth")
    @Expose
    private String dateOfBirth;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * Pancard, address, city and pincode are held exactly as the reply sends them; nothing here
     * checks their format or length.
     */
    @SerializedName("Pancard")
    @Expose
    private String pancard;
    @SerializedName("Address_line1")
    @Expose
    private String addressLine1;
    @SerializedName("Address_line2")
    @Expose
    private String addressLine2;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("City_name")
    @Expose
    private String cityName;
    @SerializedName("Pincode")
    @Expose
    private String pincode;
    /**
     * Email_status and Mobile_status are kept as text, so any check on them is a string comparison
     * made by callers, not a boolean test here.
     */
    @SerializedName("Email_status")
    @Expose
    private String emailStatus;
    @SerializedName("Mobile_status")
    @Expose
    private String mobileStatus;
    @SerializedName("Country_id")
    @Expose
    private String countryId;
    @SerializedName("State_id")
    @Expose
    private String stateId;
    @SerializedName("Avatar")
    @Expose
    private String avatar;

    public String getStatus() {
        return status;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public UserBalance getUserBalance() {
        return userBalance;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPancard() {
        return pancard;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getGender() {
        return gender;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPincode() {
        return pincode;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public String getMobileStatus() {
        return mobileStatus;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getStateId() {
        return stateId;
    }

    public String getAvatar() {
        return avatar;
    }
}
