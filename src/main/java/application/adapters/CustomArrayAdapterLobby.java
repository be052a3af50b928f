/*
 * Builds the rows of a navigation menu from a fixed array of label strings, inflating a new
 * lobbymenuitems row for each position. Each label's text is set, and an icon is chosen by exact,
 * case-sensitive match, so a label not in the list, or spelled differently, gets the back icon.
 */
package application.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import valrorio.wyz.fun.R;

public class CustomArrayAdapterLobby extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;


    public CustomArrayAdapterLobby(Context context, String[] values) {
        // The activity_lobby id only goes to ArrayAdapter; getView inflates lobbymenuitems itself.
        super(context, R.layout.activity_lobby, values);
        this.context = context;
        this.values = values;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.lobbymenuitems, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.label);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);
        textView.setText(values[position]);
        String s = values[position];
        // An unknown or misspelled label, such as "help", falls through to the back icon at the
        // end.
        if (s.equals("Game Lobby")) {
            imageView.setImageResource(R.drawable.nav_temp);
        } else if (s.equals("Buy Chips")) {
            imageView.setImageResource(R.drawable.navbuychips_icon);
        } else if (s.equals("My Account")) {
            imageView.setImageResource(R.drawable.nav_my_acc);
        } else if (s.equals("My Profile")) {
            imageView.setImageResource(R.drawable.nav_my_profile_icon);
        } else if (s.equals("Help")) {
            imageView.setImageResource(R.drawable.nav_helpicon);
        } else if (s.equals("Settings")) {
            imageView.setImageResource(R.drawable.nav_settings);
        } else if (s.equals("Logout")) {
            imageView.setImageResource(R.drawable.nav_logout_icon);
        } else if (s.equals("Refer & Earn")) {
            imageView.setImageResource(R.drawable.nav_refer_earn);
        } else {
            imageView.setImageResource(R.drawable.back);
        }

        return rowView;
    }

}
