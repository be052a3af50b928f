/*
 * Plain holder for a player's status, real chips, fun chips and email id, all kept as strings with
 * no parsing or checking.
 */
package application.jsonandparser;

public class RealCashClass {
	private String status;
	private String realchips;
	private String email_id;
	private String funChips;
	public String getFunChips() {
		return funChips;
	}
	public void setFunChips(String funChips) {
		this.funChips = funChips;
	}
	public String getEmail_id() {
		return email_id;
	}
	public void setEmail_id(String email_id) {
		this.email_id = email_id;
	}
	public String getRealchips() {
		return realchips;
	}
	/**
	 * The setter is spelled setRealChips while the getter is getRealchips, and both use the
	 * realchips field.
	 */
	public void setRealChips(String realchips) {
		this.realchips = realchips;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}


}
