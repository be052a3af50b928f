/*
 * Holds one transaction row's datetime, type, amount, total balance, action type and status as
 * strings.
 */
package application.jsonandparser;

public class ViewTransactionsJSONClass {

	//creating all the variables
	private String datetime;
	private String transaction_type;
	private String amount;
	private String total_bal;
	private String action_type;
	private String status;


	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Accessors keep lower-case names after get and set, such as getdatetime and
	 * settransaction_type, so callers must use these exact spellings.
	 */
	public String getdatetime() {
		return datetime;
	}
	public void setdatetime(String datetime2) {
		this.datetime = datetime2;
	}
	public String gettransaction_type() {
		return transaction_type;
	}
	public void settransaction_type(String transaction_type) {
		this.transaction_type = transaction_type;
	}
	public String getamount() {
		return amount;
	}
	public void setamount(String amount) {
		this.amount = amount;
	}
	public String gettotal_bal() {
		return total_bal;
	}
	public void settotal_bal(String total_bal) {
		this.total_bal = total_bal;
	}

	public String getaction_type() {
		return action_type;
	}
	public void setaction_type(String action_type) {
		this.action_type = action_type;
	}



}
