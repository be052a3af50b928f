/*
 * Account menu screen. onCreate inflates the layout, wires the floating action buttons, sets up
 * MixpanelAPI, reads the launch extras, checks the login, and shows the cached name and chip
 * balance from preferences. It then binds the menu rows so that taps go to onClick, which opens
 * account sub-screens or a not-allowed dialog. When launched with navigation "12" and a
 * notification id, it posts a notification-details request. onResponce, as the VolleyRequest
 * callback, picks the handler by comparing the request URL and shows the bonus figures in a
 * dialog. Back jumps to GameLobby.
 */
package application.menu.myaccount;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.CommonRequestForUserBalance;
import application.http.RequestPackage;
import application.lobby.GameLobby;
import application.menu.myaccount.accountoverview.AccountOverview;
import application.menu.myaccount.changepassword.ChangePassword;
import application.menu.myaccount.gamelimit.GameLimit;
import application.menu.myaccount.kyc.VerifyKyc;
import application.menu.myaccount.mobilechange.MobileChange;
import application.menu.myaccount.support.Support;
import application.menu.myaccount.tickets.Ticket;
import application.menu.myaccount.viewtransactions.BonusTransactionNew;
import application.menu.myaccount.viewtransactions.ViewTranscations;
import application.menu.settings.Settings;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class Accounts extends AppCompatActivity implements View.OnClickListener, ResponceCallBack
{

    VolleyRequest volleyRequest;
    /**
     * Menu row containers; they are all null until setUpVariables binds them from the layout.
     */
    LinearLayout with_draw, with_draw_cancel, offers, account, help, changeMobile, refer, tickets, kycLayout, bonus, game_limit, settings, view_transactions, chang_password, support;


    MySharedPreference sharedPreference;
    MixpanelAPI mixpanel;


    /**
     * Filled from USER_DATA preferences in onCreate; uID is sent with the notification-details
     * request.
     */
    String uID, realChips, user_name;

    /**
     * Both stay null unless the launching intent carries these extras; the details request needs
     * both.
     */
    String navigation = null;
    String notification_id = null;
    FloatingActionMenu fabMenu;

    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;

    /**
     * Shared by all eight floating buttons. Each click builds a new CommonFloatingActionsActivity
     * and passes the button's action number, 1 to 8, together with the application context. An id
     * outside menu1 to menu8 does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            CommonFloatingActionsActivity clickAction = new CommonFloatingActionsActivity();

            switch (v.getId()) {
              case R.id.menu1:

                clickAction.callToAction(getApplicationContext(), 1);

                break;
              case R.id.menu2:
                clickAction.callToAction(getApplicationContext(), 2);

                break;

              case R.id.menu3:
                clickAction.callToAction(getApplicationContext(), 3);

                break;

              case R.id.menu4:
                clickAction.callToAction(getApplicationContext(), 4);

                break;

              case R.id.menu5:
                clickAction.callToAction(getApplicationContext(), 5);

                break;

              case R.id.menu6:
                clickAction.callToAction(getApplicationContext(), 6);

                break;

              case R.id.menu7:
                clickAction.callToAction(getApplicationContext(), 7);
                break;

              case R.id.menu8:
                clickAction.callToAction(getApplicationContext(), 8);
                break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_accounts);



        // Runs right after setContentView, because findViewById needs the inflated layout.
        fabCalls();

        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");

        // Ties analytics events from this instance to the device id supplied by Config.
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));

        Config.showMixpanelNotification(mixpanel, this);

        volleyRequest = new VolleyRequest(this);

        // Replies to getNotificationDetails reach onResponce through this field.
        volleyRequest.callback = this;

        Bundle extras = getIntent().getExtras();

        if (extras != null)
        {
            navigation = extras.getString("navigation");
            notification_id = extras.getString("notification_id");
        }

        CheckPBLogin checkPBLogin = new CheckPBLogin(this);

        checkPBLogin.isLoggedin();

        sharedPreference = new MySharedPreference(this);

        // Defaults apply when nothing is stored: chips "0", name "Name", id "".
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");

        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");

        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        // Must run before the listener calls below, because those row fields are still null until
        // setUpVariables assigns them.
        setUpVariables();

        //set click listener's for views
        game_limit.setOnClickListener(this);
        settings.setOnClickListener(this);
        bonus.setOnClickListener(this);
        with_draw_cancel.setOnClickListener(this);
        with_draw.setOnClickListener(this);
        help.setOnClickListener(this);
        support.setOnClickListener(this);
        view_transactions.setOnClickListener(this);
        chang_password.setOnClickListener(this);
        //Set username from sharedpreference
        TextView userNameTextView = (TextView) findViewById(R.id.username);

        userNameTextView.setText(user_name);

        userNameTextView.setTextColor(Color.parseColor("#ffffff"));

        //Set realchips from sharedpreferences

        TextView cashTextView = (TextView) findViewById(R.id.cash);

        // Shows the cached balance at once. Example: with no stored chips, the view reads the rs1
        // string followed by "0".
        cashTextView.setText(getResources().getString(R.string.rs1) + realChips);

        cashTextView.setTextColor(Color.parseColor("#ffffff"));

        // Constructed with the cash TextView; the instance is not kept in a field.
        new CommonRequestForUserBalance(this,cashTextView);


        // The null check comes first so equals is never called on a missing extra; the request is
        // sent only when both extras are present.
        if (navigation != null && navigation.equals("12"))
        {
            if (notification_id != null)
            {
                getNotificationDetails(PokaBungaConfig.GET_NOTIFICATION_DETAILS);
            }
        }
    }


    /**
     * Posts the user id and the notification id. The reply comes back to onResponce with this same
     * URL, which selects the bonus branch there.
     */
    private void getNotificationDetails(String requestURL)
    {


        RequestPackage requestPackage = new RequestPackage();

        requestPackage.setMethod("POST");

        requestPackage.setUri(requestURL);

        requestPackage.setParam("Uid", uID);

        requestPackage.setParam("notification_id", notification_id);


        volleyRequest.requestStringService(requestURL, 1, requestPackage, 0);

    }

    /**
     * Dispatches on the URL the reply belongs to, compared case-insensitively. A null reply is
     * ignored silently. Parse errors are not caught here but thrown to the caller, unlike in the
     * logout screen.
     */
    @Override
    public void onResponce(String responce, String requestUrl, int requestId) throws JSONException {

        if (requestUrl.equalsIgnoreCase(PokaBungaConfig.GET_NOTIFICATION_DETAILS))
        {

            if (responce != null)
            {

                JSONObject jsonObject = new JSONObject(responce);

                // Needs a nested data.data object. For
                // {"data":{"data":{"Bonus_available":"100","Bonus_Pending":"20","Bonus_releaseed":"80"}}}
                // the dialog shows Eligible 100, Pending 20, Released 80. Any missing key throws
                // JSONException.
                JSONObject jsonObject1 = jsonObject.getJSONObject("data").getJSONObject("data");

                String bonusAvailable = jsonObject1.getString("Bonus_available");

                String bonusPending = jsonObject1.getString("Bonus_Pending");

                String bonusReleased = jsonObject1.getString("Bonus_releaseed");

                // The arguments follow the parameter order (pending, released, eligible), so the
                // available figure goes in as eligible.
                showNotification(bonusPending, bonusReleased, bonusAvailable);

            }

        }
        else if (requestUrl.equalsIgnoreCase(PokaBungaConfig.CHECK_USER_PAYMENTS))
        {

            if (responce != null)
            {

                JSONObject jsonObject = new JSONObject(responce);

                // Only an "error" field that is present and true opens the info dialog. A reply
                // without "error", or with it false, shows the not-allowed dialog.
                if (jsonObject.has("error") && jsonObject.getBoolean("error"))

                {


                    AlertDialog.Builder alert = new AlertDialog.Builder(this);

                    alert.setTitle("Info");

                    // Used when the server gives no "message" field.
                    String message = "Something went wrong";

                    if (jsonObject.has("message"))

                    {

                        message = jsonObject.getString("message");

                    }

                    alert.setMessage(message)

                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    dialog.cancel();
                                }
                            });

                    alert.show();

                } else {
                    // Given the application context here, whereas onClick passes the activity.
                    Utils.showNotAllowedDialog(getApplicationContext());
                }

            }

        }

    }


    /**
     * The parameter order differs from the display order: eligible is shown first, then pending,
     * then released, one per line.
     */
    public void showNotification(final String pending, final String released, final String eligible)
    {


        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("Bonus Info");

        alert.setMessage("Bonus Eligible : " + eligible + "\n" + "Bonus Pending : " + pending + "\n" + "Bonus Released : " + released)

            .setPositiveButton("OK", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(final DialogInterface dialog, final int which)
                {
                    dialog.cancel();
                }
            });

    alert.show();


    }


    //set up variables
    private void setUpVariables() {


        // The add-cash icon gets its own CommonButtonClick handler instead of this activity's
        // onClick.
        ImageView addRealChip = (ImageView) findViewById(R.id.iv_header_addcash);

        addRealChip.setOnClickListener(new CommonButtonClick(this));

        chang_password = (LinearLayout) findViewById(R.id.change_psw);

        settings = (LinearLayout) findViewById(R.id.settings);

        view_transactions = (LinearLayout) findViewById(R.id.viewTrancations);

        bonus = (LinearLayout) findViewById(R.id.bonus);

        game_limit = (LinearLayout) findViewById(R.id.game_limit);

        account = (LinearLayout) findViewById(R.id.account);

        // Only some rows get their listener here; settings, bonus, game limit, help, support,
        // withdraw, withdraw-cancel and change-password are wired in onCreate after this method
        // returns.
        account.setOnClickListener(this);

        kycLayout = (LinearLayout) findViewById(R.id.verify_kyc);

        kycLayout.setOnClickListener(this);

        changeMobile = (LinearLayout) findViewById(R.id.mobile_number_change);

        changeMobile.setOnClickListener(this);

        tickets = (LinearLayout) findViewById(R.id.tickets);

        tickets.setOnClickListener(this);

        help = (LinearLayout) findViewById(R.id.help);

        refer = (LinearLayout) findViewById(R.id.referandearn);

        refer.setOnClickListener(this);

        support = (LinearLayout) findViewById(R.id.support);

        with_draw = (LinearLayout) findViewById(R.id.with_draw);

        with_draw_cancel = (LinearLayout) findViewById(R.id.with_draw_cancel);

        offers = (LinearLayout) findViewById(R.id.offers);

        offers.setOnClickListener(this);


    }

    @Override
    public void onClick(View v)
    {
        // Each screen-opening case starts the target activity and then applies the
        // slide-in-from-right animation pair, so the animation belongs to the new screen.
        switch (v.getId())
        {
            case R.id.account:
                startActivity(new Intent(Accounts.this, AccountOverview.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                break;

            case R.id.change_psw:
                startActivity(new Intent(Accounts.this, ChangePassword.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                break;

            case R.id.settings:
                startActivity(new Intent(Accounts.this, Settings.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                break;

            case R.id.game_limit:
                startActivity(new Intent(Accounts.this, GameLimit.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                break;

            case R.id.verify_kyc:
                startActivity(new Intent(Accounts.this, VerifyKyc.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                break;
            case R.id.mobile_number_change:
                startActivity(new Intent(Accounts.this, MobileChange.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                break;

            case R.id.viewTrancations:
                startActivity(new Intent(Accounts.this, ViewTranscations.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                break;

            case R.id.bonus:
                // Passes "Visibility" as "gone" and "from" as "accounts" so the bonus screen knows
                // who opened it.
                Intent intent = new Intent(Accounts.this, BonusTransactionNew.class);
                intent.putExtra("Visibility", "gone");
                intent.putExtra("from", "accounts");
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                break;

            // Withdraw, withdraw-cancel and refer-and-earn all show the same not-allowed dialog
            // instead of opening a screen.
            case R.id.with_draw:

                Utils.showNotAllowedDialog(this);

                break;
            case R.id.with_draw_cancel:

                Utils.showNotAllowedDialog(this);

                break;

            case R.id.referandearn:

                Utils.showNotAllowedDialog(this);

                break;

            case R.id.tickets:
                startActivity(new Intent(Accounts.this, Ticket.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                break;

            case R.id.support:
                startActivity(new Intent(Accounts.this, Support.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                break;

        }
    }


    protected boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // getActiveNetworkInfo gives null when no network is active; a connection still being set
        // up counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            return true;
        }
        return false;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Log.d("Lifecycle", "onResume is called");


    }

    @Override
    protected void onStart()
    {

        super.onStart();

        Log.d("Lifecycle", "onStart is called");

    }

    @Override
    protected void onPause()
    {

        super.onPause();

        Log.d("Lifecycle", "onPause is called");

    }

    @Override
    protected void onStop()
    {

        super.onStop();

        Log.d("Lifecycle", "onStop is called");

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // flush sends any analytics events still queued before the activity goes away.
        mixpanel.flush();
        Log.d("Lifecycle", "onDestroy is called");

    }

    @Override
    protected void onRestart()
    {

        super.onRestart();

        Log.d("Lifecycle", "onRestart is called");

    }

    @Override
    public void onBackPressed()
    {


        // super.onBackPressed is not called, so back does not simply finish this screen. With
        // CLEAR_TOP, an existing GameLobby in the task comes forward and the activities above it
        // are closed.
        Intent intent = new Intent(Accounts.this, GameLobby.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

    }

    private void fabCalls()
    {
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
        // The menu closes when the user touches outside it.
        fabMenu.setClosedOnTouchOutside(true);
        fab1.setOnClickListener(clickListener);
        fab2.setOnClickListener(clickListener);
        fab3.setOnClickListener(clickListener);
        fab4.setOnClickListener(clickListener);
        fab5.setOnClickListener(clickListener);
        fab6.setOnClickListener(clickListener);
        fab7.setOnClickListener(clickListener);
        // fab8 is enabled and wired separately but uses the same shared clickListener as the other
        // seven.
        fab8.setEnabled(true);
        fab8.setOnClickListener(clickListener);
    }

}
