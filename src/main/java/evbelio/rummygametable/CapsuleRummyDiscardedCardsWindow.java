/*
 * Shows, in a window smaller than the screen, the discarded cards of up to six players, read from
 * a string saved in shared preferences. onCreate sizes the window, records the screen density and
 * binds the views. splitPlayersDetails then parses the string: each player segment gives a name
 * for a tab and a card list, which handleAllCardsInGroup turns into a list and handleAllCardsInG
 * draws as overlapping card images. Only one player's card layout is shown at a time. onCreate
 * picks the first present player, and onClick switches layouts and tab highlights when a name tab
 * is tapped.
 */
package evbelio.rummygametable;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import evbelio.rummygametable.tablecode.CapsuleRummyTableActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valrorio.wyz.fun.R;

/**
 * Activity used as a popup; it handles its own clicks, so every name tab and the close button
 * route to onClick below.
 */
public class CapsuleRummyDiscardedCardsWindow extends Activity
        implements View.OnClickListener {
    private static final String TAG = CapsuleRummyDiscardedCardsWindow.class.getSimpleName();
    /**
     * Name tabs, one per player slot; splitPlayersDetails fills their text and onClick uses their
     * ids to pick which layout to show.
     */
    TextView nameVal1, nameVal2, nameVal3, nameVal4, nameVal5, nameVal6;
    /**
     * Card rows, one per player slot, filled by handleAllCardsInG; exactly one is VISIBLE after
     * initialization and after each tab click.
     */
    LinearLayout playerCardsLayout1, playerCardsLayout2, playerCardsLayout3, playerCardsLayout4,
            playerCardsLayout5, playerCardsLayout6;

    ImageView closeBtn;
    SharedPreferences sheredPrefForDiscardedCards;
    String sharedPrefDiscardedCards;

    /**
     * Set by splitPlayersDetails when a player segment has a name but no card field, for example
     * "x|Name" or "x|Name|", since split drops trailing empty strings.
     */
    boolean isNoCardsPresentIn1 = false, isNoCardsPresentIn2 = false, isNoCardsPresentIn3 = false, isNoCardsPresentIn4 = false,
            isNoCardsPresentIn5 = false, isNoCardsPresentIn6 = false;
    /**
     * Set while parsing when a segment's name field is read; onCreate checks them in order 1 to 6
     * to choose the first layout to show.
     */
    boolean isPlayer1Present = false, isPlayer2Present = false, isPlayer3Present = false, isPlayer4Present = false,
            isPlayer5Present = false, isPlayer6Present = false;
    /**
     * Card names per player, in the order they appear in the saved string; each is replaced by a
     * new list when that player's cards are parsed.
     */
    ArrayList<String> player1G1, player2G1, player3G1, player4G1, player5G1, player6G1;

    /**
     * Created fresh inside handleAllCardsInG and used only for getCardByName, which maps a card
     * name to a drawable resource id.
     */
    CapsuleRummyTableActivity tableActivity;
    /**
     * Chosen from densityDpi in onCreate; isItHighDensity makes handleAllCardsInG overlap cards by
     * 25 px instead of 35 px.
     */
    boolean isItHighDensity = false, isItNeitherDensity = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own drawable shapes show without a
        // rectangular frame behind them.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.capsule_rummy_discarded_cards_info);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Both sizes derive from the screen width, so the window stays wide and short. For
        // example, a 1080 px wide screen gives a 1026 x 540 px window.
        this.getWindow().setLayout((int) (displayMetrics.widthPixels * 0.95), (int) (displayMetrics.widthPixels * 0.5));


        // Refills the same metrics object from the default display before the density is read from
        // it below.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Only DENSITY_HIGH (240 dpi) sets the high-density flag; every other density, lower or
        // higher, falls to default.
        switch (displayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                isItHighDensity = true;
                break;
            default:
                isItNeitherDensity = true;
                break;
        }

        // Views must be bound before parsing, because splitPlayersDetails writes names and cards
        // straight into these views.
        initializeAllViewComponents();

        sheredPrefForDiscardedCards = getApplicationContext().getSharedPreferences("DISCARDED PREFS", 0);
        // Defaults to the empty string when nothing is stored. "" has no "|" field 1, so parsing
        // throws at once, no player is marked present, and the window keeps the default layout
        // from initializeAllViewComponents.
        sharedPrefDiscardedCards = sheredPrefForDiscardedCards.getString("discardedCardsInfo", "");
        try {
            // A segment with fewer than two "|" fields throws on index 1. The loop then stops, so
            // players parsed before it stay shown and later segments are skipped.
            splitPlayersDetails(sharedPrefDiscardedCards);
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("The index is invalid");
        }
        // Segment 0 is parsed first and an exception ends the loop, so player 1 is present
        // whenever any later player is. After any successful parse this first branch is the one
        // taken.
        if (isPlayer1Present) {
            playerCardsLayout1.setVisibility(View.VISIBLE);
            playerCardsLayout2.setVisibility(View.GONE);
            playerCardsLayout3.setVisibility(View.GONE);
            playerCardsLayout4.setVisibility(View.GONE);
            playerCardsLayout5.setVisibility(View.GONE);
            playerCardsLayout6.setVisibility(View.GONE);

            nameVal1.setBackgroundResource(R.drawable.btn_red_card_window_cap);
            nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);
        } else if (isPlayer2Present) {
            playerCardsLayout1.setVisibility(View.GONE);
            playerCardsLayout2.setVisibility(View.VISIBLE);
            playerCardsLayout3.setVisibility(View.GONE);
            playerCardsLayout4.setVisibility(View.GONE);
            playerCardsLayout5.setVisibility(View.GONE);
            playerCardsLayout6.setVisibility(View.GONE);

            nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal2.setBackgroundResource(R.drawable.btn_red_card_window_cap);
            nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);
        } else if (isPlayer3Present) {
            playerCardsLayout1.setVisibility(View.GONE);
            playerCardsLayout2.setVisibility(View.GONE);
            playerCardsLayout3.setVisibility(View.VISIBLE);
            playerCardsLayout4.setVisibility(View.GONE);
            playerCardsLayout5.setVisibility(View.GONE);
            playerCardsLayout6.setVisibility(View.GONE);

            nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal3.setBackgroundResource(R.drawable.btn_red_card_window_cap);
            nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);
        } else if (isPlayer4Present) {
            playerCardsLayout1.setVisibility(View.GONE);
            playerCardsLayout2.setVisibility(View.GONE);
            playerCardsLayout3.setVisibility(View.GONE);
            playerCardsLayout4.setVisibility(View.VISIBLE);
            playerCardsLayout5.setVisibility(View.GONE);
            playerCardsLayout6.setVisibility(View.GONE);

            nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal4.setBackgroundResource(R.drawable.btn_red_card_window_cap);
            nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);
        } else if (isPlayer5Present) {
            playerCardsLayout1.setVisibility(View.GONE);
            playerCardsLayout2.setVisibility(View.GONE);
            playerCardsLayout3.setVisibility(View.GONE);
            playerCardsLayout4.setVisibility(View.GONE);
            playerCardsLayout5.setVisibility(View.VISIBLE);
            playerCardsLayout6.setVisibility(View.GONE);

            nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal5.setBackgroundResource(R.drawable.btn_red_card_window_cap);
            nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);
        } else if (isPlayer6Present) {
            playerCardsLayout1.setVisibility(View.GONE);
            playerCardsLayout2.setVisibility(View.GONE);
            playerCardsLayout3.setVisibility(View.GONE);
            playerCardsLayout4.setVisibility(View.GONE);
            playerCardsLayout5.setVisibility(View.GONE);
            playerCardsLayout6.setVisibility(View.VISIBLE);

            nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
            nameVal6.setBackgroundResource(R.drawable.btn_red_card_window_cap);
        }
    }

    /**
     * Looks up all tabs, card rows and the close button, and sets this activity as click listener
     * on the tabs and button. It also starts with only the first card row visible, matching what
     * onCreate shows when no player is parsed.
     */
    private void initializeAllViewComponents() {
        nameVal1 = (TextView) findViewById(R.id.player1Name);
        nameVal1.setOnClickListener(this);
        nameVal2 = (TextView) findViewById(R.id.player2Name);
        nameVal2.setOnClickListener(this);
        nameVal3 = (TextView) findViewById(R.id.player3Name);
        nameVal3.setOnClickListener(this);
        nameVal4 = (TextView) findViewById(R.id.player4Name);
        nameVal4.setOnClickListener(this);
        nameVal5 = (TextView) findViewById(R.id.player5Name);
        nameVal5.setOnClickListener(this);
        nameVal6 = (TextView) findViewById(R.id.player6Name);
        nameVal6.setOnClickListener(this);

        playerCardsLayout1 = (LinearLayout) findViewById(R.id.playerCardsLayout1);
        playerCardsLayout2 = (LinearLayout) findViewById(R.id.playerCardsLayout2);
        playerCardsLayout3 = (LinearLayout) findViewById(R.id.playerCardsLayout3);
        playerCardsLayout4 = (LinearLayout) findViewById(R.id.playerCardsLayout4);
        playerCardsLayout5 = (LinearLayout) findViewById(R.id.playerCardsLayout5);
        playerCardsLayout6 = (LinearLayout) findViewById(R.id.playerCardsLayout6);

        playerCardsLayout1.setVisibility(View.VISIBLE);
        playerCardsLayout2.setVisibility(View.GONE);
        playerCardsLayout3.setVisibility(View.GONE);
        playerCardsLayout4.setVisibility(View.GONE);
        playerCardsLayout5.setVisibility(View.GONE);
        playerCardsLayout6.setVisibility(View.GONE);

        closeBtn = (ImageView) findViewById(R.id.back_button);
        closeBtn.setOnClickListener(this);

    }

    /**
     * Expected format: player segments joined by "&", each split on "|" into field 0 (not read),
     * field 1 the name and field 2 the card list. For example, "x|Ann|c1'c2&x|Bob" gives Ann with
     * cards [c1, c2] and Bob with no card field. Segment index i fills player slot i + 1, and at
     * most six slots exist.
     */
    private void splitPlayersDetails(String sharedPrefDiscardedCards) {
        if (sharedPrefDiscardedCards != null) {
            // Empties lists left from any earlier parse; on the first call they are still null and
            // are skipped.
            cleatAllArrayListsIfNotNull();
            String discardedCardsInfo = sharedPrefDiscardedCards;
            String[] discardedPlayerCardsInGroups;
            // Without "&" the whole string is one player's segment; split("&") would yield the
            // same single element.
            if (discardedCardsInfo.contains("&"))
                discardedPlayerCardsInGroups = discardedCardsInfo.split("&");
            else
                discardedPlayerCardsInGroups = new String[]{discardedCardsInfo};
            for (int i = 0; i < discardedPlayerCardsInGroups.length; i++) {
                if (i == 0) {
                    Log.d(TAG, "FIRST PLAYER");
                    // The pipe is escaped because split takes a regular expression, in which a
                    // bare "|" means alternation.
                    String[] splittedFirstPlayersDetails = discardedPlayerCardsInGroups[0].split("\\|");
                    String player1GroupsMainName = splittedFirstPlayersDetails[1];
                    nameVal1.setVisibility(View.VISIBLE);
                    isPlayer1Present = true;
                    nameVal1.setText(player1GroupsMainName);
                    // Field 2 exists only when the segment has at least three fields; a missing
                    // field instead sets isNoCardsPresentIn1. split never yields null elements, so
                    // the inner check always passes.
                    if (splittedFirstPlayersDetails.length > 2) {
                        if (splittedFirstPlayersDetails[2] != null) {
                            handleAllCardsInGroup(splittedFirstPlayersDetails[2], 1);
                        }
                    } else {
                        isNoCardsPresentIn1 = true;
                    }
                } else if (i == 1) {
                    Log.d(TAG, "SECOND PLAYER");
                    String[] splittedSecondPlayersDetails = discardedPlayerCardsInGroups[1].split("\\|");
                    String player2GroupsMainName = splittedSecondPlayersDetails[1];
                    nameVal2.setVisibility(View.VISIBLE);
                    nameVal2.setText(player2GroupsMainName);
                    isPlayer2Present = true;
                    if (splittedSecondPlayersDetails.length > 2) {
                        if (splittedSecondPlayersDetails[2] != null) {
                            handleAllCardsInGroup(splittedSecondPlayersDetails[2], 2);
                        }
                    } else {
                        isNoCardsPresentIn2 = true;
                    }
                } else if (i == 2) {
                    Log.d(TAG, "THIRD PLAYER");
                    String[] splittedThirdPlayersDetails = discardedPlayerCardsInGroups[2].split("\\|");
                    String player3GroupsMainName = splittedThirdPlayersDetails[1];
                    nameVal3.setVisibility(View.VISIBLE);
                    isPlayer3Present = true;
                    nameVal3.setText(player3GroupsMainName);
                    if (splittedThirdPlayersDetails.length > 2) {
                        if (splittedThirdPlayersDetails[2] != null) {
                            handleAllCardsInGroup(splittedThirdPlayersDetails[2], 3);
                        }
                    } else {
                        isNoCardsPresentIn3 = true;
                    }
                } else if (i == 3) {
                    Log.d(TAG, "FOURTH PLAYER");
                    String[] splittedFourthPlayersDetails = discardedPlayerCardsInGroups[3].split("\\|");
                    String player4GroupsMainName = splittedFourthPlayersDetails[1];
                    nameVal4.setVisibility(View.VISIBLE);
                    nameVal4.setText(player4GroupsMainName);
                    isPlayer4Present = true;
                    if (splittedFourthPlayersDetails.length > 2) {
                        if (splittedFourthPlayersDetails[2] != null) {
                            handleAllCardsInGroup(splittedFourthPlayersDetails[2], 4);
                        }
                    } else {
                        isNoCardsPresentIn4 = true;
                    }
                } else if (i == 4) {
                    Log.d(TAG, "FIFTH PLAYER");
                    String[] splittedFifthPlayersDetails = discardedPlayerCardsInGroups[4].split("\\|");
                    String player5GroupsMainName = splittedFifthPlayersDetails[1];
                    nameVal5.setVisibility(View.VISIBLE);
                    nameVal5.setText(player5GroupsMainName);
                    isPlayer5Present = true;
                    if (splittedFifthPlayersDetails.length > 2) {
                        if (splittedFifthPlayersDetails[2] != null) {
                            handleAllCardsInGroup(splittedFifthPlayersDetails[2], 5);
                        }
                    } else {
                        isNoCardsPresentIn5 = true;
                    }
                } else if (i == 5) {
                    Log.d(TAG, "SIXTH PLAYER");
                    String[] splittedSixthPlayersDetails = discardedPlayerCardsInGroups[5].split("\\|");
                    String player6GroupsMainName = splittedSixthPlayersDetails[1];
                    nameVal6.setVisibility(View.VISIBLE);
                    nameVal6.setText(player6GroupsMainName);
                    isPlayer6Present = true;
                    if (splittedSixthPlayersDetails.length > 2) {
                        if (splittedSixthPlayersDetails[2] != null) {
                            handleAllCardsInGroup(splittedSixthPlayersDetails[2], 6);
                        }
                    } else {
                        isNoCardsPresentIn6 = true;
                    }
                } else {
                    Log.d(TAG, "NO PLAYER");
                }
            }
        } else {
            // finish is called before the log line, but the rest of this method still runs to the
            // end.
            finish();
            Log.d("MESSAGE", "NULL DISCARDED CARDS");
        }
    }

    /**
     * Clears only lists that already exist; null lists mean that player's cards have not been
     * parsed in this activity yet.
     */
    private void cleatAllArrayListsIfNotNull() {
        if (player1G1 != null)
            player1G1.clear();
        if (player2G1 != null)
            player2G1.clear();
        if (player3G1 != null)
            player3G1.clear();
        if (player4G1 != null)
            player4G1.clear();
        if (player5G1 != null)
            player5G1.clear();
        if (player6G1 != null)
            player6G1.clear();
    }

    /**
     * Routes a player's raw card string to that slot's list field and card row; a position outside
     * 1 to 6 does nothing.
     */
    private void handleAllCardsInGroup(String allDiscardedCardsInGroup, int playersPosition) {
        if (playersPosition == 1) {
            player1G1 = handleAllGroupsAccordingToPlayerNumber(allDiscardedCardsInGroup);
            handleAllCardsInG(player1G1, playerCardsLayout1);
        } else if (playersPosition == 2) {
            player2G1 = handleAllGroupsAccordingToPlayerNumber(allDiscardedCardsInGroup);
            handleAllCardsInG(player2G1, playerCardsLayout2);
        } else if (playersPosition == 3) {
            player3G1 = handleAllGroupsAccordingToPlayerNumber(allDiscardedCardsInGroup);
            handleAllCardsInG(player3G1, playerCardsLayout3);
        } else if (playersPosition == 4) {
            player4G1 = handleAllGroupsAccordingToPlayerNumber(allDiscardedCardsInGroup);
            handleAllCardsInG(player4G1, playerCardsLayout4);
        } else if (playersPosition == 5) {
            player5G1 = handleAllGroupsAccordingToPlayerNumber(allDiscardedCardsInGroup);
            handleAllCardsInG(player5G1, playerCardsLayout5);
        } else if (playersPosition == 6) {
            player6G1 = handleAllGroupsAccordingToPlayerNumber(allDiscardedCardsInGroup);
            handleAllCardsInG(player6G1, playerCardsLayout6);
        }
    }

    /**
     * Splits a card list on apostrophes into a new mutable list. For example, "c1'c2'c3" gives
     * [c1, c2, c3], and a string with no apostrophe gives a one-element list holding the whole
     * string.
     */
    private ArrayList<String> handleAllGroupsAccordingToPlayerNumber(String allCardsInGroupData) {
        String[] groupOfGA;
        ArrayList<String> group;
        if (allCardsInGroupData.contains("'"))
            groupOfGA = allCardsInGroupData.split("'");
        else
            groupOfGA = new String[]{allCardsInGroupData};
        group = new ArrayList<String>(Arrays.asList(groupOfGA));

        return group;
    }

    // Adds an image for each card to the given layout

    public void handleAllCardsInG(final List<String> cardsInG, final LinearLayout groupLayout) {
        // Called from onCreate on the main thread, runOnUiThread runs this block at once rather
        // than queueing it, so cards are added before the window is first drawn.
        runOnUiThread(new Runnable() {
            public void run() {
                tableActivity = new CapsuleRummyTableActivity();
                ImageView[] cardsToAddImageViews = new ImageView[cardsInG.size()];
                // A single params object is set on the spacer and on every card, so the values
                // written last (130 x 200 and the last margins) are what all of them, spacer
                // included, are laid out with.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                // An invisible card-back view is added first as a spacer before the visible cards.
                ImageView iv = new ImageView(getApplicationContext());
                iv.setImageResource(R.drawable.card_back);
                iv.setVisibility(View.INVISIBLE);
                params.width = 1;
                params.height = 100;
                params.setMargins(0, 5, 0, 5);
                iv.setLayoutParams(params);
                groupLayout.addView(iv);
                // Views are added in list order, so the first card in the saved string is drawn
                // leftmost.
                for (int k = 0; k < cardsInG.size(); k++) {
                    String cards = cardsInG.get(k);
                    Log.e("GROUPED CARD IN GROUP2 ::::::::::::::::::::", cards);
                    cardsToAddImageViews[k] = new ImageView(getApplicationContext());
                    cardsToAddImageViews[k].setImageResource(tableActivity.getCardByName(cards));
                    // Ids and tags run 0 to n-1 within each row, so the same id repeats across
                    // players' rows.
                    cardsToAddImageViews[k].setId(k);
                    cardsToAddImageViews[k].setTag("" + k);
                    cardsToAddImageViews[k].setBackgroundColor(Color.TRANSPARENT);
                    if (isItHighDensity) {
                        params.width = 130;
                        params.height = 200;
                        if (k == 0) {
                            // With no padding set on these views the left margin works out to -25
                            // px, so each card is pulled 25 px over the previous one.
                            params.setMargins(iv.getPaddingRight() - 25, 5, 0, 5);
                        } else {
                            params.setMargins(cardsToAddImageViews[k - 1].getPaddingRight() - 25, 5, 0, 5);
                        }
                    } else {
                        params.width = 130;
                        params.height = 200;
                        if (k == 0) {
                            // Same overlap on other densities but deeper, -35 px. For example,
                            // three 130 px cards take 130 + 2 x 95 = 320 px instead of 390 px.
                            params.setMargins(iv.getPaddingRight() - 35, 5, 0, 5);
                        } else {
                            params.setMargins(cardsToAddImageViews[k - 1].getPaddingRight() - 35, 5, 0, 5);
                        }
                    }
                    cardsToAddImageViews[k].setLayoutParams(params);
                    groupLayout.addView(cardsToAddImageViews[k]);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.activityPaused();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.player1Name:
            case R.id.player2Name:
            case R.id.player3Name:
            case R.id.player4Name:
            case R.id.player5Name:
            case R.id.player6Name:
                if (v.getId() == R.id.player1Name) {
                    playerCardsLayout1.setVisibility(View.VISIBLE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    playerCardsLayout1.setVisibility(View.VISIBLE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    nameVal1.setBackgroundResource(R.drawable.btn_red_card_window_cap);
                    nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);


                } else if (v.getId() == R.id.player2Name) {
                    playerCardsLayout2.setVisibility(View.VISIBLE);
                    playerCardsLayout1.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    playerCardsLayout1.setVisibility(View.GONE);
                    playerCardsLayout2.setVisibility(View.VISIBLE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal2.setBackgroundResource(R.drawable.btn_red_card_window_cap);
                    nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);
                } else if (v.getId() == R.id.player3Name) {
                    playerCardsLayout3.setVisibility(View.VISIBLE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout1.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    playerCardsLayout1.setVisibility(View.GONE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.VISIBLE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal3.setBackgroundResource(R.drawable.btn_red_card_window_cap);
                    nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);
                } else if (v.getId() == R.id.player4Name) {
                    playerCardsLayout4.setVisibility(View.VISIBLE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout1.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    playerCardsLayout1.setVisibility(View.GONE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.VISIBLE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal4.setBackgroundResource(R.drawable.btn_red_card_window_cap);
                    nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);
                } else if (v.getId() == R.id.player5Name) {
                    playerCardsLayout5.setVisibility(View.VISIBLE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout1.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    playerCardsLayout1.setVisibility(View.GONE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.VISIBLE);
                    playerCardsLayout6.setVisibility(View.GONE);

                    nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal5.setBackgroundResource(R.drawable.btn_red_card_window_cap);
                    nameVal6.setBackgroundResource(R.drawable.btn_discard_window_cap);
                } else if (v.getId() == R.id.player6Name) {
                    playerCardsLayout6.setVisibility(View.VISIBLE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout1.setVisibility(View.GONE);

                    playerCardsLayout1.setVisibility(View.GONE);
                    playerCardsLayout2.setVisibility(View.GONE);
                    playerCardsLayout3.setVisibility(View.GONE);
                    playerCardsLayout4.setVisibility(View.GONE);
                    playerCardsLayout5.setVisibility(View.GONE);
                    playerCardsLayout6.setVisibility(View.VISIBLE);

                    nameVal1.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal2.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal3.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal4.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal5.setBackgroundResource(R.drawable.btn_discard_window_cap);
                    nameVal6.setBackgroundResource(R.drawable.btn_red_card_window_cap);
                }
                break;
            // Closes the window without saving anything; the stored discard string is left as it
            // is for the next opening.
            case R.id.back_button:
                finish();
                break;
        }
    }
}
