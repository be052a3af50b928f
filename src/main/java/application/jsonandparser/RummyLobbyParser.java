/*
 * Converts a lobby message into a list of RummyLobbyClass rows, choosing the source array by the
 * message's a value: mygames for updates, and ptlist or else TableList for lb and PT. Each array
 * element becomes one row tagged with that a value, and Min_players defaults to "0". Any other a
 * value gives an empty list. A missing a key, a missing required array or a non-object element
 * makes the method return null.
 */
package application.jsonandparser;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RummyLobbyParser {

	public static List<RummyLobbyClass> parseFeed(String content) {
		JSONArray ar;
		Log.e("COMING1", "COMING1");
		
		JSONObject jobj = null;
		RummyLobbyClass rlc;
		List<RummyLobbyClass> feedjson = new ArrayList<RummyLobbyClass>();
		try {
			jobj = new JSONObject(content);
			// getString throws when a is absent, so such a message ends in the catch and returns
			// null rather than an empty list.
			if(jobj.getString("a").equals("updates")){
				ar = jobj.getJSONArray("mygames");	
				for (int i = 0; i < ar.length(); i++) {
					rlc = new RummyLobbyClass();
					rlc.setAction_type(jobj.optString("a"));
					JSONObject json = ar.getJSONObject(i);
					Log.e("JSONARRAY", json.toString());
					// optString keeps a missing row key from aborting the parse; the value becomes
					// an empty string instead.
					rlc.setGame_id(json.optString("Game_id"));
					rlc.setGametype(json.optString("Gametype"));
					rlc.setGamevarient(json.optString("Gamevarient"));
					Log.e("Gamevarient123",json.optString("Gamevarient"));
					rlc.setName(json.optString("Name"));
					rlc.setStatus(json.optString("Status"));
					rlc.setEntry_fee(json.optString("Entry_fee"));
					rlc.setPoints_value(json.optString("Points_value"));
					rlc.setMax_players(json.optString("Max_players"));
					rlc.setJoker(json.optString("Joker"));
					rlc.setSplit(json.optString("Split"));
					rlc.setRejoin(json.optString("Rejoin"));
					rlc.setNumber_of_deals(json.optString("Number_of_deals"));
					rlc.setPlayer_Cnt(json.optString("Player_Cnt"));
					rlc.setAnonymous(json.optString("anonymous"));
					Log.e("ANON", json.optString("anonymous"));
					rlc.setLate_entry(json.optString("late_entry"));
					rlc.setSpeed(json.optString("speed"));
					Log.e("Player_Cnt",json.optString("Player_Cnt"));
					// The has check, rather than optString's fallback, is what supplies "0" when
					// Min_players is absent.
					if(json.has("Min_players")){
						rlc.setMin_players(json.optString("Min_players"));
					}else{
						rlc.setMin_players("0");	
					}
									
					feedjson.add(rlc);
				}
			}else if(jobj.getString("a").equals("lb") || jobj.getString("a").equals("PT") ){
				// ptlist takes precedence when both arrays are present; if neither is present,
				// getJSONArray throws and null is returned.
				if(jobj.has("ptlist")){
					ar = jobj.getJSONArray("ptlist");
				}else{
					ar = jobj.getJSONArray("TableList");	
				}
				
			for (int i = 0; i < ar.length(); i++) {
				rlc = new RummyLobbyClass();
				rlc.setAction_type(jobj.optString("a"));
				JSONObject json = ar.getJSONObject(i);
				Log.e("JSONARRAY-"+jobj.optString("a"), json.toString());
				rlc.setGame_id(json.optString("Game_id"));
				rlc.setGametype(json.optString("Gametype"));
				rlc.setGamevarient(json.optString("Gamevarient"));
				rlc.setName(json.optString("Name"));
				rlc.setStatus(json.optString("Status"));
				rlc.setEntry_fee(json.optString("Entry_fee"));
				rlc.setPoints_value(json.optString("Points_value"));
				rlc.setMax_players(json.optString("Max_players"));
				rlc.setJoker(json.optString("Joker"));
				rlc.setSplit(json.optString("Split"));
				rlc.setRejoin(json.optString("Rejoin"));
				rlc.setNumber_of_deals(json.optString("Number_of_deals"));
				rlc.setPlayer_Cnt(json.optString("Player_Cnt"));
				rlc.setAnonymous(json.optString("anonymous"));
				Log.e("ANON", json.optString("anonymous"));
				rlc.setLate_entry(json.optString("late_entry"));
				// Unlike the updates branch, speed is read with getString here, so one row lacking
				// speed makes the whole result null.
				rlc.setSpeed(json.getString("speed"));
				if(json.has("Min_players")){
					rlc.setMin_players(json.optString("Min_players"));
				}else{
					rlc.setMin_players("0");	
				}
				feedjson.add(rlc);
			}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("exp", "exp");
			return null;
		}
		return feedjson;
	}
}
