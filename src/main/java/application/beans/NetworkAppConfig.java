/*
 * Gson target for the "app_config" object that NetworkConfigData holds. It reads the version,
 * affiliate id, web base URL and network id as strings, and maps "web_pages" and "services" to
 * their own nested types.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkAppConfig {

	/**
	 * Version is kept as text, so ordering versions means parsing, not string comparison.
	 */
	@SerializedName("version")
	@Expose
	private String version;
	@SerializedName("affiliate_id")
	@Expose
	private String affiliateId;
	@SerializedName("web_base_url")
	@Expose
	private String webBaseUrl;


	/**
	 * Nested objects stay null if their keys are missing, so chained calls such as
	 * getWebPages().getAddcash() need a null check.
	 */
	@SerializedName("web_pages")
	@Expose
	private NetworkConfigWebPages webPages;
	@SerializedName("services")
	@Expose
	private NetworkConfigServices services;
	@SerializedName("network_id")
	@Expose
	private String networkId;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getAffiliateId() {
		return affiliateId;
	}

	public void setAffiliateId(String affiliateId) {
		this.affiliateId = affiliateId;
	}

	public String getWebBaseUrl() {
		return webBaseUrl;
	}

	public void setWebBaseUrl(String webBaseUrl) {
		this.webBaseUrl = webBaseUrl;
	}

	public NetworkConfigWebPages getWebPages() {
		return webPages;
	}

	public void setWebPages(NetworkConfigWebPages webPages) {
		this.webPages = webPages;
	}

	public NetworkConfigServices getServices() {
		return services;
	}

	public void setServices(NetworkConfigServices services) {
		this.services = services;
	}

	public String getNetworkId() {
		return networkId;
	}

	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}
}
