/*
 * Holds three fields of that reply with plain getters and setters. status and success are strings
 * that stay null until set, and amount is an int that defaults to 0.
 */
package application.jsonandparser;

/**
 * A bonus code reply, filled by BonusCodeParser.
 */
public class BonusCodeClass {

    private String status;
    private String success;
    private int amount;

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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
