/*
 * Ends a session that has already ended elsewhere and shows the login screen. It has no UI of its
 * own.
 */
package application.menu.logout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import application.login.LoginService;
import application.sharedpreference.MySharedPreference;

import valrorio.wyz.fun.R;

/**
 * Screen with no layout of its own, started by CheckPBLogin when the server names another login
 * for this user: the session is already over there, so it ends the stored one and sends the user
 * to the login screen, as Logout does after its call.
 */
public class SessionLogout extends AppCompatActivity
{

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {

    super.onCreate(savedInstanceState);

    Intent intent = new Intent(this, LoginService.class);

    // If a LoginService is already in the task, the screens above it are cleared and that instance
    // is brought forward.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    startActivity(intent);

    // Finishing right away keeps this empty screen off the back stack.
    super.finish();

    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

    // The USER_DATA group is cleared only after the login screen is started. This is the group
    // that login fills with the user data, password and auto-login flag.
    new MySharedPreference(this).clearPref("USER_DATA");

  }

}
