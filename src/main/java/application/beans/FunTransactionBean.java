/*
 * One transaction row kept as text fields set through its setters. Nothing is converted or
 * validated, so amount and total_balance must be parsed by callers, and each getter returns null
 * until its setter has run.
 */
package application.beans;

/**
 * One transaction row (fun chips or cash), filled by FunTransactionJSONParser and ViewTransactionJSONParser.
 */
public class FunTransactionBean {

    private String transactionId;
    private String uid;
    private String datetime;
    private String transaction_type;
    private String amount;
    private String action_type;
    /**
     * The balance text as it was set, not computed here from amount or any other row.
     */
    private String total_balance;
    /**
     * A row with errorMessage set carries a reply's error text in place of a transaction, so its
     * other fields are null unless set as well; readers should check this field first.
     */
    private String errorMessage;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getTotal_balance() {
        return total_balance;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = total_balance;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
