/*
 * Posts a support ticket made of a subject and a message, then puts the server's reply text in a
 * status line. onClick validates both fields and sends them as request 0. onResponce shows the
 * reply's message whether or not it reports an error. Only on success does it record a tracking
 * event and clear both fields.
 */
package application.menu.myaccount.support;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.menu.myaccount.AccountScreen;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * Support: raises a ticket with a subject and a message; the reply's message is shown.
 */
public class Support extends AccountScreen implements View.OnClickListener {

    EditText etSubject, etMessage;
    TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithChrome(R.layout.activity_support);
        etSubject = (EditText) findViewById(R.id.et_subject);
        etMessage = (EditText) findViewById(R.id.et_message);
        status = (TextView) findViewById(R.id.support_status);
        Button raise = (Button) findViewById(R.id.btn_raise_ticket);
        raise.setOnClickListener(this);
    }

    /** Both fields must be filled; the ticket is posted as request 0. */
    @Override
    public void onClick(View v) {
        String subject = etSubject.getText().toString().trim();
        String message = etMessage.getText().toString().trim();
        // Trimming comes first, so fields holding only spaces count as empty.
        if (subject.isEmpty() || message.isEmpty()) {
            MyLogger.toastMessage(this, "Please enter a subject and a message");
        } else if (isOnline()) {
            RequestPackage rp = new RequestPackage();
            rp.setMethod("POST");
            rp.setUri(PokaBungaConfig.RAISE_TICKET);
            rp.setParam("Uid", uID);
            rp.setParam("Subject", subject);
            rp.setParam("Message", message);
            // RAISE_TICKET is both the URI inside the package and the service argument. Request id
            // 0 is the id onResponce accepts.
            volleyRequest.requestStringService(PokaBungaConfig.RAISE_TICKET, 1, rp, 0);
        } else {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        }
    }

    @Override
    public void onResponce(String response, String url, int requestId) throws JSONException {
        // Null replies and replies with any other id are ignored.
        if (requestId == 0 && response != null) {
            JSONObject reply = new JSONObject(response);
            // If the reply has no message, optString falls back to the generic error string, so
            // every parsed reply sets the status line.
            String message = reply.optString("message", getString(R.string.something_wentwromg));
            status.setText(message);
            // When "error" is missing, getBoolean throws JSONException after the status has
            // already been written.
            if (!reply.getBoolean("error")) {
                mixpanel.track(Config.MIXPANNEL_RAISE_TICKET);
                // The fields are cleared only on success, so a failed ticket can be sent again
                // unchanged.
                etSubject.setText("");
                etMessage.setText("");
            }
        }
    }
}
