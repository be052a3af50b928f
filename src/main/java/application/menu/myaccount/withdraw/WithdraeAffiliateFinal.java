/*
 * Shows the details of one withdrawal and then refreshes the user's cash balance. onCreate reads
 * the user and withdrawal ids from shared preferences and Base64-encodes the withdrawal id. It
 * then requests the withdrawal details with request id 1. onResponce fills in the amount, payee,
 * reference, date and fee fields from that reply, then chains a balance request with id 0. The
 * balance reply updates both the header and the stored USER_REAL_CHIPS value. The Ok button leaves
 * for the game lobby, and the floating menu buttons pass action codes 1..8.
 */
package application.menu.myaccount.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.GetBalanceBean;
import application.beans.WithdrawChequeSuccessBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.GetBalanceParserNew;
import application.jsonandparser.WithdrawParser;
import application.lobby.GameLobby;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.galvitix.electroserver5.client.util.Base64;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import org.json.JSONException;

import valrorio.wyz.fun.R;

/**
 * Every server reply reaches onResponce, which tells the detail reply (id 1) from the balance
 * reply (id 0) by request id.
 */
public class WithdraeAffiliateFinal extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {


    Button btnOk;
    /**
     * These are read once in onCreate from the APP_DATA preference group; withdraw_id_base holds
     * the encoded form sent to the server.
     */
    String withdraw_amount, affliate_username, withdraw_id_normal, withdraw_id_base;
    List<WithdrawChequeSuccessBean> withdrawSuccess;
    List<GetBalanceBean> _getBalanceBean;
    MixpanelAPI mixpanel;
    TextView userCash;
    MySharedPreference sharedPreference;
    String realChips, user_name, uID;
    VolleyRequest volleyRequest;

    TextView tvBalance, tvReferenceId, tvPayeeName, tvFinalWithdraw, tvTransactionDate;
    TextView tvProcessFee, tvTdsFee, tvAbsenseFee, tvExeedFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrae_affiliate_final);

        fabCalls();


        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));

        /*Showing notifications*/
        Config.showMixpanelNotification(mixpanel, this);
        /*end of showing notifications*/


        volleyRequest = new VolleyRequest(this);
        // Must be set before getUserWithdrawInfo runs, or the replies would have no receiver.
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        withdraw_amount = sharedPreference.getValFromPref("APP_DATA", "APP_WITHDRAW_AMOUNT", "");
        affliate_username = sharedPreference.getValFromPref("APP_DATA", "APP_AFFILIATE_USERNAME", "");
        withdraw_id_normal = sharedPreference.getValFromPref("APP_DATA", "APP_WITHDRAW_ID", "");

        // Standard Base64 of the id's bytes; for example, an id of "12" is sent as "MTI=".
        withdraw_id_base = Base64.encodeBytes(withdraw_id_normal.getBytes());

        /*keeping the soft keyboard hidden*/
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        TextView un = (TextView) findViewById(R.id.username);
        un.setText(user_name);
        un.setTextColor(Color.parseColor("#ffffff"));

        userCash = (TextView) findViewById(R.id.cash);
        userCash.setText(getResources().getString(R.string.rs1) + realChips);
        userCash.setTextColor(Color.parseColor("#ffffff"));

        setUpVariables();
        // setUpVariables runs first because onResponce writes into the text views it looks up.
        if (isOnline()) {

            getUserWithdrawInfo(PokaBungaConfig.GET_USER_WITHDRAW);

        } else {
            Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Posts the user id and encoded withdrawal id with request id 1, which starts the
     * detail-then-balance chain in onResponce.
     */
    private void getUserWithdrawInfo(String uri) {

        RequestPackage p = new RequestPackage();
        p.setMethod("POST");
        p.setUri(uri);
        p.setParam("Uid", uID);
        p.setParam("Withdraw_id", withdraw_id_base);
        volleyRequest.requestStringService(uri, 1, p, 1);
    }


    /**
     * Binds the Ok button and the nine detail text views; these must exist before any reply
     * arrives.
     */
    private void setUpVariables() {

        /*Header object declaration*/
        ImageView iv_addcash_header = (ImageView) (findViewById(R.id.iv_header_addcash));
        iv_addcash_header.setOnClickListener(new CommonButtonClick(this));
        /*end of header object declaration*/

        btnOk = (Button) findViewById(R.id.btnOk);
        btnOk.setOnClickListener(this);

        tvBalance = (TextView) findViewById(R.id.tvAmount);
        tvPayeeName = (TextView) findViewById(R.id.tvPayeeName);
        tvFinalWithdraw = (TextView) findViewById(R.id.tvFinalWithdrawAmount);
        tvReferenceId = (TextView) findViewById(R.id.tvReferenceId);
        tvTransactionDate = (TextView) findViewById(R.id.tvTransactionDate);

        tvProcessFee = (TextView) findViewById(R.id.tvProcessFee);
        tvTdsFee = (TextView) findViewById(R.id.tvtdsfee);
        tvAbsenseFee = (TextView) findViewById(R.id.tvabsencePlay);
        tvExeedFee = (TextView) findViewById(R.id.tvexetedWithdraw);


    }

    @Override
    public void onClick(View v) {

        int xID = v.getId();
        if (xID == R.id.btnOk) {

            // The only way this screen leads on, since back only refreshes the balance.
            startActivity(new Intent(this, GameLobby.class));
        }
    }


    /**
     * A JSONException is declared here and is passed on to the caller rather than handled.
     */
    public void onResponce(String responce, String requestTag, int requestid) throws JSONException {

        // The balance reply: each parsed bean overwrites the header cash and the stored chips
        // value, so the last bean wins. A null reply shows an error toast; a null parse result
        // does nothing.
        if (requestid == 0) {

            if (responce != null) {
                /*updating the cash*/
                _getBalanceBean = GetBalanceParserNew.parseFeed(responce);//parses the get string
                if (_getBalanceBean != null) {

                    for (GetBalanceBean balanceBean : _getBalanceBean) {
                        realChips = balanceBean.getReal_chips();


                        /*setting the cash to the header*/
                        userCash.setText(getResources().getString(R.string.rs1) + realChips);
                        userCash.setTextColor(Color.parseColor("#ffffff"));
                        /*end of setting cash to the header*/

                        /*inserting the updated data to the preference*/
                        sharedPreference.insertValInToPref("USER_DATA", "USER_REAL_CHIPS", balanceBean.getReal_chips());
                        /*end of inserting the data to preference*/
                    }
                }
                /*end of updating the cash*/
            } else {
                MyLogger.toastMessage(this, getString(R.string.something_wentwromg));
            }


        }
        // The detail reply: a null response does nothing, and the balance request is then never
        // sent.
        if (requestid == 1) {

            if (responce != null) {
                /*get data for withdraw all required transaction*/
                withdrawSuccess = WithdrawParser.parseOnlineSuccess(responce);
                /*mixpanel information tracking*/
                mixpanel.track("Withdrawal information-App");
                /*end of mixpanel*/

                for (WithdrawChequeSuccessBean withdrawChequeSuccessBean : withdrawSuccess) {
                    tvBalance.setText(withdrawChequeSuccessBean.getWithdraw_amount());
                    tvPayeeName.setText(withdrawChequeSuccessBean.getPayee_name());
                    tvFinalWithdraw.setText(withdrawChequeSuccessBean.getFinal_withdraw_amount());
                    tvReferenceId.setText(withdrawChequeSuccessBean.getWithdraw_reference_id());
                    tvTransactionDate.setText(withdrawChequeSuccessBean.getCreated_date());

                    tvProcessFee.setText(Integer.toString(withdrawChequeSuccessBean.getProcessing_fee()));
                    tvTdsFee.setText(Integer.toString(withdrawChequeSuccessBean.getTds_deduction_fee()));
                    tvAbsenseFee.setText(Integer.toString(withdrawChequeSuccessBean.getAbsense_of_game_play()));
                    tvExeedFee.setText(Integer.toString(withdrawChequeSuccessBean.getExeed_withdraw_limit()));


                }
                // The balance is only fetched after the detail reply, so the header cash is
                // refreshed once the withdrawal has been shown.
                requestDataForCash(PokaBungaConfig.USER_GET_BALANCE);

            }

        }

    }

    /**
     * Sent with request id 0, so its reply takes the balance branch of onResponce.
     */
    private void requestDataForCash(String uri) {

        RequestPackage p = new RequestPackage();
        p.setMethod("POST");
        p.setUri(uri);
        p.setParam("Uid", uID);
        volleyRequest.requestStringService(uri, 1, p, 0);

    }


    // network checker
    protected boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // No active network counts as offline; a connecting network counts as online.
        if (netInfo == null) {
            return false;
        }
        return netInfo.isConnectedOrConnecting();
    }


    @Override
    public void onBackPressed() {

        if (isOnline()) {
            requestDataForCash(PokaBungaConfig.USER_GET_BALANCE);

        } else {
            Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    /*....................................... Code for the fab menu...............................*/

    FloatingActionMenu fabMenu;
    private FloatingActionButton fab1, fab2, fab3, fab4, fab8, fab6, fab7, fab5;

    /**
     * Must run after setContentView. It enables all eight menu buttons, gives them one shared
     * listener, and lets a touch outside close the menu.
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
     * Maps menu1..menu8 to action codes 1..8. For example, menu2 calls callToAction with 2, using
     * the application context. Any other id does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonFloatingActionsActivity getClassIntent = new CommonFloatingActionsActivity();


            switch (v.getId()) {
                case R.id.menu1:
                    getClassIntent.callToAction(getApplicationContext(), 1);
                    break;
                case R.id.menu2:
                    getClassIntent.callToAction(getApplicationContext(), 2);
                    break;
                case R.id.menu3:

                    getClassIntent.callToAction(getApplicationContext(), 3);
                    break;
                case R.id.menu4:
                    getClassIntent.callToAction(getApplicationContext(), 4);
                    break;
                case R.id.menu5:
                    getClassIntent.callToAction(getApplicationContext(), 5);
                    break;
                case R.id.menu6:
                    getClassIntent.callToAction(getApplicationContext(), 6);
                    break;
                case R.id.menu7:
                    getClassIntent.callToAction(getApplicationContext(), 7);
                    break;
                case R.id.menu8:
                    getClassIntent.callToAction(getApplicationContext(), 8);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends queued analytics events, including the withdrawal-information event tracked in
        // onResponce.
        mixpanel.flush();
    }

}
