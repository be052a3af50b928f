/*
 * Shows a list of private tables with a checkbox for choosing which to invite, reusing rows
 * through a ViewHolder. Each checkbox stores its current row position in its tag, and the one
 * listener added when the row is inflated reads that tag. On each change it updates the item's
 * selected flag and adds or removes the item's game id in inviteArray. It then writes the whole
 * list as text to shared preferences under TABLE_PREF / PRIAVTE_INVITE_LIST, for example "[12,
 * 15]" for two picks.
 */
package application.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import application.jsonandparser.PrivateInviteUsersClass;
import application.sharedpreference.MySharedPreference;

import evbelio.pokergametable.PrivateInviteUsers;

import java.util.ArrayList;

import valrorio.wyz.fun.R;

public class CustomAdapterPrivateTable extends ArrayAdapter<PrivateInviteUsersClass> {

    private final Activity context;
    private final ArrayList<PrivateInviteUsersClass> list;
    MySharedPreference sharedPreference;
    StringBuilder stringBuilder;
    /**
     * Starts empty for each adapter, so the first change overwrites whatever list was saved
     * before; the contains check keeps an id from being added twice.
     */
    ArrayList<String> inviteArray = new ArrayList<String>();

    static class ViewHolder {
        protected CheckBox checkbox;
        protected TextView pr_Title, pr_Owner, pr_GameType, pr_MinEntry;
    }


    public CustomAdapterPrivateTable(PrivateInviteUsers context,ArrayList<PrivateInviteUsersClass> list) {
        super(context, R.layout.invite_users_layout_row, list);
        this.context = context;
        this.list = list;
        sharedPreference = new MySharedPreference(context);
    }

    @Override
    public int getCount() {
        return list.size();

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;


        if (view == null) {
            LayoutInflater inflator = context.getLayoutInflater();
            view = inflator.inflate(R.layout.invite_users_layout_row, null);
            viewHolder = new ViewHolder();
            viewHolder.checkbox = (CheckBox) view.findViewById(R.id.cb_private);
            viewHolder.pr_Title=(TextView) view.findViewById(R.id.pr_Title);
            viewHolder.pr_Owner=(TextView) view.findViewById(R.id.pr_Owner);
            viewHolder.pr_GameType=(TextView) view.findViewById(R.id.pr_GameType);
            viewHolder.pr_MinEntry=(TextView) view.findViewById(R.id.pr_MinEntry);
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            // Added once per inflated view; since the view is recycled for other positions, the
            // item is found through the tag and not through the position captured by getView.
            viewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    int getPosition = (Integer) buttonView.getTag();
                    PrivateInviteUsersClass privateInviteUsersClass = list.get(getPosition);
                    // The selected state lives on the item, so a recycled row shows the right
                    // check state when setChecked runs below.
                    privateInviteUsersClass.setSelected(buttonView.isChecked());

                    if (isChecked){

                        if (!inviteArray.contains(privateInviteUsersClass.getGame_id())) {
                            inviteArray.add(privateInviteUsersClass.getGame_id());
                        }
                        sharedPreference.insertValInToPref("TABLE_PREF","PRIAVTE_INVITE_LIST",inviteArray.toString());

                    }
                    else if(!isChecked)
                    {
                        // Removes by value, so unchecking drops that game id.
                        inviteArray.remove(privateInviteUsersClass.getGame_id());
                        sharedPreference.insertValInToPref("TABLE_PREF","PRIAVTE_INVITE_LIST",inviteArray.toString());

                    }


                }
            });
            view.setTag(viewHolder);
            view.setTag(R.id.pr_Title, viewHolder.pr_Title);
            view.setTag(R.id.pr_Owner, viewHolder.pr_Owner);
            view.setTag(R.id.pr_GameType, viewHolder.pr_GameType);
            view.setTag(R.id.pr_MinEntry, viewHolder.pr_MinEntry);
            view.setTag(R.id.cb_private, viewHolder.checkbox);

        } else {
            // A recycled view already has its holder and listener, so only the binding below is
            // repeated.
            viewHolder = (ViewHolder) view.getTag();
        }

        // The checked-change listener reads the row position from this tag.
        viewHolder.checkbox.setTag(position);
        // The checkbox shows only for rows where is_user_table() is true.
        if (list.get(position).is_user_table()) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkbox.setVisibility(View.GONE);
        }

        viewHolder.pr_Title.setText(list.get(position).getTable_display_name());
        viewHolder.pr_Owner.setText(list.get(position).getUsername());

        viewHolder.pr_GameType.setText(list.get(position).getGameType());
        viewHolder.pr_MinEntry.setText(list.get(position).getMin_buy_in());

        // Runs after the tag is set, so if setChecked fires the listener while binding, it updates
        // the item for this position.
        viewHolder.checkbox.setChecked(list.get(position).isSelected());



        return view;
    }
}
