/*
 * Gson target for the "bonus" object inside UserBalance, holding the available, released and
 * pending bonus amounts as strings.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBonus {

	/**
	 * The keys are spelled "Bonous_..." with a capital B. Gson matches them exactly, so any change
	 * in spelling or case leaves the field null.
	 */
	@SerializedName("Bonous_available")
	@Expose
	private String bonousAvailable;
	@SerializedName("Bonous_released")
	@Expose
	private String bonousReleased;
	@SerializedName("Bonous_pending")
	@Expose
	private String bonousPending;

	public String getBonousAvailable() {
		return bonousAvailable;
	}

	public void setBonousAvailable(String bonousAvailable) {
		this.bonousAvailable = bonousAvailable;
	}

	public String getBonousReleased() {
		return bonousReleased;
	}

	public void setBonousReleased(String bonousReleased) {
		this.bonousReleased = bonousReleased;
	}

	public String getBonousPending() {
		return bonousPending;
	}

	public void setBonousPending(String bonousPending) {
		this.bonousPending = bonousPending;
	}
}
