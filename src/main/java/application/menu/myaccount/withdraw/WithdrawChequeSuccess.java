/*
 * Shows the details of a completed cheque withdrawal. onCreate reads the Withdraw_id that the
 * confirmation screen saved under APP_DATA/APP_WITHDRAW_ID, Base64-encodes it and posts it with
 * the user id. onResponce with cursor 0 copies the parsed payee, address, date, amounts and fees
 * into the views. OK and the back button both open GameLobby, and the floating menu and header are
 * wired the same way as on the confirmation screen.
 */
package application.menu.myaccount.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import application.beans.WithdrawChequeSuccessBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.CommonRequestForUserBalance;
import application.http.RequestPackage;
import application.jsonandparser.WithdrawParser;
import application.lobby.GameLobby;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.galvitix.electroserver5.client.util.Base64;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import valrorio.wyz.fun.R;

/******************************************************************************************************
 * 									WithdrawChequeSuccess.java
 * @Description:
 * This class show success of withdraw cheque
 ******************************************************************************************************/

public class WithdrawChequeSuccess extends AppCompatActivity implements View.OnClickListener,ResponceCallBack {

	/**
	 * Sends the withdraw-info request; its callback is this activity, so the reply arrives in
	 * onResponce.
	 */
	VolleyRequest volleyRequest;
	/**
	 * Parsed reply; each bean overwrites the views, so the last one stays on screen.
	 */
	List<WithdrawChequeSuccessBean> withdrawSuccess;

    // Declared UI ids
	Button btnOk;
	TextView tvBalance, tvPayeeName, tvState,tvFinalWithdraw,tvCity,tvAddress,tvPincode,tvReferenceId,tvTransactionDate;
	TextView tvProcessFee,tvTdsFee,tvAbsenseFee,tvExeedFee;
    // Declared UI ids

	// Declared Class local objects 
	MySharedPreference sharedPreference;
	// Declared Class local objects

	FloatingActionMenu fabMenu;
	private FloatingActionButton fab1, fab2, fab3, fab4,fab5,fab6,fab7,fab8;
	/**
	 * withdraw_id_normal is the id as stored; withdraw_id is its Base64 form, which is the value
	 * actually sent.
	 */
	String user_name,realChips,uID,withdraw_id_normal,withdraw_id;
    MixpanelAPI mixpanel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_cheque_success_final);
		// hide keyboard initially, till you click on EditText
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
		mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
		Config.showMixpanelNotification(mixpanel, this);
		
		volleyRequest = new VolleyRequest(this);
		volleyRequest.callback = this;
		
		sharedPreference = new MySharedPreference(this);
		realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS","0");
		user_name=sharedPreference.getValFromPref("USER_DATA", "USER_NAME","Name");
		uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID","");
		// Written by WithdrawChequeConformation after a successful withdraw reply.
		withdraw_id_normal = sharedPreference.getValFromPref("APP_DATA", "APP_WITHDRAW_ID","");
		// Runs after setContentView, which it needs for its view lookups.
		fabCalls();		
		CheckPBLogin checkPBLogin = new CheckPBLogin(this);
		checkPBLogin.isLoggedin();
		
		// getBytes uses the platform default charset; for example, a stored id "42" is sent as
		// "NDI=".
		withdraw_id = Base64.encodeBytes(withdraw_id_normal.getBytes());
		// Views must exist before the OK listener is attached and before the reply fills them.
		setUpVariables();
		
		// OnClickListener
		btnOk.setOnClickListener(this);
		
		// Sent without checking isOnline; this class never calls that method.
		getUserWithdrawInfo(PokaBungaConfig.GET_USER_WITHDRAW);
		TextView txtUser = (TextView)findViewById(R.id.username);
		txtUser.setText(user_name);
		txtUser.setTextColor(Color.parseColor("#ffffff"));

		TextView realCash = (TextView)findViewById(R.id.cash);
		String rupee = getResources().getString(R.string.rs1);
		realCash.setText(rupee + realChips);
		realCash.setTextColor(Color.parseColor("#ffffff"));

		CommonRequestForUserBalance commonRequestForUserBalance = new CommonRequestForUserBalance(this,realCash);

		}
	/******************************************************************************
	 * request for user Withdraw information
	 ******************************************************************************/
	private void getUserWithdrawInfo(String url){
		RequestPackage requestPackage = new RequestPackage();
		requestPackage.setMethod("POST");
		requestPackage.setUri(url);
		requestPackage.setParam("Uid",uID );
		requestPackage.setParam("Withdraw_id",withdraw_id );
		// The final 0 matches the only branch that onResponce handles.
		volleyRequest.requestStringService(url,1,requestPackage,0 );
	}
	
	/******************************************************************************
	 * returned data from server
	 ******************************************************************************/
	@Override
	public void onResponce(String result,String tokenId,int cursor){
		// Other cursor values are ignored. String fields are shown as returned, and the four int
		// fees pass through Integer.toString, e.g. 25 shows as "25".
		if(cursor==0) {
			if(result!=null) {
				withdrawSuccess = WithdrawParser.parseSuccess(result);
				for (WithdrawChequeSuccessBean bean : withdrawSuccess) {
					tvBalance.setText(bean.getWithdraw_amount());
					tvPayeeName.setText(bean.getPayee_name());
					tvState.setText(bean.getState_id());
					tvFinalWithdraw.setText(bean.getFinal_withdraw_amount());
					tvCity.setText(bean.getCity());
					tvAddress.setText(bean.getAddress());
					tvPincode.setText(bean.getPincode());
					tvReferenceId.setText(bean.getWithdraw_reference_id());
					tvTransactionDate.setText(bean.getCreated_date());
					tvProcessFee.setText(Integer.toString(bean.getProcessing_fee()));
					tvTdsFee.setText(Integer.toString(bean.getTds_deduction_fee()));
					tvAbsenseFee.setText(Integer.toString(bean.getAbsense_of_game_play()));
					tvExeedFee.setText(Integer.toString(bean.getExeed_withdraw_limit()));
				}
			}
		}
	}
	
	/******************************************************************************
	 * Set up context variables 
	 ******************************************************************************/
	private void setUpVariables(){
		ImageView ivHeaderAddCash = (ImageView)findViewById(R.id.iv_header_addcash);
		// The header add-cash icon uses the same shared handler as the confirmation screen.
		ivHeaderAddCash.setOnClickListener(new CommonButtonClick(this));

		btnOk=(Button)findViewById(R.id.btnOk);
		tvBalance=(TextView)findViewById(R.id.tvAmount);
		tvPayeeName = (TextView) findViewById(R.id.tvPayeeName);
		tvState = (TextView) findViewById(R.id.tvState);
		tvFinalWithdraw = (TextView) findViewById(R.id.tvFinalWithdrawAmount);
		tvCity = (TextView) findViewById(R.id.tvCity);
		tvAddress = (TextView) findViewById(R.id.tvAddress);
		tvPincode = (TextView) findViewById(R.id.tvPincode);
		tvReferenceId = (TextView) findViewById(R.id.tvReferenceId);
		tvTransactionDate = (TextView) findViewById(R.id.tvTransactionDate);
		tvProcessFee = (TextView) findViewById(R.id.tvProcessFee);
		tvTdsFee = (TextView) findViewById(R.id.tvtdsfee);
		tvAbsenseFee = (TextView) findViewById(R.id.tvabsencePlay);
		tvExeedFee = (TextView) findViewById(R.id.tvexetedWithdraw);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnOk:
			// Starts GameLobby without finishing this screen.
			startActivity(new Intent(WithdrawChequeSuccess.this,GameLobby.class));
			break;
		}
	}
	
	// Back button pressed
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the default finish is skipped and Back opens
		// GameLobby instead.
		startActivity(new Intent(WithdrawChequeSuccess.this,GameLobby.class));
	}
	// /Back button pressed

	/******************************************************************************
	 * Check Internet connection
	 ******************************************************************************/
	protected boolean isOnline() {
			 ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
			 NetworkInfo netInfo = cm.getActiveNetworkInfo();
			 // True only when an active network exists and is connected or connecting.
			 if (netInfo != null && netInfo.isConnectedOrConnecting()) {
				 return true;
			 }
			 return false;
	 }
	// /Check Internet connection

 	/******************************************************************************
 	 * Set up floating action buttons
 	 ******************************************************************************/
	private void fabCalls() {
		// Looks up the floating menu after setContentView; all eight items are enabled and share
		// clickListener, which as a field initializer already exists.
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
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each menu item calls callToAction with its number, 1 to 8, using the application
			// context.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any queued Mixpanel events before the activity is destroyed.
        mixpanel.flush();
    }

}
