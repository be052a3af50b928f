/*
 * Holds the reply's error flag and the message from its nested data object. error stays false
 * until setError runs, and dataMessage is kept flat rather than as a nested object.
 */
package application.beans;

/**
 * An email verification reply {error, data:{message}}, filled by EmailVerificationParser.
 */
public class EmailVerification {

    private boolean error;
    private String dataMessage;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setDataMessage(String dataMessage) {
        this.dataMessage = dataMessage;
    }
}
