/*
 * Reads a profile response into one ProfileJSONClass. "status" comes from the top level, and the
 * personal fields come from the nested "success" object. Every key is required, so a missing field
 * makes the method return null.
 */
package application.jsonandparser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>ProfileJSONParser class used for parsing</h1>
 * The ProfileJSONParser program  implements
 * application to parse profile details.
 * <p>
 */
public class ProfileJSONParser {

    /**
     * Returns a one-element list or null. Although profileList is created before the try, a
     * failure returns null, not an empty list.
     */
    public static List<ProfileJSONClass> parseFeed(String content) {
        JSONObject jsonObject;
        JSONObject jsonChildNode_success;
        ProfileJSONClass pjsonc;
        List<ProfileJSONClass> profileList = new ArrayList<ProfileJSONClass>();
        try {
            jsonObject = new JSONObject(content);

            pjsonc = new ProfileJSONClass();

            pjsonc.setStatus(jsonObject.getString("status"));

            // "success" must be a JSON object; if it is a plain string or missing, getJSONObject
            // throws and the result is null.
            jsonChildNode_success = jsonObject.getJSONObject("success");


            pjsonc.setFirst_name(jsonChildNode_success.getString("First_name"));
            pjsonc.setLast_name(jsonChildNode_success.getString("Last_name"));
            pjsonc.setDob(jsonChildNode_success.getString("Date_of_birth"));
            pjsonc.setAdd1(jsonChildNode_success.getString("Address_line1"));
            pjsonc.setAdd2(jsonChildNode_success.getString("Address_line2"));
            pjsonc.setCity(jsonChildNode_success.getString("City_name"));
            pjsonc.setPincode(jsonChildNode_success.getString("Pincode"));
            pjsonc.setMobile(jsonChildNode_success.getString("Mobile_number"));
            pjsonc.setPancard(jsonChildNode_success.getString("Pancard"));
            pjsonc.setEmail(jsonChildNode_success.getString("Email"));
            // The only numeric field: getInt accepts a number or numeric text, so 12 or "12" both
            // give 12, while "abc" throws.
            pjsonc.setStateId(jsonChildNode_success.getInt("State_id"));
            pjsonc.setGender(jsonChildNode_success.getString("Gender"));
            pjsonc.setEmailStatus(jsonChildNode_success.getString("Email_status"));
            pjsonc.setMobile_s(jsonChildNode_success.getString("Mobile_status"));
            pjsonc.setAvatar(jsonChildNode_success.getString("Avatar"));

            profileList.add(pjsonc);

            return profileList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
