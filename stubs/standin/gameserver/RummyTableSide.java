package standin.gameserver;

import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the rummy side of the game server (plugin "RummyPlugin"), not a rules engine.
 * Each player who joins gets a table of his own with one seated opponent: a shuffled deck deals
 * him 13 cards, a joker and an open card. It answers pick (pd, pdc), discard (dc), drop (dr),
 * show (FS) and declare (FD) with the messages the rummy tables read (PC, PPC, OC, DU, AD, TT,
 * SDC, RDP), ends a deal with the result record (DCL: sp, joker, time, dealId, split), the score
 * record (s) and a play-again offer, deals again on playagainreq and answers a split (SP).
 * The opponent only takes the deck's top card and throws it at once. Card names are rank and
 * suit, e.g. "10H", "QS".
 */
public class RummyTableSide implements GameServerStandIn.TableLogic {

    static final String OPPONENT = "Opponent";

    static class Table {
        String name;
        List<String> deck = new ArrayList<String>(), hand = new ArrayList<String>(), other = new ArrayList<String>();
        List<String> open = new ArrayList<String>(), mine = new ArrayList<String>(), theirs = new ArrayList<String>();
        String joker;
        int deal, myScore, theirScore;
        StringBuilder myDeals = new StringBuilder(), theirDeals = new StringBuilder();
    }

    final Map<GameServerStandIn.Player, Table> tables = new ConcurrentHashMap<GameServerStandIn.Player, Table>();

    /** A player joined a rummy table: seat him and deal. */
    @Override
    public void onJoin(GameServerStandIn.Player out, EsObject parameters) {
        Table t = new Table();
        t.name = out.getUserName().replaceFirst("#\\d+$", "");
        tables.put(out, t);
        out.send(msg("RPS", "p", t.name + "," + OPPONENT));
        deal(t, out);
    }

    /** A plugin request from a seated player. */
    @Override
    public void onPluginRequest(GameServerStandIn.Player out, EsObject params) {
        Table t = tables.get(out);
        if (t == null) {
            return;
        }
        String a = params.getString("a", "");
        String card = params.getString("c", "");
        if (a.equals("pd") || a.equals("pdc")) {
            List<String> from = a.equals("pd") ? t.deck : t.open;
            if (from.isEmpty()) {
                out.send(msg("EMSG", "m", "No card to pick"));
                return;
            }
            String picked = from.remove(from.size() - 1);
            t.hand.add(picked);
            out.send(msg("PPC", "p", t.name, "c", picked));
            out.send(msg("PC", "c", String.join(",", t.hand)));
            if (a.equals("pdc")) {
                out.send(msg("OC", "c", t.open.isEmpty() ? "" : t.open.get(t.open.size() - 1)));
            }
        } else if (a.equals("dc")) {
            if (!t.hand.remove(card)) {
                out.send(msg("EMSG", "m", "Not your card: " + card));
                return;
            }
            t.open.add(card);
            t.mine.add(card);
            out.send(msg("DU", "p", t.name, "c", card));
            out.send(msg("PC", "c", String.join(",", t.hand)));
            // the opponent takes the deck's top card and throws it
            if (!t.deck.isEmpty()) {
                String thrown = t.deck.remove(t.deck.size() - 1);
                t.open.add(thrown);
                t.theirs.add(thrown);
                out.send(msg("DU", "p", OPPONENT, "c", thrown));
            }
            out.send(msg("AD", "d", "1|" + t.name + "|" + String.join("'", t.mine) + "&2|" + OPPONENT + "|" + String.join("'", t.theirs)));
            out.send(turn(t.name));
        } else if (a.equals("dr")) {
            out.send(msg("RDP", "p", t.name));
            endDeal(t, out, "Dropped", 20);
        } else if (a.equals("FS")) {
            t.hand.remove(card);
            out.send(msg("SDC", "p", t.name));
        } else if (a.equals("FD")) {
            endDeal(t, out, "Winner", 0);
        } else if (a.equals("playagainreq")) {
            out.send(msg("cu", "t", 5));
            deal(t, out);
        } else if (a.equals("SP")) {
            out.send(msg("GMSG", "m", "Split accepted: the pool is shared"));
        } else if (a.equals("lt")) {
            tables.remove(out);
        }
    }

    void deal(Table t, GameServerStandIn.Player out) {
        t.deck.clear();
        for (String suit : new String[]{"S", "H", "D", "C"}) {
            for (String rank : new String[]{"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"}) {
                t.deck.add(rank + suit);
            }
        }
        Collections.shuffle(t.deck);
        t.hand.clear();
        t.other.clear();
        t.open.clear();
        t.mine.clear();
        t.theirs.clear();
        for (int i = 0; i < 13; i++) {
            t.hand.add(t.deck.remove(t.deck.size() - 1));
            t.other.add(t.deck.remove(t.deck.size() - 1));
        }
        t.joker = t.deck.remove(t.deck.size() - 1);
        t.open.add(t.deck.remove(t.deck.size() - 1));
        t.deal++;
        out.send(msg("PC", "c", String.join(",", t.hand)));
        out.send(msg("JC", "c", t.joker));
        out.send(msg("OC", "c", t.open.get(0)));
        out.send(turn(t.name));
    }

    /** The player's result ("Winner" or "Dropped") and count; the opponent gets the other. */
    void endDeal(Table t, GameServerStandIn.Player out, String result, int count) {
        boolean won = result.equals("Winner");
        int theirCount = won ? 80 : 0;
        t.myScore += count;
        t.theirScore += theirCount;
        String sep = t.deal > 1 ? "'" : "";
        t.myDeals.append(sep).append(count);
        t.theirDeals.append(sep).append(theirCount);
        String sp = t.name + "|1|" + result + "|" + count + "|" + (theirCount - count) + "|" + groups(t.hand)
                + "&" + OPPONENT + "|1|" + (won ? "Lost" : "Winner") + "|" + theirCount + "|" + (count - theirCount) + "|" + groups(t.other);
        EsObject result1 = msg("DCL", "sp", sp, "joker", t.joker, "time", 10, "dealId", "" + t.deal);
        result1.setBoolean("split", true);
        out.send(result1);
        out.send(msg("s", "s", t.name + "|" + t.myDeals + "|" + t.myScore + "&" + OPPONENT + "|" + t.theirDeals + "|" + t.theirScore));
        out.send(msg("playagainreq", "m", "Do you want to play again?"));
    }

    /** Cards in groups of up to four, seven groups joined by ', "NA" for an empty one. */
    static String groups(List<String> cards) {
        List<String> groups = new ArrayList<String>();
        for (int i = 0; i < 7; i++) {
            List<String> g = cards.subList(Math.min(i * 4, cards.size()), Math.min(i * 4 + 4, cards.size()));
            groups.add(g.isEmpty() ? "NA" : String.join(",", g));
        }
        return String.join("'", groups);
    }

    static EsObject turn(String name) {
        return msg("TT", "p", name, "t", 30);
    }

    /** {a: code, key: value, ...} with String and int values. */
    static EsObject msg(String a, Object... pairs) {
        EsObject o = new EsObject();
        o.setString("a", a);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Integer) {
                o.setInteger((String) pairs[i], (Integer) pairs[i + 1]);
            } else {
                o.setString((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return o;
    }
}
