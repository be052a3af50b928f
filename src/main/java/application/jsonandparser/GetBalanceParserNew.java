/*
 * Reads a balance reply into a one-element list of GetBalanceBean. A false "error" flag fills chip
 * counts, locked rake, leader board and VIP level from "data.userBalance", and the three bonus
 * figures from its nested "bonus" object. A true flag fills only "message". The bean is added in
 * both branches, so a non-null result always holds exactly one element; any JSONException is
 * printed and gives null.
 */
package application.jsonandparser;

import application.beans.GetBalanceBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBalanceParserNew {
    public static List<GetBalanceBean> parseFeed(String existing_player)
    {
        List<GetBalanceBean> objGetExistedPlayerJsonList=new ArrayList<GetBalanceBean>();
        try {
            JSONObject commonJsonObject=new JSONObject(existing_player);
            // Created before the branch so both outcomes share one bean and the single add below.
            GetBalanceBean objGetExistingPlayerJson=new GetBalanceBean();

            if (commonJsonObject.getBoolean("error")==false)
            {
                JSONObject dataObject=commonJsonObject.getJSONObject("data");
                JSONObject user_balance_data=dataObject.getJSONObject("userBalance");
                objGetExistingPlayerJson.setPlay_chips(user_balance_data.getString("Play_chips"));
                objGetExistingPlayerJson.setReal_chips(user_balance_data.getString("Real_chips"));
                objGetExistingPlayerJson.setLoyalitiy_chips(user_balance_data.getString("Loyalitiy_chips"));
                objGetExistingPlayerJson.setLocked_rake(user_balance_data.getString("Locked_rake"));
                // "bonus" is nested inside userBalance, not under "data", and it is required.
                JSONObject bonus_data=user_balance_data.getJSONObject("bonus");
                objGetExistingPlayerJson.setBonous_available(bonus_data.getString("Bonous_available"));
                objGetExistingPlayerJson.setBonous_released(bonus_data.getString("Bonous_released"));
                objGetExistingPlayerJson.setBonous_pending(bonus_data.getString("Bonous_pending"));
                // Leader_board is the only integer read here; every other value is kept as a
                // string.
                objGetExistingPlayerJson.setLeader_board(user_balance_data.getInt("Leader_board"));

                objGetExistingPlayerJson.setVip_level(user_balance_data.getString("Vip_level"));
            }
            else
            {
                objGetExistingPlayerJson.setMessage(commonJsonObject.getString("message"));
            }
            objGetExistedPlayerJsonList.add(objGetExistingPlayerJson);

            return objGetExistedPlayerJsonList;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }
}
