/*
 * Shows a pool rummy score board: a header with each player's name and total, and a list with each
 * player's score for every deal. onCreate parses the allPlayersScoreBoardInfo extra and fills
 * per-seat name, score-array and total fields through fetchPlayerScore. It shows only the columns
 * of seats present and hands the arrays and the shared deal-number list to
 * CustomAdapterForDisplayScore. The board can also be closed from elsewhere: it resets an integer
 * in the dialogValues shared preferences to 0, polls it, and finishes once something stores 1
 * there.
 */
package evbelio.rummygametable;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import valrorio.wyz.fun.R;

public class PoolsRummyScoreBoardActivity  extends Activity{

	TextView dealTxt, player1Txt, player2Txt, player3Txt, player4Txt, 
                        player5Txt, player6Txt, dealTxtTotal, player1TxtTotal, player2TxtTotal, 
                        player3TxtTotal, player4TxtTotal, player5TxtTotal, player6TxtTotal;
	ListView listView;
	RelativeLayout dealIdTxtLayout, player1TxtLayout, player2TxtLayout, player3TxtLayout, player4TxtLayout, player5TxtLayout, 
	player6TxtLayout, dealIdTxtLayoutTotal, player1TxtLayoutTotal, player2TxtLayoutTotal, player3TxtLayoutTotal, player4TxtLayoutTotal,
	player5TxtLayoutTotal, player6TxtLayoutTotal;
						
	/**
	 * Name, raw deal-score string and total for each of the six seats, taken in order from the
	 * extra. Seats without data stay null.
	 */
	String player1NameInScore, player1Score, player2NameInScore, player2Score, player3NameInScore, player3Score,
						player4NameInScore, player4Score, player5NameInScore, player5Score, player6NameInScore, player6Score,
						player1TotalScore, player2TotalScore, player3TotalScore, player4TotalScore, player5TotalScore, 
						player6TotalScore;
	/**
	 * Per-deal scores for each seat after splitting. They stay null for absent seats, which the
	 * adapter treats as hidden columns.
	 */
	String player1ScoreData[], player2ScoreData[], player3ScoreData[],player4ScoreData[], player5ScoreData[],player6ScoreData[];
	SharedPreferences.Editor editorForDialogValues;
	SharedPreferences sheredPrefForScore;
	CountDownTimer Counter1;
	SharedPreferences score_board_data;
	int dealId[] = {1, 2, 3, 4, 5};
	int player1val[] = {1, 2, 3, 4, 5};
	int player2val[] = {1, 2, 3, 4, 5};
	int player3val[] = {1, 2, 3, 4, 5};
	int player4val[] = {1, 2, 3, 4, 5};
	int player5val[] = {1, 2, 3, 4, 5};
	int player6val[] = {1, 2, 3, 4, 5};
	/**
	 * Deal numbers 1..n, shared by reference with the list adapter. fetchPlayerScore clears and
	 * refills this same list.
	 */
	ArrayList<Integer> dealIds = new ArrayList<Integer> ();;
	int countDealId = 0;
	/**
	 * Set once a seat's data is parsed. They decide which header and total cells are shown.
	 */
	boolean isPlayer1Present = false, isPlayer2Present = false, isPlayer3Present = false, isPlayer4Present = false,
			isPlayer5Present = false, isPlayer6Present = false;
	Button closeBtn;
	
	
 
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.setContentView(R.layout.pools_rummy_score_board);
		initalizeAllViewComponents();
		
		
		// The extra must be present, or getExtras() or the missing string makes this throw
		// NullPointerException. Players are separated by '&'. Within each player, name, deal
		// scores and total are separated by '|'.
		String allData = getIntent().getExtras().getString("allPlayersScoreBoardInfo");
		String dataArr[];
		if(allData.contains(("&")))
    		dataArr = allData.split("&");
    	else
    	{
    		dataArr = new String[1];
    		dataArr[0] = allData;
    	}
		// Example: "A|10'20|30&B|0'5|5" gives two entries. Seat one gets name A, scores {10,20}
		// and total 30, and seat two gets the second entry. Entries past the sixth are ignored. An
		// entry with fewer than three '|' fields throws ArrayIndexOutOfBoundsException.
		for(int i = 0; i < dataArr.length; i++)
		{
			// The pipe is escaped because split takes a regular expression, and a bare '|' would
			// match the empty string.
			String playerData[] = dataArr[i].split("\\|");
			if(i == 0)
			{
				player1NameInScore = playerData[0];
				player1Score = playerData[1];
				// Seat one must be parsed first. Every fetchPlayerScore call rebuilds the deal
				// numbers from player one's array and would throw NullPointerException while that
				// array is still null.
				fetchPlayerScore(player1Score, 1);
				player1TotalScore = playerData[2];
				isPlayer1Present = true;
			}
			else if(i == 1)
			{
				player2NameInScore = playerData[0];
				player2Score = playerData[1];
				fetchPlayerScore(player2Score, 2);
				player2TotalScore = playerData[2];
				isPlayer2Present = true;
			}
			else if(i == 2)
			{
				player3NameInScore = playerData[0];
				player3Score = playerData[1];
				fetchPlayerScore(player3Score, 3);
				player3TotalScore = playerData[2];
				isPlayer3Present = true;
			}
			else if(i == 3)
			{
				player4NameInScore = playerData[0];
				player4Score = playerData[1];
				fetchPlayerScore(player4Score, 4);
				player4TotalScore = playerData[2];
				isPlayer4Present = true;
			}
			else if(i == 4)
			{
				player5NameInScore = playerData[0];
				player5Score = playerData[1];
				fetchPlayerScore(player5Score, 5);
				player5TotalScore = playerData[2];
				isPlayer5Present = true;
			}
			else if(i == 5)
			{
				player6NameInScore = playerData[0];
				player6Score = playerData[1];
				fetchPlayerScore(player6Score, 6);
				player6TotalScore = playerData[2];
				isPlayer6Present = true;
			}
		}
		
		// Header name and total cells are shown only for seats found in the data. Other seats are
		// set to GONE so they take no space.
		if(isPlayer1Present)
		{
			player1TxtLayout.setVisibility(View.VISIBLE);
			player1Txt.setText(player1NameInScore);
			
			player1TxtLayoutTotal.setVisibility(View.VISIBLE);
			player1TxtTotal.setText(player1TotalScore);
		}
		else
		{
			player1TxtLayout.setVisibility(View.GONE);
			player1TxtLayoutTotal.setVisibility(View.GONE); 
		}
		if(isPlayer2Present)
		{
			player2TxtLayout.setVisibility(View.VISIBLE);
			player2Txt.setText(player2NameInScore);
			
			player2TxtLayoutTotal.setVisibility(View.VISIBLE);
			player2TxtTotal.setText(player2TotalScore);
		}
		else
		{
			player2TxtLayout.setVisibility(View.GONE);
			player2TxtLayoutTotal.setVisibility(View.GONE); 
		}
		if(isPlayer3Present)
		{
			player3TxtLayout.setVisibility(View.VISIBLE);
			player3Txt.setText(player3NameInScore);
			
			player3TxtLayoutTotal.setVisibility(View.VISIBLE);
			player3TxtTotal.setText(player3TotalScore);
		}
		else
		{
			player3TxtLayout.setVisibility(View.GONE);
			player3TxtLayoutTotal.setVisibility(View.GONE); 
		}
		if(isPlayer4Present)
		{
			player4TxtLayout.setVisibility(View.VISIBLE);
			player4Txt.setText(player4NameInScore);
			
			player4TxtLayoutTotal.setVisibility(View.VISIBLE);
			player4TxtTotal.setText(player4TotalScore);
		}
		else
		{
			player4TxtLayout.setVisibility(View.GONE);
			player4TxtLayoutTotal.setVisibility(View.GONE); 
		}
		if(isPlayer5Present)
		{
			player5TxtLayout.setVisibility(View.VISIBLE);
			player5Txt.setText(player5NameInScore);
			
			player5TxtLayoutTotal.setVisibility(View.VISIBLE);
			player5TxtTotal.setText(player5TotalScore);
		}
		else
		{
			player5TxtLayout.setVisibility(View.GONE);
			player5TxtLayoutTotal.setVisibility(View.GONE); 
		}
		if(isPlayer6Present)
		{
			player6TxtLayout.setVisibility(View.VISIBLE);
			player6Txt.setText(player6NameInScore);
			
			player6TxtLayoutTotal.setVisibility(View.VISIBLE);
			player6TxtTotal.setText(player6TotalScore);
		}
		else
		{
			player6TxtLayout.setVisibility(View.GONE);
			player6TxtLayoutTotal.setVisibility(View.GONE); 
		}
		
		
		// Built after parsing, so the adapter gets the final arrays and the already filled deal
		// list.
		listView.setAdapter(new CustomAdapterForDisplayScore(this, dealIds, player1ScoreData, player2ScoreData,
												player3ScoreData, player4ScoreData, player5ScoreData, player6ScoreData));  
		
		
		
		// Reset to 0 before polling starts, so a 1 left behind by an earlier board does not close
		// this one on the first tick.
		sheredPrefForScore = getApplicationContext().getSharedPreferences("dialogValues", 0); 
		editorForDialogValues = sheredPrefForScore.edit();
		editorForDialogValues.putInt("score_board_dialog_value", 0);
		editorForDialogValues.commit();
		
		Log.d("scoreValue1", ""+sheredPrefForScore.getInt("score_board_dialog_value", 0));
		// polls the shared value and closes the board once it becomes 1
		Counter1 = new CountDownTimer(50000, 500)
		{
			@Override
			public void onTick(long arg0) 
			{
				// Read every 500 ms for at most 50 s. After that, onFinish only logs, so a 1
				// stored later no longer closes the board.
				int scoreValue2 = sheredPrefForScore.getInt("score_board_dialog_value", 0);
				Log.d("scoreValue2", ""+scoreValue2);
				if(scoreValue2 == 1)
				{
					// Cancelling stops later ticks from calling finish() again.
					finish();
					Counter1.cancel();
				}
			}
			@Override
			public void onFinish() 
			{
				Log.d("scoreValue3", "onfinish");
			}
		};Counter1.start();
		Log.d("scoreValue4", "end oncreate");
		
	}
 
	/***********************
	 * fetchPlayerScore method is used to fetch playerScore and it sets all playerScore into array based on player Number
	 * which is passed as a parameter.
	 * playerScore is a string conatins dealScore separated by '.
	 * after extracting dealScore from playerScore store extracted dealScore into an array i.e.
	 *  if order is for player1 then store all dealScores into player1ScoreDate Array similary follow for other players.
	 * deal ids are rebuilt from the size of player1's score array.
	 * @param playerNo
	 * @param playerScore
	 *********************/
	private void fetchPlayerScore(String playerScore, int playerNo) 
	{
		// Example: "10'20'0" yields {"10","20","0"}, and with player one set, deal numbers
		// [1,2,3]. String.split drops trailing empty strings, so "10'20'" yields only two deals.
		String[] splitData = null;
		if(dealIds != null)
			dealIds.clear();
		if(playerScore.contains("'"))
			splitData = playerScore.split("'");
		else
		{
			splitData = new String[1];
			splitData[0] = playerScore;
		}
		if(playerNo == 1)
			player1ScoreData = Arrays.copyOf(splitData, splitData.length);
		else if(playerNo == 2)
			player2ScoreData = Arrays.copyOf(splitData, splitData.length);
		else if(playerNo == 3)
			player3ScoreData = Arrays.copyOf(splitData, splitData.length);
		else if(playerNo == 4)
			player4ScoreData = Arrays.copyOf(splitData, splitData.length);
		else if(playerNo == 5)
			player5ScoreData = Arrays.copyOf(splitData, splitData.length);
		else if(playerNo == 6)
			player6ScoreData = Arrays.copyOf(splitData, splitData.length);
		// The deal count always follows player one's array, whatever playerNo is. A seat with
		// fewer entries than player one makes the adapter throw on the extra rows.
		for (int i = 1; i < player1ScoreData.length+1; i++) 
		{
			dealIds.add(i);
		}
	}
	/**
	 * Must run after setContentView, because it looks up views in the inflated layout, and before
	 * onCreate uses any of these fields.
	 */
	public void initalizeAllViewComponents()
	{
		dealTxtTotal = (TextView) findViewById(R.id.dealTxtTotal);
		player1TxtTotal = (TextView) findViewById(R.id.player1TxtTotal);
		player2TxtTotal = (TextView) findViewById(R.id.player2TxtTotal);
		player3TxtTotal = (TextView) findViewById(R.id.player3TxtTotal);
		player4TxtTotal = (TextView) findViewById(R.id.player4TxtTotal);
		player5TxtTotal = (TextView) findViewById(R.id.player5TxtTotal);
		player6TxtTotal = (TextView) findViewById(R.id.player6TxtTotal);
		
		dealIdTxtLayoutTotal = (RelativeLayout) findViewById(R.id.dealIdTxtLayoutTotal);
		player1TxtLayoutTotal = (RelativeLayout) findViewById(R.id.player1TxtLayoutTotal);
		player2TxtLayoutTotal = (RelativeLayout) findViewById(R.id.player2TxtLayoutTotal);
		player3TxtLayoutTotal = (RelativeLayout) findViewById(R.id.player3TxtLayoutTotal);
		player4TxtLayoutTotal = (RelativeLayout) findViewById(R.id.player4TxtLayoutTotal);
		player5TxtLayoutTotal = (RelativeLayout) findViewById(R.id.player5TxtLayoutTotal);
		player6TxtLayoutTotal = (RelativeLayout) findViewById(R.id.player6TxtLayoutTotal);
		
		
		
		dealIdTxtLayout = (RelativeLayout) findViewById(R.id.dealIdTxtLayout);
		player1TxtLayout = (RelativeLayout) findViewById(R.id.player1TxtLayout);
		player2TxtLayout = (RelativeLayout) findViewById(R.id.player2TxtLayout);
		player3TxtLayout = (RelativeLayout) findViewById(R.id.player3TxtLayout);
		player4TxtLayout = (RelativeLayout) findViewById(R.id.player4TxtLayout);
		player5TxtLayout = (RelativeLayout) findViewById(R.id.player5TxtLayout);
		player6TxtLayout = (RelativeLayout) findViewById(R.id.player6TxtLayout);
		
		listView = (ListView) this.findViewById(R.id.listView);
		dealTxt = (TextView) findViewById(R.id.dealTxt);
		player1Txt = (TextView) findViewById(R.id.player1Txt);
		player2Txt = (TextView) findViewById(R.id.player2Txt);
		player3Txt = (TextView) findViewById(R.id.player3Txt);
		player4Txt = (TextView) findViewById(R.id.player4Txt);
		player5Txt = (TextView) findViewById(R.id.player5Txt);
		player6Txt = (TextView) findViewById(R.id.player6Txt);
		closeBtn = (Button) findViewById(R.id.closeBtn);
		
		// The listener uses editorForDialogValues and Counter1, which onCreate sets only after
		// this method returns. A click can arrive only after onCreate has finished, so the editor
		// is set by then.
		closeBtn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// Storing 0 leaves no close signal behind for the next board.
				editorForDialogValues.putInt("score_board_dialog_value", 0);
				editorForDialogValues.commit();
				if(Counter1!=null)
					Counter1.cancel();
				finish();
			}
		});
	}
	
}
