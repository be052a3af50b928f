/*
 * Holds one lobby or game row as strings, filled by RummyLobbyParser from either the updates list
 * or the lobby/table list. Numeric-looking values such as fees, player counts and deal counts are
 * kept unparsed.
 */
package application.jsonandparser;

public class RummyLobbyClass
{
	//creating all the variables
	private  String name;
	/**
	 * RummyLobbyParser fills most of these with optString, so a key absent from the row becomes an
	 * empty string rather than null.
	 */
	private String gametype;
	private String gamevarient;
	/**
	 * Unlike the other fields, this is not a row key: the parser copies the message-level a value
	 * into it, so each row records which message produced it.
	 */
	private String action_type;
	private String status;
	private String game_id;
	private String entry_fee;
	private String points_value;
	private String max_players;
	private String joker;
	private String split;
	private String rejoin;
	private String number_of_deals;
	private String player_Cnt;
	private String late_entry;
	/**
	 * In lb and PT rows speed is read with getString, so a row without it fails the whole parse;
	 * in updates rows a missing speed becomes an empty string.
	 */
	private String speed;
	private String anonymous;
	private String game;
	/**
	 * Set to "0" by the parser when the row has no Min_players key.
	 */
	private String min_players;

	/**
	 * Reports the message type (updates, lb or PT) the row came from, not a value from the row
	 * itself.
	 */
	public String getAction_type() {
		return action_type;
	}
	public void setAction_type(String action_type) {
		this.action_type = action_type;
	}
	public String getGame_id() {
		return game_id;
	}
	public void setGame_id(String game_id) {
		this.game_id = game_id;
	}
	public String getGametype() {
		return gametype;
	}
	public void setGametype(String gametype) {
		this.gametype = gametype;
	}
	public String getGamevarient() {
		return gamevarient;
	}
	public void setGamevarient(String gamevarient) {
		this.gamevarient = gamevarient;
	}
	public String getGame() {
		return game;
	}
	public void setGame(String game) {
		this.game = game;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getEntry_fee() {
		return entry_fee;
	}
	public void setEntry_fee(String entry_fee) {
		this.entry_fee = entry_fee;
	}
	public String getPoints_value() {
		return points_value;
	}
	public void setPoints_value(String points_value) {
		this.points_value = points_value;
	}
	public String getMax_players() {
		return max_players;
	}
	public void setMax_players(String max_players) {
		this.max_players = max_players;
	}
	public String getJoker() {
		return joker;
	}
	public void setJoker(String joker) {
		this.joker = joker;
	}
	public String getSplit() {
		return split;
	}
	public void setSplit(String split) {
		this.split = split;
	}
	public String getRejoin() {
		return rejoin;
	}
	public void setRejoin(String rejoin) {
		this.rejoin = rejoin;
	}
	public String getNumber_of_deals() {
		return number_of_deals;
	}
	public void setNumber_of_deals(String number_of_deals) {
		this.number_of_deals = number_of_deals;
	}
	public String getPlayer_Cnt() {
		return player_Cnt;
	}
	public void setPlayer_Cnt(String player_Cnt) {
		this.player_Cnt = player_Cnt;
	}
	public String getSpeed() {
		return speed;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public String getAnonymous() {
		return anonymous;
	}
	public void setAnonymous(String anonymous) {
		this.anonymous = anonymous;
	}
	public String getLate_entry() {
		return late_entry;
	}
	public void setLate_entry(String late_entry) {
		this.late_entry = late_entry;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMin_players() {
		return min_players;
	}
	public void setMin_players(String min_players) {
		this.min_players = min_players;
	}	
}
