/*
 * A mutable holder for one deposit row. Every field is text and stays null until its setter runs,
 * so callers reading amount or created_date must parse and null-check them themselves.
 */
package application.beans;

/**
 * One deposit row, filled by DepositJSONParser; errorMessage holds the reply's message when it has no rows.
 */
public class DepositTransactionBean {

    private String created_date;
    private String amount;
    private String status;
    private String uid;
    private String transactionId;
    private String message;
    /**
     * Kept apart from message: a bean whose errorMessage is set stands for a reply without rows
     * rather than a real deposit, and its row fields are null unless also set, so a list reader
     * should check this field first.
     */
    private String errorMessage;

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
