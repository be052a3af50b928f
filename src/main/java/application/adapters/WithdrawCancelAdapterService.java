/*
 * Renders each withdrawal as a list row with its id, date, amount and status, and lets the user
 * cancel a pending one. getView builds the row from the bean at that position and wires the row's
 * button to a YES/NO dialog. YES checks connectivity, then cancleWithdraw posts the user id from
 * shared preferences and the Base64-encoded withdrawal id through a VolleyRequest whose callback
 * is this adapter. onResponce parses the reply, toasts each message and opens GameLobby. The row
 * fields, uID, postWithdrawId and volleyRequest are shared by all rows and reset on every getView
 * call.
 */
package application.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import application.beans.CommonBean;
import application.beans.WithdrawCancleTransactionBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.jsonandparser.CommonJsonParser;
import application.lobby.GameLobby;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import java.io.UnsupportedEncodingException;
import java.util.List;

import valrorio.wyz.fun.R;

public class WithdrawCancelAdapterService extends ArrayAdapter<WithdrawCancleTransactionBean> implements
        ResponceCallBack {

    public Context context;
    private List<WithdrawCancleTransactionBean> cancelList;
    TextView tvWithdrawId;
    /**
     * These fields are overwritten by each getView call, so after a list is drawn they hold the
     * values of the most recently built row, not of any particular one.
     */
    String withdraw;
    String date;
    String amount;
    Integer index;
    String status;
    Button action;

    /**
     * uID is re-read from the USER_DATA preferences on every getView; an absent USER_ID gives an
     * empty string, which is still posted as Uid.
     */
    String uID;
    String base64;
    String postWithdrawId;
    MySharedPreference sharedPreference;
    VolleyRequest volleyRequest;

    public WithdrawCancelAdapterService(Context context, int textViewResourceId,
                                        List<WithdrawCancleTransactionBean> cancelList) {
        super(context, textViewResourceId, cancelList);
        this.context = context;
        this.cancelList = cancelList;
    }

    /**
     * Counts the same list that the constructor hands to the ArrayAdapter superclass.
     */
    public int getCount() {
        return cancelList.size();
    }

    public WithdrawCancleTransactionBean getItem(int position) {
        return null;
    }

    /**
     * The id of a row is simply its position.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        // A fresh row is inflated on every call and convertView is not used, so every row gets its
        // own views and listeners.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.activity_cancel_withdraw, parent, false);
        // Each getView creates a new VolleyRequest with this adapter as its callback;
        // cancleWithdraw later uses whichever one the latest getView call stored.
        volleyRequest = new VolleyRequest(context);
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(context);
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        // temp is final so that the click and dialog listeners capture the bean for this exact
        // row.
        final WithdrawCancleTransactionBean temp = cancelList.get(position);

        // Any exception while filling the row, for example a null status or affiliate flag
        // reaching equals, is printed and the partly filled row is still returned.
        try {

            tvWithdrawId = (TextView) row.findViewById(R.id.tvWithdrawId);
            withdraw = temp.getWithdraw_id();
            tvWithdrawId.setText(withdraw);

            TextView t = (TextView) row.findViewById(R.id.tvDate);
            date = temp.getCreated_date();
            t.setText(date);

            TextView amountValues = (TextView) row.findViewById(R.id.tvWithdrawAmount);
            amount = temp.getAmount();
            amountValues.setText(amount);
            TextView tvStatus = (TextView) row.findViewById(R.id.tvStatus);
            status = temp.getStatus();
            tvStatus.setText(status);
            action = (Button) row.findViewById(R.id.action);

            LinearLayout layout = (LinearLayout) row.findViewById(R.id.cancle_layout);
            // The cancel area is shown only for a pending withdrawal whose affiliate flag is "0".
            if (status.equals("Pending") && temp.getIsAffiliateUser().equals("0")) {
                layout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the hidden cancel area's space in the row layout, unlike GONE.
                layout.setVisibility(View.INVISIBLE);
            }
            // The tag holds the row position, but the click handler takes the bean from the
            // captured temp instead.
            action.setTag(position);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("Cancel Withdrawal");
                    alertDialog.setMessage("Are you sure you want to cancel the withdrawal?");
                    alertDialog.setIcon(R.drawable.toolbar_logo_small);
                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // The id is re-read from the captured bean because the shared withdraw
                            // field may have been overwritten by later rows; postWithdrawId then
                            // carries it into cancleWithdraw.
                            withdraw = temp.getWithdraw_id();
                            postWithdrawId = withdraw;
                            boolean online = isOnline();
                            if (online) {

                                // The result of the login check is discarded, and the cancel
                                // request is sent right after it either way.
                                new CheckPBLogin(context).isLoggedin();
                                cancleWithdraw(PokaBungaConfig.CANCLE_WITHDRAW);

                            } else {
                                // When offline, only a toast is shown and no request is sent.
                                MyLogger.toastMessage(getContext(), "Please check your Internet Connection");
                            }
                        }
                    });

                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // NO only dismisses the dialog, leaving the withdrawal untouched.
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Returns true when an active network exists and is connected or connecting; no active network
     * gives false.
     */
    protected boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a POST RequestPackage for uri with three params and sends it through the shared
     * volleyRequest, so the reply arrives in onResponce.
     */
    private void cancleWithdraw(String uri) {
        RequestPackage p = new RequestPackage();
        p.setMethod("POST");
        p.setUri(uri);
        try {
            // The id is sent as Base64 of its UTF-8 bytes; Base64.DEFAULT appends a newline, so id
            // "12" becomes "MTI=" followed by a newline. If encoding fails, base64 keeps whatever
            // value it held before.
            base64 = Base64.encodeToString(postWithdrawId.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        p.setParam("Uid", uID);
        p.setParam("withdraw_id", base64);
        p.setParam("is_cancel_history", "true");
        volleyRequest.requestStringService(uri, 1, p, 0);

    }

    @Override
    public void onResponce(String response, String responseType, int reqNo) {
        // Only request number 0 is handled; any other reqNo is ignored.
        switch (reqNo) {

            case 0:
                if (response != null) {

                    // A null response or a null parse result ends handling silently, with no
                    // message shown.
                    List<CommonBean> cancle_Status = CommonJsonParser.commonFeed(response);
                    if (cancle_Status != null) {

                        for (CommonBean commonBean : cancle_Status) {

                            String msg = commonBean.getMessage();

                            MyLogger.toastMessage(context, msg);
                            // Every parsed entry shows its toast and starts GameLobby, so a reply
                            // with two entries launches it twice.
                            Intent intent = new Intent(context, GameLobby.class);
                            context.startActivity(intent);

                        }
                    }
                }
                break;
        }
    }
}
