package application.menu.myaccount.mobilechange;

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

import application.beans.MobileVerification;
import application.beans.PostMobileVerificationCode;
import application.beans.UserData;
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
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

import valrorio.wyz.fun.R;

/**
 * Change mobile number: the new number gets a code (User/ChangeMobileNumber), and the code
 * typed back (User/verifyUserMobile) makes it the account's number, with the beans and OTP
 * handling of the KYC mobile panel.
 */
public class MobileChange extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    TextView currentMobile, mobileOtpInfo;
    EditText etMobileNumber, etMobileOtp;
    Button verifyMobile, submitMobileOtp;
    MobileVerification mobileVerification;
    String user_name, realChips, uID;
    MySharedPreference sharedPreference;
    MixpanelAPI mixpanel;
    VolleyRequest volleyRequest;
    FloatingActionMenu fabMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_change);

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

        currentMobile = (TextView) findViewById(R.id.current_mobile);
        currentMobile.setText(sharedPreference.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", ""));
        etMobileNumber = (EditText) findViewById(R.id.mobile_edit);
        verifyMobile = (Button) findViewById(R.id.verify_mobile);
        verifyMobile.setOnClickListener(this);
        etMobileOtp = (EditText) findViewById(R.id.otp_edit);
        submitMobileOtp = (Button) findViewById(R.id.verify_otp);
        submitMobileOtp.setOnClickListener(this);
        mobileOtpInfo = (TextView) findViewById(R.id.otpsenttext);
    }

    /** Posts Uid and Mobile_number, and the Otp when one is given. */
    private void request(String uri, String otp, int requestId) {
        RequestPackage rp = new RequestPackage();
        rp.setMethod("POST");
        rp.setUri(uri);
        rp.setParam("Uid", uID);
        rp.setParam("Mobile_number", etMobileNumber.getText().toString().trim());
        if (otp != null) {
            rp.setParam("Otp", otp);
        }
        volleyRequest.requestStringService(uri, 1, rp, requestId);
    }

    /** The number must have 10 digits (tag 4), the code 6 characters (tag 7). */
    @Override
    public void onClick(View v) {
        if (!isOnline()) {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        } else if (v.getId() == R.id.verify_mobile) {
            if (etMobileNumber.getText().toString().trim().matches("[0-9]{10}")) {
                request(PokaBungaConfig.SEND_CHANGE_MOBILE_VERIFICATION_CODE, null, 4);
            } else {
                etMobileNumber.setError("Not a valid Phone Number");
            }
        } else if (v.getId() == R.id.verify_otp) {
            String strOtp = etMobileOtp.getText().toString().trim();
            if (strOtp.length() == 6) {
                request(PokaBungaConfig.POST_CHANGE_MOBILE_VERIFICATION_CODE, strOtp, 7);
            } else {
                MyLogger.toastMessage(this, "please enter valid Code");
            }
        }
    }

    @Override
    public void onResponce(String response, String url, int requestId) throws JSONException {
        if (response == null) {
            return;
        }
        if (requestId == 4) {
            Type typeToken = new TypeToken<MobileVerification>() {
            }.getType();
            mobileVerification = new GsonBuilder().create().fromJson(response, typeToken);
            // As in the KYC panel: once the code is sent, the number is locked and the code asked for.
            if (mobileVerification != null && mobileVerification.getData() != null) {
                etMobileOtp.setVisibility(View.VISIBLE);
                submitMobileOtp.setVisibility(View.VISIBLE);
                mobileOtpInfo.setVisibility(View.VISIBLE);
                etMobileNumber.setEnabled(false);
            }
        } else if (requestId == 7) {
            Type typeToken = new TypeToken<PostMobileVerificationCode>() {
            }.getType();
            PostMobileVerificationCode verified = new GsonBuilder().create().fromJson(response, typeToken);
            UserData userinfo = verified.getData().getUserinfo();
            String mobileStatus = userinfo.getMobileStatus();
            if (mobileStatus.equals("P") || mobileStatus.equals("Y")) {
                JSONObject userJson = new JSONObject(response).getJSONObject("data").getJSONObject("userinfo");
                if (userJson.has("kyc")) {
                    sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", userJson.getString("kyc"));
                }
                sharedPreference.insertUserDataToUserPref(userinfo);
                sharedPreference.insertValInToPref("USER_DATA", "USER_MOBILE_NUMBER", userinfo.getMobileNumber());
                mixpanel.track(Config.MIXPANNEL_MOBILE_VERIFICATION);
                MyLogger.toastMessage(this, "Mobile number verified");
                currentMobile.setText(userinfo.getMobileNumber());
                etMobileOtp.setText("");
                etMobileOtp.setVisibility(View.GONE);
                submitMobileOtp.setVisibility(View.GONE);
                mobileOtpInfo.setVisibility(View.GONE);
                etMobileNumber.setEnabled(true);
            } else {
                MyLogger.toastMessage(this, "Please Try Again");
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
