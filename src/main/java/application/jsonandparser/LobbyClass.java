/*
 * Holds one lobby table's attributes as read from a server lobby message, keeping every value as a
 * String exactly as received, including numbers and flags. LobbyParser builds instances through
 * the setters and returns them in a list. Nothing here converts or checks values, so callers must
 * parse blinds, buy-ins or counts themselves. A field stays null until set, and which fields are
 * set depends on the message layout the parser read.
 */
package application.jsonandparser;

public class LobbyClass {
	
	
	/**
	 * Scheduled-game identifier; LobbyParser requires and fills it in both layouts it reads.
	 */
	private String poker_game_schedular_id;
	private String poker_game_type;
	/**
	 * Fee, size, buy-in and status values are numeric or flag text held as strings;
	 * cap_no_of_raises is only set for "lb" and "PT" entries, so it stays null for "updates"
	 * entries.
	 */
	private String name,cap_no_of_raises,entry_fee,service_fee,table_size,prize_type,is_private,max_buyin,min_buyin,status;
	/**
	 * action_type holds the raw "a" value only for "lb"/"PT" entries; is_joinwait and is_anonymous
	 * fall back to "0" when the server omits them, and speed gets "regular" only in the "updates"
	 * layout, otherwise staying null.
	 */
	private String small_blind,big_blind,player_Cnt,privateTableStatus,action_type,is_joinwait,is_anonymous,speed;

	@Override
	public String toString() {
		// Builds a debug string listing every field except speed in declaration order, each value
		// wrapped in single quotes; a null field prints as the text null.
		return "LobbyClass{" +
				"poker_game_schedular_id='" + poker_game_schedular_id + '\'' +
				", poker_game_type='" + poker_game_type + '\'' +
				", name='" + name + '\'' +
				", cap_no_of_raises='" + cap_no_of_raises + '\'' +
				", entry_fee='" + entry_fee + '\'' +
				", service_fee='" + service_fee + '\'' +
				", table_size='" + table_size + '\'' +
				", prize_type='" + prize_type + '\'' +
				", is_private='" + is_private + '\'' +
				", max_buyin='" + max_buyin + '\'' +
				", min_buyin='" + min_buyin + '\'' +
				", status='" + status + '\'' +
				", small_blind='" + small_blind + '\'' +
				", big_blind='" + big_blind + '\'' +
				", player_Cnt='" + player_Cnt + '\'' +
				", privateTableStatus='" + privateTableStatus + '\'' +
				", action_type='" + action_type + '\'' +
				", is_joinwait='" + is_joinwait + '\'' +
				", is_anonymous='" + is_anonymous + '\'' +
				'}';
	}

	/**
	 * Returns "regular" for an "updates" entry whose JSON had no speed key, and null for any "lb"
	 * or "PT" entry, since that layout never sets it.
	 */
	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public String getIs_joinwait() {
		return is_joinwait;
	}

	public void setIs_joinwait(String is_joinwait) {
		this.is_joinwait = is_joinwait;
	}
	public String getIs_anonymous() {
		return is_anonymous;
	}
	public void setIs_anonymous(String is_anonymous) {
		this.is_anonymous = is_anonymous;
	}

	public String getAction_type() {
		return action_type;
	}
	public void setAction_type(String action_type) {
		this.action_type = action_type;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getPlayer_Cnt() {
		return player_Cnt;
	}
	public void setPlayer_Cnt(String player_Cnt) {
		this.player_Cnt = player_Cnt;
	}
	public String getMin_buyin() {
		return min_buyin;
	}
	public void setMin_buyin(String min_buyin) {
		this.min_buyin = min_buyin;
	}
	public String getPoker_game_schedular_id() {
		return poker_game_schedular_id;
	}

	public void setPoker_game_schedular_id(String poker_game_schedular_id) {
		this.poker_game_schedular_id = poker_game_schedular_id;
	}

	public String getPoker_game_type() {
		return poker_game_type;
	}

	public void setPoker_game_type(String poker_game_type) {
		this.poker_game_type = poker_game_type;
	}


	public String getCap_no_of_raises() {
		return cap_no_of_raises;
	}
	public void setCap_no_of_raises(String cap_no_of_raises) {
		this.cap_no_of_raises = cap_no_of_raises;
	}
	public String getEntry_fee() {
		return entry_fee;
	}
	public void setEntry_fee(String entry_fee) {
		this.entry_fee = entry_fee;
	}
	public String getService_fee() {
		return service_fee;
	}
	public void setService_fee(String service_fee) {
		this.service_fee = service_fee;
	}
	public String getTable_size() {
		return table_size;
	}
	public void setTable_size(String table_size) {
		this.table_size = table_size;
	}
	public String getPrize_type() {
		return prize_type;
	}
	public void setPrize_type(String prize_type) {
		this.prize_type = prize_type;
	}
	public String getIs_private() {
		return is_private;
	}
	public void setIs_private(String is_private) {
		this.is_private = is_private;
	}
	public String getMax_buyin() {
		return max_buyin;
	}
	public void setMax_buyin(String max_buyin) {
		this.max_buyin = max_buyin;
	}
	public String getSmall_blind() {
		return small_blind;
	}
	public void setSmall_blind(String small_blind) {
		this.small_blind = small_blind;
	}
	public String getBig_blind() {
		return big_blind;
	}
	public void setBig_blind(String big_blind) {
		this.big_blind = big_blind;
	}
	public String getPrivateTableStatus() {
		return privateTableStatus;
	}
	public void setPrivateTableStatus(String privateTableStatus) {
		this.privateTableStatus = privateTableStatus;
	}

	
}
