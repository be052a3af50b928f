package application.menu.myaccount.gamelimit;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * Game limit: shows the user's cash game limit and sets a new one.
 */
public class GameLimit extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    TextView currentLimit;
    EditText etGameLimit;
    String user_name, realChips, uID;
    MySharedPreference sharedPreference;
    MixpanelAPI mixpanel;
    VolleyRequest volleyRequest;
    FloatingActionMenu fabMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_limit);

        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        fabCalls();
        volleyRequest = new VolleyRequest(this);
        volleyRequest.callback = this;
        new CheckPBLogin(this).isLoggedin();

        sharedPreference = new MySharedPreference(this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        ImageView addcash = (ImageView) findViewById(R.id.iv_header_addcash);
        addcash.setOnClickListener(new CommonButtonClick(this));
        TextView username = (TextView) findViewById(R.id.username);
        username.setText(user_name);
        username.setTextColor(Color.parseColor("#ffffff"));
        TextView cash = (TextView) findViewById(R.id.cash);
        cash.setText(getResources().getString(R.string.rs1) + realChips);
        cash.setTextColor(Color.parseColor("#ffffff"));

        currentLimit = (TextView) findViewById(R.id.tv_current_limit);
        etGameLimit = (EditText) findViewById(R.id.et_game_limit);
        Button setLimit = (Button) findViewById(R.id.btn_set_limit);
        setLimit.setOnClickListener(this);

        if (isOnline()) {
            request(PokaBungaConfig.GET_GAME_LIMIT, null, 0);
        } else {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        }
    }

    /** Posts Uid, and Cash_limit when one is given; request 0 reads the limit, 1 sets it. */
    private void request(String uri, String limit, int requestId) {
        RequestPackage rp = new RequestPackage();
        rp.setMethod("POST");
        rp.setUri(uri);
        rp.setParam("Uid", uID);
        if (limit != null) {
            rp.setParam("Cash_limit", limit);
        }
        volleyRequest.requestStringService(uri, 1, rp, requestId);
    }

    /** A new limit must be a whole number of chips. */
    @Override
    public void onClick(View v) {
        String limit = etGameLimit.getText().toString().trim();
        if (!limit.matches("[0-9]+")) {
            etGameLimit.setError("Enter the limit in chips");
        } else if (isOnline()) {
            request(PokaBungaConfig.SEND_GAME_LIMIT, limit, 1);
        } else {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        }
    }

    /** Both replies carry the limit now in force as data.Cash_limit. */
    @Override
    public void onResponce(String response, String url, int requestId) throws JSONException {
        if (response == null) {
            return;
        }
        JSONObject reply = new JSONObject(response);
        if (reply.getBoolean("error")) {
            MyLogger.toastMessage(this, reply.optString("message", getString(R.string.something_wentwromg)));
            return;
        }
        currentLimit.setText(getResources().getString(R.string.Rs) + reply.getJSONObject("data").getString("Cash_limit"));
        if (requestId == 1) {
            etGameLimit.setText("");
            MyLogger.toastMessage(this, reply.optString("message", "Game limit updated"));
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
