package application.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import application.beans.UserData;
import application.log.MyLogger;

import com.parse.codec.binary.Base64;

import java.util.Iterator;
import java.util.Map;

/**
 * Each call opens the named file with Context.MODE_APPEND and keeps the handle, and for writes the
 * editor, in instance fields. Every write commits synchronously. insertUserDataToUserPref copies a
 * UserData object into the "USER_DATA" file, sending each field through the String overload of
 * insertValInToPref, so each key costs its own commit.
 */
public class MySharedPreference {

    Context context;
    /**
     * Both fields hold only the last call's handles; no method relies on a value left by an
     * earlier call.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    /**
     * Leaves context null; any method then throws NullPointerException at its first
     * getSharedPreferences call, except insertUserDataToUserPref, whose catch swallows it and
     * stores nothing.
     */
    public MySharedPreference(){
    }

    public MySharedPreference(Context context){
        this.context = context;
    }

    /**
     * commit() writes before it returns, so a read that follows on this thread sees the value.
     */
    public void insertValInToPref(String prefName,String key,String value){
        sharedPreferences = context.getSharedPreferences(prefName,Context.MODE_APPEND);
        editor = sharedPreferences.edit();
        editor.putString(key,value);
        editor.commit();
    }

    public void insertValInToPref(String prefName,String key,int value){
        sharedPreferences = context.getSharedPreferences(prefName,Context.MODE_APPEND);
        editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void insertValInToPref(String prefName,String key,boolean value){
        sharedPreferences = context.getSharedPreferences(prefName,Context.MODE_APPEND);
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public String getValFromPref(String prefName,String key,String defMsg){
        // Stays null only if getString throws NullPointerException, which is caught; a missing key
        // yields defMsg instead.
        String Status = null;
        sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_APPEND);
        try {
            Status = sharedPreferences.getString(key, defMsg);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Logs under the tag "AFF_ID" for whatever key is read, not only affiliate ids.
        MyLogger.e("AFF_ID", Status);
        return Status;
    }

    /**
     * If the key holds a non-int value, getInt throws ClassCastException, which this catch does
     * not handle.
     */
    public int getValFromPref(String prefName,String key,int defMsg){
        int Status=0;
        sharedPreferences=context.getSharedPreferences(prefName,Context.MODE_APPEND);
        try {
            Status=sharedPreferences.getInt(key, defMsg);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return Status;
    }
    public boolean getValFromPref(String prefName,String key,boolean defMsg){
        boolean Status=false;
        sharedPreferences=context.getSharedPreferences(prefName,Context.MODE_APPEND);
        try {
            Status=sharedPreferences.getBoolean(key, defMsg);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return Status;
    }
    /**
     * Only logs: each entry with a non-null value is written as "key : value" under the tag
     * prefName + " ALL VALUES", and nothing is returned.
     */
    public void getAll(String prefName){
        sharedPreferences=context.getSharedPreferences(prefName,Context.MODE_APPEND);
        Map<String, ?> all = sharedPreferences.getAll();
        Iterator it = all.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();
            try {
                if (pair.getValue()!=null)
                MyLogger.e(prefName + " ALL VALUES", pair.getKey() + " : " + pair.getValue().toString());
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }

    public   void clearPref(String prefName)
    {
        sharedPreferences=context.getSharedPreferences(prefName,Context.MODE_APPEND);
        // Removes every key in the file but leaves the file itself in place.
        sharedPreferences.edit().clear().commit();
    }

    /**
     * Writes happen one key at a time, so a NullPointerException partway through leaves earlier
     * keys stored. For example, if getUserBalance() returns null, the session keys are already
     * saved but no profile key is.
     */
    public void insertUserDataToUserPref(UserData data){
        try {
            String status = data.getStatus();
            if (data.getSessionId() != null) {
                // The null check has to come before this unboxing, or a missing session id would
                // throw here.
                int sessionID = data.getSessionId();
                // the session id is stored both plain and Base64-encoded
                byte[] encoded = Base64.encodeBase64(String.valueOf(data.getSessionId()).getBytes());
                // With a session id of 42, the bytes of "42" encode to "NDI=", and that is the
                // string stored.
                String session_id2 = new String(encoded);
                insertValInToPref("USER_DATA", "USER_SESSION_ID", String.valueOf(sessionID));
                insertValInToPref("USER_DATA", "USER_SI/*D", session_id2);
            }
            // A null status throws here; the catch below then skips every profile field.
            if (status.equals("Y")) {
                String userID = data.getUid(), userName = data.getUsername(), realChips = data.getUserBalance().getPlayChips(),
                        first_name = data.getFirstName(),  last_name = data.getLastName(), dob = data.getDateOfBirth(),
                        email = data.getEmail(), mobile_no = data.getMobileNumber(), pancard_no = data.getPancard(), address1 = data.getAddressLine1(), address2 = data.getAddressLine2(),
                        gender = data.getGender(), city = data.getCityName(), pincode = data.getPincode(), email_status = data.getEmailStatus(), mobile_status = data.getMobileStatus(),
                        country_id = data.getCountryId(), state_id = data.getStateId(),
                        user_avatar = data.getAvatar();
                insertValInToPref("USER_DATA", "USER_ID", userID);
                insertValInToPref("USER_DATA", "USER_NAME", userName);
                insertValInToPref("USER_DATA", "USER_REAL_CHIPS", realChips);
                // Only the names are guarded. Android treats putString with a null value as
                // remove, so any other null field deletes that key's earlier value, while a null
                // name keeps the old one.
                if (data.getFirstName() != null)
                    insertValInToPref("USER_DATA", "USER_FIRST_NAME", first_name);
                if (data.getLastName() != null)
                    insertValInToPref("USER_DATA", "USER_LAST_NAME", last_name);
                insertValInToPref("USER_DATA", "USER_MOBILE_NUMBER", mobile_no);
                insertValInToPref("USER_DATA", "USER_GENDER", gender);
                insertValInToPref("USER_DATA", "USER_EMAIL", email);
                insertValInToPref("USER_DATA", "USER_COUNTRY_ID", country_id);
                insertValInToPref("USER_DATA", "USER_DATE_OF_BIRTH", dob);
                insertValInToPref("USER_DATA", "USER_ADDRESS1", address1);
                insertValInToPref("USER_DATA", "USER_ADDRESS2", address2);
                insertValInToPref("USER_DATA", "USER_CITY", city);
                insertValInToPref("USER_DATA", "USER_PINCODE", pincode);
                insertValInToPref("USER_DATA", "USER_PAN_NUMBER", pancard_no);
                insertValInToPref("USER_DATA", "USER_STATE_ID", state_id);
                insertValInToPref("USER_DATA", "USER_EMAIL_STATUS", email_status);
                insertValInToPref("USER_DATA", "USER_MOBILE_STATUS", mobile_status);
                insertValInToPref("USER_DATA", "USER_AVATAR", user_avatar);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
