/*
 * Replaces the account's mobile number in two requests that share the number field. A tap on
 * verify_mobile with ten digits posts the number as request 4. A reply carrying data reveals the
 * code input, its button and hint, and disables the number field. A tap on verify_otp posts the
 * same number plus a six-character code as request 7. When the returned userinfo status is P or Y,
 * the user data and new number go to shared preferences, the label updates, and the form returns
 * to its first state. The number is re-read from the field on every request.
 */
package application.menu.myaccount.mobilechange;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import application.beans.MobileVerification;
import application.beans.PostMobileVerificationCode;
import application.beans.UserData;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.menu.myaccount.AccountScreen;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

import valrorio.wyz.fun.R;

/**
 * Change mobile number: the new number gets a code (User/ChangeMobileNumber), and the code
 * typed back (User/verifyUserMobile) makes it the account's number, with the beans and OTP
 * handling of the KYC mobile panel.
 */
public class MobileChange extends AccountScreen implements View.OnClickListener {

    /**
     * currentMobile starts from USER_MOBILE_NUMBER in the USER_DATA preferences. It changes only
     * after a verified change.
     */
    TextView currentMobile, mobileOtpInfo;
    EditText etMobileNumber, etMobileOtp;
    Button verifyMobile, submitMobileOtp;
    /**
     * Holds the parsed reply of the last request 4; it is read only inside onResponce.
     */
    MobileVerification mobileVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithChrome(R.layout.activity_mobile_change);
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
        // Read at send time. The field is disabled after request 4 succeeds, so request 7 carries
        // the same number the code went to.
        rp.setParam("Mobile_number", etMobileNumber.getText().toString().trim());
        if (otp != null) {
            rp.setParam("Otp", otp);
        }
        volleyRequest.requestStringService(uri, 1, rp, requestId);
    }

    /** The number must have 10 digits (tag 4), the code 6 characters (tag 7). */
    @Override
    public void onClick(View v) {
        // The connection check comes first, so an offline tap on either button only shows a toast
        // and skips validation.
        if (!isOnline()) {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        } else if (v.getId() == R.id.verify_mobile) {
            // Needs exactly ten ASCII digits after trimming. "0123456789" passes; "+910123456789"
            // and "01234 56789" fail.
            if (etMobileNumber.getText().toString().trim().matches("[0-9]{10}")) {
                request(PokaBungaConfig.SEND_CHANGE_MOBILE_VERIFICATION_CODE, null, 4);
            } else {
                etMobileNumber.setError("Not a valid Phone Number");
            }
        } else if (v.getId() == R.id.verify_otp) {
            String strOtp = etMobileOtp.getText().toString().trim();
            // Only the length is checked, so any six characters, digits or not, are sent.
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
        // The id tells the replies apart: 4 is the send-code reply, 7 the verify reply, and any
        // other id is ignored.
        if (requestId == 4) {
            Type typeToken = new TypeToken<MobileVerification>() {
            }.getType();
            // Gson maps the whole reply onto MobileVerification. If the reply has no data, the
            // form stays as it was and no message appears.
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
            // Only "P" or "Y" is taken as success. Any other status just shows a toast and leaves
            // the code controls open for another try.
            if (mobileStatus.equals("P") || mobileStatus.equals("Y")) {
                // The kyc value comes from a second, raw JSON parse of the same reply and is
                // stored as a string. It is written only when present, so an earlier stored value
                // otherwise stays.
                JSONObject userJson = new JSONObject(response).getJSONObject("data").getJSONObject("userinfo");
                if (userJson.has("kyc")) {
                    sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", userJson.getString("kyc"));
                }
                // The full user record is saved first, then USER_MOBILE_NUMBER is overwritten, so
                // onCreate shows the new number next time.
                sharedPreference.insertUserDataToUserPref(userinfo);
                sharedPreference.insertValInToPref("USER_DATA", "USER_MOBILE_NUMBER", userinfo.getMobileNumber());
                mixpanel.track(Config.MIXPANNEL_MOBILE_VERIFICATION);
                MyLogger.toastMessage(this, "Mobile number verified");
                currentMobile.setText(userinfo.getMobileNumber());
                // Clearing and hiding the code controls and re-enabling the number field put the
                // form back in its starting state for another change.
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
}
