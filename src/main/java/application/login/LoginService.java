/*
 * Checks that both fields are filled, then posts them with the stored device token, the Android
 * version and a local network address. The reply comes back through onResponce, which matches it
 * by service name before storing anything. The password is held in a field between the tap and the
 * reply because the server's reply does not carry it.
 */
package application.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import application.beans.Kyc;
import application.beans.UserData;
import application.callbacks.ResponceCallBack;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.lobby.GameLobby;
import application.menu.myaccount.kyc.VerifyKyc;
import application.registration.ForgetPassword;
import application.registration.RegisterationProcess1;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * The login screen. It sends LOGIN as Loading's auto-login does, stores the reply as Loading does
 * plus the password and the auto-login flag that Loading reads on the next start, and routes by
 * email status. It links to registration (which holds the Facebook and Google sign-in) and to
 * forgot password.
 */
public class LoginService extends AppCompatActivity implements View.OnClickListener, ResponceCallBack {

    EditText etUsername, etPassword;
    VolleyRequest volleyRequest;
    MySharedPreference sharedPreference;
    Kyc kyc;
    /**
     * username and password are set on every login tap. onResponce later stores the password field
     * as it stood at that tap.
     */
    String loginService, username, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        volleyRequest = new VolleyRequest(this);
        // Without this the VolleyRequest would have nowhere to deliver replies, and onResponce
        // would never run.
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        // Kept so onResponce can tell the login reply from any other service name.
        loginService = PokaBungaConfig.LOGIN;

        etUsername = (EditText) findViewById(R.id.etLoginUsername);
        etPassword = (EditText) findViewById(R.id.etLoginPassword);
        findViewById(R.id.btnLogin).setOnClickListener(this);
        findViewById(R.id.tvForgotPassword).setOnClickListener(this);
        findViewById(R.id.tvRegister).setOnClickListener(this);
        findViewById(R.id.tvSocialLogin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // Both values are trimmed, so a password of only spaces counts as empty, and outer
                // spaces are neither sent nor stored.
                username = etUsername.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                // The checks run in order, so only the first empty field gets an error mark per
                // tap.
                if (username.equalsIgnoreCase("")) {
                    etUsername.setError("Please Enter Username");
                } else if (password.equalsIgnoreCase("")) {
                    etPassword.setError("Please Enter Password");
                } else {
                    RequestPackage requestPackage = new RequestPackage();
                    requestPackage.setParam("username", username);
                    requestPackage.setParam("password", password);
                    // The device id comes from VISITOR_DATA/USER_TOKEN; it is "" if nothing has
                    // been stored yet.
                    requestPackage.setParam("device_id", sharedPreference.getValFromPref("VISITOR_DATA", "USER_TOKEN", ""));
                    requestPackage.setParam("browser_info", PokaBungaConfig.ANDROID_VERSION);
                    // This may be null when no non-loopback address is found.
                    requestPackage.setParam("ip_address", getLocalIpAddress());
                    // Request number 0; the reply arrives asynchronously in onResponce.
                    volleyRequest.requestStringService(loginService, Request.Method.POST, requestPackage, 0);
                }
                break;
            case R.id.tvForgotPassword:
                startActivity(new Intent(this, ForgetPassword.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                break;
            case R.id.tvRegister:
            // Falls through from tvRegister, so both links open the same registration screen.
            case R.id.tvSocialLogin:
                startActivity(new Intent(this, RegisterationProcess1.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                break;
        }
    }

    // A wrong password comes back as an error: VolleyRequest toasts its message and hands on null
    @Override
    public void onResponce(String responce, String serviceName, int requestNo) throws JSONException {
        // Null replies and replies for other services are ignored, leaving the user on this
        // screen.
        if (responce != null && serviceName.equals(loginService)) {
            Type kycType = new TypeToken<Kyc>() {}.getType();
            // The whole reply is mapped onto Kyc by Gson. The data.kyc object is then pulled out
            // again as raw JSON text to store as it came. If data or kyc is missing, the
            // JSONException leaves onResponce before anything is stored.
            kyc = new GsonBuilder().create().fromJson(responce, kycType);
            String data = new JSONObject(responce).getString("data");
            String kycString = new JSONObject(data).getString("kyc");
            sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kycString);

            UserData userData = kyc.getData();
            sharedPreference.insertUserDataToUserPref(userData);
            sharedPreference.insertValInToPref("USER_DATA", "USER_PASSWORD", password);
            // "1" is the flag value stored for auto-login.
            sharedPreference.insertValInToPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", "1");

            // As in Loading: a verified email opens the lobby, anything else the KYC screen
            if (userData.getEmailStatus().equals("Y")) {
                startActivity(new Intent(this, GameLobby.class));
            } else {
                startActivity(new Intent(this, VerifyKyc.class));
            }
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            // Finishing removes the login screen, so Back from the lobby or the KYC screen does
            // not return here.
            finish();
        }
    }

    /**
     * Walks the interfaces and their addresses in enumeration order and returns the first
     * non-loopback one as text, which may be IPv4 or IPv6. It returns null when there is none or
     * when listing fails.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            // Fall through and report no address
        }
        return null;
    }
}
