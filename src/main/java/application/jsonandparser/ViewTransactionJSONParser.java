/*
 * Parses a transaction history response into FunTransactionBean items. An error response yields a
 * single bean carrying only the server message, and a success response yields one bean per entry
 * of data.transactions. Malformed JSON or any missing entry key makes the method return null.
 */
package application.jsonandparser;

import application.beans.FunTransactionBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewTransactionJSONParser
{
	public static List<FunTransactionBean> parseFeed(String content)
	{
		List<FunTransactionBean> addFunToRealList = new ArrayList<FunTransactionBean>();
		try
		{
			JSONObject jObject  = new JSONObject(content);

			// On error the list still has one element, but that bean has no transaction fields, so
			// list size alone does not separate an error from a one-row history.
			if (jObject.getBoolean("error")) 
			{
				FunTransactionBean mSubscribeBean = new FunTransactionBean();
				mSubscribeBean.setErrorMessage(jObject.getString("message"));
				addFunToRealList.add(mSubscribeBean);
			} 
			else 
			{
				JSONObject jObj = jObject.getJSONObject("data");
				// optJSONArray yields null when transactions is absent, so the loop below then
				// adds nothing and an empty list is returned.
				JSONArray jsonArray = jObj.optJSONArray("transactions");
				FunTransactionBean mSubscribeBean;
				for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) 
				{
					mSubscribeBean = new FunTransactionBean();
					JSONObject job = jsonArray.getJSONObject(i);
					mSubscribeBean.setTransactionId(job.getString("transaction_id"));
					mSubscribeBean.setUid(job.getString("Uid"));
					mSubscribeBean.setDatetime(job.getString("datetime"));
					mSubscribeBean.setTransaction_type(job.getString("transaction_type"));
					mSubscribeBean.setAmount(job.getString("amount"));
					mSubscribeBean.setAction_type(job.getString("action_type"));
					// The response key total_bal is stored through setTotal_balance; getString
					// makes every key in the entry required.
					mSubscribeBean.setTotal_balance(job.getString("total_bal"));
					
					addFunToRealList.add(mSubscribeBean);
				}

			}

		}
		catch (JSONException e)
		{
			e.printStackTrace();
			addFunToRealList = null;
		}
		return addFunToRealList;
	}
}
