package application.jsonandparser;

/**
 * One chat line: who sent it, its text, and whether the current user sent it.
 */
public class Message {

    private String fromName;
    private String message;
    private boolean self;

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
