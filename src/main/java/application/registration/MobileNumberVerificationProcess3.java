package application.registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.MobileVerification;
import application.beans.PostMobileVerificationCode;
import application.beans.UserData;
import application.callbacks.ResponceCallBack;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.http.RequestPackage;
import application.lobby.GameLobby;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * Code step after MobileNumberVerificationProcess2, like SocialMobileCodeVerification: the code
 * sent by SMS is typed, checked and posted to User/verifyUser; a verified user goes to the lobby.
 */
public class MobileNumberVerificationProcess3 extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    EditText veriMob;
    TextView tv_timer, vMob;
    Button resend_VerCode;
    MySharedPreference sharedPreference;
    VolleyRequest volleyRequest;
    String postMobileVerificationCode, resendMobileVerificationCode, verification_code;
    private String uID;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        volleyRequest = new VolleyRequest(this);
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        postMobileVerificationCode = PokaBungaConfig.POST_MOBILE_VERIFICATION_CODE;
        resendMobileVerificationCode = PokaBungaConfig.SEND_MOBILE_VERIFICATION_CODE;
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        verification_code = getIntent().getExtras().getString("verification_code");

        vMob = (TextView) findViewById(R.id.tv_vmob);
        vMob.setText("Verification code sent to your Mobile Number");
        TextView tv_supportpb = (TextView) findViewById(R.id.tv_supportpb);
        tv_supportpb.setText("support@" + getResources().getString(R.string.app_name) + ".com");
        resend_VerCode = (Button) findViewById(R.id.bt_resend_VerCode);
        resend_VerCode.setOnClickListener(this);
        tv_timer = (TextView) findViewById(R.id.tv_timer);
        new CountDownTimer(59000, 1000) {
            public void onTick(long millisUntilFinished) {
                tv_timer.setText("00: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                tv_timer.setText("00:00");
                resend_VerCode.setVisibility(View.VISIBLE);
            }
        }.start();

        veriMob = (EditText) findViewById(R.id.etVerMob);
        veriMob.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (veriMob.getText().length() == 6) {
                    if (veriMob.getText().toString().equals(verification_code)) {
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
        rp.setParam("Uid", uID);
        if (requestName.equals(postMobileVerificationCode)) {
            rp.setParam("type", "2");
            rp.setParam("Otp", veriMob.getText().toString());
        }
        volleyRequest.requestStringService(requestName, 1, rp, 0);
    }

    @Override
    public void onResponce(String response, String requestName, int requestCode) throws JSONException {
        if (response != null) {
            if (requestName.equals(postMobileVerificationCode)) {
                Type userInfoType = new TypeToken<PostMobileVerificationCode>() {
                }.getType();
                PostMobileVerificationCode usersInfo = new GsonBuilder().create().fromJson(response, userInfoType);
                String kyc = new JSONObject(response).getJSONObject("data").getJSONObject("userinfo").getString("kyc");
                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kyc);
                UserData userInfo = usersInfo.getData().getUserinfo();
                sharedPreference.insertUserDataToUserPref(userInfo);
                if (userInfo.getMobileStatus().equals("Y")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", uID);
                    bundle.putString("actionType", "Done Mobile verification-App");
                    mFirebaseAnalytics.logEvent("MobileVerified", bundle);
                    Utils.logMobileVerficationEvent(getApplicationContext(), uID);
                    Toast.makeText(getApplicationContext(), "Mobile number verified", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, GameLobby.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
            } else if (requestName.equals(resendMobileVerificationCode)) {
                Type type = new TypeToken<MobileVerification>() {
                }.getType();
                MobileVerification mobileVerification = new GsonBuilder().create().fromJson(response, type);
                verification_code = mobileVerification.getData().getVerificationCode();
                Toast.makeText(getApplicationContext(), "OTP has been send", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_resend_VerCode) {
            volleyServiceRequest(resendMobileVerificationCode);
        }
    }
}
