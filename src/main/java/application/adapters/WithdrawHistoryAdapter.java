/*
 * Renders a read-only row in the history layout for each withdrawal bean, showing its id, date,
 * amount and status. getView reads the bean at that position and fills four text views, parsing
 * the amount string as a double before showing it after the currency label. The adapter implements
 * ResponceCallBack, but its onResponce does nothing and no request is sent from this class.
 */
package application.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import application.beans.WithdrawCancleTransactionBean;
import application.callbacks.ResponceCallBack;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import java.util.List;

import org.json.JSONException;

import valrorio.wyz.fun.R;

public class WithdrawHistoryAdapter extends ArrayAdapter<WithdrawCancleTransactionBean> implements
        ResponceCallBack {

    public static String fileName = "MySharedStringData";

    SharedPreferences someData;
    public Context context;
    private List<WithdrawCancleTransactionBean> cancelList;
    TextView tvWithdrawId;
    String withdraw;
    String date;
    Double amount;
    String status;

    ProgressBar pb;
    String uID;
    String base64;
    String postWithdrawId;
    MySharedPreference sharedPreference;
    VolleyRequest volleyRequest;

    public WithdrawHistoryAdapter(Context context, int textViewResourceId,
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
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is not used.
        row = inflater.inflate(R.layout.history, parent, false);

        // This lookup sits outside the try, so a position outside the list throws to the caller
        // rather than being caught.
        WithdrawCancleTransactionBean temp = cancelList.get(position);
        try {


            tvWithdrawId = (TextView) row.findViewById(R.id.tvWithdrawId);
            withdraw = temp.getWithdraw_id();
            tvWithdrawId.setText(" " + withdraw);


            TextView t = (TextView) row.findViewById(R.id.tvDate);
            date = temp.getCreated_date();
            t.setText(" " + date);

            TextView amountValues = (TextView) row.findViewById(R.id.tvWithdrawAmount);
            // Parsing turns "500" into 500.0, so the row shows the Rs string followed by "500.0".
            // A non-numeric amount throws NumberFormatException and a null one
            // NullPointerException; both land in the catch, which leaves the status view as
            // inflated.
            amount = Double.parseDouble(temp.getAmount());
            amountValues.setText(context.getResources().getString(R.string.Rs) + amount);

            TextView tvStatus = (TextView) row.findViewById(R.id.tvStatus);
            status = temp.getStatus();
            // Concatenating with an empty string shows a null status as the text "null" instead of
            // throwing.
            tvStatus.setText("" + status);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }

    protected boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // True only when an active network exists and is connected or connecting.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Replies are accepted and ignored.
     */
    @Override
    public void onResponce(String response, String responseType, int reqNo) throws JSONException {

    }
}
