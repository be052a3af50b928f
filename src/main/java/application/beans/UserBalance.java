/*
 * Gson target for a user balance reply. It reads capitalised JSON keys into camel-case fields and
 * nests the three bonus amounts in a UserBonus under "bonus".
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBalance {

	/**
	 * Keys begin with a capital letter, as in "Play_chips", and must match that case exactly or
	 * the field stays null.
	 */
	@SerializedName("Play_chips")
	@Expose
	private String playChips;
	@SerializedName("Real_chips")
	@Expose
	private String realChips;
	/**
	 * The key "Loyalitiy_chips" is spelled this way in the JSON mapping, so correcting it would
	 * stop the field from filling.
	 */
	@SerializedName("Loyalitiy_chips")
	@Expose
	private String loyalitiyChips;
	@SerializedName("Locked_rake")
	@Expose
	private String lockedRake;
	/**
	 * The bonus is null when the key is missing, so getBonus().getBonousAvailable() needs a null
	 * check.
	 */
	@SerializedName("bonus")
	@Expose
	private UserBonus bonus;
	/**
	 * Integer rather than int, so a missing "Leader_board" gives null, and unboxing it into an int
	 * throws NullPointerException.
	 */
	@SerializedName("Leader_board")
	@Expose
	private Integer leaderBoard;
	@SerializedName("Vip_level")
	@Expose
	private String vipLevel;

	public String getPlayChips() {
		return playChips;
	}

	public void setPlayChips(String playChips) {
		this.playChips = playChips;
	}

	public String getRealChips() {
		return realChips;
	}

	public void setRealChips(String realChips) {
		this.realChips = realChips;
	}

	public String getLoyalitiyChips() {
		return loyalitiyChips;
	}

	public void setLoyalitiyChips(String loyalitiyChips) {
		this.loyalitiyChips = loyalitiyChips;
	}

	public String getLockedRake() {
		return lockedRake;
	}

	public void setLockedRake(String lockedRake) {
		this.lockedRake = lockedRake;
	}

	public UserBonus getBonus() {
		return bonus;
	}

	public void setBonus(UserBonus bonus) {
		this.bonus = bonus;
	}

	public Integer getLeaderBoard() {
		return leaderBoard;
	}

	public void setLeaderBoard(Integer leaderBoard) {
		this.leaderBoard = leaderBoard;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}
}
