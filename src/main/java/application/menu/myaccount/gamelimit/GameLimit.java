/*
 * Shows the cash game limit and lets the user replace it, using one POST helper and one reply
 * handler. When online, onCreate reads the current limit as request 0. onClick checks the typed
 * value and sends it as request 1. Both replies reach onResponce, and the label is set only from
 * the server's value, never from what was typed. Only request 1 also clears the field and shows a
 * toast.
 */
package application.menu.myaccount.gamelimit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.menu.myaccount.AccountScreen;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * Game limit: shows the user's cash game limit and sets a new one.
 */
public class GameLimit extends AccountScreen implements View.OnClickListener {

    /**
     * Written only by onResponce. The text is the R.string.Rs resource followed by the server's
     * limit.
     */
    TextView currentLimit;
    EditText etGameLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithChrome(R.layout.activity_game_limit);
        currentLimit = (TextView) findViewById(R.id.tv_current_limit);
        etGameLimit = (EditText) findViewById(R.id.et_game_limit);
        Button setLimit = (Button) findViewById(R.id.btn_set_limit);
        setLimit.setOnClickListener(this);

        // Offline, no read is sent, so the label keeps whatever the layout gives it.
        if (isOnline()) {
            request(PokaBungaConfig.GET_GAME_LIMIT, null, 0);
        } else {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        }
    }

    /** Posts Uid, and Cash_limit when one is given; request 0 reads the limit, 1 sets it. */
    private void request(String uri, String limit, int requestId) {
        RequestPackage rp = new RequestPackage();
        rp.setMethod("POST");
        rp.setUri(uri);
        rp.setParam("Uid", uID);
        if (limit != null) {
            rp.setParam("Cash_limit", limit);
        }
        // requestId is handed back to onResponce, where 1 marks an update and anything else a
        // read.
        volleyRequest.requestStringService(uri, 1, rp, requestId);
    }

    /** A new limit must be a whole number of chips. */
    @Override
    public void onClick(View v) {
        String limit = etGameLimit.getText().toString().trim();
        // Needs one or more ASCII digits after trimming. "", "-5", "10.5" and "1 000" are
        // rejected; "007" passes and is sent exactly as typed.
        if (!limit.matches("[0-9]+")) {
            etGameLimit.setError("Enter the limit in chips");
        } else if (isOnline()) {
            request(PokaBungaConfig.SEND_GAME_LIMIT, limit, 1);
        } else {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        }
    }

    /** Both replies carry the limit now in force as data.Cash_limit. */
    @Override
    public void onResponce(String response, String url, int requestId) throws JSONException {
        // A null reply is dropped with no message to the user.
        if (response == null) {
            return;
        }
        JSONObject reply = new JSONObject(response);
        // getBoolean throws JSONException when "error" is missing, and the exception leaves
        // onResponce.
        if (reply.getBoolean("error")) {
            MyLogger.toastMessage(this, reply.optString("message", getString(R.string.something_wentwromg)));
            return;
        }
        // If data.Cash_limit is "500", the label shows the Rs text and then 500. getJSONObject and
        // getString throw if either key is absent.
        currentLimit.setText(getResources().getString(R.string.Rs) + reply.getJSONObject("data").getString("Cash_limit"));
        // The field is cleared only after a confirmed update, so a failed request keeps the input
        // for another try.
        if (requestId == 1) {
            etGameLimit.setText("");
            MyLogger.toastMessage(this, reply.optString("message", "Game limit updated"));
        }
    }
}
