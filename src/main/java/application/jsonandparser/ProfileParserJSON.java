/*
 * Parses a profile response object into a one-element list holding its status and success strings.
 * It returns null when the text is not a JSON object or when either key is missing.
 */
package application.jsonandparser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public  class ProfileParserJSON {

	public static List<ProfileClassJSON> parseFeed(String content) {
		JSONObject jobj = null;
		ProfileClassJSON pcjson;
		List<ProfileClassJSON> feedjson = new ArrayList<ProfileClassJSON>();

		try {
			jobj = new JSONObject(content);
			pcjson = new ProfileClassJSON();
			pcjson.setStatus(jobj.getString("status"));
			pcjson.setSuccess(jobj.getString("success"));
			feedjson.add(pcjson);


		} catch (JSONException e) {
			
			e.printStackTrace();
			return null;
		}

		return feedjson;
	}

}
