/*
 * Works out which step a user must still finish before entering a module, using a KYC JSON string
 * stored in shared preferences. The string is parsed twice: Gson maps it to a KycData to read
 * integer profile, email and mobile flags per module, and org.json pulls out its "errors" field,
 * which is re-parsed only when a list of missing profile fields is needed. The result is that
 * field list joined with File.separator, or "email", "mobile" or "go", or null when the module
 * name matches no branch. The two JSONObject fields and the errors string are written here and
 * read later in the same call, and the preference read needs the context that only the
 * one-argument constructor sets.
 */
package application.KycChecker;

import android.content.Context;

import application.beans.KycData;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KycCheckerClass {

    /**
     * Used to open MySharedPreference; the no-argument constructor leaves it null.
     */
    Context context;
    /**
     * Raw text of the "errors" field; if that field is missing the catch below leaves whatever
     * value an earlier call stored here.
     */
    String kycErrorsString;
    JSONObject jsonObjectKyc,jsonObjectKycErrors;


    public KycCheckerClass(Context context) {
        this.context=context;
    }

    public KycCheckerClass() {

    }

    /**
     * Branches on an exact, case-sensitive module name. In each branch a flag equal to 1 selects
     * that step and any other value lets the check fall through to the next one; "go" is returned
     * when no flag is 1.
     */
    public String getStatusOfModule(String moduleName){
        //get kyc data from shared prefs
        String kycStringData=new MySharedPreference(context).getValFromPref("USER_DATA","USER_KYC_DATA","");
        MyLogger.e("kycStringData",kycStringData);

        //get kyc json obj
        Type type =new TypeToken<KycData>(){}.getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        // Gson and the JSONObject below both read the same preference string, one for typed flags
        // and one for the untyped errors map.
        KycData mKycData =gson.fromJson(kycStringData,type);

        try {
            jsonObjectKyc=new JSONObject(kycStringData);
            // The errors value is kept as a string and turned into a JSONObject again inside each
            // profile branch, keyed by module name.
            kycErrorsString=jsonObjectKyc.getString("errors");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }

        //if moduleName is GAME
        if(moduleName.equals("game")){
            int ProfileStatus = mKycData.getModules().getRegistration().getProfile();
            MyLogger.e("kycModuleGameProfile",""+ProfileStatus);
            int EmailStatus = mKycData.getModules().getRegistration().getEmail();
            MyLogger.e("kycModuleGameEmail",""+EmailStatus);
            int MobileStatus = mKycData.getModules().getRegistration().getMobile();
            MyLogger.e("kycModuleGameMobile",""+MobileStatus);

            // Profile is checked before email and mobile, so a user with all three flags at 1 gets
            // the field list first.
            if(ProfileStatus==1){
//                send the missing full profile fields
                List<String> fullProfileErrors = new ArrayList<>();
                try {
                    jsonObjectKycErrors=new JSONObject(kycErrorsString);
                    JSONArray jsonArrayGame = jsonObjectKycErrors.getJSONArray("game");
                    for (int i = 0; i < jsonArrayGame.length(); i++) {
                        fullProfileErrors.add(jsonArrayGame.getString(i));
                    }
                } catch (JSONException e) {
                    // On a parse failure the list stays empty and the method returns "", not "go".
                    e.printStackTrace();
                }
                // Joins the fields with File.separator, which is "/" on Android: ["name","dob"]
                // gives "name/dob", one field gives "name", none gives "".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < fullProfileErrors.size(); i++) {
                    sb.append(fullProfileErrors.get(i));
                    if (i < fullProfileErrors.size() - 1) {
                        sb.append(File.separator);
                    }
                }
                return sb.toString();
            }
            else if(EmailStatus==1){
//                send EMAIL if condition is true
                return "email";
            }
            else if(MobileStatus==1){
//                send MOBILE if condition is true
                return "mobile";
            }
            else{
                return "go";
            }


        }

        //if moduleName is ADDCASH
        else if(moduleName.equals("addcash")){
            // Same order as the game branch, but with the addcash flags and errors["addcash"].
            int ProfileStatus = mKycData.getModules().getAddcash().getProfile();
            int EmailStatus = mKycData.getModules().getAddcash().getEmail();
            int MobileStatus = mKycData.getModules().getAddcash().getMobile();

            if(ProfileStatus==1){
//                send the missing full profile fields
                List<String> fullProfileErrors = new ArrayList<>();
                try {
                    jsonObjectKycErrors=new JSONObject(kycErrorsString);
                    JSONArray jsonArrayGame = jsonObjectKycErrors.getJSONArray("addcash");
                    for (int i = 0; i < jsonArrayGame.length(); i++) {
                        fullProfileErrors.add(jsonArrayGame.getString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < fullProfileErrors.size(); i++) {
                    sb.append(fullProfileErrors.get(i));
                    if (i < fullProfileErrors.size() - 1) {
                        sb.append(File.separator);
                    }
                }
                return sb.toString();
            }
            else if(EmailStatus==1){
//                send EMAIL if condition is true
                return "email";
            }
            else if(MobileStatus==1){
//                send MOBILE if condition is true
                return "mobile";
            }
            else{
                return "go";
            }


        }

        //if moduleName is Withdraw
        else if(moduleName.equals("withdraw")){
            // Uses the withdraw flags and errors["withdraw"].
            int ProfileStatus = mKycData.getModules().getWithdraw().getProfile();
            int EmailStatus = mKycData.getModules().getWithdraw().getEmail();
            int MobileStatus = mKycData.getModules().getWithdraw().getMobile();

            if(ProfileStatus==1){
//                send the missing full profile fields
                List<String> fullProfileErrors = new ArrayList<>();
                try {
                    jsonObjectKycErrors=new JSONObject(kycErrorsString);
                    JSONArray jsonArrayGame = jsonObjectKycErrors.getJSONArray("withdraw");
                    for (int i = 0; i < jsonArrayGame.length(); i++) {
                        fullProfileErrors.add(jsonArrayGame.getString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < fullProfileErrors.size(); i++) {
                    sb.append(fullProfileErrors.get(i));
                    if (i < fullProfileErrors.size() - 1) {
                        sb.append(File.separator);
                    }
                }
                return sb.toString();
            }
            else if(EmailStatus==1){
//                send EMAIL if condition is true
                return "email";
            }
            else if(MobileStatus==1){
//                send MOBILE if condition is true
                return "mobile";
            }
            else{
                return "go";
            }


        }

        //if moduleName is Withdraw Verify Otp section
        else if(moduleName.equals("verify")){
            // The OTP verify step reuses the withdraw flags but checks email and mobile before
            // profile, so with all three at 1 it returns "email".
            int ProfileStatus = mKycData.getModules().getWithdraw().getProfile();
            int EmailStatus = mKycData.getModules().getWithdraw().getEmail();
            int MobileStatus = mKycData.getModules().getWithdraw().getMobile();



            if(EmailStatus==1){
//                send EMAIL if condition is true
                return "email";
            }
            else if(MobileStatus==1){
//                send MOBILE if condition is true
                return "mobile";
            }
            else if(ProfileStatus==1){
//                send the missing full profile fields
                List<String> fullProfileErrors = new ArrayList<>();
                try {
                    jsonObjectKycErrors=new JSONObject(kycErrorsString);
                    // Missing fields come from the same errors["withdraw"] array as the withdraw
                    // branch.
                    JSONArray jsonArrayGame = jsonObjectKycErrors.getJSONArray("withdraw");
                    for (int i = 0; i < jsonArrayGame.length(); i++) {
                        fullProfileErrors.add(jsonArrayGame.getString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < fullProfileErrors.size(); i++) {
                    sb.append(fullProfileErrors.get(i));
                    if (i < fullProfileErrors.size() - 1) {
                        sb.append(File.separator);
                    }
                }
                return sb.toString();
            }

            else{
                return "go";
            }


        }

        // Reached for any other name, including different casing such as "Game".
        return null;
    }
}
