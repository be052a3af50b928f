/*
 * Validates the three fields locally, posts the old and new passwords for the stored user id, and
 * handles the reply in onResponce. The new password is kept in a field between the tap and the
 * reply so the stored copy matches what was sent.
 */
package application.menu.myaccount.changepassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.menu.myaccount.AccountScreen;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * Change password: the current password and the new one twice. On success the new password is
 * stored as USER_DATA/USER_PASSWORD, which auto-login reads.
 */
public class ChangePassword extends AccountScreen implements View.OnClickListener {

    EditText etOldPassword, etNewPassword, etConfirmPassword;
    /**
     * Overwritten on every tap, even when validation then fails, so it always holds the last new
     * password typed.
     */
    String newPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithChrome(R.layout.activity_change_password);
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
        // Unlike the login screen, nothing is trimmed here, so spaces are sent and stored as
        // typed.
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
            // Request id 0 is what onResponce checks for; the method argument 1 is POST.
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
            // getBoolean throws JSONException if "error" is missing or not a boolean, and that
            // leaves onResponce before anything is stored.
            if (!reply.getBoolean("error")) {
                // Storing the new password keeps the next auto-login from sending the old one.
                sharedPreference.insertValInToPref("USER_DATA", "USER_PASSWORD", newPassword);
                MyLogger.toastMessage(this, reply.optString("message", "Password changed"));
                // The screen closes only on success; after a refusal it stays open with the fields
                // as typed, so the user can try again.
                finish();
            } else {
                MyLogger.toastMessage(this, reply.optString("message", getString(R.string.something_wentwromg)));
            }
        }
    }
}
