/*
 * Shows the withdrawal confirmation screen. On creation it reads the user's name, chip balance,
 * user id and requested amount from shared preferences, parses the ONLINE_JSON intent extra, and
 * posts a deduction request tagged with request code 0. onResponce fills the deduction TextViews
 * and keeps deductionJson and final_amount. Pressing confirm posts those, with onlineJson, as a
 * withdrawal tagged with request code 1; a non-error reply stores the withdraw id and opens
 * WithdrawSuccess. Confirm needs deductionJson first, and a flag plus a disabled button stop a
 * second withdrawal from being posted.
 */
package application.menu.myaccount.withdraw;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.WithdrawDeductionBean;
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

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * The activity is its own click listener for the back link and confirm button, and also the
 * ResponceCallBack for VolleyRequest, so both server replies land in onResponce and are told apart
 * only by request code.
 */
public class WithdrawConformation extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {
    TextView btnBack;
    Button btnConfirm;
    /**
     * Set to true the first time confirm gets past the deduction check, whether or not the device
     * is online; nothing in this class sets it back to false.
     */
    private boolean isButtonClickTwice = false;
    VolleyRequest volleyRequest;
    MySharedPreference sharedPreference;
    /**
     * Read once in onCreate. withdraw_amount is both displayed and sent in the deduction request,
     * and falls back to an empty string when the preference is absent.
     */
    String realChips, user_name, uID, withdraw_amount;
    //Progress dialog
    ProgressDialog progress;
    //Mixpanel
    MixpanelAPI mixpanel;
    //Deduction list
    List<WithdrawDeductionBean> listDeduction;
    /**
     * Copied from the deduction reply and zero until it arrives. final_amount, not
     * withdraw_amount, is the amount posted in the withdrawal.
     */
    int processing_fee, absense_of_game_play, exeed_withdraw_limit, tds_deduction_fee, final_amount;
    /**
     * deductionJson stays null until a deduction reply yields at least one bean, and onClick
     * treats that null as "not fetched yet". onlineJson stays null if parsing the extra throws
     * JSONException, because the exception is only printed.
     */
    JSONObject deductionJson, onlineJson;//onlineJson comes from the intent
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;
    com.github.clans.fab.FloatingActionMenu fabMenu;
    TextView tvAbsense_of_game_play, tvExeed_withdraw_limit,
            tvTds_deduction_fee, tvProcessing_fee, tvFinal_amount, tvWithdrawAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_withdraw_cheque_conformation);
        // Must follow setContentView, since fabCalls looks the buttons up with findViewById.
        fabCalls();
        //Mixpanel
        mixpanel = MixpanelAPI.getInstance(WithdrawConformation.this, "YOUR_MIXPANEL_TOKEN");
        // Identifies the Mixpanel user by device id, so events are grouped per device rather than
        // per account.
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        //notification msg Mixpanel
        Config.showMixpanelNotification(mixpanel, this);
        CheckPBLogin login = new CheckPBLogin(this);
        login.isLoggedin();
        volleyRequest = new VolleyRequest(this);
        // Routes replies to this activity's requests into onResponce.
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        // Defaults apply when a key is missing: "0" chips, "Name" for the user name, and an empty
        // user id.
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        withdraw_amount = sharedPreference.getValFromPref("APP_DATA", "APP_WITHDRAW_AMOUNT", "");
        //Data from intent
        try {
            // Parsed once here and used only as the withdraw_options parameter when confirm is
            // pressed.
            onlineJson = new JSONObject(getIntent().getStringExtra("ONLINE_JSON"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //Hide soft input keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Has to run before the TextViews and buttons below are used, because it is where those
        // fields are assigned.
        setUpVariables();
        //Set withdraw amount
        if (withdraw_amount != null) {
            tvWithdrawAmount.setText(getResources().getString(R.string.Rs) + withdraw_amount);
        }
        btnBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        //Getting Deducation
        if (isOnline()) {
            // Withdraw type "1"; the reply comes back with request code 0.
            getWithdrawDeduction(PokaBungaConfig.GET_WITHDRAW_DEDUCTION, "1", withdraw_amount);
        } else {
            Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
        }
//Header section
        TextView tvUsername = (TextView) findViewById(R.id.username);
        tvUsername.setText(user_name);
        tvUsername.setTextColor(Color.parseColor("#ffffff"));
        TextView tvCash = (TextView) findViewById(R.id.cash);
        tvCash.setText(getResources().getString(R.string.rs1) + realChips);
        tvCash.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Builds a POST carrying the withdraw type, the amount and the user id. The final argument, 0,
     * is the request code onResponce uses to treat the reply as deductions.
     */
    private void getWithdrawDeduction(String url, String withdrawType, String maount) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(url);
        requestPackage.setParam("withdraw_type", withdrawType);
        requestPackage.setParam("withdraw_amount", maount);
        requestPackage.setParam("Uid", uID);
        volleyRequest.requestStringService(url, 1, requestPackage, 0);
    }

    /**
     * Both JSON arguments must be non-null, since toString is called on each to send them as
     * string parameters. The amount is sent as its decimal string, e.g. 950 becomes "950", and the
     * reply comes back with request code 1.
     */
    private void doWithdraw(String url, JSONObject deduction, JSONObject option, int amount, String withdrawType) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(url);
        requestPackage.setParam("withdraw_type", withdrawType);
        requestPackage.setParam("withdraw_options", option.toString());
        requestPackage.setParam("deductions", deduction.toString());
        requestPackage.setParam("amount", String.valueOf(amount));
        // Null when getLocalIpAddress finds no non-loopback address or hits a SocketException.
        requestPackage.setParam("Remote_ip", getLocalIpAddress());
        requestPackage.setParam("Browser_info", PokaBungaConfig.ANDROID_VERSION);
        requestPackage.setParam("Uid", uID);
        volleyRequest.requestStringService(url, 1, requestPackage, 1);
        // Non-cancelable, so the screen stays blocked until onResponce dismisses it on the
        // request-code-1 reply.
        progress = new ProgressDialog(this);
        progress.setMessage("Please Wait...");
        progress.setTitle(getResources().getString(R.string.app_name));
        progress.setCancelable(false);
        progress.show();
    }

    @Override
    public void onResponce(String resp, String callingUrl, int requestCode) {
        // Request code 0 is the deduction reply from getWithdrawDeduction.
        if (requestCode == 0) {
            if (resp != null) {
                // A null response or a null list leaves the labels and deductionJson unchanged, so
                // confirm keeps asking for deductions.
                listDeduction = WithdrawParser.parseDeduction(resp);
                if (listDeduction != null) {
                    // Each pass overwrites the same fields and labels, so with several beans the
                    // last one wins. For example, beans with final amounts 900 and then 950 show
                    // and submit 950.
                    for (WithdrawDeductionBean withdrawDeductionBean : listDeduction) {
                        processing_fee = withdrawDeductionBean.getProcessing_fee();
                        absense_of_game_play = withdrawDeductionBean.getAbsense_of_game_play();
                        exeed_withdraw_limit = withdrawDeductionBean.getExeed_withdraw_limit();
                        tds_deduction_fee = withdrawDeductionBean.getTds_deduction_fee();
                        final_amount = withdrawDeductionBean.getFinal_amount();
                        deductionJson = withdrawDeductionBean.getJsonDeduction();
                        tvProcessing_fee.setText(getResources().getString(R.string.Rs) + processing_fee);
                        tvAbsense_of_game_play.setText(getResources().getString(R.string.Rs) + absense_of_game_play);
                        tvTds_deduction_fee.setText(getResources().getString(R.string.Rs) + tds_deduction_fee);
                        tvExeed_withdraw_limit.setText(getResources().getString(R.string.Rs) + exeed_withdraw_limit);
                        tvTds_deduction_fee.setText(getResources().getString(R.string.Rs) + tds_deduction_fee);
                        tvFinal_amount.setText(getResources().getString(R.string.Rs) + final_amount);
                    }
                }
            }
        } else if (requestCode == 1) {
            //Dismiss progress
            progress.dismiss();
            // A null response only dismisses the dialog and shows no message.
            if (resp != null) {
                try {
                    JSONObject object = new JSONObject(resp);
                    // getBoolean throws if "error" is missing or not a boolean; the catch then
                    // just prints the stack trace.
                    boolean isError = object.getBoolean("error");
                    // On success the reply must hold a data object with "message" and
                    // "Withdraw_id", otherwise the JSONException path is taken before the success
                    // screen opens.
                    if (!isError) {
                        JSONObject data = object.getJSONObject("data");
                        MyLogger.toastMessage(this, data.getString("message"));
                        //set Withdraw id
                        sharedPreference.insertValInToPref("APP_DATA", "APP_WITHDRAW_ID", data.getString("Withdraw_id"));
                        //Call success
                        startActivity(new Intent(this, WithdrawSuccess.class));
                        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    } else {
                        // On error the top-level "message" is shown instead of one inside data.
                        MyLogger.toastMessage(this, object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Binds the header image, the back link, the confirm button and the six amount labels. The
     * back link is styled as an underlined blue hyperlink by OR-ing the underline flag into its
     * existing paint flags.
     */
    private void setUpVariables() {
        ImageView ivHeader = (ImageView) findViewById(R.id.iv_header_addcash);
        ivHeader.setOnClickListener(new CommonButtonClick(this));
        btnBack = (TextView) findViewById(R.id.btnBack);
        btnBack.setPaintFlags(btnBack.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnBack.setTextColor(getResources().getColor(R.color.hyperlink_blue));
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        //Deduction variables
        tvAbsense_of_game_play = (TextView) findViewById(R.id.absence_of_play);
        tvExeed_withdraw_limit = (TextView) findViewById(R.id.exeed_withdraw_limit);
        tvTds_deduction_fee = (TextView) findViewById(R.id.tds_deduction_fee);
        tvProcessing_fee = (TextView) findViewById(R.id.processing_fee);
        tvFinal_amount = (TextView) findViewById(R.id.final_withdraw_amount);
        tvWithdrawAmount = (TextView) findViewById(R.id.with_draw_amount);
    }

    /**
     * This override and the other lifecycle overrides below onDestroy only delegate to the
     * superclass.
     */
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
        // Sends any queued Mixpanel events before the activity goes away.
        mixpanel.flush();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Shows the cached user name and chip balance as the titles of the two action-bar items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_withdraw, menu);
        MenuItem item = menu.findItem(R.id.action_home);
        item.setTitle(user_name);
        MenuItem item1 = menu.findItem(R.id.action_real_cash);
        item1.setTitle(getResources().getString(R.string.rs1) + realChips);
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Starts WithdrawBanking as a new activity instead of finishing this one.
            case R.id.btnBack:
                startActivity(new Intent(this, WithdrawBanking.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                break;
            case R.id.btnConfirm:
                // Without fetched deductions there is nothing to submit, so the tap triggers a
                // fresh deduction request when online and then stops.
                if (deductionJson == null) {
                    Toast.makeText(this, "Please wait, fetching deductions...", Toast.LENGTH_SHORT).show();
                    if (isOnline()) {
                        getWithdrawDeduction(PokaBungaConfig.GET_WITHDRAW_DEDUCTION, "1", withdraw_amount);
                    }
                    break;
                }
                // Only the first tap that has deductions reaches doWithdraw; later taps show
                // "Already Processing...".
                if (!isButtonClickTwice) {
                    Toast.makeText(this, "Processing...", Toast.LENGTH_SHORT).show();
                    //If Online
                    if (isOnline()) {
                        doWithdraw(PokaBungaConfig.DO_WITHDRAW, deductionJson, onlineJson, final_amount, "1");
                    } else {
                        Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                    // Confirm is locked even when the offline branch ran and no request was sent.
                    isButtonClickTwice = true;
                    btnConfirm.setEnabled(false);
                    btnConfirm.setClickable(false);
                } else {
                    Toast.makeText(this, "Already Processing...", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    //Handle floating button click
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps menu1 to menu8 onto action numbers 1 to 8, using a new
            // CommonFloatingActionsActivity for each click and passing the application context
            // rather than this activity.
            CommonFloatingActionsActivity commonFloatingActionsActivity = new CommonFloatingActionsActivity();
            switch (v.getId()) {
                case R.id.menu1:
                    commonFloatingActionsActivity.callToAction(WithdrawConformation.this.getApplicationContext(), 1);
                    break;
                case R.id.menu2:
                    commonFloatingActionsActivity.callToAction(WithdrawConformation.this.getApplicationContext(), 2);
                    break;
                case R.id.menu3:
                    commonFloatingActionsActivity.callToAction(WithdrawConformation.this.getApplicationContext(), 3);
                    break;
                case R.id.menu4:
                    commonFloatingActionsActivity.callToAction(WithdrawConformation.this.getApplicationContext(), 4);
                    break;
                case R.id.menu5:
                    commonFloatingActionsActivity.callToAction(WithdrawConformation.this.getApplicationContext(), 5);
                    break;
                case R.id.menu6:
                    commonFloatingActionsActivity.callToAction(WithdrawConformation.this.getApplicationContext(), 6);
                    break;
                case R.id.menu7:
                    commonFloatingActionsActivity.callToAction(WithdrawConformation.this.getApplicationContext(), 7);
                    break;
                case R.id.menu8:
                    commonFloatingActionsActivity.callToAction(WithdrawConformation.this.getApplicationContext(), 8);
                    break;
            }

        }
    };

    /**
     * Looks up the floating menu and its eight buttons, enables each one, gives all of them the
     * shared clickListener, and lets the menu close when the user touches outside it.
     */
    private void fabCalls() {
        fabMenu = (com.github.clans.fab.FloatingActionMenu) findViewById(R.id.menu_labels_right);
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
        fab8.setEnabled(true);
        fabMenu.setClosedOnTouchOutside(true);
        fab1.setOnClickListener(clickListener);
        fab2.setOnClickListener(clickListener);
        fab3.setOnClickListener(clickListener);
        fab4.setOnClickListener(clickListener);
        fab5.setOnClickListener(clickListener);
        fab6.setOnClickListener(clickListener);
        fab7.setOnClickListener(clickListener);
        fab8.setOnClickListener(clickListener);
    }

    //Check whether a network connection is available
    protected boolean isOnline() {
        // A network that is still connecting counts as online. No active network means a null
        // NetworkInfo and a false result.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    //Get Ip address
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        return ip;
                    }
                }
            }
        } catch (SocketException ex) {
        }
        // Reached when no interface has a non-loopback address or enumeration threw
        // SocketException.
        return null;
    }
}
