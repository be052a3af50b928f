/*
 * Holds one user's profile as sixteen private fields, which the setters store without checks.
 * Fifteen of them are strings that stay null until set. stateId is an int, so a state that was
 * never set reads as 0 rather than null.
 */
package application.jsonandparser;

/**
 * A user's profile as the older profile reply gives it, filled by ProfileJSONParser.
 */
public class ProfileJSONClass {

    private String status;
    private String first_name;
    private String last_name;
    /**
     * dob is kept as text, with no date parsing or format check.
     */
    private String dob;
    private String add1;
    private String add2;
    private String city;
    /**
     * pincode and mobile are strings, so leading zeros are kept as given and no numeric range
     * applies.
     */
    private String pincode;
    private String mobile;
    private String pancard;
    private String email;
    /**
     * emailStatus is stored separately from email, and setting one never changes the other.
     */
    private String emailStatus;
    private String mobile_s;
    private String avatar;
    private String gender;
    /**
     * stateId is a plain int, the same type as stateId in SpinnerStateJSONClass.
     */
    private int stateId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setAdd1(String add1) {
        this.add1 = add1;
    }

    public void setAdd2(String add2) {
        this.add2 = add2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPancard() {
        return pancard;
    }

    public void setPancard(String pancard) {
        this.pancard = pancard;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setMobile_s(String mobile_s) {
        this.mobile_s = mobile_s;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }
}
