/*
 * Collects short string codes for game commands and events, along with a few display labels and
 * status words. Most values are compact codes such as CD or CGS, while the constants ending in
 * _LABEL hold readable text for the player. Values are compared as exact, case-sensitive strings,
 * so CGS and CGSR, or DU and PDU, are separate keys.
 */
package application.constants;

public class PluginConstants {

	public static final String PLAYER_CARDS = "CD";
	public static final String SHOW_RESPONSE = "DCL";
	public static final String PLAYER_SITME = "SM";
	public static final String GAME_START_COUNTER = "cu";
	public static final String PLAYER_INSTANTCASH = "ICR";
	public static final String PLAYER_INSTANTCASH_CONFIRMATION = "ICS";
	public static final String ACTION = "a";
	public static final String PICK_DECK = "pd";
	public static final String DROP_REQUEST = "dr";
	public static final String DISCARD ="dc";
	public static final String GAME_STATE = "CGS";
	public static final String LEAVE_TABLE = "lt";
	public static final String TABLE_REFRESH = "CGSR";
	public static final String OPEN_CARD = "OC";
	public static final String JACKPOT = "Jackpot";
	public static final String LEAVE_TABLE_REQUEST = "ltr";
	public static final String WAITINGPLAYER_LEAVE_TABLE_REQUEST = "wltr";
	public static final String HEART_BEAT="h";
	public static final String SETSITOUT="PSO";
	public static final String IAMBACK="iab";
	public static final String BUYIN="BI";
	public static final String JOIN_PLAYER_INFO = "jpi";
	public static final String JOKER_CARD = "JC";

	public static final String JOIN_ROOM = "joinroom";
	public static final String JOIN_WAIT = "joinwaitlist";
	public static final String UNJOIN_WAIT = "unjoinwaitlist";
	public static final String WGS_WAIT = "WGS";
	/**
	 * BUYIN_CANCEL and ROOM_PLAYER_BUYIN_CANCEL both hold BIC, so a match on either one also
	 * matches the other.
	 */
	public static final String BUYIN_CANCEL = "BIC";
	public static final String PLAYER_DISCARD_UPDATE = "PDU";
	public static final String DISCARD_UPDATE = "DU";

	public static final String MOVE = "MOVE";
	public static final String WAITINGPLAYER_LEAVE_TABLE = "wlt";
	public static final String OBSERVER_LEAVE_TABLE = "olt";
	public static final String ADVANCE_OPTION = "ADVANCE_OPTION";
	public static final String DECLARE = "FD";
	public static final String PLAYER_LEFT_ROOM = "PLR";

	public static final String ALLIN = "ALLIN";
	public static final String ABCDE = "abcde";
	public static final String PLAYER_INVALID_REQUEST = "IR";
	/**
	 * FOLD is the code RPF, while FOLD_LABEL holds the word FOLD, which is also
	 * Action.ACTION_STRING[Action.FOLD].
	 */
	public static final String FOLD = "RPF";
	public static final String FOLD_LABEL = "FOLD";
	public static final String TURN_TIMER = "TT";
	public static final String TURN_TIMER_LAST = "TTL";
	/**
	 * DROP_RESPONSE and ROOM_PLAYER_DEALER share the value RDP, so the string alone cannot tell
	 * them apart.
	 */
	public static final String DROP_RESPONSE = "RDP";
	public static final String DEAL_INFO = "DI";
	/**
	 * RAISE, BET, CHECK, CALL and ALLIN equal the matching entries of Action.ACTION_STRING; for
	 * example, ACTION_STRING[4] is RAISE.
	 */
	public static final String RAISE = "RAISE";
	/**
	 * Here the label differs from the code: RAISE is the code and RAISE TO is the text shown.
	 */
	public static final String RAISE_LABEL = "RAISE TO";
	public static final String BET = "BET";
	public static final String BET_LABEL = "BET";
	public static final String CHECK = "CHECK";
	public static final String CALL = "CALL";
	public static final String PLAYER_DISCONNECTED_MESSAGE = "PDM";
	public static final String ROOM_POT = "RCP";
	/**
	 * SB and BB equal Action.ACTION_STRING entries 7 and 8.
	 */
	public static final String SMALL_BLIND = "SB";
	public static final String BIG_BLIND = "BB";

	public static final String ROOM_POTWINNER = "RPW";
	public static final String ROOM_COMM_3CARDS = "RCC";
	public static final String ROOM_COMM_TURNCARD = "RCT";
	public static final String ROOM_COMM_RIVER = "RCR";
	public static final String ROOM_FACE_UP = "AFU";
	public static final String ALLIN_LABEL = "ALL IN";

	public static final String GROUPS = "G";

	public static final String ROOM_PLAYER_BUYIN = "NPB";
	public static final String ROOM_PLAYER_UPDATE = "RPU";
	/**
	 * Status words are whole capitalised words compared as written, so Active matches but active
	 * does not.
	 */
	public static final String PLAYER_STATUS_ACTIVE = "Active";
	public static final String PLAYER_STATUS_WATIING = "Waiting";
	public static final String ROOM_PLAYER_BUYIN_CANCEL = "BIC";
	public static final String ROOM_PLAYER_DEALER = "RDP";
	public static final String SEATPOSTION = "position";
	public static final String ROOM_PLAYER_SITME = "NPJ";

	
	public static final String TIME_BANK = "TimeBank";
	public static final String EXTRA_TURN_TIMER = "ETT";

}
