/*
 * Logs the current user out. onCreate reads the stored user id and, when a network is available,
 * posts it to the logout URL. This activity is registered as the VolleyRequest callback, so the
 * reply arrives in onResponce. A reply whose "error" flag is false sends the user to LoginService,
 * closes this screen and clears the USER_DATA preferences. Any other outcome only shows a toast or
 * prints a stack trace and leaves the stored login in place.
 */
package application.menu.logout;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import application.callbacks.ResponceCallBack;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.login.LoginService;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class Logout extends AppCompatActivity implements ResponceCallBack

{

  MySharedPreference sharedPreference;

  VolleyRequest volleyRequest;

  String uID;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {

    super.onCreate(savedInstanceState);

    sharedPreference = new MySharedPreference(this);

    // When no id is stored the empty default is used, and the request is still sent with an empty
    // Uid.
    uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

    volleyRequest = new VolleyRequest(this);

    // Must be set before logoutRequest runs, because the reply is delivered through this callback.
    volleyRequest.callback = this;

    if(isOnline())
    {
      logoutRequest(PokaBungaConfig.LOGOUT_URL);
    }

    else
    {
      // Offline, the screen closes without contacting the server, so the stored user data stays
      // untouched.
      this.finish();

      MyLogger.toastMessage(this,getString(R.string.please_check_yourinternet));

    }

  }

  private void logoutRequest(String requestUrl)
  {

    RequestPackage rp = new RequestPackage();

    rp.setMethod("POST");

    rp.setUri(requestUrl);

    rp.setParam("Uid",uID);

    volleyRequest.requestStringService(requestUrl, 1, rp, 0);

  }


  @Override
  public void onResponce(String responce, String requestUrl, int requestId)
  {

    if(responce!=null)
    {
      try
      {

        JSONObject jsonObject = new JSONObject(responce);

        // getBoolean throws when "error" is missing or is not a boolean; the catch below then only
        // prints the trace, with no toast.
        boolean error = jsonObject.getBoolean("error");

        if(!error)
        {

          Intent intent = new Intent(this, LoginService.class);

          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

          startActivity(intent);

          // clearPref below still runs, because finish only schedules the close and this method
          // carries on.
          super.finish();

          overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

          sharedPreference.clearPref("USER_DATA");

        }

        else
        {

          MyLogger.toastMessage(getApplicationContext(), getString(R.string.something_wentwromg));


        }

      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }


    }

    else
    {

      MyLogger.toastMessage(this,getString(R.string.something_wentwromg));

    }

  }

  @Override
  protected void onResume()
  {
    super.onResume();
  }

  @Override
  protected void onStart()
  {
    super.onStart();
  }

  @Override
  protected void onPause()
  {
    super.onPause();
  }

  @Override
  protected void onStop()
  {
    super.onStop();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  protected void onRestart()
  {
    super.onRestart();
  }


  protected boolean isOnline()
  {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    // getActiveNetworkInfo gives null when no network is active; a connection still being set up
    // counts as online.
    NetworkInfo netInfo = cm.getActiveNetworkInfo();

    if (netInfo != null && netInfo.isConnectedOrConnecting()) {

      return true;
    }
    return false;
  }

}
