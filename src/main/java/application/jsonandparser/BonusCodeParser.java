/*
 * Parses a bonus-code reply into a one-element list of BonusCodeClass holding the top-level
 * "status" and "success" strings and the integer "amount". A missing key or an unparsable reply
 * raises JSONException, which is printed, and the method then returns null.
 */
package application.jsonandparser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BonusCodeParser {
    public static List<BonusCodeClass> parseFeed(String forgetJson)
    {
        List<BonusCodeClass> objBonusCodeJsonList=new ArrayList<BonusCodeClass>();
        try {
            JSONObject commonJsonObject=new JSONObject(forgetJson);
            BonusCodeClass objBonusCodeJson=new BonusCodeClass();
            objBonusCodeJson.setStatus(commonJsonObject.getString("status"));
            objBonusCodeJson.setSuccess(commonJsonObject.getString("success"));
            objBonusCodeJson.setAmount(commonJsonObject.getInt("amount"));
            objBonusCodeJsonList.add(objBonusCodeJson);
            return objBonusCodeJsonList;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;


    }
}
