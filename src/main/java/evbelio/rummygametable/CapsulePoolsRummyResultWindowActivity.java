/*
 * Shows the end-of-deal result dialog for a rummy table. onCreate reads the intent extras, sizes
 * the window to the screen and hands the player string to splitPlayersDetails, which fills up to
 * six player rows and passes each player's cards through handleAllCardsInGroup and
 * handleAllGroupsAccordingToPlayerNumber down to handleAllCardsInG, which draws overlapping card
 * images. Two timers close the window: Counter1 polls the "dialogValues" preferences for a 1 every
 * half second, and nextGameTimer counts down the given seconds when the window was opened as a
 * score window. The close and pool split buttons return result codes 2 and 3, and every exit path
 * cancels both timers first.
 */
package evbelio.rummygametable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import application.etsserverconnection.RummyTableServerConnection;

import evbelio.rummygametable.tablecode.CapsulePoolsRummyTableActivity;

import java.util.ArrayList;
import java.util.List;

import valrorio.wyz.fun.R;

public class CapsulePoolsRummyResultWindowActivity extends Activity {

	public  RummyTableServerConnection _conn = null;
	private static final String TAG = CapsulePoolsRummyResultWindowActivity.class.getSimpleName();
	/**
	 * Preferences file "dialogValues"; onCreate resets key result_window_dialog_value to 0 so that
	 * a 1 left over from an earlier window does not close this one on the first poll.
	 */
	SharedPreferences sheredPrefForScore;
	SharedPreferences.Editor editorForDialogValues;
	/**
	 * Counter1 polls the preference value and nextGameTimer runs the next game countdown; each is
	 * cancelled before any finish() call here so neither callback fires on a closed window.
	 */
	CountDownTimer Counter1,nextGameTimer;
	/**
	 * The isNoCardsPresentIn flags are set during parsing when all seven card groups of that
	 * player are "NA", and onCreate reads them afterwards to hide that player's card area.
	 * isItHighDensity is true only at 240 dpi and makes cards 55 px wide instead of 60.
	 */
	boolean isNoCardsPresentIn1 = false,isNoCardsPresentIn2 = false,isNoCardsPresentIn3 = false,isNoCardsPresentIn4 = false
			,isNoCardsPresentIn5 = false,isNoCardsPresentIn6 = false,isItHighDensity = false,isItNeitherDensity = false;
	ImageView jokerAtResultWindow;
	TextView headerTitleTxt,headerGameNameAndDealIdTxt,timerInResultWindow,
			nameVal1,countVal1,totalChipsVal1,resultVal1,
			nameVal2,countVal2,totalChipsVal2,resultVal2,
			nameVal3,countVal3,totalChipsVal3,resultVal3,
			nameVal4,countVal4,totalChipsVal4,resultVal4,
			nameVal5,countVal5,totalChipsVal5,resultVal5,
			nameVal6,countVal6,totalChipsVal6,resultVal6,timerInResultWindowText,
			totalChipsTxt;
	RelativeLayout cardsLayout,cards2Layout,cards3Layout,cards4Layout,cards5Layout,cards6Layout;
	/**
	 * Group layouts are named group number first, then player number: g1..g7 belong to player 1,
	 * g12..g72 to player 2, and so on up to g16..g76 for player 6.
	 */
	LinearLayout player1Layout,player2Layout,player3Layout,player4Layout,player5Layout,
			player6Layout,	g1,g2,g3,g4,g5,g6,g7
			,g12,g22,g32,g42,g52,g62,g72,g13,g23,g33,g43,g53,g63,g73
			,g14,g24,g34,g44,g54,g64,g74,g15,g25,g35,g45,g55,g65,g75
			,g16,g26,g36,g46,g56,g66,g76;
	ScrollView sview;
	Button closeBtn,pool_splitsBtn;
	View lineView1,lineView2,lineView3,lineView4,lineView5,lineView6;
	CapsulePoolsRummyTableActivity tableActivity;
	ArrayList<String> player1G1,player1G2,player1G3,player1G4,player1G5,player1G6,player1G7,
			player2G1,player2G2,player2G3,player2G4,player2G5,player2G6,player2G7,
			player3G1,player3G2,player3G3,player3G4,player3G5,player3G6,player3G7,
			player4G1,player4G2,player4G3,player4G4,player4G5,player4G6,player4G7,
			player5G1,player5G2,player5G3,player5G4,player5G5,player5G6,player5G7,
			player6G1,player6G2,player6G3,player6G4,player6G5,player6G6,player6G7;
	/**
	 * True only when the "type" extra equals "1" (score window); only then does showJokerAndTimer
	 * start nextGameTimer.
	 */
	boolean isItFromResultWindowRequest = false;
	/**
	 * playerId, loginId and requestedTableId are read from the extras only when the window is a
	 * split score window.
	 */
	String gameType,bestOfType,playerId,loginId,requestedTableId;
	Boolean isItSplit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// A transparent window background means only the layout's own views are drawn over the
			// table screen.
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			setContentView(R.layout.capsule_rummy_result_window_layout);

			//basic components
			DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int densityDpi = dm.densityDpi;
            // Worked case: a 240 dpi screen sets isItHighDensity, so cards are drawn 55 px wide;
            // any other density leaves it false and gives 60 px cards.
            if(densityDpi ==240 ){
                   isItHighDensity = true;
            }else if (densityDpi==160 || densityDpi == 120){
                    isItNeitherDensity = false;
            }else{
                    isItNeitherDensity = true;
            }
            // Views must be found before any setText below, because the fields stay null until
            // initializeAllViewComponents runs.
            initializeAllViewComponents();
            String playerDetails;
            String jokerName;
            int time;
            String tableName,dealId;

            // If the intent has no extras, bundle is null and the outer NullPointerException catch
            // skips the rest of onCreate, including the timers.
            Bundle bundle=getIntent().getExtras();
            playerDetails = bundle.getString("sp");
            jokerName = bundle.getString("joker");
            time = bundle.getInt("time");
            tableName = bundle.getString("tableName");
            dealId = bundle.getString("dealId");
            headerGameNameAndDealIdTxt.setText("Table Name : " + tableName + "("+dealId+")");
        	gameType = bundle.getString("gameType");
        	// The "empty" default keeps bestOfType non-null, so the equalsIgnoreCase call in
        	// showJokerAndTimer does not throw when the extra is absent.
        	bestOfType = bundle.getString("bestOfType", "empty");

            // This inner try lets a missing "type" or "gameType" extra skip only the header and
            // column titles; parsing and the timers below still run.
            try {
            	isItSplit = bundle.getBoolean("isItSplit");
	            String temp = bundle.getString("type");
				if(temp!=null){
					// "1" gives a score window and any other non-null value gives a last hand
					// window; a null type leaves the header text unchanged and the flag false.
					if(temp.equals("1")){
						headerTitleTxt.setText("Score Window | ");
					    isItFromResultWindowRequest = true;
					    Log.e("isItSplit1",""+isItSplit);
					    // The pool split button appears only on a split score window, and the ids
					    // it may need are read at the same time.
					    if(isItSplit==true){
					    	Log.e("isItSplit",""+isItSplit);
					    	pool_splitsBtn.setVisibility(View.VISIBLE);
					    	playerId = bundle.getString("playerId");
					    	loginId = bundle.getString("loginid");
					    	requestedTableId = bundle.getString("requesttableid");
					    }
				  
				     }else{
						headerTitleTxt.setText("LAST HAND | ");
						isItFromResultWindowRequest = false;
					}
				}
				// The column title depends on game type: "points" gives "Amount Won", "pools"
				// gives "Total Score", and any other value keeps the layout's default text.
				if(gameType.equals("points")){
					totalChipsTxt.setText("Amount Won");
				}else if(gameType.equals("pools")){
					totalChipsTxt.setText("Total Score");
				}
		   }catch (NullPointerException npe) {npe.printStackTrace();	}



			Log.d(TAG, playerDetails);
			// dialog takes 95% of the screen width and 88% of its height
			DisplayMetrics displaymetrics = new DisplayMetrics();
			displaymetrics = getResources().getDisplayMetrics();
			int width = displaymetrics.widthPixels;
			// Worked example: on a 1280 x 720 px screen the dialog becomes 1216 px wide (1280 *
			// 0.95) and 633 px high (720 * 0.88 = 633.6, truncated by the cast).
			double dialogWidth = width * 0.95;
			int height = displaymetrics.heightPixels;
			double dialogHeight = height * 0.88;
			getWindow().setLayout((int) dialogWidth, (int) dialogHeight);
			
			// The table activity instance is created before parsing because both
			// splitPlayersDetails and showJokerAndTimer use its getCardByName to get drawable ids
			// for card names.
			tableActivity = new CapsulePoolsRummyTableActivity();
			// Parsing has to come before the visibility block below, since it is the step that
			// sets the isNoCardsPresentIn flags.
			splitPlayersDetails(playerDetails);
			showJokerAndTimer(jokerName, time);

			// INVISIBLE rather than GONE keeps the empty card area's space, so every player row
			// keeps the same height and alignment.
			if(isNoCardsPresentIn1){
				cardsLayout.setVisibility(View.INVISIBLE);
			}else{
				cardsLayout.setVisibility(View.VISIBLE);
			}
			if(isNoCardsPresentIn2){
				cards2Layout.setVisibility(View.INVISIBLE);
			}else{
				cards2Layout.setVisibility(View.VISIBLE);
			}
			if(isNoCardsPresentIn3){
				cards3Layout.setVisibility(View.INVISIBLE);
			}else{
				cards3Layout.setVisibility(View.VISIBLE);
			}
			if(isNoCardsPresentIn4){
				cards4Layout.setVisibility(View.INVISIBLE);
			}else{
				cards4Layout.setVisibility(View.VISIBLE);
			}
			if(isNoCardsPresentIn5){
				cards5Layout.setVisibility(View.INVISIBLE);
			}else{
				cards5Layout.setVisibility(View.VISIBLE);
			}
			if(isNoCardsPresentIn6){
				cards6Layout.setVisibility(View.INVISIBLE);
			}else{
				cards6Layout.setVisibility(View.VISIBLE);
			}

			//dialogValue stored in shredpref by default 0 when dialog value fetch 0 then nothing happening.
			sheredPrefForScore = getApplicationContext().getSharedPreferences("dialogValues", Context.MODE_PRIVATE);
            editorForDialogValues = sheredPrefForScore.edit();
            // commit() writes synchronously, so the reset value is stored before the first poll in
            // Counter1 reads it.
            editorForDialogValues.putInt("result_window_dialog_value", 0);
            editorForDialogValues.commit();
            //log the stored value.
            Log.d("result_window_dialog_value 1st pos " ,""+sheredPrefForScore.getInt("result_window_dialog_value", 0));
			// polls the stored value and closes the window once it becomes 1
			Counter1 = new CountDownTimer(50000,500) {

				public void onTick(long millisUntilFinished) {

					int disconnectStatus =  sheredPrefForScore.getInt("result_window_dialog_value", 0);
					Log.d("result_window_dialog_value 2nd pos " ,""+disconnectStatus);
					// nextGameTimer is cancelled here so that its onFinish cannot call finish() a
					// second time after this poll has closed the window.
					if(disconnectStatus == 1){
						if(nextGameTimer!= null){
							nextGameTimer.cancel();
						}
						Counter1.cancel();
						finish();
					}
				}


				public void onFinish() {
					Log.d("scoreValue3","onfinish");
					
				}
			}.start();

		} catch (Resources.NotFoundException nfe) {nfe.printStackTrace();
		} catch (NullPointerException npe) {npe.printStackTrace();}
	}/* end of oncreate */
	
	
	/********************************* Inside On create *********************************/
	/**
	 * This method shows the joker card at the result window. When the window
	 * was opened as score window, it also starts the next game timer of the
	 * given time and closes the window when the timer finishes. The countdown
	 * is only displayed when the game is not "Best of 1".
	 * @param jokerName
	 * @param time
	 */
	public void showJokerAndTimer(String jokerName,int time){
			// The joker image is set in both modes; only the timer depends on the window type.
			jokerAtResultWindow.setImageResource(tableActivity.getCardByName(jokerName));
			// A last hand window starts no timer and stays open until it is closed with the button
			// or by the preference poll.
			if(isItFromResultWindowRequest){
				if(!bestOfType.equalsIgnoreCase("Best of 1")){
					timerInResultWindowText.setVisibility(View.VISIBLE);
					timerInResultWindow.setTextColor(Color.YELLOW);
					// The count runs for time seconds, for example time 15 gives 15000 ms. Each
					// tick shows whole seconds left by integer division, so 7400 ms remaining
					// shows "7".
					nextGameTimer = new CountDownTimer(time * 1000, 1000) {
						public void onTick(long millisUntilFinished) {
							timerInResultWindow.setText(String.valueOf(millisUntilFinished / 1000));
						}
						public void onFinish() {
							// Counter1 is cancelled so that polling stops once the countdown has
							// closed the window.
							if(Counter1!=null)Counter1.cancel();
							finish();
						}
					}.start();
				}else{
					// For "Best of 1" the window still closes after time seconds, but no count is
					// shown because timerInResultWindowText stays hidden.
					nextGameTimer = new CountDownTimer(time * 1000, 1000) {
						public void onTick(long millisUntilFinished) {
							
						}
						public void onFinish() {
							if(Counter1!=null)Counter1.cancel();
							finish();
						}
					}.start();
					
				}
			}
	}
	
	/**
	 * in this method we find all view components(finding components)
	 * and set the click listeners of the buttons.
	 * basically inside oncreate we call this method.
	 */
	private void initializeAllViewComponents(){
		totalChipsTxt = (TextView)findViewById(R.id.totalChipsTxt);
		//declaring header game name and deal id textview
		headerGameNameAndDealIdTxt = (TextView)findViewById(R.id.headerGameNameAndDealIdTxt);
		
		//declaring ImageView
		jokerAtResultWindow = (ImageView)findViewById(R.id.jokerAtResultWindow);
		//next game timer
		timerInResultWindow = (TextView)findViewById(R.id.timerInResultWindow);
		timerInResultWindowText = (TextView)findViewById(R.id.timerInResultWindowText);
	
		//TextView components
		nameVal1 = (TextView)findViewById(R.id.nameVal1Txt);
		countVal1 = (TextView)findViewById(R.id.countVal1Txt);
		totalChipsVal1 = (TextView)findViewById(R.id.totalChipsVal1Txt);
		resultVal1 = (TextView)findViewById(R.id.resultVal1Txt);
		
		nameVal2 = (TextView)findViewById(R.id.nameVal2Txt);
		countVal2 = (TextView)findViewById(R.id.countVal2Txt);
		totalChipsVal2 = (TextView)findViewById(R.id.totalChipsVal2Txt);
		resultVal2 = (TextView)findViewById(R.id.resultVal2Txt);
		
		nameVal3 = (TextView)findViewById(R.id.nameVal3Txt);
		countVal3 = (TextView)findViewById(R.id.countVal3Txt);
		totalChipsVal3 = (TextView)findViewById(R.id.totalChipsVal3Txt);
		resultVal3 = (TextView)findViewById(R.id.resultVal3Txt);
		
		nameVal4 = (TextView)findViewById(R.id.nameVal4Txt);
		countVal4 = (TextView)findViewById(R.id.countVal4Txt);
		totalChipsVal4 = (TextView)findViewById(R.id.totalChipsVal4Txt);
		resultVal4 = (TextView)findViewById(R.id.resultVal4Txt);
		
		nameVal5 = (TextView)findViewById(R.id.nameVal5Txt);
		countVal5 = (TextView)findViewById(R.id.countVal5Txt);
		totalChipsVal5 = (TextView)findViewById(R.id.totalChipsVal5Txt);
		resultVal5 = (TextView)findViewById(R.id.resultVal5Txt);
		
		nameVal6 = (TextView)findViewById(R.id.nameVal6Txt);
		countVal6 = (TextView)findViewById(R.id.countVal6Txt);
		totalChipsVal6 = (TextView)findViewById(R.id.totalChipsVal6Txt);
		resultVal6 = (TextView)findViewById(R.id.resultVal6Txt);

		//scroll view component
		sview = (ScrollView)findViewById(R.id.scrollId);

		// The seven group layouts per player are filled by handleAllCardsInG and emptied by
		// cleatAllArrayListsIfNotNull before each parse.
		g1 = (LinearLayout)findViewById(R.id.g1);
		g2 = (LinearLayout)findViewById(R.id.g2);
		g3 = (LinearLayout)findViewById(R.id.g3);
		g4 = (LinearLayout)findViewById(R.id.g4);
		g5 = (LinearLayout)findViewById(R.id.g5);
		g6 = (LinearLayout)findViewById(R.id.g6);
		g7 = (LinearLayout)findViewById(R.id.g7);
		
		g12 = (LinearLayout)findViewById(R.id.g12);
		g22 = (LinearLayout)findViewById(R.id.g22);
		g32 = (LinearLayout)findViewById(R.id.g32);
		g42 = (LinearLayout)findViewById(R.id.g42);
		g52 = (LinearLayout)findViewById(R.id.g52);
		g62 = (LinearLayout)findViewById(R.id.g62);
		g72 = (LinearLayout)findViewById(R.id.g72);
		
		g13 = (LinearLayout)findViewById(R.id.g13);
		g23 = (LinearLayout)findViewById(R.id.g23);
		g33 = (LinearLayout)findViewById(R.id.g33);
		g43 = (LinearLayout)findViewById(R.id.g43);
		g53 = (LinearLayout)findViewById(R.id.g53);
		g63 = (LinearLayout)findViewById(R.id.g63);
		g73 = (LinearLayout)findViewById(R.id.g73);
		
		g14 = (LinearLayout)findViewById(R.id.g14);
		g24 = (LinearLayout)findViewById(R.id.g24);
		g34 = (LinearLayout)findViewById(R.id.g34);
		g44 = (LinearLayout)findViewById(R.id.g44);
		g54 = (LinearLayout)findViewById(R.id.g54);
		g64 = (LinearLayout)findViewById(R.id.g64);
		g74 = (LinearLayout)findViewById(R.id.g74);
		
		g15 = (LinearLayout)findViewById(R.id.g15);
		g25 = (LinearLayout)findViewById(R.id.g25);
		g35 = (LinearLayout)findViewById(R.id.g35);
		g45 = (LinearLayout)findViewById(R.id.g45);
		g55 = (LinearLayout)findViewById(R.id.g55);
		g65 = (LinearLayout)findViewById(R.id.g65);
		g75 = (LinearLayout)findViewById(R.id.g75);
		
		g16 = (LinearLayout)findViewById(R.id.g16);
		g26 = (LinearLayout)findViewById(R.id.g26);
		g36 = (LinearLayout)findViewById(R.id.g36);
		g46 = (LinearLayout)findViewById(R.id.g46);
		g56 = (LinearLayout)findViewById(R.id.g56);
		g66 = (LinearLayout)findViewById(R.id.g66);
		g76 = (LinearLayout)findViewById(R.id.g76);

		headerTitleTxt = (TextView)findViewById(R.id.headerTitleTxt);

		//RelativeLayout components
		cardsLayout = (RelativeLayout)findViewById(R.id.cardsLayout);
		cards2Layout = (RelativeLayout)findViewById(R.id.cards2Layout);
		cards3Layout = (RelativeLayout)findViewById(R.id.cards3Layout);
		cards4Layout = (RelativeLayout)findViewById(R.id.cards4Layout);
		cards5Layout = (RelativeLayout)findViewById(R.id.cards5Layout);
		cards6Layout = (RelativeLayout)findViewById(R.id.cards6Layout);

		//LinearLayout components
		player1Layout = (LinearLayout)findViewById(R.id.playersDetailsLayout);
		player2Layout = (LinearLayout)findViewById(R.id.playersDetails2Layout);
		player3Layout = (LinearLayout)findViewById(R.id.playersDetails3Layout);
		player4Layout = (LinearLayout)findViewById(R.id.playersDetails4Layout);
		player5Layout = (LinearLayout)findViewById(R.id.playersDetails5Layout);
		player6Layout = (LinearLayout)findViewById(R.id.playersDetails6Layout);

		//button component
		closeBtn = (Button)findViewById(R.id.closeBtn);
		// Close returns result code 2 to the starting activity, cancels both timers and finishes.
		closeBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				Intent intent = new Intent();
				// setResult is called before finish() so the caller receives code 2 in its result
				// callback.
				setResult(2,intent);
				if(nextGameTimer!= null){
					nextGameTimer.cancel();
				}
				if(Counter1!=null)Counter1.cancel();
				finish();
				
				
			}
		});
		
		pool_splitsBtn = (Button)findViewById(R.id.pool_splitsBtn);
		// Pool split returns result code 3; the button is hidden first so it cannot be pressed a
		// second time while the window closes.
		pool_splitsBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pool_splitsBtn.setVisibility(View.GONE);
				Intent intent = new Intent();
				setResult(3,intent);
				
				if(nextGameTimer!= null){
					nextGameTimer.cancel();
				}
				if(Counter1!=null)Counter1.cancel();
				finish();
			}
		});
	}
	
	
	/**
	 * It receives the playerDetails string (players separated by "&",
	 * fields separated by "|") and is called in oncreate.
	 * Basically this method splits all data in that
	 * string and sets it to all textviews and imageviews 
	 * (cards)
	 * @param playerDetails
	 */
	private void splitPlayersDetails(String playerDetails) {
		// Clearing first removes card images from any earlier parse, so calling this again
		// replaces the cards instead of appending to them.
		cleatAllArrayListsIfNotNull();
      String[] playerDetailsSplit;
      // Players are separated by "&"; a string with no "&" is handled as a single player, and
      // either way there is one array entry per player.
      if(playerDetails.contains("&")){
    	  playerDetailsSplit = playerDetails.split("&");
      }else{
    	  playerDetailsSplit = new String[]{playerDetails};
      }
    	
    	  // Only the first six entries are shown; any entry at index 6 or above only logs "NO
    	  // PLAYER".
    	  for (int i = 0; i < playerDetailsSplit.length; i++) {
    		
			if(i == 0){
				Log.d(TAG,"FIRST PLAYER");
				// Fields are split on a literal pipe, which must be escaped because split takes a
				// regex. Field 0 is the name, 2 the result, 3 the score, 4 the total and 5 the
				// cards; field 1 is not read. Each entry needs at least six fields, for example
				// "p1|x|Winner|0|40|3H,4H'NA'NA'NA'NA'NA'NA".
				String[]firstPlayerDetails = playerDetailsSplit[0].split("\\|");
				
				String loginname = firstPlayerDetails[0];
				String result = firstPlayerDetails[2];
				String score = firstPlayerDetails[3];
				String totalScore = firstPlayerDetails[4];
				
				player1Layout.setVisibility(View.VISIBLE);
				nameVal1.setText(loginname);
				countVal1.setText(score);
				totalChipsVal1.setText(totalScore);
				
				 // A result that is empty or a single character shows the localized lost text; a
				 // longer result is shown as given.
				 if(result != null && result.length()>1){
					 resultVal1.setText(result);
					 // "Winner" matches in any case and turns that row's result yellow.
					 if(result.equalsIgnoreCase("Winner")){
						 resultVal1.setTextColor(Color.YELLOW);
					 }
				 }else{
					 resultVal1.setText(getResources().getString(R.string.lost_result_window));
				 }
				 
				 handleAllCardsInGroup(firstPlayerDetails[5],1);
			}else if(i == 1){
				Log.d(TAG,"SECOND PLAYER");
				String[]firstPlayerDetails = playerDetailsSplit[1].split("\\|");
			
				String loginname = firstPlayerDetails[0];
				String result = firstPlayerDetails[2];
				String score = firstPlayerDetails[3];
				String totalScore = firstPlayerDetails[4];
				
				player2Layout.setVisibility(View.VISIBLE);
				nameVal2.setText(loginname);
				countVal2.setText(score);
				totalChipsVal2.setText(totalScore);
				
				 if(result != null && result.length()>1){
					 resultVal2.setText(result);
					 if(result.equalsIgnoreCase("Winner")){
						 resultVal2.setTextColor(Color.YELLOW);
					 }
				 }else{
					 resultVal2.setText(getResources().getString(R.string.lost_result_window));
				 }
				 
				 handleAllCardsInGroup(firstPlayerDetails[5],2);
			}else if(i == 2){
				Log.d(TAG,"THIRD PLAYER");
				String[]firstPlayerDetails = playerDetailsSplit[2].split("\\|");
				
				String loginname = firstPlayerDetails[0];
				String result = firstPlayerDetails[2];
				String score = firstPlayerDetails[3];
				String totalScore = firstPlayerDetails[4];
				
				player3Layout.setVisibility(View.VISIBLE);
				nameVal3.setText(loginname);
				countVal3.setText(score);
				totalChipsVal3.setText(totalScore);
				
				 if(result != null && result.length()>1){
					 resultVal3.setText(result);
					 if(result.equalsIgnoreCase("Winner")){
						 resultVal3.setTextColor(Color.YELLOW);
					 }
				 }else{
					 resultVal3.setText(getResources().getString(R.string.lost_result_window));
				 }
				 
				 handleAllCardsInGroup(firstPlayerDetails[5],3);
			}else if(i == 3){
				Log.d(TAG,"FOURTH PLAYER");
				String[]firstPlayerDetails = playerDetailsSplit[3].split("\\|");
			
				String loginname = firstPlayerDetails[0];
				String result = firstPlayerDetails[2];
				String score = firstPlayerDetails[3];
				String totalScore = firstPlayerDetails[4];
				
				player4Layout.setVisibility(View.VISIBLE);
				nameVal4.setText(loginname);
				countVal4.setText(score);
				totalChipsVal4.setText(totalScore);
				
				 if(result != null && result.length()>1){
					 resultVal4.setText(result);
					 if(result.equalsIgnoreCase("Winner")){
						 resultVal4.setTextColor(Color.YELLOW);
					 }
				 }else{
					 resultVal4.setText(getResources().getString(R.string.lost_result_window));
				 }
				 
				 handleAllCardsInGroup(firstPlayerDetails[5],4);
			
			}else if(i == 4){
				Log.d(TAG,"FIFTH PLAYER");
				String[]firstPlayerDetails = playerDetailsSplit[4].split("\\|");
				
				String loginname = firstPlayerDetails[0];
				String result = firstPlayerDetails[2];
				String score = firstPlayerDetails[3];
				String totalScore = firstPlayerDetails[4];
				
				player5Layout.setVisibility(View.VISIBLE);
				nameVal5.setText(loginname);
				countVal5.setText(score);
				totalChipsVal5.setText(totalScore);
				
				 if(result != null && result.length()>1){
					 resultVal5.setText(result);
					 if(result.equalsIgnoreCase("Winner")){
						 resultVal5.setTextColor(Color.YELLOW);
					 }
				 }else{
					 resultVal5.setText(getResources().getString(R.string.lost_result_window));
				 }
				 
				 handleAllCardsInGroup(firstPlayerDetails[5],5);
			}else if(i == 5){
				Log.d(TAG,"SIXTH PLAYER");
				String[]firstPlayerDetails = playerDetailsSplit[5].split("\\|");
				
				String loginname = firstPlayerDetails[0];
				String result = firstPlayerDetails[2];
				String score = firstPlayerDetails[3];
				String totalScore = firstPlayerDetails[4];
				
				player6Layout.setVisibility(View.VISIBLE);
				nameVal6.setText(loginname);
				countVal6.setText(score);
				totalChipsVal6.setText(totalScore);
				
				 if(result != null && result.length()>1){
					 resultVal6.setText(result);
					 if(result.equalsIgnoreCase("Winner")){
						 resultVal6.setTextColor(Color.YELLOW);
					 }
				 }else{
					 resultVal6.setText(getResources().getString(R.string.lost_result_window));
				 }
				 
				 handleAllCardsInGroup(firstPlayerDetails[5],6);
			}else{
				Log.d(TAG,"NO PLAYER");
			}
			
		}
	}
	/**
	 * here clear of all array list previously created 
	 * regarding cards and all views of the groups
	 */
	private void cleatAllArrayListsIfNotNull() {

		// These per-player card lists are only cleared here; a null list is skipped.
		if(player1G1!=null) player1G1.clear();
		if(player1G2!=null) player1G2.clear();
		if(player1G3!=null) player1G3.clear();
		if(player1G4!=null) player1G4.clear();
		if(player1G5!=null) player1G5.clear();
		if(player1G6!=null) player1G6.clear();
		if(player1G7!=null) player1G7.clear();
		if(player2G1!=null) player2G1.clear();
		if(player2G2!=null) player2G2.clear();
		if(player2G3!=null) player2G3.clear();
		if(player2G4!=null) player2G4.clear();
		if(player2G5!=null) player2G5.clear();
		if(player2G6!=null) player2G6.clear();
		if(player2G7!=null) player2G7.clear();
		if(player3G1!=null) player3G1.clear();
		if(player3G2!=null) player3G2.clear();
		if(player3G3!=null) player3G3.clear();
		if(player3G4!=null) player3G4.clear();
		if(player3G5!=null) player3G5.clear();
		if(player3G6!=null) player3G6.clear();
		if(player3G7!=null) player3G7.clear();
		if(player4G1!=null) player4G1.clear();
		if(player4G2!=null) player4G2.clear();
		if(player4G3!=null) player4G3.clear();
		if(player4G4!=null) player4G4.clear();
		if(player4G5!=null) player4G5.clear();
		if(player4G6!=null) player4G6.clear();
		if(player4G7!=null) player4G7.clear();
		if(player5G1!=null) player5G1.clear();
		if(player5G2!=null) player5G2.clear();
		if(player5G3!=null) player5G3.clear();
		if(player5G4!=null) player5G4.clear();
		if(player5G5!=null) player5G5.clear();
		if(player5G6!=null) player5G6.clear();
		if(player5G7!=null) player5G7.clear();
		if(player6G1!=null) player6G1.clear();
		if(player6G2!=null) player6G2.clear();
		if(player6G3!=null) player6G3.clear();
		if(player6G4!=null) player6G4.clear();
		if(player6G5!=null) player6G5.clear();
		if(player6G6!=null) player6G6.clear();
		if(player6G7!=null) player6G7.clear();

		// removeAllViews drops both the placeholder and the card images that handleAllCardsInG
		// added to each group layout.
		if(g1!=null)  g1.removeAllViews();
		if(g2!=null)  g2.removeAllViews();
		if(g3!=null)  g3.removeAllViews();
		if(g4!=null)  g4.removeAllViews();
		if(g5!=null)  g5.removeAllViews();
		if(g6!=null)  g6.removeAllViews();
		if(g7!=null)  g7.removeAllViews();

		if(g12!=null)	g12.removeAllViews();
		if(g22!=null)	g22.removeAllViews();
		if(g32!=null)	g32.removeAllViews();
		if(g42!=null)	g42.removeAllViews();
		if(g52!=null)	g52.removeAllViews();
		if(g62!=null)	g62.removeAllViews();
		if(g72!=null)	g72.removeAllViews();
		
		if(g13!=null)	g13.removeAllViews();
		if(g23!=null)	g23.removeAllViews();
		if(g33!=null)	g33.removeAllViews();
		if(g43!=null)	g43.removeAllViews();
		if(g53!=null)	g53.removeAllViews();
		if(g63!=null)	g63.removeAllViews();
		if(g73!=null)	g73.removeAllViews();
		
		if(g14!=null)	g14.removeAllViews();
		if(g24!=null)	g24.removeAllViews();
		if(g34!=null)	g34.removeAllViews();
		if(g44!=null)	g44.removeAllViews();
		if(g54!=null)	g54.removeAllViews();
		if(g64!=null)	g64.removeAllViews();
		if(g74!=null)	g74.removeAllViews();
		
		if(g15!=null)	g15.removeAllViews();
		if(g25!=null)	g25.removeAllViews();
		if(g35!=null)	g35.removeAllViews();
		if(g45!=null)	g45.removeAllViews();
		if(g55!=null)	g55.removeAllViews();
		if(g65!=null)	g65.removeAllViews();
		if(g75!=null)	g75.removeAllViews();
		
		if(g16!=null)	g16.removeAllViews();
		if(g26!=null)	g26.removeAllViews();
		if(g36!=null)	g36.removeAllViews();
		if(g46!=null)	g46.removeAllViews();
		if(g56!=null)	g56.removeAllViews();
		if(g66!=null)	g66.removeAllViews();
		if(g76!=null)	g76.removeAllViews();
		
		
	}
	/**
	 * after that send cards to handle all groups according to player number
	 * @param allCardDetails
	 * @param playerNum
	 */
	private void handleAllCardsInGroup(String allCardDetails,int playerNum){
		// Player numbers 1 to 6 select that player's seven group layouts; any other number draws
		// nothing.
		if(playerNum==1){
			handleAllGroupsAccordingToPlayerNumber
			(1,allCardDetails, player1G1, player1G2, player1G3, 
					player1G4, player1G5, player1G6, player1G7, 
					g1, g2, g3, g4, g5, g6, g7);
		}else if(playerNum==2){
			handleAllGroupsAccordingToPlayerNumber(2,allCardDetails, player2G1, player2G2, player2G3, 
					player2G4, player2G5, player2G6, player2G7, 
					g12, g22, g32, g42, g52, g62, g72);
		}else if(playerNum==3){
			handleAllGroupsAccordingToPlayerNumber(3,allCardDetails, player3G1, player3G2, player3G3, 
					player3G4, player3G5, player3G6, player3G7, 
					g13, g23, g33, g43, g53, g63, g73);
		}else if(playerNum==4){
			handleAllGroupsAccordingToPlayerNumber(4,allCardDetails, player4G1, player4G2, player4G3, 
					player4G4, player4G5, player4G6, player4G7, 
					g14, g24, g34, g44, g54, g64, g74);
		}else if(playerNum==5){
			handleAllGroupsAccordingToPlayerNumber(5,allCardDetails, player5G1, player5G2, player5G3, 
					player5G4, player5G5, player5G6, player5G7, 
					g15, g25, g35, g45, g55, g65, g75);
		}else if(playerNum==6){
			handleAllGroupsAccordingToPlayerNumber(6,allCardDetails, player6G1, player6G2, player6G3, 
					player6G4, player6G5, player6G6, player6G7, 
					g16, g26, g36, g46, g56, g66, g76);
		}
	}
/**
 * here the card details of one player are split into up to seven
 * groups (separated by "'", cards inside a group by ","), "NA" meaning
 * an empty group. If all seven groups are "NA" the player is marked
 * as having no cards. Each group is then shown in its layout.
 * @param allCardDetails
 * @param playerNum
 * @param playerG1
 * @param playerG2
 * @param playerG3
 * @param playerG4
 * @param playerG5
 * @param playerG6
 * @param playerG7
 * @param groupNo1
 * @param groupNo2
 * @param groupNo3
 * @param groupNo4
 * @param groupNo5
 * @param groupNo6
 * @param groupNo7
 */
	private void handleAllGroupsAccordingToPlayerNumber(int playerNum,
			String allCardDetails,
			
			ArrayList<String> playerG1,
			ArrayList<String> playerG2,
			ArrayList<String> playerG3,
			ArrayList<String> playerG4,
			ArrayList<String> playerG5,
			ArrayList<String> playerG6,
			ArrayList<String> playerG7,
			LinearLayout groupNo1,
			LinearLayout groupNo2,
			LinearLayout groupNo3,
			LinearLayout groupNo4,
			LinearLayout groupNo5,
			LinearLayout groupNo6,
			LinearLayout groupNo7){
		
		
		// Fresh local lists hold the card names for this call only, one list per group in order.
		ArrayList<String> group1 = new ArrayList<String>();
		ArrayList<String> group2 = new ArrayList<String>();
		ArrayList<String> group3 = new ArrayList<String>();
		ArrayList<String> group4 = new ArrayList<String>();
		ArrayList<String> group5= new ArrayList<String>();
		ArrayList<String> group6= new ArrayList<String>();
		ArrayList<String> group7= new ArrayList<String>();

		// Groups are separated by a single quote. The all-"NA" check below reads indexes 0 to 6,
		// so it only runs when there are at least seven groups.
		String[]cardCheck = allCardDetails.split("'");
		
		// Each quote-separated part is one group. Parts at index 7 or above are not stored in any
		// list.
		for (int i = 0; i < cardCheck.length; i++) {
			    String cards = cardCheck[i];
			    // Worked case: "NA'NA'NA'NA'NA'NA'NA" makes all seven parts "NA", so the player's
			    // flag is set and onCreate hides that player's card area. The check gives the same
			    // answer on every pass of the loop.
			    if(cardCheck.length >= 7 && cardCheck[0].trim().equals("NA") && cardCheck[1].trim().equals("NA") && cardCheck[2].trim().equals("NA") && cardCheck[3].trim().equals("NA")
			    		&& cardCheck[4].trim().equals("NA") && cardCheck[5].trim().equals("NA") && cardCheck[6].trim().equals("NA")){
			    	if(playerNum==1){
			    		isNoCardsPresentIn1 = true;
			    	}else if(playerNum==2){
			    		isNoCardsPresentIn2 = true;
			    	}else if(playerNum==3){
			    		isNoCardsPresentIn3 = true;
			    	}else if(playerNum==4){
			    		isNoCardsPresentIn4 = true;
			    	}else if(playerNum==5){
			    		isNoCardsPresentIn5 = true;
			    	}else if(playerNum==6){
			    		isNoCardsPresentIn6 = true;
			    	}
			    }
			    // A group that is exactly "NA" adds nothing to its list, so that group layout gets
			    // only the placeholder.
			    if(cards.equals("NA")){
			    		Log.d(TAG, "NO CARDS ARE AVAILABLE");
			    	
			    }else if(cards.contains(",")){
			    	String temp[] = cards.split(",");
			    	
			    	if(i==0){
			    		
			    		for (int temp1 = 0; temp1 < temp.length; temp1++) {
							String card = temp[temp1].trim();
							group1.add(card);
						}	
			    	}else if(i==1){
			    		for (int temp1 = 0; temp1 < temp.length; temp1++) {
							String card = temp[temp1].trim();
							group2.add(card);
						}
			    	}else if(i==2){
			    		for (int temp1 = 0; temp1 < temp.length; temp1++) {
							String card = temp[temp1].trim();
							group3.add(card);
						}
			    	}else if(i==3){
			    		for (int temp1 = 0; temp1 < temp.length; temp1++) {
							String card = temp[temp1].trim();
							group4.add(card);
						}
			    	}else if(i==4){
			    		for (int temp1 = 0; temp1 < temp.length; temp1++) {
							String card = temp[temp1].trim();
							group5.add(card);
						}
			    	}else if(i==5){
			    		for (int temp1 = 0; temp1 < temp.length; temp1++) {
							String card = temp[temp1].trim();
							group6.add(card);
						}
			    	}
			    	else if(i==6){
			    		for (int temp1 = 0; temp1 < temp.length; temp1++) {
							String card = temp[temp1].trim();
							group7.add(card);
						}
			    	}
			    	
			    }else{
			    	
			    		// A group with no comma is a single card and is stored as it stands,
			    		// without trimming.
			    		try {
			    			String temp[] = new String[1];
			    			temp[0] = cards;
			    			
			    			if(i==0){
			    				group1.add(temp[0]);
			    			}else if(i==1){
			    				group2.add(temp[0]);
			    			}else if(i==2){
			    				group3.add(temp[0]);
			    			}else if(i==3){
			    				group4.add(temp[0]);
			    			}else if(i==4){
			    				group5.add(temp[0]);
			    			}else if(i==5){
			    				group6.add(temp[0]);
			    			}else if(i==6){
			    				group7.add(temp[0]);
			    			}
			    			
							
						} catch (NullPointerException npe) {
							npe.printStackTrace();
						}
			    	
			    }
		
		}
		
		//for group 1
		handleAllCardsInG(group1,groupNo1);
		
		// for group 2
		handleAllCardsInG(group2,groupNo2);
		
		// for group 3
		handleAllCardsInG(group3,groupNo3);
		
		// for group 4
		handleAllCardsInG(group4,groupNo4);
		
		// for group 5
		handleAllCardsInG(group5,groupNo5);
		
		// for group 6
		handleAllCardsInG(group6,groupNo6);
		
		// for group 7
		handleAllCardsInG(group7,groupNo7);
		}

	/**
	 * Draws one group: adds an invisible 1 x 100 px placeholder, then one ImageView per card name
	 * in list order. runOnUiThread runs the work at once when called on the main thread, as it is
	 * from onCreate, so the views exist before onCreate returns.
	 */
	public void handleAllCardsInG(final List<String> cards,final LinearLayout groupLayout){
		
		runOnUiThread(new Runnable() {
		
		public void run() {
			
				final LinearLayout ll = groupLayout;
				// The array keeps earlier cards so each card after the first can read its
				// predecessor's padding when setting its margin.
				final ImageView img[] = new ImageView[cards.size()];
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
						                               LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				
				// invisible placeholder keeping the group's height
				ImageView display_img = new ImageView(getApplicationContext());
				display_img.setImageResource(R.drawable.card_back);
				display_img.setVisibility(View.INVISIBLE);
				params.width = 1;
				params.height = 100;
				params.setMargins(0, 5, 0,5);
				display_img.setLayoutParams(params);
				ll.addView(display_img);
				
				
				for (int i = 0; i < cards.size(); i++) {
					
					String cardDetails = cards.get(i);
					Log.e("GROUPED CARD IN GROUP2 ::::::::::::::::::::",cardDetails);
					img[i] = new ImageView(getApplicationContext());
					// getCardByName turns the card name into the drawable id that is shown.
					img[i].setImageResource(tableActivity.getCardByName(cardDetails));
					// Ids and tags restart at 0 in every group, so the same id appears in several
					// groups of the window.
					img[i].setId(i);
					img[i].setTag(""+i);
					img[i].setBackgroundColor(Color.TRANSPARENT);
					// Both density branches use the same margins and differ only in card width (55
					// or 60 px); the height is 90 px in both.
					if(isItHighDensity){
						params.width = 55;
						params.height = 90;
						if(i == 0){
							// With no padding set on these views, the first card gets a -15 px
							// left margin and each later card -30 px, so the cards overlap like a
							// fanned hand.
							params.setMargins(display_img.getPaddingRight()-15,5,0, 5);
						}else{
							params.setMargins(img[i-1].getPaddingRight()-30,5, 0, 5);
						}
					}else{
						params.width = 60;
						params.height = 90;
						if(i == 0){
							params.setMargins(display_img.getPaddingRight()-15,5,0, 5);
						}else{
							params.setMargins(img[i-1].getPaddingRight()-30,5, 0, 5);
						}
					}
					img[i].setLayoutParams(params);
					ll.addView(img[i]);
					Log.d("REMAINING " + " IMAGES :::::::::::::::::::::", ""+i);
					// The group layout is made visible only when it holds at least one card.
					ll.setVisibility(View.VISIBLE);
					img[i].setVisibility(View.VISIBLE);
		      }
			
		}
		
	});
		
}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reports to MyApplication that this screen is in front; onPause makes the matching
		// activityPaused call.
		MyApplication.activityResumed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MyApplication.activityPaused();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both timers are cancelled on destroy so that no tick or onFinish runs against a
		// destroyed window.
		if(nextGameTimer!= null){
			nextGameTimer.cancel();
		}
		if(Counter1!=null)Counter1.cancel();
		finish();
	}
	
	/**
	 * Lets code that holds this activity close it; it closes the window only when nextGameTimer
	 * exists, which is only the case for a score window.
	 */
	public void finishResultDialog() {
		if(nextGameTimer!= null){
			nextGameTimer.cancel();
			this.finish();
		}
	}

}
