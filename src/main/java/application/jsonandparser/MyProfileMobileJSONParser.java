/*
 * Parses profile verification and bonus-code responses into lists of MyProfileMobileJSONClass,
 * each holding at most one object. Every method builds the top-level JSONObject, copies a few keys
 * into setters, and returns null when a required key is missing or the text is not JSON. Three
 * methods take "data" as text and parse that text again as a nested JSON object, so its value must
 * itself be a JSON object.
 */
package application.jsonandparser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>MyProfileMobileJSONParser class used for parsing responses</h1>
 * The MyProfileMobileJSONParser program  implements
 * application to parse mobile and email verification, and bonus code responses.
 * <p>
 */
public class MyProfileMobileJSONParser {

    /**
     * Requires "error" and a "data" object containing "verification_code". The code goes into data
     * and the "error" value into status. The result is either a one-element list or null, never
     * empty.
     */
    public static List<MyProfileMobileJSONClass> parseFeed(String content) {
        JSONObject jsonObject;
        MyProfileMobileJSONClass mpmjsonc;
        String data;
        try {
            jsonObject = new JSONObject(content);
            List<MyProfileMobileJSONClass> listEmail = new ArrayList<MyProfileMobileJSONClass>();
            // fails early when the "error" field is missing
            jsonObject.getString("error");
            mpmjsonc = new MyProfileMobileJSONClass();
            data = jsonObject.getString("data");
            // If the "data" text is not a JSON object, this constructor throws and the method
            // returns null.
            JSONObject codeObj = new JSONObject(data);
            mpmjsonc.setData(codeObj.getString("verification_code"));
            mpmjsonc.setStatus(jsonObject.getString("error"));
            listEmail.add(mpmjsonc);
            return listEmail;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like parseFeed, but "data" is optional. With "data", it stores the verification code.
     * Otherwise, with "message", it stores the message text. With neither key, it returns an empty
     * list instead of null. When both keys are present, "data" wins.
     */
    public static List<MyProfileMobileJSONClass> parseFeedEmailCode(String content) {
        JSONObject jsonObject;
        MyProfileMobileJSONClass mpmjsonc;
        String data;
        try {
            jsonObject = new JSONObject(content);
            List<MyProfileMobileJSONClass> listEmail = new ArrayList<MyProfileMobileJSONClass>();
            // fails early when the "error" field is missing
            jsonObject.getString("error");
            mpmjsonc = new MyProfileMobileJSONClass();
            if (jsonObject.has("data")) {
                data = jsonObject.getString("data");
                JSONObject codeObj = new JSONObject(data);
                mpmjsonc.setData(codeObj.getString("verification_code"));
                mpmjsonc.setStatus(jsonObject.getString("error"));
                listEmail.add(mpmjsonc);
            } else if (jsonObject.has("message")) {
                // In this branch data stays null; when this branch is not taken, messages keeps
                // its default of a single space.
                mpmjsonc.setMessages(jsonObject.getString("message"));
                mpmjsonc.setStatus(jsonObject.getString("error"));
                listEmail.add(mpmjsonc);
            }
            return listEmail;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Reads "status" and "success" into the checkmail fields; unlike the two methods above, it
     * never looks at "error".
     */
    public static List<MyProfileMobileJSONClass> parseVerifyEmail(String content) {
        JSONObject jsonObject;
        MyProfileMobileJSONClass mpmjsonc;
        try {
            jsonObject = new JSONObject(content);
            List<MyProfileMobileJSONClass> listEmail = new ArrayList<MyProfileMobileJSONClass>();
            mpmjsonc = new MyProfileMobileJSONClass();
            mpmjsonc.setCheckmail_status(jsonObject.getString("status"));
            mpmjsonc.setCheckmail_success(jsonObject.getString("success"));
            listEmail.add(mpmjsonc);
            return listEmail;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * "data" must hold a JSON object with "promo_code", "url" and "template"; if any one is
     * missing, the method returns null.
     */
    public static List<MyProfileMobileJSONClass> getBonusCode(String content) {
        JSONObject jsonObject;
        MyProfileMobileJSONClass mpmjsonc;
        String data;
        try {
            jsonObject = new JSONObject(content);

            List<MyProfileMobileJSONClass> bonuscodelist = new ArrayList<MyProfileMobileJSONClass>();
            mpmjsonc = new MyProfileMobileJSONClass();
            data = jsonObject.getString("data");
            JSONObject bonuscodejson = new JSONObject(data);
            mpmjsonc.setBonuscode(bonuscodejson.getString("promo_code"));
            mpmjsonc.setBonuscode_url(bonuscodejson.getString("url"));
            mpmjsonc.setTemplet(bonuscodejson.getString("template"));
            bonuscodelist.add(mpmjsonc);
            return bonuscodelist;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
