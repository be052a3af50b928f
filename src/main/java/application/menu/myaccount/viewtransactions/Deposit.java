/*
 * Shows the signed-in user's deposit transactions in a list, under a header with the user's name
 * and real-chip balance read from shared preferences. onCreate sets up the floating menu, runs the
 * login check and reads the stored user values. If a network is available it then posts one
 * request through VolleyRequest with this activity as the callback. onResponce parses the reply
 * into beans and attaches a list adapter. A spinner jumps to the other transaction screens by
 * matching its label text, and Back opens Accounts.
 */
package application.menu.myaccount.viewtransactions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import application.adapters.DepositAdapterService;
import application.beans.DepositTransactionBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.DepositJSONParser;
import application.log.MyLogger;
import application.menu.myaccount.Accounts;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import valrorio.wyz.fun.R;

public class Deposit extends AppCompatActivity implements ResponceCallBack {

    /**
     * Filled only by onResponce from the parsed reply, so it stays null until a reply with request
     * id 0 and a non-null result arrives.
     */
    List<DepositTransactionBean> depositTransactionBeanList;
    /**
     * Read from shared preferences in onCreate before the request is sent; uID goes out unchanged
     * as the Uid parameter, so a missing stored ID sends its empty-string default.
     */
    String user_name, realChips, uID;
    MySharedPreference sharedPreference;
    Spinner stranscation;
    ListView list;
    TextView heading, records;
    MixpanelAPI mixpanel;
    /**
     * Labels are matched by exact text in onItemSelected, so a label and its equals() check must
     * change together. "Deposits" is this screen, listed first and given no branch, so the initial
     * selection keeps the user here.
     */
    String[] trans = new String[]
            {
                    "Deposits", "View Transactions", "Bonus","Cancel Withdrawals","Withdrawals"
            };
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;
    FloatingActionMenu fabMenu;
    /**
     * One listener serves all eight buttons. It maps each button id to an action number from 1 to
     * 8 and hands it, with the application context, to a new CommonFloatingActionsActivity; an id
     * not listed does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            CommonFloatingActionsActivity caa = new CommonFloatingActionsActivity();
            switch (v.getId()) {
                case R.id.menu1:
                    caa.callToAction(getApplicationContext(), 1);
                    break;
                case R.id.menu2:
                    caa.callToAction(getApplicationContext(), 2);
                    break;
                case R.id.menu3:
                    caa.callToAction(getApplicationContext(), 3);
                    break;
                case R.id.menu4:
                    caa.callToAction(getApplicationContext(), 4);
                    break;
                case R.id.menu5:
                    caa.callToAction(getApplicationContext(), 5);
                    break;
                case R.id.menu6:
                    caa.callToAction(getApplicationContext(), 6);

                    break;
                case R.id.menu7:
                    caa.callToAction(getApplicationContext(), 7);

                    break;
                case R.id.menu8:
                    caa.callToAction(getApplicationContext(), 8);

                    break;

            }

        }
    };

    /**
     * Created in onCreate with this activity as its callback, which is how replies reach
     * onResponce.
     */
    VolleyRequest volleyRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_transcations);

        // The analytics instance is tied to this activity, identified by the device ID and flushed
        // in onDestroy.
        mixpanel = MixpanelAPI.getInstance(Deposit.this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);


        // The callback is assigned here, before depositTransactions sends anything further down in
        // onCreate.
        volleyRequest = new VolleyRequest(this);
        volleyRequest.callback = this;
        // Must run after setContentView, because fabCalls looks up views in the inflated layout
        // and findViewById returns null before it.
        fabCalls();
        // make sure the user is logged in
        new CheckPBLogin(Deposit.this).isLoggedin();


        sharedPreference = new MySharedPreference(this);
        // Defaults apply when nothing is stored: "0" chips, "Name" and an empty user ID.
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        TextView userA = (TextView) findViewById(R.id.username);
        userA
                .setText(user_name);
        userA
                .setTextColor(Color.parseColor("#ffffff"));

        TextView userB = (TextView) findViewById(R.id.cash);
        // The balance is the rs1 string resource followed by the stored chip text, so a stored
        // "250" is shown as that prefix plus 250.
        userB
                .setText(getResources().getString(R.string.rs1) + realChips);
        userB
                .setTextColor(Color.parseColor("#ffffff"));

        ImageView addcash = (ImageView) findViewById(R.id.iv_header_addcash);

        addcash
                .setOnClickListener(new CommonButtonClick(Deposit.this));
        list = (ListView) findViewById(R.id.list_transcations);
        records = (TextView) findViewById(R.id.record);

        heading = (TextView) findViewById(R.id.heading);
        heading.setText("Deposit Transactions");

        // load the deposit transactions when a network is available
        if (isOnline()) {
            // Sent only when isOnline is true; offline, a toast appears, the list stays empty and
            // nothing in this activity retries.
            depositTransactions(PokaBungaConfig.GET_USER_TRANSACTIONS);
        } else {
            MyLogger.toastMessage(Deposit.this, "Please check your Internet Connection");
        }

        stranscation = (Spinner) findViewById(R.id.spr_tran_list);
        // Both overrides return the superclass view unchanged, so rows look exactly as
        // spinner_item_transaction defines them.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item_transaction, trans) {

            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = super.getDropDownView(position, convertView, parent);

                return v;

            }
        };

        stranscation.setAdapter(adapter);

        // Android also calls this for the initial selection at position 0 ("Deposits"), which
        // matches no branch.
        stranscation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The labels are distinct and each check is a separate if, so at most one screen
                // starts per selection. This activity is not finished when it does.
                String change = stranscation.getSelectedItem().toString();

                if (change.equals("View Transactions")) {
                    Intent intent = new Intent(Deposit.this,
                            ViewTranscations.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
                if (change.equals("Bonus")) {
                    Intent intent = new Intent(Deposit.this,
                            BonusTransactionNew.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
                if (change.equals("Cancel Withdrawals")) {
                    Intent intent = new Intent(Deposit.this,
                            WithdrawCancel.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
                if (change.equals("Withdrawals")) {
                    Intent intent = new Intent(Deposit.this,
                            WithdrawHistory.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

    }

    /**
     * Builds a POST with the user ID and fixed transaction_type and transaction_history values.
     * Request id 0 is the value onResponce switches on, so the two must stay equal.
     */
    private void depositTransactions(String url) {

        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(url);
        requestPackage.setParam("Uid", uID);
        requestPackage.setParam("transaction_type", "2");
        requestPackage.setParam("transaction_history", "3");
        int requestType = 1;
        int requestId = 0;
        volleyRequest.requestStringService(url, requestType, requestPackage, requestId);

    }

    /**
     * Handles only request id 0 with a non-null result. For each bean with a non-empty created
     * date, it hides the empty-records text and sets a fresh adapter over the whole list. With
     * three dated rows the adapter is set three times, and the result is the same as setting it
     * once. If the list is empty or no row has a date, no adapter is set and the records text
     * stays visible. Each created date must be non-null, because equals is called on it.
     */
    @Override
    public void onResponce(String result, String url, int requestId) {
        switch (requestId) {
            case 0:
                if (requestId == 0 && result != null) {
                    depositTransactionBeanList = DepositJSONParser.parseFeed(result);
                    for (DepositTransactionBean obj : depositTransactionBeanList) {

                        String date = obj.getCreated_date();
                        // Logs each row's amount at error level under a fixed tag.
                        Log.e("Date123", obj.getAmount());
                        if (!date.equals("")) {
                            records.setVisibility(View.INVISIBLE);
                            DepositAdapterService adapter = new DepositAdapterService(Deposit.this, R.layout.deposit_list, depositTransactionBeanList);
                            list.setAdapter(adapter);
                        }
                    }


                }
                break;
            default:
                break;

        }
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

    /**
     * Flushes queued analytics events before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mixpanel.flush();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Returns true when an active network exists and is connected or still connecting, so a
     * request can be sent before the link is fully up.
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

    /**
     * super.onBackPressed is not called, so this activity is not finished; Accounts is started on
     * top of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Deposit.this, Accounts.class));
    }

    /**
     * Binds the menu and its eight buttons, enables each one and gives it the shared click
     * listener. The menu also closes when the user touches outside it.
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

}
