/*
 * Screen where a logged-in user picks how much cash to withdraw before moving on to the banking
 * step. onCreate reads the stored user data, shows the name and cash, and, if a network is up,
 * posts the user id to the withdraw-init endpoint. The reply arrives in onResponce, which fills
 * the withdrawable, available and locked balances and stores any affiliate details. The Next
 * button checks the typed amount against fixed bounds and the fetched withdrawable balance, saves
 * the amount and affiliate flag to shared preferences, and opens WithdrawBanking. The floating
 * menu buttons hand a 1–8 index to CommonFloatingActionsActivity.
 */
package application.menu.myaccount.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.WithdrawRequestBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.WithdrawParser;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import valrorio.wyz.fun.R;

/**
 * Acts as the click listener for its own Cancel, Next and terms views, and as the network callback
 * through onResponce.
 */
public class Withdraw extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {
    TextView txtCancel, btnNext;


    //MixPanel
    MixpanelAPI mixpanel;

    /**
     * Read from the "USER_DATA" preferences in onCreate; uID is the only parameter sent in the
     * init request.
     */
    String uID, user_name, realChips;
    VolleyRequest volleyRequest;
    List<WithdrawRequestBean> parseRequest;
    MySharedPreference sharedPreference;
    FloatingActionMenu fabMenu;
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;
    EditText etBalance;
    TextView tvBalance, aBalance, lrBalance, lockedRakeBalTxt;
    /**
     * Holds 0 until onResponce sets it, so until the server answers every amount fails the balance
     * check in onClick.
     */
    int withdrawable_balance;
    /**
     * Filled from the init reply and written to preferences when Next succeeds.
     */
    boolean is_affilliate_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash);
        // Pans the window so the amount field stays visible when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);
        volleyRequest = new VolleyRequest(this);
        // The callback is set before any request is sent, so the reply from initWithdrawRequest
        // reaches onResponce.
        volleyRequest.callback = this;
        fabCalls();
        new CheckPBLogin(this).isLoggedin();
        // Must run before the click listeners are attached below, because txtCancel and btnNext
        // are only assigned inside it.
        setUpVariables();
        sharedPreference = new MySharedPreference(this);
        // Shown as stored, after the currency prefix, with "0" when nothing is saved.
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        TextView username = (TextView) findViewById(R.id.username);
        username.setText(user_name);
        username.setTextColor(Color.parseColor("#ffffff"));

        TextView cash = (TextView) findViewById(R.id.cash);
        cash.setText(
                getResources().getString(R.string.rs1) +
                        realChips);
        cash.setTextColor(Color.parseColor("#ffffff"));

        txtCancel.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        // When offline, only a toast is shown and no retry happens, so the balance fields stay
        // empty and withdrawable_balance stays 0.
        if (isOnline())
            initWithdrawRequest(PokaBungaConfig.INIT_WITHDRAW_REQUEST);
        else
            MyLogger.toastMessage(this, "Please check your Internet Connection");
    }

    /**
     * Builds a POST package carrying just the user id and sends it through the shared
     * VolleyRequest.
     */
    private void initWithdrawRequest(final String initWithdrawRequest) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(initWithdrawRequest);
        requestPackage.setParam("Uid", uID);
        // The last argument is 0, the only requestCode that onResponce handles.
        volleyRequest.requestStringService(initWithdrawRequest, 1, requestPackage, 0);
    }

    private void setUpVariables() {

        ImageView iv_header_addcash = (ImageView) findViewById(R.id.iv_header_addcash);
        iv_header_addcash.setOnClickListener(new CommonButtonClick(this));

        txtCancel = (TextView) findViewById(R.id.txtCancel);
        // ORs in the underline flag so the view's existing paint flags are kept.
        txtCancel.setPaintFlags(txtCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtCancel.setTextColor(getResources().getColor(R.color.hyperlink_blue));
        btnNext = (TextView) findViewById(R.id.btnNext);
        etBalance = (EditText) findViewById(R.id.etBalance);
        tvBalance = (TextView) findViewById(R.id.tvBalance);
        aBalance = (TextView) findViewById(R.id.aBalance);
        lrBalance = (TextView) findViewById(R.id.lrBalance);
        lockedRakeBalTxt = (TextView) findViewById(R.id.lockedRakeBalTxt);

        TextView gotoWithdrawTerms = (TextView) findViewById(R.id.goto_withdraw_terms);
        gotoWithdrawTerms.setOnClickListener(this);



    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any queued analytics events before the activity goes away.
        mixpanel.flush();
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Returns true when there is an active network that is connected or still connecting, and
     * false when there is no active network.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtCancel:
                finish();
                break;
            case R.id.btnNext:
                try {
                    // Trimmed text goes to parseInt, so " 500 " becomes 500, while "", "abc" or
                    // "12.5" throw and end up in the catch below.
                    String sa = etBalance.getText().toString().trim();
                    int amt = Integer.parseInt(sa);

                    MyLogger.d("WithdrawBalance", "" + amt);
                    // Zero or negative amounts get a toast rather than a field error, so "0" and
                    // "-50" both show the insufficient-funds message.
                    if (amt > 0) {
                        if (etBalance.length() != 0) {
                            // The bounds are checked upper first, then lower: 150000 fails the
                            // first check and 150 fails the second, while 200 and 100000 both
                            // pass.
                            if(amt > 100000) {
                                etBalance.setError("Withdraw amount should be less than 100000");
                                return;
                            }
                            if(amt < 200) {
                                etBalance.setError("Withdraw amount should be more than Rs 200");
                                return;
                            }
                            // Example: with a fetched withdrawable balance of 3000, an entry of
                            // 2500 moves on and 5000 gets the not-enough-balance error.
                            if(withdrawable_balance >= amt) {
                                // The trimmed text is stored, not the parsed int, so any leading
                                // zeros typed by the user are kept.
                                sharedPreference.insertValInToPref("APP_DATA", "APP_WITHDRAW_AMOUNT", sa);
                                sharedPreference.insertValInToPref("APP_DATA", "APP_IS_AFFILIATE_USER", is_affilliate_user);
                                Intent intent = new Intent(this, WithdrawBanking.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                            }
                            else
                                etBalance.setError("You don't have enough balance to withdraw");
                        } else {
                            etBalance.setError("Withdraw amount should be more than Rs 200");
                        }
                    } else {
                        Toast.makeText(this, "Insufficient Funds to withdraw", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    etBalance.setError("Withdraw amount should be more than Rs 200");
                }
                break;
        }
    }


    /**
     * Looks up the eight menu buttons, enables them, and routes them all to the single
     * clickListener; the menu also closes on a touch outside it.
     */
    private void fabCalls() {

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

    /**
     * Creates a new CommonFloatingActionsActivity on each tap and passes the application context
     * plus the button's index, from menu1 → 1 to menu8 → 8.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonFloatingActionsActivity cfa = new CommonFloatingActionsActivity();
            switch (v.getId()) {
                case R.id.menu1:
                    cfa.callToAction(getApplicationContext(), 1);
                    break;
                case R.id.menu2:
                    cfa.callToAction(getApplicationContext(), 2);
                    break;
                case R.id.menu3:
                    cfa.callToAction(getApplicationContext(), 3);
                    break;
                case R.id.menu4:
                    cfa.callToAction(getApplicationContext(), 4);
                    break;
                case R.id.menu5:
                    cfa.callToAction(getApplicationContext(), 5);
                    break;
                case R.id.menu6:
                    cfa.callToAction(getApplicationContext(), 6);
                    break;
                case R.id.menu7:
                    cfa.callToAction(getApplicationContext(), 7);
                    break;
                case R.id.menu8:
                    cfa.callToAction(getApplicationContext(), 8);
                    break;
            }
        }
    };


    @Override
    public void onResponce(String responce, String Message, int requestCode) {
        // Handles only the init reply that carries a non-null body; any other request code, or a
        // null body, leaves the screen unchanged.
        if (requestCode == 0 && responce != null) {
            parseRequest = WithdrawParser.parseRequest(responce);
            if (parseRequest != null) {
                // Each bean overwrites the same fields and views, so when the list holds several
                // entries the values of the last one are what remain.
                for (WithdrawRequestBean bean : parseRequest) {
                    withdrawable_balance = bean.getWithdrawable_balance();
                    tvBalance.setText(getResources().getString(R.string.rs1) + bean.getWithdrawable_balance());
                    aBalance.setText(getResources().getString(R.string.rs1) + bean.getAvailable_balance());
                    MyLogger.e("locked bal", bean.getLocked_rake());
                    // The locked rake value is compared with the literal text "null"; when it
                    // matches, both the value and its label are hidden instead of being shown.
                    if (!"null".equals(bean.getLocked_rake())) {
                        MyLogger.e("if locked", "true");
                        lrBalance.setText(getResources().getString(R.string.rs1) + bean.getLocked_rake());
                    } else {
                        MyLogger.e("else locked", "true");
                        lrBalance.setVisibility(View.GONE);
                        lockedRakeBalTxt.setVisibility(View.GONE);
                    }
                    is_affilliate_user = bean.is_affilliate_user();
                    // Affiliate id, name and type are written only when the flag is true; a false
                    // flag leaves any values already saved under these keys as they were.
                    if (is_affilliate_user) {
                        sharedPreference.insertValInToPref("APP_DATA", "APP_AFFILIATE_UID", bean.getuId());
                        sharedPreference.insertValInToPref("APP_DATA", "APP_AFFILIATE_USERNAME", bean.getUser_name());
                        sharedPreference.insertValInToPref("APP_DATA", "APP_AFFILIATE_TYPE", bean.getAffiliate_type());
                    }
                }
            }
        }
    }
}
