/*
 * Reads private-table invitations from a response with a boolean "error" and, when that is false,
 * a "data" object holding a "private_tables" array. Unlike the other parsers here, it returns a
 * list even after a JSONException.
 */
package application.jsonandparser;

import application.log.MyLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivateInviteUsersParser {
    /**
     * Returns an empty list when "error" is true or parsing fails before the loop. On a failure
     * inside the array, it returns the rows built so far: if the third element lacks "end_time",
     * the caller gets two rows.
     */
    public static ArrayList<PrivateInviteUsersClass> parseFeed(String content, String extraArg1, String extraArg2) {

        PrivateInviteUsersClass piuc;

        ArrayList<PrivateInviteUsersClass> tableList = new ArrayList<PrivateInviteUsersClass>();

        try {
            JSONObject jsonObject = new JSONObject(content);

            boolean isError = jsonObject.getBoolean("error");
            if (!isError) {
                JSONArray jsonArray;
                JSONObject obj = jsonObject.getJSONObject("data");
                jsonArray = obj.getJSONArray("private_tables");

                for (int i = 0; i < jsonArray.length(); i++) {
                    piuc = new PrivateInviteUsersClass();
                    // obj is reused; it first held the "data" object and now holds the current
                    // array element.
                    obj = jsonArray.getJSONObject(i);
                    piuc.setGameType(obj.getString("game_type"));
                    piuc.setUsername(obj.getString("Username"));
                    piuc.setTable_display_name(obj.getString("table_display_name"));
                    piuc.setMin_buy_in(obj.getString("min_buy_in"));
                    piuc.setGame_id(obj.getString("game_id"));
                    piuc.setIs_user_table(obj.getBoolean("is_user_table"));
                    piuc.setIs_ready(obj.getBoolean("is_game_ready"));
                    piuc.setGame_starts_in(obj.getString("game_starts_in"));
                    piuc.setEnd_time(obj.getString("end_time"));
                    piuc.setStart_time(obj.getString("start_time"));
                    tableList.add(piuc);
                }

            } else {
                // A server-reported error is only logged; the caller receives the empty list.
                MyLogger.d("Error", "Private table error");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tableList;
    }
}
