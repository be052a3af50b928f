/*
 * Supplies rows for a list of tickets. Each row shows the amount, start and expiry dates, status,
 * display name and comment. An item with an empty amount turns into a single "no records found"
 * row.
 */
package application.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import application.jsonandparser.TicketJSONClass;

import java.util.List;

import valrorio.wyz.fun.R;

public class TicketAdapterService extends ArrayAdapter<TicketJSONClass> {
    TextView tvticket_expiredate, tvticket_startdate, tvticket_amount, tvticketStatus,tvticketName ,comment;
    String expiry_date, created_date, tamount, usertickets_status,ticket_display_name;
    public Context context;
    private List<TicketJSONClass> ticketList;

    public TicketAdapterService(Context context, int layoutResourceId, List<TicketJSONClass> ticketList) {
        super(context, layoutResourceId, ticketList);
        this.context = context;
        this.ticketList = ticketList;
    }

    /**
     * Builds a new row from the ticket layout on every call and ignores convertView. The shared
     * fields are overwritten for each position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.ticket_itemlist, parent, false);

        final TicketJSONClass tjsonc = ticketList.get(position);
        try {

            tvticket_amount = (TextView) rowView.findViewById(R.id.tvticketAmount);
            tamount = tjsonc.getTicket_amount();
            // An empty amount marks a placeholder item: only the amount view is filled, with "no
            // records found", and every other view keeps its layout default.
            if (tamount.equals("")){
                tvticket_amount.setText("no records found");
            }
            else {
                tvticket_amount.setText(" " + tamount);
                tvticket_startdate = (TextView) rowView.findViewById(R.id.tvticket_startdate);
                created_date = tjsonc.getCreated_date();
                // The start date is prefixed with the rs string resource, a different resource
                // from the rs1 used by other adapters.
                tvticket_startdate.setText(rowView.getResources().getString(R.string.rs) + created_date);

                tvticket_expiredate = (TextView) rowView.findViewById(R.id.tvticket_expiredate);
                expiry_date = tjsonc.getExpiry_date();
                tvticket_expiredate.setText(" " + expiry_date);

                tvticketStatus = (TextView) rowView.findViewById(R.id.tvticketStatus);
                usertickets_status = tjsonc.getUsertickets_status();
                tvticketStatus.setText(" " + usertickets_status);

                tvticketName = (TextView) rowView.findViewById(R.id.tvticketName);
                ticket_display_name = tjsonc.getTicket_display_name();
                tvticketName.setText(" " + ticket_display_name);

                comment = (TextView) rowView.findViewById(R.id.tvticketComment);
                // Concatenating with "" turns a null comment into the text "null" instead of
                // throwing.
                comment.setText("" + tjsonc.getComment());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }
}
