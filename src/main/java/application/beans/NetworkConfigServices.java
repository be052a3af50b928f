/*
 * Gson target for the "services" object in the app config, currently holding only the "emailer"
 * string.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkConfigServices {

	@SerializedName("emailer")
	@Expose
	private String emailer;

	public String getEmailer() {
		return emailer;
	}

	public void setEmailer(String emailer) {
		this.emailer = emailer;
	}

}
