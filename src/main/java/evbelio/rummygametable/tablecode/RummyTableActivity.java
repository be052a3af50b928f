/*
 * Runs a rummy table screen. onCreate reads the table extras, builds the views and connects
 * through RummyTableServerConnection, whose plugin messages are posted to the UI thread and
 * dispatched by action code. The handlers keep the hand, the selected card, the joker, the
 * discards record and the score board text, and redraw the hand, seats, open card and status.
 * Clicks become plugin requests through send, and the result, play-again and discards windows
 * report back through onActivityResult as a split, play again or leave. Protected hooks choose the
 * windows, the game type, the split rule and the score board action.
 */
package evbelio.rummygametable.tablecode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import application.adapters.MessagesListAdapter;
import application.callbacks.ChatCallback;
import application.callbacks.MessageCallback;
import application.etsserverconnection.RummyTableServerConnection;
import application.jsonandparser.Message;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;

import com.galvitix.electroserver5.client.api.EsPublicMessageRequest;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import java.util.ArrayList;
import java.util.List;

import evbelio.rummygametable.MyApplication;
import evbelio.rummygametable.PlayAgainDialogActivity;
import evbelio.rummygametable.PoolsRummyResultWindowActivity;
import evbelio.rummygametable.RummyDiscardedCardsWindow;
import evbelio.rummygametable.RummyPluginConstants;
import valrorio.wyz.fun.R;

/**
 * The points rummy table (also private rummy). It joins the table through
 * RummyTableServerConnection and handles the plugin messages by their "a" code:
 * PC hand "c" (cards joined by ','), JC joker "c", OC / DU open card "c", PPC picked card "c",
 * RPS seated players "p" (names joined by ','), TT turn "p" and seconds "t", AD discards record
 * "d", SDC show accepted, DCL deal result "sp", "joker", "time", "dealId" (and "split" for pools),
 * RDP drop "p", s score board "s", cu next deal in "t" seconds, playagainreq "m", GMSG/IMSG/EMSG
 * text "m". Card names are rank and suit, e.g. "10H", "QS".
 */
public class RummyTableActivity extends AppCompatActivity implements MessageCallback, ChatCallback, View.OnClickListener {

    private static final String TAG = "RummyTableActivity";
    /**
     * Request codes for the windows this table opens. onActivityResult acts on RESULT_WINDOW and
     * PLAY_AGAIN results only.
     */
    static final int RESULT_WINDOW = 1, PLAY_AGAIN = 2, DISCARDS_WINDOW = 3, SCORE_BOARD = 4;

    RummyTableServerConnection connection;
    /**
     * gamename is shown as the table name, passed to connect and copied into each result; the
     * three ids also go to a split result window.
     */
    String playerId, loginId, requestTableId, gameVarient, from, gamename, rummyMaxPlayers, userName;
    TextView tvTableStatus, tvTableName;
    LinearLayout handLayout, seatsLayout;
    ImageView ivOpenCard, ivJoker;
    EditText etChat;
    List<Message> messages = new ArrayList<Message>();
    MessagesListAdapter chatAdapter;
    /**
     * Cards in the order dealt; Declare sends them joined in this order.
     */
    List<String> hand = new ArrayList<String>();
    /**
     * selectedCard is null when no card is picked. The joker, discards and score board texts stay
     * "" until their messages arrive.
     */
    String selectedCard, joker = "", discards = "", scoreBoard = "";
    /** Extras of the last result window, replayed by "Last Hand". */
    Bundle lastResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rummy_table);
        Bundle extras = getIntent().getExtras();
        playerId = extras.getString("playerId");
        loginId = extras.getString("loginid");
        requestTableId = extras.getString("requesttableid");
        gameVarient = extras.getString("gameVarient");
        from = extras.getString("from");
        // A missing "gamename" extra becomes "", so the title and the result's table name are
        // empty rather than null.
        gamename = extras.getString("gamename", "");
        rummyMaxPlayers = extras.getString("rummyMaxPlayers");
        // The user name from preferences decides whether a show message is the user's own and
        // prefixes outgoing chat lines.
        userName = new MySharedPreference(this).getValFromPref("USER_DATA", "USER_NAME", "");

        tvTableStatus = (TextView) findViewById(R.id.tvTableStatus);
        tvTableName = (TextView) findViewById(R.id.tvTableName);
        tvTableName.setText(gamename);
        handLayout = (LinearLayout) findViewById(R.id.handLayout);
        seatsLayout = (LinearLayout) findViewById(R.id.seatsLayout);
        ivOpenCard = (ImageView) findViewById(R.id.ivOpenCard);
        ivJoker = (ImageView) findViewById(R.id.ivJoker);
        etChat = (EditText) findViewById(R.id.etChat);
        chatAdapter = new MessagesListAdapter(this, messages);
        ((ListView) findViewById(R.id.lvChat)).setAdapter(chatAdapter);
        // Deck images, action buttons, window buttons, leave and chat all share this activity as
        // listener; onClick switches on the view id.
        for (int id : new int[]{R.id.ivClosedDeck, R.id.ivOpenCard, R.id.btnDiscard, R.id.btnShow, R.id.btnDeclare,
                R.id.btnDrop, R.id.btnDiscards, R.id.btnLastHand, R.id.btnScoreBoard, R.id.btnLeave, R.id.btnSendChat}) {
            findViewById(id).setOnClickListener(this);
        }

        connection = new RummyTableServerConnection();
        // Both callbacks are attached before connect, so they are in place once the connection
        // starts reporting; the activity itself is also handed to connect.
        connection.callback = this;
        connection.chatCallback = this;
        connection.connect(userName, Integer.parseInt(loginId), gamename, requestTableId, gameVarient, this);
    }

    /** The result window this table opens; the capsule tables open their own. */
    protected Class<?> resultWindow() {
        // Also opened for the "Last Hand" replay.
        return PoolsRummyResultWindowActivity.class;
    }

    /**
     * The window the Discards button opens with the current discards record.
     */
    protected Class<?> discardsWindow() {
        return RummyDiscardedCardsWindow.class;
    }

    /** "points" or "pools": what the result window's last column shows. */
    protected String gameType() {
        // Copied into every result as "gameType".
        return "points";
    }

    @Override
    public void onMessage(final EsObject message) {
        // Handling is posted to the main thread because it touches views, which also keeps the
        // hand and selection on one thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleMessage(message);
            }
        });
    }

    void handleMessage(EsObject message) {
        // A message with no action code reads as "" and is ignored by the default case.
        String action = message.getString(RummyPluginConstants.ACTION, "");
        MyLogger.d(TAG, message);
        switch (action) {
            case RummyPluginConstants.PLAYER_CARDS:
                hand.clear();
                // Empty pieces are skipped, so an empty "c" gives an empty hand rather than one
                // blank card, and "AH,,KD" gives two cards.
                for (String card : message.getString("c").split(",")) {
                    if (card.length() > 0) hand.add(card);
                }
                // The selection is cleared because the old selected card may not be in the new
                // hand.
                selectedCard = null;
                showHand();
                break;
            case RummyPluginConstants.JOKER_CARD:
                joker = message.getString("c");
                // The joker name is also the fallback for the result's "joker"; an unknown name
                // shows card_back.
                ivJoker.setImageResource(getCardByName(joker));
                break;
            case RummyPluginConstants.OPEN_CARD:
            case RummyPluginConstants.DISCARD_UPDATE:
                // The open-card and discard-update messages both just replace the open pile image.
                ivOpenCard.setImageResource(getCardByName(message.getString("c")));
                break;
            case RummyPluginConstants.PLAYER_PICK_CARD:
                // When "c" is missing the line reads "picked a card", hiding which card was taken.
                tvTableStatus.setText(message.getString("p") + " picked " + message.getString("c", "a card"));
                break;
            case RummyPluginConstants.ROOM_PLAYER_SITTING:
                // The seat list is rebuilt from the comma-joined "p" names on every sitting
                // update.
                seatsLayout.removeAllViews();
                for (String name : message.getString("p").split(",")) {
                    TextView seat = new TextView(this);
                    seat.setText(name);
                    seat.setTextColor(Color.WHITE);
                    seat.setPadding(8, 4, 8, 4);
                    seatsLayout.addView(seat);
                }
                break;
            case RummyPluginConstants.TURN_TIMER:
                tvTableStatus.setText(message.getString("p") + "'s turn (" + message.getInteger("t", 0) + "s)");
                break;
            case RummyPluginConstants.ALL_PLAYERS_DISCARDED_CARDS:
                discards = message.getString("d");
                // The record is kept in the field for the Discards button and also written to the
                // "DISCARDED PREFS" preferences; mode 0 is private, and commit writes
                // synchronously.
                getSharedPreferences("DISCARDED PREFS", 0).edit().putString("discardedCardsInfo", discards).commit();
                break;
            case RummyPluginConstants.SHOW_DISCARD:
                // Only the user's own show removes the selected card from the local hand; any
                // other player's show just updates the status.
                if (userName.equals(message.getString("p"))) {
                    // the shown card leaves the hand, as a discarded one does
                    hand.remove(selectedCard);
                    selectedCard = null;
                    showHand();
                }
                tvTableStatus.setText(message.getString("p") + " made a show: declare your groups");
                break;
            case RummyPluginConstants.SHOW_RESPONSE:
                // Each show response builds a new result and opens the result window at once.
                showResult(message);
                break;
            case RummyPluginConstants.DROP_RESPONSE:
                tvTableStatus.setText(message.getString("p") + " dropped");
                break;
            case RummyPluginConstants.SCORE_BOARD_DATA:
                // Stored text only; this class's openScoreBoard does nothing with it.
                scoreBoard = message.getString("s");
                break;
            case RummyPluginConstants.GAME_START_COUNTER:
                // a new deal closes the open result window and score board
                getSharedPreferences("dialogValues", 0).edit().putInt("result_window_dialog_value", 1)
                        .putInt("score_board_dialog_value", 1).commit();
                // The countdown, in seconds, to the next deal.
                tvTableStatus.setText("Next deal starts in " + message.getInteger("t", 0) + "s");
                break;
            case RummyPluginConstants.PLAY_AGAIN_REQ:
                // The dialog's result comes back through onActivityResult: code 1 asks to play
                // again and code 2 leaves the table.
                Intent playAgain = new Intent(this, PlayAgainDialogActivity.class);
                playAgain.putExtra("message", message.getString("m", ""));
                startActivityForResult(playAgain, PLAY_AGAIN);
                break;
            case RummyPluginConstants.GENERAL_MESSAGE:
            case RummyPluginConstants.INFO_MESSAGE:
            case RummyPluginConstants.E_MESSAGE:
                tvTableStatus.setText(message.getString("m", ""));
                break;
            default:
                break;
        }
    }

    void showResult(EsObject message) {
        // A fresh Bundle per result replaces the one "Last Hand" replays. "time" defaults to 10,
        // the joker falls back to the current one, and a missing deal id is "".
        lastResult = new Bundle();
        lastResult.putString("sp", message.getString("sp"));
        lastResult.putString("joker", message.getString("joker", joker));
        lastResult.putInt("time", message.getInteger("time", 10));
        lastResult.putString("tableName", gamename);
        lastResult.putString("dealId", message.getString("dealId", ""));
        lastResult.putString("gameType", gameType());
        // Always false on this class, so a points table never adds the ids below.
        boolean split = splitOffered(message);
        Intent result = new Intent(this, resultWindow());
        result.putExtras(lastResult);
        // "1" marks a live result; the Last Hand replay sends "0" with the same extras.
        result.putExtra("type", "1");
        result.putExtra("isItSplit", split);
        // Only a split result carries the player, login and table ids along with the result
        // extras.
        if (split) {
            result.putExtra("playerId", playerId);
            result.putExtra("loginid", loginId);
            result.putExtra("requesttableid", requestTableId);
        }
        // A result code of 3 from this window is turned into a split-money request in
        // onActivityResult.
        startActivityForResult(result, RESULT_WINDOW);
    }

    void showHand() {
        // The whole hand is redrawn on every change. The selected card gets a yellow background,
        // which shows through the 2-pixel padding as a frame.
        handLayout.removeAllViews();
        for (final String card : hand) {
            ImageView cardView = new ImageView(this);
            cardView.setImageResource(getCardByName(card));
            cardView.setTag(card);
            cardView.setPadding(2, 2, 2, 2);
            // Selection is compared by name, so two equal names in the hand are both highlighted,
            // and hand.remove on a show drops the first of them.
            cardView.setBackgroundColor(card.equals(selectedCard) ? Color.YELLOW : Color.TRANSPARENT);
            cardView.setLayoutParams(new LinearLayout.LayoutParams(88, 124));
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected card clears the selection; tapping another card moves
                    // it there. Either way the hand is redrawn.
                    selectedCard = card.equals(selectedCard) ? null : card;
                    showHand();
                }
            });
            handLayout.addView(cardView);
        }
    }

    void send(String action, String card) {
        EsObject o = new EsObject();
        o.setString(RummyPluginConstants.ACTION, action);
        // A null card leaves "c" out, as the pick, drop, split, play-again and leave requests do.
        if (card != null) o.setString("c", card);
        connection.sendPluginRequest(o);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClosedDeck:
                // Drawing from the closed deck sends no card; the server's reply names what
                // arrives.
                send(RummyPluginConstants.PICK_DECK, null);
                break;
            case R.id.ivOpenCard:
                send(RummyPluginConstants.PICK_DISCARD, null);
                break;
            case R.id.btnDiscard:
                // Discard and Show both need a selected card and toast instead of sending when
                // there is none.
                if (selectedCard == null) {
                    MyLogger.toastMessage(this, "Select a card to discard");
                } else {
                    send(RummyPluginConstants.DISCARD, selectedCard);
                }
                break;
            case R.id.btnShow:
                if (selectedCard == null) {
                    MyLogger.toastMessage(this, "Select a card to show");
                } else {
                    send(RummyPluginConstants.SHOW_SUBMIT, selectedCard);
                }
                break;
            case R.id.btnDeclare:
                EsObject declare = new EsObject();
                declare.setString(RummyPluginConstants.ACTION, RummyPluginConstants.DECLARE);
                // Declare needs no selection and sends the whole hand in "g"; ["10H","QS"] becomes
                // "10H,QS".
                declare.setString("g", android.text.TextUtils.join(",", hand));
                connection.sendPluginRequest(declare);
                break;
            case R.id.btnDrop:
                send(RummyPluginConstants.DROP_REQUEST, null);
                break;
            case R.id.btnDiscards:
                // The current discards record goes with the intent, so the window shows what the
                // last AD message held.
                Intent discardsIntent = new Intent(this, discardsWindow());
                discardsIntent.putExtra("discardedCardsInfo", discards);
                startActivityForResult(discardsIntent, DISCARDS_WINDOW);
                break;
            case R.id.btnLastHand:
                // Before the first show response there is no result to replay, and the button does
                // nothing.
                if (lastResult != null) {
                    Intent last = new Intent(this, resultWindow());
                    last.putExtras(lastResult);
                    last.putExtra("type", "0");
                    startActivityForResult(last, RESULT_WINDOW);
                }
                break;
            case R.id.btnScoreBoard:
                // Does nothing on this class.
                openScoreBoard();
                break;
            case R.id.btnLeave:
                leaveTable();
                break;
            case R.id.btnSendChat:
                // Chat lines are trimmed, and blank ones are not sent; a sent line is "name:text".
                String text = etChat.getText().toString().trim();
                if (text.length() > 0) {
                    EsPublicMessageRequest chat = new EsPublicMessageRequest();
                    chat.setMessage(userName + ":" + text);
                    connection.sendChat(chat);
                    etChat.setText("");
                }
                break;
        }
    }

    /** Points tables have no split; pools and deals tables read the result's "split" flag. */
    protected boolean splitOffered(EsObject result) {
        return false;
    }

    /** Pools and deals tables show the score board; the points table has no such button. */
    protected void openScoreBoard() {
    }

    void leaveTable() {
        // The leave request goes out before the connection closes, then the screen finishes.
        send(RummyPluginConstants.LEAVE_TABLE, null);
        connection.closeConnection();
        finish();
    }

    @Override
    public void onBackPressed() {
        leaveTable();
    }

    /** A table destroyed without leaving, as when it is recreated, lets go of its connection. */
    @Override
    protected void onDestroy() {
        connection.closeConnection();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 from the result window asks the server to split the money.
        if (requestCode == RESULT_WINDOW && resultCode == 3) {
            send(RummyPluginConstants.SPLIT_MONEY, null);
        } else if (requestCode == PLAY_AGAIN && resultCode == 1) {
            send(RummyPluginConstants.PLAY_AGAIN_REQ, null);
        } else if (requestCode == PLAY_AGAIN && resultCode == 2) {
            leaveTable();
        }
    }

    @Override
    public void showDisconnectMessage(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Code 1 reports a live connection. Any other code shows "Disconnected" and also
                // writes the result window flag.
                if (errorCode == 1) {
                    tvTableStatus.setText("Connected");
                } else {
                    // a lost table closes its result window
                    getSharedPreferences("dialogValues", 0).edit().putInt("result_window_dialog_value", 1).commit();
                    tvTableStatus.setText("Disconnected");
                }
            }
        });
    }

    /** Chat lines travel as "name:text". */
    @Override
    public void onMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "p1:hi" gives name "p1" and text "hi". With no colon the name is "" and, since
                // colon + 1 is 0, the whole line is the text.
                int colon = message.indexOf(':');
                String name = colon < 0 ? "" : message.substring(0, colon);
                messages.add(new Message(name, message.substring(colon + 1), name.equals(userName)));
                chatAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onPrivateMessage(String message) {
        // Private messages are shown in the same chat list and parsed the same way.
        onMessage(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with activityPaused in onPause, so MyApplication hears each resume and pause of
        // this table.
        MyApplication.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.activityPaused();
    }

    /**
     * The drawable of a card name such as "10H" or "qs" (drawable card_10h, card_qs); card_back
     * for any other name. Uses no Context, so the windows call it on a bare new instance.
     */
    public int getCardByName(String name) {
        // The drawable is found by reflection on the field name: " 10H " becomes card_10h. A
        // missing field, or a null name, throws and is caught, so the card back is returned.
        try {
            return R.drawable.class.getField("card_" + name.trim().toLowerCase()).getInt(null);
        } catch (Exception e) {
            return R.drawable.card_back;
        }
    }
}
