/*
 * Holds one balance reply as plain fields, set through setters, since the fields carry no Gson
 * annotations. It keeps flat the values that UserBalance splits between itself and a nested
 * UserBonus: chips, locked rake, the three bonus amounts, leader board and VIP level.
 */
package application.beans;

public class GetBalanceBean {
	/**
	 * The error flag sits beside the balances, so a reader checks it before trusting the amounts.
	 */
	private boolean error;
	private String message;
	/**
	 * Chip, rake and bonus amounts are kept as Strings, so any arithmetic needs parsing first and
	 * may fail on non-numeric text.
	 */
	private String play_chips;
	private String real_chips;
	private String loyalitiy_chips;
	private String locked_rake;
	private String bonous_available;
	private String bonous_released;
	private String bonous_pending;
	/**
	 * Unlike UserBalance's Integer, this int reads 0 when never set, so an unset value cannot be
	 * told apart from a real zero.
	 */
	private int leader_board;
	private String vip_level;

	/**
	 * The boolean getter uses the get prefix, not is, so bean tools see a property named "error".
	 */
	public boolean getError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getPlay_chips() {
		return play_chips;
	}

	public void setPlay_chips(String play_chips) {
		this.play_chips = play_chips;
	}

	public String getReal_chips() {
		return real_chips;
	}

	public void setReal_chips(String real_chips) {
		this.real_chips = real_chips;
	}

	public String getLoyalitiy_chips() {
		return loyalitiy_chips;
	}

	public void setLoyalitiy_chips(String loyalitiy_chips) {
		this.loyalitiy_chips = loyalitiy_chips;
	}

	public String getLocked_rake() {
		return locked_rake;
	}

	public void setLocked_rake(String locked_rake) {
		this.locked_rake = locked_rake;
	}

	public String getBonous_available() {
		return bonous_available;
	}

	public void setBonous_available(String bonous_available) {
		this.bonous_available = bonous_available;
	}

	public String getBonous_released() {
		return bonous_released;
	}

	public void setBonous_released(String bonous_released) {
		this.bonous_released = bonous_released;
	}

	public String getBonous_pending() {
		return bonous_pending;
	}

	public void setBonous_pending(String bonous_pending) {
		this.bonous_pending = bonous_pending;
	}

	public int getLeader_board() {
		return leader_board;
	}

	public void setLeader_board(int leader_board) {
		this.leader_board = leader_board;
	}

	public String getVip_level() {
		return vip_level;
	}

	public void setVip_level(String vip_level) {
		this.vip_level = vip_level;
	}
}
