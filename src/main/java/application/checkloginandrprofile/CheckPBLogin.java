/*
 * Checks that the locally stored session id still matches the one the server returns for this
 * user, and opens SessionLogout when it does not. isLoggedin reads the user id and session id from
 * the USER_DATA preferences and posts the id to the session URL. VolleyRequest then hands the
 * reply to onResponce, which compares the server's login_id with the session id that isLoggedin
 * kept in a field, so isLoggedin must run before any reply is handled.
 */
package application.checkloginandrprofile;

import android.content.Context;
import android.content.Intent;

import application.callbacks.ResponceCallBack;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.menu.logout.SessionLogout;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPBLogin implements ResponceCallBack {


    Context context;
    String uID, sessionID;
    MySharedPreference sharedPreference;
    VolleyRequest volleyRequest;

    public CheckPBLogin(Context ctx) {
        context = ctx;
        volleyRequest = new VolleyRequest(context);
        volleyRequest.callback = this;
    }

    public void isLoggedin() {

        sharedPreference = new MySharedPreference(context);
        sessionID = sharedPreference.getValFromPref("USER_DATA", "USER_SESSION_ID", "");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");


        // With no stored user id no request is sent, so no check and no logout happen.
        if(uID.length()>0){
            RequestPackage rp ;
            String userSessionUrl = PokaBungaConfig.USER_SESSION;

            rp = new RequestPackage();
            rp.setMethod("POST");
            rp.setUri( userSessionUrl);
            rp.setParam("Uid", uID);
            // The last argument, 0, is the request code that onResponce filters on; a reply with
            // any other code is ignored.
            volleyRequest.requestStringServiceNoProgressDialog(userSessionUrl, 1, rp, 0 );
        }



    }


    @Override
    public void onResponce(String responce, String urlType, int requestCode) {


        if (requestCode == 0) {
            if (responce != null) {
                try {



                    JSONObject jobj = new JSONObject(responce);
                    boolean isError = jobj.getBoolean("error");

                    // When the server reports an error, the stored session is left alone.
                    if(!isError){

                        JSONObject data = jobj.getJSONObject("data");
                        // Any difference counts as expired, including an empty stored session id
                        // against a non-empty login_id.
                        if(!data.getString("login_id").equals(sessionID)){
                            MyLogger.toastMessage(context,"Your session has expired. Please login again");
                            Intent intent = new Intent(context, SessionLogout.class);
                            context.startActivity(intent);

                        }




                    }


                } catch (JSONException e) {
                    // Malformed JSON or a missing error, data or login_id key ends here, and the
                    // user stays logged in.
                    e.printStackTrace();
                }

            }
        }
    }
}
