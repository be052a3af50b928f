/*
 * A plain holder for an affiliate bonus check value and an affiliate bonus code, both kept as
 * strings with plain getters and setters and null until set.
 */
package application.jsonandparser;

public class BonusTransactionClaimClass {

	private String affiliateBonusCheck;
	private String affiliateBonusCode;
	public String getAffiliateBonusCheck() {
		return affiliateBonusCheck;
	}
	public void setAffiliateBonusCheck(String affiliateBonusCheck) {
		this.affiliateBonusCheck = affiliateBonusCheck;
	}
	public String getAffiliateBonusCode() {
		return affiliateBonusCode;
	}
	public void setAffiliateBonusCode(String affiliateBonusCode) {
		this.affiliateBonusCode = affiliateBonusCode;
	}
	
	
}
