/*
 * Confirms the user's stored mobile number and asks the server to text a verification code.
 * setUpVariables fills a read-only field from USER_MOBILE_NUMBER. Tapping verify with exactly ten
 * characters opens a confirmation dialog, and its OK button sends the send-code request when
 * online. onResponce takes the returned code and launches SocialMobileCodeVerification with it as
 * the "verification_code" extra, which that screen compares typed input against. On creation it
 * also posts a visitor-tracking update until a reply with error false sets VISITOR_UPDATE to 1.
 */
package application.registration;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.MobileVerification;
import application.beans.MobileVerificationData;
import application.callbacks.ResponceCallBack;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class SocialMobileVerification extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {
    public static final String PREFS_NAME = "PB_PRE_REGISTER";
    public static String register_pref_name = "PB_Register_Data_File";
    public SharedPreferences pb_moc_pre_mobile;
    private String MOB_NUM;
    private Button numVerify;
    TextView messageTextView, messageTextView_org, skip;
    EditText etMobile;
    Dialog popup;
    MySharedPreference sharedPreference;
    SharedPreferences pb_registerPreference;
    /**
     * These service names double as the keys onResponce and volleyServiceRequest use to pick the
     * parameters and the reply handling.
     */
    String sendMobileVerififcationCode, verification_code,updateVisitorTrackService;
    MobileVerification mobileVerification;
    MobileVerificationData mobileVerificationData;
    private String uID;
    VolleyRequest volleyRequest;
    /**
     * A reply to this request with error false chains straight into the send-code request.
     */
    String checkDuplicateMobileNumber;
    MixpanelAPI mixpanel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moc_mobile_no);
        /**
         * Mixpanel Initialize
         */
        mixpanel =
                MixpanelAPI.getInstance(SocialMobileVerification.this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel,this);


        volleyRequest = new VolleyRequest(SocialMobileVerification.this);
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        pb_registerPreference = getSharedPreferences(register_pref_name, Context.MODE_PRIVATE);
        sendMobileVerififcationCode = PokaBungaConfig.SEND_MOBILE_VERIFICATION_CODE;
        updateVisitorTrackService = PokaBungaConfig.UPDATE_VISITOR;
        // This opens the same "PB_PRE_REGISTER" file name that SocialMobileCodeVerification reads
        // "mobile_num" from.
        pb_moc_pre_mobile = getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
        checkDuplicateMobileNumber = PokaBungaConfig.CHECK_DUPLICATE_MOBILE_NUMBER;
        // This must run before the visitor update below, because volleyServiceRequest reads
        // etMobile, which is only bound here.
        setUpVariables();
        skip = (TextView) findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The default of 0 means the visitor record was never updated. Once a successful reply
        // stores 1, later launches skip the request.
        if (sharedPreference.getValFromPref("VISITOR_DATA", "VISITOR_UPDATE", 0) == 0) {
            volleyServiceRequest(updateVisitorTrackService);
        }
    }

    private void setUpVariables() {


        messageTextView_org = (TextView) findViewById(R.id.tv_title_org);


        // Tells the user the app will text the number.
        messageTextView_org.setText(getResources().getString(R.string.app_name) + " will send you an SMS to verify your Mobile Number.  ");
        numVerify = (Button) findViewById(R.id.bt_numVerify);
        numVerify.setOnClickListener(this);
        etMobile = (EditText) findViewById(R.id.etMobile);

        Typeface type = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        etMobile.setTypeface(type);

        // The field is filled from stored user data, then disabled and made non-focusable. The
        // number sent is therefore always the stored one, and an empty stored value always fails
        // the length check.
        String usrMobile = sharedPreference.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", "");
        etMobile.setText(usrMobile);
        etMobile.setEnabled(false);
        etMobile.setFocusable(false);
        MOB_NUM = etMobile.getText().toString();
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

    }

    // Internet Check for whole application
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_numVerify:
                // The number is re-read from the field on every tap instead of relying on the
                // value captured in setUpVariables.
                MOB_NUM = etMobile.getText().toString();
                // Only the length is checked, not the characters. Any ten-character text passes,
                // while a twelve-character number with a country prefix gets the "Not a valid
                // Phone Number" error.
                if (MOB_NUM.length() == 10) {
                    // A new dialog is built on each tap and replaces the popup field, so the
                    // listeners below dismiss the latest one.
                    popup = new Dialog(this);
                    popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popup.setContentView(R.layout.moc_popupdialog);

                    messageTextView = (TextView) popup.findViewById(R.id.tv_title);

                    // "+91" appears only in the message text. The request sends the bare field
                    // value.
                    messageTextView.setText("An SMS will be sent to +91" + MOB_NUM + " to verify your Mobile number.");
                    Button bt_popup_ok = (Button) popup.findViewById(R.id.et_popup_ok);
                    bt_popup_ok.setText("Ok, Verify");
                    Button bt_popup_cancel = (Button) popup.findViewById(R.id.bt_popup_cancel);
                    bt_popup_cancel.setText("Cancel");
                    EditText popup_msg = (EditText) popup.findViewById(R.id.et_popup_email);
                    // The dialog layout's email field is hidden because this dialog needs only the
                    // two buttons.
                    popup_msg.setVisibility(View.GONE);
                    bt_popup_cancel.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            popup.dismiss();

                        }
                    });

                    bt_popup_ok.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // When offline only a toast is shown. The dialog is dismissed in both
                            // cases.
                            if (isOnline()) {
                                volleyServiceRequest(sendMobileVerififcationCode);

                            } else {
                                Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();

                            }
                            popup.dismiss();
                        }
                    });
                    popup.show();
                } else {
                    etMobile.setError("Not a valid Phone Number");
                }
                break;

        }
    }

    private void volleyServiceRequest(String requestName) {
        // The mobile number is read from the field at request time for every request type.
        String mobileNo = etMobile.getText().toString();
        RequestPackage rp = new RequestPackage();
        if (requestName.equals(sendMobileVerififcationCode)) {
            rp.setParam("Uid", uID);
            rp.setParam("Mobile_number", mobileNo);
        }else if (requestName.equals(checkDuplicateMobileNumber)) {
            rp.setParam("Mobile_number", mobileNo);
        } else if (requestName.equals(updateVisitorTrackService)) {
            // Visitor update fields come from VISITOR_DATA preferences. affiliate_id defaults to
            // "0", and is_registered is always "1".
            String uid = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
            String id = sharedPreference.getValFromPref("VISITOR_DATA", "ID", "");
            String visitor_id = sharedPreference.getValFromPref("VISITOR_DATA", "VISITOR_ID", "");
            String affiliate_id = sharedPreference.getValFromPref("VISITOR_DATA", "USER_AFFILIATE_ID", "0");
            rp.setParam("Uid", uid);
            rp.setParam("is_registered", "1");
            rp.setParam("visitor_id", visitor_id);
            rp.setParam("affiliate_id", affiliate_id);
            rp.setParam("id", id);
        }

        // Every request uses request code 1 and timeout 0. Replies are routed by requestName
        // alone.
        int requestCode = 1;
        int timeOut = 0;
        volleyRequest.requestStringService(requestName, requestCode, rp, timeOut);

    }

    @Override
    public void onResponce(String response, String requestName, int requestCode) throws JSONException {
        if (response != null) {
            if (requestName.equals(sendMobileVerififcationCode)) {

                Type userInfoType = new TypeToken<MobileVerification>() {
                }.getType();

                mobileVerification = new GsonBuilder().create().fromJson(response, userInfoType);
                Type userInfoType1 = new TypeToken<MobileVerificationData>() {
                }.getType();
                mobileVerificationData = new GsonBuilder().create().fromJson(response, userInfoType1);

                // The code screen opens only when the reply carries data. Otherwise nothing
                // happens and no message is shown.
                if (mobileVerification != null && mobileVerification.getData() != null) {
                    verification_code = mobileVerification.getData().getVerificationCode();
                    Intent i = new Intent(SocialMobileVerification.this, SocialMobileCodeVerification.class);
                    // This key must match the extra SocialMobileCodeVerification reads in
                    // onCreate.
                    i.putExtra("verification_code", verification_code);
                    startActivity(i);
                }
            } else if (requestName.equals(updateVisitorTrackService)) {
                try {
                    boolean status;
                    JSONObject jsonObject = new JSONObject(response);
                    status = jsonObject.getBoolean("error");
                    // The condition reduces to status == false. A reply with "error": true leaves
                    // VISITOR_UPDATE at 0, so the update is retried on the next launch. A missing
                    // key is caught here and only printed.
                    if (status != true && status == false) {
                        sharedPreference.insertValInToPref("VISITOR_DATA", "VISITOR_UPDATE", 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (requestName.equals(checkDuplicateMobileNumber)) {
                // Unlike the visitor branch, a JSONException here is not caught and propagates out
                // of onResponce.
                boolean status;
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.getBoolean("error");
                if (status != true && status == false) {
                    volleyServiceRequest(sendMobileVerififcationCode);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any queued Mixpanel events before the activity is destroyed.
        mixpanel.flush();
    }
}
