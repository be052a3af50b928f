/*
 * Holds loading configuration as strings: a base URL, a server id and a lobby id for each of
 * rummy, poker and omaha, plus version, affiliate id and network. It offers only plain getters and
 * setters, with no parsing or checking, and every field stays null until its setter is called.
 */
package application.jsonandparser;

public class LoadingConfigJSONClass {

	/**
	 * Kept as raw text, and nothing here checks that it is a well-formed URL.
	 */
	private String base_url;
	/**
	 * Each game has a server id here and a separate lobby id below, and the two are stored
	 * independently.
	 */
	private String rummy_server_id;
	private String poker_server_id;
	private String omaha_server_id;
	/**
	 * Stored as text, so any ordering or comparison of versions is left to the caller.
	 */
	private String version;
	private String affiliate_id;
	private String network;
	/**
	 * Lobby ids pair with the server ids above, one for each game.
	 */
	private String lobby_rummy_id;
	private String lobby_poker_id;
	private String lobby_omaha_id;


	public String getLobby_omaha_id() {
		return lobby_omaha_id;
	}

	public void setLobby_omaha_id(String lobby_omaha_id) {
		this.lobby_omaha_id = lobby_omaha_id;
	}
	public String getLobby_poker_id() {
		return lobby_poker_id;
	}

	public void setLobby_poker_id(String lobby_poker_id) {
		this.lobby_poker_id = lobby_poker_id;
	}

	public String getLobby_rummy_id() {
		return lobby_rummy_id;
	}

	public void setLobby_rummy_id(String lobby_rummy_id) {
		this.lobby_rummy_id = lobby_rummy_id;
	}

	public String getBase_url() {
		return base_url;
	}

	public void setBase_url(String base_url) {
		this.base_url = base_url;
	}

	public String getRummy_server_id() {
		return rummy_server_id;
	}

	public void setRummy_server_id(String rummy_server_id) {
		this.rummy_server_id = rummy_server_id;
	}
	public String getPoker_server_id() {
		return poker_server_id;
	}

	public void setPoker_server_id(String poker_server_id) {
		this.poker_server_id = poker_server_id;
	}

	public String getOmaha_server_id() {
		return omaha_server_id;
	}

	public void setOmaha_server_id(String omaha_server_id) {
		this.omaha_server_id = omaha_server_id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getAffiliate_id() {
		return affiliate_id;
	}

	public void setAffiliate_id(String affiliate_id) {
		this.affiliate_id = affiliate_id;
	}
	public String getNetwork() {
		return network;
	}

	public void setNetwork(String network) {
		this.network = network;
	}
}
