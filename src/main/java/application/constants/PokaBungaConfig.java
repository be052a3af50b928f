/*
 * Holds the app's fixed settings as static fields: a backend base address, table port numbers, a
 * logging switch, tokens for game and table kinds, preference group names and keys, registration
 * and KYC codes, and the full address of each backend endpoint. Every endpoint string is built by
 * appending a path to BASE_URL while the class initializes, so the pokabunga.base_url system
 * property must be set before the class is first touched. Setting it later, or reassigning
 * BASE_URL, leaves every endpoint already built pointing at the old base.
 */
package application.constants;

import android.app.Activity;
import android.os.Build;

/**
 * Every member is static and read through the class name; nothing in this class uses the Activity
 * superclass.
 */
public class PokaBungaConfig extends Activity {
    /**
     * Held as a String, so a caller that needs a numeric port must parse it. It equals
     * TABLE_PORT_NUMBER, but the two are separate fields, so changing one leaves the other as it
     * was.
     */
    public static final String TABLE_POKER_PORT_NUMBER = "9899";
    // The backend address; the system property pokabunga.base_url points it elsewhere (this machine in tests).
    public static String BASE_URL = System.getProperty("pokabunga.base_url", "http://203.0.113.10/api/");
    public static final String TABLE_PORT_NUMBER = "9899";// TABLE PORT
    /**
     * Not final, so code can turn logging on at runtime. Its starting value is false.
     */
    public static boolean SHOW_LOGS = false;


    /*****************************Table Game Type******************/
    public static final String TABLE_GAME_TYPE = "TABLE_GAME_TYPE";
    /**
     * These key names are used as they stand (PRIAVTE included). Each value spells the same text
     * as its field name, so a key written through the constant and one typed by hand match only if
     * the spelling is exact.
     */
    public static final String PRIAVTE_TABLE_GAME_TYPE = "PRIAVTE_TABLE_GAME_TYPE";
    public static final String PRIAVTE_INVITE_LIST = "PRIAVTE_INVITE_LIST";
    public static final String TABLE_FILTERS = "TABLE_FILTERS";
    public static final String TABLE_RUMMY_VARIENT = "TABLE_RUMMY_VARIENT";
    public static final String TABLE_RUMMY_MTT_IP = "TABLE_RUMMY_MTT_IP";

    /*****************************Game Type******************/
    public static final String HIGH_SP = "high";
    /**
     * These lowercase tokens are matched as exact, case-sensitive strings: "High" does not equal
     * HIGH_SP. Some contain digits or a slash, such as "2players" and "4/6", so they cannot be
     * treated as identifiers.
     */
    public static final String MEDIUM_SP = "medium";
    public static final String LOW_SP = "low";
    public static final String EMPTY_SP = "empty";
    public static final String FULL_SP = "full";
    public static final String TURBO_SP = "turbo";
    public static final String POINTS_SP = "points";
    public static final String TWOPLAYERS_SP = "2players";
    public static final String SIXPLAYERS_SP = "6players";
    public static final String TWOZEROONEPOOL_SP = "201pool";
    public static final String ONEZEROONEPOOL_SP = "101pool";
    public static final String ONE_SHOT_SP = "oneshot";
    public static final String POOLS_SP = "pools";
    public static final String BESTOFTWO_SP = "bestof2";
    public static final String BESTOFTHREE_SP = "bestof3";
    public static final String BESTOFN_SP = "bestofn";
    public static final String FOUR_BY_SIX_SP = "4/6";
    public static final String SIX_BY_SIX_SP = "6/6";
    public static final String ANONYMOUS_SP = "anonymous";
    public static final String PRIVATETABLE_SP = "privatetable";
    /**
     * These four table kinds and RUMMY_ALL_TABLE, RUMMY_PRIVATE_TABLE below each hold their own
     * name as their value.
     */
    public static final String POOLS_TABLE = "POOLS_TABLE";
    public static final String POINTS_TABLE = "POINTS_TABLE";
    public static final String DEALS_TABLE = "DEALS_TABLE";
    public static final String ONESHOT_TABLE = "ONESHOT_TABLE";
    public static final String RUMMY_ALL_TABLE = "RUMMY_ALL_TABLE";
    public static final String RUMMY_PRIVATE_TABLE = "RUMMY_PRIVATE_TABLE";
    public static final String ONE_SHOT_RUMMY_TABLE_IP = "ONE_SHOT_RUMMY_TABLE_IP";
    public static final String TABLE_TEXAS_IP = "TABLE_TEXAS_IP";
    public static final String TABLE_POOLS_IP = "TABLE_POOLS_IP";
    public static final String TABLE_BEST_IP = "TABLE_BEST_IP";
    public static final String TABLE_POINTS_IP = "TABLE_POINTS_IP";
    /**
     * Here the value differs from the field name: storing under TABLE_POKER_PRIVATE_TABLE_IP
     * writes the key "TABLE_PRIVATE_IP". The same holds for TABLE_POKER_MTT_IP ("TABLE_MTT_IP")
     * and TABLE_POKER_STT_IP ("TABLE_STT_IP"), so search by value when tracing where these keys
     * are read.
     */
    public static final String TABLE_POKER_PRIVATE_TABLE_IP = "TABLE_PRIVATE_IP";
    public static final String TABLE_RUMMY_PRIVATE_TABLE_IP = "TABLE_RUMMY_PRIVATE_TABLE_IP";
    public static final String TABLE_POKER_MTT_IP = "TABLE_MTT_IP";
    public static final String TABLE_POKER_STT_IP = "TABLE_STT_IP";
    public static final String TABLE_OMAHA_IP = "TABLE_OMAHA_IP";
    /*************autoLoginSharedPreferences************/
    public final static String TOKEN_PREF = "TOKEN_PREF";
    /**
     * The _PREF fields, and APP_PREF and USER_PREF below, name groups of stored values. The fields
     * that follow each group are keys inside it.
     */
    public final static String TABLE_PREF = "TABLE_PREF";
    /**
     * This value is "WITHDRAW_DATA", not the field name. VISITOR_PREF, APP_PREF and USER_PREF
     * follow the same pattern with their own _DATA values.
     */
    public final static String WITHDRAW_PREF = "WITHDRAW_DATA";
    /**
     * These withdraw keys are lowercase while every other key here is uppercase, so their stored
     * names keep that case.
     */
    public final static String WITHDRAW_ACCOUNT_NUMBER = "withdraw_account_number";
    public final static String WITHDRAW_PAYEE_NAME = "withdraw_payee_name";
    public final static String WITHDRAW_IFSC_CODE = "withdraw_ifsc_code";
    public final static String WITHDRAW_BANK_CODE = "withdraw_bank_code";
    public final static String VISITOR_PREF = "VISITOR_DATA";
    public final static String VISITOR_ID = "VISITOR_ID";
    public final static String VISITOR_UPDATE = "VISITOR_UPDATE";
    public final static String VISITOR_ADD = "VISITOR_ADD";
    public static final String APP_PREF = "APP_DATA";
    public static final String APP_WEB_BASE_URL = "APP_WEB_BASE_URL";
    public static final String APP_ADD_CASH_WEB_URL = "APP_ADD_CASH_WEB_URL";
    public static final String APP_WITHDRAW_ID = "APP_WITHDRAW_ID";
    public static final String APP_WITHDRAW_AMOUNT = "APP_WITHDRAW_AMOUNT";
    public static final String APP_OFFERS_WEB_URL = "APP_OFFERS_WEB_URL";
    public static final String APP_AFFILIATE_UID = "APP_AFFILIATE_UID";
    public static final String APP_IS_AFFILIATE_USER = "APP_IS_AFFILIATE_USER";
    public static final String APP_AFFILIATE_TYPE = "APP_AFFILIATE_TYPE";
    public static final String APP_AFFILIATE_USERNAME = "APP_AFFILIATE_USERNAME";
    public static final String APP_NETWORK_ID = "APP_NETWORK_ID";
    public static final String APP_EMAIL_SERVICE = "APP_EMAIL_SERVICE";
    public static final String USER_CHECK_AUTO_LOGIN = "USER_CHECK_AUTO_LOGIN";
    public static final String USER_PREF = "USER_DATA";
    public static final String USER_ID = "USER_ID";
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_SESSION_ID = "USER_SESSION_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static final String USER_FIRST_NAME = "USER_FIRST_NAME";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_EMAIL_STATUS = "USER_EMAIL_STATUS";
    public static final String USER_MOBILE_NUMBER = "USER_MOBILE_NUMBER";
    public static final String USER_MOBILE_STATUS = "USER_MOBILE_STATUS";
    public static final String USER_AFFILIATE_ID = "USER_AFFILIATE_ID";
    public static final String USER_DATE_OF_BIRTH = "USER_DATE_OF_BIRTH";
    public static final String USER_COUNTRY_ID = "USER_COUNTRY_ID";
    public static final String USER_STATE_ID = "USER_STATE_ID";
    public static final String USER_COUNTRY = "USER_COUNTRY";
    public static final String USER_STATE = "USER_STATE";
    public static final String USER_GENDER = "USER_GENDER";
    public static final String USER_CITY = "USER_CITY";
    public static final String USER_PINCODE = "USER_PINCODE";
    public static final String USER_AVATAR = "USER_AVATAR";
    public static final String USER_LAST_NAME = "USER_LAST_NAME";
    public static final String USER_ADDRESS1 = "USER_ADDRESS1";
    public static final String USER_ADDRESS2 = "USER_ADDRESS2";
    public static final String USER_SID = "USER_SI/*D";
    public static final String USER_SOCIAL_TYPE = "USER_SOCIAL_TYPE";
    public static final String USER_SOCIAL_ID = "USER_SOCIAL_ID";
    public static final String USER_REAL_CHIPS = "USER_REAL_CHIPS";
    public static final String USER_PAN_NUMBER = "USER_PAN_NUMBER";
    public static final String USER_CONTACTS = "USER_CONTACTS";
    /**
     * The plain key "ID" is separate from USER_ID and VISITOR_ID and does not collide with them.
     */
    public static final String ID = "ID";
    // Authorization Key
    public static final String AUTHORIZATION_KEY = "key=YOUR_AUTHORIZATION_KEY";
    public static final String APP_DOWNLOAD_URL = "https://www.gamesite.example/android";
    /**
     * NORMAL_REGISTRATION_TYPE and EMAIL_OTP_TYPE are both "1", so the value alone cannot tell
     * which of the two was meant. The surrounding request has to supply that context.
     */
    public static final String NORMAL_REGISTRATION_TYPE = "1";
    public static final String MOBILE_OTP_TYPE = "2";
    public static final String EMAIL_OTP_TYPE = "1";
    public static final String SOCIAL_REGISTRATION_TYPE = "5";
    public static final String USER_TOTAL_PROFILE_STATUS = "USER_TOTAL_PROFILE_STATUS";
    /**
     * Integer request-method codes, 0 for GET and 1 for POST. Any code that switches on them has
     * to agree on these two numbers.
     */
    public static final int REQUEST_GET = 0;
    public static final int REQUEST_POST = 1;
    /**
     * Built once at class load from the device's release string: on a device whose release is "13"
     * the value is "Android : 13". Because it depends on Build, it is not a compile-time constant
     * and is not inlined into other classes.
     */
    public static final String ANDROID_VERSION = "Android : " + Build.VERSION.RELEASE;
    /**
     * Lowercase KYC module names ("addcash", "withdraw", "game", "verify"), compared as exact
     * strings.
     */
    public static final String KYC_MODULE_ADDCASH = "addcash";
    public static final String KYC_MODULE_WITHDRAW = "withdraw";
    public static final String KYC_MODULE_GAME = "game";
    public static final String KYC_MODULE_VERIFY = "verify";
    /**
     * Result tokens for a KYC check; RETUTN is part of the names as they stand.
     */
    public static final String KYC_RETUTN_VALUE_EMAIL = "email";
    public static final String KYC_RETUTN_VALUE_MOBILE = "mobile";
    public static final String KYC_RETUTN_VALUE_GO = "go";
    public static final String USER_KYC_DATA = "USER_KYC_DATA";
    //    User urls
    public static String GET_USER_CONTACTS = BASE_URL + "User/UpdateUserContacts";
    /**
     * Each endpoint is plain concatenation done during static initialization, in textual order,
     * after BASE_URL is set. BASE_URL must end with "/": a base ending in "api/" gives
     * "api/User/Logout", while a base ending in "api" would give "apiUser/Logout". These fields
     * are not final, so each one can be reassigned on its own.
     */
    public static String LOGOUT_URL = BASE_URL + "User/Logout";
    public static String GET_GAMESETTINGS = BASE_URL + "User/GetGameSettings";
    public static String GET_NOTIFICATION_DETAILS = BASE_URL + "User/GetNotificationDetail";
    public static String SAVE_GAMESETTINGS = BASE_URL + "User/UpdateGameSettings";
    /**
     * The Transaction/ paths share the base with the User/ ones and differ only in the first path
     * segment.
     */
    public static String USER_BONUS_TRANSACTIONS = BASE_URL + "Transaction/getUserBonusTransactions";
    public static String USER_CLAIM_BONUS = BASE_URL + "Transaction/ClaimUserBonus";
    /*************Transaction url**************************/
    public static String USER_GET_BALANCE = BASE_URL + "User/getBalance";
    public static String USER_CHNAGE_PASSWORD = BASE_URL + "User/ChangePassword";
    public static String GET_USER_TRANSACTIONS = BASE_URL + "Transaction/getUserTransactions";
    public static String GET_WITHDRAW_HISTORY = BASE_URL + "Withdraw/getWithdrawHistory";
    public static String CANCLE_WITHDRAW = BASE_URL + "Withdraw/cancelWithdraw";
    /**************User Session **************/
    public static String USER_SESSION = BASE_URL + "User/getUserSession";
    /*************withdraw url**************************/
    public static String GET_BANKS_STATES = BASE_URL + "Addcash/getPaymentGatewayInfo";
    /**
     * GET_BANKS_STATES above targets the Addcash path, although it sits with the Withdraw entries.
     */
    public static String INIT_WITHDRAW_REQUEST = BASE_URL + "Withdraw/InitWithdrawRequest";
    public static String GET_WITHDRAW_DEDUCTION = BASE_URL + "Withdraw/getWithdrawDeduction";
    public static String DO_WITHDRAW = BASE_URL + "Withdraw/doWithdraw";
    public static String GET_USER_WITHDRAW = BASE_URL + "Withdraw/getUserWithdrawInfo";

    /************** Raise Ticket **************/
    public static String RAISE_TICKET = BASE_URL + "User/RaiseTicket";
    /************** Bonus invites **************/
    public static String GET_BONUSCODE = BASE_URL + "User/GenerateUserReferalCode";
    /**
     * The name REFER_CODE_APPLAY is used as it stands; the path is User/ApplyReferalCode.
     */
    public static String REFER_CODE_APPLAY = BASE_URL + "User/ApplyReferalCode";
    /************** Game chat **************/
    public static String GET_GAME_CHAT = BASE_URL + "Game/getChatStatus";
    public static String ADD_GAME_CHAT = BASE_URL + "Game/addPlayerGameChat";
    /**
     * GET_LOBBY and GET_NETWORK_CONFIG are built the same way as the chat endpoints, from BASE_URL
     * plus a fixed path.
     */
    public static String GET_LOBBY = BASE_URL + "Game/getCommonLobby";
    public static String GET_NETWORK_CONFIG = BASE_URL + "User/getNetworkConfig";


    /************** Private Tables **************/
    public static String CREATE_PRIVATE_TABLES = BASE_URL + "Game/CreatePokerPrivateTable";
    public static String GET_PRIVATE_TABLES = BASE_URL + "Game/getUserPrivateTables";
    public static String INVITE_PRIVATE_TABLE = BASE_URL + "Game/InvitePrivateTable";
    public static String JOIN_PRIVATE_TABLE = BASE_URL + "Game/JoinPrivateTable";
    /************** invites **************/
    public static String MY_INVITES = BASE_URL + "User/GetUserFriends";
    /************** add/update visitors **************/
    public static String ADD_VISITOR = BASE_URL + "User/AddVisitor";
    public static String UPDATE_VISITOR = BASE_URL + "User/UpdateVisitor";
    /************** check user payments **************/
    public static String CHECK_USER_PAYMENTS = BASE_URL + "Withdraw/CheckUserPayments";
    /**
     * Although declared final, these are not compile-time constants because BASE_URL is not one.
     * Other classes therefore read the string built at initialization rather than a copy inlined
     * when they were compiled. SOCIAL_REGISTER and REGISTER produce equal strings.
     */
    public static final String SOCIAL_REGISTER = BASE_URL + "User/Register";
    public static final String LOGIN = BASE_URL + "User/Login";
    public static final String CHECK_DUPLICATE_EMAIL = BASE_URL + "User/CheckDuplicateEmail";
    public static final String REGISTER = BASE_URL + "User/Register";
    public static final String SEND_MOBILE_VERIFICATION_CODE = BASE_URL + "User/sendMobileVerificationCode";
    /**
     * POST_MOBILE_VERIFICATION_CODE and POST_EMAIL_VERIFICATION_CODE both resolve to
     * User/verifyUser, so the two flows reach the same address.
     */
    public static final String POST_MOBILE_VERIFICATION_CODE = BASE_URL + "User/verifyUser";
    public static final String SEND_CHANGE_MOBILE_VERIFICATION_CODE = BASE_URL + "User/ChangeMobileNumber";
    public static final String POST_CHANGE_MOBILE_VERIFICATION_CODE = BASE_URL + "User/verifyUserMobile";
    public static final String SEND_EMAIL_VERIFICATION_CODE = BASE_URL + "User/sendEmailVerificationCode";
    public static final String POST_EMAIL_VERIFICATION_CODE = BASE_URL + "User/verifyUser";
    public static final String MY_PROFILE = BASE_URL + "User/getProfile";
    public static final String NORMAL_REGISTRATION = BASE_URL + "User/UpdateProfile";
    public static final String FORGOT_PASSWORD = BASE_URL + "User/ForgotPassword";
    public static final String RESET_PASSWORD = BASE_URL + "User/ResetPassword";
    public static final String CHECK_DUPLICATE_MOBILE_NUMBER = BASE_URL + "User/CheckDuplicatePhoneNumber";
    public static final String PROFILE_ACCOUNT_OVERVIEW = BASE_URL + "User/getUserAccountInfo";
    public static final String AUTO_VERIFY_EMAIL = BASE_URL + "User/AutoVerifyEmail";
    /**
     * Unlike its neighbours, this is a relative path with a query string already attached, and it
     * is not joined to BASE_URL. Its full address has to be formed wherever it is used.
     */
    public static final String imageUpload = "webservice/pokabungaApi.php?rquest=UploadUserAvatar";
    /**
     * SEND_GAME_LIMIT and GAME_LIMIT are equal strings, both ending in User/UpdateUserCashLimit.
     */
    public static final String SEND_GAME_LIMIT = BASE_URL + "User/UpdateUserCashLimit";
    public static final String GET_GAME_LIMIT = BASE_URL + "User/getUserCashLimits";
    public static final String GAME_LIMIT = BASE_URL + "User/UpdateUserCashLimit";
    /**
     * The rummy counterpart of CREATE_PRIVATE_TABLES, which targets Game/CreatePokerPrivateTable.
     */
    public static String CREATE_PRIVATE_TABLES_RUMMY = BASE_URL + "Game/CreateRummyPrivateTable";

    /**
     * Not final, unlike the endpoints just above it, so it can be reassigned after initialization.
     */
    public static String CHECK_USER_DEPOSIT_LIMIT = BASE_URL + "User/CheckUserDepositLimit";
    /**
     * Lowercase name, but it is built from BASE_URL exactly like the uppercase endpoints.
     */
    public static final String ticket_service = BASE_URL + "User/getUserTorneyTickets";

    /**
     * The last endpoint; it is final and evaluated after every field above it, BASE_URL included.
     */
    public static final String APPLY_AFFILIATE_BONUS = BASE_URL + "Transaction/ApplyAffiliateBonus";
}
