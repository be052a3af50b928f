/*
 * Gson target for the "web_pages" object in the app config. It holds the "addcash" and "offers"
 * entries as strings, and each stays null when its key is missing.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkConfigWebPages {

	@SerializedName("addcash")
	@Expose
	private String addcash;
	@SerializedName("offers")
	@Expose
	private String offers;

	public String getAddcash() {
		return addcash;
	}

	public void setAddcash(String addcash) {
		this.addcash = addcash;
	}

	public String getOffers() {
		return offers;
	}

	public void setOffers(String offers) {
		this.offers = offers;
	}
}
