/*
 * Lets a user request password recovery by email. A click on the recover button trims and checks
 * the typed address, checks connectivity, then sends the address through a VolleyRequest whose
 * callback is this activity. The reply arrives in onResponce, where Gson parses it into a
 * ForgotPassword bean. updateDisplay then shows the bean's message and, when the bean carries no
 * error, opens the OTP screen with the email. Two other buttons open the login or registration
 * screens and finish this one, and the email field is kept across instance-state restores.
 */
package application.registration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import application.beans.ForgotPassword;
import application.callbacks.ResponceCallBack;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.login.LoginService;
import application.sharedpreference.GetPBConfig;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

import valrorio.wyz.fun.R;

/**
 * Serves as the click listener for its three buttons and as the network callback, so onCreate
 * registers it on volleyRequest before any request can be sent.
 */
public class ForgetPassword extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    EditText etEmail;
    Button bRecover, btnLogin, btnRegister;
    String email;
    String statusMessage;
    MySharedPreference sharedPreference;
    VolleyRequest volleyRequest;
    /**
     * Name of the private preferences file opened in onCreate; public and static, so it is
     * reachable without an instance.
     */
    public static String register_pref_name = "PB_Register_Data_File";
    SharedPreferences pb_forgot_Pass_Preference;
    MixpanelAPI mixpanel;

    // Service variable
    String forgotPasswordService;
    GetPBConfig gpb_config;

    ProgressBar pb;

    // Data Reponce
    ForgotPassword forgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);
        volleyRequest = new VolleyRequest(this);
        // Makes replies to this request object come back to onResponce on this activity.
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        forgotPasswordService = PokaBungaConfig.FORGOT_PASSWORD;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Runs before the listeners are attached below, because it looks up the button fields
        // those calls use.
        setUpVariables();
        gpb_config = new GetPBConfig(this);
        pb_forgot_Pass_Preference = getSharedPreferences(register_pref_name, Context.MODE_PRIVATE);
        bRecover.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        pb = (ProgressBar) findViewById(R.id.progressbar);
        pb.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns true when an active network exists and is connected or connecting; with no active
     * network the info is null and the result is false.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    protected void updateDisplay(String val) {
        // Shows the server message as a toast whether or not it reports an error; only an
        // error-free reply goes on to open the OTP screen with the entered email.
        statusMessage = forgotPassword.getMessage();
        MyLogger.toastMessage(ForgetPassword.this, statusMessage);
        if (forgotPassword.getError()) {
            return;
        }
        Intent intent = new Intent(ForgetPassword.this, OTP.class);
        intent.putExtra("email", email);
        startActivity(intent);
    }

    /**
     * Reads the field again and sends it as the single email parameter to the given service URL;
     * the reply comes back later through onResponce.
     */
    private void volleyServiceRequest(String serviceURL) {

        email = etEmail.getText().toString();
        RequestPackage rp = new RequestPackage();
        rp.setParam("email", email);
        volleyRequest.requestStringService(serviceURL, 1, rp, 0);
    }

    @Override
    public void onResponce(String responce, String serviceName, int req_id) throws JSONException {
        // Null replies and replies named for other services are ignored, so forgotPassword keeps
        // its previous value.
        if (responce != null) {
            if (serviceName.equals(forgotPasswordService)) {

                // The TypeToken gives Gson the target type, and Gson maps the JSON fields onto the
                // ForgotPassword bean.
                Type type = new TypeToken<ForgotPassword>() {
                }.getType(); // we have defined our type
                Gson gson = new GsonBuilder().create();// Now we can create GSON element
                forgotPassword = gson.fromJson(responce, type);
                updateDisplay(responce);
            }
        }
    }

    private void setUpVariables() {
        etEmail = (EditText) findViewById(R.id.etEmail);
        bRecover = (Button) findViewById(R.id.btnRecover);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnRegister = (Button) findViewById(R.id.btnRegister);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRecover:
                // Trimmed so that input made only of spaces counts as empty and reaches the first
                // branch.
                email = etEmail.getText().toString().trim();
                if (email.equals("")) {
                    etEmail.setError("Email address not found!");
                } else if (!isValidEmail(email)) {
                    etEmail.setError("Please enter a valid email address");
                } else {
                    if (isOnline()) {
                        // Reached only after both checks pass and a network is available;
                        // otherwise the field shows an error or a toast appears, and nothing is
                        // sent.
                        volleyServiceRequest(forgotPasswordService);
                    } else {
                        Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.btnLogin:
                // Both navigation buttons finish this activity after starting the next one, so
                // pressing back does not return here.
                startActivity(new Intent(this, LoginService.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                finish();
                break;
            case R.id.btnRegister:
                startActivity(new Intent(this, RegisterationProcess1.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps the last entered email across recreation; onRestoreInstanceState reads it back
        // into the field.
        outState.putString("email", email);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        email = savedInstanceState.getString("email");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Sends any queued analytics events before the activity is destroyed.
        mixpanel.flush();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    private boolean isValidEmail(String mail) {
        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        // The pattern is compiled again on each call, since it is a local variable.
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(mail);
        return matcher.matches();
    }

}
