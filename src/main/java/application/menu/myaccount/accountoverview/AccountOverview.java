package application.menu.myaccount.accountoverview;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import application.beans.GetBalanceBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.AccountClass;
import application.jsonandparser.AccountParser;
import application.jsonandparser.GetBalanceParserNew;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import valrorio.wyz.fun.R;

/**
 * Account overview: fun and cash chips (available, in rummy, in poker, total) from the account
 * info call, and the VIP level from the balance call, as MyProfile's account tab shows them.
 */
public class AccountOverview extends AppCompatActivity implements ResponceCallBack {

    TextView fun_available, real_available, fun_poker, real_poker, fun_rummy, real_rummy, fun_total, real_total, vipLeveltxt;
    String user_name, realChips, uID;
    MySharedPreference sharedPreference;
    MixpanelAPI mixpanel;
    VolleyRequest volleyRequest;
    FloatingActionMenu fabMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_overview);

        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        fabCalls();
        volleyRequest = new VolleyRequest(this);
        volleyRequest.callback = this;
        new CheckPBLogin(this).isLoggedin();

        sharedPreference = new MySharedPreference(this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        ImageView addcash = (ImageView) findViewById(R.id.iv_header_addcash);
        addcash.setOnClickListener(new CommonButtonClick(this));
        TextView username = (TextView) findViewById(R.id.username);
        username.setText(user_name);
        username.setTextColor(Color.parseColor("#ffffff"));
        TextView cash = (TextView) findViewById(R.id.cash);
        cash.setText(getResources().getString(R.string.rs1) + realChips);
        cash.setTextColor(Color.parseColor("#ffffff"));

        fun_available = (TextView) findViewById(R.id.fun_available);
        real_available = (TextView) findViewById(R.id.real_available);
        fun_poker = (TextView) findViewById(R.id.fun_poker);
        real_poker = (TextView) findViewById(R.id.real_poker);
        fun_rummy = (TextView) findViewById(R.id.fun_rummy);
        real_rummy = (TextView) findViewById(R.id.real_rummy);
        fun_total = (TextView) findViewById(R.id.total_fun);
        real_total = (TextView) findViewById(R.id.total_real);
        vipLeveltxt = (TextView) findViewById(R.id.vip_level);

        if (isOnline()) {
            request(PokaBungaConfig.PROFILE_ACCOUNT_OVERVIEW, 0);
            request(PokaBungaConfig.USER_GET_BALANCE, 1);
        } else {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        }
    }

    /** Posts Uid; request 0 is the account info, 1 the balance. */
    private void request(String uri, int requestId) {
        RequestPackage rp = new RequestPackage();
        rp.setMethod("POST");
        rp.setUri(uri);
        rp.setParam("Uid", uID);
        volleyRequest.requestStringService(uri, 1, rp, requestId);
    }

    @Override
    public void onResponce(String response, String url, int requestId) {
        if (response == null) {
            return;
        }
        if (requestId == 0) {
            List<AccountClass> accounts = AccountParser.parseFeed(response);
            if (accounts != null) {
                for (AccountClass acc : accounts) {
                    if (acc.getErrorStatus().equals("false")) {
                        fun_available.setText(acc.getFun_available_chips());
                        real_available.setText(acc.getCash_available_chips());
                        fun_poker.setText(acc.getFun_poker_in_play());
                        fun_rummy.setText(acc.getFun_rummy_in_play());
                        real_poker.setText(acc.getCash_poker_in_play());
                        real_rummy.setText(acc.getCash_rummy_in_play());
                        real_total.setText(acc.getCash_total_amount());
                        fun_total.setText(acc.getFun_total_amount());
                    }
                }
            }
        } else if (requestId == 1) {
            List<GetBalanceBean> balances = GetBalanceParserNew.parseFeed(response);
            if (balances != null) {
                for (GetBalanceBean balanceBean : balances) {
                    if (balanceBean.getMessage() == null) {
                        vipLeveltxt.setText("VIP Level : " + balanceBean.getVip_level());
                        sharedPreference.insertValInToPref("USER_DATA", "USER_REAL_CHIPS", balanceBean.getPlay_chips());
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mixpanel.flush();
    }

    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Floating menu button N (menu1..menu8) calls CommonFloatingActionsActivity.callToAction with N.
     */
    private void fabCalls() {
        fabMenu = (FloatingActionMenu) findViewById(R.id.menu_labels_right);
        fabMenu.setClosedOnTouchOutside(true);
        int[] buttons = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.menu7, R.id.menu8};
        for (int i = 0; i < buttons.length; i++) {
            final int position = i + 1;
            FloatingActionButton fab = (FloatingActionButton) findViewById(buttons[i]);
            fab.setEnabled(true);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonFloatingActionsActivity().callToAction(getApplicationContext(), position);
                }
            });
        }
    }
}
