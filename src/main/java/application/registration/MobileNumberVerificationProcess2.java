/*
 * Runs the mobile-number verification step of registration. On creation it fills the field with
 * the stored number. If the visitor-update flag is still 0, it also posts a visitor update.
 * Pressing verify with exactly 10 characters opens a confirm dialog. Confirming while online
 * starts a chain of requests: the duplicate-number check runs first, an error-free reply triggers
 * the send-code request, and that reply opens MobileNumberVerificationProcess3 with the code. Each
 * reply returns through onResponce, which picks its branch by comparing the service name against
 * the three stored service fields.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class MobileNumberVerificationProcess2 extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    VolleyRequest volleyRequest;
    MixpanelAPI mixpanel;

    // Data Reponce
    MobileVerification mobileVerification;
    MobileVerificationData mobileVerificationData;
    MySharedPreference sharedPreference;

    // Service variable
    String sendMobileVerififcationCode, checkDuplicateMobileNumber, updateVisitorTrackService;
    private Button numVerify;
    public static final String PREFS_NAME = "PB_PRE_REGISTER";
    public static String register_pref_name = "PB_Register_Data_File";
    EditText etMobile;
    private String MOB_NUM, uID;
    TextView tv_title;
    Dialog popup;
    String verification_code;
    public SharedPreferences pb_moc_pre_mobile;
    SharedPreferences pb_registerPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moc_mobile_no);

        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);
        volleyRequest = new VolleyRequest(this);
        // Registering this activity as the callback is what sends every service reply to
        // onResponce.
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        pb_registerPreference = getSharedPreferences(register_pref_name, Context.MODE_PRIVATE);
        sendMobileVerififcationCode = PokaBungaConfig.SEND_MOBILE_VERIFICATION_CODE;
        updateVisitorTrackService = PokaBungaConfig.UPDATE_VISITOR;
        pb_moc_pre_mobile = getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
        checkDuplicateMobileNumber = PokaBungaConfig.CHECK_DUPLICATE_MOBILE_NUMBER;
        setUpVariables();
        // The flag defaults to 0 and becomes 1 only after an error-free visitor-update reply, so
        // the update is sent each time the screen is created until one succeeds.
        if (sharedPreference.getValFromPref("VISITOR_DATA", "VISITOR_UPDATE", 0) == 0) {
            volleyServiceRequest(updateVisitorTrackService);
        }

    }

    private void setUpVariables() {

        numVerify = (Button) findViewById(R.id.bt_numVerify);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getResources().getString(R.string.app_name) + " will send you an SMS to verify your Mobile Number below. Please check your Mobile Number:  ");
        numVerify.setOnClickListener(this);
        etMobile = (EditText) findViewById(R.id.etMobile);
        Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        etMobile.setTypeface(tf);
        // The number comes from USER_DATA, or an empty string if it is absent; MOB_NUM is then
        // re-read from the field after the field is filled.
        MOB_NUM = sharedPreference.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", "");
        etMobile.setText(MOB_NUM);
        MOB_NUM = etMobile.getText().toString();
        // uID is sent as Uid in both the send-code and visitor-update requests, and is empty if no
        // user ID is stored.
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
    }

    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_numVerify:
                MOB_NUM = etMobile.getText().toString();
                // Length is the only check: any 10 characters open the dialog, while 9 or 11 show
                // the field error instead.
                int len = MOB_NUM.length();
                if (len == 10) {
                    popup = new Dialog(this);
                    popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popup.setContentView(R.layout.moc_popupdialog);
                    TextView tv_title = (TextView) popup.findViewById(R.id.tv_title);
                    tv_title.setText("An SMS will be sent to +91" + MOB_NUM + " to verify your Mobile number. Click on Edit, if you wish to change the number. \n");
                    Button ok = (Button) popup.findViewById(R.id.et_popup_ok);
                    ok.setText("Ok, Verify");
                    Button cancel = (Button) popup.findViewById(R.id.bt_popup_cancel);
                    cancel.setText("Edit");

                    EditText et_email = (EditText) popup.findViewById(R.id.et_popup_email);
                    et_email.setVisibility(View.GONE);
                    // Edit only closes the dialog, leaving the number in the field to change.
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed whether the request went out or the offline
                            // toast was shown.
                            if (isOnline()) {
                                volleyServiceRequest(checkDuplicateMobileNumber);
                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                            }
                            popup.dismiss();
                        }
                    });
                    popup.show();
                } else {
                    etMobile.setError("Not a valid Phone Number");
                }
                break;
            default:
                break;
        }
    }

    private void volleyServiceRequest(String serviceURL) {
        // The number is read from the field on each call, so both requests in the chain send
        // whatever the field currently holds.
        String enterNumber = etMobile.getText().toString();
        RequestPackage rp = new RequestPackage();
        if (serviceURL.equals(sendMobileVerififcationCode)) {
            rp.setParam("Uid", uID);
            rp.setParam("Mobile_number", enterNumber);
        } else if (serviceURL.equals(checkDuplicateMobileNumber)) {
            rp.setParam("Mobile_number", enterNumber);
        } else if (serviceURL.equals(updateVisitorTrackService)) {
            String id = sharedPreference.getValFromPref("VISITOR_DATA", "ID", "");
            String vid = sharedPreference.getValFromPref("VISITOR_DATA", "VISITOR_ID", "");
            // Affiliate ID defaults to "0" when missing, while id and visitor_id default to empty
            // strings.
            String affiliateId = sharedPreference.getValFromPref("VISITOR_DATA", "USER_AFFILIATE_ID", "0");
            rp.setParam("Uid", uID);
            // Always sent as "1" from this screen.
            rp.setParam("is_registered", "1");
            rp.setParam("visitor_id", vid);
            rp.setParam("affiliate_id", affiliateId);
            rp.setParam("id", id);
        }
        volleyRequest.requestStringService(serviceURL, 1, rp, 0);
    }

    @Override
    public void onResponce(String responce, String serviceName, int req_id) throws JSONException {
        if (responce != null) {

            if (serviceName.equals(sendMobileVerififcationCode)) {
                Type type = new TypeToken<MobileVerification>() {
                }.getType(); // we have defined our type
                Gson gson = new GsonBuilder().create();// Now we can create GSON element
                // The same body is parsed into both bean types; navigation uses only
                // mobileVerification.
                mobileVerification = gson.fromJson(responce, type);

                Type type1 = new TypeToken<MobileVerificationData>() {
                }.getType(); // we have defined our type
                Gson gson1 = new GsonBuilder().create();// Now we can create GSON element
                mobileVerificationData = gson1.fromJson(responce, type1);

                // If the parse gives no object or no data section, nothing happens and the user
                // stays on this screen.
                if (mobileVerification != null && mobileVerification.getData() != null) {
                    verification_code = mobileVerification.getData().getVerificationCode();
                    Toast.makeText(getApplicationContext(), verification_code, Toast.LENGTH_LONG).show();
                    Intent i = new Intent(this, MobileNumberVerificationProcess3.class);
                    // The code travels to MobileNumberVerificationProcess3 as the
                    // verification_code extra.
                    i.putExtra("verification_code", verification_code);
                    startActivity(i);
                }
            } else if (serviceName.equals(updateVisitorTrackService)) {
                try {
                    JSONObject jObj = new JSONObject(responce);
                    // getBoolean throws when the key is missing or not a boolean; that is caught
                    // here, so the flag stays 0 and the update is retried on the next creation.
                    boolean error = jObj.getBoolean("error");
                    if (!error) {
                        sharedPreference.insertValInToPref("VISITOR_DATA", "VISITOR_UPDATE", 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (serviceName.equals(checkDuplicateMobileNumber)) {
                // Unlike the visitor branch, a bad body here throws JSONException out of
                // onResponce to the caller.
                JSONObject jObj = new JSONObject(responce);
                boolean error = jObj.getBoolean("error");
                if (!error) {
                    // Only an error-free duplicate check moves on to sending the code; an error
                    // reply ends the chain with no message.
                    volleyServiceRequest(sendMobileVerififcationCode);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Because super is not called, Back shows this toast and leaves the activity open.
        Toast.makeText(getApplicationContext(), "Sorry you cannot go back", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any queued Mixpanel events while the activity is destroyed.
        mixpanel.flush();
    }
}
