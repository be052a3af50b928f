/*
 * Runs a poker table screen. onCreate reads the table and player ids from the intent extras,
 * builds the views and opens the server connection. From then on each plugin message from the
 * connection is posted to the UI thread and dispatched by its action code in handleMessage. The
 * handlers update shared state (the seat map, the community card list, the player's own cards, the
 * amount to call and the last winner) and redraw the matching view. Button clicks become plugin
 * requests built by action, chat travels as "name:text", and leaving sends the leave request,
 * closes the connection and finishes.
 */
package evbelio.pokergametable;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import application.adapters.MessagesListAdapter;
import application.callbacks.ChatCallback;
import application.callbacks.MessageCallback;
import application.constants.PluginConstants;
import application.etsserverconnection.TableServerConnection;
import application.jsonandparser.Message;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;

import com.galvitix.electroserver5.client.api.EsPublicMessageRequest;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import java.util.ArrayList;
import java.util.List;

import evbelio.rummygametable.tablecode.RummyTableActivity;
import valrorio.wyz.fun.R;

/**
 * The Texas hold'em table (also private poker and "Poker All" ring tables). It joins the table
 * through TableServerConnection and handles the plugin messages by their "a" code:
 * CGS table "n", "sb", "bb"; RPU seat "pos", "p", "st", "amt"; CD cards "pos", "c" (cards joined
 * by ','); RCC / RCT / RCR community cards "c"; RCP pot "amt"; TT turn "pos", "p", "t" and the
 * amount to call "ca"; RPW winner "pos", "c" pocket, "wc" winning cards, "r" rank, "amt";
 * IR / PDM text "m". Actions go out as RPF, CHECK, CALL, BET, RAISE, ALLIN with the amount "amt".
 */
public class TableActivity extends AppCompatActivity implements MessageCallback, ChatCallback, View.OnClickListener {

    /**
     * Tag that MyLogger.d logs with each incoming plugin message.
     */
    private static final String TAG = "TableActivity";

    /**
     * sendPluginRequest, sendChat and closeConnection all go through this field, so it is null
     * until connect runs and any of those helpers called earlier would throw.
     */
    TableServerConnection connection;
    /**
     * Read from the intent extras in onCreate; loginId is parsed with Integer.parseInt in connect,
     * so a non-numeric login id throws there.
     */
    String playerId, loginId, requestTableId, gameVarient, userName;
    /**
     * When set, every seat but the player's own is shown as "Seat N" rather than by name, in the
     * seat list, the turn line and the winner line.
     */
    boolean isAnonymous;
    TextView tvTableStatus, tvTableName, tvPot;
    LinearLayout seatsLayout, communityLayout, holeCardsLayout;
    EditText etAmount, etChat;
    /**
     * Backing list of chatAdapter; each line added to it needs notifyDataSetChanged before the
     * list view shows it.
     */
    List<Message> messages = new ArrayList<Message>();
    MessagesListAdapter chatAdapter;
    /** Seats by position. */
    SparseArray<Player> players = new SparseArray<Player>();
    /**
     * Grows by three, then one, then one card as the flop, turn and river arrive, and is emptied
     * when new hole cards start a hand.
     */
    List<String> community = new ArrayList<String>();
    /**
     * Replaced by each CD message; its comma-joined card string is split for display.
     */
    PlayersCards myCards;
    /**
     * Set by a pot-winner message and reset to null when the next hand's hole cards arrive.
     */
    Winners lastWinner;
    Game game = new Game();
    /**
     * Stays -1 until a seat update carries the user's own name; -1 matches no seat, so no seat is
     * highlighted and all-in sends 0 chips.
     */
    int myPos = -1;
    /**
     * Amount to call from the latest turn message; the Call button sends this value as its "amt".
     */
    double toCall;
    /**
     * Used here only for its getCardByName lookup, which needs no Context.
     */
    RummyTableActivity cards = new RummyTableActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poker_table);
        Bundle extras = getIntent().getExtras();
        playerId = extras.getString("playerId");
        loginId = extras.getString("loginid");
        requestTableId = extras.getString("requesttableid");
        gameVarient = extras.getString("gameVarient");
        // Either "1" or "true" turns anonymous mode on; any other value or a missing extra leaves
        // it off.
        isAnonymous = "1".equals(extras.getString("is_anonymous")) || "true".equals(extras.getString("is_anonymous"));
        // The user name from preferences is compared with the "p" names of seat updates to find
        // the player's own seat, and it prefixes outgoing chat lines.
        userName = new MySharedPreference(this).getValFromPref("USER_DATA", "USER_NAME", "");

        tvTableStatus = (TextView) findViewById(R.id.tvTableStatus);
        tvTableName = (TextView) findViewById(R.id.tvTableName);
        tvTableName.setText(gameVarient);
        tvPot = (TextView) findViewById(R.id.tvPot);
        seatsLayout = (LinearLayout) findViewById(R.id.seatsLayout);
        communityLayout = (LinearLayout) findViewById(R.id.communityLayout);
        holeCardsLayout = (LinearLayout) findViewById(R.id.holeCardsLayout);
        etAmount = (EditText) findViewById(R.id.etAmount);
        etChat = (EditText) findViewById(R.id.etChat);
        chatAdapter = new MessagesListAdapter(this, messages);
        ((ListView) findViewById(R.id.lvChat)).setAdapter(chatAdapter);
        // Every action, leave and chat button shares this activity as its listener; onClick tells
        // them apart by view id.
        for (int id : new int[]{R.id.btnFold, R.id.btnCheck, R.id.btnCall, R.id.btnBet, R.id.btnRaise,
                R.id.btnAllIn, R.id.btnLeave, R.id.btnSendChat}) {
            findViewById(id).setOnClickListener(this);
        }
        // The connection is opened last, once every view field is assigned, because the message
        // handlers write straight into those views.
        connect();
    }

    /** Texas tables use TableServerConnection; the Omaha table its own connection. */
    protected void connect() {
        connection = new TableServerConnection(this);
        // Both callbacks are attached before connect is called, so they are in place when the
        // connection starts reporting.
        connection.callback = this;
        connection.chatCallback = this;
        connection.connect(userName, Integer.parseInt(loginId), "", requestTableId);
    }

    protected void sendPluginRequest(EsObject request) {
        connection.sendPluginRequest(request);
    }

    protected void sendChat(EsPublicMessageRequest chat) {
        connection.sendChat(chat);
    }

    protected void closeConnection() {
        connection.closeConnection(0);
    }

    @Override
    public void onMessage(final EsObject message) {
        // The callback may arrive off the main thread, and views may be touched only on it, so
        // handling is posted there; this also keeps the shared table state on one thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleMessage(message);
            }
        });
    }

    void handleMessage(EsObject message) {
        // A message without an action code becomes "" and falls to the default case, which ignores
        // it.
        String action = message.getString(PluginConstants.ACTION, "");
        MyLogger.d(TAG, message);
        switch (action) {
            case PluginConstants.GAME_STATE:
                // A missing name keeps the table's variant name, and missing blinds read 0. For
                // example n "Holdem", sb 5 and bb 10 show "Holdem (5.0/10.0)", since the blinds
                // print as doubles.
                game.setGameName(message.getString("n", gameVarient));
                game.setSmallBlind(message.getDouble("sb", 0));
                game.setBigBlind(message.getDouble("bb", 0));
                tvTableName.setText(game.getGameName() + " (" + game.getSmallBlind() + "/" + game.getBigBlind() + ")");
                break;
            case PluginConstants.ROOM_PLAYER_UPDATE:
                int pos = message.getInteger("pos");
                String name = message.getString("p");
                // A seat whose name equals the user's own marks that position as the player's
                // seat.
                if (name.equals(userName)) {
                    myPos = pos;
                }
                // put replaces any player already at that position. Status defaults to active and
                // chips to 0, and the whole seat list is redrawn.
                players.put(pos, new Player(name, name, "", pos, 0, message.getString("st", PluginConstants.PLAYER_STATUS_ACTIVE),
                        message.getDouble("amt", 0)));
                showSeats();
                break;
            case PluginConstants.PLAYER_CARDS:
                // The position falls back to the player's own seat. New hole cards begin a new
                // hand, so the old board, its images and the last winner are cleared before the
                // hand is shown.
                myCards = new PlayersCards(message.getInteger("pos", myPos), message.getString("c"));
                community.clear();
                communityLayout.removeAllViews();
                lastWinner = null;
                // A card string of "AH,KD" splits into two names and draws two card images.
                showCards(holeCardsLayout, java.util.Arrays.asList(myCards.cards.split(",")));
                break;
            case PluginConstants.ROOM_COMM_3CARDS:
            case PluginConstants.ROOM_COMM_TURNCARD:
            case PluginConstants.ROOM_COMM_RIVER:
                // The flop, turn and river are all appended the same way. A flop "2C,7D,9S" adds
                // three names, a later turn makes four, and the whole list is redrawn each time.
                for (String card : message.getString("c").split(",")) {
                    community.add(card);
                }
                showCards(communityLayout, community);
                break;
            case PluginConstants.ROOM_POT:
                tvPot.setText("Pot: " + message.getDouble("amt", 0));
                break;
            case PluginConstants.TURN_TIMER:
                // Saved for the Call button; 0 leaves the ", to call" part out of the status line.
                toCall = message.getDouble("ca", 0);
                int turnPos = message.getInteger("pos", -1);
                // For seat 3 in anonymous mode, with t 15 and ca 20, the line reads "Seat 3's turn
                // (15s), to call 20.0".
                String turnName = isAnonymous && turnPos != myPos ? "Seat " + turnPos : message.getString("p");
                tvTableStatus.setText(turnName + "'s turn (" + message.getInteger("t", 0) + "s)"
                        + (toCall > 0 ? ", to call " + toCall : ""));
                break;
            case PluginConstants.ROOM_POTWINNER:
                // The amount is kept as text, so 150 becomes "150.0" in the winner line.
                lastWinner = new Winners(message.getInteger("pos"), message.getString("c", ""), message.getString("wc", ""),
                        message.getString("r", ""), "" + message.getDouble("amt", 0));
                // The winner is looked up by position; a seat that no update has filled gives
                // null, and the line falls back to "Seat N".
                Player winner = players.get(lastWinner.player_pos);
                tvTableStatus.setText((winner == null ? "Seat " + lastWinner.player_pos : seatName(winner)) + " wins "
                        + lastWinner.chips + " with " + lastWinner.playerRank);
                break;
            case PluginConstants.PLAYER_INVALID_REQUEST:
            case PluginConstants.PLAYER_DISCONNECTED_MESSAGE:
                // IR and PDM messages both just show their "m" text in the status line.
                tvTableStatus.setText(message.getString("m", ""));
                break;
            default:
                break;
        }
    }

    String seatName(Player player) {
        // The player's own seat always shows the real name, even in anonymous mode.
        return isAnonymous && player.pos != myPos ? "Seat " + player.pos : player.playerName;
    }

    void showSeats() {
        // The list is rebuilt from scratch on every seat update. SparseArray iterates keys in
        // ascending order, so seats appear sorted by position.
        seatsLayout.removeAllViews();
        for (int i = 0; i < players.size(); i++) {
            Player player = players.valueAt(i);
            TextView seat = new TextView(this);
            seat.setText(seatName(player) + "  " + player.status + "  " + player.amountOnTable);
            // The player's own seat is drawn in yellow, all others in white.
            seat.setTextColor(player.pos == myPos ? Color.YELLOW : Color.WHITE);
            seatsLayout.addView(seat);
        }
    }

    void showCards(LinearLayout layout, List<String> names) {
        // Clears the target layout first, so each call shows exactly the given list. Each image is
        // tagged with its card name and sized 88 by 124 pixels.
        layout.removeAllViews();
        for (String name : names) {
            ImageView card = new ImageView(this);
            // An unknown name draws the card back, because getCardByName returns card_back when no
            // drawable matches.
            card.setImageResource(cards.getCardByName(name));
            card.setTag(name);
            card.setLayoutParams(new LinearLayout.LayoutParams(88, 124));
            layout.addView(card);
        }
    }

    /** The action with its amount: bet and raise the amount typed, call what is to call, all-in the seat's chips. */
    EsObject action(int buttonId) {
        EsObject o = new EsObject();
        // The amount text is trimmed, so a field holding only spaces counts as empty.
        String amount = etAmount.getText().toString().trim();
        if (buttonId == R.id.btnFold) {
            o.setString(PluginConstants.ACTION, PluginConstants.FOLD);
        } else if (buttonId == R.id.btnCheck) {
            o.setString(PluginConstants.ACTION, PluginConstants.CHECK);
        } else if (buttonId == R.id.btnCall) {
            o.setString(PluginConstants.ACTION, PluginConstants.CALL);
            // Call sends the amount from the last turn message, not the typed amount.
            o.setDouble("amt", toCall);
        } else if (buttonId == R.id.btnBet || buttonId == R.id.btnRaise) {
            // Bet or raise with no amount returns null, which onClick turns into an "Enter an
            // amount" toast. Text that is not a number makes parseDouble throw.
            if (amount.length() == 0) {
                return null;
            }
            o.setString(PluginConstants.ACTION, buttonId == R.id.btnBet ? PluginConstants.BET : PluginConstants.RAISE);
            o.setDouble("amt", Double.parseDouble(amount));
        } else if (buttonId == R.id.btnAllIn) {
            o.setString(PluginConstants.ACTION, PluginConstants.ALLIN);
            Player me = players.get(myPos);
            // All-in sends the chips shown for the player's own seat, or 0 when that seat is
            // unknown.
            o.setDouble("amt", me == null ? 0 : me.amountOnTable);
        } else {
            // Leave and chat are handled in onClick before action is reached, so among the
            // registered buttons null can come only from an empty bet or raise.
            return null;
        }
        return o;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLeave:
                leaveTable();
                break;
            case R.id.btnSendChat:
                String text = etChat.getText().toString().trim();
                if (text.length() > 0) {
                    EsPublicMessageRequest chat = new EsPublicMessageRequest();
                    // The sender name is prepended with a colon; incoming lines are split at the
                    // first colon to get it back.
                    chat.setMessage(userName + ":" + text);
                    sendChat(chat);
                    etChat.setText("");
                }
                break;
            default:
                EsObject request = action(v.getId());
                if (request == null) {
                    // A null request here means a bet or raise with no amount typed.
                    MyLogger.toastMessage(this, "Enter an amount");
                } else {
                    sendPluginRequest(request);
                }
                break;
        }
    }

    void leaveTable() {
        EsObject leave = new EsObject();
        leave.setString(PluginConstants.ACTION, PluginConstants.LEAVE_TABLE);
        // The leave request is sent before the connection closes, so it still has a connection to
        // go out on; finish then closes the screen.
        sendPluginRequest(leave);
        closeConnection();
        finish();
    }

    @Override
    public void onBackPressed() {
        leaveTable();
    }

    /** A table destroyed without leaving, as when it is recreated, lets go of its connection. */
    @Override
    protected void onDestroy() {
        closeConnection();
        super.onDestroy();
    }

    /** The poker connections report only a connection that could not be made. */
    @Override
    public void showDisconnectMessage(int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every error code shows the same "Disconnected" text.
                tvTableStatus.setText("Disconnected");
            }
        });
    }

    /** Chat lines travel as "name:text". */
    @Override
    public void onMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "p1:hi" gives name "p1" and text "hi", marked as the user's own when "p1" equals
                // userName. A line with no colon has an empty name, and colon + 1 is 0, so the
                // whole line becomes the text.
                int colon = message.indexOf(':');
                String name = colon < 0 ? "" : message.substring(0, colon);
                messages.add(new Message(name, message.substring(colon + 1), name.equals(userName)));
                chatAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onPrivateMessage(String message) {
        // Private messages go into the same chat list and are parsed the same way as public ones.
        onMessage(message);
    }
}
