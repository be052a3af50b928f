/*
 * Converts a bonus-transaction reply into a list of BonusTransactionBean. When the top-level
 * "error" flag is false, each element of "data.transactions" becomes one bean. When the flag is
 * true, the list gets a single bean carrying only the reply's "message" and "is_bonus_available".
 * Any JSONException is printed and the method returns null, so one malformed row drops the whole
 * list instead of being skipped.
 */
package application.jsonandparser;

import application.beans.BonusTransactionBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BonusTransactionJSONParser {
	public static List<BonusTransactionBean> parseFeed(String forgetJson) {
		List<BonusTransactionBean> objBonusTransaction = new ArrayList<BonusTransactionBean>();
		try {
			JSONObject commonJsonObject = new JSONObject(forgetJson);
			// "error" must be present; without it getBoolean throws and the method returns null.
			if (commonJsonObject.getBoolean("error") == false) {
				// optJSONArray returns null when "transactions" is missing or is not an array, and
				// that null gives an empty list.
				JSONArray TransactionArray = commonJsonObject.getJSONObject("data")
						.optJSONArray("transactions");
				for (int i = 0; TransactionArray != null && i < TransactionArray.length(); i++) {
					BonusTransactionBean objBonusTransactionJson = new BonusTransactionBean();
					JSONObject TableJSON = TransactionArray.getJSONObject(i);
					// Splitting on runs of whitespace keeps only the first token, so "d t" is
					// stored as "d". A value that starts with whitespace splits into an empty
					// first token, so an empty string is stored.
					objBonusTransactionJson.setCreated_date(TableJSON.getString("Created_date"). split("\\s+")[0]);
					objBonusTransactionJson.setName(TableJSON.getString("Name"));
					// The JSON keys are spelled "Bonous_..." and must match the reply exactly,
					// even where the setter name is spelled differently.
					objBonusTransactionJson.setBonus_available(TableJSON.getString("Bonous_available"));
					objBonusTransactionJson.setBonous_pending(TableJSON.getString("Bonous_pending"));
					objBonusTransactionJson.setBonous_released(TableJSON.getString("Bonous_released"));
					objBonusTransactionJson.setStatus(TableJSON.getString("Status"));
					objBonusTransactionJson.setExpiry_date(TableJSON.getString("Expiry_date"));
					objBonusTransactionJson.setBonus_accured(TableJSON.getString("Bonus_accured"));
					// Each row must carry an integer here (org.json also accepts a numeric
					// string), or the whole parse fails.
					objBonusTransactionJson.setIs_bonus_available(TableJSON.getInt("is_bonus_available"));
					// This key is optional; without it the bean's user bonus id is simply never
					// set.
					if (TableJSON.has("User_bonous_id"))
					{
						objBonusTransactionJson.setUser_bonus_id(TableJSON.getString("User_bonous_id"));
					}

					objBonusTransaction.add(objBonusTransactionJson);
				}
			} else {
				// The error reply yields one bean with no transaction fields, so callers can tell
				// it apart by its message.
				BonusTransactionBean objBonusTransactionJson = new BonusTransactionBean();
				objBonusTransactionJson.setMessage(commonJsonObject.getString("message"));
				objBonusTransactionJson.setIs_bonus_available(commonJsonObject.getInt("is_bonus_available"));
				objBonusTransaction.add(objBonusTransactionJson);

			}
			return objBonusTransaction;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;

	}
}
