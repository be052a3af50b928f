/*
 * Lists the user's bonus transactions and offers a spinner for moving to the other transaction
 * screens. onCreate reads the "from" and "Visibility" extras, fills the header from stored user
 * data, and, when online, sends the user id to the bonus-transactions service as request type 0. A
 * single VolleyRequest, with this activity as its callback, carries three request types that
 * onResponce tells apart. Type 0 fills the list. Type 1 is a bonus-claim reply, which triggers a
 * balance request and restarts the activity. Type 2 writes the fetched balance to the header and
 * the preferences. Back navigation depends on the "from" extra.
 */
package application.menu.myaccount.viewtransactions;

import android.app.Dialog;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import application.adapters.BonusTransactionAdapterService;
import application.beans.BonusTransactionBean;
import application.beans.GetBalanceBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.CommonRequestForUserBalance;
import application.http.RequestPackage;
import application.jsonandparser.BonusTransactionClaimClass;
import application.jsonandparser.BonusTransactionJSONParser;
import application.jsonandparser.GetBalanceParserNew;
import application.log.MyLogger;
import application.menu.myaccount.Accounts;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class BonusTransactionNew extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {
    MixpanelAPI mixpanel;
    /**
     * from holds the "from" extra: "accounts" in any letter case shows the bonus text, and exactly
     * "re" makes back simply finish. realChips is the balance read from preferences at start,
     * while realchips holds the value from the latest balance reply.
     */
    String uID, user_name, realChips, realchips, from;
    VolleyRequest volleyRequest;
    MySharedPreference sharedPreference;
    EditText bonus_code;
    /**
     * Spinner labels. Position 0, "Bonus", stands for this screen and gets a tinted drop-down row.
     * Each of the other four labels opens a matching activity, chosen by exact string comparison
     * in onItemSelected, so renaming a label here also breaks its navigation there.
     */
    String[] trans = new String[]{"Bonus", "View Transactions", "Deposits", "Cancel Transactions", "Withdrawals"};
    ListView list;
    TextView records, heading, userCash, bonusTextView, record;
    Spinner stranscation;
    Dialog dialog;
    FloatingActionMenu fabMenu;
    private FloatingActionButton fab1;
    private FloatingActionButton fab2;
    private FloatingActionButton fab3;
    private FloatingActionButton fab4;
    private FloatingActionButton fab5;
    private FloatingActionButton fab6;
    private FloatingActionButton fab7;
    private FloatingActionButton fab8;
    /**
     * Parsed results of request types 0 and 2. Each reply replaces the previous list.
     */
    List<BonusTransactionClaimClass> claimList;
    List<BonusTransactionBean> bonusTransactionBeanList;
    List<GetBalanceBean> getBalanceJson;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_transcations);
        // Null when the activity is launched without the extra, which is why each use checks for
        // null first.
        from = getIntent().getStringExtra("from");

        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, BonusTransactionNew.this);

        volleyRequest = new VolleyRequest(BonusTransactionNew.this);
        // Set before userTransactions runs below, so the type 0 reply reaches onResponce.
        volleyRequest.callback = this;
        // record and records both look up R.id.record and refer to the same view. It is made
        // visible here and hidden once a bonus row with a name arrives.
        record = (TextView) findViewById(R.id.record);
        record.setVisibility(View.VISIBLE);
        bonusTextView = (TextView) findViewById(R.id.bonusTextView);
        // equalsIgnoreCase means "Accounts" also shows the bonus text. A missing extra or any
        // other value leaves the view's layout visibility.
        if (from != null && from.equalsIgnoreCase("accounts")) {
            bonusTextView.setVisibility(View.VISIBLE);
        }
        fabCalls();
        CheckPBLogin loginStatus = new CheckPBLogin(this);
        loginStatus.isLoggedin();
        ImageView image_add_button = (ImageView) findViewById(R.id.iv_header_addcash);
        image_add_button.setOnClickListener(new CommonButtonClick(this));
        sharedPreference = new MySharedPreference(this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        TextView username = (TextView) findViewById(R.id.username);
        username.setText(user_name);
        username.setTextColor(Color.parseColor("#ffffff"));

        userCash = (TextView) findViewById(R.id.cash);
        userCash.setText(getResources().getString(R.string.rs1) + realChips);
        userCash.setTextColor(Color.parseColor("#ffffff"));
        list = (ListView) findViewById(R.id.list_transcations);
        records = (TextView) findViewById(R.id.record);
        heading = (TextView) findViewById(R.id.heading);
        // The heading is fixed text, not taken from the spinner selection.
        heading.setText("Bonus Transactions");

        // When offline, only a toast is shown and no retry is scheduled, so the list stays empty.
        if (isOnline()) {
            userTransactions(PokaBungaConfig.USER_BONUS_TRANSACTIONS);
        } else {
            MyLogger.toastMessage(BonusTransactionNew.this, "Please check your Internet Connection");
        }
        stranscation = (Spinner) findViewById(R.id.spr_tran_list);
        Intent intent = getIntent();
        // Only the exact value "gone" hides and disables the spinner. Any other value leaves it as
        // laid out.
        if (intent.getStringExtra("Visibility") != null) {
            String visible = intent.getStringExtra("Visibility");
            if (visible.equals("gone")) {
                stranscation.setVisibility(View.GONE);
                stranscation.setEnabled(false);
            }
        }
        // getView only delegates to super. getDropDownView colors the background of row 0, so each
        // drop-down row must be a TextView for the cast below.
        ArrayAdapter adapter = new ArrayAdapter(BonusTransactionNew.this, R.layout.spinner_item_transaction, trans) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = super.getDropDownView(position, convertView, parent);
                if (position == 0) {

                    ((TextView) v).setBackgroundColor(BonusTransactionNew.this.getResources().getColor(R.color.base_header_color));
                }
                return v;
            }
        };
        stranscation.setAdapter(adapter);
        // Android calls onItemSelected for the initial selection, position 0 "Bonus". That label
        // matches none of the branches, so opening the screen does not navigate anywhere, and
        // choosing "Bonus" again does nothing.
        stranscation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's first child is its displayed view, which is recolored white on
                // every selection.
                String item = stranscation.getSelectedItem().toString();
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                if (item.equals("View Transactions")) {
                    Intent i = new Intent(BonusTransactionNew.this, ViewTranscations.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }

                if (item.equals("Deposits")) {
                    Intent i = new Intent(BonusTransactionNew.this, Deposit.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }

                if (item.equals("Cancel Transactions")) {
                    Intent i = new Intent(BonusTransactionNew.this, WithdrawCancel.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }

                if (item.equals("Withdrawals")) {
                    Intent i = new Intent(BonusTransactionNew.this, WithdrawHistory.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The instance is not stored, so any effect it has on userCash comes from its constructor.
        CommonRequestForUserBalance commonRequestForUserBalance = new CommonRequestForUserBalance(BonusTransactionNew.this, userCash);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_claim_ok:
                if (isOnline()) {
                    userClaimBonus(PokaBungaConfig.APPLY_AFFILIATE_BONUS);
                    // The dialog closes right after the request is queued, before any reply
                    // arrives.
                    dialog.dismiss();
                } else {
                    MyLogger.toastMessage(BonusTransactionNew.this, "Please check your Internet Connection");
                }
                break;
            case R.id.bt_cancel_claim:
                dialog.dismiss();
                break;
        }
    }

    /**
     * POSTs "Uid". Request type 0 routes the reply to the list-filling branch of onResponce.
     */
    private void userTransactions(String uri) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(uri);
        requestPackage.setParam("Uid", uID);
        volleyRequest.requestStringService(uri, 1, requestPackage, 0);
    }

    /**
     * Sends "Uid" and the bonus code with its surrounding whitespace removed, so "  ABC1 " is sent
     * as "ABC1". Request type 1 routes the reply to the claim branch.
     */
    private void userClaimBonus(String uri) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setParam("Uid", uID);
        requestPackage.setParam("bonus_code", bonus_code.getText().toString().trim());
        volleyRequest.requestStringService(uri, 1, requestPackage, 1);
    }
    /**
     * POSTs "Uid". Request type 2 routes the reply to the balance branch.
     */
    private void getUserBalance(String uri) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(uri);
        requestPackage.setParam("Uid", uID);
        volleyRequest.requestStringService(uri, 1, requestPackage, 2);
    }
    @Override
    public void onResponce(String response, String requestUrl, int requestType) throws JSONException {
        if (requestType == 0) {
            if (response != null) {
                bonusTransactionBeanList = BonusTransactionJSONParser.parseFeed(response);
                // Like the ticket screen, this sets a fresh adapter over the whole list for each
                // bean that has a name. If no bean has a name, the record label stays visible.
                if (bonusTransactionBeanList != null) {
                    for (BonusTransactionBean bonus : bonusTransactionBeanList) {
                        if (bonus.getName() != null) {
                            records.setVisibility(View.INVISIBLE);
                            BonusTransactionAdapterService adapterService = new BonusTransactionAdapterService(BonusTransactionNew.this, R.layout.bonus_transaction_list, bonusTransactionBeanList);
                            list.setAdapter(adapterService);
                        }
                        bonus.getIs_bonus_available();
                    }
                }
            }
        }else if (requestType == 1) {
        if (response != null) {
            // The reply must hold a "data" string that is itself JSON containing "message". If
            // either key is missing or unparsable, JSONException propagates out of this method.
            String data = new JSONObject(response).getString("data");
            String message = new JSONObject(data).getString("message");
            // When online, this requests the balance, then finishes and restarts the activity with
            // its own intent. The extras carry over, and onCreate reloads the list. The message is
            // toasted after the restart.
            if (isOnline()) {
                getUserBalance(PokaBungaConfig.USER_GET_BALANCE);
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                MyLogger.toastMessage(BonusTransactionNew.this, message);
            } else {
                MyLogger.toastMessage(BonusTransactionNew.this, getString(R.string.please_check_yourinternet));
            }
        }
    } else if (requestType == 2) {
        // The toast below fires only for a null type 2 reply. Null replies for types 0 and 1 are
        // silently ignored.
        if (response != null) {
            getBalanceJson = GetBalanceParserNew.parseFeed(response);
            if (getBalanceJson != null) {
                // Each entry overwrites the header and the stored value, so with several entries
                // the last one remains.
                for (GetBalanceBean user : getBalanceJson) {
                    realchips = user.getReal_chips();
                    userCash.setText(getResources().getString(R.string.rs1) + realchips);
                    userCash.setTextColor(Color.parseColor("#ffffff"));
                    sharedPreference.insertValInToPref("USER_DATA", "USER_REAL_CHIPS", user.getPlay_chips());
                }
            }
        } else {
            MyLogger.toastMessage(BonusTransactionNew.this, getString(R.string.something_wentwromg));
        }
    }
    }


    /**
     * These lifecycle overrides only call super and add no behavior.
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
        mixpanel.flush();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Returns true only when an active network exists and is connected or still connecting. A null
     * network info, meaning no active network, gives false.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (from != null && from.equals("re")) {
            finish();
        } else {
            startActivity(new Intent(BonusTransactionNew.this, Accounts.class));
        }
    }

    /**
     * Must run after setContentView. It enables all eight buttons, routes them to the one
     * clickListener, and lets a touch outside close the menu.
     */
    private void fabCalls() {
        // initializing fab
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
        // adding click listener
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
     * Maps menu1 through menu8 to action numbers 1 through 8 for CommonFloatingActionsActivity,
     * using the application context. Unmatched ids do nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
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
}
