/*
 * Parses a reply into a one-element list of ForgetJSONClass holding the "success", "status" and
 * "uid" strings. A missing "success" or "status" gives null after a printed JSONException.
 */
package application.jsonandparser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetJSONParser {
	public static List<ForgetJSONClass> parseFeed(String forgetJson)
	{
		List<ForgetJSONClass> objFList=new ArrayList<ForgetJSONClass>();
		try {
			JSONObject commonJsonObject=new JSONObject(forgetJson);
			ForgetJSONClass objFJson=new ForgetJSONClass();
			objFJson.setSuccess(commonJsonObject.getString("success"));
			objFJson.setStatus(commonJsonObject.getString("status"));
			// "uid" is optional; when it is absent the marker "noData" is stored, so callers
			// compare against that string instead of checking for null.
			if (commonJsonObject.has("uid"))
				objFJson.setUid(commonJsonObject.getString("uid"));
			else
				objFJson.setUid("noData");
			objFList.add(objFJson);
			return objFList;

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;


	}
}
