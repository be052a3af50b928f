/*
 * Supplies rows for a list of fun-money transactions, showing the date, running total balance,
 * action type, amount and transaction type from each FunTransactionBean in the list.
 */
package application.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import application.beans.FunTransactionBean;

import java.util.List;

import valrorio.wyz.fun.R;

public class FunTransactionAdapterService extends ArrayAdapter<FunTransactionBean> {

    TextView tvtotal_bal,tvaction_type,tvamount,tvtransaction_type,tvDate;
    String date,total_bal,action_type,amount,transaction_type;
    public Context context;
    private List<FunTransactionBean> cancelList;
    public FunTransactionAdapterService(Context context, int layoutResourceId, List<FunTransactionBean> cancelList) {
        super(context, layoutResourceId, cancelList);
        this.context = context;
        this.cancelList = cancelList;
    }
    /**
     * Inflates a new row on every call without reusing convertView. The TextView and String fields
     * are shared and are overwritten by each row that is built.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
// 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

// 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.fun_transaction_list, parent, false);

        final FunTransactionBean vtjsonc = cancelList.get(position);
        // If any lookup or setText call throws, the stack trace is printed and the row is returned
        // with only the fields filled so far.
        try {

            tvDate = (TextView) rowView.findViewById(R.id.tvDate);
            date = vtjsonc.getDatetime();
            tvDate.setText(date);

            tvtotal_bal = (TextView) rowView.findViewById(R.id.tvtotal_bal);
            total_bal = vtjsonc.getTotal_balance();
            // The total balance gets a "Tot: " label and no currency prefix.
            tvtotal_bal.setText("Tot: "+total_bal);

            tvaction_type = (TextView) rowView.findViewById(R.id.tvaction_type);
            action_type = vtjsonc.getAction_type();
            tvaction_type.setText(action_type);

            tvamount = (TextView) rowView.findViewById(R.id.tvamount);
            amount = vtjsonc.getAmount();
            // The amount is shown exactly as the bean gives it, with no currency prefix, unlike
            // the real-money transaction rows.
            tvamount.setText(amount);

            tvtransaction_type = (TextView) rowView.findViewById(R.id.tvtransaction_type);
            transaction_type = vtjsonc.getTransaction_type();
            tvtransaction_type.setText(transaction_type);



        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }
}
