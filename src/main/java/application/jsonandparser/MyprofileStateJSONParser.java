package application.jsonandparser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>MyprofileStateJSONParser class used for parsing</h1>
 * The MyprofileStateJSONParser program  implements
 * application to parse the MyprofileState list.
 * <p>
 */
public class MyprofileStateJSONParser {

    /**
     * If "states" is absent, getJSONArray throws JSONException,
     * which this catch handles, and null is returned.
     */
    public static List<SpinnerStateJSONClass> parseFeed(String content) {
        JSONObject jsonObject;
        SpinnerStateJSONClass ssjsonc;
        try {
            jsonObject = new JSONObject(content);

            JSONArray arr = jsonObject.getJSONArray("states");
            List<SpinnerStateJSONClass> listTotal = new ArrayList<SpinnerStateJSONClass>();

            for (int i = 0; i < arr.length(); i++) {

                JSONObject obj = arr.getJSONObject(i);
                ssjsonc = new SpinnerStateJSONClass();
                ssjsonc.setState(obj.getString("Name"));
                // getInt also accepts a numeric string, but it throws JSONException for anything
                // non-numeric.
                ssjsonc.setStateId(obj.getInt("State_id"));
                listTotal.add(ssjsonc);

            }
            return listTotal;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
