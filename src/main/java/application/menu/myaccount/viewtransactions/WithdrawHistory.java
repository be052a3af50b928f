/*
 * Shows the signed-in user's withdrawal history, with the user's name and cash balance in the
 * header. onCreate reads the user data from shared preferences. If the device is online, it posts
 * a withdrawal-history request through VolleyRequest. The reply arrives asynchronously in
 * onResponce, which parses it into beans and binds them to the list. A spinner of transaction
 * kinds opens the other history screens, and eight floating menu buttons pass a fixed action code
 * to CommonFloatingActionsActivity.
 */
package application.menu.myaccount.viewtransactions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import application.adapters.WithdrawHistoryAdapter;
import application.beans.WithdrawCancleTransactionBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.WithdrawCancelJSONParser;
import application.log.MyLogger;
import application.menu.myaccount.Accounts;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import valrorio.wyz.fun.R;

/**
 * Registers itself as the VolleyRequest callback, so every server reply for this screen comes back
 * through onResponce.
 */
public class WithdrawHistory extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    MixpanelAPI mixpanel;
    TextView records;
    TextView heading;
    MySharedPreference sharedPreference;
    ListView poker_list;
    String realChips, user_name, uID;
    Spinner stranscation;
    ListView list;
    /**
     * Stays null until the first reply with request id 0 is parsed in onResponce.
     */
    List<WithdrawCancleTransactionBean> withdrawCancleTransactionBeanList;
    /**
     * Order matters: index 0 is this screen and gets the highlighted drop-down row, and the labels
     * are matched as exact strings in onItemSelected.
     */
    String[] trans = {"Withdrawals", "Bonus", "View Transactions","Deposits", "Cancel Withdrawals",};

    VolleyRequest volleyRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_transcations);
        // The analytics instance is flushed in onDestroy, so events queued while this screen is
        // open are sent when it closes.
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));

        /*showing notifications*/
        Config.showMixpanelNotification(mixpanel, this);
        /*end of showing notification*/

        fabCalls();

        volleyRequest = new VolleyRequest(this);
        // Must be set before requestWithdraw runs below; otherwise the reply would have no
        // receiver.
        volleyRequest.callback = this;


        /*Checking Login*/
        CheckPBLogin _checkloginstatus = new CheckPBLogin(this);
        _checkloginstatus.isLoggedin();
        /* End of checking Login*/


        /*setting up the variables to the view*/
        setUpVariables();
        /*end of the variables to the views*/

        list = (ListView) findViewById(R.id.list_transcations);
        records = (TextView) findViewById(R.id.record);
        heading = (TextView) findViewById(R.id.heading);
        heading.setText("Withdraw");
        sharedPreference = new MySharedPreference(this);
        // The defaults apply when nothing is stored: the cash shows "0", the name shows "Name",
        // and an empty user id is sent.
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");


        TextView un = (TextView) findViewById(R.id.username);
        un.setText(user_name);
        un.setTextColor(Color.parseColor("#ffffff"));

        TextView tv = (TextView) findViewById(R.id.cash);
        tv.setText(getResources().getString(R.string.rs1) + realChips);
        tv.setTextColor(Color.parseColor("#ffffff"));

        // When offline, no request is made, so the list stays empty and the "record" text view
        // keeps its layout visibility.
        if (isOnline()) {

            requestWithdraw(PokaBungaConfig.GET_USER_TRANSACTIONS);

        } else {
            MyLogger.toastMessage(this, "Please check your Internet Connection");
        }


        stranscation = (Spinner) findViewById(R.id.spr_tran_list);
        // The getView override only defers to the superclass; only getDropDownView changes the
        // look.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_transaction, trans) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);

                // Only the "Withdrawals" row gets the header colour, marking the current screen in
                // the open drop-down.
                if (position == 0) {
                    ((TextView) v).setBackgroundColor(getResources().getColor(R.color.base_header_color));
                }
                return v;
            }

        };
        stranscation.setAdapter(adapter);

        stranscation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            // A Spinner reports its initial selection, so this first runs with "Withdrawals" at
            // position 0. That label matches none of the branches below, so the screen stays put.
            // Choosing "Deposits" (index 3) opens Deposit with the shared slide animation.
            public void onItemSelected(AdapterView<?> arg0, View arg1, int token, long id) {
                String choice = stranscation.getSelectedItem().toString();
                /*changing the color of the selected item in the spinner*/
                TextView tv = (TextView) arg0.getChildAt(0);
                tv.setTextColor(Color.parseColor("#ffffff"));/*setting the color to show in the spinner*/
                /*end of changing the color*/

                if (choice.equals("Bonus")) {

                    Intent myscreen = new Intent(WithdrawHistory.this, BonusTransactionNew.class);
                    startActivity(myscreen);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

                }
                if (choice.equals("View Transactions")) {

                    Intent myscreen = new Intent(WithdrawHistory.this, ViewTranscations.class);
                    startActivity(myscreen);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
                if (choice.equals("Deposits")) {

                    Intent myscreen = new Intent(WithdrawHistory.this, Deposit.class);
                    startActivity(myscreen);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
                if (choice.equals("Cancel Withdrawals")) {
                    Intent myscreen = new Intent(WithdrawHistory.this, WithdrawCancel.class);
                    startActivity(myscreen);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

                }

            }


            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        final int xid = v.getId();
        // For the app bar id, only the transition animation is set; no activity is started here.
        if (xid == R.id.app_bar) {

            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }

    }

    // requests the user's withdraw transactions
    private void requestWithdraw(String uri) {

        RequestPackage p = new RequestPackage();
        p.setMethod("POST");
        p.setUri(uri);
        p.setParam("Uid", uID);
        p.setParam("transaction_type", "3");
        p.setParam("transaction_history", "4");
        // The last argument is the request id that comes back as requestid in onResponce.
        volleyRequest.requestStringService(uri, 1, p, 0);
    }


    // method for onresponce call back
    public void onResponce(String responce, String requestTag, int requestid) {
        // Replies with any other id are ignored; a null reply leaves the list as it was.
        if (requestid == 0) {

            if (responce != null) {

            /*parsing the datas for the user*/
                withdrawCancleTransactionBeanList = WithdrawCancelJSONParser.parseFeed(responce, this.getClass().getSimpleName());

                for (WithdrawCancleTransactionBean withdrawCancleTransactionBean : withdrawCancleTransactionBeanList) {
                    // The adapter is only attached, and the "record" view hidden, once some bean
                    // has a non-empty withdraw id. Each such bean rebinds the whole list with a
                    // new adapter, so a reply whose ids are all empty leaves the list unbound.
                    if (!withdrawCancleTransactionBean.getWithdraw_id().equals("")) {
                        records.setVisibility(View.INVISIBLE);
                        WithdrawHistoryAdapter _bonuss_adapter =
                                new WithdrawHistoryAdapter(this, R.layout.bonus_transaction_list, withdrawCancleTransactionBeanList);
                        list.setAdapter(_bonuss_adapter);
                    }

                }
            /*end of code for parsing the data*/

            }
        }


    }


    /**
     * Wires the header add-cash icon to the shared CommonButtonClick handler and looks up a second
     * list view.
     */
    private void setUpVariables() {

        /*Layout and header object declaration*/
        ImageView iv_addcash_header = (ImageView) (findViewById(R.id.iv_header_addcash));
        iv_addcash_header.setOnClickListener(new CommonButtonClick(this));
        /*end of header declarations*/

        poker_list = (ListView) findViewById(R.id.poker_list);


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
        // Sends any analytics events still queued before the activity goes away.
        mixpanel.flush();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    // network checker
    protected boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // No active network at all counts as offline; a network that is still connecting counts as
        // online.
        if (netInfo == null) {
            return false;
        }
        return netInfo.isConnectedOrConnecting();
    }


    @Override
    public void onBackPressed() {

        // super is not called, so this activity is not finished by back; Accounts is opened on top
        // of it instead.
        startActivity(new Intent(this, Accounts.class));

    }

    //////////////////////////////////////Floating menu work ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    FloatingActionMenu fabMenu;
    private FloatingActionButton fab1, fab2, fab3, fab4, fab8, fab6, fab7, fab5;

    /**
     * Must run after setContentView, since it looks up the menu views from the layout. All eight
     * buttons are enabled and share one listener, and a touch outside closes the menu.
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
     * Maps button menu1..menu8 to action codes 1..8. For example, tapping menu5 calls callToAction
     * with 5, using the application context. Any other view id does nothing.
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


}
