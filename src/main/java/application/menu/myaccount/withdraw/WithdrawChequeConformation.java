/*
 * Shows the fees deducted from a cheque withdrawal and submits the withdrawal when the user
 * confirms. onCreate reads the user and the requested amount from shared preferences and the
 * cheque details from the CHECK_JSON intent extra, then posts a deduction request. onResponce with
 * cursor 0 fills the fee views and keeps the deduction JSON and the final amount. Confirm posts
 * both JSON objects and that amount as a withdraw request. Cursor 1 stores the returned
 * Withdraw_id and opens WithdrawChequeSuccess. Confirm does nothing until deductionJson is loaded,
 * and after that it sends at most one withdraw per screen instance.
 */
package application.menu.myaccount.withdraw;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.WithdrawDeductionBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.CommonRequestForUserBalance;
import application.http.RequestPackage;
import application.jsonandparser.WithdrawParser;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/******************************************************************************************************
 * 									WithdrawChequeConformation.java
 * @Description:
 * This class contain logic of Withdraw cheque
 ******************************************************************************************************/
public class WithdrawChequeConformation extends AppCompatActivity implements View.OnClickListener,ResponceCallBack {
	/**
	 * Sends both POST requests of this screen; its callback is set to this activity, so replies
	 * come back through onResponce.
	 */
	VolleyRequest volleyRequest;  
	/**
	 * Parsed deduction reply; each of its beans overwrites the fee fields in turn, so only the
	 * last bean's values are kept.
	 */
	List<WithdrawDeductionBean> listDeduction;
	
	// Declared UI ids
	Button btnBack,btnConfirm;
	TextView tvAbsense_of_game_play,tvExeed_withdraw_limit,tvTds_deduction_fee,tvProcessing_fee,tvFinal_amount;
	// Declared UI ids

	// Declared Class local objects 
	JSONObject checkJson,deductionJson;
	MySharedPreference sharedPreference;
	// Declared Class local objects

	FloatingActionMenu fabMenu;
	private FloatingActionButton fab1,fab2,fab3,fab4,fab5,fab6,fab7,fab8;

	/**
	 * Filled once in onCreate from shared preferences with the defaults given there;
	 * withdraw_amount is sent unchanged as the deduction request's withdraw_amount.
	 */
	String realChips,uID,user_name,withdraw_amount;
	/**
	 * Whole-number amounts copied from the last deduction bean; final_amount is what doWithdraw
	 * later sends as the amount parameter.
	 */
	int processing_fee,absense_of_game_play,exeed_withdraw_limit,tds_deduction_fee,final_amount;
	MixpanelAPI mixpanel;
	/**
	 * Created anew for each withdraw request and dismissed in the cursor 1 branch of onResponce.
	 */
	ProgressDialog progress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitiy_withdraw_cheque_conformation);
		fabCalls();		   
		mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
		mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
		Config.showMixpanelNotification(mixpanel, this);
		
		// Runs the shared login check before any request is built from the stored user id.
		CheckPBLogin checkPBLogin = new CheckPBLogin(this);
		checkPBLogin.isLoggedin();

		volleyRequest = new VolleyRequest(this);
		volleyRequest.callback = this;
		
		sharedPreference = new MySharedPreference(this);
		realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS","0");
		user_name=sharedPreference.getValFromPref("USER_DATA", "USER_NAME","Name");
		uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID","");
		withdraw_amount=sharedPreference.getValFromPref("APP_DATA", "APP_WITHDRAW_AMOUNT","");
		
		// If the CHECK_JSON extra is not valid JSON, the stack trace is printed and checkJson
		// stays null, yet doWithdraw later calls toString on it.
		try {
			checkJson = new JSONObject(getIntent().getStringExtra("CHECK_JSON"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		// hide keyboard initially, till you click on EditText
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The views must be looked up before the click listeners below are attached and before the
		// deduction reply tries to fill them.
		setUpVariables();
		
		// CLick listener
		btnBack.setOnClickListener(this);
		btnConfirm.setOnClickListener(this);
		
		// Starting offline leaves deductionJson null, so a later Confirm click requests deductions
		// again instead of withdrawing.
		if(isOnline()){
			// The withdraw type "2" is the same value doWithdraw sends. The final 0 matches the
			// cursor==0 branch of onResponce, where the deduction reply is handled.
			getWithdrawDeduction(PokaBungaConfig.GET_WITHDRAW_DEDUCTION,"2",withdraw_amount);
		}else {
			Toast.makeText(WithdrawChequeConformation.this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
		}

		// set username value
		TextView txtUser = (TextView)findViewById(R.id.username);
		txtUser.setText(user_name);
		txtUser.setTextColor(Color.parseColor("#ffffff"));

		// Shows the cached USER_REAL_CHIPS value prefixed with the rupee string until other code
		// updates it.
		TextView realCash = (TextView)findViewById(R.id.cash);
		String rupee = getResources().getString(R.string.rs1);
		realCash.setText(rupee + realChips);
		realCash.setTextColor(Color.parseColor("#ffffff"));

		CommonRequestForUserBalance commonRequestForUserBalance = new CommonRequestForUserBalance(this,realCash);
	}
	/******************************************************************************
	 * get deduction from webserver
	 ******************************************************************************/
	private void getWithdrawDeduction(String url,String withdraw_type,String withdraw_amount){
		RequestPackage requestPackage = new RequestPackage();
		requestPackage.setMethod("POST");
		requestPackage.setUri(url);
		requestPackage.setParam("withdraw_type",withdraw_type );
		requestPackage.setParam("withdraw_amount",withdraw_amount );
		requestPackage.setParam("Uid",uID );

		// Nothing here waits for the result; the reply is handled later in onResponce's cursor 0
		// branch.
		volleyRequest.requestStringService(url,1,requestPackage,0 );
	}
	
	/******************************************************************************
	 * request for withdraw
	 ******************************************************************************/
	private void doWithdraw(String url, JSONObject deduction_json,JSONObject checkJson,int final_amount,String withdraw_type){
		
		RequestPackage requestPackage = new RequestPackage();
		requestPackage.setMethod("POST");
		requestPackage.setUri(url);
		requestPackage.setParam("withdraw_type",withdraw_type );
		// The cheque details and the deduction object go as JSON strings, and the int amount is
		// sent as text, e.g. 950 becomes "950".
		requestPackage.setParam("withdraw_options",checkJson.toString() );
		requestPackage.setParam("deductions",deduction_json.toString() );
		requestPackage.setParam("amount",String.valueOf(final_amount) );
		// May be null when getLocalIpAddress finds no non-loopback address.
		requestPackage.setParam("Remote_ip",getLocalIpAddress() );
		requestPackage.setParam("Browser_info",PokaBungaConfig.ANDROID_VERSION );
		requestPackage.setParam("Uid",uID );

		// Cursor 1 routes the reply to the withdraw branch of onResponce. The dialog cannot be
		// cancelled, so the screen stays blocked until that branch dismisses it.
		volleyRequest.requestStringService(url,1,requestPackage,1 );
		progress = new ProgressDialog(WithdrawChequeConformation.this);
		progress.setMessage("Please Wait...");
		progress.setTitle(getResources().getString(R.string.app_name));
		progress.setCancelable(false);
		progress.show();
	}

	// This section handle data that return from server
	@Override
	public void onResponce(String response,String tokenId,int cursor){
		// A null response or a null parsed list leaves the fee views and deductionJson as they
		// were.
		if(cursor==0){
			if(response!=null) {
				listDeduction = WithdrawParser.parseDeduction(response);
				if(listDeduction!=null){
					// With several beans the last one is both shown and later submitted; an empty
					// list leaves deductionJson null, so Confirm keeps re-requesting.
					for(WithdrawDeductionBean ddbean:listDeduction) {
						processing_fee =ddbean.getProcessing_fee();
						absense_of_game_play =ddbean.getAbsense_of_game_play();
						exeed_withdraw_limit =ddbean.getExeed_withdraw_limit();
						tds_deduction_fee = ddbean.getTds_deduction_fee();
						final_amount = ddbean.getFinal_amount();
						deductionJson =  ddbean.getJsonDeduction();
						tvProcessing_fee.setText(getResources().getString(R.string.Rs) + processing_fee);
						tvAbsense_of_game_play.setText(getResources().getString(R.string.Rs) + absense_of_game_play);
						tvTds_deduction_fee.setText(getResources().getString(R.string.Rs) + tds_deduction_fee);
						tvExeed_withdraw_limit.setText(getResources().getString(R.string.Rs) + exeed_withdraw_limit);
						tvTds_deduction_fee.setText(getResources().getString(R.string.Rs) + tds_deduction_fee);
						tvFinal_amount.setText(getResources().getString(R.string.Rs) + final_amount);
					}
				}
			}
		} else if (cursor==1) {
			// Dismissed before the null check, so a null reply still closes the dialog.
			progress.dismiss();
			if(response!=null) {
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(response);
					// On success the id is saved under APP_DATA/APP_WITHDRAW_ID, where
					// WithdrawChequeSuccess reads it. On error only the server's message is shown,
					// and the Confirm button remains disabled.
					if (jsonObject.getBoolean("error") == false) {
						jsonObject = jsonObject.getJSONObject("data");
						MyLogger.toastMessage(WithdrawChequeConformation.this, jsonObject.getString("message"));
						sharedPreference.insertValInToPref("APP_DATA","APP_WITHDRAW_ID",jsonObject.getString("Withdraw_id"));
						startActivity(new Intent(WithdrawChequeConformation.this,WithdrawChequeSuccess.class));
						overridePendingTransition(R.anim.pull_in_right,R.anim.push_out_left);
					} else {
						MyLogger.toastMessage(WithdrawChequeConformation.this,jsonObject.getString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	// /This section handle data that return from server
	
	// Set up variables
	private void setUpVariables(){
		ImageView ivHeaderAddCash = (ImageView)findViewById(R.id.iv_header_addcash);

		// The header add-cash icon uses the shared click handler.
		ivHeaderAddCash.setOnClickListener(new CommonButtonClick(this));
		
		btnBack = (Button)findViewById(R.id.btnBack);
		btnConfirm = (Button) findViewById(R.id.btnConfirm);
		tvAbsense_of_game_play = (TextView) findViewById(R.id.absence_of_play);
		tvExeed_withdraw_limit = (TextView) findViewById(R.id.exeed_withdraw_limit);
		tvTds_deduction_fee = (TextView) findViewById(R.id.tds_deduction_fee);
		tvProcessing_fee = (TextView) findViewById(R.id.processing_fee);
		tvFinal_amount = (TextView) findViewById(R.id.final_withdraw_amount);

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends any queued Mixpanel events before the activity is destroyed.
		mixpanel.flush();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}
	
	// Set up option menu for top
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_withdraw, menu);

		// Menu titles reuse the name and chip values read in onCreate, so they do not reflect
		// later balance changes.
		menu.findItem(R.id.action_home).setTitle(user_name);
		menu.findItem(R.id.action_real_cash).setTitle(getResources().getString(R.string.rs1) + realChips);
		return true;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnBack:
			// Back starts WithdrawBanking as a new activity without finishing this one.
			startActivity(new Intent(WithdrawChequeConformation.this, WithdrawBanking.class));
			overridePendingTransition(R.anim.pull_in_right,R.anim.push_out_left);
			break;
		case R.id.btnConfirm:
			// With no deductions loaded there is nothing to submit, so the click re-requests them
			// and leaves the once-only flag untouched.
			if (deductionJson == null) {
				if (isOnline()) {
					getWithdrawDeduction(PokaBungaConfig.GET_WITHDRAW_DEDUCTION,"2",withdraw_amount);
					Toast.makeText(WithdrawChequeConformation.this, "Loading deduction details, please try again shortly", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(WithdrawChequeConformation.this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
				}
				break;
			}
			// The flag is set and the button disabled even when the device is offline. From then
			// on every click only shows "Already Processing...".
			if(!isButtonClickTwice) {
				Toast.makeText(WithdrawChequeConformation.this, "Processing...", Toast.LENGTH_SHORT).show();
				if (isOnline()) {
					doWithdraw(PokaBungaConfig.DO_WITHDRAW, deductionJson, checkJson, final_amount,"2");
				} else {
					Toast.makeText(WithdrawChequeConformation.this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
				}
				isButtonClickTwice=true;
				btnConfirm.setEnabled(false);
				btnConfirm.setClickable(false);

			}else {
				Toast.makeText(WithdrawChequeConformation.this, "Already Processing...", Toast.LENGTH_SHORT).show();
			}
			break;
			
		}
	}

	/**
	 * Maps each floating menu item to callToAction with its number, 1 to 8, using the application
	 * context. As a field initializer it already exists when onCreate calls fabCalls.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CommonFloatingActionsActivity cfa = new CommonFloatingActionsActivity();
			switch (v.getId()) {


				case R.id.menu1:
					cfa.callToAction(getApplicationContext(), 1);
					break;
				case R.id.menu2:
					cfa.callToAction(getApplicationContext(), 2);
					break;
				case R.id.menu3:
					cfa.callToAction(getApplicationContext(), 3);
					break;
				case R.id.menu4:
					cfa.callToAction(getApplicationContext(), 4);
					break;
				case R.id.menu5:
					cfa.callToAction(getApplicationContext(), 5);
					break;
				case R.id.menu6:
					cfa.callToAction(getApplicationContext(), 6);
					break;
				case R.id.menu7:
					cfa.callToAction(getApplicationContext(), 7);
					break;
				case R.id.menu8:
					cfa.callToAction(getApplicationContext(), 8);
					break;

			}
		}
	};
	/**
	 * Set on the first accepted Confirm click and never cleared in this class.
	 */
	private boolean isButtonClickTwice=false;
	/**
	 * Must run after setContentView because it looks up the menu views; all eight items are
	 * enabled and share clickListener.
	 */
	private void fabCalls() {
		fabMenu = (FloatingActionMenu) findViewById(R.id.menu_labels_right);

		fab1 = (FloatingActionButton) findViewById(R.id.menu1);
		fab2 = (FloatingActionButton) findViewById(R.id.menu2);
		fab3 = (FloatingActionButton) findViewById(R.id.menu3);
		fab4 = (FloatingActionButton) findViewById(R.id.menu4);
		fab5 = (FloatingActionButton) findViewById(R.id.menu5);
		fab6 = (FloatingActionButton) findViewById(R.id.menu6);
		fab7 = (FloatingActionButton) findViewById(R.id.menu7);
		fab8 = (FloatingActionButton) findViewById(R.id.menu8);
		fab1.setEnabled(true);
		fab2.setEnabled(true);
		fab3.setEnabled(true);
		fab4.setEnabled(true);
		fab5.setEnabled(true);
		fab6.setEnabled(true);
		fab7.setEnabled(true);
		fabMenu.setClosedOnTouchOutside(true);

		fab1.setOnClickListener(clickListener);
		fab2.setOnClickListener(clickListener);
		fab3.setOnClickListener(clickListener);
		fab4.setOnClickListener(clickListener);
		fab5.setOnClickListener(clickListener);
		fab6.setOnClickListener(clickListener);
		fab7.setOnClickListener(clickListener);
		fab8.setEnabled(true);

		fab8.setOnClickListener(clickListener);
	}
	/******************************************************************************
	 * Check Internet connection
	 ******************************************************************************/
	protected boolean isOnline() {
			 ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
			 NetworkInfo netInfo = cm.getActiveNetworkInfo();
			 // True only when an active network exists and is connected or connecting; no active
			 // network gives false.
			 if (netInfo != null && netInfo.isConnectedOrConnecting()) {
				 return true;
			 }else{
			 	return false;
			 }
	}
	public String getLocalIpAddress() {
		try {
			// Returns the text form of the first non-loopback address in enumeration order, which
			// can be IPv4 or IPv6. It returns null when there is none or when the enumeration
			// throws SocketException.
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						String ipAddress = inetAddress.getHostAddress();
						return ipAddress;
					}
				}
			}
		} catch (SocketException ex) {
		}
		return null;
	}
}
