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

import application.adapters.WithdrawCancelAdapterService;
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
 * Lists the withdrawals the user can still cancel; each row's cancel button is handled by
 * WithdrawCancelAdapterService. The class name is what WithdrawCancelJSONParser reads to pick the
 * "withdraws" array, so it must stay WithdrawCancel.
 */
public class WithdrawCancel extends AppCompatActivity implements ResponceCallBack {

    MixpanelAPI mixpanel;
    TextView records, heading;
    MySharedPreference sharedPreference;
    String realChips, user_name, uID;
    Spinner stranscation;
    ListView list;
    List<WithdrawCancleTransactionBean> withdrawCancleTransactionBeanList;
    VolleyRequest volleyRequest;
    FloatingActionMenu fabMenu;

    /**
     * Matched by exact text in onItemSelected; the first entry is this screen and has no branch.
     */
    String[] trans = {"Cancel Withdrawals", "View Transactions", "Deposits", "Bonus", "Withdrawals"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_transcations);
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        fabCalls();
        volleyRequest = new VolleyRequest(this);
        volleyRequest.callback = this;
        new CheckPBLogin(this).isLoggedin();

        ImageView iv_addcash_header = (ImageView) findViewById(R.id.iv_header_addcash);
        iv_addcash_header.setOnClickListener(new CommonButtonClick(this));
        list = (ListView) findViewById(R.id.list_transcations);
        records = (TextView) findViewById(R.id.record);
        heading = (TextView) findViewById(R.id.heading);
        heading.setText("Cancel Withdrawals");

        sharedPreference = new MySharedPreference(this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        TextView un = (TextView) findViewById(R.id.username);
        un.setText(user_name);
        un.setTextColor(Color.parseColor("#ffffff"));
        TextView tv = (TextView) findViewById(R.id.cash);
        tv.setText(getResources().getString(R.string.rs1) + realChips);
        tv.setTextColor(Color.parseColor("#ffffff"));

        if (isOnline()) {
            requestWithdraws(PokaBungaConfig.GET_WITHDRAW_HISTORY);
        } else {
            MyLogger.toastMessage(this, "Please check your Internet Connection");
        }

        stranscation = (Spinner) findViewById(R.id.spr_tran_list);
        stranscation.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item_transaction, trans));
        stranscation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int token, long id) {
                String choice = stranscation.getSelectedItem().toString();
                ((TextView) arg0.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                Class<?> next = null;
                if (choice.equals("View Transactions")) {
                    next = ViewTranscations.class;
                }
                if (choice.equals("Deposits")) {
                    next = Deposit.class;
                }
                if (choice.equals("Bonus")) {
                    next = BonusTransactionNew.class;
                }
                if (choice.equals("Withdrawals")) {
                    next = WithdrawHistory.class;
                }
                if (next != null) {
                    startActivity(new Intent(WithdrawCancel.this, next));
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    // requests the user's withdrawals, as request 0
    private void requestWithdraws(String uri) {
        RequestPackage p = new RequestPackage();
        p.setMethod("POST");
        p.setUri(uri);
        p.setParam("Uid", uID);
        volleyRequest.requestStringService(uri, 1, p, 0);
    }

    /**
     * A parsed list of withdrawals fills the list; an error reply's message takes the place of
     * the "no records" text.
     */
    public void onResponce(String responce, String requestTag, int requestid) {
        if (requestid == 0 && responce != null) {
            withdrawCancleTransactionBeanList = WithdrawCancelJSONParser.parseFeed(responce, this.getClass().getSimpleName());
            if (withdrawCancleTransactionBeanList == null || withdrawCancleTransactionBeanList.isEmpty()) {
                return;
            }
            WithdrawCancleTransactionBean first = withdrawCancleTransactionBeanList.get(0);
            if (first.getWithdraw_id() == null) {
                records.setText(first.getErrorMessage());
            } else {
                records.setVisibility(View.INVISIBLE);
                list.setAdapter(new WithdrawCancelAdapterService(this, R.layout.activity_cancel_withdraw, withdrawCancleTransactionBeanList));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mixpanel.flush();
    }

    protected boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Accounts.class));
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
