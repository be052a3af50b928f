/*
 * Supplies rows for a list of deposit transactions, showing the date, transaction id, amount and
 * status from each DepositTransactionBean in the list given to the constructor.
 */
package application.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import application.beans.DepositTransactionBean;

import java.util.List;

import valrorio.wyz.fun.R;

public class DepositAdapterService extends ArrayAdapter<DepositTransactionBean> {

    TextView tvdepositid,tvStatus,tvdepositamount,tvDate;
    String date,amount,status,depositid;
    public Context context;
    private List<DepositTransactionBean> cancelList;
    public DepositAdapterService(Context context, int layoutResourceId, List<DepositTransactionBean> cancelList) {
        super(context, layoutResourceId, cancelList);
        this.context = context;
        this.cancelList = cancelList;
    }
    /**
     * Inflates a fresh row on every call and ignores convertView. The view and value fields are
     * shared, so each call overwrites them.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
// 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

// 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.deposit_list, parent, false);

        final DepositTransactionBean dtjsonc = cancelList.get(position);
        // Any exception during lookup or filling is printed, and the partly filled row is still
        // returned instead of breaking the list.
        try {

            tvDate = (TextView) rowView.findViewById(R.id.tvDate);
            date = dtjsonc.getCreated_date();
            tvDate.setText(date);

            tvdepositid = (TextView) rowView.findViewById(R.id.tvdepositid);
            depositid = dtjsonc.getTransactionId();
            tvdepositid.setText(depositid);

            tvdepositamount = (TextView) rowView.findViewById(R.id.tvdepositamount);
            amount = dtjsonc.getAmount();
            // The amount is shown with the Rs string resource directly in front of it, with no
            // separator.
            tvdepositamount.setText(context.getResources().getString(R.string.Rs)+amount);

            tvStatus = (TextView) rowView.findViewById(R.id.tvStatus);
            status = dtjsonc.getStatus();
            tvStatus.setText(status);



        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }
}
