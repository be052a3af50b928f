/*
 * Parses a deposit-history reply into DepositTransactionBean objects, one per element of
 * "data.transactions", when the top-level "error" flag is false. Every row must carry all six
 * string fields. A missing one raises JSONException, which is printed and makes the whole call
 * return null. When "error" is true, the returned list is empty, so an empty result can stand for
 * either no deposits or an error reply.
 */
package application.jsonandparser;

import application.beans.DepositTransactionBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositJSONParser {
    public static List<DepositTransactionBean> parseFeed(String forgetJson)
    {
        List<DepositTransactionBean> objDepositTransaction=new ArrayList<DepositTransactionBean>();
        try {

        JSONObject commonJsonObject=new JSONObject(forgetJson);

        if (commonJsonObject.getBoolean("error")==false)
        {
            // A missing "transactions" key gives null, and then an empty list.
            JSONArray TransactionArray = commonJsonObject.getJSONObject("data").optJSONArray("transactions");
            for (int i = 0; TransactionArray != null && i < TransactionArray.length(); i++) {
                DepositTransactionBean objDepositTransactionJson = new DepositTransactionBean();
                JSONObject TableJSON = TransactionArray.getJSONObject(i);
                // The date text is stored unchanged, unlike BonusTransactionJSONParser, which
                // keeps only the part before the first whitespace.
                objDepositTransactionJson.setCreated_date(TableJSON.getString("Created_date"));
                objDepositTransactionJson.setAmount(TableJSON.getString("Amount"));
                objDepositTransactionJson.setStatus(TableJSON.getString("Status"));
                objDepositTransactionJson.setUid(TableJSON.getString("Uid"));
                objDepositTransactionJson.setTransactionId(TableJSON.getString("TransactionId"));
                objDepositTransactionJson.setMessage(TableJSON.getString("Message"));

                objDepositTransaction.add(objDepositTransactionJson);
            }
        }
            else
        {
            DepositTransactionBean objDepositTransactionJson = new DepositTransactionBean();
            // Reading "message" still throws if the key is missing, so an error reply without it
            // yields null rather than an empty list.
            objDepositTransactionJson.setErrorMessage(commonJsonObject.getString("message"));
        }

        return objDepositTransaction;
    } catch (JSONException e) {
        e.printStackTrace();
    }
        return null;

    }
}
