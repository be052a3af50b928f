/*
 * Reads the top-level "message" string from a reply and wraps it in a one-element list of
 * CommonBean. If the text cannot be parsed or has no "message", a JSONException is printed and the
 * method returns null.
 */
package application.jsonandparser;

import application.beans.CommonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonJsonParser {

	public static List<CommonBean> commonFeed(String jsonForgetHttpReq) {
		List<CommonBean> commonForgetCommand = new ArrayList<CommonBean>();
		try {
			JSONObject commonJsonObject = new JSONObject(jsonForgetHttpReq);
			CommonBean objCommonBean = new CommonBean();
			objCommonBean.setMessage(commonJsonObject.getString("message"));
			commonForgetCommand.add(objCommonBean);
			return commonForgetCommand;

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;

	}
}
