package application.menu.myaccount.changepassword;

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
 * Change password: the current password and the new one twice. On success the new password is
 * stored as USER_DATA/USER_PASSWORD, which auto-login reads.
 */
public class ChangePassword extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    EditText etOldPassword, etNewPassword, etConfirmPassword;
    String newPassword;
    String user_name, realChips, uID;
    MySharedPreference sharedPreference;
    MixpanelAPI mixpanel;
    VolleyRequest volleyRequest;
    FloatingActionMenu fabMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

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

        etOldPassword = (EditText) findViewById(R.id.et_old_password);
        etNewPassword = (EditText) findViewById(R.id.et_new_password);
        etConfirmPassword = (EditText) findViewById(R.id.et_confirm_password);
        Button change = (Button) findViewById(R.id.btn_change_password);
        change.setOnClickListener(this);
    }

    /**
     * Every field must be filled and the new password typed the same twice; only then is the
     * change posted, as request 0.
     */
    @Override
    public void onClick(View v) {
        String oldPassword = etOldPassword.getText().toString();
        newPassword = etNewPassword.getText().toString();
        if (oldPassword.isEmpty() || newPassword.isEmpty() || etConfirmPassword.getText().toString().isEmpty()) {
            MyLogger.toastMessage(this, "Please fill all the fields");
        } else if (!newPassword.equals(etConfirmPassword.getText().toString())) {
            MyLogger.toastMessage(this, "New passwords do not match");
        } else if (isOnline()) {
            RequestPackage rp = new RequestPackage();
            rp.setMethod("POST");
            rp.setUri(PokaBungaConfig.USER_CHNAGE_PASSWORD);
            rp.setParam("Uid", uID);
            rp.setParam("old_password", oldPassword);
            rp.setParam("new_password", newPassword);
            volleyRequest.requestStringService(PokaBungaConfig.USER_CHNAGE_PASSWORD, 1, rp, 0);
        } else {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        }
    }

    /**
     * A refused change arrives as null (VolleyRequest has toasted its message already).
     */
    @Override
    public void onResponce(String response, String url, int requestId) throws JSONException {
        if (requestId == 0 && response != null) {
            JSONObject reply = new JSONObject(response);
            if (!reply.getBoolean("error")) {
                sharedPreference.insertValInToPref("USER_DATA", "USER_PASSWORD", newPassword);
                MyLogger.toastMessage(this, reply.optString("message", "Password changed"));
                finish();
            } else {
                MyLogger.toastMessage(this, reply.optString("message", getString(R.string.something_wentwromg)));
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
