package application.jsonandparser;

/**
 * <h1>MyProfileMobileJSONClass class with sets and gets of Myprofile mobile verifiation</h1>
 * The MyProfileMobileJSONClass program  implements
 * application to get sets and gets of Myprofile mobile verifiation.
 * <p>
 */
public class MyProfileMobileJSONClass {

    /**
     * messages starts as a single space, not null or "", so a caller's isEmpty() check on an unset
     * message returns false.
     */
    String Status, MSuccess, MobStatus, messages = " ", templet;
    /**
     * Only parseVerifyEmail fills the checkmail_* fields, and only the two verification-code
     * parsers fill data.
     */
    private String data, checkmail_status, checkmail_success;
    /**
     * getBonusCode fills these together with templet.
     */
    String bonuscode, bonuscode_url;


    /**
     * @return bonuscode
     */

    public String getBonuscode() {
        return bonuscode;
    }

    /**
     * @param bonuscode, to set bonuscode
     */
    public void setBonuscode(String bonuscode) {
        this.bonuscode = bonuscode;
    }

    /**
     * @return bonuscode_url
     */
    public String getBonuscode_url() {
        return bonuscode_url;
    }

    /**
     * @param bonuscode_url, to set bonuscode_url
     */
    public void setBonuscode_url(String bonuscode_url) {
        this.bonuscode_url = bonuscode_url;
    }

    /**
     * @return templet
     */

    public String getTemplet() {
        return templet;
    }

    /**
     * @param templet, to set templet
     */
    public void setTemplet(String templet) {
        this.templet = templet;
    }

    /**
     * @return checkmail_status
     */

    public String getCheckmail_status() {
        return checkmail_status;
    }

    /**
     * @param checkmail_status, to set checkmail_status
     */
    public void setCheckmail_status(String checkmail_status) {
        this.checkmail_status = checkmail_status;
    }

    /**
     * @return checkmail_success
     */
    public String getCheckmail_success() {
        return checkmail_success;
    }

    /**
     * @param checkmail_success, to set checkmail_success
     */
    public void setCheckmail_success(String checkmail_success) {
        this.checkmail_success = checkmail_success;
    }

    /**
     * @return Status
     */
    public String getStatus() {
        return Status;
    }

    /**
     * @param status, to set Status
     */

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * @return MSuccess
     */

    public String getMSuccess() {
        return MSuccess;
    }

    /**
     * @param mSuccess to set MSuccess
     */

    public void setMSuccess(String mSuccess) {
        MSuccess = mSuccess;
    }

    /**
     * @return MobStatus
     */

    public String getMobStatus() {
        return MobStatus;
    }

    /**
     * @param mobStatus to set MobStatus
     */

    public void setMobStatus(String mobStatus) {
        MobStatus = mobStatus;
    }

    /**
     * @return messages
     */
    public String getMessages() {
        return messages;
    }

    /**
     * @param messages to set messages
     */

    public void setMessages(String messages) {
        this.messages = messages;
    }

    /**
     * @return data
     */


    public String getData() {
        return data;
    }

    /**
     * @param data to set data
     */


    public void setData(String data) {
        this.data = data;
    }

}
