/*
 * Runs the screen where the user types the SMS code sent to their mobile number. onCreate reads
 * the stored number and user id, starts a 59-second countdown that reveals the resend button, and
 * takes the expected code from the launching intent's "verification_code" extra. When the input
 * reaches six characters it is compared with that code, and only a match is posted to the server.
 * onResponce handles the verify reply (storing user data and KYC, logging analytics, opening
 * GameLobby when mobile status is "Y") and the resend reply (replacing the expected code).
 * VolleyRequest delivers replies here because its callback is set to this activity.
 */
package application.registration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import application.adapters.CustomArrayAdapterLobby;
import application.beans.MobileVerification;
import application.beans.MobileVerificationData;
import application.beans.PostMobileVerificationCode;
import application.beans.UserData;
import application.callbacks.ResponceCallBack;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.http.RequestPackage;
import application.jsonandparser.MyProfileMobileJSONClass;
import application.lobby.GameLobby;
import application.sharedpreference.GetPBConfig;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class SocialMobileCodeVerification extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {
    public static final String PREFS_NAME = "PB_PRE_REGISTER";
    public static String register_pref_name = "PB_Register_Data_File";
    public SharedPreferences pb_moc_mobile_verify;
    TextView vMob;
    EditText veriMob;
    MySharedPreference sharedPreference;
    VolleyRequest volleyRequest;
    ListView mDrawerList;
    LinearLayout linear_addcash, linear_game, linear_home, linear_poker;

    String rec_code;
    Button mobSubmit;
    CustomArrayAdapterLobby adapter1a;
    TextView tv_timer, tv_supportpb;
    Button resend_VerCode;
    String MOBILE_NUMBER;
    GetPBConfig gpb_config;
    /**
     * The request-name strings are both the service passed to VolleyRequest and the key onResponce
     * compares requestName against to tell the replies apart.
     */
    String postMobileVerificationCode, resendMobileVerificationCode, verification_code;
    MobileVerification mobileVerification;
    MobileVerificationData mobileVerificationData;
    List<MyProfileMobileJSONClass> mobileJSONClasses = new ArrayList<>();
    SharedPreferences pb_registerPreference;
    private String uID;

    String emailstatus_play, contectinfo_play;
    private FirebaseAnalytics mFirebaseAnalytics;
    MixpanelAPI mixpanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification);

        mixpanel =
                MixpanelAPI.getInstance(SocialMobileCodeVerification.this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(SocialMobileCodeVerification.this);
        volleyRequest = new VolleyRequest(SocialMobileCodeVerification.this);
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        postMobileVerificationCode = PokaBungaConfig.POST_MOBILE_VERIFICATION_CODE;
        resendMobileVerificationCode = PokaBungaConfig.SEND_MOBILE_VERIFICATION_CODE;
        // This is the same "PB_PRE_REGISTER" file SocialMobileVerification opens. The number read
        // from it is used only for the label text, and a missing entry shows the label with
        // nothing after the colon.
        pb_moc_mobile_verify = getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
        pb_registerPreference = getSharedPreferences(register_pref_name, Context.MODE_PRIVATE);
        MOBILE_NUMBER = pb_moc_mobile_verify.getString("mobile_num", "");
        gpb_config = new GetPBConfig(this);
        // The user id is read once here and sent as "Uid" in both the verify and resend requests.
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        // setupVariable starts the countdown and wires the resend button before the code field is
        // bound. The button's visibility before the timer ends comes from the layout.
        setupVariable();

        veriMob = (EditText) findViewById(R.id.etVerMob);
        mobSubmit = (Button) findViewById(R.id.bMSubmit);
        mobSubmit.setOnClickListener(this);
        // This must run after veriMob is assigned on the line above, because the watcher is
        // attached to that field.
        ontextChange();
        vMob = (TextView) findViewById(R.id.tv_vmob);
        vMob.setText("Verification code sent to:" + MOBILE_NUMBER);
        mDrawerList = (ListView) findViewById(R.id.navList);
        // This is the code typed input is compared against. A resend reply later overwrites it.
        verification_code = getIntent().getExtras().getString("verification_code");
    }

    private void ontextChange() {
        veriMob.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // This fires on every edit, so the check runs whenever the text length is exactly 6.
            // Typing the sixth digit sends the request or shows "Invalid Code". A seventh
            // character does nothing. Deleting back to six characters checks again.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (veriMob.getText().length() == 6) {
                    String sms = veriMob.getText().toString();
                    if (sms.equals(verification_code)) {
                        volleyServiceRequest(postMobileVerificationCode);
                    } else {
                        Toast.makeText(getApplicationContext(), "Invalid Code", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private void volleyServiceRequest(String requestName) {

        RequestPackage rp = new RequestPackage();
        // Parameters depend on the request. Verify sends Uid, type "2" and the typed code as Otp,
        // resend sends only Uid, and any other name sends an empty package.
        if (requestName.equals(postMobileVerificationCode)) {
            rp.setParam("Uid", uID);
            rp.setParam("type", "2");
            rp.setParam("Otp", veriMob.getText().toString());
        } else if (requestName.equals(resendMobileVerificationCode)) {
            rp.setParam("Uid", uID);
        }

        // Both requests use request code 1 and timeout 0. onResponce tells replies apart by
        // requestName, not by this code.
        int requestCode = 1;
        int timeOut = 0;
        volleyRequest.requestStringService(requestName, requestCode, rp, timeOut);
    }

    @Override
    public void onResponce(String response, String requestName, int requestCode) throws JSONException {
        // A null response is ignored with no message to the user.
        if (response != null) {
            if (requestName.equals(postMobileVerificationCode)) {
                // Gson maps the whole reply into the bean. Separately, the data.userinfo.kyc path
                // is read as raw JSON strings and stored under USER_KYC_DATA. A missing key makes
                // getString throw JSONException out of onResponce.
                Type userInfoType = new TypeToken<PostMobileVerificationCode>() {
                }.getType();

                PostMobileVerificationCode usersInfo = new GsonBuilder().create().fromJson(response, userInfoType);
                String ddata = new JSONObject(response).getString("data");
                String db = new JSONObject(ddata).getString("userinfo");
                String kyc = new JSONObject(db).getString("kyc");
                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kyc);
                UserData userInfo = usersInfo.getData().getUserinfo();
                // User info is written to preferences before the uid is read back for the
                // analytics bundle, so that bundle uses the freshly stored id.
                sharedPreference.insertUserDataToUserPref(userInfo);
                sharedPreference.getAll("USER_DATA");
                String mobileStatus = usersInfo.getData().getUserinfo().getMobileStatus();
                // Only the exact value "Y" counts as verified. Any other status, such as "N",
                // shows "Please Try Again" and leaves the user on this screen to type again.
                if (mobileStatus.equals("Y")) {
                    // The same verification is reported three ways: a Mixpanel event, a Firebase
                    // "MobileVerified" event with uid and actionType, and the Utils helper.
                    mixpanel.track("Done Mobile verification-App");
                    Bundle bundle = new Bundle();
                    String uid = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
                    bundle.putString("uid", uid);
                    bundle.putString("actionType", "Done Mobile verification-App");
                    mFirebaseAnalytics.logEvent("MobileVerified", bundle);
                    Utils.logMobileVerficationEvent(getApplicationContext(),sharedPreference.getValFromPref("USER_DATA","USER_ID",""));
                    Toast.makeText(getApplicationContext(), "Mobile number verified", Toast.LENGTH_SHORT).show();

                    // The lobby is started without finishing this activity, so this screen stays
                    // on the back stack.
                    startActivity(new Intent(this, GameLobby.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }

            } else if (requestName.equals(resendMobileVerificationCode)) {
                // The resend reply is parsed twice. Only the MobileVerification bean supplies the
                // new code, while the MobileVerificationData result is just kept in its field.
                Type userInfoType = new TypeToken<MobileVerification>() {
                }.getType();

                mobileVerification = new GsonBuilder().create().fromJson(response, userInfoType);
                Type userInfoType1 = new TypeToken<MobileVerificationData>() {
                }.getType();
                mobileVerificationData = new GsonBuilder().create().fromJson(response, userInfoType1);
                // After this, a six-character input is compared against the resent code instead of
                // the one passed in the intent.
                verification_code = mobileVerification.getData().getVerificationCode();

                Toast.makeText(getApplicationContext(), "OTP has been send", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setupVariable() {

        tv_supportpb = (TextView) findViewById(R.id.tv_supportpb);
        tv_supportpb.setText("support@" + getResources().getString(R.string.app_name) + ".com");
        tv_supportpb.setOnClickListener(this);
        resend_VerCode = (Button) findViewById(R.id.bt_resend_VerCode);

        resend_VerCode.setOnClickListener(this);
        tv_timer = (TextView) findViewById(R.id.tv_timer);
        // The countdown runs 59000 ms with a 1000 ms tick, and the label shows "00: " plus whole
        // seconds. For example, 58500 ms left gives "00: 58" and 5000 ms gives "00: 5", with no
        // leading zero. onFinish writes "00:00".
        long totalTime = 59000;
        long tiktikGap;
        tiktikGap = 1000;
        CountDownTimer cT = new CountDownTimer(totalTime, tiktikGap) {

            public void onTick(long millisUntilFinished) {
                tv_timer.setText("00: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                tv_timer.setText("00:00");
                resend_VerCode.setClickable(true);
                resend_VerCode.setVisibility(View.VISIBLE);

            }
        };
        // The timer is started once per onCreate. A resend does not restart it.
        cT.start();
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
            case R.id.tv_supportpb:
                // Opens a mail chooser addressed to a support address built from the app_name
                // string resource, with fixed subject and body text.
                Intent s_mobver = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "Support@" + getResources().getString(R.string.app_name) + ".com", null));
                s_mobver.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                s_mobver.putExtra(Intent.EXTRA_TEXT, "Body");
                startActivity(Intent.createChooser(s_mobver, "Send email..."));
                break;

            case R.id.bt_resend_VerCode:
                // The resend request goes out only when a network is available. Otherwise only a
                // toast is shown.
                if (isOnline()) {
                    volleyServiceRequest(resendMobileVerificationCode);

                } else {
                    Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Flushing here sends any queued Mixpanel events before the activity goes away.
        mixpanel.flush();
    }
}
