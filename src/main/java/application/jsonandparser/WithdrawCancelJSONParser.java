/*
 * Parses withdrawal responses for two screens, picked by from: WithdrawHistory reads
 * data.transactions and WithdrawCancel reads data.withdraws. Both map each entry into a
 * WithdrawCancleTransactionBean. An error response gives one bean holding only the message, and
 * any JSON failure gives null. The raw content is logged before parsing.
 */
package application.jsonandparser;

import application.beans.WithdrawCancleTransactionBean;
import application.log.MyLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawCancelJSONParser {
	public static List<WithdrawCancleTransactionBean> parseFeed(
			String content, String from) {
		List<WithdrawCancleTransactionBean> withdrawList = new ArrayList<WithdrawCancleTransactionBean>();
		try {
			MyLogger.e("content", "" + content);
			JSONObject jObject = new JSONObject(content);
			if (!jObject.getBoolean("error")) {
				JSONObject data = jObject.getJSONObject("data");
				// Any from value other than the two names leaves mFrom null, so no array key is
				// chosen.
				String mFrom = null;
				// from is dereferenced directly, so a null from throws NullPointerException, which
				// this catch does not handle.
				if (from.equals("WithdrawHistory")) {
					mFrom = "transactions";
				} else if (from.equals("WithdrawCancel")) {
					mFrom = "withdraws";
				}
				// optJSONArray returns null for a missing or null key, which then yields an empty
				// list.
				JSONArray withdraws = data.optJSONArray(mFrom);
				for (int i = 0; withdraws != null && i < withdraws.length(); i++) {
					JSONObject job = withdraws.getJSONObject(i);
					WithdrawCancleTransactionBean withdrawCancleTransactionBean = new WithdrawCancleTransactionBean();
					withdrawCancleTransactionBean.setWithdraw_id(job
							.getString("Withdraw_id"));
					withdrawCancleTransactionBean.setAmount(job
							.getString("Amount"));
					withdrawCancleTransactionBean.setStatus(job
							.getString("Status"));
					withdrawCancleTransactionBean.setComment(job
							.getString("Comment"));
					withdrawCancleTransactionBean.setScratch_card_amt(job
							.getString("Scratch_card_amt"));
					withdrawCancleTransactionBean.setService_fee(job
							.getString("Service_fee"));
					withdrawCancleTransactionBean.setCreated_date(job
							.getString("Created_date"));
					// is_affilliate_withdraw, spelled as in the response, is optional and becomes
					// an empty string when absent; the other seven keys are required by getString.
					if(job.has("is_affilliate_withdraw")){
						withdrawCancleTransactionBean.setIsAffiliateUser(job.getString("is_affilliate_withdraw"));
					}else{
						withdrawCancleTransactionBean.setIsAffiliateUser("");
					}
					withdrawList.add(withdrawCancleTransactionBean);

				}
			} else {
				WithdrawCancleTransactionBean withdrawCancleTransactionBean = new WithdrawCancleTransactionBean();
				withdrawCancleTransactionBean.setErrorMessage(jObject
						.getString("message"));
				withdrawList.add(withdrawCancleTransactionBean);

			}
		} catch (JSONException e) {
			e.printStackTrace();
			withdrawList = null;
		}
		return withdrawList;
	}
}
