package standin.gameserver;

import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN for the poker side of the game server (plugins "Poker" and "Omaha"), not a rules
 * engine. Each player who joins gets a table of his own, seat 1, with one opponent in seat 2 who
 * matches every bet; both start with 1000 chips and blinds 5/10. A hand deals two hole cards
 * (four for Omaha: CD), then each action (RPF, CHECK, CALL, BET, RAISE, ALLIN with "amt") is
 * answered with the seat update (RPU) and pot (RCP) and opens the next street (RCC, RCT, RCR);
 * after the river, or at once on a fold or an all-in, the hand ends with its winner (RPW) and the
 * next hand is dealt three seconds later. The player wins every showdown; a fold gives the pot
 * to the opponent.
 */
public class PokerTableSide implements GameServerStandIn.TableLogic {

    static final String OPPONENT = "Opponent";

    static class Table {
        String name;
        boolean omaha;
        List<String> deck = new ArrayList<String>();
        String hole, opponentHole;
        double myChips = 1000, theirChips = 1000, pot;
        int street;
    }

    /** Deals the next hand a little after a winner is shown. */
    static final ScheduledExecutorService NEXT_HAND = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "poker-next-hand");
        thread.setDaemon(true);
        return thread;
    });

    final Map<GameServerStandIn.Player, Table> tables = new ConcurrentHashMap<GameServerStandIn.Player, Table>();

    @Override
    public void onJoin(GameServerStandIn.Player out, EsObject parameters) {
        Table t = new Table();
        t.name = out.getUserName().replaceFirst("#\\d+$", "");
        t.omaha = out.getTable().getPluginName().equals("Omaha");
        boolean omaha = t.omaha;
        tables.put(out, t);
        EsObject state = RummyTableSide.msg("CGS", "n", omaha ? "Omaha" : "Texas");
        state.setDouble("sb", 5);
        state.setDouble("bb", 10);
        out.send(state);
        deal(t, out);
    }

    @Override
    public void onPluginRequest(GameServerStandIn.Player out, EsObject params) {
        Table t = tables.get(out);
        if (t == null) {
            return;
        }
        String a = params.getString("a", "");
        double amt = params.getDouble("amt", 0);
        if (a.equals("RPF")) {
            out.send(seat(1, t.name, "Fold", t.myChips));
            win(t, out, 2, t.opponentHole, "Fold");
        } else if (a.equals("CHECK") || a.equals("CALL") || a.equals("BET") || a.equals("RAISE")) {
            bet(t, Math.min(amt, t.myChips));
            out.send(seat(1, t.name, a, t.myChips));
            out.send(seat(2, OPPONENT, "CALL", t.theirChips));
            out.send(pot(t));
            if (t.street == 3) {
                win(t, out, 1, t.hole, "Best Hand");
            } else {
                nextStreet(t, out);
                out.send(turn(t, 0));
            }
        } else if (a.equals("ALLIN")) {
            bet(t, t.myChips);
            out.send(seat(1, t.name, "ALLIN", t.myChips));
            out.send(seat(2, OPPONENT, "CALL", t.theirChips));
            out.send(pot(t));
            while (t.street < 3) {
                nextStreet(t, out);
            }
            win(t, out, 1, t.hole, "Best Hand");
        } else if (a.equals("lt")) {
            tables.remove(out);
        }
    }

    /** The player puts in amt and the opponent matches what he can. */
    static void bet(Table t, double amt) {
        double matched = Math.min(amt, t.theirChips);
        t.myChips -= amt;
        t.theirChips -= matched;
        t.pot += amt + matched;
    }

    void deal(Table t, GameServerStandIn.Player out) {
        t.deck.clear();
        for (String suit : new String[]{"S", "H", "D", "C"}) {
            for (String rank : new String[]{"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"}) {
                t.deck.add(rank + suit);
            }
        }
        Collections.shuffle(t.deck);
        t.hole = draw(t, t.omaha ? 4 : 2);
        t.opponentHole = draw(t, t.omaha ? 4 : 2);
        t.street = 0;
        if (t.myChips < 10 || t.theirChips < 10) {
            t.myChips = 1000;
            t.theirChips = 1000;
        }
        t.myChips -= 5;
        t.theirChips -= 10;
        t.pot = 15;
        out.send(seat(1, t.name, "SB", t.myChips));
        out.send(seat(2, OPPONENT, "BB", t.theirChips));
        EsObject cards = RummyTableSide.msg("CD", "c", t.hole);
        cards.setInteger("pos", 1);
        out.send(cards);
        out.send(pot(t));
        out.send(turn(t, 5));
    }

    void nextStreet(Table t, GameServerStandIn.Player out) {
        t.street++;
        out.send(RummyTableSide.msg(t.street == 1 ? "RCC" : t.street == 2 ? "RCT" : "RCR", "c", draw(t, t.street == 1 ? 3 : 1)));
    }

    void win(Table t, GameServerStandIn.Player out, int pos, String pocket, String rank) {
        EsObject winner = RummyTableSide.msg("RPW", "c", pocket, "wc", pocket, "r", rank);
        winner.setInteger("pos", pos);
        winner.setDouble("amt", t.pot);
        if (pos == 1) {
            t.myChips += t.pot;
        } else {
            t.theirChips += t.pot;
        }
        t.pot = 0;
        out.send(winner);
        NEXT_HAND.schedule(() -> {
            if (tables.containsValue(t)) {
                deal(t, out);
            }
        }, 3, TimeUnit.SECONDS);
    }

    static String draw(Table t, int n) {
        List<String> cards = new ArrayList<String>();
        for (int i = 0; i < n; i++) {
            cards.add(t.deck.remove(t.deck.size() - 1));
        }
        return String.join(",", cards);
    }

    static EsObject seat(int pos, String name, String status, double chips) {
        EsObject o = RummyTableSide.msg("RPU", "p", name, "st", status);
        o.setInteger("pos", pos);
        o.setDouble("amt", chips);
        return o;
    }

    static EsObject pot(Table t) {
        EsObject o = RummyTableSide.msg("RCP");
        o.setDouble("amt", t.pot);
        return o;
    }

    static EsObject turn(Table t, double toCall) {
        EsObject o = RummyTableSide.msg("TT", "p", t.name, "t", 30);
        o.setInteger("pos", 1);
        o.setDouble("ca", toCall);
        return o;
    }
}
