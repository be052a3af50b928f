/*
 * Shows the deductions that apply to a pending affiliate withdrawal and lets the user confirm it.
 * On creation the activity reads the user's balance, name and id, the stored withdraw amount and
 * the affiliate payee name from shared preferences. If online, it then posts a deduction query
 * with request code 0, whose reply fills the fee fields and sets deductionJson and final_amount.
 * Confirm sends the withdraw with request code 1, but only once deductionJson is set; until then
 * it re-sends the fee query. onResponce branches on those same two codes, and a successful
 * withdraw stores the returned id and opens the final screen.
 */
package application.menu.myaccount.withdraw;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.WithdrawDeductionBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.WithdrawParser;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class WithdrawAffiliateAsk extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    /**
     * Read once in onCreate from preferences; withdraw_amount goes to the deduction query
     * unchanged as a string, and uID is sent as Uid on both requests.
     */
    String realChips, user_name, uID, afflicateName, withdraw_amount;
    MySharedPreference sharedPreference;
    VolleyRequest volleyRequest;
    MixpanelAPI mixpanel;
    TextView tvAbsense_of_game_play, tvExeed_withdraw_limit, tvTds_deduction_fee, tvProcessing_fee, tvFinal_amount;
    /**
     * Overwritten from the parsed deduction beans; final_amount stays 0 until a deduction reply
     * arrives, and it is what doWithdraw sends as the amount.
     */
    int processing_fee, absense_of_game_play, exeed_withdraw_limit, tds_deduction_fee, final_amount;
    Button btnBack, btnConfirm;
    /**
     * deductionJson stays null until a deduction reply sets it, and onClick uses that null to tell
     * that the fee query has not finished. affliateJsonName holds only payee_name and is sent as
     * the withdraw options.
     */
    JSONObject deductionJson, affliateJsonName;
    List<WithdrawDeductionBean> listDeduction;
    /**
     * Once true, later Confirm taps only show a toast; nothing in this class resets it, so one
     * activity instance posts at most one withdraw.
     */
    private boolean isButtonClickTwice = false;
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;
    FloatingActionMenu fabMenu;
    /**
     * Created in doWithdraw and dismissed in the request-code-1 branch of onResponce.
     */
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_affiliate_ask);
        fabCalls();

        // Identifying by device id ties this screen's analytics to the device; the instance is
        // flushed in onDestroy.
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        volleyRequest = new VolleyRequest(this);
        // Setting the callback routes the replies to both requests into onResponce.
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        // The empty-string defaults mean the requests go out with empty values if nothing was
        // stored under these keys.
        withdraw_amount = sharedPreference.getValFromPref("APP_DATA", "APP_WITHDRAW_AMOUNT", "");
        afflicateName = sharedPreference.getValFromPref("APP_DATA", "APP_AFFILIATE_USERNAME", "");

        affliateJsonName = new JSONObject();
        try {
            // payee_name is the only key; a JSONException here is only logged, leaving the object
            // without it.
            affliateJsonName.put("payee_name", afflicateName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Must run before any reply arrives, because onResponce writes into the TextViews this
        // method looks up.
        setupVariables();

        TextView txtUsername = ((TextView) findViewById(R.id.username));
        txtUsername.setText(user_name);
        txtUsername.setTextColor(Color.parseColor("#ffffff"));

        TextView tvCashAmount = (TextView) findViewById(R.id.cash);
        // The rs1 string is prefixed to the raw stored chip value, so a stored "250" shows as that
        // prefix followed by 250.
        tvCashAmount.setText(getResources().getString(R.string.rs1) + realChips);
        tvCashAmount.setTextColor(Color.parseColor("#ffffff"));

        // When offline no query is sent, and Confirm then keeps showing "Please wait..." while
        // retrying the query itself.
        if (isOnline()) {
            getWithdrawDeduction(PokaBungaConfig.GET_WITHDRAW_DEDUCTION, "3", withdraw_amount);
        } else {
            Toast.makeText(WithdrawAffiliateAsk.this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * method which requests the deductions for the withdraw amount
     */
    private void getWithdrawDeduction(String Uri, String withdraw_type, String withdraw_amount) {
        // Builds a POST with withdraw_type, withdraw_amount and Uid as parameters.
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(Uri);
        requestPackage.setParam("withdraw_type", withdraw_type);
        requestPackage.setParam("withdraw_amount", withdraw_amount);
        requestPackage.setParam("Uid", uID);

        // The last argument 0 is the code that onResponce treats as a deduction reply.
        volleyRequest.requestStringService(Uri, 1, requestPackage, 0);
    }

    /**
     * method which sends the withdraw request
     */
    private void doWithdraw(String Uri, JSONObject deduction, JSONObject bank_details, int final_amount,String withdraw_type) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(Uri);
        requestPackage.setParam("withdraw_type", withdraw_type);
        // Both JSON objects are sent as their text form, and amount is final_amount from the
        // deduction reply rather than the stored withdraw_amount.
        requestPackage.setParam("withdraw_options", bank_details.toString());
        requestPackage.setParam("deductions", deduction.toString());
        requestPackage.setParam("amount", String.valueOf(final_amount));
        // getLocalIpAddress may return null when no non-loopback address is found.
        requestPackage.setParam("Remote_ip", getLocalIpAddress());
        requestPackage.setParam("Browser_info", PokaBungaConfig.ANDROID_VERSION);
        requestPackage.setParam("Uid", uID);

        progress = new ProgressDialog(this);
        progress.setMessage("Please Wait...");
        progress.setTitle(getResources().getString(R.string.app_name));
        // A non-cancelable dialog blocks further input until the reply; it is dismissed only in
        // the request-code-1 branch of onResponce.
        progress.setCancelable(false);
        progress.show();

        // The last argument 1 is the code that onResponce treats as a withdraw reply.
        volleyRequest.requestStringService(Uri, 1, requestPackage, 1);
    }

    /**
     * sets up the views
     */
    private void setupVariables() {
        ImageView ibAddBalance = (ImageView) findViewById(R.id.iv_header_addcash);
        // The header add-cash image is handled by the shared CommonButtonClick listener.
        ibAddBalance.setOnClickListener(new CommonButtonClick(this));

        btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(this);

        tvAbsense_of_game_play = (TextView) findViewById(R.id.absence_of_play);
        tvExeed_withdraw_limit = (TextView) findViewById(R.id.exeed_withdraw_limit);
        tvTds_deduction_fee = (TextView) findViewById(R.id.tds_deduction_fee);
        tvProcessing_fee = (TextView) findViewById(R.id.processing_fee);
        tvFinal_amount = (TextView) findViewById(R.id.final_withdraw_amount);
    }

    /**
     * method which handles button click events
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                // Back does not close the screen; it only shows a dialog.
                Utils.showNotAllowedDialog(getApplicationContext());
                break;

            case R.id.btnConfirm:
                // No deduction yet, so the tap re-sends the fee query instead of posting a
                // withdraw.
                if (deductionJson == null) {
                    Toast.makeText(WithdrawAffiliateAsk.this, "Please wait...", Toast.LENGTH_SHORT).show();
                    if (isOnline()) {
                        getWithdrawDeduction(PokaBungaConfig.GET_WITHDRAW_DEDUCTION, "3", withdraw_amount);
                    }
                } else if (!isButtonClickTwice) {
                    Toast.makeText(WithdrawAffiliateAsk.this, "Processing...", Toast.LENGTH_SHORT).show();
                    if (isOnline()) {
                        doWithdraw(PokaBungaConfig.DO_WITHDRAW, deductionJson, affliateJsonName, final_amount, "3");
                    } else {
                        Toast.makeText(WithdrawAffiliateAsk.this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                    // The flag plus the disabled, unclickable button keep a second tap from
                    // posting the withdraw twice.
                    isButtonClickTwice = true;
                    btnConfirm.setEnabled(false);
                    btnConfirm.setClickable(false);
                } else {
                    Toast.makeText(this, "Already Processing...", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * method which sets up the fab menu
     */

    private void fabCalls() {
        // Looks up the eight menu buttons, enables them, gives all of them the shared
        // clickListener and makes the menu close on a touch outside it.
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
     * method which handles each fab click event
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps menu1 through menu8 to action numbers 1 through 8 on a fresh
            // CommonFloatingActionsActivity, passing the application context.
            CommonFloatingActionsActivity commonFloatingActionsActivity = new CommonFloatingActionsActivity();
            switch (v.getId()) {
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

    @Override
    public void onResponce(String responceString, String key, int responceCode) throws JSONException {
        // Code 0 is the deduction reply; a null body or a null parsed list leaves every field
        // unchanged.
        if (responceCode == 0) {
            if (responceString != null) {
                listDeduction = WithdrawParser.parseDeduction(responceString);

                if (listDeduction != null) {
                    // Each bean overwrites the same fields and TextViews, so with several beans
                    // the last one wins; an empty list leaves deductionJson null and Confirm keeps
                    // re-querying.
                    for (WithdrawDeductionBean bean : listDeduction) {

                        processing_fee = bean.getProcessing_fee();
                        absense_of_game_play = bean.getAbsense_of_game_play();
                        exeed_withdraw_limit = bean.getExeed_withdraw_limit();
                        tds_deduction_fee = bean.getTds_deduction_fee();
                        final_amount = bean.getFinal_amount();

                        deductionJson = bean.getJsonDeduction();

                        tvProcessing_fee.setText(getResources().getString(R.string.Rs) + processing_fee);
                        tvAbsense_of_game_play.setText(getResources().getString(R.string.Rs) + absense_of_game_play);
                        tvTds_deduction_fee.setText(getResources().getString(R.string.Rs) + tds_deduction_fee);
                        tvExeed_withdraw_limit.setText(getResources().getString(R.string.Rs) + exeed_withdraw_limit);
                        tvTds_deduction_fee.setText(getResources().getString(R.string.Rs) + tds_deduction_fee);
                        tvFinal_amount.setText(getResources().getString(R.string.Rs) + final_amount);
                    }
                }
            }
        } else if (responceCode == 1) {
            // Dismissed before any parsing, so the dialog closes even when the body is null or not
            // valid JSON.
            progress.dismiss();
            if (responceString != null) {
                try {
                    JSONObject jsonObject = new JSONObject(responceString);
                    // getBoolean throws if "error" is missing; the catch below only logs it, so
                    // the screen stays put. A body like
                    // {"error":false,"data":{"message":"Done","Withdraw_id":"42"}} toasts "Done",
                    // stores 42 and moves to the next screen.
                    boolean error = jsonObject.getBoolean("error");
                    if (!error) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        MyLogger.toastMessage(this, jsonData.getString("message"));
                        // The id is saved under APP_DATA before the next screen is started.
                        sharedPreference.insertValInToPref("APP_DATA", "APP_WITHDRAW_ID", jsonData.getString("Withdraw_id"));

                        startActivity(new Intent(this, WithdraeAffiliateFinal.class));
                        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    } else {
                        // On a server error the top-level message is shown; isButtonClickTwice
                        // stays true, so Confirm stays disabled.
                        MyLogger.toastMessage(this, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * method which checks for internet connection
     */
    protected boolean isOnline() {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts as online.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * method which returns the first non-loopback local ip address
     */
    public String getLocalIpAddress() {
        try {
            // Walks every interface and its addresses in enumeration order and returns the first
            // non-loopback one, which may be IPv4 or IPv6; on a SocketException, or when every
            // address is loopback, it returns null.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // The address is returned in its textual form.
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Flushing sends any queued analytics events before the activity goes away.
        mixpanel.flush();
    }
}
