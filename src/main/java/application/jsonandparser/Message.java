/*
 * The constructor is the only way to set the fields, because all three have getters but no
 * setters. Changing a chat line means creating a new Message.
 */
package application.jsonandparser;

/**
 * One chat line: who sent it, its text, and whether the current user sent it.
 */
public class Message {

    private String fromName;
    private String message;
    private boolean self;

    public Message(String fromName, String message, boolean self) {
        this.fromName = fromName;
        this.message = message;
        this.self = self;
    }

    public String getFromName() {
        return fromName;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSelf() {
        return self;
    }
}
