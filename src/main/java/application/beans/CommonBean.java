/*
 * Carries only the reply's message text; it is null until setMessage is called.
 */
package application.beans;

/**
 * The message of a plain {error, message} reply, filled by CommonJsonParser.
 */
public class CommonBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
