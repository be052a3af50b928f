/*
 * Builds a list of FunTransactionBean, one per element of "data.transactions", when the top-level
 * "error" flag is false; each bean gets seven string fields. Any missing field raises
 * JSONException, which is printed, and the whole call then returns null. When "error" is true the
 * returned list is empty, so callers cannot tell an error reply from an empty history by the list
 * alone.
 */
package application.jsonandparser;

import application.beans.FunTransactionBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunTransactionJSONParser {
    public static List<FunTransactionBean> parseFeed(String forgetJson)
    {
        List<FunTransactionBean> objBonusTransaction=new ArrayList<FunTransactionBean>();
        try {

            JSONObject commonJsonObject=new JSONObject(forgetJson);

            if(commonJsonObject.getBoolean("error")==false)
            {
                // optJSONArray returns null when "transactions" is missing, and that null gives an
                // empty list.
                JSONArray TransactionArray = commonJsonObject.getJSONObject("data").optJSONArray("transactions");
                for (int i = 0; TransactionArray != null && i < TransactionArray.length(); i++) {
                    FunTransactionBean objBonusTransactionJson = new FunTransactionBean();
                    JSONObject TableJSON = TransactionArray.getJSONObject(i);

                    // Key case differs between fields, with "transaction_id" in lower case but
                    // "Uid" capitalised, and each must match the reply exactly.
                    objBonusTransactionJson.setTransactionId(TableJSON.getString("transaction_id"));
                    objBonusTransactionJson.setUid(TableJSON.getString("Uid"));
                    objBonusTransactionJson.setDatetime(TableJSON.getString("datetime"));
                    objBonusTransactionJson.setTransaction_type(TableJSON.getString("transaction_type"));
                    objBonusTransactionJson.setAmount(TableJSON.getString("amount"));


                    objBonusTransactionJson.setAction_type(TableJSON.getString("action_type"));
                    // The reply's key is "total_bal", although the bean's setter names it total
                    // balance.
                    objBonusTransactionJson.setTotal_balance(TableJSON.getString("total_bal"));

                    objBonusTransaction.add(objBonusTransactionJson);
                }
            }
            else
            {
                FunTransactionBean objBonusTransactionJson = new FunTransactionBean();
                // A missing "message" throws here as well, turning an error reply into null
                // instead of an empty list.
                objBonusTransactionJson.setErrorMessage(commonJsonObject.getString("message"));
            }

            return objBonusTransaction;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

}
