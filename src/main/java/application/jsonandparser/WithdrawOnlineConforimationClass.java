/*
 * Holds a withdrawal confirmation: text fields for status, message, an exists flag, a date and the
 * af-prefixed transaction details, plus Double values for amount, service fee, scratch card
 * amount, fun cash amount and initial deduction.
 */
package application.jsonandparser;

public class WithdrawOnlineConforimationClass {
	/**
	 * The af_ fields are all strings, so amounts such as af_Final_With_Amt and af_ServiceFee stay
	 * unparsed, unlike the Double amount fields below.
	 */
	private String status,message,exists,date,af_Tran_Date,af_Payee_Name,af_Final_With_Amt,af_ServiceFee,af_withAmt,af_refeId;
	/**
	 * These are boxed Doubles, so each stays null until set, and unboxing an unset one into a
	 * double throws NullPointerException.
	 */
	private Double amount,serviceFee,scratchCardAmount,funCashAmount,initialDeduction;
	public String getAf_refeId() {
		return af_refeId;
	}

	public void setAf_refeId(String af_refeId) {
		this.af_refeId = af_refeId;
	}

	public String getAf_withAmt() {
		return af_withAmt;
	}

	public void setAf_withAmt(String af_withAmt) {
		this.af_withAmt = af_withAmt;
	}

	public String getAf_ServiceFee() {
		return af_ServiceFee;
	}

	public void setAf_ServiceFee(String af_ServiceFee) {
		this.af_ServiceFee = af_ServiceFee;
	}

	public String getAf_Final_With_Amt() {
		return af_Final_With_Amt;
	}

	public void setAf_Final_With_Amt(String af_Final_With_Amt) {
		this.af_Final_With_Amt = af_Final_With_Amt;
	}

	public String getAf_Payee_Name() {
		return af_Payee_Name;
	}

	public void setAf_Payee_Name(String af_Payee_Name) {
		this.af_Payee_Name = af_Payee_Name;
	}

	public String getAf_Tran_Date() {
		return af_Tran_Date;
	}

	public void setAf_Tran_Date(String af_Tran_Date) {
		this.af_Tran_Date = af_Tran_Date;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Double getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Double serviceFee) {
		this.serviceFee = serviceFee;
	}

	/**
	 * The createdDate accessors read and write the field named date.
	 */
	public String getCreatedDate() {
		return date;
	}

	public void setCreatedDate(String date) {
		this.date = date;
	}

	/**
	 * getExist and setExisit both use the exists field despite their different spellings.
	 */
	public String getExist() {
		return exists;
	}

	public void setExisit(String exists) {
		this.exists = exists;
	}
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	/**
	 * From here on the accessors start the property name in lower case, as in
	 * getscratchCardAmount.
	 */
	public Double getscratchCardAmount() {
		return scratchCardAmount;
	}

	public void setscratchCardAmount(Double scratchCardAmount) {
		this.scratchCardAmount = scratchCardAmount;
	}
	public Double getfunCashAmount() {
		return funCashAmount;
	}

	public void setfunCashAmount(Double funCashAmount) {
		this.funCashAmount = funCashAmount;
	}
	public Double getinitialDeduction() {
		return initialDeduction;
	}

	public void setinitialDeduction(Double initialDeduction) {
		this.initialDeduction = initialDeduction;
	}

}
