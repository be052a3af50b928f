/*
 * Completes a password reset. The user types the code and a new password twice, and onClick checks
 * them in a fixed order. It then posts email, Otp and password to the reset service. onResponce
 * acts only on a success reply for that service: it shows the server message and replaces this
 * screen with LoginService. The email comes only from the launching intent's "email" extra, and
 * the activity is its own VolleyRequest callback.
 */
package application.registration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import application.callbacks.ResponceCallBack;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.login.LoginService;
import application.volley.request.VolleyRequest;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * Second step of ForgetPassword: the code mailed to the user's email and a new password, sent to
 * User/ResetPassword; on success the user logs in again with the new password.
 */
public class OTP extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    EditText etOtp, etPassword, etRePassword;
    Button btnReset;
    /**
     * otp and password are refreshed on every tap; email is fixed at creation.
     */
    String email, otp, password;
    VolleyRequest volleyRequest;

    // Service variable
    String resetPasswordService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        volleyRequest = new VolleyRequest(this);
        // Replies reach this activity's onResponce through this field.
        volleyRequest.callback = this;
        // Kept so onResponce can match the reply's serviceName against the same string the request
        // used.
        resetPasswordService = PokaBungaConfig.RESET_PASSWORD;
        // If the extra is missing, email is null and the label reads "Code sent to: null".
        email = getIntent().getStringExtra("email");
        ((TextView) findViewById(R.id.tvEmail)).setText("Code sent to: " + email);
        etOtp = (EditText) findViewById(R.id.etOtp);
        etPassword = (EditText) findViewById(R.id.etPassword);
        etRePassword = (EditText) findViewById(R.id.etRePassword);
        btnReset = (Button) findViewById(R.id.btnReset);
        btnReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        otp = etOtp.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        String confirmpassword = etRePassword.getText().toString().trim();
        // Checks run in this order and stop at the first failure, so only one error shows at a
        // time. A mismatched confirmation is reported before a space or length problem.
        if (otp.equals("")) {
            etOtp.setError("Please Enter Code");
        } else if (password.equals("")) {
            etPassword.setError("Please Enter Password");
        } else if (!password.equals(confirmpassword)) {
            etRePassword.setError("Passwords doesn't Match!");
        } else if (password.contains(" ")) {
            etPassword.setError("Password should not contain spaces");
        } else if (password.length() < 6 || password.length() > 20) {
            etPassword.setError("Password should be 6-20 characters");
        } else {
            RequestPackage rp = new RequestPackage();
            rp.setParam("email", email);
            rp.setParam("Otp", otp);
            rp.setParam("password", password);
            volleyRequest.requestStringService(resetPasswordService, 1, rp, 0);
        }
    }

    @Override
    public void onResponce(String responce, String serviceName, int req_id) throws JSONException {
        if (responce != null && serviceName.equals(resetPasswordService)) {
            JSONObject jObj = new JSONObject(responce);
            // An error reply does nothing: no message appears and the user stays on this screen.
            if (!jObj.getBoolean("error")) {
                MyLogger.toastMessage(this, jObj.getString("message"));
                startActivity(new Intent(this, LoginService.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                // finish() takes this screen off the stack, so pressing back from login does not
                // return to the code form.
                finish();
            }
        }
    }
}
