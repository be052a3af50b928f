/*
 * Shows the logged-in user's tickets. onCreate fills the header from stored user data and wires
 * the floating action menu. When a network is available, it posts the user id to the ticket
 * service through a VolleyRequest whose callback is this activity. The reply comes back in
 * onResponce as request type 1: any server "message" is toasted, the tickets are parsed into a
 * list, and the list is bound to an adapter that takes the place of the record label. Mixpanel is
 * identified by device id on create and flushed on destroy.
 */
package application.menu.myaccount.tickets;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import application.adapters.TicketAdapterService;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.TicketJSONClass;
import application.jsonandparser.TicketJSONParser;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class Ticket extends AppCompatActivity implements ResponceCallBack {
    ListView list;
    MixpanelAPI mixpanel;
    /**
     * Holds the most recently parsed ticket list. It is null until the first type 1 reply and is
     * replaced by each later reply.
     */
    List<TicketJSONClass> JSONList;
    /**
     * Read once from the "USER_DATA" preferences in onCreate. Only uID is sent to the server, and
     * it falls back to an empty string when no user id is stored.
     */
    String user_name, realChips, uID;
    VolleyRequest volleyRequest;
    MySharedPreference sharedPreference;
    FloatingActionMenu fabMenu;
    private FloatingActionButton fab1;
    private FloatingActionButton fab2;
    private FloatingActionButton fab3;
    private FloatingActionButton fab4;
    private FloatingActionButton fab5;
    private FloatingActionButton fab6;
    private FloatingActionButton fab7;
    private FloatingActionButton fab8;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        // Kept in a field so that onDestroy can flush the events queued on this same instance.
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, Ticket.this);
        // Must run after setContentView, because fabCalls looks up its buttons in the inflated
        // layout.
        fabCalls();
        volleyRequest = new VolleyRequest(Ticket.this);
        // The callback has to be set before the first request is sent, since replies are delivered
        // to onResponce through this field.
        volleyRequest.callback = this;
        CheckPBLogin loginStatus = new CheckPBLogin(this);
        loginStatus.isLoggedin();
        sharedPreference = new MySharedPreference(this);
        // The defaults apply when a key is missing. With nothing stored, the header reads the rs1
        // string followed by "0", and the name reads "Name".
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        ImageView image_add_button = (ImageView) findViewById(R.id.iv_header_addcash);
        image_add_button.setOnClickListener(new CommonButtonClick(this));
        TextView username = (TextView) findViewById(R.id.username);
        username.setText(user_name);
        username.setTextColor(Color.parseColor("#ffffff"));
        TextView cash = (TextView) findViewById(R.id.cash);
        cash.setText(getResources().getString(R.string.rs1) + realChips);
        cash.setTextColor(Color.parseColor("#ffffff"));
        list = (ListView) findViewById(R.id.list_transcations);
        // When offline, no request is made and nothing retries later. The list stays empty and the
        // record label keeps its layout visibility.
        if (isOnline()) {
            requestDataForTicketInfo(PokaBungaConfig.ticket_service);
        } else {
            Toast.makeText(Ticket.this, getApplicationContext().getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a POST package that carries only "Uid". The final argument 1 is the request type that
     * onResponce checks to route this reply.
     */
    private void requestDataForTicketInfo(String uri) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(uri);
        requestPackage.setParam("Uid", uID);
        volleyRequest.requestStringService(uri, 1, requestPackage, 1);
    }

    @Override
    public void onResponce(String response, String requestUrl, int requestType) throws JSONException {
        if (response != null) {
            if (requestType == 1) {
                // The body is parsed twice: once into tickets and once as a JSONObject for the
                // message. If the body is not a JSON object, the JSONObject constructor throws
                // JSONException, which propagates out of this method.
                JSONList = TicketJSONParser.parseFeed(response);
                JSONObject jsonObj = new JSONObject(response);
                if (jsonObj.has("message")) {
                    String message = jsonObj.getString("message");
                    Toast.makeText(Ticket.this, "" + message, Toast.LENGTH_SHORT).show();
                }

                // For each ticket whose amount is non-null, the record label is hidden and a new
                // adapter over the whole list is set. With three such tickets the same adapter
                // content is set three times. If no ticket has an amount, the list is left
                // unchanged and the label stays.
                if (JSONList != null) {
                    for (TicketJSONClass ticket : JSONList) {
                            if (ticket.getTicket_amount()!=null) {
                                TextView records = (TextView) findViewById(R.id.record);
                                records.setVisibility(View.INVISIBLE);
                                TicketAdapterService adapterService = new TicketAdapterService(Ticket.this, R.layout.ticket_itemlist, JSONList);
                                list.setAdapter(adapterService);
                            }
                        }
                    }
                }
        }
    }

    /**
     * Looks up the menu and its eight buttons, enables them, and points all of them at the single
     * shared clickListener. setClosedOnTouchOutside lets a touch outside the menu close it.
     */
    private void fabCalls() {
        // initializing fab
        fabMenu = (FloatingActionMenu) findViewById(R.id.menu_labels_right);
        fab1 = (FloatingActionButton) findViewById(R.id.menu1);
        fab2 = (FloatingActionButton) findViewById(R.id.menu2);
        fab3 = (FloatingActionButton) findViewById(R.id.menu3);
        fab4 = (FloatingActionButton) findViewById(R.id.menu4);
        fab5 = (FloatingActionButton) findViewById(R.id.menu5);
        fab6 = (FloatingActionButton) findViewById(R.id.menu6);
        fab7 = (FloatingActionButton) findViewById(R.id.menu7);
        fab8 = (FloatingActionButton) findViewById(R.id.menu8);
        fab1.setEnabled(true);
        fab2.setEnabled(true);
        fab3.setEnabled(true);
        fab4.setEnabled(true);
        fab5.setEnabled(true);
        fab6.setEnabled(true);
        fab7.setEnabled(true);
        fabMenu.setClosedOnTouchOutside(true);
        // adding click listener
        fab1.setOnClickListener(clickListener);
        fab2.setOnClickListener(clickListener);
        fab3.setOnClickListener(clickListener);
        fab4.setOnClickListener(clickListener);
        fab5.setOnClickListener(clickListener);
        fab6.setOnClickListener(clickListener);
        fab7.setOnClickListener(clickListener);
        fab8.setEnabled(true);
        fab8.setOnClickListener(clickListener);
    }

    /**
     * One listener serves all eight buttons. It maps view ids menu1 through menu8 to action
     * numbers 1 through 8 and passes the number with the application context to
     * CommonFloatingActionsActivity. Any other id falls through the switch and does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonFloatingActionsActivity commonFloatingActionsActivity = new CommonFloatingActionsActivity();
            switch (v.getId()) {
                case R.id.menu1:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 1);
                    break;
                case R.id.menu2:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 2);
                    break;
                case R.id.menu3:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 3);
                    break;
                case R.id.menu4:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 4);
                    break;
                case R.id.menu5:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 5);
                    break;
                case R.id.menu6:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 6);
                    break;
                case R.id.menu7:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 7);
                    break;
                case R.id.menu8:
                    commonFloatingActionsActivity.callToAction(getApplicationContext(), 8);
                    break;
            }
        }
    };


    /**
     * Returns true only when an active network exists and is connected or still connecting.
     * getActiveNetworkInfo returns null when there is no active network, which gives false.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mixpanel.flush();
    }
}
