/*
 * Reads a ticket history response and builds one TicketJSONClass per entry of data.transactions,
 * copying six string keys from each entry. When error is true the list comes back empty, which
 * differs from the null returned on malformed input or a missing key.
 */
package application.jsonandparser;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketJSONParser {

	/**
	 * Returns one ticket per transaction on success, or null on JSON failure.
	 */
	public static List<TicketJSONClass> parseFeed(String content) {
		TicketJSONClass tjsonc;
		List<TicketJSONClass> feedjson = new ArrayList<TicketJSONClass>();

		try {
			JSONObject jobj = new JSONObject(content);
			boolean error = jobj.getBoolean("error");
			if(!error){
				JSONObject json = jobj.getJSONObject("data");
				Log.e("ticdata", ""+json);
				JSONArray ar = json.getJSONArray("transactions");
				for (int i = 0; i < ar.length(); i++) {
					tjsonc = new TicketJSONClass();
					// The element is cast directly, so a non-object entry raises
					// ClassCastException, which the JSONException handler does not catch.
					JSONObject transactions = (JSONObject) ar.get(i);
					tjsonc.setTicket_display_name(transactions.getString("ticket_display_name"));
					tjsonc.setTicket_amount(transactions.getString("ticket_amount"));
					tjsonc.setCreated_date(transactions.getString("created_date"));
					tjsonc.setExpiry_date(transactions.getString("expiry_date"));
					// The entry's status key lands in usertickets_status; the ticket's own status
					// field is left unset.
					tjsonc.setUsertickets_status(transactions.getString("status"));
					tjsonc.setComment(transactions.getString("comment"));
					feedjson.add(tjsonc);
				}
				
			}


		} catch (JSONException e) {

			e.printStackTrace();
			return null;
		}

		return feedjson;
	}
}
