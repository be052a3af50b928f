/*
 * Turns a refer-and-earn response into a one-element list of ReferAndEarnBean. When error is false
 * it copies promo code, short url, template and url from data; otherwise it copies only the
 * message. Any JSON failure yields null instead of a list.
 */
package application.jsonandparser;

import application.beans.ReferAndEarnBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferAndEarnJsonParser {

	public static List<ReferAndEarnBean> commonFeed(String response) {
		List<ReferAndEarnBean> feedList = new ArrayList<ReferAndEarnBean>();

		try {
			ReferAndEarnBean addBean = new ReferAndEarnBean();

			JSONObject jsonObject = new JSONObject(response);
			boolean error = jsonObject.getBoolean("error");
			addBean.setError(error);
			// error is stored on the bean before the branch, so the bean carries the flag in both
			// the success and the message case.
			if(!error)
			{
				JSONObject data = jsonObject.getJSONObject("data");
				addBean.setPromo_code(data.getString("promo_code"));
				addBean.setShort_url(data.getString("short_url"));
				addBean.setTemplate(data.getString("template"));
				addBean.setUrl(data.getString("url"));
			}else
			{
				addBean.setMessage(jsonObject.getString("message"));
			}

			feedList.add(addBean);

		} catch (JSONException exp) {
			exp.printStackTrace();
			feedList = null;
		}

		return feedList;
	}

}
