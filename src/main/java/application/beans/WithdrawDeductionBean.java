/*
 * Holds the result of a withdrawal deduction step. It stores the final amount and each deduction
 * as whole-number ints, an error message, and the raw deduction JSON. Nothing here computes the
 * values; callers set them through the setters.
 */
package application.beans;

import org.json.JSONObject;

public class WithdrawDeductionBean {

	/**
	 * Amounts are int, so fractional values cannot be held and would have to be rounded or
	 * truncated before being set.
	 */
	private int final_amount;

	/**
	 * Used to carry an error message instead of an exception; null when none was set.
	 */
	private String errorMessage;

	private int processing_fee;

	private int absense_of_game_play;

	/**
	 * The field name starts with a capital letter, so its setter assigns it without this, because
	 * the parameter is named differently.
	 */
	private int Exeed_withdraw_limit;

	private int tds_deduction_fee;

	/**
	 * Keeps the deduction details as a raw org.json object alongside the typed fields, which are
	 * set separately.
	 */
	private JSONObject jsonDeduction;

	public JSONObject getJsonDeduction() {
		return jsonDeduction;
	}

	public void setJsonDeduction(JSONObject jsonDeduction) {
		this.jsonDeduction = jsonDeduction;
	}

	public int getFinal_amount() {
		return final_amount;
	}

	public void setFinal_amount(int final_amount) {
		this.final_amount = final_amount;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getProcessing_fee() {
		return processing_fee;
	}

	public void setProcessing_fee(int processing_fee) {
		this.processing_fee = processing_fee;
	}

	public int getAbsense_of_game_play() {
		return absense_of_game_play;
	}

	public void setAbsense_of_game_play(int absense_of_game_play) {
		this.absense_of_game_play = absense_of_game_play;
	}

	public int getExeed_withdraw_limit() {
		return Exeed_withdraw_limit;
	}

	public void setExeed_withdraw_limit(int exeedWithdrawLimit) {
		Exeed_withdraw_limit = exeedWithdrawLimit;
	}

	public int getTds_deduction_fee() {
		return tds_deduction_fee;
	}

	public void setTds_deduction_fee(int tds_deduction_fee) {
		this.tds_deduction_fee = tds_deduction_fee;
	}

}
