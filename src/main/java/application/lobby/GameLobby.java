/*
 * Runs the game lobby. It reads cached user data, requests the network config and the chip
 * balance, and lets two spinners choose a game and a Cash, Practice or My Tables view. The config
 * reply fills the game titles, server URLs and option list. Picking an option sets itsTypeIs and
 * the poll fields and starts a Handler poll, whose replies are parsed, sorted and shown in the
 * RecyclerView. The balance reply fills realchips and funChips, which instant join needs to draw
 * an affordable table. Every reply enters through onResponce, and every table open first checks
 * KycCheckerClass.
 */
package application.lobby;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import application.KycChecker.KycCheckerClass;
import application.adapters.CustomListAdapterForRecyclerView;
import application.beans.GetBalanceBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.LobbySpiner;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.GetBalanceParserNew;
import application.jsonandparser.LobbyClass;
import application.jsonandparser.LobbyItem;
import application.jsonandparser.LobbyParser;
import application.jsonandparser.RummyLobbyClass;
import application.jsonandparser.RummyLobbyParser;
import application.log.MyLogger;
import application.menu.logout.Logout;
import application.menu.myaccount.kyc.VerifyKyc;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import evbelio.pokergametable.CreatePrivateTable;
import evbelio.pokergametable.CreateRummyPrivateTable;
import evbelio.pokergametable.OmahaTableActivity;
import evbelio.pokergametable.PrivateInviteUsers;
import evbelio.pokergametable.RecyclerTouchListener;
import evbelio.pokergametable.TableActivity;
import evbelio.rummygametable.tablecode.PoolsRummyTableActivity;
import evbelio.rummygametable.tablecode.RummyTableActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * onResponce branches on the numbers 0 to 4 given as the last argument of the VolleyRequest calls
 * below: 0 is balance, 1 network config, 2 lobby poll, 3 private-table join and 4 game chat. A new
 * request needs an unused code and a matching branch there.
 */
public class GameLobby extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    private TextView minMax, buyin, blinds;
    private EditText joinCode;
    private RecyclerView listview;
    private ImageView iv_header_addcash, logout;
    private CustomListAdapterForRecyclerView adapter;
    private Button lobby_button_private, lobby_button_cash, lobby_button_fun, createPrivateTable, joinPrivateTable, inviteUsers, bt_instance_join;
    private LinearLayout layoutPrivateTable;
    private ArrayAdapter gameTypeAdapter, optionAdapter;
    private boolean isInFront;
    /**
     * gameoption is the text of the selected game option. game_title_N is the title built for game
     * id N of the config reply, and it stays null for ids the reply lacks. Since
     * String.equals(null) is false, a null title never matches gameoption.
     */
    private String gameoption, game_title_1, game_title_2, game_title_3, game_title_4, game_title_5, game_title_6, game_title_7, game_title_8, game_title_9, game_title_10;
    /**
     * Holds the random index of the table picked by the last instant join. It only matters inside
     * commonInstance.
     */
    private int selected_table_index;
    /**
     * These hold the last parsed poker and rummy lobby rows. Table taps and instant join look
     * names up here, so only tables from the most recent reply of each kind can be opened. Both
     * stay null until the first reply of their kind.
     */
    private List<LobbyClass> jSONLobbyList;
    private List<RummyLobbyClass> jSONLobbyListRummy;
    private Spinner sp_SelectGameType, sp_selectgame;
    /**
     * This is the Handler of the current lobby poll. It is null until the first poll starts, which
     * is why every removal checks it for null first.
     */
    private Handler handler;
    /**
     * itsTypeIs names the lobby kind on screen, such as all_poker, rummy or private_rummy, and
     * selects the parser, sort order and join rules. uri, gameType, gamecategory and
     * tables_or_mytables are the poll settings that the next requestDataForLobbyList sends.
     * realchips and funChips start null and are filled by the balance reply. ij_check chooses real
     * or fun chips for instant join. nocashalerts set to "nocashalerts" makes the next lobby reply
     * run a fun-chip join.
     */
    private String spinner_position = "All Poker Games", TIME_STAMP, rummyGameVarient, rummyMaxPlayers, funChips, realchips, gamecategory, sendid = null, tables_or_mytables, itsTypeIs = "", ij_check = "cashtab", nocashalerts = " ", gameType, gamename, uri, poker_game_type = null, networkNumber;
    /**
     * Maps each game title to its decoded lobby URL. put replaces an existing key, so if two games
     * had the same title text, only the later URL would be kept.
     */
    private LinkedHashMap<String, String> server_ip_port = new LinkedHashMap<String, String>();
    /**
     * Holds the option texts for the game spinner, in the order the config reply added them. Most
     * option branches test membership here before they act.
     */
    ArrayList<String> aval_gamelist = new ArrayList<String>();
    /**
     * itemList holds the poker rows that pass the raise-cap filter. sortingresult is the sorted
     * and regrouped poker list, which both the adapter and poker instant join read. boardingList
     * and openList are scratch buckets used for the regrouping.
     */
    private ArrayList<LobbyItem> itemList = new ArrayList<LobbyItem>(), itemListCash = new ArrayList<LobbyItem>(), itemListFun = new ArrayList<LobbyItem>(), boardingList = new ArrayList<LobbyItem>(), sortingresult = new ArrayList<LobbyItem>(), runningList = new ArrayList<LobbyItem>(), openList = new ArrayList<LobbyItem>();
    /**
     * These are the poker instant-join buckets. instancejoinFinalList can point at one of them, so
     * clearing it also empties the bucket it last pointed to.
     */
    private ArrayList<LobbyItem> instancejoinFinalList = new ArrayList<LobbyItem>(), instancejoin_running = new ArrayList<LobbyItem>(), instancejoin_boarding = new ArrayList<LobbyItem>(), instancejoin_open = new ArrayList<LobbyItem>();
    private ArrayList<RummyLobbyItem> rummy_itemListCash = new ArrayList<RummyLobbyItem>(), rummy_itemListFun = new ArrayList<RummyLobbyItem>(), rummy_itemListPoint = new ArrayList<RummyLobbyItem>(), rummy_itemListPool = new ArrayList<RummyLobbyItem>();
    /**
     * These are the rummy regroup buckets. sortingresultrummy is the displayed rummy list and the
     * input to rummy instant join.
     */
    private ArrayList<RummyLobbyItem> boarding = new ArrayList<RummyLobbyItem>(), running = new ArrayList<RummyLobbyItem>(), open = new ArrayList<RummyLobbyItem>(), sortingresultrummy = new ArrayList<RummyLobbyItem>();
    /**
     * These are the rummy instant-join buckets. They alias the same way as the poker ones, because
     * rummyinstancejoinFinalList may point at one of them.
     */
    private ArrayList<RummyLobbyItem> rummyinstancejoinFinalList = new ArrayList<RummyLobbyItem>(), rummy_instancejoin_running = new ArrayList<RummyLobbyItem>(), rummy_instancejoin_boarding = new ArrayList<RummyLobbyItem>(), rummy_instancejoin_open = new ArrayList<RummyLobbyItem>();
    /**
     * Running rummy rows are split by variant here, so Points tables can be listed ahead of other
     * running tables for all-rummy, pool and best-of-N.
     */
    private ArrayList<RummyLobbyItem> runningPoints = new ArrayList<RummyLobbyItem>(), runningOther = new ArrayList<RummyLobbyItem>();
    /**
     * Holds the rummy rows in reply order, before sorting.
     */
    private List<RummyLobbyItem> itemListRummy = new ArrayList<RummyLobbyItem>();
    /**
     * Holds the names of the tables eligible for the current instant join. The random draw picks
     * one of these.
     */
    private ArrayList<String> randam_tables = new ArrayList<String>();
    TextView userCash;
    /**
     * The session id from preferences, passed to every table screen as loginid.
     */
    private String loginId = "";
    /**
     * uID is sent as Uid or uid in requests and as playerId to table screens. It is an empty
     * string when preferences lack it.
     */
    String uID, user_name;
    private FloatingActionMenu fabMenu;
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;
    private List<GetBalanceBean> getBalanceJson = new ArrayList<GetBalanceBean>();
    VolleyRequest volleyRequest;
    /**
     * The shared lobby URL for Poker All and Rummy All, which have no per-game entry in
     * server_ip_port.
     */
    private static final String commom_url = PokaBungaConfig.GET_LOBBY;
    MySharedPreference sharedPreference;
    MixpanelAPI mixpanel;
    /**
     * realChips holds the balance text shown in the header. It is separate from realchips, the
     * server value used for instant join, and only the case of one letter tells them apart.
     */
    String realChips;

    /**
     * Sets up the screen, reads cached user data, sends the config and balance requests, and
     * handles the jointable, openmytable and kyc_jointable extras. The join paths here depend on
     * realchips and funChips, which only the balance reply fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lobby);
        MyLogger.e("onCreate", "truesteps");
        volleyRequest = new VolleyRequest(this);
        volleyRequest.callback = this;

        Intent intent = getIntent();
        // spinner_position comes from the "from" extra and later selects the matching game option.
        // If the extra is absent, the value is null.
        spinner_position = intent.getStringExtra("from");

        new CheckPBLogin(this).isLoggedin();

        sharedPreference = new MySharedPreference(this);

        // Cached values are read with defaults: "0" for the balance, "Name" for the name, and
        // empty strings for the user id, session id and network id. An empty network id is still
        // sent as nw in every lobby poll.
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        loginId = sharedPreference.getValFromPref("USER_DATA", "USER_SESSION_ID", "");
        networkNumber = sharedPreference.getValFromPref("APP_DATA", "APP_NETWORK_ID", "");
        // Analytics are tied to the device id for both events and the people profile, and
        // onDestroy flushes them.
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        mixpanel.getPeople().identify(Config.getAndroidDeviceID(getApplicationContext()));


        // The header shows the cached balance at once, and the balance reply rewrites it later.
        userCash = (TextView) findViewById(R.id.cash);
        userCash.setText(getResources().getString(R.string.rs1) + realChips);
        userCash.setTextColor(Color.parseColor("#ffffff"));

        TextView userName = (TextView) findViewById(R.id.username);
        userName.setText(user_name);
        userName.setTextColor(Color.parseColor("#ffffff"));

        // These are the starting poll settings. uri is still null here, so onResume sends no lobby
        // poll until a game option sets it.
        TIME_STAMP = "";
        gameType = "cash";
        gamecategory = "ring";
        tables_or_mytables = "lb";

        componentInitialization();
        RequestPackage rp = new RequestPackage();
        // The network config request is sent on every start even when offline, and it is not
        // wrapped in isOnline. Its reply (code 1) builds the game spinner.
        volleyRequest.requestStringService(PokaBungaConfig.GET_NETWORK_CONFIG, 1, rp, 1);
        if (isOnline()) {
            // The balance reply (code 0) sets realchips and funChips, which every instant-join
            // path reads.
            requestDataForCash(PokaBungaConfig.USER_GET_BALANCE);
        } else {
            MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));
        }
        // listItemClickListener needs the RecyclerView that componentInitialization looked up.
        listItemClickListener();
        fabCalls();

        // openmytable=1 preselects index 2 of the game-type spinner. That index is applied each
        // time the game spinner fires.
        int openMyTables = intent.getIntExtra("openmytable", 0);
        if (openMyTables == 1) {
            setSpinnerSelection = 2;
        }

        // At this point ij_check still holds its starting value, cashtab, so only the cash branch
        // below can run.
        int joinNotification = intent.getIntExtra("jointable", 0);
        if (joinNotification == 1) {

            // Every join path routes on the KYC result the same way. "go" continues, "email" and
            // "mobile" open VerifyKyc with no extras, and any other value opens VerifyKyc with
            // that value as the message extra.
            String resultKycValue = new KycCheckerClass(this).getStatusOfModule("game");
            if (resultKycValue.equals("go")) {
                MyLogger.e("ij_check", ij_check + "/" + gameoption);
                instancejoinFinalList.clear();
                if (ij_check.equals("cashtab")) {
                    // realchips stays null until the balance reply (reponceFor 0) arrives. Until
                    // then, instant join is handed to the delayed join below when online.
                    if (realchips != null) {
                        // The real chip balance may be a decimal string and is cut to an int. For
                        // example, "150.75" becomes 150.
                        double realChips = Double.parseDouble(realchips);
                        int realChs = (int) realChips;
                        commonInstance(realChs);
                    } else if (isOnline()) {
                        // The delayed runnable reads this extra from getIntent when it fires, so
                        // adding it to the current intent is enough and no new intent is built.
                        getIntent().putExtra("kyc_jointable", 1);
                    } else {
                        MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));
                    }
                }
                if (ij_check.equals("funtab")) {
                    if (funChips != null) {
                        // Fun chips must be an integer string. A decimal such as "10.5" throws
                        // NumberFormatException.
                        int fun_chips = Integer.parseInt(funChips);
                        commonInstance(fun_chips);
                    } else if (isOnline()) {
                        finish();
                        startActivity(getIntent());
                    } else {
                        MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));
                    }
                }

            }else if (resultKycValue.equals("email")) {
                MyLogger.e("resultKycValue", "email");
                startActivity(new Intent(GameLobby.this,VerifyKyc.class));
            } else if (resultKycValue.equals("mobile")) {
                MyLogger.e("resultKycValue", "mobile");
                startActivity(new Intent(GameLobby.this,VerifyKyc.class));
            } else {
                Intent dinte = new Intent(GameLobby.this,VerifyKyc.class);
                dinte.putExtra("message", resultKycValue);
                startActivity(dinte);
            }

        }

        // Three seconds after start, a KYC-gated instant join runs when the intent has
        // kyc_jointable=1 or its data URI has key=1. The delay gives the balance and lobby
        // requests time to fill realchips, funChips and the sorted lists.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // getIntent is read when the runnable fires, three seconds later, not when the
                // runnable was posted.
                Intent intent = getIntent();
                Uri uri = intent.getData();
                String result = "";
                if (uri != null) {
                    // getQueryParameter returns null when there is no "key" parameter.
                    // equalsIgnoreCase on the literal treats null as no match.
                    result = uri.getQueryParameter("key");
                }

                int kycjoinNotification = intent.getIntExtra("kyc_jointable", 0);
                if (kycjoinNotification == 1 || "1".equalsIgnoreCase(result)) {

                    String resultKycValue = new KycCheckerClass(GameLobby.this).getStatusOfModule("game");
                    if (resultKycValue.equals("go")) {
                        MyLogger.e("ij_check", ij_check + "/" + gameoption);
                        instancejoinFinalList.clear();
                        // Same routing as the jointable block, except that a missing balance
                        // restarts the lobby instead of setting an extra.
                        if (ij_check.equals("cashtab")) {
                            if (realchips != null) {
                                double realChips = Double.parseDouble(realchips);
                                int realChs = (int) realChips;
                                commonInstance(realChs);
                            } else if (isOnline()) {
                                // finish followed by startActivity(getIntent()) restarts the lobby
                                // with the same extras. kyc_jointable is therefore still 1, and
                                // the restarted lobby schedules this runnable again.
                                finish();
                                startActivity(getIntent());
                            } else {
                                MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));
                            }
                        }
                        if (ij_check.equals("funtab")) {
                            if (funChips != null) {
                                int fun_chips = Integer.parseInt(funChips);
                                commonInstance(fun_chips);
                            } else if (isOnline()) {
                                finish();
                                startActivity(getIntent());
                            } else {
                                MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));
                            }
                        }

                    }else if (resultKycValue.equals("email")) {
                        MyLogger.e("resultKycValue", "email");
                        Intent dinte = new Intent(GameLobby.this,VerifyKyc.class);
                        startActivity(dinte);
                    } else if (resultKycValue.equals("mobile")) {
                        MyLogger.e("resultKycValue", "mobile");
                        Intent dinte = new Intent(GameLobby.this,VerifyKyc.class);
                        startActivity(dinte);
                    } else {
                        Intent dinte = new Intent(GameLobby.this,VerifyKyc.class);
                        dinte.putExtra("message", resultKycValue);
                        startActivity(dinte);
                    }

                }
            }
        }, 3000);

    }

    /**
     * Once openmytable sets this to 2, it stays 2, so every later game change also moves the type
     * spinner to index 2.
     */
    int setSpinnerSelection = 0;

    /**
     * Finds the views and sets the starting tab colours: cash is highlighted, fun and private are
     * grey, and the private-table panel is hidden. Every button except add cash uses this
     * activity's onClick, and add cash goes to CommonButtonClick.
     */
    private void componentInitialization() {
        logout = (ImageView) findViewById(R.id.iv_logout);
        logout.setVisibility(View.VISIBLE);
        logout.setOnClickListener(this);
        lobby_button_cash = (Button) findViewById(R.id.lobby_button_cash);
        lobby_button_fun = (Button) findViewById(R.id.lobby_button_fun);
        lobby_button_private = (Button) findViewById(R.id.lobby_button_private);
        createPrivateTable = (Button) findViewById(R.id.create_private_table);
        joinPrivateTable = (Button) findViewById(R.id.join_private_table);
        inviteUsers = (Button) findViewById(R.id.invite_users);
        bt_instance_join = (Button) findViewById(R.id.bt_instance_join);
        joinCode = (EditText) findViewById(R.id.joincode);
        iv_header_addcash = (ImageView) findViewById(R.id.iv_header_addcash);

        sp_selectgame = (Spinner) findViewById(R.id.sp_selectgame);
        sp_SelectGameType = (Spinner) findViewById(R.id.sp_SelectGameType);

        listview = (RecyclerView) findViewById(R.id.list);
        layoutPrivateTable = (LinearLayout) findViewById(R.id.layoutPrivateTable);

        iv_header_addcash.setOnClickListener(new CommonButtonClick(this));
        bt_instance_join.setOnClickListener(this);
        lobby_button_cash.setOnClickListener(this);
        lobby_button_fun.setOnClickListener(this);
        lobby_button_private.setOnClickListener(this);
        createPrivateTable.setOnClickListener(this);
        joinPrivateTable.setOnClickListener(this);
        inviteUsers.setOnClickListener(this);

        lobby_button_fun.setBackgroundColor(Color.parseColor("#727272"));
        lobby_button_cash.setBackgroundColor(Color.parseColor("#610B0B"));
        lobby_button_private.setBackgroundColor(Color.parseColor("#727272"));
        layoutPrivateTable.setVisibility(View.GONE);

    }

    /**
     * Opens a tapped table by the title text of its row, not by its position, and that text is
     * matched against the last parsed reply. Poker options read R.id.title and rummy options read
     * R.id.tableNmaeTxt, so the row layouts must keep those ids. A tap while any other option is
     * selected, such as an STT or MTT title, does nothing.
     */
    private void listItemClickListener() {
        listview.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), listview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (gameoption.equals("Poker All") || gameoption.equals(game_title_1) || gameoption.equals(game_title_2)
                        || gameoption.equals(game_title_5)) {
                    TextView tableName = (TextView) view.findViewById(R.id.title);
                    String nameOfTable = tableName.getText().toString();
                    navigateOnPokerTable(nameOfTable);


                } else if (gameoption.equals("Rummy All") || gameoption.equals(game_title_6) || gameoption.equals(game_title_7)
                        || gameoption.equals(game_title_8) || gameoption.equals(game_title_10)) {
                    TextView tableName = (TextView) view.findViewById(R.id.tableNmaeTxt);
                    String nameOfTable = tableName.getText().toString();
                    navigateOnRummyTable(nameOfTable);

                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * The table name shown in the list is matched against parsed lobby rows by exact name. If two
     * tables share a name, the first one wins.
     */
    private void navigateOnPokerTable(String nameOfTable) {
        try {
            if (jSONLobbyList != null) {
                for (LobbyClass lobyData : jSONLobbyList) {
                    gamename = lobyData.getName();
                    if (gamename.equals(nameOfTable)) {
                        sendid = lobyData.getPoker_game_schedular_id();
                        poker_game_type = lobyData.getPoker_game_type();
                        break;
                    }
                }
            }
            // The game-chat request (code 4) comes before the table screen opens. The table
            // activity is started from its reply, which carries is_anonymous_table.
            if (sendid != null){
                // The KYC check runs again on every open, including one reached from instant join.
                // A user can therefore be sent to VerifyKyc after a table has already been picked.
                String resultKycValue = new KycCheckerClass(GameLobby.this).getStatusOfModule("game");
                if (resultKycValue.equals("go")) {
                    RequestPackage rp = new RequestPackage();
                    rp.setMethod("POST");
                    rp.setUri(PokaBungaConfig.GET_GAME_CHAT);
                    rp.setParam("table_id", sendid);
                    rp.setParam("Uid", uID);
                    rp.setParam("type","poker");
                    // When offline, no request is sent and only a long toast appears. Nothing
                    // retries the open.
                    if (isOnline()) {
                        volleyRequest.requestStringService(PokaBungaConfig.GET_GAME_CHAT, 1, rp, 4);
                    } else {
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.internet_not_available), Toast.LENGTH_LONG).show();
                    }
                } else if (resultKycValue.equals("email")) {
                    MyLogger.e("resultKycValue", "email");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else if (resultKycValue.equals("mobile")) {
                    MyLogger.e("resultKycValue", "mobile");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else {
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    dinte.putExtra("message", resultKycValue);
                    startActivity(dinte);
                }
            }
        } catch (Exception ex) {
            // Any exception, such as one from a row whose name is null, is caught and only logged.
            // A failed open leaves the lobby unchanged.
            MyLogger.e("Exception", ex.toString());
        }
    }


    /**
     * Rummy tables open directly without a server round trip. The activity class and variant come
     * from the selected game option or, for all-rummy, from the row's variant text.
     */
    private void navigateOnRummyTable(String nameOfTable) {
        // intent_Rummy starts null, and the option checks below set it.
        Intent intent_Rummy = null;
        try {
            if (jSONLobbyListRummy != null) {
                for (RummyLobbyClass lobyData : jSONLobbyListRummy) {
                    gamename = lobyData.getName();
                    MyLogger.e("ij_NAME1", gamename);
                    MyLogger.e("ij_NAME2", nameOfTable);
                    if (gamename.equals(nameOfTable)) {
                        // The matched row supplies the table id, the maximum players and the
                        // variant that the intent carries.
                        sendid = lobyData.getGame_id();
                        rummyMaxPlayers = lobyData.getMax_players();
                        rummyGameVarient = lobyData.getGamevarient();
                        break;
                    }
                }
            }

            // With no match, no table opens and nothing is shown.
            if (sendid == null) {
                return;
            } else {
                String resultKycValue = new KycCheckerClass(GameLobby.this).getStatusOfModule("game");
                Log.e("resultKycValuelobby", resultKycValue);
                if (resultKycValue.equals("go")) {

                    // Each option check builds a fresh intent. If two titles had the same text,
                    // the later check would win.
                    if (gameoption.equals(game_title_10)) {
                        MyLogger.e("from", "private_rummy");
                        intent_Rummy = (new Intent(this, RummyTableActivity.class));
                        intent_Rummy.putExtra("gameVarient", "POINTS_TABLE");
                        intent_Rummy.putExtra("from", "RUMMY_PRIVATE_TABLE");
                    }

                    if (gameoption.equals(game_title_6)) {
                        MyLogger.e("from", "points");
                        intent_Rummy = (new Intent(this, RummyTableActivity.class));
                        intent_Rummy.putExtra("gameVarient", "POINTS_TABLE");
                        intent_Rummy.putExtra("from", "POINTS_TABLE");
                    }

                    if (gameoption.equals(game_title_7)) {
                        intent_Rummy = new Intent(GameLobby.this, PoolsRummyTableActivity.class);
                        intent_Rummy.putExtra("gameVarient", "POOLS_TABLE");
                        intent_Rummy.putExtra("from", "POOLS_TABLE");
                    }

                    if (gameoption.equals(game_title_8)) {
                        intent_Rummy = new Intent(GameLobby.this, PoolsRummyTableActivity.class);
                        intent_Rummy.putExtra("gameVarient", "DEALS_TABLE");
                        intent_Rummy.putExtra("from", "DEALS_TABLE");
                    }

                    if (gameoption.equals("Rummy All")) {
                        // For all-rummy, a variant containing "Points" opens the points table and
                        // one containing "Best" opens the deals table. Any other variant opens the
                        // pools table.
                        if (rummyGameVarient.contains("Points")) {
                            MyLogger.e("from", "AllRummy");
                            intent_Rummy = (new Intent(this, RummyTableActivity.class));
                            intent_Rummy.putExtra("gameVarient", "POINTS_TABLE");
                        } else if (rummyGameVarient.contains("Best")) {
                            intent_Rummy = new Intent(GameLobby.this, PoolsRummyTableActivity.class);
                            intent_Rummy.putExtra("gameVarient", "DEALS_TABLE");
                        } else {
                            intent_Rummy = new Intent(GameLobby.this, PoolsRummyTableActivity.class);
                            intent_Rummy.putExtra("gameVarient", "POOLS_TABLE");
                        }
                        intent_Rummy.putExtra("from", "RUMMY_ALL_TABLE");

                    }
                    // These extras are added for every rummy variant. If no option matched above,
                    // intent_Rummy is still null at this point.
                    intent_Rummy.putExtra("playerId", uID);
                    intent_Rummy.putExtra("loginid", loginId);
                    intent_Rummy.putExtra("requesttableid", sendid);
                    intent_Rummy.putExtra("rummyMaxPlayers", rummyMaxPlayers);
                    intent_Rummy.putExtra("gamename", gamename);
                    startActivity(intent_Rummy);
                } else if (resultKycValue.equals("email")) {
                    MyLogger.e("resultKycValue", "email123");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else if (resultKycValue.equals("mobile")) {
                    MyLogger.e("resultKycValue", "mobile");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else {
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    dinte.putExtra("message", resultKycValue);
                    startActivity(dinte);
                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Maps the eight floating menu buttons to action numbers 1 to 8. A new
     * CommonFloatingActionsActivity object is made for each tap and is used only through
     * callToAction with the application context.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CommonFloatingActionsActivity commonFloatingActionsActivity = new CommonFloatingActionsActivity();
            switch (view.getId()) {
                case R.id.menu1:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 1);
                    break;
                case R.id.menu2:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 2);
                    break;
                case R.id.menu3:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 3);
                    break;
                case R.id.menu4:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 4);
                    break;

                case R.id.menu5:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 5);
                    break;

                case R.id.menu6:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 6);
                    break;
                case R.id.menu7:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 7);
                    break;
                case R.id.menu8:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 8);
                    break;

            }
        }
    };

    /**
     * Looks up the floating menu and its eight buttons, enables them and attaches the shared
     * listener, and touching outside closes the menu. onConfigurationChanged uses fab1, fab2 and
     * fab5, so this must have run before it.
     */
    private void fabCalls(){
        fabMenu = (FloatingActionMenu) findViewById(R.id.menu_labels_right);
        fab1 = (FloatingActionButton) findViewById(R.id.menu1);
        fab2 = (FloatingActionButton) findViewById(R.id.menu2);
        fab3 = (FloatingActionButton) findViewById(R.id.menu3);
        fab4 = (FloatingActionButton) findViewById(R.id.menu4);
        fab5 = (FloatingActionButton) findViewById(R.id.menu5);
        fab6 = (FloatingActionButton) findViewById(R.id.menu6);
        fab7 = (FloatingActionButton) findViewById(R.id.menu7);
        fab8 = (FloatingActionButton) findViewById(R.id.menu8);

        fab1.setEnabled(true);
        fab2.setEnabled(true);
        fab3.setEnabled(true);
        fab4.setEnabled(true);
        fab5.setEnabled(true);
        fab6.setEnabled(true);
        fab7.setEnabled(true);
        fabMenu.setClosedOnTouchOutside(true);
        fab1.setOnClickListener(clickListener);
        fab2.setOnClickListener(clickListener);
        fab3.setOnClickListener(clickListener);
        fab4.setOnClickListener(clickListener);
        fab5.setOnClickListener(clickListener);
        fab6.setOnClickListener(clickListener);
        fab7.setOnClickListener(clickListener);
        fab8.setEnabled(true);
        fab8.setOnClickListener(clickListener);
    }

    /*Common method for Instance Join Button Click*/

    private void commonInstance(int chips_entered) {

        // Draws a random affordable table for the current option. The chip count is compared with
        // each row's minimum buy-in for poker, or its entry fee for rummy. The poker branch covers
        // Poker All and titles 1 and 2, and the rummy branch covers Rummy All and titles 6, 7 and
        // 8. With chips above zero, any other option, including the private tables, does nothing.
        // Zero or fewer chips open the no-cash dialog.
        MyLogger.e("CHIP", chips_entered + "");

        if (chips_entered > 0) {
            if (gameoption.equals("Poker All") || gameoption.equals(game_title_1) || gameoption.equals(game_title_2)) {
                int amount_entered = chips_entered;
                sendid = "";
                if (!sortingresult.isEmpty()) {
                    instancejoinFinalList.clear();
                    instancejoin_running.clear();
                    instancejoin_boarding.clear();
                    instancejoin_open.clear();

                    for (int i = 0; i < sortingresult.size(); i++) {
                        LobbyItem itemListData = sortingresult.get(i);
                        // A Running table qualifies only when it has a free seat and the chips are
                        // strictly greater than its minimum buy-in. With 100 chips, a table whose
                        // minimum buy-in is 100 is not chosen.
                        if (itemListData.getTableStatus().equals("Running") && itemListData.getPlayerCount() < itemListData.getTotal_players() && amount_entered > itemListData.getMin_buyin()) {
                            instancejoin_running.add(itemListData);
                        } else if (itemListData.getTableStatus().equals("Boarding") && amount_entered > itemListData.getMin_buyin()) {
                            instancejoin_boarding.add(itemListData);
                        } else if (itemListData.getTableStatus().equals("Open")) {
                            instancejoin_open.add(itemListData);
                        }
                    }

                    randam_tables.clear();
                    // The first non-empty bucket is used, in the order running, boarding, open.
                    // instancejoinFinalList then refers to that bucket list itself, not to a copy.
                    if (!instancejoin_running.isEmpty()) {
                        instancejoinFinalList = instancejoin_running;

                    } else if (!instancejoin_boarding.isEmpty()) {
                        instancejoinFinalList = instancejoin_boarding;


                    } else if (!instancejoin_open.isEmpty()) {
                        instancejoinFinalList = instancejoin_open;
                    }

                    // Example with 500 chips. A Running table with 6 of 6 seats taken goes into no
                    // bucket. A Boarding table with a minimum of 200 and 3 of 6 seats enters
                    // boarding. An Open table with a minimum of 1000 enters open. Running is
                    // empty, so boarding is used, and the Boarding table is the only name in the
                    // draw.
                    for (int j = 0; j < instancejoinFinalList.size(); j++) {
                        LobbyItem itemListDataRunning = instancejoinFinalList.get(j);
                        MyLogger.e("stat@@@@@@@", amount_entered + "::>>>::" + itemListDataRunning.getMin_buyin());
                        // Only tables with chips above the minimum buy-in and a free seat enter
                        // the random draw.
                        if (amount_entered > itemListDataRunning.getMin_buyin() && itemListDataRunning.getPlayerCount() < itemListDataRunning.getTotal_players()) {
                            randam_tables.add(itemListDataRunning.getTableName());
                        }
                    }
                } else {
                    MyLogger.toastMessage(getApplicationContext(), "Sorry No Tables Available");
                }

                if (!randam_tables.isEmpty()) {
                    // Each eligible table has the same chance of being picked. The chosen name is
                    // then looked up again in jSONLobbyList by navigateOnPokerTable.
                    Random generator = new Random();
                    // nextInt(n) returns a value from 0 to n-1, so with three eligible names the
                    // index is 0, 1 or 2.
                    selected_table_index = generator.nextInt(randam_tables.size());
                    String name  = randam_tables.get(selected_table_index);
                    navigateOnPokerTable(name);
                } else {
                    noCashAlert();
                }


            }
            // This is a separate if, not an else, so a game option that matched the poker branch
            // is checked again here. Poker and rummy titles are expected to differ.
            if (gameoption.equals("Rummy All") || gameoption.equals(game_title_6) || gameoption.equals(game_title_7) || gameoption.equals(game_title_8)) {
                int amount_entered = chips_entered;
                sendid = "";
                // The rummy path mirrors the poker one. It uses the entry fee in place of the
                // minimum buy-in and reads the seat counts from strings.
                if (!sortingresultrummy.isEmpty()) {
                    rummy_instancejoin_running.clear();
                    rummy_instancejoin_boarding.clear();
                    rummy_instancejoin_open.clear();
                    rummyinstancejoinFinalList.clear();

                    for (int i = 0; i < sortingresultrummy.size(); i++) {
                        RummyLobbyItem rummyItemListData = sortingresultrummy.get(i);
                        // Player count and max players are strings parsed as integers on every
                        // check. A non-numeric value throws NumberFormatException.
                        if (rummyItemListData.getStatus().equals("Running") && Integer.parseInt(rummyItemListData.getPlayerCnt()) < Integer.parseInt(rummyItemListData.getMaxPlayers()) && amount_entered > rummyItemListData.getEntryFee()) {
                            rummy_instancejoin_running.add(rummyItemListData);
                        } else if (rummyItemListData.getStatus().equals("Boarding") && amount_entered > rummyItemListData.getEntryFee()) {
                            rummy_instancejoin_boarding.add(rummyItemListData);
                        } else if (rummyItemListData.getStatus().equals("Open")) {
                            rummy_instancejoin_open.add(rummyItemListData);
                        }
                    }


                    randam_tables.clear();

                    // Pools and best-of-N prefer Boarding tables over Running ones. Points and
                    // all-rummy prefer Running tables first.
                    if (gameoption.equals(game_title_7) || gameoption.equals(game_title_8)) {
                        if (!rummy_instancejoin_boarding.isEmpty()) {
                            rummyinstancejoinFinalList = rummy_instancejoin_boarding;
                        } else if (!rummy_instancejoin_running.isEmpty()) {
                            rummyinstancejoinFinalList = rummy_instancejoin_running;
                        } else if (!rummy_instancejoin_open.isEmpty()) {
                            rummyinstancejoinFinalList = rummy_instancejoin_open;
                        }
                    } else {
                        if (!rummy_instancejoin_running.isEmpty()) {
                            rummyinstancejoinFinalList = rummy_instancejoin_running;
                        } else if (!rummy_instancejoin_boarding.isEmpty()) {
                            rummyinstancejoinFinalList = rummy_instancejoin_boarding;
                        } else if (!rummy_instancejoin_open.isEmpty()) {
                            rummyinstancejoinFinalList = rummy_instancejoin_open;
                        }
                    }

                    // Example with 300 chips in pools. A Boarding table with a fee of 250 and 1 of
                    // 4 seats taken qualifies, and so does a Running table with a fee of 100 and 2
                    // of 6 seats. Pools takes the boarding bucket, so only the 250 table is drawn.
                    // Rummy All would take the running one instead.
                    for (int j = 0; j < rummyinstancejoinFinalList.size(); j++) {
                        RummyLobbyItem rummyItemListDataRunning = rummyinstancejoinFinalList.get(j);
                        MyLogger.e("AAAA", rummyItemListDataRunning.getEntryFee().toString());
                        // The entry fee is a Double, so the int chip count is widened before the
                        // comparison. For example, 300 chips beat a fee of 299.5.
                        if (amount_entered > rummyItemListDataRunning.getEntryFee() && Integer.parseInt(rummyItemListDataRunning.getPlayerCnt()) < Integer.parseInt(rummyItemListDataRunning.getMaxPlayers())) {
                            randam_tables.add(rummyItemListDataRunning.getName());
                        }
                    }
                } else {
                    MyLogger.toastMessage(getApplicationContext(), "Sorry No Tables Available");
                }

                if (!randam_tables.isEmpty()) {
                    // Zero is set before the random draw, and the draw then overwrites it.
                    selected_table_index = 0;
                    Random generator = new Random();
                    MyLogger.e("dddddd", randam_tables.size() + "");
                    selected_table_index = generator.nextInt(randam_tables.size());
                    MyLogger.e("rummy_selected_index", randam_tables.get(selected_table_index).toString());
                    // The drawn name goes through navigateOnRummyTable, which opens the table
                    // directly.
                    navigateOnRummyTable(randam_tables.get(selected_table_index));
                } else {
                    noCashAlert();
                }
            }
        } else {
            // Zero or negative chips always lead here. For example, a cash balance of 0.75 is cut
            // to 0 and shows the dialog.
            noCashAlert();
        }
    }

    /**
     * Pending lobby polls are cancelled before the dialog shows, so a list refresh cannot redraw
     * behind it.
     */
    private void noCashAlert() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        // The dialog offers a deposit or practice play. Each button repeats a KYC check, for add
        // cash and for game respectively.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(GameLobby.this);
        builder1.setTitle("Hey There!");
        builder1.setMessage("You don’t have enough chips in your account to join table!");
        builder1.setPositiveButton("Deposit Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String resultKycValue = new KycCheckerClass(GameLobby.this).getStatusOfModule("addcash");
                if (resultKycValue.equals("go")) {
                    // When add-cash KYC returns "go", the Deposit button shows a not-allowed
                    // dialog and does not open a deposit screen.
                    Utils.showNotAllowedDialog(getApplicationContext());
                } else if (resultKycValue.equals("email")) {
                    MyLogger.e("resultKycValue", "email");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else if (resultKycValue.equals("mobile")) {
                    MyLogger.e("resultKycValue", "mobile");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else {
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    dinte.putExtra("message", resultKycValue);
                    startActivity(dinte);
                }

            }
        });
        builder1.setNegativeButton("Play For Practice", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String resultKycValue = new KycCheckerClass(GameLobby.this).getStatusOfModule("game");
                if (resultKycValue.equals("go")) {
                    // funChips must already hold a number from the balance reply. If it is null or
                    // not an integer, parseInt throws.
                    if (Integer.parseInt(funChips) != 0) {
                        TIME_STAMP = "";
                        if (handler != null)
                            handler.removeCallbacksAndMessages(null);
                        // Poker and rummy lobby types reload the lobby in fun mode here. For any
                        // other itsTypeIs, `uri` keeps its last value and is requested with the
                        // current game settings.
                        // This flag makes the next lobby reply call commonInstance with fun chips,
                        // which is how "Play For Practice" turns into an instant join.
                        nocashalerts = "nocashalerts";
                        // The two all options reload from the shared URL, and the single games
                        // look up their title in server_ip_port. Pool and best use the categories
                        // pool and deal, the same values the Practice view of the type spinner
                        // sends.
                        if (itsTypeIs.equals("all_poker")) {
                            uri = commom_url;
                            gameType = "fun";
                            gamecategory = "poker";
                            tables_or_mytables = "lb";
                        } else if (itsTypeIs.equals("poker")) {
                            uri = server_ip_port.get(game_title_1);
                            gameType = "fun";
                            gamecategory = "ring";
                            tables_or_mytables = "lb";
                        } else if (itsTypeIs.equals("omaha")) {
                            uri = server_ip_port.get(game_title_2);
                            gameType = "fun";
                            gamecategory = "omaha";
                            tables_or_mytables = "lb";
                        } else if (itsTypeIs.equals("all_rummy")) {
                            uri = commom_url;
                            gameType = "fun";
                            gamecategory = "rummy";
                            tables_or_mytables = "pblb";
                        } else if (itsTypeIs.equals("rummy")) {
                            uri = server_ip_port.get(game_title_6);
                            gameType = "fun";
                            gamecategory = "points";
                            tables_or_mytables = "pblb";
                        } else if (itsTypeIs.equals("pool")) {
                            uri = server_ip_port.get(game_title_7);
                            gameType = "fun";
                            gamecategory = "pool";
                            tables_or_mytables = "pblb";
                        } else if (itsTypeIs.equals("best")) {
                            uri = server_ip_port.get(game_title_8);
                            gameType = "fun";
                            gamecategory = "deal";
                            tables_or_mytables = "pblb";
                        }
                        requestDataForLobbyList(uri, itsTypeIs);
                    } else {
                        MyLogger.toastMessage(getApplicationContext(), "No Fun Cash Please Add Cash To Play");
                    }
                } else if (resultKycValue.equals("email")) {
                    MyLogger.e("resultKycValue", "email");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else if (resultKycValue.equals("mobile")) {
                    MyLogger.e("resultKycValue", "mobile");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else {
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    dinte.putExtra("message", resultKycValue);
                    startActivity(dinte);
                }

            }
        });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    protected boolean isOnline() {
        // getActiveNetworkInfo returns null when there is no active network, and that counts as
        // offline.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is only connecting counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Posts Uid to the given balance URL with request code 0. When offline, a toast appears and
     * realchips keeps its old value, which is null on a first start.
     */
    private void requestDataForCash(String getTableInfo) {
        if (isOnline()) {
            RequestPackage rp = new RequestPackage();
            rp.setMethod("POST");
            rp.setUri(getTableInfo);
            rp.setParam("Uid", uID);
            volleyRequest.requestStringService(getTableInfo, 1, rp, 0);

        } else {
            MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));
        }
    }

    /**
     * One request package is built from the poll fields and reused for every poll of this call.
     * Changing gameType or gamecategory later therefore does not affect a poll already running,
     * which is why each spinner branch calls this again after setting them.
     */
    private void requestDataForLobbyList(final String postUrl, final String calledFrom) {
        Log.i("requestDataForLobbyList", postUrl + "-" + calledFrom);
        if (isOnline()) {
            final RequestPackage p = new RequestPackage();
            final int min = 11111;
            final int max = 99999;
            // This is a random id from 11111 to 99999 inclusive: nextInt(88889) gives 0..88888,
            // and adding 11111 shifts it. The same value is used as the JSONP callback name and
            // stored in TIME_STAMP.
            final int random = new Random().nextInt((max - min) + 1) + min;

            TIME_STAMP = "PBANDROID_" + random;
            // The parameters are: a carries tables_or_mytables (lb, pblb, PT or updates), gametype
            // carries gamecategory, type carries gameType (cash, fun or empty), nw carries the
            // network id, and is_mobile is always true.
            p.setParam("a", tables_or_mytables);
            p.setParam("uid", uID);
            p.setParam("gametype", gamecategory);
            p.setParam("type", gameType);
            p.setParam("callback", "PBANDROID_" + random);
            p.setMethod("POST");
            p.setParam("nw", networkNumber);
            p.setParam("is_mobile", "true");
            MyLogger.e("RP", p.toString());

            MyLogger.e("POSTLOBBY1", " " + networkNumber + "///***" + postUrl + "/" + tables_or_mytables + "/" + gamecategory + "/" + gameType + "/" + "PBANDROID_" + random);
            // A new Handler replaces the previous one, so code that clears callbacks through
            // `handler` only reaches the poll started most recently.
            handler = new Handler();
            // Poll the lobby list every 20 seconds while the activity is in front
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (isInFront) {
                        volleyRequest.requestSingleStringService(postUrl, 1, p, 2);
                        // The runnable posts itself again, so every later response arrives with
                        // reponceFor 2 and rebuilds the list.
                        handler.postDelayed(this, 20000);
                    }
                }
            }, 100);
        } else {
            MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));

        }
    }

    /**
     * Handles logout, instant join, private-table creation, invites and join by code. Create and
     * invite choose poker only when itsTypeIs is private_poker. Any other value, including the
     * empty one set before an option matches, leads to the rummy screens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_logout:
                startActivity(new Intent(this, Logout.class));
                break;

            // Unlike the jointable path in onCreate, a missing balance here restarts the lobby
            // when online, which sends the config and balance requests again.
            case R.id.bt_instance_join:
                String resultKycValue = new KycCheckerClass(GameLobby.this).getStatusOfModule("game");
                if (resultKycValue.equals("go")) {
                    MyLogger.e("ij_check", ij_check + "/" + gameoption);
                    instancejoinFinalList.clear();
                    if (ij_check.equals("cashtab")) {
                        if (realchips != null) {
                            double realChips = Double.parseDouble(realchips);
                            int realChs = (int) realChips;
                            commonInstance(realChs);
                        } else if (isOnline()) {
                            finish();
                            startActivity(getIntent());
                        } else {
                            MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));
                        }
                    }
                    if (ij_check.equals("funtab")) {
                        if (funChips != null) {
                            int fun_chips = Integer.parseInt(funChips);
                            commonInstance(fun_chips);
                        } else if (isOnline()) {
                            finish();
                            startActivity(getIntent());
                        } else {
                            MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));
                        }
                    }
                } else if (resultKycValue.equals("email")) {
                    MyLogger.e("resultKycValue", "email");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else if (resultKycValue.equals("mobile")) {
                    MyLogger.e("resultKycValue", "mobile");
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    startActivity(dinte);
                } else {
                    Intent dinte = new Intent(GameLobby.this, VerifyKyc.class);
                    dinte.putExtra("message", resultKycValue);
                    startActivity(dinte);
                }
                break;

            case R.id.create_private_table:
                if (itsTypeIs.equals("private_poker")) {
                    Intent i = new Intent(this, CreatePrivateTable.class);
                    i.putExtra("type", "poker");
                    startActivity(i);
                    // The new screen slides in from the right while the lobby slides out to the
                    // left.
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                } else {
                    Intent i = new Intent(this, CreateRummyPrivateTable.class);
                    i.putExtra("type", "rummy");
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }
                break;

            case R.id.invite_users:
                if (itsTypeIs.equals("private_poker")) {
                    // The invite screen gets the game type through the TABLE_PREF preference
                    // PRIAVTE_TABLE_GAME_TYPE, not through an intent extra.
                    sharedPreference.insertValInToPref("TABLE_PREF", "PRIAVTE_TABLE_GAME_TYPE", "poker");
                    startActivity(new Intent(this, PrivateInviteUsers.class));
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                } else {
                    sharedPreference.insertValInToPref("TABLE_PREF", "PRIAVTE_TABLE_GAME_TYPE", "rummy");
                    startActivity(new Intent(this, PrivateInviteUsers.class));
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }
                break;

            case R.id.join_private_table:

                if (isOnline()) {
                    // The code is trimmed, so spaces typed around it do not matter. An empty code
                    // is still sent.
                    joinTable(PokaBungaConfig.JOIN_PRIVATE_TABLE, joinCode.getText().toString().trim());
                } else
                    MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet));

                break;

        }
    }

    /**
     * Sends Uid and the code as pnrnumber, and the reply arrives as code 3 in onResponce.
     */
    private void joinTable(String url, String pnrNumber) {
        RequestPackage rp = new RequestPackage();
        rp.setParam("Uid", uID);
        rp.setParam("pnrnumber", pnrNumber);
        volleyRequest.requestSingleStringService(url, 1, rp, 3);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the lobby directly and always asks first.
        backButtonHandler();
    }

    public void backButtonHandler() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Do you want to Exit?");
        dialog.setMessage("Are you sure you want to leave the application?");
        dialog.setIcon(R.drawable.toolbar_logo_small);
        dialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        // Pressing YES moves the app to the home screen by starting the launcher.
                        // This activity is not finished.
                        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(startMain);
                    }
                })
                .setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        MyLogger.e("onStart", "truesteps");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MyLogger.e("onRestart", "truesteps");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isInFront is set before the poll restarts, because the poll runnable checks it on every
        // run. Returning from a table screen lands here and restarts polling for the same lobby.
        // On a first start uri is still null, so polling begins only from a spinner choice.
        isInFront = true;
        if (uri != null) {
            // Old callbacks are removed first so that two polls never run on the same handler.
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
            requestDataForLobbyList(uri, itsTypeIs);
        }
        MyLogger.e("onResume", "truesteps");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isInFront stops the poll runnable the next time it fires. onStop also removes
        // it.
        isInFront = false;
        MyLogger.e("onPause", "truesteps");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the pending polls of the current handler. Together with isInFront being cleared
        // in onPause, this means no poll runs while the lobby is hidden.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        MyLogger.e("onStop", "truesteps");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued analytics events are sent before the activity is destroyed.
        mixpanel.flush();
        MyLogger.e("onDestroy", "truesteps");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Three floating buttons are hidden in landscape and shown again in portrait. This only
        // runs if the activity handles orientation changes itself.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fab1.setVisibility(View.GONE);
            fab2.setVisibility(View.GONE);
            fab5.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fab1.setVisibility(View.VISIBLE);
            fab2.setVisibility(View.VISIBLE);
            fab5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponce(String response, String customData, int reponceFor) {

        // All branches test the same reponceFor, so a reply enters exactly one of them. A null
        // response enters none.
        MyLogger.e("", reponceFor + "///" + response + "////" + customData);
        if (response != null) {
            if (reponceFor == 0) {
                handlePlayerBalenceResponse(response);
            }
            if (reponceFor == 1) {
                handleAvailableGames(response);
            }
            if (reponceFor == 2) {
                handleMainResponse(response);
            }

            if (reponceFor == 3) {
                if (response != null) {
                    // The code field is cleared as soon as a reply arrives, whether or not the
                    // join worked.
                    joinCode.setText("");

                    try {
                        JSONObject root = new JSONObject(response);
                        // error=false opens the game lobby for the private table type. Any other
                        // reply only shows the server message.
                        if ((root.getBoolean("error") == false)) {
                            MyLogger.toastMessage(GameLobby.this, root.getString("message"));
                            // Success starts a new lobby, and its from extra preselects the game
                            // option with exactly that text. This lobby stays in the back stack.
                            Intent i = new Intent(GameLobby.this, GameLobby.class);
                            if (itsTypeIs.equals("private_poker")) {
                                i.putExtra("from", "Poker : Private Table");
                            } else {
                                i.putExtra("from", "Rummy : Private Table");
                            }
                            startActivity(i);
                        } else if ((root.getBoolean("error") == true)) {
                            MyLogger.toastMessage(GameLobby.this, root.getString("message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (reponceFor == 4) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ((jsonObject.getBoolean("error") == false)) {
                        // If data or game_info is missing, JSONException is thrown and the catch
                        // only prints the stack trace, so no table opens.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data").getJSONObject("game_info");
                        if (jsonObject1.has("is_anonymous_table")) {
                            String is_anonymous_table = jsonObject1.getString("is_anonymous_table");
                            Intent intent1 = null;
                            // The screen is chosen from gameoption as it is when the reply
                            // arrives, not when the table was tapped.
                            if (gameoption.equals(game_title_1)) {
                                intent1 = new Intent(GameLobby.this, TableActivity.class);
                                intent1.putExtra("gameVarient", "Texas");
                            }
                            if (gameoption.equals(game_title_5)) {
                                intent1 = new Intent(GameLobby.this, TableActivity.class);
                                intent1.putExtra("gameVarient", "Poker Private Tables");

                            }
                            if (gameoption.equals(game_title_2)) {
                                intent1 = new Intent(GameLobby.this, OmahaTableActivity.class);
                                intent1.putExtra("gameVarient", "Omaha");

                            }
                            // For "Poker All", the row's poker_game_type decides the screen.
                            // "ring" opens the Texas table, and every other value opens Omaha.
                            if (gameoption.equals("Poker All")) {
                                // poker_game_type comes from the row matched in
                                // navigateOnPokerTable.
                                if (poker_game_type.equals("ring")) {
                                    intent1 = new Intent(GameLobby.this, TableActivity.class);
                                    intent1.putExtra("gameVarient", "Poker All");
                                } else {
                                    intent1 = new Intent(GameLobby.this, OmahaTableActivity.class);
                                    intent1.putExtra("gameVarient", "Poker All");

                                }
                            }
                            // requesttableid is the sendid from the last name lookup in
                            // navigateOnPokerTable.
                            intent1.putExtra("playerId", uID);
                            intent1.putExtra("loginid", loginId);
                            intent1.putExtra("requesttableid", sendid);
                            intent1.putExtra("is_anonymous", is_anonymous_table);
                            startActivity(intent1);
                        } else {
                            MyLogger.toastMessage(getApplicationContext(), "Something Went wrong");
                        }
                    } else {
                        // A reply with error true shows the server's message and opens nothing.
                        String msg = jsonObject.getString("message");
                        MyLogger.toastMessage(getApplicationContext(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Reads the balance reply through GetBalanceParserNew. realchips takes getReal_chips and
     * funChips takes getPlay_chips. A null parse result leaves both unchanged, which is null on a
     * first start and keeps instant join on its restart path.
     */
    private void handlePlayerBalenceResponse(String response) {
        getBalanceJson = GetBalanceParserNew.parseFeed(response);
        if (getBalanceJson != null) {
            for (GetBalanceBean bean : getBalanceJson) {
                // If there are several balance entries, the last one wins.
                realchips = bean.getReal_chips();
                userCash = (TextView) findViewById(R.id.cash);
                sharedPreference.insertValInToPref("USER_DATA","USER_REAL_CHIPS",bean.getPlay_chips());
                realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
                userCash.setText(getResources().getString(R.string.rs1) + realChips);
                userCash.setTextColor(Color.parseColor("#ffffff"));
                funChips = bean.getPlay_chips();
            }
        }
    }

    /**
     * Turns a lobby poll reply into the list on screen. itsTypeIs is read when the reply arrives,
     * so if the game changed after a request was sent, that request's reply is parsed with the new
     * type.
     */
    private void handleMainResponse(String response) {

        // Strip the JSONP callback prefix
        try {
            // The lobby reply is a JSONP-style call such as PBANDROID_12345({...}), so only the
            // text after the first "(" is kept for parsing. If there is no "(", indexing [1]
            // throws, the catch logs it, and the whole response is parsed unchanged.
            response = response.split("\\(", 2)[1];
        } catch (Exception ex) {
            MyLogger.e("ExpSplit", ex.toString());
        }
        // jsonArray only drives the empty-result toasts. Both parsers below receive the whole
        // response text.
        JSONArray jsonArray = null;
        try {
            JSONObject object = new JSONObject(response);

            // In My Tables mode the reply holds "mygames". An empty array shows the
            // nothing-to-show message, but parsing below still runs on the full response.
            if (tables_or_mytables.equals("updates")) {
                if (object.has("mygames")) {
                    jsonArray = object.getJSONArray("mygames");
                    MyLogger.e("jsonArray", jsonArray.toString());
                    if (jsonArray.length() == 0) {
                        MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.neithing_to_show));
                    }
                }
            }

            // When both keys are present, list is used rather than ptlist.
            if (object.has("list") || object.has("ptlist")) {


                if (object.has("list")) {
                    jsonArray = object.getJSONArray("list");
                } else if (object.has("ptlist")) {
                    jsonArray = object.getJSONArray("ptlist");
                }
                MyLogger.e("jsonArray2", jsonArray.toString());
                if (jsonArray.length() == 0) {
                    MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.neithing_to_show));
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rummy types share one parser. Poker types use LobbyParser, and any other itsTypeIs
        // leaves the list as it is.
        if (itsTypeIs.equals("all_rummy") || itsTypeIs.equals("rummy") || itsTypeIs.equals("private_rummy")) {
            MyLogger.e("result55", response);
            jSONLobbyListRummy = RummyLobbyParser.parseFeed(response);
            rummyResponseParsing();
        } else if (itsTypeIs.equals("pool")) {
            jSONLobbyListRummy = RummyLobbyParser.parseFeed(response);
            rummyResponseParsing();
        } else if (itsTypeIs.equals("best")) {
            jSONLobbyListRummy = RummyLobbyParser.parseFeed(response);
            rummyResponseParsing();
        } else if (itsTypeIs.equals("all_poker") || itsTypeIs.equals("poker") || itsTypeIs.equals("omaha") || itsTypeIs.equals("private_poker")) {
            jSONLobbyList = LobbyParser.parseFeed(response);
            int i = 0;
            if (jSONLobbyList != null) {
                // Rows are rebuilt from scratch on each reply, so nothing from the previous poll
                // survives.
                itemList.clear();
                LobbyItem row;
                for (LobbyClass lobyData : jSONLobbyList) {
                    row = new LobbyItem();
                    row.setTableName(lobyData.getName());
                    // The joinwait and anonymous values are turned into text by concatenation with
                    // an empty string.
                    row.setIs_joinwait(lobyData.getIs_joinwait() + "");
                    row.setIs_anonymous(lobyData.getIs_anonymous() + "");
                    // Buy-ins and blinds are cut to whole numbers, not rounded. A minimum buy-in
                    // of 99.9 becomes 99 in both the display text and the instant-join comparison.
                    int new_min_buyin = new Double(lobyData.getMin_buyin()).intValue();
                    int new_max_buyin = new Double(lobyData.getMax_buyin()).intValue();
                    // Example: a minimum of 20.5 and a maximum of 200.0 show as 20/200. Blinds of
                    // 0.5 and 1.0 show as 0/1 and sort as a small blind of 0, after every table
                    // with a larger small blind.
                    row.setMinMaxBuyin(new_min_buyin + "/" + new_max_buyin);
                    row.setMin_buyin(new_min_buyin);
                    int new_small_blind = new Double(lobyData.getSmall_blind()).intValue();
                    int new_big_blind = new Double(lobyData.getBig_blind()).intValue();
                    row.setStakes(new_small_blind + "/" + new_big_blind);
                    row.setSmallStakes(new_small_blind);
                    // Table size and player count must be integer strings. A non-numeric value
                    // throws NumberFormatException here, which nothing in this method catches.
                    row.setTotal_players(Integer.parseInt(lobyData.getTable_size()));
                    row.setPlayerCount(Integer.parseInt(lobyData.getPlayer_Cnt()));
                    // The players text is count over size, built from the raw strings, for example
                    // 3/6.
                    row.setPlayers(lobyData.getPlayer_Cnt() + "/" + lobyData.getTable_size());
                    row.setTableStatus(lobyData.getStatus());
                    row.setPrizeType(lobyData.getPrize_type());
                    row.setCap_no_of_raises(lobyData.getCap_no_of_raises());
                    row.setPoker_game_type(lobyData.getPoker_game_type());
                    // Only rows with cap_no_of_raises equal to "nolimit" or "potlimit" are listed.
                    // A row with any other value is skipped, and a row with a null value is always
                    // kept.
                    if (row.getCap_no_of_raises() != null) {
                        if (!row.getCap_no_of_raises().equals("nolimit") && !row.getCap_no_of_raises().equals("potlimit")) {
                            continue;
                        }

                        itemList.add(row);
                    } else {
                        itemList.add(row);
                    }


                }
                itemListCash.clear();
                itemListFun.clear();
                boardingList.clear();
                openList.clear();
                runningList.clear();

                // Rows are copied to an array for Arrays.sort. That sort is stable for objects, so
                // tables with equal small blinds keep their reply order.
                LobbyItem[] list = new LobbyItem[itemList.size()];
                for (int z = 0; z < itemList.size(); z++) {
                    list[z] = itemList.get(z);
                }

                // Tables are sorted by small blind, largest first. With blinds 5/10, 1/2 and
                // 10/20, the order is 10/20, 5/10, 1/2.
                Arrays.sort(list, new Comparator<LobbyItem>() {


                    @Override
                    public int compare(LobbyItem o1, LobbyItem o2) {
                        return (o2.getSmallStakes()).compareTo(o1.getSmallStakes());
                    }
                });

                // sortingresult is built twice in this method, first in blind order and then
                // regrouped by status.
                sortingresult.clear();

                for (int y = 0; y < list.length; y++) {
                    sortingresult.add(list[y]);
                }
                // After sorting, Boarding and Running tables go before Open ones and keep their
                // blind order within each group. Tables with any other status are dropped from
                // sortingresult.
                for (i = 0; i < sortingresult.size(); i++) {
                    LobbyItem data = sortingresult.get(i);

                    if (data.getTableStatus().equals("Boarding") || data.getTableStatus().equals("Running")) {
                        boardingList.add(data);
                    }
                    if (data.getTableStatus().equals("Open")) {
                        openList.add(data);
                    }

                }

                sortingresult.clear();
                for (i = 0; i < boardingList.size(); i++) {
                    LobbyItem data1 = boardingList.get(i);
                    sortingresult.add(data1);
                }
                for (i = 0; i < openList.size(); i++) {
                    LobbyItem data1 = openList.get(i);
                    sortingresult.add(data1);
                }
                // After the no-cash dialog has chosen practice play, the next lobby reply runs an
                // instant join with the fun chip balance instead of drawing the list. The flag is
                // reset to " " whenever a spinner selection changes.
                if (nocashalerts.equals("nocashalerts")) {
                    commonInstance(Integer.parseInt(funChips));
                } else {

                    // The adapter gets the poker list and a null rummy list. itsTypeIs tells it
                    // which layout to use.
                    adapter = new CustomListAdapterForRecyclerView(this, sortingresult, null, itsTypeIs);
                    LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                    // A new layout manager is set on every redraw, so the list starts from the top
                    // again after each poll.
                    listview.setLayoutManager(llm);
                    listview.setItemAnimator(new DefaultItemAnimator());
                    // Stable ids are switched on before the adapter is wrapped in the alpha and
                    // scale animation adapters. Each poll builds and sets a fresh adapter stack.
                    adapter.setHasStableIds(true);
                    final AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(adapter);
                    final ScaleInAnimationAdapter slideInLeftAdapter = new ScaleInAnimationAdapter(alphaAdapter);
                    listview.setAdapter(slideInLeftAdapter);
                }
            }
        }
    }

    /**
     * Builds RummyLobbyItem rows from jSONLobbyListRummy, sorts and regroups them into
     * sortingresultrummy, then either redraws the list or runs a practice-play instant join. A
     * null parse result leaves the old list on screen.
     */
    public void rummyResponseParsing() {

        if (jSONLobbyListRummy != null) {
            // The rummy list is rebuilt from scratch on each reply.
            itemListRummy.clear();
            for (RummyLobbyClass lobbyData : jSONLobbyListRummy) {

                RummyLobbyItem row = new RummyLobbyItem();
                row.setName(lobbyData.getName());
                row.setGameType(lobbyData.getGametype());
                // Points value and entry fee must parse as numbers. A malformed value throws
                // NumberFormatException out of this method.
                row.setPointsValue(Double.parseDouble(lobbyData.getPoints_value()));
                row.setEntryFee(Double.valueOf(lobbyData.getEntry_fee()));
                row.setStatus(lobbyData.getStatus());
                row.setGameVarient(lobbyData.getGamevarient());
                row.setMaxPlayers(lobbyData.getMax_players());
                row.setPlayerCnt(lobbyData.getPlayer_Cnt());
                // Prize type is filled from the same gametype value as game type.
                row.setPrizeType(lobbyData.getGametype());
                row.setSpeed(lobbyData.getSpeed());
                row.setAnonymous(lobbyData.getAnonymous());
                row.setLate_entry(lobbyData.getLate_entry());
                row.setMinPlayers(lobbyData.getMin_players());
                itemListRummy.add(row);
                // When the activity was opened with openmytable=1, every row of the first parsed
                // reply is opened with navigateOnRummyTable, one table activity per row in reply
                // order.
                int openMyTables = getIntent().getIntExtra("openmytable", 0);
                if (openMyTables == 1) {
                    if (lobbyData.getName() != null) {
                        navigateOnRummyTable(lobbyData.getName());
                    }
                }

            }
            // The extra is removed after the first reply so that later polls do not open the
            // tables again. setSpinnerSelection keeps its value.
            getIntent().removeExtra("openmytable");

            rummy_itemListCash.clear();
            rummy_itemListFun.clear();
            rummy_itemListPool.clear();
            rummy_itemListPoint.clear();
            boarding.clear();
            open.clear();
            running.clear();
            runningPoints.clear();
            runningOther.clear();


            // The rows are copied to an array so Arrays.sort can run. The sort is stable, so equal
            // fees or point values keep their reply order.
            RummyLobbyItem[] arr = new RummyLobbyItem[itemListRummy.size()];
            for (int ii = 0; ii < itemListRummy.size(); ii++) {
                arr[ii] = itemListRummy.get(ii);
            }
            // For all-rummy, pool and best-of-N, tables are sorted by entry fee, highest first.
            // For every other type they are sorted by points value, highest first.
            Arrays.sort(arr, new Comparator<RummyLobbyItem>() {

                @Override
                public int compare(final RummyLobbyItem object1, final RummyLobbyItem object2) {
                    if (itsTypeIs.equals("all_rummy") || itsTypeIs.equals("pool") || itsTypeIs.equals("best")) {
                        // Example for pools: entry fees of 50, 500 and 100 are ordered 500, 100,
                        // 50.
                        return object2.getEntryFee().compareTo(object1.getEntryFee());
                    } else if (itsTypeIs.equals("rummy") || itsTypeIs.equals("private_poker")) {
                        return (object2.getPointsValue()).compareTo(object1.getPointsValue());
                    } else {
                        return (object2.getPointsValue()).compareTo(object1.getPointsValue());
                    }
                }
            });

            sortingresultrummy.clear();
            for (int y = 0; y < arr.length; y++) {
                sortingresultrummy.add(arr[y]);
            }

            int i = 0;
            for (i = 0; i < sortingresultrummy.size(); i++) {
                RummyLobbyItem rummydata = sortingresultrummy.get(i);
                // For all-rummy, pool and best-of-N, the order becomes Boarding, then Running
                // Points tables, then other Running tables, then Open. Other types merge Boarding
                // and Running into one group ahead of Open.
                if (itsTypeIs.equals("all_rummy") || itsTypeIs.equals("pool") || itsTypeIs.equals("best")) {
                    if (rummydata.getStatus().equals("Boarding")) {
                        boarding.add(rummydata);
                    }
                    if (rummydata.getStatus().equals("Running")) {
                        running.add(rummydata);
                        // Here the variant must equal Points exactly, while navigateOnRummyTable
                        // only checks that it contains Points.
                        if (rummydata.getGameVarient().equals("Points")) {
                            runningPoints.add(rummydata);
                        } else {
                            runningOther.add(rummydata);
                        }
                    }
                } else {
                    if (rummydata.getStatus().equals("Boarding") || rummydata.getStatus().equals("Running")) {
                        boarding.add(rummydata);
                    }
                }
                // Open rows go into the open bucket for every type.
                if (rummydata.getStatus().equals("Open")) {
                    open.add(rummydata);
                }
            }
            sortingresultrummy.clear();

            // Example for pools: four tables are a Boarding table with fee 100, a Running Points
            // table with fee 500, a Running Pool table with fee 300 and an Open table with fee
            // 1000. The fee sort puts them in the order 1000, 500, 300, 100. Regrouping then gives
            // 100, 500, 300, 1000.
            if (itsTypeIs.equals("all_rummy") || itsTypeIs.equals("pool") || itsTypeIs.equals("best")) {
                for (i = 0; i < boarding.size(); i++) {
                    RummyLobbyItem pdata1 = boarding.get(i);
                    sortingresultrummy.add(pdata1);

                }
                for (i = 0; i < runningPoints.size(); i++) {
                    RummyLobbyItem pdata1 = runningPoints.get(i);
                    sortingresultrummy.add(pdata1);
                }
                for (i = 0; i < runningOther.size(); i++) {
                    RummyLobbyItem pdata1 = runningOther.get(i);
                    sortingresultrummy.add(pdata1);
                }
                for (i = 0; i < open.size(); i++) {
                    RummyLobbyItem pdata1 = open.get(i);
                    sortingresultrummy.add(pdata1);

                }


            } else {
                for (i = 0; i < boarding.size(); i++) {
                    RummyLobbyItem pdata1 = boarding.get(i);
                    sortingresultrummy.add(pdata1);

                }

                for (i = 0; i < open.size(); i++) {
                    RummyLobbyItem pdata1 = open.get(i);
                    sortingresultrummy.add(pdata1);

                }
            }

            // This is the same practice-play switch as in the poker path. A pending no-cash alert
            // makes this reply trigger an instant join with fun chips instead of a redraw.
            if (nocashalerts.equals("nocashalerts")) {
                commonInstance(Integer.parseInt(funChips));
            } else {
                // This adapter gets the rummy list and a null poker list, the reverse of the poker
                // call.
                adapter = new CustomListAdapterForRecyclerView(this, null, sortingresultrummy, itsTypeIs);
                LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                listview.setLayoutManager(llm);
                listview.setItemAnimator(new DefaultItemAnimator());
                // Stable ids and the two animation wrappers are set up the same way as in the
                // poker path.
                adapter.setHasStableIds(true);
                final AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(adapter);

                final ScaleInAnimationAdapter slideInLeftAdapter = new ScaleInAnimationAdapter(alphaAdapter);
                listview.setAdapter(slideInLeftAdapter);
            }
        }

    }

    /**
     * Reads data.GMS from the network config reply. For each game id present, it takes the title
     * from game_config.variant, or a fixed or prefixed title in some cases, and decodes server_ip
     * and port. It then adds the title to aval_gamelist, stores the lobby URL in server_ip_port
     * and saves a table-server address in TABLE_PREF. The poker ids read are 1, 2, 3 and 5, and
     * the rummy ids are 6, 7, 8 and 10.
     */
    private void handleAvailableGames(String response) {
        MyLogger.e("AvailableGameResult", response);
        try {
            JSONObject rootObject = new JSONObject(response);
            // A reply without data throws JSONException, and the spinners are then never set up.
            final JSONObject jsonObjData = rootObject.getJSONObject("data");
            // Without GMS, no preference is written and no option is added, but the spinners are
            // still set up below.
            if (jsonObjData.has("GMS")) {
                final JSONObject jsonObjectGMS = jsonObjData.getJSONObject("GMS");
                // TABLE_GAME_TYPE is stored as 3 when both poker and rummy are offered, 1 for
                // poker only, and 2 for rummy only.
                if (jsonObjectGMS.has("poker") && jsonObjectGMS.has("rummy")) {

                    sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_GAME_TYPE", "3");
                    MyLogger.e("TABLE_GAME_TYPE", "3");
                } else if (jsonObjectGMS.has("poker")) {
                    sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_GAME_TYPE", "1");
                    MyLogger.e("TABLE_GAME_TYPE", "2");
                } else {
                    sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_GAME_TYPE", "2");
                    MyLogger.e("TABLE_GAME_TYPE", "1");
                }


                if (jsonObjectGMS.has("poker") && jsonObjectGMS.has("rummy")) {
                    final JSONObject jsonObjectGMSPoker = jsonObjectGMS.getJSONObject("poker");
                    // "Poker All" is offered only when both game 1 and game 2 exist. Likewise,
                    // "Rummy All" needs games 6, 7 and 8.
                    if (jsonObjectGMSPoker.has("1") && jsonObjectGMSPoker.has("2")) {
                        // Options are added in this order, so the spinner lists Poker All before
                        // the single poker games.
                        aval_gamelist.add("Poker All");
                    }
                    if (jsonObjectGMSPoker.has("1")) {
                        String game_id = jsonObjectGMSPoker.getJSONObject("1").getString("game_id");
                        JSONObject game_config = jsonObjectGMSPoker.getJSONObject("1").getJSONObject("game_config");
                        // The server's variant text becomes the title. It is used as the spinner
                        // text, the map key, and the value that taps and joins match against.
                        game_title_1 = game_config.getString("variant");
                        // Server host and port arrive Base64-encoded and are decoded with the
                        // platform default charset.
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        MyLogger.e("Servr_ip_1", server_ip);
                        MyLogger.e("port_1", "http://" + server_ip + ":" + port);
                        // The preference always stores the host with port 9899. The decoded port
                        // is used only in server_ip_port for lobby polling.
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_TEXAS_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_POKER_PORT_NUMBER);
                        aval_gamelist.add(game_title_1);
                        server_ip_port.put(game_title_1, "http://" + server_ip + ":" + port);
                    }
                    if (jsonObjectGMSPoker.has("2")) {
                        String game_id = jsonObjectGMSPoker.getJSONObject("2").getString("game_id");
                        JSONObject game_config = jsonObjectGMSPoker.getJSONObject("2").getJSONObject("game_config");
                        game_title_2 = game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        MyLogger.e("Servr_ip_2", server_ip);
                        MyLogger.e("port_2", port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_OMAHA_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_POKER_PORT_NUMBER);
                        aval_gamelist.add(game_title_2);
                        server_ip_port.put(game_title_2, "http://" + server_ip + ":" + port);

                    }
                    // In the combined branch, game 3 gets a server entry but is not added to
                    // aval_gamelist, so it never appears in the spinner. The poker-only branch
                    // does add it.
                    if (jsonObjectGMSPoker.has("3")) {
                        String game_id = jsonObjectGMSPoker.getJSONObject("3").getString("game_id");
                        JSONObject game_config = jsonObjectGMSPoker.getJSONObject("3").getJSONObject("game_config");
                        game_title_3 = game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        MyLogger.e("Servr_ip_3", server_ip);
                        MyLogger.e("port_3", port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_STT_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_POKER_PORT_NUMBER);
                        server_ip_port.put(game_title_3, "http://" + server_ip + ":" + port);

                    }
                    if (jsonObjectGMSPoker.has("5")) {
                        String game_id = jsonObjectGMSPoker.getJSONObject("5").getString("game_id");
                        JSONObject game_config = jsonObjectGMSPoker.getJSONObject("5").getJSONObject("game_config");
                        // Private poker and private rummy titles get a "Poker " or "Rummy "
                        // prefix. Click handling matches against these prefixed names.
                        game_title_5 = "Poker " + game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_5);
                        // The private poker URL is keyed by the prefixed title, so lookups in
                        // server_ip_port must use game_title_5 as it is built here.
                        server_ip_port.put(game_title_5, "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_PRIVATE_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_POKER_PORT_NUMBER);
                    }

                    // The rummy half is reached only if every poker entry parsed. A JSONException
                    // in any of them skips the rummy games and the spinner setup.
                    final JSONObject jsonObjectGMSRummy = jsonObjectGMS.getJSONObject("rummy");
                    if (jsonObjectGMSRummy.has("6") && jsonObjectGMSRummy.has("7") && jsonObjectGMSRummy.has("8")) {
                        aval_gamelist.add("Rummy All");
                    }


                    if (jsonObjectGMSRummy.has("6")) {

                        String game_id = jsonObjectGMSRummy.getJSONObject("6").getString("game_id");
                        JSONObject game_config = jsonObjectGMSRummy.getJSONObject("6").getJSONObject("game_config");
                        game_title_6 = game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_6);
                        server_ip_port.put(game_title_6, "http://" + server_ip + ":" + port);
                        // Rummy table addresses use TABLE_PORT_NUMBER instead of the poker port
                        // constant, again in place of the decoded port.
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_POINTS_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);
                        MyLogger.e("points_server_ip", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);

                    }
                    if (jsonObjectGMSRummy.has("7")) {

                        String game_id = jsonObjectGMSRummy.getJSONObject("7").getString("game_id");
                        JSONObject game_config = jsonObjectGMSRummy.getJSONObject("7").getJSONObject("game_config");
                        game_title_7 = game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_7);
                        server_ip_port.put(game_title_7, "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_POOLS_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);
                        MyLogger.e("pools_server_ip", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);

                    }
                    if (jsonObjectGMSRummy.has("8")) {

                        String game_id = jsonObjectGMSRummy.getJSONObject("8").getString("game_id");
                        JSONObject game_config = jsonObjectGMSRummy.getJSONObject("8").getJSONObject("game_config");
                        game_title_8 = game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_8);
                        server_ip_port.put(game_title_8, "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_BEST_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);
                        MyLogger.e("bestofn server ip", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);

                    }
                    // for private rummy
                    if (jsonObjectGMSRummy.has("10")) {

                        String game_id = jsonObjectGMSRummy.getJSONObject("10").getString("game_id");
                        JSONObject game_config = jsonObjectGMSRummy.getJSONObject("10").getJSONObject("game_config");
                        // The Rummy prefix makes the private rummy title differ from a rummy
                        // variant with the same text.
                        game_title_10 = "Rummy " + game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_10);
                        server_ip_port.put(game_title_10, "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_RUMMY_PRIVATE_TABLE_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);
                        MyLogger.e("private rummy server ip", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);

                    }

                } else if (jsonObjectGMS.has("poker")) {
                    final JSONObject jsonObjectGMSPoker = jsonObjectGMS.getJSONObject("poker");
                    if (jsonObjectGMSPoker.has("1") && jsonObjectGMSPoker.has("2")) {
                        aval_gamelist.add("Poker All");
                    }
                    if (jsonObjectGMSPoker.has("1")) {

                        String game_id = jsonObjectGMSPoker.getJSONObject("1").getString("game_id");
                        JSONObject game_config = jsonObjectGMSPoker.getJSONObject("1").getJSONObject("game_config");
                        game_title_1 = game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        MyLogger.e("Servr_ip_1", server_ip);
                        MyLogger.e("port_1", "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_TEXAS_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_POKER_PORT_NUMBER);
                        aval_gamelist.add(game_title_1);
                        server_ip_port.put(game_title_1, "http://" + server_ip + ":" + port);

                    }
                    if (jsonObjectGMSPoker.has("2")) {

                        String game_id = jsonObjectGMSPoker.getJSONObject("2").getString("game_id");
                        JSONObject game_config = jsonObjectGMSPoker.getJSONObject("2").getJSONObject("game_config");
                        game_title_2 = game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        MyLogger.e("Servr_ip_2", server_ip);
                        MyLogger.e("port_2", port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_OMAHA_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_POKER_PORT_NUMBER);
                        aval_gamelist.add(game_title_2);
                        server_ip_port.put(game_title_2, "http://" + server_ip + ":" + port);

                    }
                    if (jsonObjectGMSPoker.has("3")) {
                        String game_id = jsonObjectGMSPoker.getJSONObject("3").getString("game_id");
                        JSONObject game_config = jsonObjectGMSPoker.getJSONObject("3").getJSONObject("game_config");
                        game_title_3 = game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_3);
                        MyLogger.e("Servr_ip_3", server_ip);
                        MyLogger.e("port_3", port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_STT_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_POKER_PORT_NUMBER);
                        server_ip_port.put(game_title_3, "http://" + server_ip + ":" + port);

                    }
                    if (jsonObjectGMSPoker.has("5")) {
                        String game_id = jsonObjectGMSPoker.getJSONObject("5").getString("game_id");
                        JSONObject game_config = jsonObjectGMSPoker.getJSONObject("5").getJSONObject("game_config");
                        game_title_5 = "Poker " + game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_5);
                        server_ip_port.put(game_title_5, "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_PRIVATE_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_POKER_PORT_NUMBER);
                    }
                    MyLogger.e("jsonObjectGMSPoker", jsonObjectGMSPoker.toString());
                } else if (jsonObjectGMS.has("rummy")) {

                    final JSONObject jsonObjectGMSRummy = jsonObjectGMS.getJSONObject("rummy");
                    if (jsonObjectGMSRummy.has("6") && jsonObjectGMSRummy.has("7") && jsonObjectGMSRummy.has("8")) {
                        aval_gamelist.add("Rummy All");
                    }
                    if (jsonObjectGMSRummy.has("6")) {

                        String game_id = jsonObjectGMSRummy.getJSONObject("6").getString("game_id");
                        JSONObject game_config = jsonObjectGMSRummy.getJSONObject("6").getJSONObject("game_config");
                        game_title_6 = game_config.getString("variant");

                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_6);
                        server_ip_port.put(game_title_6, "http://" + server_ip + ":" + port);
                        MyLogger.e("points server ip", "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_POINTS_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);
                        MyLogger.e("points_server_ip", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);

                    }
                    if (jsonObjectGMSRummy.has("7")) {

                        String game_id = jsonObjectGMSRummy.getJSONObject("7").getString("game_id");
                        JSONObject game_config = jsonObjectGMSRummy.getJSONObject("7").getJSONObject("game_config");
                        // In the rummy-only branch, the pools and best-of-N titles are fixed
                        // strings instead of the server's variant.
                        game_title_7 = "Pools";

                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_7);
                        server_ip_port.put(game_title_7, "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_POOLS_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);
                        MyLogger.e("pools_server_ip", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);

                    }

                    if (jsonObjectGMSRummy.has("8")) {

                        String game_id = jsonObjectGMSRummy.getJSONObject("8").getString("game_id");
                        JSONObject game_config = jsonObjectGMSRummy.getJSONObject("8").getJSONObject("game_config");
                        game_title_8 = "Best of N";

                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_8);
                        server_ip_port.put(game_title_8, "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_BEST_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);
                        MyLogger.e("bestofn_serverip", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);


                    }
                    // for private rummy
                    if (jsonObjectGMSRummy.has("10")) {

                        String game_id = jsonObjectGMSRummy.getJSONObject("10").getString("game_id");
                        JSONObject game_config = jsonObjectGMSRummy.getJSONObject("10").getJSONObject("game_config");
                        game_title_10 = game_config.getString("variant");

                        game_title_10 = "Rummy " + game_config.getString("variant");
                        String server_ip = decodeBase64(game_config.getString("server_ip"));
                        String port = decodeBase64(game_config.getString("port"));
                        aval_gamelist.add(game_title_10);
                        server_ip_port.put(game_title_10, "http://" + server_ip + ":" + port);
                        sharedPreference.insertValInToPref("TABLE_PREF", "TABLE_RUMMY_PRIVATE_TABLE_IP", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);
                        MyLogger.e("ptable_serverip", "http://" + server_ip + ":" + PokaBungaConfig.TABLE_PORT_NUMBER);
                    }
                } else {
                    // When GMS has neither poker nor rummy, TABLE_GAME_TYPE was already stored as
                    // 2 above and no options are added.
                    MyLogger.toastMessage(getApplicationContext(), "Sorry Neithing To Show....");
                }
            }
            // The spinners are set up only after a reply that parses. A JSONException skips this,
            // so the spinners stay empty.
            spinnerAdapterInitialization();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the points-rummy poll settings and starts polling. It does not store uri, so the caller
     * must set uri first, and onResume uses that value to restart.
     */
    public void rummyLobby(String postUrl) {
        itsTypeIs = "rummy";
        gameType = "cash";
        gamecategory = "points";
        tables_or_mytables = "pblb";
        requestDataForLobbyList(postUrl, itsTypeIs);
    }

    /**
     * Unlike rummyLobby and bestOfNLobby, this method stores uri itself.
     */
    private void poolRummyLobby(String postUrl) {
        itsTypeIs = "pool";
        gameType = "cash";
        gamecategory = "pool";
        tables_or_mytables = "pblb";
        uri = postUrl;
        requestDataForLobbyList(uri, itsTypeIs);
    }

    /**
     * Best-of-N polls with category deal in pblb mode, and the caller sets uri.
     */
    private void bestOfNLobby(String postUrl) {
        itsTypeIs = "best";
        gameType = "cash";
        gamecategory = "deal";
        tables_or_mytables = "pblb";
        requestDataForLobbyList(postUrl, itsTypeIs);
    }

    /**
     * Builds the game-type spinner from LobbySpiner.gameVar and the game spinner from
     * aval_gamelist, then attaches both listeners. The type listener acts only when itsTypeIs
     * matches one of its branches, and only the game listener sets itsTypeIs. A type choice made
     * before any game is picked therefore does nothing.
     */
    private void spinnerAdapterInitialization() {
        gameTypeAdapter = new ArrayAdapter<String>(this, R.layout.lobby_spinner_text, LobbySpiner.gameVar);
        // aval_gamelist is never cleared, so a second config reply would add duplicate options.
        optionAdapter = new ArrayAdapter<String>(this, R.layout.lobby_spinner_text, aval_gamelist);
        gameTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_SelectGameType.setAdapter(gameTypeAdapter);


        sp_SelectGameType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Any change of the game-type spinner clears the list first. The next poll reply
                // then draws the new list.
                listview.setAdapter(null);

                String selection = parent.getItemAtPosition(position).toString();
                MyLogger.e("*****selection", selection);
                MyLogger.e("*****itsTypeIs", itsTypeIs);
                // "Cash" re-polls the current game with type "cash". Private tables use "PT" mode
                // and hide instant join.
                if (selection.equals("Cash")) {
                    // Each view resets nocashalerts, so a pending practice-play join does not
                    // carry over a view change.
                    nocashalerts = " ";
                    bt_instance_join.setVisibility(View.VISIBLE);
                    // Setting ij_check to cashtab makes instant join use realchips.
                    ij_check = "cashtab";
                    if (handler != null)
                        handler.removeCallbacksAndMessages(null);
                    lobby_button_private.setBackgroundColor(Color.parseColor("#727272"));
                    lobby_button_fun.setBackgroundColor(Color.parseColor("#727272"));
                    lobby_button_cash.setBackgroundColor(Color.parseColor("#610B0B"));
                    TIME_STAMP = "";
                    // Each branch needs the option to be offered and itsTypeIs to equal its own
                    // value. Since those values all differ, at most one branch fires per
                    // selection.
                    if (aval_gamelist.contains("Poker All") && itsTypeIs.equals("all_poker")) {
                        uri = commom_url;
                        MyLogger.e("****uri", uri + "///" + "Poker All");
                        gameType = "cash";
                        gamecategory = "poker";
                        tables_or_mytables = "lb";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }
                    if (aval_gamelist.contains(game_title_1) && itsTypeIs.equals("poker")) {
                        uri = server_ip_port.get(game_title_1);
                        MyLogger.e("****uri", uri + "///" + game_title_1);
                        gameType = "cash";
                        gamecategory = "ring";
                        tables_or_mytables = "lb";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }
                    if (aval_gamelist.contains(game_title_2) && itsTypeIs.equals("omaha")) {
                        uri = server_ip_port.get(game_title_2);
                        MyLogger.e("****uri", uri + "///" + game_title_2);
                        gameType = "cash";
                        gamecategory = "omaha";
                        tables_or_mytables = "lb";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }
                    if (aval_gamelist.contains(game_title_3) && itsTypeIs.equals("STT_POKER")) {
                        uri = server_ip_port.get(game_title_3);
                        MyLogger.e("****uri", uri + "///" + game_title_3);
                        gameType = "";
                        gamecategory = "";
                        tables_or_mytables = "";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }
                    if (aval_gamelist.contains(game_title_4) && itsTypeIs.equals("MTT_POKER")) {
                        uri = server_ip_port.get(game_title_4);
                        MyLogger.e("****uri", uri + "///" + game_title_4);
                        gameType = "";
                        gamecategory = "";
                        tables_or_mytables = "";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }

                    // Private poker stays in PT mode and hides instant join. The list is cleared
                    // after the poll starts, and the poll's first reply draws it again.
                    if (aval_gamelist.contains(game_title_5) && itsTypeIs.equals("private_poker")) {
                        bt_instance_join.setVisibility(View.GONE);
                        uri = server_ip_port.get(game_title_5);
                        MyLogger.e("****uri", uri + "///" + game_title_5);
                        gameType = "cash";
                        gamecategory = "ring";
                        tables_or_mytables = "PT";
                        requestDataForLobbyList(uri, itsTypeIs);
                        listview.setAdapter(null);
                    }

                    // Rummy All polls the shared URL in pblb mode with category rummy.
                    if (aval_gamelist.contains("Rummy All") && itsTypeIs.equals("all_rummy")) {
                        uri = commom_url;
                        MyLogger.e("****uri", uri + "///\"Rummy All");
                        gameType = "cash";
                        gamecategory = "rummy";
                        tables_or_mytables = "pblb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }

                    if (aval_gamelist.contains(game_title_6) && itsTypeIs.equals("rummy")) {
                        uri = server_ip_port.get(game_title_6);
                        MyLogger.e("****uri", uri + "///" + game_title_6);
                        gameType = "cash";
                        gamecategory = "points";
                        tables_or_mytables = "pblb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }

                    if (aval_gamelist.contains(game_title_7) && itsTypeIs.equals("pool")) {
                        uri = server_ip_port.get(game_title_7);
                        MyLogger.e("****uri", uri + "///" + game_title_7);
                        gameType = "cash";
                        gamecategory = "pool";
                        tables_or_mytables = "pblb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }

                    if (aval_gamelist.contains(game_title_8) && itsTypeIs.equals("best")) {
                        uri = server_ip_port.get(game_title_8);
                        MyLogger.e("****uri", uri + "///" + game_title_8);
                        gameType = "cash";
                        gamecategory = "deal";
                        tables_or_mytables = "pblb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }

                    if (aval_gamelist.contains(game_title_9) && itsTypeIs.equals("MTT_RUMMY")) {
                        uri = server_ip_port.get(game_title_9);
                        MyLogger.e("****uri", uri + "///" + game_title_9);
                        gameType = "";
                        gamecategory = "";
                        tables_or_mytables = "";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }

                    // Private rummy tables are cash only.
                    if (aval_gamelist.contains(game_title_10) && itsTypeIs.equals("private_rummy")) {
                        bt_instance_join.setVisibility(View.GONE);
                        uri = server_ip_port.get(game_title_10);
                        MyLogger.e("****uri", uri + "///" + game_title_10);
                        gameType = "cash";
                        gamecategory = "";
                        tables_or_mytables = "PT";
                        requestDataForLobbyList(uri, itsTypeIs);
                        listview.setAdapter(null);
                    }


                }
                else if (selection.equals("Practice")) {
                    // Practice mirrors Cash but with type fun. Setting ij_check to funtab makes
                    // instant join parse funChips.
                    nocashalerts = " ";
                    bt_instance_join.setVisibility(View.VISIBLE);
                    ij_check = "funtab";
                    if (handler != null)
                        handler.removeCallbacksAndMessages(null);
                    lobby_button_fun.setBackgroundColor(Color.parseColor("#610B0B"));
                    lobby_button_private.setBackgroundColor(Color.parseColor("#727272"));
                    lobby_button_cash.setBackgroundColor(Color.parseColor("#727272"));
                    TIME_STAMP = "";
                    if (aval_gamelist.contains("Poker All") && itsTypeIs.equals("all_poker")) {
                        uri = commom_url;
                        MyLogger.e("****uri", uri + "//Fun///" + "Poker All");
                        gameType = "fun";
                        gamecategory = "poker";
                        tables_or_mytables = "lb";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }
                    if (aval_gamelist.contains(game_title_1) && itsTypeIs.equals("poker")) {
                        uri = server_ip_port.get(game_title_1);
                        MyLogger.e("****uri", uri + "//Fun///" + game_title_1);
                        gameType = "fun";
                        gamecategory = "ring";
                        tables_or_mytables = "lb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    if (aval_gamelist.contains(game_title_2) && itsTypeIs.equals("omaha")) {
                        uri = server_ip_port.get(game_title_2);
                        MyLogger.e("****uri", uri + "//Fun///" + game_title_2);
                        gameType = "fun";
                        gamecategory = "omaha";
                        tables_or_mytables = "lb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    if (aval_gamelist.contains(game_title_3) && itsTypeIs.equals("STT_POKER")) {
                        uri = server_ip_port.get(game_title_3);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_3);
                        gameType = "";
                        gamecategory = "";
                        tables_or_mytables = "";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }
                    if (aval_gamelist.contains(game_title_4) && itsTypeIs.equals("MTT_POKER")) {
                        uri = server_ip_port.get(game_title_4);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_4);
                        gameType = "";
                        gamecategory = "";
                        tables_or_mytables = "";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    // Private poker has no practice lobby, so no poll starts here. The handler was
                    // cleared above, so the list stays empty.
                    if (aval_gamelist.contains(game_title_5) && itsTypeIs.equals("private_poker")) {
                        bt_instance_join.setVisibility(View.GONE);
                        MyLogger.e("****uri", uri + "//Fun///" + game_title_5);
                        uri = server_ip_port.get(game_title_5);
                        listview.setAdapter(null);
                        MyLogger.toastMessage(getApplicationContext(), "Only Cash Private Table Allowed");
                    }

                    if (aval_gamelist.contains("Rummy All") && itsTypeIs.equals("all_rummy")) {
                        uri = commom_url;
                        MyLogger.e("****uri", uri + "//Fun///" + "Rummy All");
                        gameType = "fun";
                        gamecategory = "rummy";
                        tables_or_mytables = "pblb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    if (aval_gamelist.contains(game_title_6) && itsTypeIs.equals("rummy")) {
                        uri = server_ip_port.get(game_title_6);
                        MyLogger.e("****uri", uri + "//Fun///" + game_title_6);
                        gameType = "fun";
                        gamecategory = "points";
                        tables_or_mytables = "pblb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }

                    if (aval_gamelist.contains(game_title_7) && itsTypeIs.equals("pool")) {
                        uri = server_ip_port.get(game_title_7);
                        MyLogger.e("****uri", uri + "//Fun///" + game_title_7);
                        gameType = "fun";
                        gamecategory = "pool";
                        tables_or_mytables = "pblb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }

                    if (aval_gamelist.contains(game_title_8) && itsTypeIs.equals("best")) {
                        uri = server_ip_port.get(game_title_8);
                        MyLogger.e("****uri", uri + "//Fun///" + game_title_8);
                        gameType = "fun";
                        gamecategory = "deal";
                        tables_or_mytables = "pblb";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    if (aval_gamelist.contains(game_title_9) && itsTypeIs.equals("MTT_RUMMY")) {
                        uri = server_ip_port.get(game_title_9);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_9);
                        gameType = "";
                        gamecategory = "";
                        tables_or_mytables = "";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    // Private rummy tables are cash only.
                    if (aval_gamelist.contains(game_title_10) && itsTypeIs.equals("private_rummy")) {
                        bt_instance_join.setVisibility(View.GONE);
                        uri = server_ip_port.get(game_title_10);
                        MyLogger.e("****uri", uri + "//Fun///" + game_title_10);
                        listview.setAdapter(null);
                        MyLogger.toastMessage(getApplicationContext(), "Only Cash Private Table Allowed");
                    }
                }
                // "My Tables" polls in "updates" mode for most games. Private tables stay in "PT"
                // mode.
                if (selection.equals("My Tables")) {
                    MyLogger.e("****uri", uri + "//My_Tables///Started");
                    nocashalerts = " ";
                    // Instant join is hidden in My Tables.
                    bt_instance_join.setVisibility(View.GONE);
                    if (handler != null)
                        handler.removeCallbacksAndMessages(null);
                    lobby_button_private.setBackgroundColor(Color.parseColor("#610B0B"));
                    lobby_button_cash.setBackgroundColor(Color.parseColor("#727272"));
                    lobby_button_fun.setBackgroundColor(Color.parseColor("#727272"));

                    if (aval_gamelist.contains("Poker All") && itsTypeIs.equals("all_poker")) {
                        uri = commom_url;
                        MyLogger.e("****uri", uri + "//My_Tables///" + "Poker All");
                        // updates mode makes handleMainResponse check mygames, and gameType is
                        // sent empty.
                        tables_or_mytables = "updates";
                        TIME_STAMP = "";
                        gameType = "";
                        gamecategory = "poker";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }
                    if (aval_gamelist.contains(game_title_1) && itsTypeIs.equals("poker")) {
                        uri = server_ip_port.get(game_title_1);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_1);
                        gameType = "";
                        gamecategory = "ring";
                        tables_or_mytables = "updates";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    if (aval_gamelist.contains(game_title_2) && itsTypeIs.equals("omaha")) {
                        uri = server_ip_port.get(game_title_2);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_2);
                        gameType = "";
                        gamecategory = "omaha";
                        tables_or_mytables = "updates";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    if (aval_gamelist.contains(game_title_3) && itsTypeIs.equals("STT_POKER")) {
                        uri = server_ip_port.get(game_title_3);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_3);
                        gameType = "";
                        gamecategory = "";
                        tables_or_mytables = "";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }
                    if (aval_gamelist.contains(game_title_4) && itsTypeIs.equals("MTT_POKER")) {
                        uri = server_ip_port.get(game_title_4);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_4);
                        gameType = "";
                        gamecategory = "";
                        tables_or_mytables = "";
                        requestDataForLobbyList(uri, itsTypeIs);

                    }

                    // My Tables for private poker keeps PT mode, the same as its cash view, but
                    // sends an empty type.
                    if (aval_gamelist.contains(game_title_5) && itsTypeIs.equals("private_poker")) {
                        uri = server_ip_port.get(game_title_5);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_5);
                        gameType = "";
                        gamecategory = "ring";
                        tables_or_mytables = "PT";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }


                    if (aval_gamelist.contains("Rummy All") && itsTypeIs.equals("all_rummy")) {
                        uri = commom_url;
                        MyLogger.e("****uri", uri + "//My_Tables///" + "Rummy All");
                        tables_or_mytables = "updates";
                        gameType = "";
                        gamecategory = "rummy";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }

                    if (aval_gamelist.contains(game_title_6) && itsTypeIs.equals("rummy")) {
                        uri = server_ip_port.get(game_title_6);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_6);
                        // In this view, points rummy sends an empty category.
                        gamecategory = "";
                        tables_or_mytables = "updates";
                        gameType = "";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    if (aval_gamelist.contains(game_title_7) && itsTypeIs.equals("pool")) {
                        uri = server_ip_port.get(game_title_7);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_7);
                        tables_or_mytables = "updates";
                        TIME_STAMP = "";
                        gameType = "";
                        gamecategory = "pool";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    if (aval_gamelist.contains(game_title_8) && itsTypeIs.equals("best")) {
                        uri = server_ip_port.get(game_title_8);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_8);
                        tables_or_mytables = "updates";
                        TIME_STAMP = "";
                        gameType = "";
                        gamecategory = "best";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                    if (aval_gamelist.contains(game_title_9) && itsTypeIs.equals("MTT_RUMMY")) {
                        uri = server_ip_port.get(game_title_9);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_9);
                        gameType = "";
                        gamecategory = "";
                        tables_or_mytables = "";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }

                    // Private rummy tables are cash only.
                    if (aval_gamelist.contains(game_title_10) && itsTypeIs.equals("private_rummy")) {

                        uri = server_ip_port.get(game_title_10);
                        MyLogger.e("****uri", uri + "//My_Tables///" + game_title_10);
                        itsTypeIs = "private_rummy";
                        gameType = "cash";
                        gamecategory = "points";
                        tables_or_mytables = "PT";
                        requestDataForLobbyList(uri, itsTypeIs);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        optionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_selectgame.setAdapter(optionAdapter);
        // The option named by the "from" extra is preselected. getPosition returns -1 when the
        // option is not in the list.
        sp_selectgame.setSelection(optionAdapter.getPosition(spinner_position));
        // Android calls this listener for the initial selection too, so the first lobby poll
        // starts here without a tap.
        sp_selectgame.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The list is cleared at once, and the new game's first poll reply draws it again.
                listview.setAdapter(null);
                // Changing the game resets the game-type spinner to setSpinnerSelection, which is
                // 0 unless openmytable asked for 2.
                sp_SelectGameType.setSelection(setSpinnerSelection);
                // Instant join is shown by default, and private rummy hides it again below.
                bt_instance_join.setVisibility(View.VISIBLE);
                // itsTypeIs is cleared before the options are matched, so only the branch that
                // matches sets it again.
                itsTypeIs = "";
                gameoption = parent.getItemAtPosition(position).toString();
                lobbyIntexNames();
                // The old game's poll is stopped before the new one starts.
                if (handler != null)
                    handler.removeCallbacksAndMessages(null);

                if (gameoption.equals("Poker All")) {
                    MyLogger.e("test999", itsTypeIs);
                    layoutPrivateTable.setVisibility(View.GONE);
                    bt_instance_join.setVisibility(View.VISIBLE);
                    nocashalerts = " ";
                    itsTypeIs = "all_poker";
                    // Poker All and Rummy All are fixed texts, so they need no aval_gamelist
                    // check.
                    uri = commom_url;
                    gameType = "cash";
                    gamecategory = "poker";
                    tables_or_mytables = "lb";
                    MyLogger.e("test999", itsTypeIs);
                    requestDataForLobbyList(uri, itsTypeIs);
                }
                if (aval_gamelist.contains(game_title_1) && gameoption.equals(game_title_1)) {
                    MyLogger.e("test999", itsTypeIs);
                    layoutPrivateTable.setVisibility(View.GONE);
                    bt_instance_join.setVisibility(View.VISIBLE);
                    uri = server_ip_port.get(game_title_1);
                    nocashalerts = " ";
                    itsTypeIs = "poker";
                    gameType = "cash";
                    gamecategory = "ring";
                    tables_or_mytables = "lb";

                    MyLogger.e("test999", itsTypeIs);
                    requestDataForLobbyList(uri, itsTypeIs);
                }
                if (aval_gamelist.contains(game_title_2) && gameoption.equals(game_title_2)) {
                    MyLogger.e("test999", itsTypeIs);
                    layoutPrivateTable.setVisibility(View.GONE);
                    bt_instance_join.setVisibility(View.VISIBLE);
                    // Each single game starts in cash mode with its own lobby URL from
                    // server_ip_port.
                    uri = server_ip_port.get(game_title_2);
                    nocashalerts = " ";
                    itsTypeIs = "omaha";
                    gameType = "cash";
                    gamecategory = "omaha";
                    tables_or_mytables = "lb";
                    requestDataForLobbyList(uri, itsTypeIs);

                    MyLogger.e("test999", itsTypeIs);
                }
                if (aval_gamelist.contains(game_title_3) && gameoption.equals(game_title_3)) {
                    MyLogger.e("test999", itsTypeIs);
                    layoutPrivateTable.setVisibility(View.GONE);
                    uri = server_ip_port.get(game_title_3);
                    MyLogger.e("****uri", uri);
                    itsTypeIs = "STT_POKER";
                    gameType = "";
                    gamecategory = "";
                    tables_or_mytables = "";
                    MyLogger.e("test999", itsTypeIs);
                    listview.setAdapter(null);
                    // STT and MTT poker only show the nothing-to-show message and send no lobby
                    // request.
                    MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.neithing_to_show));
                }

                if (aval_gamelist.contains(game_title_4) && gameoption.equals(game_title_4)) {
                    uri = server_ip_port.get(game_title_4);
                    layoutPrivateTable.setVisibility(View.GONE);
                    MyLogger.e("****uri", uri);
                    itsTypeIs = "MTT_POKER";
                    gameType = "";
                    gamecategory = "";
                    tables_or_mytables = "";
                    listview.setAdapter(null);
                    MyLogger.toastMessage(getApplicationContext(), getResources().getString(R.string.neithing_to_show));
                }
                // Private poker shows the create and join panel and keeps instant join visible,
                // while private rummy hides it. With chips above zero, commonInstance does nothing
                // for this option.
                if (aval_gamelist.contains(game_title_5) && gameoption.equals(game_title_5)) {
                    MyLogger.e("test999", itsTypeIs);
                    layoutPrivateTable.setVisibility(View.VISIBLE);
                    bt_instance_join.setVisibility(View.VISIBLE);
                    uri = server_ip_port.get(game_title_5);
                    nocashalerts = " ";
                    itsTypeIs = "private_poker";
                    gameType = "cash";
                    gamecategory = "ring";
                    tables_or_mytables = "PT";
                    requestDataForLobbyList(uri, itsTypeIs);
                    MyLogger.e("test999", itsTypeIs);
                }
                if (gameoption.equals("Rummy All")) {
                    layoutPrivateTable.setVisibility(View.GONE);
                    bt_instance_join.setVisibility(View.VISIBLE);
                    nocashalerts = " ";
                    itsTypeIs = "all_rummy";
                    uri = commom_url;
                    gameType = "cash";
                    gamecategory = "rummy";
                    tables_or_mytables = "pblb";
                    requestDataForLobbyList(uri, itsTypeIs);

                }
                // rummyLobby sets the same itsTypeIs again and starts the poll. uri is set here
                // because rummyLobby does not store it.
                if (aval_gamelist.contains(game_title_6) && gameoption.equals(game_title_6)) {
                    layoutPrivateTable.setVisibility(View.GONE);
                    bt_instance_join.setVisibility(View.VISIBLE);
                    uri = server_ip_port.get(game_title_6);
                    nocashalerts = " ";
                    itsTypeIs = "rummy";
                    rummyLobby(uri);


                }
                if (aval_gamelist.contains(game_title_7) && gameoption.equals(game_title_7)) {
                    layoutPrivateTable.setVisibility(View.GONE);
                    bt_instance_join.setVisibility(View.VISIBLE);
                    uri = server_ip_port.get(game_title_7);
                    nocashalerts = " ";
                    itsTypeIs = "pool";
                    poolRummyLobby(uri);


                }
                // bestOfNLobby also relies on uri being set here.
                if (aval_gamelist.contains(game_title_8) && gameoption.equals(game_title_8)) {
                    layoutPrivateTable.setVisibility(View.GONE);
                    bt_instance_join.setVisibility(View.VISIBLE);
                    uri = server_ip_port.get(game_title_8);
                    nocashalerts = " ";
                    itsTypeIs = "best";
                    bestOfNLobby(uri);

                }

                if (aval_gamelist.contains(game_title_9) && gameoption.equals(game_title_9)) {
                    layoutPrivateTable.setVisibility(View.GONE);
                    uri = server_ip_port.get(game_title_9);
                    MyLogger.e("****uri", uri);
                    gameType = "";
                    gamecategory = "";
                    tables_or_mytables = "";
                    itsTypeIs = "MTT_RUMMY";
                    listview.setAdapter(null);
                    // MTT rummy opens its own screen instead of a lobby list.
                    Intent i = new Intent(getApplicationContext(), MTT.class);
                    startActivity(i);
                }

                if (aval_gamelist.contains(game_title_10) && gameoption.equals(game_title_10)) {
                    layoutPrivateTable.setVisibility(View.VISIBLE);
                    bt_instance_join.setVisibility(View.GONE);
                    uri = server_ip_port.get(game_title_10);
                    rummyPrivateTable(uri);
                    // rummyPrivateTable already sets itsTypeIs, so this second assignment has no
                    // further effect.
                    itsTypeIs = "private_rummy";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public String decodeBase64(String coded) {
        // Decodes with Base64.DEFAULT and builds the String with the platform default charset.
        // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException. That
        // is not a JSONException, so handleAvailableGames does not catch it.
        return new String(Base64.decode(coded, Base64.DEFAULT));
    }

    /**
     * An option that none of the checks match, such as an STT or MTT title, leaves the headers as
     * the previous option set them.
     */
    public void lobbyIntexNames() {
        buyin = (TextView) findViewById(R.id.tBuyin);
        minMax = (TextView) findViewById(R.id.tMinMax);
        blinds = (TextView) findViewById(R.id.tBlinds);

        // The column headers follow the selected option. Points and private rummy show point
        // value, pools and best-of-N show game type, and poker shows min/max buy-in and blinds.
        if (gameoption.equals(game_title_6) || gameoption.equals(game_title_10)) {
            buyin.setText("Min Entry");
            blinds.setText("(Point Value)");
            minMax.setText("");
            minMax.setVisibility(View.GONE);
        }
        if (gameoption.equals(game_title_7) || gameoption.equals(game_title_8)) {
            buyin.setText("Entry Fee");
            blinds.setText("(Game Type)");
            minMax.setText("");
            minMax.setVisibility(View.GONE);
        }
        if (gameoption.equals(game_title_1) || gameoption.equals(game_title_2) || gameoption.equals(game_title_5)) {
            buyin.setText("Buyin");
            blinds.setText("(Blinds)");
            minMax.setText("(Min/Max)");
            minMax.setVisibility(View.VISIBLE);
        }
        if (gameoption.equals("Rummy All")) {
            buyin.setText("Min Entry\n(Status)");
            blinds.setText("(Point Value)");
            minMax.setText("");
            minMax.setVisibility(View.GONE);
        }
        if (gameoption.equals("Poker All")) {
            buyin.setText("Buyin");
            blinds.setText("(Blinds)");
            minMax.setText("(Min/Max)");
            minMax.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Private rummy always polls in cash "PT" mode with category "points" and clears any pending
     * no-cash flag.
     */
    public void rummyPrivateTable(String postUrl) {
        itsTypeIs = "private_rummy";
        nocashalerts = " ";
        gameType = "cash";
        gamecategory = "points";
        tables_or_mytables = "PT";
        // uri is stored so that onResume can restart this same poll.
        uri = postUrl;
        requestDataForLobbyList(uri, itsTypeIs);
    }


}
