/*
 * Offers three parsers, each returning a one-element list of JSONClass, or null after printing a
 * JSONException. parseFeed reads "status" and "success". parseFeedVisitorTrack reads "status" and
 * the optional integers "id" and "visitor_id" from "data". parseFeedVisitorTrackCheck reads only
 * "status".
 */
package application.jsonandparser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
	public static List<JSONClass> parseFeed(String jsonloginHttpReq) {
		List<JSONClass> commonLoginCommand = new ArrayList<JSONClass>();
		try {
			JSONObject commonJsonObject = new JSONObject(jsonloginHttpReq);
			JSONClass objLogin = new JSONClass();
			objLogin.setStatus(commonJsonObject.getString("status"));
			objLogin.setSuccess(commonJsonObject.getString("success"));
			commonLoginCommand.add(objLogin);
			return commonLoginCommand;

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<JSONClass> parseFeedVisitorTrack(String jsonloginHttpReq)
	{
		List<JSONClass> commonLoginCommand = new ArrayList<JSONClass>();
		try {
			JSONObject commonJsonObject = new JSONObject(jsonloginHttpReq);
			JSONClass objLogin = new JSONClass();
			objLogin.setStatus(commonJsonObject.getString("status"));
			// "data" is required even though both keys inside it are optional, so a reply without
			// it yields null.
			JSONObject datObject=commonJsonObject.getJSONObject("data");
			// Absent keys leave id and visitor id at 0, so a real 0 cannot be told apart from a
			// missing value.
			if (datObject.has("id"))
				objLogin.setID(datObject.getInt("id"));
			if (datObject.has("visitor_id"))
				objLogin.setVisitorID(datObject.getInt("visitor_id"));
			commonLoginCommand.add(objLogin);
			return commonLoginCommand;

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<JSONClass> parseFeedVisitorTrackCheck(String jsonloginHttpReq)
	{
		List<JSONClass> commonLoginCommand = new ArrayList<JSONClass>();
		try {
			JSONObject commonJsonObject = new JSONObject(jsonloginHttpReq);
			JSONClass objLogin = new JSONClass();
			objLogin.setStatus(commonJsonObject.getString("status"));
			commonLoginCommand.add(objLogin);
			return commonLoginCommand;

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
