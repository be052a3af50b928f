/*
 * Outer Gson wrapper that maps the "app_config" key to NetworkAppConfig; the field is null when
 * the key is absent.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkConfigData {

	@SerializedName("app_config")
	@Expose
	private NetworkAppConfig appConfig;

	public NetworkAppConfig getAppConfig() {
		return appConfig;
	}

	public void setAppConfig(NetworkAppConfig appConfig) {
		this.appConfig = appConfig;
	}
}
