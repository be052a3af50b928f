package application.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import application.jsonandparser.Message;

import java.util.List;

import valrorio.wyz.fun.R;

/**
 * Chat list where each message row is aligned right or left by whether it was sent by the current
 * user.
 */
public class MessagesListAdapter extends BaseAdapter {

    private Context context;
    private List<Message> messagesItems;

    public MessagesListAdapter(Context context, List<Message> navDrawerItems) {
        this.context = context;
        this.messagesItems = navDrawerItems;
    }

    @Override
    public int getCount() {
        return messagesItems.size();
    }

    @Override
    public Object getItem(int position) {
        return messagesItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /**
         * The following list not implemented reusable list items as list items
         * are showing per row with different values.
         * The logic is if the row is logged in user then align it to right
         * otherwise to left. This will make alternate align of rows.
         */

        Message messages = (Message) getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout differs per row, so a passed-in convertView could have the wrong alignment. A
        // row is therefore inflated every time.
        View convertView1 = null;

        if (messagesItems.get(position).isSelf()) {
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied.
            convertView1 = mInflater.inflate(R.layout.list_item_message_right,null);
        } else {
            convertView1 = mInflater.inflate(R.layout.list_item_message_left,null);
        }

        TextView lblFrom = (TextView) convertView1.findViewById(R.id.lblMsgFrom);
        TextView txtMsg = (TextView) convertView1.findViewById(R.id.txtMsg);

        System.out
                .println(messages.getMessage() + "#################" + messages.getFromName());
        txtMsg.setText(messages.getMessage());
        // Both the message text and the sender name are set on every row, whichever side it is on.
        lblFrom.setText(messages.getFromName());

        return convertView1;
    }
}
