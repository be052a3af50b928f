/*
 * Groups the three KYC module objects read by Gson from the "addcash", "game" and "withdraw" keys.
 * KycData holds one instance under "modules".
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KycModules {

	@SerializedName("addcash")
	@Expose
	private KycModuleAddcash addcash;

	/**
	 * The JSON key "game" lands in a field named registration. getRegistration and setRegistration
	 * therefore carry the game module, and renaming the key or field breaks the mapping.
	 */
	@SerializedName("game")
	@Expose
	private KycModuleGame registration;

	@SerializedName("withdraw")
	@Expose
	private KycModuleWithdraw withdraw;

	public KycModuleWithdraw getWithdraw() {
		return withdraw;
	}

	public void setWithdraw(KycModuleWithdraw withdraw) {
		this.withdraw = withdraw;
	}

	public KycModuleAddcash getAddcash() {
		return addcash;
	}

	public void setAddcash(KycModuleAddcash addcash) {
		this.addcash = addcash;
	}

	public KycModuleGame getRegistration() {
		return registration;
	}

	public void setRegistration(KycModuleGame registration) {
		this.registration = registration;
	}

}
