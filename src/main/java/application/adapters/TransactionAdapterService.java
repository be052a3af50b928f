/*
 * Supplies rows for a list of real-money transactions, showing the date, total balance, action
 * type, amount and transaction type from each item in the list. An item with an empty date is
 * shown as a "no records found" row.
 */
package application.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import application.jsonandparser.ViewTransactionsJSONClass;

import java.util.List;

import valrorio.wyz.fun.R;

public class TransactionAdapterService extends ArrayAdapter<ViewTransactionsJSONClass> {

    TextView tvtotal_bal, tvaction_type, tvamount, tvtransaction_type, tvDate;
    String date, total_bal, action_type, amount, transaction_type;
    public Context context;
    private List<ViewTransactionsJSONClass> cancelList;

    public TransactionAdapterService(Context context, int layoutResourceId, List<ViewTransactionsJSONClass> cancelList) {
        super(context, layoutResourceId, cancelList);
        this.context = context;
        this.cancelList = cancelList;
    }

    /**
     * Inflates a fresh transaction row every time and ignores convertView. The shared view and
     * value fields hold only the last row that was built.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
// 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

// 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.transaction_list, parent, false);

        final ViewTransactionsJSONClass vtjsonc = cancelList.get(position);
        try {

            tvDate = (TextView) rowView.findViewById(R.id.tvDate);
            date = vtjsonc.getdatetime();
            // An empty date marks a placeholder item: the date view shows "no records found", and
            // the other views keep their layout defaults.
            if (date.equals("")){
                tvDate.setText( "no records found" );
            }
            else {
                tvDate.setText(" " + date);
                tvtotal_bal = (TextView) rowView.findViewById(R.id.tvtotal_bal);
                total_bal = vtjsonc.gettotal_bal();
                // The total is labelled "Tot: " followed by the rs1 string resource and the
                // balance, for example "Tot: " + rs1 + "120".
                tvtotal_bal.setText("Tot: " + rowView.getResources().getString(R.string.rs1) + total_bal);

                tvaction_type = (TextView) rowView.findViewById(R.id.tvaction_type);
                action_type = vtjsonc.getaction_type();
                tvaction_type.setText(" " + action_type);

                tvamount = (TextView) rowView.findViewById(R.id.tvamount);
                amount = vtjsonc.getamount();
                // The amount gets the rs1 prefix with no space. The transaction type below it is
                // shown unprefixed.
                tvamount.setText(rowView.getResources().getString(R.string.rs1) + amount);

                tvtransaction_type = (TextView) rowView.findViewById(R.id.tvtransaction_type);
                transaction_type = vtjsonc.gettransaction_type();
                tvtransaction_type.setText("" + transaction_type);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }
}
