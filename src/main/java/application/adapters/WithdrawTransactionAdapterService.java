/*
 * Adapts a list of DepositJSONClass records to rows of the deposit_list layout, showing date,
 * transaction id, amount and status, each prefixed with a space. getView is the only overridden
 * method, so the count and items come from the ArrayAdapter superclass, which holds the same list.
 */
package application.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import application.jsonandparser.DepositJSONClass;

import java.util.List;

import valrorio.wyz.fun.R;

public class WithdrawTransactionAdapterService extends ArrayAdapter<DepositJSONClass> {

    public Context context;
    private List<DepositJSONClass> cancelList;
    TextView tvDate;
    String date;
    TextView tvdepositid;
    String depositid;
    TextView tvdepositamount;
    String amount;
    TextView tvStatus;
    String status;

    public WithdrawTransactionAdapterService(Context context, int textViewResourceId,
                                             List<DepositJSONClass> cancelList) {
        super(context, textViewResourceId, cancelList);
        this.context = context;
        this.cancelList = cancelList;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.deposit_list, parent, false);

        // This lookup sits outside the try, so a position outside the list throws to the caller.
        DepositJSONClass djsonc = cancelList.get(position);
        try {


            tvDate = (TextView) row.findViewById(R.id.tvDate);
            date = djsonc.getdatetime();
            tvDate.setText(" " + date);

            tvdepositid = (TextView) row.findViewById(R.id.tvdepositid);
            depositid = djsonc.getTransactionId();
            tvdepositid.setText(" " + depositid);

            tvdepositamount = (TextView) row.findViewById(R.id.tvdepositamount);
            amount = djsonc.getamount();
            tvdepositamount.setText(" " + amount);

            tvStatus = (TextView) row.findViewById(R.id.tvStatus);

            status = djsonc.getStatus();
            // A status that is the literal text "null" is shown as " 0". A real null reference
            // throws in equals and is caught, which leaves the status view unset.
            if (status.equals("null")) {
                tvStatus.setText(" 0");
            } else {
                tvStatus.setText(" " + status);
            }
        } catch (Exception e) {
            // The exception is only printed, and the row is returned with whatever fields were set
            // before the failure.
            e.printStackTrace();
        }
        return row;
    }
}
