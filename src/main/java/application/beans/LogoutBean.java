/*
 * Gson target for a logout reply that reads the JSON "error" key into isError, which stays false
 * when the key is absent.
 */
package application.beans;

import com.google.gson.annotations.SerializedName;

public class LogoutBean {

	@SerializedName("error")
	private boolean isError;

	public boolean isError() {
		return isError;
	}

	public void setError(boolean isError) {
		this.isError = isError;
	}
}
