/*
 * Keeps the success flag, status text and user id of one reply as strings. All three start null
 * and change only through the setters, which store values without checks.
 */
package application.jsonandparser;

/**
 * A forgot-password reply, filled by ForgetJSONParser.
 */
public class ForgetJSONClass {

    private String success;
    private String status;
    private String uid;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
