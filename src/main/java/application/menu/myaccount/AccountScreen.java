/*
 * Base class for the account screens. A subclass calls setContentWithChrome from onCreate before
 * anything else. That call sets up analytics, the floating menu, a VolleyRequest whose callback is
 * the screen itself, a login check, and the header from stored user data. Subclasses then use uID,
 * volleyRequest, sharedPreference and isOnline to make their own calls and handle the replies in
 * onResponce. transactionSpinner is the shared way the transaction screens move between one
 * another.
 */
package application.menu.myaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.menu.myaccount.viewtransactions.BonusTransactionNew;
import application.menu.myaccount.viewtransactions.Deposit;
import application.menu.myaccount.viewtransactions.FunTransaction;
import application.menu.myaccount.viewtransactions.ViewTranscations;
import application.menu.myaccount.viewtransactions.WithdrawCancel;
import application.menu.myaccount.viewtransactions.WithdrawHistory;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;
import java.util.Map;

import valrorio.wyz.fun.R;

/**
 * The chrome of the account screens that Accounts opens and the first commit left out: analytics,
 * the floating action menu, the login check, and the header with the user's name, cash chips and
 * add-cash button. Each screen is the callback of its own VolleyRequest.
 */
public abstract class AccountScreen extends AppCompatActivity implements ResponceCallBack {

    /** The transaction spinner's entries and the screens they open. */
    private static final Map<String, Class<?>> TRANSACTION_SCREENS = new HashMap<String, Class<?>>();

    static {
        // The keys must match the spinner entries exactly, case included; an entry missing from
        // the map opens nothing.
        TRANSACTION_SCREENS.put("View Transactions", ViewTranscations.class);
        TRANSACTION_SCREENS.put("Fun", FunTransaction.class);
        TRANSACTION_SCREENS.put("Deposits", Deposit.class);
        TRANSACTION_SCREENS.put("Bonus", BonusTransactionNew.class);
        TRANSACTION_SCREENS.put("Cancel Withdrawals", WithdrawCancel.class);
        TRANSACTION_SCREENS.put("Withdrawals", WithdrawHistory.class);
    }

    /**
     * These are read once in setContentWithChrome. A later write to the stored chips does not
     * change this header until the screen is created again.
     */
    protected String user_name, realChips, uID;
    protected MySharedPreference sharedPreference;
    protected MixpanelAPI mixpanel;
    protected VolleyRequest volleyRequest;
    protected FloatingActionMenu fabMenu;

    /** Sets the layout and the chrome; called first in each screen's onCreate. */
    protected void setContentWithChrome(int layout) {
        // The layout has to be set first. The header lookups below and fabCalls need its views, so
        // it must contain username, cash, iv_header_addcash, menu_labels_right and menu1 to menu8.
        setContentView(layout);

        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        // Analytics identify the device id from Config, not the logged-in user id.
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        fabCalls();
        volleyRequest = new VolleyRequest(this);
        // volleyRequest is null until this point, so subclasses may only make requests after
        // setContentWithChrome returns.
        volleyRequest.callback = this;
        new CheckPBLogin(this).isLoggedin();

        sharedPreference = new MySharedPreference(this);
        // The fallbacks are "0" chips, "Name" and an empty user id, so a screen opened without
        // stored user data would send an empty Uid.
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        ImageView addcash = (ImageView) findViewById(R.id.iv_header_addcash);
        addcash.setOnClickListener(new CommonButtonClick(this));
        TextView username = (TextView) findViewById(R.id.username);
        username.setText(user_name);
        username.setTextColor(Color.parseColor("#ffffff"));
        TextView cash = (TextView) findViewById(R.id.cash);
        // The chips text follows the rs1 string directly; for example, stored "1250" shows as the
        // rs1 text followed by 1250.
        cash.setText(getResources().getString(R.string.rs1) + realChips);
        cash.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * The transaction screens' spinner, matched by exact text: the first entry is the screen
     * itself, and choosing another opens that screen.
     */
    protected void transactionSpinner(String[] trans) {
        final Spinner stranscation = (Spinner) findViewById(R.id.spr_tran_list);
        stranscation.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item_transaction, trans));
        stranscation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                Class<?> next = TRANSACTION_SCREENS.get(stranscation.getSelectedItem().toString());
                // The spinner reports its first entry once it is set up. For example, on Deposit
                // with entries {"Deposits", "Fun", …}, "Deposits" maps to Deposit, which equals
                // this screen's class, so nothing opens; choosing "Fun" then opens FunTransaction.
                if (next != null && next != AccountScreen.this.getClass()) {
                    startActivity(new Intent(AccountScreen.this, next));
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any analytics events still queued before the screen goes away.
        mixpanel.flush();
    }

    /**
     * Returns true while the active network is connected or connecting, and false when there is no
     * active network.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Floating menu button N (menu1..menu8) calls CommonFloatingActionsActivity.callToAction with N.
     */
    private void fabCalls() {
        fabMenu = (FloatingActionMenu) findViewById(R.id.menu_labels_right);
        fabMenu.setClosedOnTouchOutside(true);
        int[] buttons = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.menu7, R.id.menu8};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons are numbered from 1, not 0: menu1 passes 1 and menu8 passes 8. The value is
            // copied into a final variable so each listener keeps its own number.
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
