/*
 * Turns one account-balance JSON reply into a list holding a single AccountClass. It reads the
 * top-level "error" boolean and the "data.fun" and "data.cash" objects, and stores each integer as
 * a string. A missing key or a wrong type raises JSONException, which is printed and makes the
 * whole result null, so callers must check for null rather than for an empty list.
 */
package application.jsonandparser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountParser {
    public static List<AccountClass> parseFeed(String await_user_account)
    {
        List<AccountClass> jsonac=new ArrayList<AccountClass>();
        try
        {
            JSONObject allData=new JSONObject(await_user_account);
            AccountClass ac =new AccountClass();

            ac.setErrorStatus(String.valueOf(allData.getBoolean("error")));
            // "data", "fun" and "cash" are all required even when "error" is true, so a reply
            // without them fails the parse and yields null.
            JSONObject dataObject=allData.getJSONObject("data");
            JSONObject funObject=dataObject.getJSONObject("fun");
            JSONObject cashObject=dataObject.getJSONObject("cash");
            // getInt also accepts a numeric string, and a fractional number such as 12.7 is cut
            // down to 12 before it is turned into text.
            ac.setFun_available_chips(String.valueOf(funObject.getInt("available_chips")));
            ac.setFun_rummy_in_play(String.valueOf(funObject.getInt("rummy_in_play")));
            ac.setFun_poker_in_play(String.valueOf(funObject.getInt("poker_in_play")));
            ac.setFun_total_amount(String.valueOf(funObject.getInt("total_amount")));
            ac.setCash_available_chips(String.valueOf(cashObject.getInt("available_chips")));
            ac.setCash_rummy_in_play(String.valueOf(cashObject.getInt("rummy_in_play")));
            ac.setCash_poker_in_play(String.valueOf(cashObject.getInt("poker_in_play")));
            ac.setCash_total_amount(String.valueOf(cashObject.getInt("total_amount")));

            //Add values for poker
            ac.setPoker_fun_avl(String.valueOf(funObject.getInt("available_chips")));
            // These calls read the same keys as above, so poker_fun_inplay always equals
            // fun_poker_in_play after this method runs.
            ac.setPoker_fun_inplay(String.valueOf(funObject.getInt("poker_in_play")));
            ac.setPoker_fun_total(String.valueOf(funObject.getInt("total_amount")));
            ac.setPoker_real_avl(String.valueOf(cashObject.getInt("available_chips")));
            ac.setPoker_real_inplay(String.valueOf(cashObject.getInt("poker_in_play")));
            ac.setPoker_real_total(String.valueOf(cashObject.getInt("total_amount")));


            // The list never holds more than this one entry.
            jsonac.add(ac);
            return jsonac;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Reached only after a JSONException has been printed.
        return null;
    }
}
