/*
 * Screen that lets a user invite a friend by email to a private table. On creation it reads the
 * user id and game type from shared preferences. If a network is present, it posts a request for
 * the user's private tables, and the reply fills the list through CustomAdapterPrivateTable.
 * Pressing send checks the email, the connection and that the invite-list preference holds a
 * selection, then posts the invitation with that selection as table_id. Both replies arrive in
 * onResponce, told apart by the numeric tag.
 */
package evbelio.pokergametable;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import application.adapters.CustomAdapterPrivateTable;
import application.callbacks.ResponceCallBack;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.jsonandparser.PrivateInviteUsersClass;
import application.jsonandparser.PrivateInviteUsersParser;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class PrivateInviteUsers extends FragmentActivity implements OnClickListener,ResponceCallBack {
	EditText etFriendEmail;
	ListView listViewInviteFriend;

	Button send_button;
	String user_name;
	String uID;
	 String type;
	ArrayList<PrivateInviteUsersClass> list;
	
	MySharedPreference sharedPreference;
	String realChips;
	
	VolleyRequest volleyRequest;

	MixpanelAPI mixpanel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_private_invite_users);
		
		// mix panel 
		mixpanel = MixpanelAPI.getInstance(PrivateInviteUsers.this, "YOUR_MIXPANEL_TOKEN");
		// Analytics events are tied to the device id, not the user id.
		mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
		Config.showMixpanelNotification(mixpanel, this);
		
		volleyRequest=new VolleyRequest(this);
		// The callback is set before getPrivateTables runs below, so the table-list reply reaches
		// onResponce on this activity.
		volleyRequest.callback = this;
		sharedPreference = new MySharedPreference(this);
		realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
		user_name=sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
		// With an empty default, a missing id is sent as an empty Uid rather than failing here.
		uID=sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
		type=sharedPreference.getValFromPref("TABLE_PREF", "PRIAVTE_TABLE_GAME_TYPE", "");
		
		send_button = (Button) findViewById(R.id.btnSend);
		send_button.setOnClickListener(this);
		etFriendEmail=(EditText) findViewById(R.id.etFriendEmail);
		
		if (isOnline()){
			getPrivateTables(PokaBungaConfig.GET_PRIVATE_TABLES);
		} else {
			MyLogger.toastMessage(getApplicationContext(),getResources().getString(R.string.please_check_yourinternet));
		}	
	}	
	private void getPrivateTables(String URL_GET_PRIVATE_TABLES) {
		RequestPackage requestPackage = new RequestPackage();
		requestPackage.setMethod("POST");
		requestPackage.setUri(URL_GET_PRIVATE_TABLES);
		requestPackage.setParam("Uid", uID);
		requestPackage.setParam("game_type", type);
		// The last argument, 0, is the value that onResponce's first branch tests for.
		volleyRequest.requestStringService(URL_GET_PRIVATE_TABLES, 1, requestPackage, 0);
	}
	@Override
	public void onResponce(String result, String succMsg, int no)throws JSONException {
		if (no==0) {
			if(result!=null){
				// A null list leaves the ListView without an adapter, so the list stays empty with
				// no message.
				list = PrivateInviteUsersParser.parseFeed(result,uID, type);
				if (list != null) {
					listViewInviteFriend = (ListView) findViewById(R.id.listViewInviteFriend);
					CustomAdapterPrivateTable adapter = new CustomAdapterPrivateTable(PrivateInviteUsers.this, list);

					listViewInviteFriend.setAdapter(adapter);
				}
			}
		} else if(no==1) {

			// getBoolean throws JSONException when "error" is missing or not a boolean value. The
			// exception leaves this method through its throws clause.
			JSONObject obj = new JSONObject(result);
			boolean error = obj.getBoolean("error");
			if (error == false) {

				MyLogger.toastMessage(getApplicationContext(),"Your Invitation Has Been Successfully Sent.");
				// The screen closes only after the server reports no error. On failure the user
				// stays here and can retry.
				finish();
			} else {
				MyLogger.toastMessage(getApplicationContext(),getString(R.string.something_wentwromg));
			}

		}
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnSend:
			String friend_email=etFriendEmail.getText().toString().trim();
			if (isValidEmailAddress(friend_email) && friend_email.length()> 4) {
				if (isOnline()) {
					// A stored selection shorter than two characters, including the empty default,
					// counts as no game chosen.
					if (sharedPreference.getValFromPref("TABLE_PREF",
							"PRIAVTE_INVITE_LIST", "").length() > 1) {
						sendInvitation(PokaBungaConfig.INVITE_PRIVATE_TABLE, etFriendEmail.getText().toString().trim());
					} else {
						// A duration of 1 equals Toast.LENGTH_LONG.
						Toast.makeText(getApplicationContext(), "Please select any game", 1).show();
					}
				} else {
					Toast.makeText(getApplicationContext(),	"Please check your Internet Connection", 1).show();
				}

			} else {
				etFriendEmail.setError("Please enter valid email");
			}
			break;
		}
	}
	private void sendInvitation(String URL_INVITE_PRIVATE_TABLE, String friend_email) {
		String itemList = sharedPreference.getValFromPref("TABLE_PREF","PRIAVTE_INVITE_LIST", "");
		RequestPackage requestPackage = new RequestPackage();
		requestPackage.setMethod("POST");
		requestPackage.setUri(URL_INVITE_PRIVATE_TABLE);
		requestPackage.setParam("Uid", uID );
		requestPackage.setParam("email",friend_email );
		// The selection String from preferences is sent as-is, in whatever form it was stored.
		requestPackage.setParam("table_id", itemList);
		requestPackage.setParam("game_type", type);

		// The trailing 1 is the value that onResponce's second branch tests for.
		volleyRequest.requestStringService(URL_INVITE_PRIVATE_TABLE, 1, requestPackage, 1);
		
	}
	protected boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, hence the null check. A
		// network that is still connecting counts as online.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isValidEmailAddress(String email) {
		// Accepts a local part of letters, digits and the listed symbols, then an @. After that
		// comes either a bracketed dotted quad of one- to three-digit numbers, or dot-separated
		// labels ending in one of at least two letters. The pattern is compiled again on every
		// call.
		String ePattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
		Pattern p = Pattern.compile(ePattern);
		java.util.regex.Matcher m = p.matcher(email);
		return m.matches();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Sends any queued analytics events before the activity goes away.
        mixpanel.flush();

	}
}
