/*
 * Shows an end-of-deal result window for up to six players, built entirely from intent extras.
 * onCreate sizes the window to 95% by 88% of the screen, binds views and reads the extras.
 * splitPlayersDetails then splits the player string on "&" and "|", fills each player's text row,
 * and passes the card field through handleAllCardsInGroup to
 * handleAllGroupsAccordingToPlayerNumber. That method splits the field into up to seven groups,
 * and handleAllCardsInG adds one image per card. Parsing sets the isNoCardsPresentIn flags that
 * onCreate reads afterwards to hide card areas, so that order must hold. When "type" is "1", a
 * countdown closes the window when it ends.
 */
package evbelio.rummygametable;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import evbelio.rummygametable.tablecode.CapsuleRummyTableActivity;

import java.util.ArrayList;
import java.util.List;

import valrorio.wyz.fun.R;

/**
 * Activity shown as a sized window with a transparent background; its view fields are bound once
 * in initializeAllViewComponents and then read by the parsing and drawing methods.
 */
public class CapsuleRummyResultWindowActivity extends Activity {
	
	/**
	 * Log tag from the simple class name, used by the per-player parsing log lines.
	 */
	private static final String TAG = CapsuleRummyResultWindowActivity.class.getSimpleName();
	
	/**
	 * headerTitleTxt is set from the "type" extra and headerGameNameAndDealIdTxt from the "dealId"
	 * extra in onCreate.
	 */
	TextView totalChipsTxt,headerTitleTxt,headerGameNameAndDealIdTxt;
	
	/**
	 * Shows the remaining whole seconds of the countdown, rewritten on every tick.
	 */
	TextView timerInResultWindow;
	
	/**
	 * Shows the joker card; its image id comes from the table activity's getCardByName lookup.
	 */
	ImageView jokerAtResultWindow;
	
	/**
	 * Player 1's card area; onCreate sets it INVISIBLE, which keeps its space in the layout, when
	 * all seven of that player's groups were "NA".
	 */
	RelativeLayout cardsLayout;
	
	/**
	 * Card areas for players 2 to 6, hidden in the same way from the matching isNoCardsPresentIn
	 * flag.
	 */
	RelativeLayout cards2Layout;
	
	RelativeLayout cards3Layout;
	
	RelativeLayout cards4Layout;
	
	RelativeLayout cards5Layout;
	
	RelativeLayout cards6Layout;
	
	/**
	 * Per-player detail rows; splitPlayersDetails makes a row VISIBLE only when the player string
	 * holds an entry for that position.
	 */
	LinearLayout player1Layout;
	
	LinearLayout player2Layout;
	
	LinearLayout player3Layout;
	
	LinearLayout player4Layout;
	
	LinearLayout player5Layout;
	
	LinearLayout player6Layout;
	
	/**
	 * Name, count, chips and result cells, with the trailing digit giving the player from 1 to 6.
	 */
	TextView nameVal1,countVal1,totalChipsVal1,resultVal1,nameVal2,countVal2,totalChipsVal2,resultVal2,nameVal3,countVal3,totalChipsVal3,resultVal3,
	nameVal4,countVal4,totalChipsVal4,resultVal4,nameVal5,countVal5,totalChipsVal5,resultVal5,nameVal6,countVal6,totalChipsVal6,resultVal6;
		
	ScrollView sview;
	
	/**
	 * Seven card-group containers for player 1; for the other players the digit after the group
	 * number gives the player, so g12 to g72 belong to player 2 and g16 to g76 to player 6.
	 */
	LinearLayout g1,g2,g3,g4,g5,g6,g7;
	
	LinearLayout g12,g22,g32,g42,g52,g62,g72;
	
	LinearLayout g13,g23,g33,g43,g53,g63,g73;
	
	LinearLayout g14,g24,g34,g44,g54,g64,g74;
	
	LinearLayout g15,g25,g35,g45,g55,g65,g75;
	
	LinearLayout g16,g26,g36,g46,g56,g66,g76;
	
	/**
	 * Label beside the countdown, made visible only for score-window requests.
	 */
	TextView timerInResultWindowText;
	
	/**
	 * Seven group lists for each of six players; they are cleared before parsing and passed to
	 * handleAllGroupsAccordingToPlayerNumber, which builds its own local lists for drawing.
	 */
	ArrayList<String> player1G1;
	
	ArrayList<String> player1G2;
	
	ArrayList<String> player1G3;
	
	ArrayList<String> player1G4;
	
	ArrayList<String> player1G5;
	
	ArrayList<String> player1G6;
	
	ArrayList<String> player1G7;
	
	ArrayList<String> player2G1;
	
	ArrayList<String> player2G2;
	
	ArrayList<String> player2G3;
	
	ArrayList<String> player2G4;
	
	ArrayList<String> player2G5;
	
	ArrayList<String> player2G6;
	
	ArrayList<String> player2G7;
	
	ArrayList<String> player3G1;
	
	ArrayList<String> player3G2;
	
	ArrayList<String> player3G3;
	
	ArrayList<String> player3G4;
	
	ArrayList<String> player3G5;
	
	ArrayList<String> player3G6;
	
	ArrayList<String> player3G7;
	
	ArrayList<String> player4G1;
	
	ArrayList<String> player4G2;
	
	ArrayList<String> player4G3;
	
	ArrayList<String> player4G4;
	
	ArrayList<String> player4G5;
	
	ArrayList<String> player4G6;
	
	ArrayList<String> player4G7;
	
	ArrayList<String> player5G1;
	
	ArrayList<String> player5G2;
	
	ArrayList<String> player5G3;
	
	ArrayList<String> player5G4;
	
	ArrayList<String> player5G5;
	
	ArrayList<String> player5G6;
	
	ArrayList<String> player5G7;
	
	ArrayList<String> player6G1;
	
	ArrayList<String> player6G2;
	
	ArrayList<String> player6G3;
	
	ArrayList<String> player6G4;
	
	ArrayList<String> player6G5;
	
	ArrayList<String> player6G6;
	
	ArrayList<String> player6G7;
	
	/**
	 * Created with new in onCreate before any card is drawn; showJokerAndTimer and
	 * handleAllCardsInG both map card names to image resource ids through it, so it must be set
	 * first.
	 */
	CapsuleRummyTableActivity tableActivity;
	
	/**
	 * Stays null unless the request type was "1"; onDestroy checks for null before cancelling it.
	 */
	CountDownTimer  nextGameTimer;	
	
	/**
	 * Set to true by handleAllGroupsAccordingToPlayerNumber when a player's first seven groups are
	 * all "NA"; never set back to false, and read once in onCreate after parsing.
	 */
	boolean isNoCardsPresentIn1 = false;
	boolean isNoCardsPresentIn2 = false;
	boolean isNoCardsPresentIn3 = false;
	boolean isNoCardsPresentIn4 = false;
	boolean isNoCardsPresentIn5 = false;
	boolean isNoCardsPresentIn6 = false;
	
	/**
	 * Exactly 240 dpi sets the high flag; any density other than 120, 160 or 240 sets the neither
	 * flag; 120 and 160 leave both false.
	 */
	boolean isItHighDensity = false;
	boolean isItNeitherDensity = false;
	
	/**
	 * True only when the "type" extra is exactly "1"; it gates the countdown and its label.
	 */
	boolean isItFromResultWindowRequest = false;
	
	Button closeBtn;
	
	/**
	 * Builds the window in a fixed order: layout and density, view binding, extras, window size,
	 * table helper, parsing, joker and timer, then hiding of empty card areas. A resource or null
	 * failure at any step skips all later steps and is only printed, leaving a partly filled
	 * window.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Clears the window background so only what the layout draws covers the screen behind
			// it.
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			setContentView(R.layout.capsule_rummy_result_window_layout);

			//below code is used to get density of the device
			DisplayMetrics metrics = new DisplayMetrics();
			// The raw densityDpi is compared to exact values, so a device reporting 280 dpi lands
			// in the neither case rather than the high one.
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int density = metrics.densityDpi;
			if (density == 240) {
				isItHighDensity = true;
			} else if (density != 160 && density != 120) {
				isItNeitherDensity = true;
			}

			// Views must be bound before any setText below; otherwise the fields are null and the
			// NullPointerException catch ends onCreate early.
			initializeAllViewComponents();
				
			// getExtras returns null when the intent carries no extras, and toString on the next
			// line then throws, ending onCreate through the catch.
			Bundle savedInstanceState2 = getIntent().getExtras();
			Log.d("savedInstanceState",savedInstanceState2.toString());
			String playerDetails = savedInstanceState2.getString("sp");
			String jokerAsString = savedInstanceState2.getString("joker");
			// getInt gives 0 when "time" is absent, which makes the countdown finish straight away
			// for a score-window request.
			int timerMinutes = savedInstanceState2.getInt("time");
			savedInstanceState2.getString("tableName");
			String dealId = savedInstanceState2.getString("dealId");
			
			headerGameNameAndDealIdTxt.setText("Deal ID : "+dealId);
			
			try {
				// "type" 1 means the request is for the score window, anything else shows the last hand
				String typeString = savedInstanceState2.getString("type");
				// A missing "type" leaves headerTitleTxt untouched and keeps the countdown off.
				if (typeString != null) {
					if (typeString.equals("1")) {
						headerTitleTxt.setText("Score Window | ");
						isItFromResultWindowRequest = true;
					} else {
						isItFromResultWindowRequest = false;
						headerTitleTxt.setText("Last Hand | ");
					}
				}
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			}
			
			Log.d(TAG, playerDetails);
			
			// below code is used to get screen width and height dynamically
			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

			int width = displayMetrics.widthPixels;
			
			// The window takes 95% of the width and 88% of the height, truncated to whole pixels:
			// a 1080 by 1920 screen gives 1026 by 1689.
			double width2 = width * 0.95;
			
			int width3 = (int) width2;
			
			int height = displayMetrics.heightPixels;
			
			double height2 = height * 0.88;
			
			int height3 = (int) height2;

			getWindow().setLayout(width3, height3);

			// Must exist before splitPlayersDetails and showJokerAndTimer, which both look up card
			// images through it.
			tableActivity = new CapsuleRummyTableActivity();
			
			// Parses and draws every player and sets the isNoCardsPresentIn flags the checks below
			// depend on, so it has to run first. A null "sp" extra fails at its first contains
			// call.
			splitPlayersDetails(playerDetails);
			
			// Runs after parsing, so a failure while parsing also skips the joker image and the
			// timer.
			showJokerAndTimer(jokerAsString, timerMinutes);
			
			// INVISIBLE rather than GONE keeps the empty card area's space, so the row keeps its
			// height.
			if (isNoCardsPresentIn1) {
				cardsLayout.setVisibility(View.INVISIBLE);
			} else {
				cardsLayout.setVisibility(View.VISIBLE);
			}
			
			if (isNoCardsPresentIn2) {
				cards2Layout.setVisibility(View.INVISIBLE);
			} else {
				cards2Layout.setVisibility(View.VISIBLE);
			}
			
			if (isNoCardsPresentIn3) {
				cards3Layout.setVisibility(View.INVISIBLE);
			} else {
				cards3Layout.setVisibility(View.VISIBLE);
			}
			
			if (isNoCardsPresentIn4) {
				cards4Layout.setVisibility(View.INVISIBLE);
			} else {
				cards4Layout.setVisibility(View.VISIBLE);
			}
			
			if (isNoCardsPresentIn5) {
				cards5Layout.setVisibility(View.INVISIBLE);
			} else {
				cards5Layout.setVisibility(View.VISIBLE);
			}
			
			if (isNoCardsPresentIn6) {
				cards6Layout.setVisibility(View.INVISIBLE);
			} else {
				cards6Layout.setVisibility(View.VISIBLE);
			}
			
			
			
		} catch (Resources.NotFoundException nfe) {
			nfe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}

	}
	
	/**
	 * Sets the joker image, then, for score-window requests only, shows the timer label in yellow
	 * and starts a countdown that ends the activity.
	 */
	public void showJokerAndTimer(String jokerAsString,int timerMinutes) {
		jokerAtResultWindow.setImageResource(tableActivity
				.getCardByName(jokerAsString));
		if (isItFromResultWindowRequest) {
			timerInResultWindowText.setVisibility(View.VISIBLE);
			timerInResultWindow.setTextColor(Color.YELLOW);
			// timerMinutes is multiplied by 1000 ms, so the value is taken as seconds: 15 gives a
			// 15000 ms countdown ticking once per second.
			nextGameTimer = new CountDownTimer(timerMinutes * 1000,1000) {
			
				@Override
				public void onTick(long millisUntilFinished) {
					// Integer division drops the fraction, so 14999 ms remaining shows as 14.
					timerInResultWindow.setText(String.valueOf(millisUntilFinished / 1000));
				}
				
				@Override
				public void onFinish() {
					// Ends the window without setResult, so the caller gets the default cancelled
					// result, unlike the close button, which sends code 2.
					finish();
				}
			}.start();
		}
	}
	
	/**
	 * Binds every view field by id and attaches the close listener; it must run after
	 * setContentView. findViewById gives null for an id missing from the layout, which fails later
	 * at first use.
	 */
	private void initializeAllViewComponents() {

		totalChipsTxt = (TextView) findViewById(R.id.totalChipsTxt);
		
		headerGameNameAndDealIdTxt = (TextView) findViewById(R.id.headerGameNameAndDealIdTxt);
		
		jokerAtResultWindow = (ImageView) findViewById(R.id.jokerAtResultWindow);
		
		timerInResultWindow = (TextView) findViewById(R.id.timerInResultWindow);
		
		timerInResultWindowText = (TextView) findViewById(R.id.timerInResultWindowText);
		
		nameVal1 = (TextView) findViewById(R.id.nameVal1Txt);
		countVal1 = (TextView) findViewById(R.id.countVal1Txt);
		totalChipsVal1 = (TextView) findViewById(R.id.totalChipsVal1Txt);
		resultVal1 = (TextView) findViewById(R.id.resultVal1Txt);
		
		nameVal2 = (TextView) findViewById(R.id.nameVal2Txt);
		countVal2 = (TextView) findViewById(R.id.countVal2Txt);
		totalChipsVal2 = (TextView) findViewById(R.id.totalChipsVal2Txt);
		resultVal2 = (TextView) findViewById(R.id.resultVal2Txt);
		
		nameVal3 = (TextView) findViewById(R.id.nameVal3Txt);
		countVal3 = (TextView) findViewById(R.id.countVal3Txt);
		totalChipsVal3 = (TextView) findViewById(R.id.totalChipsVal3Txt);
		resultVal3 = (TextView) findViewById(R.id.resultVal3Txt);
		
		nameVal4 = (TextView) findViewById(R.id.nameVal4Txt);
		countVal4 = (TextView) findViewById(R.id.countVal4Txt);
		totalChipsVal4 = (TextView) findViewById(R.id.totalChipsVal4Txt);
		resultVal4 = (TextView) findViewById(R.id.resultVal4Txt);
		
		nameVal5 = (TextView) findViewById(R.id.nameVal5Txt);
		countVal5 = (TextView) findViewById(R.id.countVal5Txt);
		totalChipsVal5 = (TextView) findViewById(R.id.totalChipsVal5Txt);
		resultVal5 = (TextView) findViewById(R.id.resultVal5Txt);
		
		nameVal6 = (TextView) findViewById(R.id.nameVal6Txt);
		countVal6 = (TextView) findViewById(R.id.countVal6Txt);
		totalChipsVal6 = (TextView) findViewById(R.id.totalChipsVal6Txt);
		resultVal6 = (TextView) findViewById(R.id.resultVal6Txt);
		
		sview  = (ScrollView)findViewById(R.id.scrollId);
		
		//GROUP CARDS FOR 1ST PLAYER
		g1 =(LinearLayout)findViewById(R.id.g1); 
		g2 =(LinearLayout)findViewById(R.id.g2);
		g3 =(LinearLayout)findViewById(R.id.g3);
		g4 =(LinearLayout)findViewById(R.id.g4);
		g5 =(LinearLayout)findViewById(R.id.g5);
		g6 =(LinearLayout)findViewById(R.id.g6);
		g7 =(LinearLayout)findViewById(R.id.g7);
	
		//GROUP CARDS FOR 2ND PLAYER
		g12 =(LinearLayout)findViewById(R.id.g12); 
		g22 =(LinearLayout)findViewById(R.id.g22);
		g32 =(LinearLayout)findViewById(R.id.g32);
		g42 =(LinearLayout)findViewById(R.id.g42);
		g52 =(LinearLayout)findViewById(R.id.g52);
		g62 =(LinearLayout)findViewById(R.id.g62);
		g72 =(LinearLayout)findViewById(R.id.g72);
	
		//GROUP CARDS FOR 3RD PLAYER
		g13 =(LinearLayout)findViewById(R.id.g13); 
		g23 =(LinearLayout)findViewById(R.id.g23);
		g33 =(LinearLayout)findViewById(R.id.g33);
		g43 =(LinearLayout)findViewById(R.id.g43);
		g53 =(LinearLayout)findViewById(R.id.g53);
		g63 =(LinearLayout)findViewById(R.id.g63);
		g73 =(LinearLayout)findViewById(R.id.g73);
	
		//GROUP CARDS FOR 4TH PLAYER
		g14 =(LinearLayout)findViewById(R.id.g14); 
		g24 =(LinearLayout)findViewById(R.id.g24);
		g34 =(LinearLayout)findViewById(R.id.g34);
		g44 =(LinearLayout)findViewById(R.id.g44);
		g54 =(LinearLayout)findViewById(R.id.g54);
		g64 =(LinearLayout)findViewById(R.id.g64);
		g74 =(LinearLayout)findViewById(R.id.g74);
	
		//GROUP CARDS FOR 5TH PLAYER
		g15 =(LinearLayout)findViewById(R.id.g15); 
		g25 =(LinearLayout)findViewById(R.id.g25);
		g35 =(LinearLayout)findViewById(R.id.g35);
		g45 =(LinearLayout)findViewById(R.id.g45);
		g55 =(LinearLayout)findViewById(R.id.g55);
		g65 =(LinearLayout)findViewById(R.id.g65);
		g75 =(LinearLayout)findViewById(R.id.g75);
	
		//GROUP CARDS FOR 6TH PLAYER
		g16 =(LinearLayout)findViewById(R.id.g16); 
		g26 =(LinearLayout)findViewById(R.id.g26);
		g36 =(LinearLayout)findViewById(R.id.g36);
		g46 =(LinearLayout)findViewById(R.id.g46);
		g56 =(LinearLayout)findViewById(R.id.g56);
		g66 =(LinearLayout)findViewById(R.id.g66);
		g76 =(LinearLayout)findViewById(R.id.g76);
	
		headerTitleTxt = (TextView)findViewById(R.id.headerTitleTxt);
		
		cardsLayout = (RelativeLayout)findViewById(R.id.cardsLayout);
		
		cards2Layout = (RelativeLayout)findViewById(R.id.cards2Layout);
		
		cards3Layout = (RelativeLayout)findViewById(R.id.cards3Layout);
		
		cards4Layout = (RelativeLayout)findViewById(R.id.cards4Layout);
		
		cards5Layout = (RelativeLayout)findViewById(R.id.cards5Layout);
		
		cards6Layout = (RelativeLayout)findViewById(R.id.cards6Layout);
		
		player1Layout = (LinearLayout)findViewById(R.id.playersDetailsLayout);
		
		player2Layout = (LinearLayout)findViewById(R.id.playersDetails2Layout);
		
		player3Layout = (LinearLayout)findViewById(R.id.playersDetails3Layout);
		
		player4Layout = (LinearLayout)findViewById(R.id.playersDetails4Layout);
		
		player5Layout = (LinearLayout)findViewById(R.id.playersDetails5Layout);
		
		player6Layout = (LinearLayout)findViewById(R.id.playersDetails6Layout);
		
		closeBtn = (Button)findViewById(R.id.closeBtn);
		
		closeBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closing by hand returns result code 2 with MESSAGE set to "false" to the caller,
				// then ends the activity.
				Intent intent = new Intent();
				intent.putExtra("MESSAGE", "false");
				setResult(2, intent);
				finish();
			}
		});
		
	}

	/**
	 * Splits the player string on "&" and fills row i+1 from entry i. Each entry is split on "|"
	 * into name, a second field that is not read, result, count, chips and card groups. An entry
	 * with fewer than six fields throws ArrayIndexOutOfBoundsException, which neither catch in
	 * onCreate covers.
	 */
	private void splitPlayersDetails(String playerDetailsAsStringData) {
		
		// Removes earlier card images first, so drawing again would not stack new cards onto old
		// ones.
		cleatAllArrayListsIfNotNull();
		
		//"name|isPlaying|result|count|totalChips|g1'g2'g3'g4'g5'g6'g7"
		// "pl1&pl2&pl3&pl4&pl5&pl6"
		String [] eachPlayerSplitedData;
		// Without "&" the whole string counts as one player; split would also return that single
		// element.
		if (playerDetailsAsStringData.contains("&")) {
			eachPlayerSplitedData=playerDetailsAsStringData.split("&");
		} else {
			eachPlayerSplitedData = new String [1];
			eachPlayerSplitedData[0] = playerDetailsAsStringData;
		}

		int lengthOfPlayers = eachPlayerSplitedData.length;
		
		// Entries past the sixth reach the final branch and are only logged, since there are six
		// rows.
		for (int i = 0; i < lengthOfPlayers; i++) {
			if (i==0) {
				Log.d(TAG, "FIRST PLAYER");
				String playerDetailsAsStringData2 = eachPlayerSplitedData[0];
				// The pipe is escaped because split takes a regex; trailing empty fields are
				// dropped, so "A|1|Winner|10|500|" yields five parts and index 5 throws.
				String[] splitPlayerDetails = playerDetailsAsStringData2.split("\\|");
				String nameAsStringData=splitPlayerDetails[0];
				String resultAsStringData = splitPlayerDetails[2];
				String countAsStringData = splitPlayerDetails[3];
				String totalChipsAsStringData = splitPlayerDetails[4];
				String combinationsAllSplitPlayerDetails = splitPlayerDetails[5];
				
				player1Layout.setVisibility(View.VISIBLE);
				nameVal1.setText(nameAsStringData);
				countVal1.setText(countAsStringData);
				totalChipsVal1.setText(totalChipsAsStringData);
				// A result of zero or one character, such as "0", shows the lost-result string
				// instead; only "Winner", in any letter case, turns yellow.
				if (resultAsStringData != null
						&& resultAsStringData.length() > 1) {
					resultVal1.setText(resultAsStringData);
					if (resultAsStringData.equalsIgnoreCase("Winner")) {
						resultVal1.setTextColor(Color.YELLOW);
					}
				} else {
					resultVal1.setText(getResources().getString(
							R.string.lost_result_window));
				}
				
				// Draws this player's cards into g1 to g7 and may set isNoCardsPresentIn1.
				handleAllCardsInGroup(combinationsAllSplitPlayerDetails,1);
				
			} else if (i==1) {
				Log.d(TAG, "SECOND PLAYER");
				String playerDetailsAsStringData2 = eachPlayerSplitedData[1];
				String[] splitPlayerDetails = playerDetailsAsStringData2.split("\\|");
				String nameAsStringData=splitPlayerDetails[0];
				String resultAsStringData = splitPlayerDetails[2];
				String countAsStringData = splitPlayerDetails[3];
				String totalChipsAsStringData = splitPlayerDetails[4];
				String combinationsAllSplitPlayerDetails = splitPlayerDetails[5];
				
				player2Layout.setVisibility(View.VISIBLE);
				nameVal2.setText(nameAsStringData);
				countVal2.setText(countAsStringData);
				totalChipsVal2.setText(totalChipsAsStringData);
				if (resultAsStringData != null
						&& resultAsStringData.length() > 1) {
					resultVal2.setText(resultAsStringData);
					if (resultAsStringData.equalsIgnoreCase("Winner")) {
						resultVal2.setTextColor(Color.YELLOW);
					}
				} else {
					resultVal2.setText(getResources().getString(
							R.string.lost_result_window));
				}
				
				handleAllCardsInGroup(combinationsAllSplitPlayerDetails,2);
				
			} else if (i==2) {
				Log.d(TAG, "THIRD PLAYER");
				String playerDetailsAsStringData2 = eachPlayerSplitedData[2];
				String[] splitPlayerDetails = playerDetailsAsStringData2.split("\\|");
				String nameAsStringData=splitPlayerDetails[0];
				String resultAsStringData = splitPlayerDetails[2];
				String countAsStringData = splitPlayerDetails[3];
				String totalChipsAsStringData = splitPlayerDetails[4];
				String combinationsAllSplitPlayerDetails = splitPlayerDetails[5];
				
				player3Layout.setVisibility(View.VISIBLE);
				nameVal3.setText(nameAsStringData);
				countVal3.setText(countAsStringData);
				totalChipsVal3.setText(totalChipsAsStringData);
				if (resultAsStringData != null
						&& resultAsStringData.length() > 1) {
					resultVal3.setText(resultAsStringData);
					if (resultAsStringData.equalsIgnoreCase("Winner")) {
						resultVal3.setTextColor(Color.YELLOW);
					}
				} else {
					resultVal3.setText(getResources().getString(
							R.string.lost_result_window));
				}
				
				handleAllCardsInGroup(combinationsAllSplitPlayerDetails,3);
				
			} else if (i==3) {
				Log.d(TAG, "FOURTH PLAYER");
				String playerDetailsAsStringData2 = eachPlayerSplitedData[3];
				String[] splitPlayerDetails = playerDetailsAsStringData2.split("\\|");
				String nameAsStringData=splitPlayerDetails[0];
				String resultAsStringData = splitPlayerDetails[2];
				String countAsStringData = splitPlayerDetails[3];
				String totalChipsAsStringData = splitPlayerDetails[4];
				String combinationsAllSplitPlayerDetails = splitPlayerDetails[5];
				
				player4Layout.setVisibility(View.VISIBLE);
				nameVal4.setText(nameAsStringData);
				countVal4.setText(countAsStringData);
				totalChipsVal4.setText(totalChipsAsStringData);
				if (resultAsStringData != null
						&& resultAsStringData.length() > 1) {
					resultVal4.setText(resultAsStringData);
					if (resultAsStringData.equalsIgnoreCase("Winner")) {
						resultVal4.setTextColor(Color.YELLOW);
					}
				} else {
					resultVal4.setText(getResources().getString(
							R.string.lost_result_window));
				}
				
				handleAllCardsInGroup(combinationsAllSplitPlayerDetails,4);
				
			} else if (i==4) {
				Log.d(TAG, "FIFTH PLAYER");
				String playerDetailsAsStringData2 = eachPlayerSplitedData[4];
				String[] splitPlayerDetails = playerDetailsAsStringData2.split("\\|");
				String nameAsStringData=splitPlayerDetails[0];
				String resultAsStringData = splitPlayerDetails[2];
				String countAsStringData = splitPlayerDetails[3];
				String totalChipsAsStringData = splitPlayerDetails[4];
				String combinationsAllSplitPlayerDetails = splitPlayerDetails[5];
				
				player5Layout.setVisibility(View.VISIBLE);
				nameVal5.setText(nameAsStringData);
				countVal5.setText(countAsStringData);
				totalChipsVal5.setText(totalChipsAsStringData);
				if (resultAsStringData != null
						&& resultAsStringData.length() > 1) {
					resultVal5.setText(resultAsStringData);
					if (resultAsStringData.equalsIgnoreCase("Winner")) {
						resultVal5.setTextColor(Color.YELLOW);
					}
				} else {
					resultVal5.setText(getResources().getString(
							R.string.lost_result_window));
				}
				
				handleAllCardsInGroup(combinationsAllSplitPlayerDetails,5);
								
			} else if (i==5) {
				Log.d(TAG, "SIXTH PLAYER");
				String playerDetailsAsStringData2 = eachPlayerSplitedData[5];
				String[] splitPlayerDetails = playerDetailsAsStringData2.split("\\|");
				String nameAsStringData=splitPlayerDetails[0];
				String resultAsStringData = splitPlayerDetails[2];
				String countAsStringData = splitPlayerDetails[3];
				String totalChipsAsStringData = splitPlayerDetails[4];
				String combinationsAllSplitPlayerDetails = splitPlayerDetails[5];
				
				player6Layout.setVisibility(View.VISIBLE);
				nameVal6.setText(nameAsStringData);
				countVal6.setText(countAsStringData);
				totalChipsVal6.setText(totalChipsAsStringData);
				if (resultAsStringData != null
						&& resultAsStringData.length() > 1) {
					resultVal6.setText(resultAsStringData);
					if (resultAsStringData.equalsIgnoreCase("Winner")) {
						resultVal6.setTextColor(Color.YELLOW);
					}
				} else {
					resultVal6.setText(getResources().getString(
							R.string.lost_result_window));
				}
				
				handleAllCardsInGroup(combinationsAllSplitPlayerDetails,6);
					
			} else {
				Log.d(TAG, "NO PLAYER");
			}
		}

	}
	
	/**
	 * Empties the 42 per-player lists that exist and removes all child views from the 42 group
	 * containers; the null checks let it run before views are bound.
	 */
	private void cleatAllArrayListsIfNotNull() {
		
		if (player1G1 != null) {
			player1G1.clear();
		}
		if (player1G2 != null) {
			player1G2.clear();
		}
		if (player1G3 != null) {
			player1G3.clear();
		}
		if (player1G4 != null) {
			player1G4.clear();
		}
		if (player1G5 != null) {
			player1G5.clear();
		}
		if (player1G6 != null) {
			player1G6.clear();
		}
		if (player1G7 != null) {
			player1G7.clear();
		}
		if (player2G1 != null) {
			player2G1.clear();
		}
		if (player2G2 != null) {
			player2G2.clear();
		}
		if (player2G3 != null) {
			player2G3.clear();
		}
		if (player2G4 != null) {
			player2G4.clear();
		}
		if (player2G5 != null) {
			player2G5.clear();
		}
		if (player2G6 != null) {
			player2G6.clear();
		}
		if (player2G7 != null) {
			player2G7.clear();
		}
		if (player3G1 != null) {
			player3G1.clear();
		}
		if (player3G2 != null) {
			player3G2.clear();
		}
		if (player3G3 != null) {
			player3G3.clear();
		}
		if (player3G4 != null) {
			player3G4.clear();
		}
		if (player3G5 != null) {
			player3G5.clear();
		}
		if (player3G6 != null) {
			player3G6.clear();
		}
		if (player3G7 != null) {
			player3G7.clear();
		}
		if (player4G1 != null) {
			player4G1.clear();
		}
		if (player4G2 != null) {
			player4G2.clear();
		}
		if (player4G3 != null) {
			player4G3.clear();
		}
		if (player4G4 != null) {
			player4G4.clear();
		}
		if (player4G5 != null) {
			player4G5.clear();
		}
		if (player4G6 != null) {
			player4G6.clear();
		}
		if (player4G7 != null) {
			player4G7.clear();
		}
		if (player5G1 != null) {
			player5G1.clear();
		}
		if (player5G2 != null) {
			player5G2.clear();
		}
		if (player5G3 != null) {
			player5G3.clear();
		}
		if (player5G4 != null) {
			player5G4.clear();
		}
		if (player5G5 != null) {
			player5G5.clear();
		}
		if (player5G6 != null) {
			player5G6.clear();
		}
		if (player5G7 != null) {
			player5G7.clear();
		}
		if (player6G1 != null) {
			player6G1.clear();
		}
		if (player6G2 != null) {
			player6G2.clear();
		}
		if (player6G3 != null) {
			player6G3.clear();
		}
		if (player6G4 != null) {
			player6G4.clear();
		}
		if (player6G5 != null) {
			player6G5.clear();
		}
		if (player6G6 != null) {
			player6G6.clear();
		}
		if (player6G7 != null) {
			player6G7.clear();
		}
		
		// Local copies shadow the fields; each container loses both the invisible spacer and the
		// card images that handleAllCardsInG added.
		LinearLayout g1 = this.g1;
		if (g1 != null) 
		g1.removeAllViews();
		LinearLayout g2 = this.g2;
		if (g2 != null) 
		g2.removeAllViews();
		LinearLayout g3 = this.g3;
		if (g3 != null) 
		g3.removeAllViews();
		LinearLayout g4 = this.g4;
		if (g4 != null) 
		g4.removeAllViews();
		LinearLayout g5 = this.g5;
		if (g5 != null) 
		g5.removeAllViews();
		LinearLayout g6 = this.g6;
		if (g6 != null) 
		g6.removeAllViews();
		LinearLayout g7 = this.g7;
		if (g7 != null) 
		g7.removeAllViews();
		LinearLayout g12 = this.g12;
		if (g12 != null) 
		g12.removeAllViews();
		LinearLayout g22 = this.g22;
		if (g22 != null) 
		g22.removeAllViews();
		LinearLayout g32 = this.g32;
		if (g32 != null) 
		g32.removeAllViews();
		LinearLayout g42 = this.g42;
		if (g42 != null) 
		g42.removeAllViews();
		LinearLayout g52 = this.g52;
		if (g52 != null) 
		g52.removeAllViews();
		LinearLayout g62 = this.g62;
		if (g62 != null) 
		g62.removeAllViews();
		LinearLayout g72 = this.g72;
		if (g72 != null) 
		g72.removeAllViews();
		LinearLayout g13 = this.g13;
		if (g13 != null) 
		g13.removeAllViews();
		LinearLayout g23 = this.g23;
		if (g23 != null) 
		g23.removeAllViews();
		LinearLayout g33 = this.g33;
		if (g33 != null) 
		g33.removeAllViews();
		LinearLayout g43 = this.g43;
		if (g43 != null) 
		g43.removeAllViews();
		LinearLayout g53 = this.g53;
		if (g53 != null) 
		g53.removeAllViews();
		LinearLayout g63 = this.g63;
		if (g63 != null) 
		g63.removeAllViews();
		LinearLayout g73 = this.g73;
		if (g73 != null) 
		g73.removeAllViews();
		LinearLayout g14 = this.g14;
		if (g14 != null) 
		g14.removeAllViews();
		LinearLayout g24 = this.g24;
		if (g24 != null) 
		g24.removeAllViews();
		LinearLayout g34 = this.g34;
		if (g34 != null) 
		g34.removeAllViews();
		LinearLayout g44 = this.g44;
		if (g44 != null) 
		g44.removeAllViews();
		LinearLayout g54 = this.g54;
		if (g54 != null) 
		g54.removeAllViews();
		LinearLayout g64 = this.g64;
		if (g64 != null) 
		g64.removeAllViews();
		LinearLayout g74 = this.g74;
		if (g74 != null) 
		g74.removeAllViews();
		LinearLayout g15 = this.g15;
		if (g15 != null) 
		g15.removeAllViews();
		LinearLayout g25 = this.g25;
		if (g25 != null) 
		g25.removeAllViews();
		LinearLayout g35 = this.g35;
		if (g35 != null) 
		g35.removeAllViews();
		LinearLayout g45 = this.g45;
		if (g45 != null) 
		g45.removeAllViews();
		LinearLayout g55 = this.g55;
		if (g55 != null) 
		g55.removeAllViews();
		LinearLayout g65 = this.g65;
		if (g65 != null) 
		g65.removeAllViews();
		LinearLayout g75 = this.g75;
		if (g75 != null) 
		g75.removeAllViews();
		LinearLayout g16 = this.g16;
		if (g16 != null) 
		g16.removeAllViews();
		LinearLayout g26 = this.g26;
		if (g26 != null) 
		g26.removeAllViews();
		LinearLayout g36 = this.g36;
		if (g36 != null) 
		g36.removeAllViews();
		LinearLayout g46 = this.g46;
		if (g46 != null) 
		g46.removeAllViews();
		LinearLayout g56 = this.g56;
		if (g56 != null) 
		g56.removeAllViews();
		LinearLayout g66 = this.g66;
		if (g66 != null) 
		g66.removeAllViews();
		LinearLayout g76 = this.g76;
		if (g76 != null) 
		g76.removeAllViews();

		
	}

	/**
	 * Routes the card field to the player's seven lists and containers; a playerId outside 1 to 6
	 * draws nothing.
	 */
	private void handleAllCardsInGroup(String combinationsAllSplitPlayerDetails,int playerId) {
		// "ch4,rl3'cl2,ch7,cd3,dl3'NA"
		// "ch4,rl3'cl2,ch7,cd3,dl3'NA'NA'ch4,rl3'cl2,ch7,cd3,dl3'NA"
		if (playerId == 1) {
			handleAllGroupsAccordingToPlayerNumber(1, combinationsAllSplitPlayerDetails, player1G1,
					player1G2, player1G3, player1G4, player1G5, player1G6,
					player1G7, g1, g2, g3, g4, g5, g6, g7);
		} else if (playerId == 2) {
			handleAllGroupsAccordingToPlayerNumber(2, combinationsAllSplitPlayerDetails, player2G1,
					player2G2, player2G3, player2G4, player2G5, player2G6,
					player2G7, g12, g22, g32, g42, g52, g62, g72);
		} else if (playerId == 3) {
			handleAllGroupsAccordingToPlayerNumber(3, combinationsAllSplitPlayerDetails, player3G1,
					player3G2, player3G3, player3G4, player3G5, player3G6,
					player3G7, g13, g23, g33, g43, g53, g63, g73);
		} else if (playerId == 4) {
			handleAllGroupsAccordingToPlayerNumber(4, combinationsAllSplitPlayerDetails, player4G1,
					player4G2, player4G3, player4G4, player4G5, player4G6,
					player4G7, g14, g24, g34, g44, g54, g64, g74);
		} else if (playerId == 5) {
			handleAllGroupsAccordingToPlayerNumber(5, combinationsAllSplitPlayerDetails, player5G1,
					player5G2, player5G3, player5G4, player5G5, player5G6,
					player5G7, g15, g25, g35, g45, g55, g65, g75);
		} else if (playerId == 6) {
			handleAllGroupsAccordingToPlayerNumber(6, combinationsAllSplitPlayerDetails, player6G1,
					player6G2, player6G3, player6G4, player6G5, player6G6,
					player6G7, g16, g26, g36, g46, g56, g66, g76);
		}
	}

	/**
	 * Splits the card field on apostrophes; segment n, for n from 0 to 6, fills group n+1, split
	 * on commas or taken as one card. For example "ch4,rl3'cl2'NA" gives group 1 = [ch4, rl3],
	 * group 2 = [cl2] and an empty group 3. Segments past the seventh are skipped. Fresh local
	 * lists are filled, not the list parameters, and each is drawn into its container.
	 */
	private void handleAllGroupsAccordingToPlayerNumber(int playerID, String combinationsAllSplitPlayerDetails,
			ArrayList<String> playerGroup1List, ArrayList<String> playerGroup2List,
			ArrayList<String> playerGroup3List, ArrayList<String> playerGroup4List,
			ArrayList<String> playerGroup5List, ArrayList<String> playerGruop6List,
			ArrayList<String> playerGroup7List, LinearLayout layout, LinearLayout layout2,
			LinearLayout layout3, LinearLayout layout4, LinearLayout layout5,
			LinearLayout layout6, LinearLayout layout7) {
		
		final ArrayList<String> play1G1 = new ArrayList<String>();
		final ArrayList<String> play1G2 = new ArrayList<String>();
		final ArrayList<String> play1G3 = new ArrayList<String>();
		final ArrayList<String> play1G4 = new ArrayList<String>();
		final ArrayList<String> play1G5 = new ArrayList<String>();
		final ArrayList<String> play1G6 = new ArrayList<String>();
		final ArrayList<String> play1G7 = new ArrayList<String>();
		

		// number indexes the segments; the other counters serve only as inner loop indexes.
		int number = 0;
		int number2 = 0;
		int number3 = 0;
		int number4 = 0;
		int number5 = 0;
		int number6 = 0;
		int number7 = 0;
		
		// split drops trailing empty segments, so "a'NA''" yields just two segments.
		String[] split = combinationsAllSplitPlayerDetails.split("'");
		
		for (number = 0; number < split.length; number++) {
			String string = split[number];
			// Each pass re-reads segments 0 to 6, so it only runs when the card string splits into
			// at least seven segments. The flag is set only when all seven segments are "NA".
			if (split.length >= 7 && split[0].trim().equals("NA") && split[1].trim().equals("NA")
					&& split[2].trim().equals("NA")
					&& split[3].trim().equals("NA")
					&& split[4].trim().equals("NA")
					&& split[5].trim().equals("NA")
					&& split[6].trim().equals("NA")) {
				
				// Only marks the player; the loop goes on, and "NA" segments add no cards.
				if (playerID == 1) {
					isNoCardsPresentIn1  = true;
				} else if (playerID == 2) {
					isNoCardsPresentIn2  = true;
				} else if (playerID == 3) {
					isNoCardsPresentIn3  = true;
				} else if (playerID == 4) {
					isNoCardsPresentIn4  = true;
				} else if (playerID == 5) {
					isNoCardsPresentIn5  = true;
				} else if (playerID == 6) {
					isNoCardsPresentIn6  = true;

				}
				}
				
			// This comparison does not trim, unlike the seven-segment check above, so a segment "
			// NA" with a leading space is added as a one-card group holding that text.
			if (string.equals("NA")) {
				Log.d(TAG, "NO CARDS ARE AVAILABLE");
			} else if (string.contains(",")) {
				// Each comma-separated card is trimmed before it is added.
				String[] split2 = string.split(",");
				if (number == 0) {
					for (number2 = 0; number2 < split2.length; number2++) {
						play1G1.add(split2[number2].trim());
					}
				} else if (number == 1) {
					for (number3 = 0; number3 < split2.length; number3++) {
						play1G2.add(split2[number3].trim());
					}
				} else if (number == 2) {
					for (number4 = 0; number4 < split2.length; number4++) {
						play1G3.add(split2[number4].trim());
					}
				} else if (number == 3) {
					for (number5 = 0; number5 < split2.length; number5++) {
						play1G4.add(split2[number5].trim());
					}
				} else if (number == 4) {
					for (number6 = 0; number6 < split2.length; number6++) {
						play1G5.add(split2[number6].trim());
					}
				} else if (number == 5) {
					for (number7 = 0; number7 < split2.length; number7++) {
						play1G6.add(split2[number7].trim());
					}
				} else if (number == 6) {
					for (int z7 = 0; z7 < split2.length; z7++) {
						play1G7.add(split2[z7].trim());
					}
				}
			} else {

				// A segment with no comma counts as a single card and is added untrimmed.
				try {
					String[] split2 = new String[1];
					split2[0] = string;
					if (number == 0) {
						play1G1.add(split2[0]);
					} else if (number == 1) {
						play1G2.add(split2[0]);
					} else if (number == 2) {
						play1G3.add(split2[0]);
					} else if (number == 3) {
						play1G4.add(split2[0]);
					} else if (number == 4) {
						play1G5.add(split2[0]);
					} else if (number == 5) {
						play1G6.add(split2[0]);
					} else if (number == 6) {
						play1G7.add(split2[0]);
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}

			}
		}

		// Each group list is drawn into its own container, in group order.
		handleAllCardsInG(play1G1, layout);
		handleAllCardsInG(play1G2, layout2);
		handleAllCardsInG(play1G3, layout3);
		handleAllCardsInG(play1G4, layout4);
		handleAllCardsInG(play1G5, layout5);
		handleAllCardsInG(play1G6, layout6);
		handleAllCardsInG(play1G7, layout7);

	}

	/**
	 * Posts the drawing to the UI thread. It adds an invisible spacer, then one ImageView per card
	 * in list order. An empty list adds only the spacer and leaves the container's visibility
	 * unchanged.
	 */
	public void handleAllCardsInG(final List<String> cardsInG,final LinearLayout groupLayout) {
		runOnUiThread(new Runnable() {

			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				LinearLayout viewLayout=groupLayout;
				final ImageView[] labels = new ImageView[cardsInG.size()];
	            // Width, height and margins are assigned on this object for the spacer and again
	            // for each card below.
	            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, 1.0f);
	            ImageView label = new ImageView(getApplicationContext());
	            label.setImageResource(R.drawable.card_back);
	            label.setVisibility(View.INVISIBLE);
	            // The spacer is 1 px wide and 100 px high with 5 px top and bottom margins;
	            // INVISIBLE keeps that space reserved.
	            params.width = 1;
				params.height = 100;
	            params.setMargins(0, 5, 0, 5);
	            label.setLayoutParams(params);
	            viewLayout.addView(label);
				for (int i = 0; i < cardsInG.size(); i++) {					
					String str2 = cardsInG.get(i);
					Log.e("GROUPED CARD IN GROUP2 ::::::::::::::::::::", str2);
					labels[i] = new ImageView(getApplicationContext());
					labels[i].setImageResource(tableActivity.getCardByName(str2));
					// Id and tag are the card's index within this group, so the same values repeat
					// across groups and players.
					labels[i].setId(i);
					labels[i].setTag(i + "");
					labels[i].setBackgroundColor(Color.TRANSPARENT);
					// Sizes are raw pixels: 55 by 90 at exactly 240 dpi, and 60 by 90 for every
					// other density.
					if (isItHighDensity) {
						params.width = 55;
						params.height = 90;
						if (i==0) {
							// Negative left margins overlap the cards: with zero right padding the
							// first card gets -15 px and each later card -30 px.
							params.setMargins(label.getPaddingRight()-15, 5, 0, 5);
						} else {
							params.setMargins(labels[i-1].getPaddingRight()-30, 5, 0, 5);
						}
						} else {
						params.width = 60;
						params.height = 90;
						if (i==0) {
							params.setMargins(label.getPaddingRight()-15, 5, 0, 5);
						} else {
							params.setMargins(labels[i-1].getPaddingRight()-30, 5, 0, 5);
						}
						}
					
					labels[i].setLayoutParams(params);
					viewLayout.addView(labels[i]);
					Log.d("REMAINING  IMAGES :::::::::::::::::::::", i + "");
		            // The container is made visible only inside the loop, so only groups with at
		            // least one card appear.
		            viewLayout.setVisibility(View.VISIBLE);
		            labels[i].setVisibility(View.VISIBLE);
				}

							
			}
		});

	}
	
	/**
	 * Reports the resumed state to MyApplication through a static call.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.activityResumed();
	}

	/**
	 * Reports the paused state to MyApplication through a static call.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MyApplication.activityPaused();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Cancels a running countdown so its onFinish cannot call finish after the activity is
		// destroyed.
		if (nextGameTimer != null) {
			nextGameTimer.cancel();
			finish();
		}
	}

}
