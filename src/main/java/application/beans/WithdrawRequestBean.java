/*
 * Holds the state of a withdrawal request: balances, an error message, and user and affiliate
 * details, all set through setters. There are no annotations, so the fields are not mapped from
 * JSON by name.
 */
package application.beans;

public class WithdrawRequestBean {
	/**
	 * The available balance and locked rake are Strings while the withdrawable balance is an int,
	 * so comparing them needs parsing first.
	 */
	private String available_balance;
	private String Locked_rake;
	private int withdrawable_balance;
	private String errorMessage;
	/**
	 * Its getter is named is_affilliate_user, not isIs_affilliate_user, so bean tools may not pair
	 * it with setIs_affilliate_user.
	 */
	private boolean is_affilliate_user;
	private String uId;
	private String user_name;
	private String affiliate_type;

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getAffiliate_type() {
		return affiliate_type;
	}

	public void setAffiliate_type(String affiliate_type) {
		this.affiliate_type = affiliate_type;
	}

	/**
	 * The getter and setter names getuId and setuId follow the lower-case u of the field.
	 */
	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	public boolean is_affilliate_user() {
		return is_affilliate_user;
	}

	public void setIs_affilliate_user(boolean is_affilliate_user) {
		this.is_affilliate_user = is_affilliate_user;
	}

	public String getAvailable_balance() {
		return available_balance;
	}

	public void setAvailable_balance(String available_balance) {
		this.available_balance = available_balance;
	}

	public String getLocked_rake() {
		return Locked_rake;
	}

	/**
	 * Locked_rake starts with a capital letter, so it is assigned without this because the
	 * parameter name differs.
	 */
	public void setLocked_rake(String lockedRake) {
		Locked_rake = lockedRake;
	}

	public int getWithdrawable_balance() {
		return withdrawable_balance;
	}

	public void setWithdrawable_balance(int withdrawable_balance) {
		this.withdrawable_balance = withdrawable_balance;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Carries an error message; null when none was set.
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
