package application.menu.myaccount.viewtransactions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import application.adapters.TransactionAdapterService;
import application.beans.FunTransactionBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.ViewTransactionJSONParser;
import application.jsonandparser.ViewTransactionsJSONClass;
import application.log.MyLogger;
import application.menu.myaccount.Accounts;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.List;

import valrorio.wyz.fun.R;

/**
 * The transactions hub: lists the user's cash transactions and, through its spinner, opens the
 * other transaction screens, FunTransaction among them.
 */
public class ViewTranscations extends AppCompatActivity implements ResponceCallBack {

    String user_name, realChips, uID;
    MySharedPreference sharedPreference;
    Spinner stranscation;
    ListView list;
    TextView heading, records;
    MixpanelAPI mixpanel;
    VolleyRequest volleyRequest;
    FloatingActionMenu fabMenu;

    /**
     * Matched by exact text in onItemSelected. "View Transactions" is first and has no branch, so
     * the initial selection keeps the user here.
     */
    String[] trans = new String[]
            {
                    "View Transactions", "Fun", "Deposits", "Bonus", "Cancel Withdrawals", "Withdrawals"
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_transcations);

        mixpanel = MixpanelAPI.getInstance(ViewTranscations.this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        volleyRequest = new VolleyRequest(this);
        volleyRequest.callback = this;
        fabCalls();
        new CheckPBLogin(ViewTranscations.this).isLoggedin();

        ImageView addcash = (ImageView) findViewById(R.id.iv_header_addcash);
        addcash.setOnClickListener(new CommonButtonClick(ViewTranscations.this));
        list = (ListView) findViewById(R.id.list_transcations);
        records = (TextView) findViewById(R.id.record);
        heading = (TextView) findViewById(R.id.heading);
        heading.setText("View Transactions");

        sharedPreference = new MySharedPreference(this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        TextView userA = (TextView) findViewById(R.id.username);
        userA.setText(user_name);
        userA.setTextColor(Color.parseColor("#ffffff"));
        TextView userB = (TextView) findViewById(R.id.cash);
        userB.setText(getResources().getString(R.string.rs1) + realChips);
        userB.setTextColor(Color.parseColor("#ffffff"));

        if (isOnline()) {
            userTranscations(PokaBungaConfig.GET_USER_TRANSACTIONS);
        } else {
            MyLogger.toastMessage(ViewTranscations.this, getString(R.string.please_check_yourinternet));
        }

        stranscation = (Spinner) findViewById(R.id.spr_tran_list);
        stranscation.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item_transaction, trans));
        stranscation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String change = stranscation.getSelectedItem().toString();
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                Class<?> next = null;
                if (change.equals("Fun")) {
                    next = FunTransaction.class;
                }
                if (change.equals("Deposits")) {
                    next = Deposit.class;
                }
                if (change.equals("Bonus")) {
                    next = BonusTransactionNew.class;
                }
                if (change.equals("Cancel Withdrawals")) {
                    next = WithdrawCancel.class;
                }
                if (change.equals("Withdrawals")) {
                    next = WithdrawHistory.class;
                }
                if (next != null) {
                    startActivity(new Intent(ViewTranscations.this, next));
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Posts Uid with transaction_type "1" (cash; 2 deposits, 3 withdrawals and 5 fun have their
     * own screens) and transaction_history "3", as request 0.
     */
    private void userTranscations(String url) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(url);
        requestPackage.setParam("Uid", uID);
        requestPackage.setParam("transaction_type", "1");
        requestPackage.setParam("transaction_history", "3");
        volleyRequest.requestStringService(url, 1, requestPackage, 0);
    }

    /**
     * Rows of ViewTransactionJSONParser go to TransactionAdapterService in its own holder; an error
     * reply's message takes the place of the "no records" text.
     */
    @Override
    public void onResponce(String result, String url, int requestId) {
        if (requestId == 0 && result != null) {
            List<FunTransactionBean> beans = ViewTransactionJSONParser.parseFeed(result);
            if (beans == null) {
                return;
            }
            List<ViewTransactionsJSONClass> rows = new ArrayList<ViewTransactionsJSONClass>();
            for (FunTransactionBean bean : beans) {
                if (bean.getDatetime() == null) {
                    records.setText(bean.getErrorMessage());
                    continue;
                }
                ViewTransactionsJSONClass row = new ViewTransactionsJSONClass();
                row.setdatetime(bean.getDatetime());
                row.settransaction_type(bean.getTransaction_type());
                row.setamount(bean.getAmount());
                row.setaction_type(bean.getAction_type());
                row.settotal_bal(bean.getTotal_balance());
                rows.add(row);
            }
            if (!rows.isEmpty()) {
                records.setVisibility(View.INVISIBLE);
                list.setAdapter(new TransactionAdapterService(ViewTranscations.this, R.layout.transaction_list, rows));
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
     * Back starts Accounts, as on the other transaction screens.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ViewTranscations.this, Accounts.class));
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
