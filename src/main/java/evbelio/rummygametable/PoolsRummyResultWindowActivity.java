/*
 * Shows the end-of-deal result for up to six rummy players in a floating, dialog-sized activity.
 * onCreate reads the serialized player string and other extras from the intent, and
 * initializeAllViewComponents binds the views and buttons. splitPlayersDetails then parses each
 * player record and passes its card groups through handleAllCardsInGroup and
 * handleAllGroupsAccordingToPlayerNumber to handleAllCardsInG, which adds the card images. Parsing
 * must run before the cards-area visibility block, because it sets the per-player no-cards flags
 * that block reads. Two countdown timers can close the window: a next-game countdown in
 * result-window mode, and a 50-second poll of a shared preference that lets other code close it.
 */
package evbelio.rummygametable;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import evbelio.rummygametable.tablecode.RummyTableActivity;

import java.util.ArrayList;
import java.util.List;

import valrorio.wyz.fun.R;

public class PoolsRummyResultWindowActivity extends Activity {
    private static final String TAG = PoolsRummyResultWindowActivity.class.getSimpleName();
    /**
     * Name, score, result and total text views for player rows 1 to 6, filled by
     * splitPlayersDetails from fields 0, 3, 2 and 4 of each player record.
     */
    TextView nameVal1, countVal1, resultVal1,totalChipsVal1;
    TextView nameVal2, countVal2, resultVal2,totalChipsVal2;

    TextView nameVal3, countVal3, resultVal3,totalChipsVal3;
    TextView nameVal4, countVal4, resultVal4,totalChipsVal4;
    TextView nameVal5, countVal5, resultVal5,totalChipsVal5;
    TextView nameVal6, countVal6, resultVal6,totalChipsVal6;

    /**
     * Next-game countdown label, and the header whose text depends on gameType ("Amount Won" for
     * points, "Total Score" for pools).
     */
    TextView timerInResultWindow, totalChipsTxt;
    TextView headerGameNameAndDealIdTxt;

    /**
     * Used only to map a card name to a drawable resource, for the joker and for every card image.
     */
    RummyTableActivity tableActivity;
    /**
     * The close button returns result code 2 and the split button returns result code 3 to the
     * caller.
     */
    Button closeBtn,pool_splitsBtn;
    /**
     * cardsNLayout holds player N's card groups and is hidden when that player has no cards;
     * playerNLayout is player N's details row and is made visible only when a record for that
     * player exists.
     */
    RelativeLayout cardsLayout, cards2Layout, cards3Layout, cards4Layout, cards5Layout, cards6Layout,player1Layout,player2Layout,
    player3Layout,player4Layout,player5Layout,player6Layout;
    TextView headerTitleTxt;
    /**
     * Divider under each player row, shown together with that row.
     */
    View lineView1,lineView2,lineView3,lineView4,lineView5,lineView6;

    /**
     * Card group layouts. The first digit is the group (1 to 7) and the second is the player (2 to
     * 6); the unsuffixed g1 to g7 belong to player 1.
     */
    LinearLayout g1, g2, g3, g4, g5, g6, g7;
    LinearLayout g12, g22, g32, g42, g52, g62, g72;
    LinearLayout g13, g23, g33, g43, g53, g63, g73;
    LinearLayout g14, g24, g34, g44, g54, g64, g74;
    LinearLayout g15, g25, g35, g45, g55, g65, g75;
    LinearLayout g16, g26, g36, g46, g56, g66, g76;

    /**
     * Per-player, per-group card name lists. The parser builds its own local lists, so these
     * fields are only ever cleared here.
     */
    ArrayList<String> player1G1,player1G2,player1G3,player1G4,player1G5,player1G6,player1G7;

    ArrayList<String> player2G1,player2G2,player2G3,player2G4,player2G5,player2G6,player2G7;

    ArrayList<String> player3G1,player3G2,player3G3,player3G4,player3G5,player3G6,player3G7;

    ArrayList<String> player4G1,player4G2,player4G3,player4G4,player4G5,player4G6,player4G7;

    ArrayList<String> player5G1,player5G2,player5G3,player5G4,player5G5,player5G6,player5G7;

    ArrayList<String> player6G1,player6G2,player6G3,player6G4,player6G5,player6G6,player6G7;
    /**
     * Backing store for the "result_window_dialog_value" flag. It is reset to 0 on open, and the
     * close-poll timer watches for 1.
     */
    SharedPreferences sheredPrefForScore;
    SharedPreferences.Editor editorForDialogValues;
    public RummyTableServerConnection _conn = null;
    ScrollView sview;

    boolean isPlayer1Clicked = false,isPlayer2Clicked = false,isPlayer3Clicked = false,isPlayer4Clicked = false,
            isPlayer5Clicked = false,isPlayer6Clicked = false;
    /**
     * Set by handleAllGroupsAccordingToPlayerNumber when all seven of a player's groups are "NA".
     * onCreate reads them to hide that player's cards area.
     */
    boolean isNoCardsPresentIn1 = false, isNoCardsPresentIn2 = false, isNoCardsPresentIn3 = false,
    isNoCardsPresentIn4 = false, isNoCardsPresentIn5 = false, isNoCardsPresentIn6 = false;

    /**
     * True only at 240 dpi. handleAllCardsInG then uses narrower 63-pixel cards with a 25-pixel
     * overlap instead of 83 pixels and 35.
     */
    boolean isItHighDensity = false;
    boolean isItNeitherDensity = false;
    /**
     * True only when the intent's "type" is "1". It decides whether showJokerAndTimer starts the
     * next-game countdown.
     */
    boolean isItFromResultWindowRequest = false;
    ImageView jokerAtResultWindow;
    /**
     * Counter1 polls the shared preference; nextGameTimer counts down to the next game. cd is not
     * used in this file.
     */
    CountDownTimer Counter1, cd, nextGameTimer;

    String gameType;

    /**
     * Read from the "isItSplit" extra. It only takes effect in result-window mode, where it shows
     * the split button and reads the three split ids below.
     */
    Boolean isItSplit = false;
    String playerId,loginId,requestedTableId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Most of the setup sits inside a try block. A NullPointerException, such as from missing
        // extras, or a missing resource is only printed, and the activity stays open with whatever
        // was filled in up to that point.
        super.onCreate(savedInstanceState);
        try {

            // The transparent window background lets the layout's own shape show as a dialog over
            // the table screen.
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            setContentView(R.layout.rummy_result_window_layout);

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // 240 dpi selects the high-density card sizes. 160 and 120 leave both flags false. Any
            // other density sets isItNeitherDensity, which nothing in this file reads.
            int densityDpi = dm.densityDpi;
            if(densityDpi == 240) {
                isItHighDensity = true;
            } else if ((densityDpi == 160) || (densityDpi == 120)) {

            } else {
                isItNeitherDensity = true;
            }

            // Views must be bound before the extras are applied, because the header, the split
            // button and the labels below are set straight away.
            initializeAllViewComponents();

            // If the activity was started without extras, this bundle is null and the next call
            // throws into the outer NullPointerException catch, skipping all setup below.
            Bundle intentFromAdapter = getIntent().getExtras();
            String sp = intentFromAdapter.getString("sp");
            String joker = intentFromAdapter.getString("joker");
            // Bundle.getInt returns 0 when "time" is absent, which gives the next-game timer no
            // duration.
            int time = intentFromAdapter.getInt("time");
            String tableName = intentFromAdapter.getString("tableName");
            String dealId = intentFromAdapter.getString("dealId");
            gameType = intentFromAdapter.getString("gameType");
            try {
                // This is read before "type", so it is set even for "last hand" requests, but only
                // the type "1" branch uses it.
                isItSplit = intentFromAdapter.getBoolean("isItSplit");
                String type = intentFromAdapter.getString("type");
                // A null "type" sets neither header text and leaves isItFromResultWindowRequest
                // false, so no next-game countdown runs.
                if (type != null) {
                    if (type.equals("1")) {
                        headerTitleTxt.setText("RESULT WINDOW");
                        isItFromResultWindowRequest = true;


                        Log.e("isItSplit1",""+isItSplit);
                        if(isItSplit) {
                            Log.e("isItSplit",""+isItSplit);
                            pool_splitsBtn.setVisibility(View.VISIBLE);
                            playerId = intentFromAdapter.getString("playerId");
                            loginId = intentFromAdapter.getString("loginid");
                            requestedTableId = intentFromAdapter.getString("requesttableid");

                        }
                    } else {
                        headerTitleTxt.setText("LAST HAND");
                        isItFromResultWindowRequest = false;
                    }
                }


                // A null gameType throws here and is caught by the inner handler, so only the
                // totals header text is skipped while the rest of onCreate continues.
                if(gameType.equals("points")){
                    totalChipsTxt.setText("Amount Won");
                }else if(gameType.equals("pools")){
                    totalChipsTxt.setText("Total Score");

                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }


            Log.d(TAG, sp);
            // Sizes the window from screen width only. For example, a 1280-pixel-wide screen gives
            // a window of 1216 by 640 pixels (95% and 50% of the width).
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int width = (int) ((metrics.widthPixels) * 0.95);

            getWindow().setLayout(width, (int) ((metrics.widthPixels) * .5));
            // This instance is never started as an activity; it is kept only for its getCardByName
            // lookup.
            tableActivity = new RummyTableActivity();
            // Parsing clears old card views, fills the player rows and card groups, and sets the
            // isNoCardsPresentIn flags read just below.
            splitPlayersDetails(sp);
            showJokerAndTimer(joker, time);
            // For example, tableName "T1" and dealId "42" show as "Table Name : T1(42)".
            headerGameNameAndDealIdTxt.setText("Table Name : " + tableName + "(" + dealId + ")");
            // hide the cards area of every player who has no cards
            if(isNoCardsPresentIn1) {
                cardsLayout.setVisibility(View.GONE);
            } else {
                cardsLayout.setVisibility(View.VISIBLE);
            }
            if(isNoCardsPresentIn2) {
                cards2Layout.setVisibility(View.GONE);
            } else {
                cards2Layout.setVisibility(View.VISIBLE);
            }
            if(isNoCardsPresentIn3) {
                cards3Layout.setVisibility(View.GONE);
            } else {
                cards3Layout.setVisibility(View.VISIBLE);
            }
            if(isNoCardsPresentIn4) {
                cards4Layout.setVisibility(View.GONE);
            } else {
                cards4Layout.setVisibility(View.VISIBLE);
            }
            if(isNoCardsPresentIn5) {
                cards5Layout.setVisibility(View.GONE);
            } else {
                cards5Layout.setVisibility(View.VISIBLE);
            }
            if(isNoCardsPresentIn6) {
                cards6Layout.setVisibility(View.GONE);
            } else {
                cards6Layout.setVisibility(View.VISIBLE);
            }

            // set result_window_dialog_value shared value to 0
            sheredPrefForScore = getApplicationContext().getSharedPreferences("dialogValues", 0);
            editorForDialogValues = sheredPrefForScore.edit();
            editorForDialogValues.putInt("result_window_dialog_value", 0);
            editorForDialogValues.commit();

            Log.d("result_window_dialog_value 1st pos ", "" + sheredPrefForScore.getInt("result_window_dialog_value", 0));

            // Polls every 500 ms for 50 seconds. Other code can close this window by writing 1 to
            // the key. After 50 seconds polling stops, and the key no longer closes the window.
            Counter1 = new CountDownTimer((50 * 1000), 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int spValue1 = sheredPrefForScore.getInt("result_window_dialog_value", 0);
                    Log.d("result_window_dialog_value 2nd pos ", "" + spValue1);
                    if (spValue1 == 1) {
                        // Stops the next-game countdown first, so its onFinish cannot call finish
                        // a second time after this one.
                        if (nextGameTimer != null)
                            nextGameTimer.cancel();
                        Counter1.cancel();
                        finish();
                    }
                }

                @Override
                public void onFinish() {
                    Log.d("scoreValue3", "onfinish");
                }

            }.start();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always shows the joker. Only in result-window mode does it start the countdown that closes
     * the window when it reaches zero.
     */
    public void showJokerAndTimer(String joker, int time) {
        // JOKER
        jokerAtResultWindow.setImageResource(tableActivity.getCardByName(joker));

        // TIMER
        if(isItFromResultWindowRequest) {
            // Ticks once per second. If time is 0, CountDownTimer calls onFinish at once and the
            // window closes immediately.
            nextGameTimer = new CountDownTimer(time*1000, 1000) {
                @Override
                public void onTick(long l) {
                    // Integer division floors the remaining milliseconds, so 9999 ms shows as 9
                    // and the last tick can show 0.
                    timerInResultWindow.setText("Next game will start in : " + (l / (1000)));
                }

                @Override
                public void onFinish() {
                    // Counter1 is stopped so its next tick does not find the window already
                    // finishing.
                    if(Counter1 != null)
                        Counter1.cancel();
                    finish();
                }
            }.start();
        }
    }

    /**
     * Binds every view by id. It also installs the two button handlers, which share the same
     * shutdown steps: set a result code, cancel both timers, then finish.
     */
    private void initializeAllViewComponents() {
        totalChipsTxt = (TextView) findViewById(R.id.totalChipsTxt);

        lineView1 = (View) findViewById(R.id.lineView1);
        lineView2 = (View) findViewById(R.id.lineView2);
        lineView3 = (View) findViewById(R.id.lineView3);
        lineView4 = (View) findViewById(R.id.lineView4);
        lineView5 = (View) findViewById(R.id.lineView5);
        lineView6 = (View) findViewById(R.id.lineView6);
        headerGameNameAndDealIdTxt = (TextView) findViewById(R.id.headerGameNameAndDealIdTxt);

        jokerAtResultWindow = (ImageView) findViewById(R.id.jokerAtResultWindow);
        timerInResultWindow = (TextView) findViewById(R.id.timerInResultWindow);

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

        sview = (ScrollView) findViewById(R.id.scrollId);

        g1 = (LinearLayout) findViewById(R.id.g1);
        g2 = (LinearLayout) findViewById(R.id.g2);
        g3 = (LinearLayout) findViewById(R.id.g3);
        g4 = (LinearLayout) findViewById(R.id.g4);
        g5 = (LinearLayout) findViewById(R.id.g5);
        g6 = (LinearLayout) findViewById(R.id.g6);
        g7 = (LinearLayout) findViewById(R.id.g7);

        g12 = (LinearLayout) findViewById(R.id.g12);
        g22 = (LinearLayout) findViewById(R.id.g22);
        g32 = (LinearLayout) findViewById(R.id.g32);
        g42 = (LinearLayout) findViewById(R.id.g42);
        g52 = (LinearLayout) findViewById(R.id.g52);
        g62 = (LinearLayout) findViewById(R.id.g62);
        g72 = (LinearLayout) findViewById(R.id.g72);

        g13 = (LinearLayout) findViewById(R.id.g13);
        g23 = (LinearLayout) findViewById(R.id.g23);
        g33 = (LinearLayout) findViewById(R.id.g33);
        g43 = (LinearLayout) findViewById(R.id.g43);
        g53 = (LinearLayout) findViewById(R.id.g53);
        g63 = (LinearLayout) findViewById(R.id.g63);
        g73 = (LinearLayout) findViewById(R.id.g73);

        g14 = (LinearLayout) findViewById(R.id.g14);
        g24 = (LinearLayout) findViewById(R.id.g24);
        g34 = (LinearLayout) findViewById(R.id.g34);
        g44 = (LinearLayout) findViewById(R.id.g44);
        g54 = (LinearLayout) findViewById(R.id.g54);
        g64 = (LinearLayout) findViewById(R.id.g64);
        g74 = (LinearLayout) findViewById(R.id.g74);

        g15 = (LinearLayout) findViewById(R.id.g15);
        g25 = (LinearLayout) findViewById(R.id.g25);
        g35 = (LinearLayout) findViewById(R.id.g35);
        g45 = (LinearLayout) findViewById(R.id.g45);
        g55 = (LinearLayout) findViewById(R.id.g55);
        g65 = (LinearLayout) findViewById(R.id.g65);
        g75 = (LinearLayout) findViewById(R.id.g75);

        g16 = (LinearLayout) findViewById(R.id.g16);
        g26 = (LinearLayout) findViewById(R.id.g26);
        g36 = (LinearLayout) findViewById(R.id.g36);
        g46 = (LinearLayout) findViewById(R.id.g46);
        g56 = (LinearLayout) findViewById(R.id.g56);
        g66 = (LinearLayout) findViewById(R.id.g66);
        g76 = (LinearLayout) findViewById(R.id.g76);

        headerTitleTxt = (TextView) findViewById(R.id.headerTitleTxt);
        cardsLayout = (RelativeLayout) findViewById(R.id.cardsLayout);
        cards2Layout = (RelativeLayout) findViewById(R.id.cards2Layout);
        cards3Layout = (RelativeLayout) findViewById(R.id.cards3Layout);
        cards4Layout = (RelativeLayout) findViewById(R.id.cards4Layout);
        cards5Layout = (RelativeLayout) findViewById(R.id.cards5Layout);
        cards6Layout = (RelativeLayout) findViewById(R.id.cards6Layout);

        player1Layout = (RelativeLayout) findViewById(R.id.playersDetailsLayout);
        player2Layout = (RelativeLayout) findViewById(R.id.playersDetails2Layout);
        player3Layout = (RelativeLayout) findViewById(R.id.playersDetails3Layout);
        player4Layout = (RelativeLayout) findViewById(R.id.playersDetails4Layout);
        player5Layout = (RelativeLayout) findViewById(R.id.playersDetails5Layout);
        player6Layout = (RelativeLayout) findViewById(R.id.playersDetails6Layout);

        // close btn
        closeBtn = (Button) findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                // setResult must come before finish for the caller to receive code 2 (closed by
                // the player).
                setResult(2, returnIntent);
               if(nextGameTimer != null) {
                    nextGameTimer.cancel();
                }
                if(Counter1 != null) {
                    Counter1.cancel();
                }
                finish();

            }
        });

        pool_splitsBtn = (Button) findViewById(R.id.pool_splitsBtn);
        pool_splitsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the button right away prevents a second tap while the activity is
                // finishing.
                pool_splitsBtn.setVisibility(View.GONE);
                Intent returnIntent = new Intent();
                // Result code 3 tells the caller a pool split was requested. The split ids read in
                // onCreate stay in this activity and are not put on the result intent.
                setResult(3,returnIntent);
                if(nextGameTimer != null) {
                    nextGameTimer.cancel();
                }
                if(Counter1 != null) {
                    Counter1.cancel();
                }
                finish();
            }
        });
    }

    /**
     * The input is player records separated by "&", each made of "|"-separated fields: 0 name, 2
     * result, 3 score, 4 amount, 5 card groups (field 1 is skipped). A record with fewer than six
     * fields throws ArrayIndexOutOfBoundsException, which none of the catches here handle.
     */
    private void splitPlayersDetails(String playerDetails) {
        // Emptying the group layouts first keeps a repeated parse from stacking new card images on
        // top of old ones.
        cleatAllArrayListsIfNotNull();
        String[] playersOfArray = null;
        if(playerDetails.contains("&")) {
            // String.split drops trailing empty pieces, so "a|..&b|..&" gives two records, not
            // three.
            playersOfArray = playerDetails.split("&");
        } else {
            playersOfArray = new String[1];
            playersOfArray[0] = playerDetails;
        }

        String playerName = "";
        String scoreVal = "";
        String resultVal = "";
        String amountVal = "";

        // The record index picks the screen row. Records past the sixth are only logged and not
        // shown.
        for(int i = 0; i < playersOfArray.length; i++) {
            if(i == 0) {
                Log.d(TAG, "FIRST PLAYER");
                // The pipe is escaped because split takes a regular expression, in which a bare
                // "|" is alternation and would split between every character.
                String[] playerFirstDetails = playersOfArray[0].split("\\|");
                playerName = playerFirstDetails[0];
                resultVal = playerFirstDetails[2];
                scoreVal = playerFirstDetails[3];
                amountVal = playerFirstDetails[4];

                // Rows for players that have no record are left as the layout defines them.
                player1Layout.setVisibility(View.VISIBLE);
                lineView1.setVisibility(View.VISIBLE);

                nameVal1.setText(playerName);
                countVal1.setText(scoreVal);
                totalChipsVal1.setText(amountVal);
                resultVal1.setText(resultVal);
                String allG1 = playerFirstDetails[5];
                handleAllCardsInGroup(allG1, 1);
            } else if(i == 1) {
                Log.d(TAG, "SECOND PLAYER");

                String[] playerSecondDetails = playersOfArray[1].split("\\|");
                playerName = playerSecondDetails[0];
                resultVal = playerSecondDetails[2];
                scoreVal = playerSecondDetails[3];
                amountVal = playerSecondDetails[4];
                player2Layout.setVisibility(View.VISIBLE);
                lineView2.setVisibility(View.VISIBLE);
                nameVal2.setText(playerName);
                countVal2.setText(scoreVal);
                totalChipsVal2.setText(amountVal);
                resultVal2.setText(resultVal);
                String allG2 = playerSecondDetails[5];
                handleAllCardsInGroup(allG2, 2);
            } else if(i == 2) {
                Log.d(TAG, "THIRD PLAYER");

                String[] playerThirdDetails = playersOfArray[2].split("\\|");

                playerName = playerThirdDetails[0];
                resultVal = playerThirdDetails[2];
                scoreVal = playerThirdDetails[3];
                amountVal = playerThirdDetails[4];
                player3Layout.setVisibility(View.VISIBLE);
                lineView3.setVisibility(View.VISIBLE);
                nameVal3.setText(playerName);
                countVal3.setText(scoreVal);
                totalChipsVal3.setText(amountVal);
                resultVal3.setText(resultVal);

                String allG3 = playerThirdDetails[5];
                handleAllCardsInGroup(allG3, 3);

            } else if(i == 3) {
                Log.d(TAG, "FOURTH PLAYER");
                String[] playerFourthDetails = playersOfArray[3].split("\\|");

                playerName = playerFourthDetails[0];
                resultVal = playerFourthDetails[2];
                scoreVal = playerFourthDetails[3];
                amountVal = playerFourthDetails[4];

                player4Layout.setVisibility(View.VISIBLE);
                lineView4.setVisibility(View.VISIBLE);
                nameVal4.setText(playerName);
                countVal4.setText(scoreVal);
                totalChipsVal4.setText(amountVal);
                resultVal4.setText(resultVal);


                String allG4 = playerFourthDetails[5];
                handleAllCardsInGroup(allG4, 4);

            } else if(i == 4) {
                Log.d(TAG, "FIFTH PLAYER");
                String[] playerFifthDetails = playersOfArray[4].split("\\|");

                playerName = playerFifthDetails[0];
                resultVal = playerFifthDetails[2];
                scoreVal = playerFifthDetails[3];
                amountVal = playerFifthDetails[4];

                player5Layout.setVisibility(View.VISIBLE);
                lineView5.setVisibility(View.VISIBLE);

                nameVal5.setText(playerName);
                countVal5.setText(scoreVal);
                totalChipsVal5.setText(amountVal);
                resultVal5.setText(resultVal);

                String allG5 = playerFifthDetails[5];
                handleAllCardsInGroup(allG5, 5);

            } else if(i == 5) {
                Log.d(TAG, "SIXTH PLAYER");

                String[] playersSixthDetails = playersOfArray[5].split("\\|");

                playerName = playersSixthDetails[0];
                resultVal = playersSixthDetails[2];
                scoreVal = playersSixthDetails[3];
                amountVal = playersSixthDetails[4];

                player6Layout.setVisibility(View.VISIBLE);
                lineView6.setVisibility(View.VISIBLE);

                nameVal6.setText(playerName);
                countVal6.setText(scoreVal);
                totalChipsVal6.setText(amountVal);
                resultVal6.setText(resultVal);

                String allG6 = playersSixthDetails[5];
                handleAllCardsInGroup(allG6, 6);

            } else {
                Log.d(TAG, "NO PLAYER");
            }

        }
    }

    /**
     * Clears all 42 card lists that are non-null and empties all 42 group layouts (six players,
     * seven groups each). The null checks let this run before any list exists.
     */
    private void cleatAllArrayListsIfNotNull() {
        if(player1G1!=null){
            player1G1.clear();
        }

        if(player1G2!=null){
            player1G2.clear();
        }

        if(player1G3!=null){
            player1G3.clear();
        }

        if(player1G4!=null){
            player1G4.clear();
        }

        if(player1G5!=null){
            player1G5.clear();
        }

        if(player1G6!=null){
            player1G6.clear();
        }

        if(player1G7!=null){
            player1G7.clear();
        }

        //handling for all arraylists of player2
        if(player2G1!=null){
            player2G1.clear();
        }

        if(player2G2!=null){
            player2G2.clear();
        }

        if(player2G3!=null){
            player2G3.clear();
        }

        if(player2G4!=null){
            player2G4.clear();
        }

        if(player2G5!=null){
            player2G5.clear();
        }

        if(player2G6!=null){
            player2G6.clear();
        }

        if(player2G7!=null){
            player2G7.clear();
        }

        //handling for all arraylists of player3
        if(player3G1!=null){
            player3G1.clear();
        }

        if(player3G2!=null){
            player3G2.clear();
        }

        if(player3G3!=null){
            player3G3.clear();
        }

        if(player3G4!=null){
            player3G4.clear();
        }

        if(player3G5!=null){
            player3G5.clear();
        }

        if(player3G6!=null){
            player3G6.clear();
        }

        if(player3G7!=null){
            player3G7.clear();
        }

        //handling for all arraylists of player4
        if(player4G1!=null){
            player4G1.clear();
        }

        if(player4G2!=null){
            player4G2.clear();
        }

        if(player4G3!=null){
            player4G3.clear();
        }

        if(player4G4!=null){
            player4G4.clear();
        }

        if(player4G5!=null){
            player4G5.clear();
        }

        if(player4G6!=null){
            player4G6.clear();
        }

        if(player4G7!=null){
            player4G7.clear();
        }

        //handling for all arraylists of player5
        if(player5G1!=null){
            player5G1.clear();
        }

        if(player5G2!=null){
            player5G2.clear();
        }

        if(player5G3!=null){
            player5G3.clear();
        }

        if(player5G4!=null){
            player5G4.clear();
        }

        if(player5G5!=null){
            player5G5.clear();
        }

        if(player5G6!=null){
            player5G6.clear();
        }

        if(player5G7!=null){
            player5G7.clear();
        }

        //handling for all arraylists of player6
        if(player6G1!=null){
            player6G1.clear();
        }

        if(player6G2!=null){
            player6G2.clear();
        }

        if(player6G3!=null){
            player6G3.clear();
        }

        if(player6G4!=null){
            player6G4.clear();
        }

        if(player6G5!=null){
            player6G5.clear();
        }

        if(player6G6!=null){
            player6G6.clear();
        }

        if(player6G7!=null){
            player6G7.clear();
        }

        // handling for all linearlayouts for player1
        if(g1 != null){
            g1.removeAllViews();
        }

        if(g2 != null){
            g2.removeAllViews();
        }

        if(g3 != null){
            g3.removeAllViews();
        }

        if(g4 != null){
            g4.removeAllViews();
        }

        if(g5 != null){
            g5.removeAllViews();
        }

        if(g6 != null){
            g6.removeAllViews();
        }

        if(g7 != null){
            g7.removeAllViews();
        }
        //handling for all linearlayouts for player2
        if(g12 != null){
            g12.removeAllViews();
        }

        if(g22 != null){
            g22.removeAllViews();
        }

        if(g32 != null){
            g32.removeAllViews();
        }

        if(g42 != null){
            g42.removeAllViews();
        }

        if(g52 != null){
            g52.removeAllViews();
        }

        if(g62 != null){
            g62.removeAllViews();
        }

        if(g72 != null){
            g72.removeAllViews();
        }
        //handling for all linearlayouts for player3
        if(g13 != null){
            g13.removeAllViews();
        }

        if(g23 != null){
            g23.removeAllViews();
        }

        if(g33 != null){
            g33.removeAllViews();
        }

        if(g43 != null){
            g43.removeAllViews();
        }

        if(g53 != null){
            g53.removeAllViews();
        }

        if(g63 != null){
            g63.removeAllViews();
        }

        if(g73 != null){
            g73.removeAllViews();
        }
        //handling for all linearlayouts for player4
        if(g14 != null){
            g14.removeAllViews();
        }

        if(g24 != null){
            g24.removeAllViews();
        }

        if(g34 != null){
            g34.removeAllViews();
        }

        if(g44 != null){
            g44.removeAllViews();
        }

        if(g54 != null){
            g54.removeAllViews();
        }

        if(g64 != null){
            g64.removeAllViews();
        }

        if(g74 != null){
            g74.removeAllViews();
        }
        //handling for all linearlayouts for player5
        if(g15 != null){
            g15.removeAllViews();
        }

        if(g25 != null){
            g25.removeAllViews();
        }

        if(g35 != null){
            g35.removeAllViews();
        }

        if(g45 != null){
            g45.removeAllViews();
        }

        if(g55 != null){
            g55.removeAllViews();
        }

        if(g65 != null){
            g65.removeAllViews();
        }

        if(g75 != null){
            g75.removeAllViews();
        }

        //handling for all linearlayouts for player6
        if(g16 != null){
            g16.removeAllViews();
        }

        if(g26 != null){
            g26.removeAllViews();
        }

        if(g36 != null){
            g36.removeAllViews();
        }

        if(g46 != null){
            g46.removeAllViews();
        }

        if(g56 != null){
            g56.removeAllViews();
        }

        if(g66 != null){
            g66.removeAllViews();
        }

        if(g76 != null){
            g76.removeAllViews();
        }
    }

    /**
     * Routes a player's group string to that player's seven lists and seven layouts. A player
     * number outside 1 to 6 does nothing.
     */
    private void handleAllCardsInGroup(String g, int player) {
        if(player == 1) {
            // player1
            handleAllGroupsAccordingToPlayerNumber(1, g, player1G1, player1G2, player1G3, player1G4, player1G5,
                    player1G6, player1G7, g1, g2, g3, g4, g5, g6, g7);
        } else if(player == 2) {
            // player2
            handleAllGroupsAccordingToPlayerNumber(2, g, player2G1, player2G2, player2G3, player2G4, player2G5,
                    player2G6, player2G7, g12, g22, g32, g42, g52, g62, g72);
        } else if(player == 3) {
            // player3
            handleAllGroupsAccordingToPlayerNumber(3,g, player3G1, player3G2, player3G3, player3G4, player3G5,
                    player3G6, player3G7, g13, g23, g33, g43, g53, g63, g73);
        } else if(player == 4) {
            // player4
            handleAllGroupsAccordingToPlayerNumber(4, g, player4G1, player4G2, player4G3, player4G4, player4G5,
                    player4G6, player4G7, g14, g24, g34, g44, g54, g64, g74);
        } else if(player == 5) {
            // player5
            handleAllGroupsAccordingToPlayerNumber(5, g, player5G1, player5G2, player5G3, player5G4, player5G5,
                    player5G6, player5G7, g15, g25, g35, g45, g55, g65, g75);
        } else if(player == 6) {
            // player6
            handleAllGroupsAccordingToPlayerNumber(6, g, player6G1, player6G2, player6G3, player6G4, player6G5,
                    player6G6, player6G7, g16, g26, g36, g46, g56, g66, g76);
        }
    }

    /**
     * Splits g on "'" into groups, putting group i into list i and rendering each list into the
     * matching layout. Groups past the seventh are ignored.
     */
    private void handleAllGroupsAccordingToPlayerNumber(int playerNumber, String g, ArrayList<String> pG1,
                                                        ArrayList<String> pG2, ArrayList<String> pG3,
                                                        ArrayList<String> pG4, ArrayList<String> pG5,
                                                        ArrayList<String> pG6, ArrayList<String> pG7,
                                                        LinearLayout llG1, LinearLayout llG2, LinearLayout llG3,
                                                        LinearLayout llG4, LinearLayout llG5, LinearLayout llG6,
                                                        LinearLayout llG7) {
        // The lists are created new on each call, so cards from an earlier parse never mix in.
        // Assigning to the parameters leaves the caller's fields untouched.
        pG1 = new ArrayList<>();
        pG2 = new ArrayList<>();
        pG3 = new ArrayList<>();
        pG4 = new ArrayList<>();
        pG5 = new ArrayList<>();
        pG6 = new ArrayList<>();
        pG7 = new ArrayList<>();
        String[] groupCards =   null;
        String allG = g;
        groupCards = allG.split("'");
        for(int i = 0; i < groupCards.length; i++) {
            String tempString = groupCards[i];
            // The no-cards flag needs at least seven groups that are all "NA" after trimming, so a
            // string with fewer groups never hides the cards area. The test does not depend on i,
            // so repeating it each pass gives the same result.
            if((groupCards.length >= 7) && (groupCards[0].trim().equals("NA")) && (groupCards[1].trim().equals("NA")) &&
                    (groupCards[2].trim().equals("NA")) && (groupCards[3].trim().equals("NA")) &&
                    (groupCards[4].trim().equals("NA")) && (groupCards[5].trim().equals("NA")) &&
                    (groupCards[6].trim().equals("NA"))) {
               if(playerNumber == 1) {
                   isNoCardsPresentIn1 = true;
               } else if(playerNumber == 2) {
                   isNoCardsPresentIn2 = true;
               } else if(playerNumber == 3) {
                   isNoCardsPresentIn3 = true;
               } else if(playerNumber == 4) {
                   isNoCardsPresentIn4 = true;
               } else if(playerNumber == 5) {
                   isNoCardsPresentIn5 = true;
               } else if(playerNumber == 6) {
                   isNoCardsPresentIn6 = true;
               }
            }

            // An exact "NA" marks an empty group. Its list stays empty, and only the invisible
            // spacer is added for it.
            if(tempString.equals("NA")) {
                Log.d(TAG, "NO CARDS ARE AVAILABLE");
            } else if(tempString.contains(",")) {
                // For example, "3H,4H,5H'NA'KS" gives group 1 [3H, 4H, 5H], an empty group 2 and
                // group 3 [KS]. Comma-separated names are trimmed, but a lone card name is added
                // as it is.
                String[] tempCards = tempString.split(",");
                if(i == 0) {
                    for(int j = 0; j < tempCards.length; j++) {
                        pG1.add(tempCards[j].trim());
                    }
                } else if(i == 1) {
                    for(int j = 0; j < tempCards.length; j++) {
                        pG2.add(tempCards[j].trim());
                    }
                } else if(i == 2) {
                    for(int j = 0; j < tempCards.length; j++) {
                        pG3.add(tempCards[j].trim());
                    }
                } else if(i == 3) {
                    for(int j = 0; j < tempCards.length; j++) {
                        pG4.add(tempCards[j].trim());
                    }
                } else if(i == 4) {
                    for(int j = 0; j < tempCards.length; j++) {
                        pG5.add(tempCards[j].trim());
                    }
                } else if(i == 5) {
                    for(int j = 0; j < tempCards.length; j++) {
                        pG6.add(tempCards[j].trim());
                    }
                } else if(i == 6) {
                    for(int j = 0; j < tempCards.length; j++) {
                        pG7.add(tempCards[j].trim());
                    }
                }
            } else {
                try {
                    String[] tempCards = new String[1];
                    tempCards[0] = tempString;
                    if(i == 0) {
                        pG1.add(tempCards[0]);
                    } else if(i == 1) {
                        pG2.add(tempCards[0]);
                    } else if(i == 2) {
                        pG3.add(tempCards[0]);
                    } else if(i == 3) {
                        pG4.add(tempCards[0]);
                    } else if(i == 4) {
                        pG5.add(tempCards[0]);
                    } else if(i == 5) {
                        pG6.add(tempCards[0]);
                    } else if(i == 6) {
                        pG7.add(tempCards[0]);
                    }
                } catch(NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        //handle all groups of each and every players
        handleAllCardsInG(pG1, llG1);
        // Each list is drawn into its layout, with order kept from group 1 to group 7.
        handleAllCardsInG(pG2, llG2);
        handleAllCardsInG(pG3, llG3);
        handleAllCardsInG(pG4, llG4);
        handleAllCardsInG(pG5, llG5);
        handleAllCardsInG(pG6, llG6);
        handleAllCardsInG(pG7, llG7);
    }

    /**
     * Adds one image per card name to groupLayout, preceded by an invisible 1-by-100 spacer that
     * keeps each group's height even when the group is empty. The work is posted to the UI thread
     * because it changes views.
     */
    public void handleAllCardsInG(final List<String> cardsInG,final LinearLayout groupLayout) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayout groupLayout2 = groupLayout;
                List<String> cardsInG2 = cardsInG;

                // One ImageView slot per card. For an empty list the loop does not run, and the
                // group's visibility is left as the layout defines it.
                ImageView[] cardImageView = new ImageView[cardsInG2.size()];
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                ImageView cardImageDummy = new ImageView(getApplicationContext());
                cardImageDummy.setImageResource(R.drawable.card_back);
                cardImageDummy.setVisibility(View.INVISIBLE);
                params.width = 1;
                params.height = 100;
                params.setMargins(0, 5, 0, 5);
                cardImageDummy.setLayoutParams(params);

                groupLayout2.addView(cardImageDummy);
                for (int i = 0; i < cardsInG2.size(); i++) {
                    String cardInG = cardsInG2.get(i);
                    Log.e("GROUPED CARD IN GROUP2 ::::::::::::::::::::", cardInG);


                    cardImageView[i] = new ImageView(getApplicationContext());
                    cardImageView[i].setImageResource(tableActivity.getCardByName(cardInG));
                    // The id and tag are the card's position within its group, so they repeat
                    // across groups and players.
                    cardImageView[i].setId(i);
                    cardImageView[i].setTag("" + i);
                    cardImageView[i].setBackgroundColor(0x00000000); // setting transparent background color to imageviews

                    // No padding is set on these views, so the left margin works out to -25 pixels
                    // (-35 at other densities), making each card overlap the one before it. For
                    // example, a 63-pixel card then adds 38 visible pixels.
                    if (isItHighDensity) {
                        params.width = 63;
                        params.height = 100;
                        if (i == 0) {
                            params.setMargins(cardImageDummy.getPaddingRight() - 25, 5, 0, 5);
                        } else {
                            params.setMargins(cardImageView[i - 1].getPaddingRight() - 25, 5, 0, 5);

                        }
                    } else {
                        params.width = 83;
                        params.height = 100;
                        if (i == 0) {
                            params.setMargins(cardImageDummy.getPaddingRight() - 35, 5, 0, 5);
                        } else {
                            params.setMargins(cardImageView[i - 1].getPaddingRight() - 35, 5, 0, 5);

                        }
                    }
                    cardImageView[i].setLayoutParams(params);

                    // Cards are appended in list order, so the first card in the group string is
                    // leftmost and partly covered by the next one.
                    groupLayout2.addView(cardImageView[i]);
                    Log.d("REMAINING  IMAGES :::::::::::::::::::::", "" + i);
                    groupLayout2.setVisibility(View.VISIBLE);

                    cardImageView[i].setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to MyApplication, as the table screens do, so the app knows one of
        // its activities is in front.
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
        // Stops both timers so their callbacks do not touch views or call finish after
        // destruction. The finish call after them has no further effect on an activity already
        // being destroyed.
        if(nextGameTimer != null)
            nextGameTimer.cancel();
        if(Counter1 != null)
            Counter1.cancel();
        finish();
    }

    /**
     * For outside callers, this closes the window only when a next-game countdown exists, which
     * happens only in result-window mode. In "last hand" mode it does nothing, and Counter1 keeps
     * polling until onDestroy.
     */
    public void finishResultDialog() {
        if (nextGameTimer != null) {
            nextGameTimer.cancel();
            finish();
        }
    }
}
