/*
 * Shows lobby tables in a RecyclerView in one of two modes, poker or rummy, which is fixed when
 * the adapter is built. The mode string set in the constructor steers the later steps: which row
 * layout onCreateViewHolder inflates, which views MyViewHolder looks up, which branch
 * onBindViewHolder fills and which list getItemCount measures. Rows alternate between two
 * background colours by position. Small icons for per-table flags are shown or hidden for each
 * item as it is bound.
 */
package application.adapters;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import application.jsonandparser.LobbyItem;
import application.lobby.RummyLobbyItem;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

import valrorio.wyz.fun.R;

public class CustomListAdapterForRecyclerView extends RecyclerView.Adapter<CustomListAdapterForRecyclerView.MyViewHolder> {

    private Activity activity;
    private ArrayList<LobbyItem> lobbyItems;
    private List<RummyLobbyItem> lobbyItemsrummy;
    /**
     * Sub-type label from the caller. Binding compares it with "pool", "best" and "all_poker"; any
     * other value takes the default paths.
     */
    String itsTypeIs="";
    /**
     * Mode flag, "poker" or "rummy". It starts as "poker", but the constructor overwrites it in
     * both of its branches.
     */
    private String check = "poker";
    /**
     * A non-null poker list wins and selects poker mode. The rummy list is stored only when the
     * poker list is null. Only one of the two list fields is ever assigned, so the other stays
     * null, and every read must go through the list that belongs to the current mode.
     */
    public CustomListAdapterForRecyclerView( Activity activity,ArrayList<LobbyItem> lobbyItems,List<RummyLobbyItem> lobbyItemsrummy,String itsTypeIs){
        this.activity = activity;
        this.itsTypeIs=itsTypeIs;
        if(lobbyItems!=null){
            this.lobbyItems = lobbyItems;
            check = "poker";
        }else{
            this.lobbyItemsrummy = lobbyItemsrummy;
            check = "rummy";
        }
    }

    /**
     * Ignores viewType because all rows in one adapter share the mode's layout. attachToRoot is
     * false because the RecyclerView attaches the row itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(check.equals("poker")){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rummy_list_item, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are recycled, so both option icons are reset to hidden before binding. Otherwise
        // a rummy row could keep icons left visible by an earlier binding; the poker branch sets
        // them again below.
        holder.type_option1.setVisibility(View.GONE);
        holder.type_option2.setVisibility(View.GONE);
        if(check.equals("rummy") || check.equals("all_rummy")){
            // Even positions get colour 1 and odd positions colour 2. For example, rows 0, 1, 2
            // get colours 1, 2, 1.
            if (position % 2 == 0) {
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.lobby_items_color_1));
            } else {
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.lobby_items_color_2));
            }
            RummyLobbyItem rummyLobbyItem = lobbyItemsrummy.get(position);
            holder.tableName.setText(rummyLobbyItem.getName());
            holder.gameType.setText(rummyLobbyItem.getGameVarient());

            String a = "(" + rummyLobbyItem.getGameType() + ")";

            double points = 0;
            // " -- " stays as the shown value whenever the item's points value is exactly 0.
            String curr = " -- ";
            if(itsTypeIs.equals("pool") || itsTypeIs.equals("best")){
                if (rummyLobbyItem.getPointsValue() != 0) {
                    points = rummyLobbyItem.getPointsValue();
                    Log.d("getGameType1", "" + rummyLobbyItem.getGameType());
                    // A "fun" game shows the points with a " pt" suffix, so 5.0 becomes " 5.0 pt".
                    // Any other game type shows the rs1 string resource, a space and then "5.0".
                    curr = (rummyLobbyItem.getGameType().equals("fun")) ? " " + String.valueOf(points)+" pt" : activity.getString(R.string.rs1) + " " + String.valueOf(points);
                }
            }else{
                if (rummyLobbyItem.getPointsValue() != 0) {
                    points = rummyLobbyItem.getPointsValue();
                    Log.d("getGameType1", "" + rummyLobbyItem.getGameType());
                    curr = (rummyLobbyItem.getGameType().equals("fun")) ? " " + String.valueOf(points)+" pt" : activity.getString(R.string.rs1) + " " + String.valueOf(points);
                }
            }

            holder.pointValue.setText(curr);
            // The turbo icon is matched case-insensitively, so "Turbo" and "TURBO" also show it.
            if (rummyLobbyItem.getSpeed().equalsIgnoreCase("turbo")) {
                holder.speed.setVisibility(View.VISIBLE);
            } else {
                holder.speed.setVisibility(View.GONE);
            }
            // The anonymous and late-entry flags are shown only when the value is the string "1";
            // any other value hides the icon.
            if (rummyLobbyItem.getAnonymous().equalsIgnoreCase("1")) {
                holder.anonymous.setVisibility(View.VISIBLE);
            } else {
                holder.anonymous.setVisibility(View.GONE);
            }
            if (rummyLobbyItem.getLate_entry().equalsIgnoreCase("1")) {
                holder.lateEntry.setVisibility(View.VISIBLE);
            } else {
                holder.lateEntry.setVisibility(View.GONE);
            }
            // A minimum of "4" shows the four-by-six image and "6" shows the six-by-six image. Any
            // other value hides the view, and the image is still reset so a recycled holder never
            // shows a stale picture.
            if (rummyLobbyItem.getMinPlayers().equals("4")) {
                holder.bySixOrFour.setVisibility(View.VISIBLE);
                holder.bySixOrFour.setImageResource(R.drawable.fourbysix);
            }else if(rummyLobbyItem.getMinPlayers().equals("6")){
                holder.bySixOrFour.setVisibility(View.VISIBLE);
                holder.bySixOrFour.setImageResource(R.drawable.sixbysix);
            }
            else {
                holder.bySixOrFour.setVisibility(View.GONE);
                holder.bySixOrFour.setImageResource(R.drawable.sixbysix);
            }

            // The cast drops the fraction, truncating toward zero, so an entry fee of 250.75 shows
            // as 250. Fun games show the bare number; other game types put the rs1 prefix directly
            // before it, with no space, unlike the point value.
            int e = (int) rummyLobbyItem.getEntryFee().doubleValue();
            Log.d("getGameType2", "" + rummyLobbyItem.getGameType());
            String entryFee = (rummyLobbyItem.getGameType().equals("fun")) ? ""+String.valueOf(e): activity.getString(R.string.rs1)+String.valueOf(e) ;

            holder.minEntry.setText(entryFee);
            // Shows the count as seated over capacity, for example "3/6".
            String b = rummyLobbyItem.getPlayerCnt() + "/" + rummyLobbyItem.getMaxPlayers();
            holder.players.setText(b);
            holder.status.setText(rummyLobbyItem.getStatus());
        }else {
            // In poker mode the rummy list is null, so this branch reads only the poker list.
            LobbyItem pokerLobby = lobbyItems.get(position);

            if (position % 2 == 0) {
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.lobby_items_color_1));
            } else {
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.lobby_items_color_2));
            }
            // These flags use exact equals with "1", unlike the rummy flags, which use
            // equalsIgnoreCase.
            if(pokerLobby.getIs_anonymous().equals("1")){
                holder.type_option1.setVisibility(View.VISIBLE);
            }else {
                holder.type_option1.setVisibility(View.GONE);
            }
            if(pokerLobby.getIs_joinwait().equals("1")){
                holder.type_option2.setVisibility(View.VISIBLE);
            }else {
                holder.type_option2.setVisibility(View.GONE);
            }
            // The game-type label appears only in the "all_poker" listing. "ring" is labelled
            // Texas Hold'em, and every other value is labelled Omaha P/L.
            if (itsTypeIs.equals("all_poker")) {
                holder.poker_gameType.setVisibility(View.VISIBLE);
                if(pokerLobby.getPoker_game_type().equals("ring")){
                    holder.poker_gameType.setText("Texas Hold'em");
                }else{
                    holder.poker_gameType.setText("Omaha P/L");
                }
            } else {
                holder.poker_gameType.setVisibility(View.GONE);
            }
            holder.poker_title.setText(pokerLobby.getTableName());
            String a = "(" + pokerLobby.getStakes() + ")";
            holder.poker_stakes.setText(a);
            // The rs1 string resource is prefixed directly to the min/max buy-in text from the
            // item.
            String b = activity.getString(R.string.rs1) + pokerLobby.getMinMaxBuyin();
            holder.poker_MinMaxBuyins.setText(b);
            holder.poker_year.setText(pokerLobby.getTableStatus());
            // Concatenating with "" turns the player value into text for setText.
            String c = "" + pokerLobby.getPlayers();
            c = c + "";
            holder.poker_players.setText(c);
        }
    }


    /**
     * Returns the size of the list that matches the mode, because the other list field was never
     * assigned.
     */
    @Override
    public int getItemCount() {
        if(check.equals("rummy")){
            return lobbyItemsrummy.size();
        }else{
            return lobbyItems.size();
        }
    }
    /**
     * Uses the adapter position as the row id, so the id of an item changes when the items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * This is an inner class because it reads the adapter's mode while looking up views. Only the
     * views for that mode are found; the other mode's fields stay null. mainLayout and the two
     * option icons are looked up in both modes, which is why binding can touch them in either
     * branch.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView thumbNail;
        TextView tableName, gameType, pointValue, minEntry, players,status;
        ImageView type_option1,type_option2,speed,anonymous,lateEntry,bySixOrFour;
        TextView poker_title;
        TextView poker_stakes;
        TextView poker_gameType;
        TextView poker_MinMaxBuyins;
        TextView poker_year;
        TextView poker_players;
        LinearLayout mainLayout;
        public MyViewHolder(View view) {
            super(view);
            if(check.equals("rummy")){
                mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
                thumbNail = (NetworkImageView) view.findViewById(R.id.thumbnail);
                tableName = (TextView) view.findViewById(R.id.tableNmaeTxt);
                gameType = (TextView) view.findViewById(R.id.gameTypeTxtt);
                pointValue = (TextView) view.findViewById(R.id.pointValueTxt);
                minEntry = (TextView) view.findViewById(R.id.minEntryTxt);
                players = (TextView) view.findViewById(R.id.playersTxt);
                status = (TextView) view.findViewById(R.id.gameState);
                type_option1 = (ImageView) view.findViewById(R.id.type_option1);
                type_option2 = (ImageView) view.findViewById(R.id.type_option2);
                speed = (ImageView) view.findViewById(R.id.turbo);
                anonymous = (ImageView) view.findViewById(R.id.anonymous);
                lateEntry = (ImageView) view.findViewById(R.id.lateentry);
                bySixOrFour = (ImageView) view.findViewById(R.id.by_six_or_four);
            }else{
                mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
                poker_title = (TextView) view.findViewById(R.id.title);
                poker_stakes = (TextView) view.findViewById(R.id.Stakes);
                poker_gameType = (TextView) view.findViewById(R.id.gameType);
                poker_MinMaxBuyins = (TextView) view.findViewById(R.id.MinMaxBuyins);
                poker_year = (TextView) view.findViewById(R.id.releaseYear);
                poker_players = (TextView) view.findViewById(R.id.players);
                type_option1 = (ImageView) view.findViewById(R.id.type_option1);
                type_option2 = (ImageView) view.findViewById(R.id.type_option2);
                speed = (ImageView) view.findViewById(R.id.turbo);
                anonymous = (ImageView) view.findViewById(R.id.anonymous);
                lateEntry = (ImageView) view.findViewById(R.id.lateentry);
            }
        }
    }
}
