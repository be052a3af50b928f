/*
 * Keeps both reply fields as strings. They stay null until a setter runs, and nothing here checks
 * their values.
 */
package application.jsonandparser;

/**
 * A profile update reply {status, success}, filled by ProfileParserJSON.
 */
public class ProfileClassJSON {

    private String status;
    private String success;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
