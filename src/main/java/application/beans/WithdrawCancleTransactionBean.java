/*
 * One withdrawal row kept as text fields filled through setters. amount, service_fee and
 * scratch_card_amt are not parsed here, so sums or comparisons need the caller to convert them,
 * and every getter returns null until its setter runs.
 */
package application.beans;

/**
 * One withdrawal row, filled by WithdrawCancelJSONParser.
 */
public class WithdrawCancleTransactionBean {

    private String withdraw_id;
    private String amount;
    private String status;
    private String comment;
    private String scratch_card_amt;
    private String service_fee;
    private String created_date;
    /**
     * Text, not a boolean, so callers compare its string value rather than test it directly.
     */
    private String isAffiliateUser;
    /**
     * A row with errorMessage set stands for an error reply rather than a withdrawal; its other
     * fields stay null unless set too, so check this field before showing the row.
     */
    private String errorMessage;

    public String getWithdraw_id() {
        return withdraw_id;
    }

    public void setWithdraw_id(String withdraw_id) {
        this.withdraw_id = withdraw_id;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setScratch_card_amt(String scratch_card_amt) {
        this.scratch_card_amt = scratch_card_amt;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getIsAffiliateUser() {
        return isAffiliateUser;
    }

    public void setIsAffiliateUser(String isAffiliateUser) {
        this.isAffiliateUser = isAffiliateUser;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
