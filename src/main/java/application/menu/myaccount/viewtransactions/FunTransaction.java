/*
 * Shows the signed-in user's fun transactions in a list, under a header with the user's name and
 * real-chip balance from shared preferences. onCreate sets up the floating menu, runs the login
 * check and wires the header. It then reads the stored user values and, if a network is available,
 * posts one request through VolleyRequest with this activity as the callback. onResponce parses
 * the reply into beans and attaches an adapter. A spinner moves to the other transaction screens,
 * including deposits, and Back opens Accounts.
 */
package application.menu.myaccount.viewtransactions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import application.adapters.FunTransactionAdapterService;
import application.beans.FunTransactionBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.FunTransactionJSONParser;
import application.log.MyLogger;
import application.menu.myaccount.Accounts;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import valrorio.wyz.fun.R;

public class FunTransaction extends AppCompatActivity implements ResponceCallBack {
     /**
      * Filled only by onResponce from the parsed reply; null until a reply with request id 0 and a
      * non-null result comes back.
      */
     List<FunTransactionBean> funTransactionBeanList;
    /**
     * Read from shared preferences in onCreate. uID must be read before funTranscations runs,
     * because it is sent as the Uid parameter; with nothing stored it is an empty string.
     */
    String user_name,realChips,uID;
    MySharedPreference sharedPreference;
    Spinner stranscation;
    ListView list;
    TextView heading,records;
    MixpanelAPI mixpanel;
    /**
     * These entries are matched by exact text in onItemSelected, so a label and its equals() check
     * must change together. "Fun" is this screen, first and without a branch, so the initial
     * selection keeps the user here.
     */
    String[] trans = new String[]
            {
            "Fun","View Transactions","Deposits","Bonus","Cancel Withdrawals","Withdrawals"
    };

    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;
    FloatingActionMenu fabMenu;
    /**
     * One listener serves all eight buttons. It turns each button id into an action number from 1
     * to 8 and passes it, with the application context, to a new CommonFloatingActionsActivity; an
     * unlisted id does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            CommonFloatingActionsActivity caa= new CommonFloatingActionsActivity();
            switch (v.getId()) {
                case R.id.menu1:
                    caa.callToAction(getApplicationContext(),1);
                    break;
                case R.id.menu2:
                    caa.callToAction(getApplicationContext(),2);
                    break;
                case R.id.menu3:
                    caa.callToAction(getApplicationContext(),3);
                    break;
                case R.id.menu4:
                    caa.callToAction(getApplicationContext(),4);
                    break;
                case R.id.menu5:
                    caa.callToAction(getApplicationContext(),5);
                    break;
                case R.id.menu6:
                    caa.callToAction(getApplicationContext(),6);

                    break;
                case R.id.menu7:
                    caa.callToAction(getApplicationContext(),7);

                    break;
                case R.id.menu8:
                    caa.callToAction(getApplicationContext(),8);

                    break;

            }

        }
    };


    /**
     * Created in onCreate with this activity as its callback, so replies come back through
     * onResponce.
     */
    VolleyRequest volleyRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_transcations);

        // The analytics instance is identified by the device ID and flushed in onDestroy.
        mixpanel= MixpanelAPI.getInstance(FunTransaction.this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);


        // The callback is set before funTranscations sends the request further down.
        volleyRequest = new VolleyRequest(this);
        volleyRequest.callback = this;
        // Must follow setContentView, because fabCalls looks up views in the inflated layout.
        fabCalls();
        // make sure the user is logged in
        new CheckPBLogin(FunTransaction.this).isLoggedin();

        ImageView addcash = (ImageView) findViewById(R.id.iv_header_addcash);
        addcash.setOnClickListener(new CommonButtonClick(FunTransaction.this));
        list = (ListView) findViewById(R.id.list_transcations);
        records = (TextView) findViewById(R.id.record);
        heading = (TextView) findViewById(R.id.heading);
        heading.setText("Fun Transactions");
        sharedPreference = new MySharedPreference(this);
        // Defaults apply when nothing is stored: "0" chips, "Name" and an empty user ID. These
        // reads come before the request below so that uID is already set.
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID=sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        TextView userA = (TextView) findViewById(R.id.username);
        userA.setText(user_name);
        userA
                .setTextColor(Color.parseColor("#ffffff"));

        TextView userB = (TextView) findViewById(R.id.cash);
        // Shown as the rs1 string resource followed by the stored chip text, for example the
        // prefix then 100.
        userB.setText(getResources().getString(R.string.rs1)+realChips);
        userB
                .setTextColor(Color.parseColor("#ffffff"));

        // load the fun transactions when a network is available
        if(isOnline())
        {
            // Only sent when online; otherwise a toast from a string resource appears and nothing
            // retries while this activity lives.
            funTranscations(PokaBungaConfig.GET_USER_TRANSACTIONS);
        }
        else{
            MyLogger.toastMessage(FunTransaction.this,getString(R.string.please_check_yourinternet));
        }

        stranscation = (Spinner) findViewById(R.id.spr_tran_list);
        // The overrides return the superclass views unchanged, so rows follow
        // spinner_item_transaction as is.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item_transaction, trans) {

            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = super.getDropDownView(position, convertView, parent);

                return v;

            }
        };

        stranscation.setAdapter(adapter);

        // Android also calls this for the initial selection of position 0 ("Fun", no branch).
        stranscation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {

                // The spinner's first child is its shown item; it is recoloured white on every
                // selection, including the initial one. The cast needs that item view to be a
                // TextView.
                String change = stranscation.getSelectedItem().toString();
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));

                // Each label has its own if and the labels are distinct, so at most one screen
                // starts per selection. This activity stays open underneath with the same slide
                // transition.
                if(change.equals("View Transactions")) {
                    Intent intent = new Intent(FunTransaction.this,
                            ViewTranscations.class);
                    startActivity(intent);

                   overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

                }
                // Opens the deposit screen, whose own spinner leads back to the other transaction
                // screens.
                if(change.equals("Deposits"))
                {
                    Intent intent = new Intent(FunTransaction.this,
                            Deposit.class);
                     startActivity(intent);

                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }

                if(change.equals("Bonus")) {
                    Intent intent = new Intent(FunTransaction.this,
                            BonusTransactionNew.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

                }
                if(change.equals("Cancel Withdrawals")) {
                    Intent intent = new Intent(FunTransaction.this,
                            WithdrawCancel.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

                }
                if(change.equals("Withdrawals")) {
                    Intent intent = new Intent(FunTransaction.this,
                            WithdrawHistory.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

                }



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }

        });

    }

    /**
     * Builds a POST with the user ID and fixed transaction_type and transaction_history values.
     * Request id 0 is the value onResponce handles, so the two must match.
     */
    private void funTranscations(String url)
    {
        RequestPackage requestPackage=new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(url);
        requestPackage.setParam("Uid",uID);
        requestPackage.setParam("transaction_type","5");
        requestPackage.setParam("transaction_history", "3");
        int requestType=1;
        int requestId=0;
        volleyRequest.requestStringService(url, requestType, requestPackage, requestId);

    }

    /**
     * Acts only on request id 0 with a non-null result. For every bean whose date-time is
     * non-empty, it hides the empty-records text and sets a new adapter over the full list. Four
     * dated rows mean four identical adapters set in turn, with the last one kept. An empty list,
     * or rows with only empty dates, leaves no adapter and keeps the records text visible.
     */
    @Override
    public void onResponce(String result, String url, int requestId) {
        switch (requestId)
        {
            case 0:
                if (requestId == 0 && result != null) {
                    funTransactionBeanList = FunTransactionJSONParser.parseFeed(result);
                    for (FunTransactionBean obj : funTransactionBeanList)
                    {
                       // The date-time must be non-null, because equals is called on it.
                       String date=obj.getDatetime();
                        if(!date.equals(""))
                        {
                            records.setVisibility(View.INVISIBLE);
                            // Reuses the deposit_list row layout for fun rows and passes the whole
                            // list, not just the current bean.
                            FunTransactionAdapterService adapter=new FunTransactionAdapterService(FunTransaction.this,R.layout.deposit_list,funTransactionBeanList);
                            list.setAdapter(adapter);
                        }
                    }


                }
                break;
            default:
                break;

        }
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
        // Flushes queued analytics events as the activity is destroyed.
        mixpanel.flush();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * True when an active network exists and is connected or still connecting, so a request may
     * start before the link is fully up.
     */
    protected boolean isOnline()  {
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }
    /**
     * super.onBackPressed is not called, so this activity is not finished; Accounts starts on top
     * of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(FunTransaction.this, Accounts.class));
    }


    /**
     * Binds the menu and the eight buttons, enables each and sets the shared listener; touching
     * outside closes the menu.
     */
    private void fabCalls()
    {

        fabMenu = (FloatingActionMenu)findViewById(R.id.menu_labels_right);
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

}
