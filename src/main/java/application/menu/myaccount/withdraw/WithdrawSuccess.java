/*
 * Shows the details of a withdrawal the user has just made. onCreate reads the user's name,
 * balance, user id and stored withdrawal id from shared preferences, Base64-encodes the withdrawal
 * id and posts it with the user id through VolleyRequest. The reply comes back to onResponce under
 * service id 0, is parsed into beans, and is copied into the text views that setUpVariables bound
 * earlier. The OK button and the back key both open the game lobby. A floating action menu
 * forwards its eight items to CommonFloatingActionsActivity by number.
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

import application.beans.WithdrawChequeSuccessBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.CommonRequestForUserBalance;
import application.http.RequestPackage;
import application.jsonandparser.WithdrawParser;
import application.lobby.GameLobby;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.galvitix.electroserver5.client.util.Base64;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import valrorio.wyz.fun.R;

/**
 * The activity is its own click listener and the ResponceCallBack for volleyRequest, so both
 * button clicks and server replies come back to this instance.
 */
public class WithdrawSuccess extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {
    /**
     * Balance text read from preferences, "0" when nothing is stored; it is shown in the header
     * and the same view is then handed to CommonRequestForUserBalance.
     */
    String realChips;
    MySharedPreference sharedPreference;
    String user_name, uID;
    Button btnOk;
    VolleyRequest volleyRequest;
    /**
     * withdraw_id_normal is the raw id kept under APP_WITHDRAW_ID; withdraw_id is its Base64 form,
     * which is what the request sends.
     */
    String withdraw_id_normal, withdraw_id;
    /**
     * Replaced by each parsed reply; only the views filled from it are read afterwards.
     */
    List<WithdrawChequeSuccessBean> withdrawSuccess;

    TextView tvBalance, tvPayeeName, tvFinalWithdraw, tvReferenceId,
            tvTransactionDate, tvAccountNumber, tvBank, tvIFSC, tvProcessFee,
            tvTdsFee, tvAbsenseFee, tvExeedFee;


    //Action Button
    MixpanelAPI mixpanel;
    FloatingActionMenu fabMenu;
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_success);
        // Keeps the soft keyboard hidden when the screen opens, since nothing here takes typed
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ///Mixpanel
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        volleyRequest = new VolleyRequest(this);
        // Without this assignment the reply would not reach onResponce and the detail views would
        // stay as laid out.
        volleyRequest.callback = this;
        //Retrieve Shraed preference
        sharedPreference = new MySharedPreference(WithdrawSuccess.this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        withdraw_id_normal = sharedPreference.getValFromPref("APP_DATA", "APP_WITHDRAW_ID", "");
        fabCalls();
        CheckPBLogin chcklogin = new CheckPBLogin(this);
        chcklogin.isLoggedin();
        // getBytes uses the platform default charset; for example the id "42" is bytes 0x34 0x32,
        // which encode to "NDI=".
        withdraw_id = Base64.encodeBytes(withdraw_id_normal.getBytes());
        // Binds the detail views and btnOk, so it has to run before btnOk gets its listener below
        // and before onResponce can fill the views.
        setUpVariables();

        ImageView lobby_addcash_button = (ImageView) findViewById(R.id.lobby_addcash_button);
        lobby_addcash_button.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        // The request is sent with service id 0, the only id onResponce acts on.
        getUserWithdrawInfo(PokaBungaConfig.GET_USER_WITHDRAW);

        //Setting UserName and user cash
        TextView usernameTextView = (TextView) findViewById(R.id.username);
        usernameTextView.setText(user_name);
        usernameTextView.setTextColor(Color.parseColor("#ffffff"));

        TextView txtRealChips = (TextView) findViewById(R.id.cash);
        // The rs1 string is prefixed to the stored balance, so a stored "250" shows as that prefix
        // followed by 250.
        txtRealChips.setText(getResources().getString(R.string.rs1) + realChips);
        txtRealChips.setTextColor(Color.parseColor("#ffffff"));
        new CommonRequestForUserBalance(
                this,
                txtRealChips);
    }

    /**
     * Builds a POST to baseUrl with Uid and Withdraw_id as form parameters; the last argument, 0,
     * comes back as srvid in onResponce.
     */
    private void getUserWithdrawInfo(String baseUrl) {
        RequestPackage p = new RequestPackage();
        p.setMethod("POST");
        p.setUri(baseUrl);
        p.setParam("Uid", uID);
        p.setParam("Withdraw_id", withdraw_id);
        volleyRequest.requestStringService(baseUrl, 1, p, 0);

    }

    @Override
    public void onResponce(String result, String value, int srvid) {

        // Replies for any other service id are ignored.
        if (srvid == 0) {
            // A null result leaves every detail view unchanged.
            if (result != null) {
                withdrawSuccess = WithdrawParser.parseOnlineSuccess(result);

                //Mixpanel track
                mixpanel.track("Withdrawal information-App");


                // Every bean writes to the same views, so when the list holds several entries only
                // the last one stays on screen; an empty list changes nothing.
                for (WithdrawChequeSuccessBean withdrawChequeSuccessBean : withdrawSuccess) {

                    // Amounts get the Rs prefix; the four fee fields below are shown as bare
                    // integers.
                    tvBalance.setText(getResources().getString(R.string.Rs) + withdrawChequeSuccessBean.getWithdraw_amount());
                    tvPayeeName.setText(withdrawChequeSuccessBean.getPayee_name());
                    tvFinalWithdraw.setText(getResources().getString(R.string.Rs) + withdrawChequeSuccessBean.getFinal_withdraw_amount());
                    tvReferenceId.setText(withdrawChequeSuccessBean.getWithdraw_reference_id());
                    tvTransactionDate.setText(withdrawChequeSuccessBean.getCreated_date());
                    tvAccountNumber.setText(withdrawChequeSuccessBean.getAccount_number());
                    tvBank.setText(withdrawChequeSuccessBean.getBank());
                    tvIFSC.setText(withdrawChequeSuccessBean.getIfsc_code());
                    // Integer.toString is needed because TextView.setText(int) would treat the
                    // number as a string resource id instead of text.
                    tvProcessFee.setText(Integer.toString(withdrawChequeSuccessBean.getProcessing_fee()));
                    tvTdsFee.setText(Integer.toString(withdrawChequeSuccessBean.getTds_deduction_fee()));
                    tvAbsenseFee.setText(Integer.toString(withdrawChequeSuccessBean.getAbsense_of_game_play()));
                    tvExeedFee.setText(Integer.toString(withdrawChequeSuccessBean.getExeed_withdraw_limit()));

                }
            }

        }
    }

    /**
     * Looks up the header home image and the withdrawal detail views; the home image gets a
     * CommonButtonClick bound to this activity.
     */
    private void setUpVariables() {
        ImageView homeImageView = (ImageView) findViewById(R.id.iv_header_addcash);
        homeImageView.setOnClickListener(new CommonButtonClick(this));
        btnOk = (Button) findViewById(R.id.btnOk);
        tvBalance = (TextView) findViewById(R.id.tvAmount);
        tvPayeeName = (TextView) findViewById(R.id.tvPayeeName);
        tvFinalWithdraw = (TextView) findViewById(R.id.tvFinalWithdrawAmount);
        tvReferenceId = (TextView) findViewById(R.id.tvReferenceId);
        tvTransactionDate = (TextView) findViewById(R.id.tvTransactionDate);
        tvAccountNumber = (TextView) findViewById(R.id.tvAccountNumber);
        tvBank = (TextView) findViewById(R.id.tvBank);
        tvIFSC = (TextView) findViewById(R.id.tvIFSC);
        tvProcessFee = (TextView) findViewById(R.id.tvProcessFee);
        tvTdsFee = (TextView) findViewById(R.id.tvtdsfee);
        tvAbsenseFee = (TextView) findViewById(R.id.tvabsencePlay);
        tvExeedFee = (TextView) findViewById(R.id.tvexetedWithdraw);
    }

    /**
     * Check the internet connection.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // True when an active network exists and is connected or still connecting; with no active
        // network getActiveNetworkInfo returns null, giving false.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Handling click event
     */
    @Override
    public void onClick(View v) {
        int buttonId = v.getId();

        // Only btnOk has a case here; a click from any other view that uses this listener ends
        // with no action.
        switch (buttonId) {
            case R.id.btnOk:
                Intent gameIntent = new Intent(WithdrawSuccess.this, GameLobby.class);
                startActivity(gameIntent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key starts the lobby without finishing
        // this activity.
        Intent gameIntent = new Intent(WithdrawSuccess.this, GameLobby.class);
        startActivity(gameIntent);
    }

    /**
     * Maps the menu ids menu1 to menu8 to action numbers 1 to 8 and passes the application context
     * with each one.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new CommonFloatingActionsActivity is created for each click and used only for
            // callToAction.
            CommonFloatingActionsActivity call = new CommonFloatingActionsActivity();

            switch (v.getId()) {
                case R.id.menu1:

                    call.callToAction(WithdrawSuccess.this.getApplicationContext(), 1);
                    break;
                case R.id.menu2:

                    call.callToAction(WithdrawSuccess.this.getApplicationContext(), 2);
                    break;
                case R.id.menu3:

                    call.callToAction(WithdrawSuccess.this.getApplicationContext(), 3);
                    break;
                case R.id.menu4:

                    call.callToAction(WithdrawSuccess.this.getApplicationContext(), 4);
                    break;
                case R.id.menu5:

                    call.callToAction(WithdrawSuccess.this.getApplicationContext(), 5);
                    break;
                case R.id.menu6:

                    call.callToAction(WithdrawSuccess.this.getApplicationContext(), 6);
                    break;
                case R.id.menu7:

                    call.callToAction(WithdrawSuccess.this.getApplicationContext(), 7);
                    break;
                case R.id.menu8:
                    call.callToAction(WithdrawSuccess.this.getApplicationContext(), 8);
                    break;
            }
        }
    };

    /**
     * Looks up the floating menu and its eight buttons, enables them, makes the menu close on a
     * touch outside it, and attaches clickListener to each button.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any Mixpanel events still queued, such as the withdrawal-information event, before
        // the activity goes away.
        mixpanel.flush();
    }

}
