package evbelio.rummygametable;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import evbelio.rummygametable.tablecode.RummyTableActivity;

import java.util.ArrayList;
import java.util.List;

import valrorio.wyz.fun.R;

/**
 * This class shows the discarded cards of the players in the rummy table.
 * 
 */

public class RummyDiscardedCardsWindow  extends Activity{

	private static final String TAG = PoolsRummyResultWindowActivity.class.getSimpleName();

	CountDownTimer cd;
	RummyTableActivity tableActivity;

	RelativeLayout mainLayout;
	Button closeBtn, refreshBtn;
	RelativeLayout cardsLayout;
	RelativeLayout cards2Layout;
	RelativeLayout cards3Layout;
	RelativeLayout cards4Layout;
	RelativeLayout cards5Layout;
	RelativeLayout cards6Layout;
	ScrollView sview;

	

	//LAYOUT POSITION & COUNT DETAILS COMPONENTS
	TextView nameVal1;
	TextView countVal1;
	TextView totalChipsVal1;
	TextView resultVal1;
	TextView nameVal2;
	TextView countVal2;
	TextView totalChipsVal2;
	TextView resultVal2;
	TextView nameVal3;
	TextView countVal3;
	TextView totalChipsVal3;
	TextView resultVal3;
	TextView nameVal4;
	TextView countVal4;
	TextView totalChipsVal4;
	TextView resultVal4;
	TextView nameVal5;
	TextView countVal5;
	TextView totalChipsVal5;
	TextView resultVal5;
	TextView nameVal6;
	TextView countVal6;
	TextView totalChipsVal6;
	TextView resultVal6;
	RelativeLayout player1Layout,player2Layout,player3Layout,player4Layout,player5Layout,player6Layout;
	View lineView1, lineView2, lineView3, lineView4, lineView5, lineView6;


	
	//UI COMPONENTS FOR ALL GROUPS IN SEQUENCE & SET
	LinearLayout g1,g2,g3,g4,g5,g6,g7,
	g12,g22,g32,g42,g52,g62,g72,
	g13,g23,g33,g43,g53,g63,g73,
	g14,g24,g34,g44,g54,g64,g74,
	g15,g25,g35,g45,g55,g65,g75,
	g16,g26,g36,g46,g56,g66,g76;

	//TO STORE DISCARDED CARDS FROM SHARED PREFERENCES TO SHOW IN UI
	ArrayList<String> player1G1, player2G1, player3G1, player4G1, player5G1, player6G1;
	ArrayList<String> player1G2, player2G2, player3G2, player4G2, player5G2, player6G2;
	ArrayList<String> player1G3, player2G3, player3G3, player4G3, player5G3, player6G3;
	ArrayList<String> player1G4, player2G4, player3G4, player4G4, player5G4, player6G4;
	ArrayList<String> player1G5, player2G5, player3G5, player4G5, player5G5, player6G5;
	ArrayList<String> player1G6, player2G6, player3G6, player4G6, player5G6, player6G6;
	ArrayList<String> player1G7, player2G7, player3G7, player4G7, player5G7, player6G7;
	
	//BOOLEAN VALUES TO CHECK WHETHER USER CLICKED THE PLAYER OR NOT & TO CHECK IF NO CARDS PRESENT FOR A PLAYER
	boolean isPlayer1Clicked = false;
	boolean isPlayer2Clicked = false;
	boolean isPlayer3Clicked = false;
	boolean isPlayer4Clicked = false;
	boolean isPlayer5Clicked = false;
	boolean isPlayer6Clicked = false;
	
	boolean isNoCardsPresentIn1 = false;
	boolean isNoCardsPresentIn2 = false;
	boolean isNoCardsPresentIn3 = false;
	boolean isNoCardsPresentIn4 = false;
	boolean isNoCardsPresentIn5 = false;
	boolean isNoCardsPresentIn6 = false;
	
	boolean isItHighDensity = false;
	boolean isItNeitherDensity = false;
	
	//STRING THAT WILL GET DISCARDED CARDS DETAILS FROM THE INTENT EXTRAS
	String allPlayersDetails;
	
	//INSTANCE FOR SHARED PREFERENCES AND TO HOLD SHARED PREFS DATA
	SharedPreferences sheredPrefForDiscardedCards;
	String sharedPrefDiscardedCards;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		// this makes this activity to transparent
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		setContentView(R.layout.rummy_discarded_cards_info);
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		
		int deviceDensity = metrics.densityDpi;
		//INITIALY SCREEN DENSITY WILL SEE FOR HdPI
		if(deviceDensity == 240){
			isItHighDensity = true;
		}
		//THEN WILL SEE FOR MdPI
		else if(deviceDensity == 160){
		}
		//THEN WILL SEE FOR LdPI
		else if(deviceDensity == 120){
		}
		//THEN NEITHER OF ALL 3 DENSITIES(MdPI,LdPI,HdPI)
		else{
			isItNeitherDensity = true;
		}
		
		initializeAllViewComponents();
		
		Bundle bundle = getIntent().getExtras();
		allPlayersDetails = bundle.getString("discardedCardsInfo");

		//get the window metrics from device and set the width and height for this window so it can be scale
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.widthPixels;
		// The window is sized to 95% of the screen width, and its height is taken from half of
		// screenHeight.
		getWindow().setLayout((int) (.95 * screenWidth),(int) (.50 * screenHeight));
		
		//INITIALIZE THE SHARED PREFERENCES TO GET DISCARDED CARDS DATA
		sheredPrefForDiscardedCards = getApplicationContext().getSharedPreferences("DISCARDED PREFS", 0);
		// A missing key returns null, and splitPlayersDetails then closes the window.
		sharedPrefDiscardedCards = sheredPrefForDiscardedCards.getString("discardedCardsInfo", null);
		
		//will call function which splits all the players details with discarded cards
		try {
			splitPlayersDetails(sharedPrefDiscardedCards);
		} catch (ArrayIndexOutOfBoundsException e) {
			System.out.println("The index is invalid");
		}		
	}

	
	/**
	 * To close the window after 5 sec
	 */
	public void closeAfterSomeTime() {
		// Closes after 5000 ms. The 1000 ms tick does nothing, and each call starts another timer
		// without cancelling the earlier one.
		cd = new CountDownTimer(5000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				// all set,let us finish this window activity
				
					finish();
			}
		}.start();
	}
	
	private void initializeAllViewComponents() {
		
		
		
		lineView1 = (View)findViewById(R.id.lineView1);
		lineView2 = (View)findViewById(R.id.lineView2);
		lineView3 = (View)findViewById(R.id.lineView3);
		lineView4 = (View)findViewById(R.id.lineView4);
		lineView5 = (View)findViewById(R.id.lineView5);
		lineView6 = (View)findViewById(R.id.lineView6);
		

		

		mainLayout=(RelativeLayout)findViewById(R.id.mainLayout);
		refreshBtn =(Button)findViewById(R.id.refreshBtn);
		cardsLayout = (RelativeLayout)findViewById(R.id.cardsLayout);
		cards2Layout = (RelativeLayout)findViewById(R.id.cards2Layout);
		cards3Layout = (RelativeLayout)findViewById(R.id.cards3Layout);
		cards4Layout = (RelativeLayout)findViewById(R.id.cards4Layout);
		cards5Layout = (RelativeLayout)findViewById(R.id.cards5Layout);
		cards6Layout = (RelativeLayout)findViewById(R.id.cards6Layout);
		
		nameVal1 =(TextView)findViewById(R.id.nameVal1Txt);
		countVal1 =(TextView)findViewById(R.id.countVal1Txt);
		totalChipsVal1 =(TextView)findViewById(R.id.totalChipsVal1Txt);
		resultVal1 =(TextView)findViewById(R.id.resultVal1Txt);
		
		nameVal2 =(TextView)findViewById(R.id.nameVal2Txt);
		countVal2 =(TextView)findViewById(R.id.countVal2Txt);
		totalChipsVal2 =(TextView)findViewById(R.id.totalChipsVal2Txt);
		resultVal2 =(TextView)findViewById(R.id.resultVal2Txt);
		
		nameVal3 =(TextView)findViewById(R.id.nameVal3Txt);
		countVal3 =(TextView)findViewById(R.id.countVal3Txt);
		totalChipsVal3 =(TextView)findViewById(R.id.totalChipsVal3Txt);
		resultVal3 =(TextView)findViewById(R.id.resultVal3Txt);
		
		nameVal4 =(TextView)findViewById(R.id.nameVal4Txt);
		countVal4 =(TextView)findViewById(R.id.countVal4Txt);
		totalChipsVal4 =(TextView)findViewById(R.id.totalChipsVal4Txt);
		resultVal4 =(TextView)findViewById(R.id.resultVal4Txt);
		
		nameVal5 =(TextView)findViewById(R.id.nameVal5Txt);
		countVal5 =(TextView)findViewById(R.id.countVal5Txt);
		totalChipsVal5 =(TextView)findViewById(R.id.totalChipsVal5Txt);
		resultVal5 =(TextView)findViewById(R.id.resultVal5Txt);
		
		nameVal6 =(TextView)findViewById(R.id.nameVal6Txt);
		countVal6 =(TextView)findViewById(R.id.countVal6Txt);
		totalChipsVal6 =(TextView)findViewById(R.id.totalChipsVal6Txt);
		resultVal6 =(TextView)findViewById(R.id.resultVal6Txt);
		
		sview = (ScrollView)findViewById(R.id.scrollId);
				
		//LINEARLAYOUTS FOR SET 1
        g1 = (LinearLayout)findViewById(R.id.g1);
        g2 = (LinearLayout)findViewById(R.id.g2);
        g3 = (LinearLayout)findViewById(R.id.g3);
        g4 = (LinearLayout)findViewById(R.id.g4);
        g5 = (LinearLayout)findViewById(R.id.g5);
        g6 = (LinearLayout)findViewById(R.id.g6);
        g7 = (LinearLayout)findViewById(R.id.g7);
        
        //LINEARLAYOUTS FOR SET 2
        g12 = (LinearLayout)findViewById(R.id.g12);
        g22 = (LinearLayout)findViewById(R.id.g22);
        g32 = (LinearLayout)findViewById(R.id.g32);
        g42 = (LinearLayout)findViewById(R.id.g42);
        g52 = (LinearLayout)findViewById(R.id.g52);
        g62 = (LinearLayout)findViewById(R.id.g62);
        g72 = (LinearLayout)findViewById(R.id.g72);
        
        //LINEARLAYOUTS FOR SET 3
        g13 = (LinearLayout)findViewById(R.id.g13);
        g23 = (LinearLayout)findViewById(R.id.g23);
        g33 = (LinearLayout)findViewById(R.id.g33);
        g43 = (LinearLayout)findViewById(R.id.g43);
        g53 = (LinearLayout)findViewById(R.id.g53);
        g63 = (LinearLayout)findViewById(R.id.g63);
        g73 = (LinearLayout)findViewById(R.id.g73);
        
        //LINEARLAYOUTS FOR SET 4
        g14 = (LinearLayout)findViewById(R.id.g14);
        g24 = (LinearLayout)findViewById(R.id.g24);
        g34 = (LinearLayout)findViewById(R.id.g34);
        g44 = (LinearLayout)findViewById(R.id.g44);
        g54 = (LinearLayout)findViewById(R.id.g54);
        g64 = (LinearLayout)findViewById(R.id.g64);
        g74 = (LinearLayout)findViewById(R.id.g74);
        
        //LINEARLAYOUTS FOR SET 5
        g15 = (LinearLayout)findViewById(R.id.g15);
        g25 = (LinearLayout)findViewById(R.id.g25);
        g35 = (LinearLayout)findViewById(R.id.g35);
        g45 = (LinearLayout)findViewById(R.id.g45);
        g55 = (LinearLayout)findViewById(R.id.g55);
        g65 = (LinearLayout)findViewById(R.id.g65);
        g75 = (LinearLayout)findViewById(R.id.g75);
        
        //LINEARLAYOUTS FOR SET 6
        g16 = (LinearLayout)findViewById(R.id.g16);
        g26 = (LinearLayout)findViewById(R.id.g26);
        g36 = (LinearLayout)findViewById(R.id.g36);
        g46 = (LinearLayout)findViewById(R.id.g46);
        g56 = (LinearLayout)findViewById(R.id.g56);
        g66 = (LinearLayout)findViewById(R.id.g66);
        g76 = (LinearLayout)findViewById(R.id.g76);
        
        refreshBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Refresh re-reads preferences, so cards stored after the window opened are shown.
				// The previous rows are cleared inside splitPlayersDetails.
				sharedPrefDiscardedCards = sheredPrefForDiscardedCards.getString("discardedCardsInfo", null);
				
				//will call function which splits all the players details with discarded cards
				try {
					splitPlayersDetails(sharedPrefDiscardedCards);
				} catch (ArrayIndexOutOfBoundsException e) {
					System.out.println("The index is invalid");
				}
			}
		});
		
		closeBtn=(Button)findViewById(R.id.closeBtn);
		closeBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		player1Layout = (RelativeLayout)findViewById(R.id.playersDetailsLayout);
		//IF TRUE THAT MEANS NO CARDS FOR PLAYER 1 TO SHOW
		if(isNoCardsPresentIn1){
			// These flags are read here, at view setup, with whatever value they hold at that
			// moment.
			cardsLayout.setVisibility(View.GONE);
		}
		else{
			cardsLayout.setVisibility(View.VISIBLE);
		}
		
		player2Layout = (RelativeLayout)findViewById(R.id.playersDetails2Layout);
		//IF TRUE THAT MEANS NO CARDS FOR PLAYER 2 TO SHOW
		if(isNoCardsPresentIn2){
			cards2Layout.setVisibility(View.GONE);
		}
		else{
			cards2Layout.setVisibility(View.VISIBLE);
		}
		
		player3Layout = (RelativeLayout)findViewById(R.id.playersDetails3Layout);
		//IF TRUE THAT MEANS NO CARDS FOR PLAYER 3 TO SHOW
		if(isNoCardsPresentIn3){
			cards3Layout.setVisibility(View.GONE);
		}
		else{
			cards3Layout.setVisibility(View.VISIBLE);
		}
		
		player4Layout = (RelativeLayout)findViewById(R.id.playersDetails4Layout);
		//IF TRUE THAT MEANS NO CARDS FOR PLAYER 4 TO SHOW
		if(isNoCardsPresentIn4){
			cards4Layout.setVisibility(View.GONE);
		}
		else{
			cards4Layout.setVisibility(View.VISIBLE);
		}
		
		player5Layout = (RelativeLayout)findViewById(R.id.playersDetails5Layout);
		//IF TRUE THAT MEANS NO CARDS FOR PLAYER 5 TO SHOW
		if(isNoCardsPresentIn5){
			cards5Layout.setVisibility(View.GONE);
		}
		else{
			cards5Layout.setVisibility(View.VISIBLE);
		}
		
		player6Layout = (RelativeLayout)findViewById(R.id.playersDetails6Layout);
		//IF TRUE THAT MEANS NO CARDS FOR PLAYER 6 TO SHOW
		if(isNoCardsPresentIn6){
			cards6Layout.setVisibility(View.GONE);
		}
		else{
			cards6Layout.setVisibility(View.VISIBLE);
		}
	}

	private void splitPlayersDetails(String detailsOfAllPlayers) {
		//EVERY TIME WILL SPLIT THE SHARED PREFERENCES DATA AS FRESH & CLEAR ALL THE ARRAY LISTS
		if(detailsOfAllPlayers !=null){
			
			// Lists and first-group layouts are emptied before re-parsing. Without this, each
			// refresh would append a second copy of every card to the same row.
			cleatAllArrayListsIfNotNull();
			
			String[] allPlayersDetails;
			// Both branches give one array entry per player record. A string without '&' is
			// treated as a single player.
			if(detailsOfAllPlayers.contains("&")){
				
					allPlayersDetails = detailsOfAllPlayers.split("&");
				
			}else{
				
					allPlayersDetails = new String[1];
					allPlayersDetails[0] = detailsOfAllPlayers;
			}
				// Records map to rows by position: record 0 goes to row 1, up to record 5 for row
				// 6. Any seventh or later record is only logged.
				for(int i = 0; i < allPlayersDetails.length; i++){
					//chcek the first string from allPlayersDetails for every  piece
					if(i == 0){
						Log.d(TAG, "FIRST PLAYER");
						// Each player record is split on '|'. Field 1 is shown as the name and
						// field 2 holds that player's groups, for example "a|name|A'B'C" gives
						// ["a", "name", "A'B'C"]. A record with fewer than two fields throws
						// ArrayIndexOutOfBoundsException. onCreate and the refresh click both
						// catch it.
						String[] playerDetail1 = allPlayersDetails[0].split("\\|");
						
						String player1Email = playerDetail1[1];
						
						//SHOWS PLAYERS LAYOUT
						player1Layout.setVisibility(View.VISIBLE);
						lineView1.setVisibility(View.VISIBLE);
						nameVal1.setText(player1Email);
						
						//INNER ARRAYLIST NOT NULL CARDS WITHON GROUP
						if(playerDetail1.length > 2){
							//IF NOT NULL THEN ONLY SPLIT THE RUMMY GROUPS TO ARRAYLISTS INDIVIDUALY
							if(playerDetail1[2] != null){
								handleAllCardsInGroup(playerDetail1[2], 1);
							}
						} else{
							isNoCardsPresentIn1 = true;
						}
						
					} else if(i == 1){
						Log.d(TAG, "SECOND PLAYER");
						String[] playerDetail2 = allPlayersDetails[1].split("\\|");
						String player2Email = playerDetail2[1];
						
						//SHOWS PLAYERS LAYOUT
						player2Layout.setVisibility(View.VISIBLE);
						lineView2.setVisibility(View.VISIBLE);
						nameVal2.setText(player2Email);
						
						//INNER ARRAYLIST NOT NULL CARDS WITHON GROUP
						if(playerDetail2.length > 2){
							//IF NOT NULL THEN ONLY SPLIT THE RUMMY GROUPS TO ARRAYLISTS INDIVIDUALY
							if(playerDetail2[2] != null){
								handleAllCardsInGroup(playerDetail2[2], 2);
							}
						}else{
							isNoCardsPresentIn2 = true;
						}
					} else if(i == 2){
						Log.d(TAG, "THIRD PLAYER");
						String[] playerDetail3 = allPlayersDetails[2].split("\\|");
						
						String player3Email = playerDetail3[1];
						
						//SHOWS PLAYERS LAYOUT
						player3Layout.setVisibility(View.VISIBLE);
						lineView3.setVisibility(View.VISIBLE);
						nameVal3.setText(player3Email);
						
						//INNER ARRAYLIST NOT NULL CARDS WITHON GROUP
						if(playerDetail3.length > 2){
							//IF NOT NULL THEN ONLY SPLIT THE RUMMY GROUPS TO ARRAYLISTS INDIVIDUALY
							if(playerDetail3[2] != null){
								handleAllCardsInGroup(playerDetail3[2], 3);
							}
						} else{
							isNoCardsPresentIn3 = true;
						}
					} else if(i == 3){
						Log.d(TAG, "FOURTH PLAYER");
						String[] playerDetail4 = allPlayersDetails[3].split("\\|");
						
						String player4Email = playerDetail4[1];
						
						//SHOWS PLAYERS LAYOUT
						player4Layout.setVisibility(View.VISIBLE);
						lineView4.setVisibility(View.VISIBLE);						
						nameVal4.setText(player4Email);	
						
						//INNER ARRAYLIST NOT NULL CARDS WITHON GROUP
						if(playerDetail4.length > 2){
							//IF NOT NULL THEN ONLY SPLIT THE RUMMY GROUPS TO ARRAYLISTS INDIVIDUALY
							if(playerDetail4[2] != null){
								handleAllCardsInGroup(playerDetail4[2], 4);
							}
						}else{
							isNoCardsPresentIn4 = true;
						}
					} else if(i == 4){
						Log.d(TAG, "FIFTH PLAYER");
						String[] playerDetail5 = allPlayersDetails[4].split("\\|");
						
						String player5Email = playerDetail5[1];
						
						//SHOWS PLAYERS LAYOUT
						player5Layout.setVisibility(View.VISIBLE);
						lineView5.setVisibility(View.VISIBLE);
						nameVal5.setText(player5Email);
						
						//INNER ARRAYLIST NOT NULL CARDS WITHON GROUP
						if(playerDetail5.length > 2){
							//IF NOT NULL THEN ONLY SPLIT THE RUMMY GROUPS TO ARRAYLISTS INDIVIDUALY
							if(playerDetail5[2] != null){
								handleAllCardsInGroup(playerDetail5[2], 5);
							}
						}else{
							isNoCardsPresentIn5 = true;
						}
					} else if(i == 5){
						Log.d(TAG, "SIXTH PLAYER");
						String[] playerDetail6 = allPlayersDetails[5].split("\\|");
						
						String player6Email = playerDetail6[1];
						
						//SHOWS PLAYERS LAYOUT
						player6Layout.setVisibility(View.VISIBLE);
						lineView6.setVisibility(View.VISIBLE);
						nameVal6.setText(player6Email);
						
						//INNER ARRAYLIST NOT NULL CARDS WITHON GROUP
						if(playerDetail6.length > 2){
							//IF NOT NULL THEN ONLY SPLIT THE RUMMY GROUPS TO ARRAYLISTS INDIVIDUALY
							if(playerDetail6[2] != null){
								handleAllCardsInGroup(playerDetail6[2], 6);
							}
						}else{
							isNoCardsPresentIn6 = true;
						}
					} else {
						Log.d(TAG, "NO PLAYER");
					}
					
					
				}
			}
		else{
			// Nothing is stored, so there is nothing to show and the window closes right away.
			finish();
			Log.d("MESSAGE", "NULL DISCARDED CARDS");
		}
	}
		
	/**
	 * Only the G1 lists and the first group layout of each player are cleared. These are the only
	 * ones the parsing path fills.
	 */
	private void cleatAllArrayListsIfNotNull(){
				
		if(player1G1 != null){
			player1G1.clear();
		}
		if(player2G1 != null){
			player2G1.clear();
		}
		if(player3G1 != null){
			player3G1.clear();
		}
		if(player4G1 != null){
			player4G1.clear();
		}
		if(player5G1 != null){
			player5G1.clear();
		}
		if(player6G1 != null){
			player6G1.clear();
		}
		
		//CHECK THE FIRST LINEARLAYOUT OF SET 1,2,3,4,5,6 IS NOT NULL & REMOVES ALL THE VIEWS ADDED INITIALLY
		if(g1 != null){
	        g1.removeAllViews();
		}
        
        if(g12 != null){
        	g12.removeAllViews();
        }
        
        if(g13 != null){
        	g13.removeAllViews();
        }
        
        if(g14 != null){
        	g14.removeAllViews();
        }
        
        if(g15 != null){
        	g15.removeAllViews();
        }

        if(g16 != null){
        	g16.removeAllViews();
        }
	}
	
	/**
	 * According to players number to split all the grouped Cards to groups,As all the cards available in discardedCardsString are separated by single quote '
	 * i.e: group1'group2'group3'group4'group5'group6'group7
	 * 
	 * @param allGroups string containing all grouped cards as single string
	 * @param playerNumber to get each player cards
	 */
	private void handleAllCardsInGroup(String allGroups, int playerNumber){
		
		if(playerNumber == 1){
			player1G1 = handleAllGroupsAccordingToPlayerNumber(1, allGroups);
			handleAllCardsInG(player1G1, g1);
			
		}else if (playerNumber == 2) {
			player2G1 = handleAllGroupsAccordingToPlayerNumber(2, allGroups);
			handleAllCardsInG(player2G1, g12);
		} else if (playerNumber == 3) {
			player3G1 = handleAllGroupsAccordingToPlayerNumber(3, allGroups);
			handleAllCardsInG(player3G1, g13);
		} else if (playerNumber == 4) {
			player4G1 = handleAllGroupsAccordingToPlayerNumber(4, allGroups);
			handleAllCardsInG(player4G1, g14);
		} else if (playerNumber == 5) {
			player5G1 = handleAllGroupsAccordingToPlayerNumber(5, allGroups);
			handleAllCardsInG(player5G1, g15);
		} else if (playerNumber == 6) {
			player6G1 = handleAllGroupsAccordingToPlayerNumber(6, allGroups);
			handleAllCardsInG(player6G1, g16);
		}
		
	}
	
	/**
	 * To split all cards of a player by single quote(')
	 * 
	 * @param playerNumber 1 to 6 according to each player number
	 * @param allCards String containing all cards to split for specific players
	 * @return array list containing all pieces for individual player
	 */
	private ArrayList<String> handleAllGroupsAccordingToPlayerNumber(int playerNumber, String allCards){
		ArrayList<String> returingList = new ArrayList<String>();
		
		String[] allCardsInGroup;
	
		// Groups are separated by a single quote. A string with no quote becomes a one-element
		// list. split drops trailing empty pieces, so "A'B'" yields two entries, not three.
		if(allCards.contains("'")){
			allCardsInGroup = allCards.split("'");
		}else{
			allCardsInGroup = new String[1];
			allCardsInGroup[0] = allCards;
		}
		
		Log.d("@@@all cards in discarded list:::::" + allCardsInGroup, "");
		for(int index = 0; index < allCardsInGroup.length; index++){
			
			returingList.add(allCardsInGroup[index]);
			
		}
		return returingList;
		
	}
	
	/**
	 * This function gets the list of string for individual group, then adds the card images
	 * of this group to the given layout.
	 * 
	 * @param cardsInG one group of string piece
	 * @param g layout to show the cards in
	 */
	public void handleAllCardsInG(final List<String> cardsInG, final LinearLayout g){
		
		// Views may only be changed on the UI thread. From the UI thread this runs at once; from
		// any other thread it is posted.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ImageView[] playerImages = new ImageView[cardsInG.size()];
				tableActivity = new RummyTableActivity();
				// This single params object is set on the placeholder and on every card. Values
				// written later in the loop therefore apply to all views that share it.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT,1.0f);
				// invisible placeholder card added before the real cards
				ImageView img = new ImageView(getApplicationContext());
			    img.setImageResource(R.drawable.card_back);
			    img.setVisibility(View.INVISIBLE);
			    params.width=1;
			    params.height=100;
			    params.setMargins(0, 5, 0, 5);
			     img.setLayoutParams(params);
			     g.addView(img);
			    
				for(int i = 0; i < cardsInG.size(); i++){
					final String cardName = cardsInG.get(i);
					Log.e("GROUPED CARD IN GROUP2 ::::::::::::::::::::" ,cardName);					
					
					playerImages[i]=new ImageView(getApplicationContext());
					playerImages[i].setImageResource(tableActivity.getCardByName(cardName));
					// Ids and tags repeat from 0 in every group layout. They are unique only
					// within one row.
					playerImages[i].setId(i);
					playerImages[i].setTag(""+i);
					playerImages[i].setBackgroundColor(Color.TRANSPARENT);

					if(isItHighDensity)
					{
						params.width = 63;
						params.height = 100;
						if(i==0){
							// A fresh ImageView has no padding here, so the left margin becomes
							// negative and each card overlaps the previous one. On high density a
							// 63 px card minus 25 leaves 38 px of each card showing.
							params.setMargins(img.getPaddingRight()-25, 5, 0, 5);
						}else
						{
							params.setMargins(playerImages[i-1].getPaddingRight()-25, 5, 0, 5);
						}
					}else
					{
						params.width = 83;
						params.height = 100;
						if(i==0){
							// For other densities an 83 px card with a -35 margin leaves 48 px of
							// each card visible.
							params.setMargins(img.getPaddingRight()-35, 5, 0, 5);
						}else
						{
							params.setMargins(playerImages[i-1].getPaddingRight()-35, 5, 0, 5);
						}
					}
					
					playerImages[i].setLayoutParams(params);
					
					g.addView(playerImages[i]);
					 Log.d("REMAINING  IMAGES :::::::::::::::::::::",""+i);
					 g.setVisibility(View.VISIBLE);
				     playerImages[i].setVisibility(View.VISIBLE);
				}
				
				
			}
		});
	}
	
	@Override
	protected void onResume() {
	   super.onResume();
	   // Resume and pause are reported in pairs, so the application tracks whether one of its
	   // screens is in the foreground.
	   MyApplication.activityResumed();
	}

	@Override
	protected void onPause() {
	   super.onPause();
	   MyApplication.activityPaused();
	}
}
