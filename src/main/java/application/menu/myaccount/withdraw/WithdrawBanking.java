/*
 * Collects payout details for a withdrawal on a three-tab screen: online bank transfer, cheque and
 * affiliate, with the cheque and affiliate tabs hidden so only online transfer shows. onCreate
 * reads the user's name, balance, withdraw amount and affiliate data from shared preferences,
 * builds the tabs and binds the fields, then, if a network is up, posts the user id to fetch the
 * bank and state lists. The reply arrives in onResponce, which fills both spinners and the
 * id-to-name maps that onItemSelected later searches to turn a chosen name back into its id. Each
 * Proceed button checks its fields, packs them into JSON and hands that string to a confirmation
 * screen as an intent extra.
 */
package application.menu.myaccount.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.WithdrawBanksListBean;
import application.beans.WithdrawStateListBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.WithdrawParser;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * The activity is its own listener for button clicks, spinner choices, tab switches and network
 * replies, so all four callbacks share the fields below.
 */
public class WithdrawBanking extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, TabHost.OnTabChangeListener, ResponceCallBack{

	TabHost th;
	TextView tvWithdraw,tvWithdraw1,btnProceed,btnBack,AlBtnProceed,AlBtnBack,
	           chBtnProceed,chBtnBack,tvAmountAfflicate,tvAfflicateName,tvAfflicateID;
	EditText olPayeeName,olAccountNumber,olIFSC,
	         chPayeeName,chAddress1,chAddress2,chCity,chCountry,chPincode;
	VolleyRequest volleyRequest;
	FloatingActionMenu fabMenu;
	private FloatingActionButton  fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;


	Spinner addBankSpinner,addStateSpinner;
	String selBank,realChips,user_name,uID,selState,selStatename,
	       selected_bank,selected_state,withdraw_amount,affliate_uid,
	       affliate_username,affiliate_type;
	private String AfflicateName,AfflicateId;
	/**
	 * Bank codes in parse order. Slot i belongs to spinner position i + 1, because position 0 is
	 * "Select". There are 100 slots, so a 101st bank would throw ArrayIndexOutOfBoundsException.
	 */
	String[] bank_id =new String[100];
	/**
	 * State ids, laid out like bank_id and holding at most 100 entries.
	 */
	int[] state_id=new int[100];

	/**
	 * Next free slot in bank_id and state_id. Each parsed bean adds one, and neither is reset
	 * within the activity.
	 */
	int bankIndex=0, stateIndex=0;
	List<WithdrawBanksListBean> listBankBean;
	List<WithdrawStateListBean> listStateBean;

	List<String> listBank =new ArrayList<String>();
	List<String> listState =new ArrayList<String>();
	/**
	 * Maps state id to name for the reverse lookup in onItemSelected. Key 0 holds the "Select"
	 * placeholder once at least one state has been parsed.
	 */
	HashMap<Integer,String> listOfStateIdsAndNames =new HashMap<Integer,String>();
	/**
	 * Maps bank code to name. The placeholder sits under the string key "0", because bank codes
	 * are strings.
	 */
	HashMap<String,String> listOfBanksIdsAndNames =new HashMap<String,String>();
	MySharedPreference sharedPreference;
	MixpanelAPI mixpanel;
	boolean is_affiliate=false;
	int bankSelectionId=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// Must come after setContentView, since it looks the buttons up with findViewById.
		fabCalls();
		
		// This is to initialize MixPanel
		mixpanel =MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
		// Mixpanel events are tied to the device id, not the user id.
		mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));

		Config.showMixpanelNotification(mixpanel, this);
		volleyRequest =new VolleyRequest(this);
		// Without this callback, replies from getBankStateList would never reach onResponce.
		volleyRequest.callback=this;

		CheckPBLogin pbLogin =new CheckPBLogin(this);
		pbLogin.isLoggedin();

		sharedPreference =new MySharedPreference(this);
		// The fallbacks here ("0" chips, "Name", empty strings) are what shows when nothing has
		// been stored yet.
		realChips=sharedPreference.getValFromPref("USER_DATA",
				                                  "USER_REAL_CHIPS", "0");
		user_name=sharedPreference.getValFromPref("USER_DATA",
				                                  "USER_NAME","Name");
		uID=sharedPreference.getValFromPref("USER_DATA", 
				                            "USER_ID", "");
		withdraw_amount=sharedPreference.getValFromPref("APP_DATA", 
				                                        "APP_WITHDRAW_AMOUNT","");
		is_affiliate=sharedPreference.getValFromPref("APP_DATA",
				                                     "APP_IS_AFFILIATE_USER", false);
		affliate_uid=sharedPreference.getValFromPref("APP_DATA", 
				                                     "APP_AFFILIATE_UID", "");
		affliate_username=sharedPreference.getValFromPref("APP_DATA", 
				                                         "APP_AFFILIATE_USERNAME","");
		
		affiliate_type=sharedPreference.getValFromPref("APP_DATA", 
				"APP_AFFILIATE_TYPE","");

		// setUpVariables needs sharedPreference, created above, to prefill the online fields. The
		// lines after it dereference views that it binds, so this order must stay.
		setUpVariables();
		// The country field is read-only. The cheque request sends a fixed country_id anyway.
		chCountry.setEnabled(false);
		tvWithdraw.setText(withdraw_amount);
		tvWithdraw1.setText(withdraw_amount);
		tvAmountAfflicate.setText(withdraw_amount);
		tvAfflicateName.setText(affliate_username);
		tvAfflicateID.setText(affliate_uid);
		AlBtnProceed.setOnClickListener(this);
		AlBtnBack.setOnClickListener(this);
		btnProceed.setOnClickListener(this);
		btnBack.setOnClickListener(this);
		chBtnProceed.setOnClickListener(this);
		chBtnBack.setOnClickListener(this);
		
		addBankSpinner.setOnItemSelectedListener(this);
		addStateSpinner.setOnItemSelectedListener(this);

		TextView username=(TextView)findViewById(R.id.username);
		username.setText(user_name);
		username.setTextColor(Color.parseColor("#ffffff"));
		
		TextView tvcash = (TextView)findViewById(R.id.cash);
		// The balance shows as the rs1 string resource followed by the raw chip count.
		tvcash.setText(getResources().getString(R.string.rs1)+realChips);
		tvcash.setTextColor(Color.parseColor("#ffffff"));
		

		// Offline, no request is made, so neither spinner gets an adapter and getSelectedItem
		// stays null until the screen is reopened.
		if(isOnline())
		getBankStateList(PokaBungaConfig.GET_BANKS_STATES);
		else
		MyLogger.toastMessage(this, "Please check your Internet Connection");
		
	}
	/**
	 * Posts the user id as "Uid". The list reply comes back through the callback set in onCreate.
	 */
	private void getBankStateList(String url) {
		RequestPackage rp =new RequestPackage();
		rp.setMethod("POST");
		rp.setUri(url);
		rp.setParam("Uid", uID);
		volleyRequest.requestStringService(url, 1, rp, 0);
	}
	@Override
	public void onResponce(String responce,String url, int code) {
		if(code==0&&responce!=null){
			listStateBean= WithdrawParser.parseStates(responce);
			// "Select" is added even when parsing gives null, so the state spinner always has at
			// least this one entry.
			listState.add("Select");
			if(listStateBean!=null){
				for(WithdrawStateListBean bean:listStateBean){
					// Put once per loop but idempotent. With no states, key 0 is never added.
					listOfStateIdsAndNames.put(0, "Select");
					listOfStateIdsAndNames.put(bean.getStateId(), bean.getName());
					listState.add(bean.getName());
					state_id[stateIndex]=bean.getStateId();
					stateIndex++;
				}
			}
			// Subclassed only to apply the font to both the closed spinner view and each dropdown
			// row. A Typeface is created from assets on every row render.
			addStateSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.withdraw_banking_spinner_shape,listState){

				@Override
				public View getView(int position, View convertView,ViewGroup parent) {
					View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface(Typeface.createFromAsset( getAssets(), getResources().getString(R.string.font_style_normal)));
					return v;
				}

				@Override
				public View getDropDownView(int position, View convertView,ViewGroup parent) {
					View v = super.getDropDownView(position, convertView,parent);
					((TextView) v).setTypeface(Typeface.createFromAsset( getAssets(), getResources().getString(R.string.font_style_normal)));
					return v;
				}
			});
			
			listBankBean =WithdrawParser.parseBanks(responce);
			if(listBankBean!=null){
				// Unlike the state list, "Select" is only added when bank parsing succeeds, so a
				// null result leaves the bank spinner empty.
				listBank.add("Select");
				for(WithdrawBanksListBean bean: listBankBean){

					listOfBanksIdsAndNames.put("0", "Select");
					 listOfBanksIdsAndNames.put(bean.getCode(), bean.getName());
					 listBank.add(bean.getName());
					 bank_id[bankIndex]=bean.getCode();
					 bankIndex++;
				}
			}
			addBankSpinner.setAdapter(new ArrayAdapter<String>(this,R.layout.withdraw_banking_spinner_shape,listBank){

				@Override
				public View getView(int position, View convertView,ViewGroup parent) {
					View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface(Typeface.createFromAsset( getAssets(), getResources().getString(R.string.font_style_normal)));
					return v;
				}

				@Override
				public View getDropDownView(int position, View convertView,ViewGroup parent) {
					View v = super.getDropDownView(position, convertView,parent);
					((TextView) v).setTypeface(Typeface.createFromAsset( getAssets(), getResources().getString(R.string.font_style_normal)));
					return v;
				}

			});
			// Despite its key name, this holds a spinner position, saved on a successful online
			// submit. Example: the second bank sits at position 2, so 2 is stored and reselected
			// next time. It points to the same bank only if the list comes back in the same order.
			// The default 0 selects "Select".
			int bank_code=sharedPreference.getValFromPref("WITHDRAW_DATA","withdraw_bank_code", 0);
			addBankSpinner.setSelection(bank_code);
		}
	}
	@Override
	public void onTabChanged(String tabId) {
		// Moves keyboard focus to the payee field of the tab just shown, so typing lands in the
		// visible form.
		if(tabId.equals("tag1")){
			MyLogger.e("ontabchangeda","0");
			chPayeeName.clearFocus();
			olPayeeName.requestFocus();
		}else if(tabId.equals("tag2")){
			MyLogger.e("ontabchangeda","1");
			th.clearFocus();
			olPayeeName.clearFocus();
			chPayeeName.requestFocus();
		}else{
			MyLogger.e("ontabchangeda","2");
		}
		
		// Every tab is repainted the unselected grey first, then the current one gets the lighter
		// shade, so only one tab looks selected.
		for (int i = 0; i < th.getTabWidget().getChildCount(); i++) 
        { 
            th.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#4b4b4b")); // unselected 
        } 
        th.getTabWidget().getChildAt(th.getCurrentTab()).setBackgroundColor(Color.parseColor("#656565"));

		
	}
	/**
	 * Builds the tabs, binds every view field, prefills the online form from the last saved submit
	 * and adds the letters-only filter to both payee fields.
	 */
	public void setUpVariables(){
		
		ImageView ivheader=(ImageView)findViewById(R.id.iv_header_addcash); 
		ivheader.setOnClickListener(new CommonButtonClick(this));


		 th=(TabHost)findViewById(R.id.tabhost);
		// setup() is required before addTab when the TabHost comes from findViewById instead of a
		// TabActivity.
		th.setup();
		th.getTabWidget().setDividerDrawable(null);
		TabHost.TabSpec tab;

		tab=th.newTabSpec("tag1");
		tab.setContent(R.id.tab1);
		tab.setIndicator("Online Banking");
		th.addTab(tab);

		tab=th.newTabSpec("tag2");
		tab.setContent(R.id.tab2);
		tab.setIndicator("Cheque");
		th.addTab(tab);

		tab=th.newTabSpec("tag3");
		tab.setContent(R.id.tab3);
		tab.setIndicator("Affiliate");
		th.addTab(tab);
		// Sets colours by hand for the first paint, because onTabChanged is not yet registered
		// when the first tab becomes current.
		th.getTabWidget().getChildAt(0).setBackgroundColor(Color.parseColor("#656565")); // selected
        th.getTabWidget().getChildAt(1).setBackgroundColor(Color.parseColor("#4b4b4b")); // unselected 
        th.getTabWidget().getChildAt(2).setBackgroundColor(Color.parseColor("#4b4b4b")); // unselected 
        

        Typeface tf = Typeface.createFromAsset(this.getAssets(), "Roboto-Bold.ttf");


        // android.R.id.title is the label TextView inside each default tab indicator.
        TextView tv = (TextView) th.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        TextView tv1 = (TextView) th.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        TextView tv2 = (TextView) th.getTabWidget().getChildAt(2).findViewById(android.R.id.title);

		// Registered only after the tabs are added, so the automatic selection of tab 0 during
		// addTab does not reach onTabChanged.
		th.setOnTabChangedListener(this);
		
		tv.setAllCaps(false);
		tv1.setAllCaps(false);
		tv2.setAllCaps(false);
		
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		tv2.setTypeface(tf);
		
		tv.setTextSize(18);
		tv1.setTextSize(18);
		tv2.setTextSize(18);

		// Hidden tabs stay in the TabHost with their content and fields bound, so their buttons
		// and spinner still work if they are ever shown.
		th.getTabWidget().getChildAt(1).setVisibility(View.GONE); // hides the Cheque tab
		th.getTabWidget().getChildAt(2).setVisibility(View.GONE); // hides the Affiliate tab
		tvAmountAfflicate=(TextView)findViewById(R.id.tvAmountAfflicate);
		tvAfflicateName=(TextView)findViewById(R.id.tvAfflicateName);
		tvAfflicateID=(TextView)findViewById(R.id.tvAfflicateID);

		AlBtnBack=(TextView)findViewById(R.id.AlBtnBack);
		AlBtnProceed=(TextView)findViewById(R.id.AlBtnProceed);
		
		// Online Tab Object declaration
		tvWithdraw=(TextView) findViewById(R.id.tvAmount);
		tvWithdraw.setTextColor(getResources().getColor(R.color.greyout_text));
		TextView rupee =(TextView) findViewById(R.id.rupee);	
		rupee.setTextColor(getResources().getColor(R.color.greyout_text));
		addBankSpinner =(Spinner)findViewById(R.id.addBankSpinner);
		btnBack=(TextView)findViewById(R.id.olBtnBack);
		btnBack.setPaintFlags(btnBack.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
		btnBack.setTextColor(getResources().getColor(R.color.hyperlink_blue));
		btnProceed =(TextView)findViewById(R.id.olBtnProceed);
		olPayeeName=(EditText)findViewById(R.id.olPayeeName);
		olAccountNumber=(EditText)findViewById(R.id.olAccountNumber);
		olIFSC=(EditText)findViewById(R.id.olIFSC);
		
		// Cheque Tab Object declaration
		tvWithdraw1=(TextView) findViewById(R.id.tvAmount1);
		chBtnBack=(TextView)findViewById(R.id.chBtnBack);
		chBtnProceed =(TextView)findViewById(R.id.chBtnProceed);
		addStateSpinner=(Spinner)findViewById(R.id.addStateSpinner);
		chPayeeName=(EditText)findViewById(R.id.chPayeeName);
		chAddress1=(EditText)findViewById(R.id.chAddress1);
		chAddress2=(EditText)findViewById(R.id.chAddress2);
		chCity=(EditText)findViewById(R.id.chCity);
		chCountry=(EditText)findViewById(R.id.chCountry);
		chPincode=(EditText)findViewById(R.id.chPincode);
		
		olPayeeName.requestFocus();
		// Prefills from the values saved after the last valid online submit. The default "" means
		// a first visit leaves the fields empty.
		String payee_name=sharedPreference.getValFromPref("WITHDRAW_DATA","withdraw_payee_name", "");
		if(payee_name!=null)
			olPayeeName.setText(payee_name);
		
			String account_number =sharedPreference.getValFromPref("WITHDRAW_DATA","withdraw_account_number", "");
			if(account_number!=null)
				olAccountNumber.setText(account_number);

			String ifsc_code =sharedPreference.getValFromPref("WITHDRAW_DATA","withdraw_ifsc_code", "");
			if(ifsc_code!=null)
				olIFSC.setText(ifsc_code);
			
			// Both payee fields share one filter instance, which keeps no state.
			chPayeeName.setFilters(new InputFilter[] {filter});
			olPayeeName.setFilters(new InputFilter[] {filter});

	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {

		switch(parent.getId()){

		case R.id.addBankSpinner :
			addBankSpinner.setSelection(position);
			selBank =(String) addBankSpinner.getSelectedItem();

			if(!selBank.trim().equals("Select"))
				selected_bank=(String)getKeyFromValue(listOfBanksIdsAndNames, selBank);

			break;

		case R.id.addStateSpinner:
			addStateSpinner.setSelection(position);

			selStatename =(String) addStateSpinner.getSelectedItem();
			selState =(String) addStateSpinner.getSelectedItem();
			if(!selState.trim().equals("Select"))
				selected_state=String.valueOf((int)getKeyFromValue(listOfStateIdsAndNames, selState));

			break;

		}

	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
	/**
	 * A linear scan over all keys that returns the first key whose value equals the argument, or
	 * null when none does. HashMap iteration order is unspecified, so with duplicate values the
	 * returned key is not fixed.
	 */
	public static Object getKeyFromValue(Map hm, Object value) {
		for (Object o:hm.keySet()) {
			if (hm.get(o).equals(value)) { 
				return o; 
			} 
		}

		return null;
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.AlBtnBack:
			
			// On the online and affiliate tabs, Back shows a not-allowed dialog instead of
			// leaving. Only the cheque Back finishes the activity.
			Utils.showNotAllowedDialog(getApplicationContext());

			break;
		case R.id.AlBtnProceed:
			Intent iCheckConformation=new Intent(this, WithdrawAffiliateAsk.class);
			startActivity(iCheckConformation);
			overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
			break;
		case R.id.olBtnBack:
			Utils.showNotAllowedDialog(getApplicationContext());	
			
			break;
		case R.id.olBtnProceed:

			String payee_name=olPayeeName.getText().toString();
			String account_number =olAccountNumber.getText().toString();
			String ifsc_code =olIFSC.getText().toString();

			CharSequence iFSC=ifsc_code;
			// Requires exactly 11 characters: four letters, a literal zero, then six letters or
			// digits, in either case. Example: "ABCD0123456" passes, while "ABCD1123456" fails on
			// the fifth character.
			boolean check_ifsc = Pattern.matches("^[A-Za-z]{4}0[A-Z0-9a-z]{6}$",iFSC);
			
				// An empty IFSC also fails the pattern. The IFSC check is tested first, so blank
				// IFSC input shows "Invalid IFSC" rather than the general message.
				if(payee_name.equals("")||account_number.equals("")||ifsc_code.equals("")||check_ifsc!=true){
					
					if(check_ifsc!=true){
						Toast.makeText(this, "Invalid IFSC", Toast.LENGTH_LONG).show();						
					}else{
					Toast.makeText(this, "Bank details are not specified properly", Toast.LENGTH_LONG).show();
					}
				}else{
					// Null when the bank spinner has no adapter or no items, for example after
					// starting offline.
					if(addBankSpinner.getSelectedItem()==null){
						Toast.makeText(this, "Bank details are not specified properly", Toast.LENGTH_LONG).show();
					}else if(addBankSpinner.getSelectedItem().toString().equals("Select")){

						// The selected view is the spinner's closed TextView. setError adds the
						// error icon and setText changes only what is displayed, not the adapter
						// data.
						TextView errorText = (TextView)addBankSpinner.getSelectedView();

						errorText.setError("");
						errorText.setText("Select Bank");

					}else{

						JSONObject postObj =new JSONObject();
						try {
							postObj.put("payee_name", payee_name);
							postObj.put("account_number", account_number);
							postObj.put("ifsc_code", ifsc_code);
							// selected_bank holds the bank code from the last non-placeholder
							// choice made in onItemSelected.
							postObj.put("bank_id", selected_bank);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						String payeeName=payee_name;
						String accountNumber=account_number;
						String iFSCCode=ifsc_code;
						
						// Saved only after validation passes, so the prefill in setUpVariables
						// always reflects the last accepted details.
						sharedPreference.insertValInToPref("WITHDRAW_DATA", "withdraw_payee_name", payeeName);
						sharedPreference.insertValInToPref("WITHDRAW_DATA", "withdraw_account_number", accountNumber);
						sharedPreference.insertValInToPref("WITHDRAW_DATA", "withdraw_ifsc_code", iFSCCode);
						// Stores the spinner position, which onResponce uses to restore the
						// selection.
						sharedPreference.insertValInToPref("WITHDRAW_DATA", "withdraw_bank_code", addBankSpinner.getSelectedItemPosition());					

						
						Intent intent =new Intent(this, WithdrawConformation.class);
						// The confirmation screen gets the details as a JSON string under
						// "ONLINE_JSON".
						intent.putExtra("ONLINE_JSON", postObj.toString());
						startActivity(intent);
						overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
					}
				}
				break;

		case R.id.chBtnProceed:

			// Cheque fields are trimmed, so whitespace-only input counts as empty below. The
			// online fields are used as typed.
			String payeeName = chPayeeName.getText().toString().trim();
			String address1 = chAddress1.getText().toString().trim();
			String address2 = chAddress2.getText().toString().trim();
			String city = chCity.getText().toString().trim();
			String country = chCountry.getText().toString().trim();
			String pincode = chPincode.getText().toString().trim();

			// All six fields are required, including the second address line.
			if(payeeName.equals("")||address1.equals("")||address2.equals("")||city.equals("")||country.equals("")||pincode.equals("")){

				Toast.makeText(this, "Cheque details are not specified properly", Toast.LENGTH_LONG).show();

			}else{
				if(addStateSpinner.getSelectedItem()==null){
					Toast.makeText(this, "Cheque details are not specified properly", Toast.LENGTH_LONG).show();
				}else if(addStateSpinner.getSelectedItem().toString().equals("Select")){

					TextView errorText = (TextView)addStateSpinner.getSelectedView();

					errorText.setError("");
					errorText.setText("Select State");
					
				}else{

				JSONObject postObj =new JSONObject();
				try {
					postObj.put("payee_name", payeeName);
					postObj.put("address_1", address1);
					postObj.put("address_2", address2);
					postObj.put("city", city);
					// state_id is the string form of the id found in onItemSelected, and
					// country_id is fixed.
					postObj.put("state_id", selected_state);
					postObj.put("country_id", "india");
					postObj.put("pincode", pincode);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Intent intent =new Intent(this, WithdrawChequeConformation.class);
				// The confirmation screen gets the cheque details under "CHECK_JSON".
				intent.putExtra("CHECK_JSON", postObj.toString());
				startActivity(intent);
				overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
				}
			}
			break;

		case R.id.chBtnBack:
			finish();
			
			break;

		}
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
		// This is to flush all of the data
		mixpanel.flush();
		finish();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	/**
	 * Returns true when there is an active network that is connected or still connecting. With no
	 * active network, getActiveNetworkInfo returns null and the result is false.
	 */
	protected boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}
	// Lets through only letters and spaces
	InputFilter filter =new InputFilter() {

		@Override
		public CharSequence filter(CharSequence source, int start, int end,Spanned dest, int dstart, int dend) {

			// Deletions come through as an empty source, and returning it unchanged lets the edit
			// apply.
			if(source.equals("")) // for backspace
				return source;
			// The whole inserted chunk must match. Pasting "Ann 2" returns "", which drops the
			// entire insertion, not just the digit.
			if (source.toString().matches("[a-zA-Z ]+"))
				return source;

			return "";
		}
	};
	/**
	 * Binds the eight floating menu items, enables them and routes them all to one shared
	 * listener. The menu closes when the user touches outside it.
	 */
	private void fabCalls() {
		fabMenu=(FloatingActionMenu)findViewById(R.id.menu_labels_right);
		fab1=(FloatingActionButton)findViewById(R.id.menu1);
		fab2=(FloatingActionButton)findViewById(R.id.menu2);
		fab3=(FloatingActionButton)findViewById(R.id.menu3);
		fab4=(FloatingActionButton)findViewById(R.id.menu4);
		fab5=(FloatingActionButton)findViewById(R.id.menu5);
		fab6=(FloatingActionButton)findViewById(R.id.menu6);
		fab7=(FloatingActionButton)findViewById(R.id.menu7);
		fab8=(FloatingActionButton)findViewById(R.id.menu8);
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
	/**
	 * Maps each menu item id to its number, 1 to 8, and passes that number with the application
	 * context to callToAction.
	 */
	private View.OnClickListener clickListener =new View.OnClickListener() {
		@Override 
		public void onClick(View v) { 
			// A new helper object is made on every tap and used only for this one callToAction
			// call.
			CommonFloatingActionsActivity getClick =new CommonFloatingActionsActivity();
			switch (v.getId()) {
			case R.id.menu1:
				getClick.callToAction(getApplicationContext(),1);
				break;
			case R.id.menu2:
				getClick.callToAction(getApplicationContext(),2);
				break;
			case R.id.menu3:
				getClick.callToAction(getApplicationContext(),3);
				break;
			case R.id.menu4:
				getClick.callToAction(getApplicationContext(),4);
				break;
			case R.id.menu5:
				getClick.callToAction(getApplicationContext(),5);
				break;
			case R.id.menu6:
				getClick.callToAction(getApplicationContext(),6);
				break;
			case R.id.menu7:
				getClick.callToAction(getApplicationContext(),7);
				break;
			case R.id.menu8:

				getClick.callToAction(getApplicationContext(),8);
				break;
			}

		}
	};
}
