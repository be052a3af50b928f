/*
 * Stores four strings of one deposit, with paired getters and setters that copy values in and out
 * without checks. Every field is text, including amount and datetime, so any sum or date
 * comparison must parse it first. A field that was never set stays null.
 */
package application.jsonandparser;

/**
 * One deposit entry, with the lower-case accessors of ViewTransactionsJSONClass plus a
 * transaction id.
 */
public class DepositJSONClass {

    private String datetime;
    private String transactionId;
    private String amount;
    private String status;

    public String getdatetime() {
        return datetime;
    }

    public void setdatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getamount() {
        return amount;
    }

    public void setamount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
