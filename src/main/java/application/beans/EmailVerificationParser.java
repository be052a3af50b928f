/*
 * Builds an EmailVerification bean from a JSON response. It reads the top-level "error" flag, then
 * parses the "data" value as a second JSON text to get its "message".
 */
package application.beans;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailVerificationParser {

	public static EmailVerification parseFeed(String content) {

		try {
			JSONObject obj = new JSONObject(content);
			boolean error = obj.getBoolean("error");
			String data = obj.getString("data");

			// "data" arrives as a JSON string, not an object, so it is parsed a second time before
			// "message" can be read.
			JSONObject mObj = new JSONObject(data);
			String message = mObj.getString("message");
			EmailVerification bean = new EmailVerification();
			bean.setError(error);
			bean.setDataMessage(message);
			return bean;

		} catch (JSONException e) {
			e.printStackTrace();

		}
		// Malformed JSON or any missing key ends here, so callers receive null rather than an
		// exception.
		return null;

	}

}
