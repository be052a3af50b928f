/*
 * Turns a lobby JSON message into a list of LobbyClass, with the top-level "a" string deciding
 * where the table array lives and which keys are read. "updates" reads the "mygames" array. "lb"
 * and "PT" read "list" and also record "a" as each entry's action type. Any other value yields an
 * empty list. A few optional keys get defaults, but every other key is required: one missing key
 * or malformed text makes the whole call return null rather than a partial list.
 */
package application.jsonandparser;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Parses lobby table lists; the "a" field selects the payload layout.
 * */
public class LobbyParser {

    /**
     * Callers must handle three outcomes: a filled list, an empty list, or null. For example
     * {"a":"lb","list":[]} gives an empty list, {"a":"x"} gives an empty list without reading any
     * array, and text with no "a" key gives null.
     */
    public static List<LobbyClass> parseFeed(String content) {

        Log.e("COMING...", "COMING LOBBYPARSER...");

        LobbyClass lc;

        try {
            JSONObject jsonObject = new JSONObject(content);

            List<LobbyClass> tableList = new ArrayList<LobbyClass>();
            JSONObject obj;
            JSONArray jarray;
            // Reading "a" is required; if it is absent, getString throws and the method returns
            // null.
            String str = jsonObject.getString("a");

            if (str.equals("updates")) {

                jarray = jsonObject.getJSONArray("mygames");

                for (int i = 0; i < jarray.length(); i++) {
                    lc = new LobbyClass();
                    obj = jarray.getJSONObject(i);

                    // In this layout the anonymity flag comes from key "anonymous", not
                    // "is_anonymous" as in the "lb"/"PT" layout.
                    if (obj.has("anonymous")) {
                        lc.setIs_anonymous(obj.getString("anonymous"));
                    } else {
                        lc.setIs_anonymous("0");
                    }

                    // The "regular" speed default exists only in this branch; "lb"/"PT" entries
                    // never get a speed.
                    if (obj.has("speed")) {
                        lc.setSpeed(obj.getString("speed"));
                    } else {
                        lc.setSpeed("regular");
                    }

                    if (obj.has("is_joinwait")) {
                        lc.setIs_joinwait(obj.getString("is_joinwait"));
                    } else {
                        lc.setIs_joinwait("0");
                    }

                    // From here on each getString throws if its key is absent, which discards all
                    // entries already built and ends in null.
                    lc.setName(obj.getString("Name"));
                    lc.setEntry_fee(obj.getString("entry_fee"));
                    lc.setService_fee(obj.getString("service_fee"));
                    lc.setTable_size(obj.getString("table_size"));
                    lc.setPrize_type(obj.getString("prize_type"));
                    lc.setMax_buyin(obj.getString("max_buyin"));
                    lc.setMin_buyin(obj.getString("min_buyin"));
                    lc.setStatus(obj.getString("Status"));
                    lc.setSmall_blind(obj.getString("small_blind"));
                    lc.setBig_blind(obj.getString("big_blind"));
                    lc.setPlayer_Cnt(obj.getString("Player_Cnt"));
                    lc.setPrivateTableStatus(obj.getString("privateTableStatus"));
                    lc.setPoker_game_schedular_id(obj.getString("poker_game_schedular_id"));
                    lc.setPoker_game_type(obj.getString("poker_game_type"));
                    tableList.add(lc);
                }

                return tableList;
            } else if (str.equals("lb") || (str.equals("PT"))) {
                jarray = jsonObject.getJSONArray("list");

                for (int i = 0; i < jarray.length(); i++) {
                    lc = new LobbyClass();
                    // Re-reads "a" for every entry, so each stored action type is exactly "lb" or
                    // "PT".
                    lc.setAction_type(jsonObject.getString("a"));
                    obj = jarray.getJSONObject(i);

                    lc.setName(obj.getString("Name"));
                    if (obj.has("is_anonymous")) {
                        lc.setIs_anonymous(obj.getString("is_anonymous"));
                    } else {
                        lc.setIs_anonymous("0");
                    }
                    if (obj.has("is_joinwait")) {
                        lc.setIs_joinwait(obj.getString("is_joinwait"));
                    } else {
                        lc.setIs_joinwait("0");
                    }
                    // Required in this layout but never read for "updates", so a missing cap here
                    // fails the whole parse.
                    lc.setCap_no_of_raises(obj.getString("cap_no_of_raises"));
                    lc.setEntry_fee(obj.getString("entry_fee"));
                    lc.setService_fee(obj.getString("service_fee"));
                    lc.setTable_size(obj.getString("table_size"));
                    lc.setPrize_type(obj.getString("prize_type"));
                    lc.setMax_buyin(obj.getString("max_buyin"));
                    lc.setMin_buyin(obj.getString("min_buyin"));
                    lc.setStatus(obj.getString("Status"));
                    lc.setSmall_blind(obj.getString("small_blind"));
                    lc.setBig_blind(obj.getString("big_blind"));
                    lc.setPlayer_Cnt(obj.getString("Player_Cnt"));
                    lc.setPrivateTableStatus(obj.getString("privateTableStatus"));
                    lc.setPoker_game_schedular_id(obj.getString("poker_game_schedular_id"));
                    lc.setPoker_game_type(obj.getString("poker_game_type"));
                    tableList.add(lc);
                }

                return tableList;
            } else
                return tableList;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException has been printed.
        return null;
    }

}
