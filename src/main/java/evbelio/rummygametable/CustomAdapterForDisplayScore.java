/*
 * Shows one row per deal in the score list, with up to six player score columns beside the deal
 * number. The caller passes the deal numbers and one score array per player. getCount follows the
 * deal list, and getView reads entry `position` from the deal list and from every non-null player
 * array. A player whose array is null gets that column hidden, so the same row layout serves
 * tables with fewer than six players.
 */
package evbelio.rummygametable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import valrorio.wyz.fun.R;

public class CustomAdapterForDisplayScore extends BaseAdapter {

	Context context;
	ArrayList<Integer> dealIds = new ArrayList<Integer>();;
	/**
	 * Per-player score strings indexed by deal row. A null array means that player is absent and
	 * the column is hidden.
	 */
	String player1Score[], player2Score[], player3Score[], player4Score[], player5Score[], player6Score[];

	private static LayoutInflater inflater=null;
	public CustomAdapterForDisplayScore(Context context, ArrayList<Integer> dealIds, String[] player1ScoreTemp, String[] player2ScoreTemp,
										String[] player3ScoreTemp, String[] player4ScoreTemp, String[] player5ScoreTemp,
										String[] player6ScoreTemp) {

		this.context=context;
		this.dealIds = dealIds;
		player1Score = player1ScoreTemp;
		player2Score = player2ScoreTemp;
		player3Score = player3ScoreTemp;
		player4Score = player4ScoreTemp;
		player5Score = player5ScoreTemp;
		player6Score = player6ScoreTemp;
		inflater = ( LayoutInflater )context.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The row count comes from the deal list alone, so every non-null score array must hold at
		// least this many entries, or getView throws ArrayIndexOutOfBoundsException.
		return dealIds.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holds one row's deal cell and six player cells. Each cell pairs an outer layout, whose
	 * visibility is toggled, with the text view inside it.
	 */
	public class Holder
	{
		RelativeLayout dealIdTxtLayout, player1TxtLayout, player2TxtLayout, player3TxtLayout, player4TxtLayout, player5TxtLayout,
						player6TxtLayout;
		TextView dealTxt, player1Txt, player2Txt, player3Txt, player4Txt, 
		                player5Txt, player6Txt;


	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates its own row and fills a fresh Holder, so no visibility or text from
		// an earlier row carries over.
		Holder holder=new Holder();
		View rowView;
		rowView = inflater.inflate(R.layout.score_list, null);

		holder.dealIdTxtLayout = (RelativeLayout) rowView.findViewById(R.id.dealIdTxtLayout);
		holder.player1TxtLayout = (RelativeLayout) rowView.findViewById(R.id.player1TxtLayoutItem);
		holder.player2TxtLayout = (RelativeLayout) rowView.findViewById(R.id.player2TxtLayoutItem);
		holder.player3TxtLayout = (RelativeLayout) rowView.findViewById(R.id.player3TxtLayoutItem);
		holder.player4TxtLayout = (RelativeLayout) rowView.findViewById(R.id.player4TxtLayoutItem);
		holder.player5TxtLayout = (RelativeLayout) rowView.findViewById(R.id.player5TxtLayoutItem);
		holder.player6TxtLayout = (RelativeLayout) rowView.findViewById(R.id.player6TxtLayoutItem);

		holder.dealTxt = (TextView) rowView.findViewById(R.id.dealTxt);
		holder.player1Txt = (TextView) rowView.findViewById(R.id.player1Txt);
		holder.player2Txt = (TextView) rowView.findViewById(R.id.player2Txt);
		holder.player3Txt = (TextView) rowView.findViewById(R.id.player3Txt);
		holder.player4Txt = (TextView) rowView.findViewById(R.id.player4Txt);
		holder.player5Txt = (TextView) rowView.findViewById(R.id.player5Txt);
		holder.player6Txt = (TextView) rowView.findViewById(R.id.player6Txt);

		// The deal number is set for every row, so it shows even when player one's array is null.
		// The player-one branch sets it again and also makes the deal cell visible.
		holder.dealTxt.setText(String.valueOf(dealIds.get(position)));

		// Example: with score arrays only for players one to three, each row shows columns one to
		// three and hides four to six. For row 0 with player1Score {"20","0"}, the player-one cell
		// reads 20.
		if(player1Score != null)
		{
			holder.player1TxtLayout.setVisibility(View.VISIBLE);
			// String.valueOf turns a null array entry into the text "null".
			holder.player1Txt.setText(String.valueOf(player1Score[position]));
			holder.dealIdTxtLayout.setVisibility(View.VISIBLE);
			holder.dealTxt.setText(String.valueOf(dealIds.get(position)));
		}
		else
			holder.player1TxtLayout.setVisibility(View.GONE);

		if(player2Score != null)
		{
			holder.player2TxtLayout.setVisibility(View.VISIBLE);
			holder.player2Txt.setText(String.valueOf(player2Score[position]));
		}
		else
			holder.player2TxtLayout.setVisibility(View.GONE);

		if(player3Score != null)
		{
			holder.player3TxtLayout.setVisibility(View.VISIBLE);
			holder.player3Txt.setText(String.valueOf(player3Score[position]));
		}
		else
			holder.player3TxtLayout.setVisibility(View.GONE);

		if(player4Score != null)
		{
			holder.player4TxtLayout.setVisibility(View.VISIBLE);
			holder.player4Txt.setText(String.valueOf(player4Score[position]));
		}
		else
			holder.player4TxtLayout.setVisibility(View.GONE);

		if(player5Score != null)
		{
			holder.player5TxtLayout.setVisibility(View.VISIBLE);
			holder.player5Txt.setText(String.valueOf(player5Score[position]));
		}
		else
			holder.player5TxtLayout.setVisibility(View.GONE);

		if(player6Score != null)
		{
			holder.player6TxtLayout.setVisibility(View.VISIBLE);
			holder.player6Txt.setText(String.valueOf(player6Score[position]));
		}
		else
			holder.player6TxtLayout.setVisibility(View.GONE);
		return rowView;
	}
}
