/*
 * Runs the user's profile screen: it loads the profile from the server, fills and validates an
 * editable form, submits changes, verifies the mobile number by a one-time code, and shows account
 * balances and a referral-code entry on sibling tabs. onCreate binds the views and fires the
 * profile request. Every server reply comes back through onResponce, which picks a branch by
 * comparing the service name with endpoint strings held in fields. The profile reply is saved to
 * the USER_DATA preferences and then read back by updateDisplayState and updateDisplay1 to fill
 * the form. A successful submit stores the returned user data and hands off to updateDisplay,
 * which navigates onward.
 */
package application.menu.myprofile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import application.KycChecker.KycCheckerClass;
import application.beans.GetBalanceBean;
import application.beans.MobileVerification;
import application.beans.MobileVerificationData;
import application.beans.PostMobileVerificationCode;
import application.beans.PostMobileVerificationData;
import application.beans.PostProfileData;
import application.beans.Profile;
import application.beans.ProfileCountry;
import application.beans.ProfileData;
import application.beans.ProfileState;
import application.beans.UserBalance;
import application.beans.UserBonus;
import application.beans.UserData;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.jsonandparser.AccountClass;
import application.jsonandparser.AccountParser;
import application.jsonandparser.GetBalanceParserNew;
import application.lobby.GameLobby;
import application.log.MyLogger;
import application.menu.myaccount.changepassword.ChangePassword;
import application.menu.myaccount.kyc.VerifyKyc;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * Acts as its own click listener for every button, as the state spinner's selection listener, and
 * as the network callback, so all three kinds of event end up in this one class.
 */
public class MyProfile extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, ResponceCallBack {
	
	private ProgressDialog pdia;
	EditText my_first_name, my_last_name;
	TextView change_password, bUpdate, my_mobile, my_email,
			tvPlaynow, real_total, real_poker, real_rummy, real_available,
			fun_total, fun_poker, fun_rummy, fun_available, status_error, loyaltyPointstxt, vipLeveltxt;

	ImageView profile_pic, email_verify_positive, email_verify_negitive, 
	mobile_verify_positive, mobile_verify_negitive;

	Bitmap bitmap;
	
	RelativeLayout image_upload;

	Spinner addStateSpinner;

	private Calendar cal;
	EditText etMobile, etPincode, etCity, etAddress, etAddress2, etDOB,
			etPancard, etCountry, etReferCode, et_popup_mobile, change_mobile;
	LinearLayout ll_four, change_name, layout1A, layout1B, layout2;
	ImageButton imgbtnCalender;
	Dialog	dialog, popup;
	Profile profile;
	ProfileData profileData;
	PostProfileData postProfileData;
	ArrayList<ProfileState> profileState;
	ArrayList<ProfileCountry> profileCountry;
	/**
	 * Two jobs share this block. myProfile, postProfileDetails, sendMobileVerififcationCode and
	 * the other endpoint fields are assigned in onCreate and then serve as both request target and
	 * dispatch key in onResponce. The rest cache form values: volleyServiceRequest captures them
	 * at submit time, and updateDisplay1 prefers them over stored preferences whenever they are
	 * non-null.
	 */
	String fName, lName, mobileNo, email, panCard, pancard, address,
			address1, address2, city, dob, dob1, gender, pincode,
			country, mobile_verify_status,
			first_name, last_name, mobile, contectinfo, emailstatus,
			postProfileDetails, mobileNumberFromUserData,
			mobileNumberFromPref, account_overview_service,
			getBalance, refer_code_applay, userEmail,
			postMobileVerificationCode, sendMobileVerififcationCode,
			checkDuplicateMobileNumber, myProfile, new_gender,
			selState;

	private String realChips;

	/**
	 * Name of the private SharedPreferences file this screen reads email, date of birth and
	 * verification flags from, and writes form fields, the chosen state id and encoded profile
	 * images to.
	 */
	public static String register_pref_name = "PB_Register_Data_File";

    JSONObject jsonObjectMain;

	Button bt_myprofile, bt_myReferCode, bt_myaccount;

	TextView play_now;

	Button bPlay, submit_code;

	SharedPreferences pb_profilePreference;

	RadioGroup radioGender;
	RadioButton radioMale, radioFemale;

	MobileVerificationData mobileVerificationData;
	MobileVerification mobileVerification;
    /**
     * State id sent as State_id on profile submit; it starts as "1" and is replaced by
     * onItemSelected only when a real state, not the "Select" placeholder, is picked.
     */
    String sel = "1";
    int selectedId;
	
	/**
	 * Keys under which the Update handler copies form values into the register preferences; the
	 * copy happens before validation, so rejected input is stored too.
	 */
	public static final String Name = "nameKey";
	public static final String Mobile = "mobileKey";
	public static final String Address = "addressKey";
	public static final String Email = "emailKey";
	public static final String Pancard = "pancardKey";
	public static final String DOB = "dOBKey";

	// Array to keep the state id numbers
	int[] state_id = new int[40];

	int j = 0;

	// keep the list of state name
	List<String> list = new ArrayList<String>();
	/**
	 * Position of the spinner's current selection, refreshed by onItemSelected.
	 */
	int pos = 1;

	/**
	 * Set by updateDisplay1: false when the name came from the cached submit value, true when it
	 * was taken from stored preferences.
	 */
	boolean fname_entered = false;
	boolean lname_entered = false;

	/**
	 * selcted_id is the id found by reverse lookup of the picked state name; state_id_update is
	 * the stored state id used to preselect the spinner and to name the state after a submit.
	 */
	int selcted_id, state_id_update;

	/**
	 * One-time code returned by the send-code service; the popup compares the typed code with it
	 * locally before posting the same value back as Otp.
	 */
	String verification_code;

	private String user_name, uID;

	private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;

	FloatingActionMenu fabMenu;

    VolleyRequest volleyRequest;

    MySharedPreference sharedPreference;

    UserData userData;

    List<GetBalanceBean> getBalanceJson;

    UserBalance userBalance;

    UserBonus bonus;

    TextView tv_Edit;

    TextView tv_Cancel;

    /**
     * Maps numeric state id to state name, with 0 reserved for the "Select" placeholder; it is
     * read forward to name a stored id and in reverse by getKeyFromValue to turn a picked name
     * into an id.
     */
    HashMap <Integer,String> listOfStateIdsAndNames = new HashMap<Integer, String>();

    private FirebaseAnalytics mFirebaseAnalytics;

    MixpanelAPI mixpanel;

	/**
	 * overrided method of activity
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Setup order matters here: the layout must be set before fabCalls and setUpVariables look
		// up views, and the preferences must be opened before setUpVariables reads them.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_profile);
        fabCalls();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Analytics
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        volleyRequest = new VolleyRequest(this);
        // Registering this activity as the callback is what routes every reply from volleyRequest
        // into onResponce.
        volleyRequest.callback = this;

        sharedPreference = new MySharedPreference(this);

        // An empty user id is the fallback when nothing is stored; the requests below still go out
        // with it.
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
        myProfile = PokaBungaConfig.MY_PROFILE;
        sendMobileVerififcationCode = PokaBungaConfig.SEND_MOBILE_VERIFICATION_CODE;
        postMobileVerificationCode = PokaBungaConfig.POST_MOBILE_VERIFICATION_CODE;
        postProfileDetails = PokaBungaConfig.NORMAL_REGISTRATION;

        checkDuplicateMobileNumber = PokaBungaConfig.CHECK_DUPLICATE_MOBILE_NUMBER;
        account_overview_service = PokaBungaConfig.PROFILE_ACCOUNT_OVERVIEW;
        getBalance = PokaBungaConfig.USER_GET_BALANCE;
        refer_code_applay = PokaBungaConfig.REFER_CODE_APPLAY;
        // Header chip count comes from the cached USER_REAL_CHIPS preference, defaulting to "0";
        // it is not refreshed from the server on this path.
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");

        pdia = new ProgressDialog(MyProfile.this);
        pdia.setMessage("Loading...");
        pdia.setCancelable(false);

        // Runs the shared login check before any profile data is requested.
        new CheckPBLogin(this).isLoggedin();

        // Any "message" extra passed by the launching screen is shown in the custom alert dialog.
        String messageValue = getIntent().getStringExtra("message");
        if (messageValue != null) {
            showAlert(messageValue);
        }

        // setUpVariables reads "email" and "dob" from this file, so it has to be opened first.
        pb_profilePreference = getSharedPreferences(register_pref_name, MODE_PRIVATE);
        emailstatus = pb_profilePreference.getString("emailstatus", "");
        contectinfo = pb_profilePreference.getString("contectinfo", "");

        setUpVariables();
        TextView userName = (TextView) findViewById(R.id.username);
        userName.setText(user_name);

        userName.setTextColor(Color.parseColor("#ffffff"));
        TextView chipsAmmout = (TextView) findViewById(R.id.cash);
        chipsAmmout.setText(getResources().getString(R.string.rs1) + realChips);
        chipsAmmout.setTextColor(Color.parseColor("#ffffff"));

        change_password.setOnClickListener(this);
        my_mobile.setOnClickListener(this);
        image_upload.setOnClickListener(this);
        bPlay.setOnClickListener(this);
        bUpdate.setOnClickListener(this);

        cal = Calendar.getInstance();
        cal.get(Calendar.DATE);
        cal.get(Calendar.MONTH);
        cal.get(Calendar.YEAR);

        imgbtnCalender.setOnClickListener(this);

        // The profile request is the only thing that fills the form; when offline the user just
        // sees a toast and the fields keep their preference-based defaults.
        if (isOnline()) {
            volleyServiceRequest(myProfile);
        } else {
            Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
        }

        // MyAccount, MyProfile, Refercode Button Code
        bt_myprofile = (Button) findViewById(R.id.bt_myprofile);
        bt_myprofile.setBackgroundResource(R.drawable.button_shape_myprofile_white);
        bt_myaccount = (Button) findViewById(R.id.bt_myaccount);
        bt_myReferCode = (Button) findViewById(R.id.bt_myReferCode);

        bt_myprofile.setOnClickListener(this);
        bt_myaccount.setOnClickListener(this);
        bt_myReferCode.setOnClickListener(this);

        // Hide the layout2 (for account overview data) when page load and show other both layout
        layout1A = (LinearLayout) findViewById(R.id.ll_one_sublayout1);
        layout1B = (LinearLayout) findViewById(R.id.ll_one_sublayout2);
        layout2 = (LinearLayout) findViewById(R.id.ll_two);
        layout1A.setVisibility(LinearLayout.VISIBLE);
        layout1B.setVisibility(LinearLayout.VISIBLE);
        layout2.setVisibility(LinearLayout.GONE);

        bt_myprofile.setBackgroundResource(R.drawable.bl_new_reg);

        // Enabling Fields
        enableEditText();

        // Screen opens directly in edit mode: Edit is hidden while Update and Cancel are shown.
        tv_Edit.setVisibility(View.GONE);
        bUpdate.setVisibility(View.VISIBLE);

        tv_Cancel.setVisibility(View.VISIBLE);
	}

    /**
     * Builds the request parameters for a given endpoint by comparing it with the endpoint fields;
     * an endpoint matching none of them is sent with an empty package. For example, myProfile
     * sends only Uid, while postProfileDetails reads every form field at call time.
     */
    private void volleyServiceRequest(String service) {
        RequestPackage rp = new RequestPackage();
        if (service.equals(myProfile)) {
            rp.setParam("Uid", uID);
        } else if (service.equals(sendMobileVerififcationCode)) {
            // The number is read from etMobile and also kept in the mobile field, which later
            // branches use to restore the field.
            mobile = etMobile.getText().toString();
            rp.setParam("Uid", uID);
            rp.setParam("Mobile_number", mobile);
        } else if (service.equals(postMobileVerificationCode)) {
            rp.setParam("Uid", uID);
            // Code verification always sends type "2" along with the user id and the stored code.
            rp.setParam("type", "2");
            rp.setParam("Otp", verification_code);
        } else if (service.equals(postProfileDetails)) {

            // Gender comes from the checked button's label: the text "Male" gives "M", and any
            // other label gives "F".
            RadioGroup radioGender = (RadioGroup) findViewById(R.id.radioGender);
            RadioButton selectedRadioButton = (RadioButton) findViewById(radioGender.getCheckedRadioButtonId());

            if (selectedRadioButton.getText().toString().equals("Male")) {
                new_gender = "M";
            } else {
                new_gender = "F";
            }

            // Values are copied into fields as well as sent, and updateDisplay1 then prefers these
            // cached values over stored preferences.
            first_name = my_first_name.getText().toString();
            last_name = my_last_name.getText().toString();
            mobile = etMobile.getText().toString();
            address = etAddress.getText().toString();
            pincode = etPincode.getText().toString();
            address2 = etAddress2.getText().toString();

            city = etCity.getText().toString();

            dob = etDOB.getText().toString();
            pancard = etPancard.getText().toString();
            country = etCountry.getText().toString();
            email = my_email.getText().toString();

            rp.setParam("First_name", first_name);
            rp.setParam("Last_name", last_name);
            rp.setParam("Gender", new_gender);
            rp.setParam("Mobile_number", mobile);
            rp.setParam("Pancard", pancard);
            rp.setParam("Address_line1", address);
            rp.setParam("Address_line2", address2);
            rp.setParam("City_name", city);
            // State_id comes from sel, which the spinner listener keeps in step with the chosen
            // state.
            rp.setParam("State_id", sel);
            // Country is sent as an empty Country_id; the country text is only kept in a field,
            // which onResponce later writes to preferences.
            rp.setParam("Country_id", "");
            rp.setParam("Pincode", pincode);
            rp.setParam("Uid", uID);
            rp.setParam("Date_of_birth", dob);
        } else if (service.equals(checkDuplicateMobileNumber)) {
            mobile = etMobile.getText().toString();
            rp.setParam("Mobile_number", mobile);
        } else if (service.equals(account_overview_service)) {
            rp.setParam("Uid", uID);
        }
        // Every branch ends in the same call, with the endpoint string itself as the target;
        // onResponce later dispatches on that same string.
        volleyRequest.requestStringService(service, 1, rp, 0);
    }

    /**
	 * Method for enabling the profile EditTexts for editing
	 */
    private void enableEditText() {
        etMobile.setEnabled(true);
        my_first_name.setEnabled(true);
        my_last_name.setEnabled(true);

        radioGender.setEnabled(true);

        etDOB.setEnabled(false);
        etPancard.setEnabled(true);
        etAddress2.setEnabled(true);
        etAddress.setEnabled(true);
        etPincode.setEnabled(true);
        etCity.setEnabled(true);
        sharedPreference.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", "");
        // Without a server-side number, the stored preference number is shown and left editable.
        // With a server-side number, that number is shown and locked once its status is "Y". This
        // branch calls equals on mobile_verify_status, which updateDisplay1 sets alongside
        // mobileNumberFromUserData.
        if (mobileNumberFromUserData == null) {
            Log.e("11***", "true");
            if (mobileNumberFromPref != "" && mobileNumberFromPref != null) {
                Log.e("33***", "true");
                etMobile.setText(mobileNumberFromPref);
                etMobile.setEnabled(true);
            } else {
                Log.e("22***", "true");
            }
        } else {
            Log.e("44***", "true");
            etMobile.setText(mobileNumberFromUserData);
            if (mobile_verify_status.equals("Y")) {
                etMobile.setEnabled(false);
            } else {
                etMobile.setEnabled(true);
            }
        }

        // Spinner and calendar button are enabled together with the text fields so every input can
        // be changed in edit mode.
        addStateSpinner.setEnabled(true);

        imgbtnCalender.setEnabled(true);
        imgbtnCalender.setVisibility(ImageButton.VISIBLE);

        radioMale.setEnabled(true);
        radioFemale.setEnabled(true);
    }

	/**
	 * Builds the state spinner from the parsed states: "Select" goes in at list index 0 and map
	 * key 0, followed by each state in server order. The list and map are fields that this method
	 * appends to.
	 */
	protected void updateDisplayState(String response) {
		if (profileState != null) {
            list.add("Select");
            listOfStateIdsAndNames.put(0, "Select");
            for (ProfileState state : profileState) {
                try {
                    // A state id that is not numeric throws in parseInt before either put or add
                    // runs. That state is then left out of both the map and the list, which keeps
                    // the two consistent.
                    listOfStateIdsAndNames.put(Integer.parseInt(state.getStateId()), state.getName());
                    list.add(state.getName());
                    if (state == null) {
                        break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Adapter renders entries with the profile_spinner_item layout; its getCount and
            // getDropDownView overrides just defer to the base class.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.profile_spinner_item, list) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    if (position == getCount()) {
                        ((TextView) view.findViewById(android.R.id.text1)).setText("");
                        ((TextView) view.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                    }
                    return view;
                }

                @Override
                public int getCount() {
                    return super.getCount();
                }

				@Override
				public View getDropDownView(int position, View convertView, ViewGroup parent) {
					return super.getDropDownView(position, convertView, parent);
				}
			};
			addStateSpinner.setAdapter(adapter);
		}
		// updateDisplay1 runs even when no states were parsed, so the rest of the form is still
		// filled.
		updateDisplay1();
	}

    /**
     * Single entry point for every network reply; a null response is ignored. Malformed JSON in a
     * branch without its own catch propagates as JSONException.
     */
    @Override
    public void onResponce(String response, String serviceName, int TYPE_REQUEST) throws JSONException {
        if (response != null) {
            if (serviceName.equals(myProfile)) {
                // The same JSON text is parsed into several bean types with Gson, each picking out
                // only the fields it declares.
                Type profileListType = new TypeToken<Profile>() {
                }.getType();
                profile = new GsonBuilder().create().fromJson(response, profileListType);

                Type profileDataListType = new TypeToken<ProfileData>() {
                }.getType();
                profileData = new GsonBuilder().create().fromJson(response, profileDataListType);

                Type userDataListType = new TypeToken<UserData>() {
                }.getType();
                userData = new GsonBuilder().create().fromJson(response, userDataListType);

                JSONObject jsonObject = null;
                // "data" is read as a string and parsed again; missing "states" or "countries"
                // arrays throw before any state is stored.
                String dataJsonObject = new JSONObject(response).getString("data");
                jsonObject = new JSONObject(dataJsonObject);
                JSONArray stateArray = jsonObject.getJSONArray("states");
                JSONArray countryArray = jsonObject.getJSONArray("countries");

                Type profileStateListType = new TypeToken<ArrayList<ProfileState>>() {
                }.getType();
                profileState = new GsonBuilder().create().fromJson(stateArray.toString(), profileStateListType);

                Type profileCountryListType = new TypeToken<ArrayList<ProfileCountry>>() {
                }.getType();
                profileCountry = new GsonBuilder().create().fromJson(countryArray.toString(), profileCountryListType);

                Type userBalanceType = new TypeToken<UserBalance>() {
                }.getType();
                userBalance = new GsonBuilder().create().fromJson(response, userBalanceType);

                Type userBonusType = new TypeToken<UserBonus>() {
                }.getType();
                bonus = new GsonBuilder().create().fromJson(response, userBonusType);

                // User info is written to USER_DATA before updateDisplayState runs, because
                // updateDisplay1 reads the form values back from those preferences.
                UserData userInfo = profile.getData().getUserinfo();
                sharedPreference.insertUserDataToUserPref(userInfo);
                sharedPreference.getAll("USER_DATA");

                updateDisplayState(response);
            } else if (serviceName.equals(sendMobileVerififcationCode)) {
                Type mobileVerificationType = new TypeToken<MobileVerification>() {
                }.getType();
                mobileVerification = new GsonBuilder().create().fromJson(response, mobileVerificationType);

                Type mobileVerificationDataType = new TypeToken<MobileVerificationData>() {
                }.getType();
                mobileVerificationData = new GsonBuilder().create().fromJson(response, mobileVerificationDataType);
                // Popup opens only when the reply carries a code; otherwise nothing visible
                // happens.
                verification_code = mobileVerification.getData().getVerificationCode();

                if (verification_code != null) {
                    verifyNumberPopup();
                }

            } else if (serviceName.equals(postMobileVerificationCode)) {
                Type postMobileVerificationCodeType = new TypeToken<PostMobileVerificationCode>() {
                }.getType();
                PostMobileVerificationCode postMobileVerificationCode = new GsonBuilder().create().fromJson(response, postMobileVerificationCodeType);

                Type postMobileVerificationDataType = new TypeToken<PostMobileVerificationData>() {
                }.getType();
                PostMobileVerificationData postMobileVerificationData = new GsonBuilder().create().fromJson(response, postMobileVerificationDataType);

                Type userDataListType = new TypeToken<UserData>() {
                }.getType();
                UserData userDataPostMobile = new GsonBuilder().create().fromJson(response, userDataListType);

                Type userBalanceType = new TypeToken<UserBalance>() {
                }.getType();
                UserBalance userBalancePostMobile = new GsonBuilder().create().fromJson(response, userBalanceType);

                Type userBonusType = new TypeToken<UserBonus>() {
                }.getType();
                UserBonus bonusPostMobile = new GsonBuilder().create().fromJson(response, userBonusType);

                // In this branch only a mobile status of "P" counts as success, while
                // updateDisplay1 shows the verified icon only for "Y". Any exception while reading
                // the status is swallowed, so neither toast appears.
                try {
                    if (postMobileVerificationCode.getData().getUserinfo().getMobileStatus().equals("P")) {

                        mixpanel.track("Done Mobile verification-App");

                        Bundle params = new Bundle();
                        params.putString("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                        params.putString("actionType", "Done Mobile verification-App");
                        mFirebaseAnalytics.logEvent("MobileVerified", params);

                        Utils.logMobileVerficationEvent(getApplicationContext(), sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                        Toast.makeText(getApplicationContext(), "Mobile number verified", Toast.LENGTH_SHORT).show();
                        mobile_verify_positive.setVisibility(View.VISIBLE);
                        mobile_verify_negitive.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Mobile number successfully verified", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

                // Whatever the outcome, the field is reset to the captured number, its error
                // cleared, and the popup closed.
                etMobile.setText(mobile);
                etMobile.setError(null);

                popup.dismiss();

            } else if (serviceName.equals(postProfileDetails)) {
                Type postProfileDataListType = new TypeToken<PostProfileData>() {
                }.getType();
                postProfileData = new GsonBuilder().create().fromJson(response, postProfileDataListType);

                // Raw reply is kept in jsonObjectMain because updateDisplay reads Email_status
                // from it right after this branch.
                jsonObjectMain = new JSONObject(response);
                String dataObject = jsonObjectMain.getString("data");
                JSONObject json = new JSONObject(dataObject);
                // The "kyc" value is stored as a plain string under USER_KYC_DATA; a missing key
                // throws out of onResponce before any user data is saved.
                String kycStatus = json.getString("kyc");
                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kycStatus);

                UserData userData = postProfileData.getData();
                sharedPreference.insertUserDataToUserPref(userData);
                sharedPreference.getAll("USER_DATA");

                // State id is read back from preferences just rewritten with the returned user
                // data and turned into a name via the state map, e.g. stored "12" gives the name
                // at key 12, or null when key 12 is not in the map.
                String value = sharedPreference.getValFromPref("USER_DATA", "USER_STATE_ID", "");
                if (value != null) {
                    state_id_update = Integer.parseInt(value);
                }
                String stateName = listOfStateIdsAndNames.get(state_id_update);

                sharedPreference.insertValInToPref("USER_DATA", "USER_STATE", stateName);
                // Country saved is the text captured from etCountry at submit time, not a value
                // from the reply.
                sharedPreference.insertValInToPref("USER_DATA", "USER_COUNTRY", country);

                mixpanel.track("Profile Completion-App");
                // Navigation happens only after the preferences are updated, so the next screen
                // sees the new profile.
                updateDisplay();

            } else if (serviceName.equals(checkDuplicateMobileNumber)) {
                // Duplicate-number check acts as a gate: an "error" of false goes on to submit the
                // profile, true shows a toast and stops.
                JSONObject jsonObject11 = new JSONObject(response);
                Log.i("checkDuplicateMobile", jsonObject11.toString());
                if (!jsonObject11.getBoolean("error")) {
                    volleyServiceRequest(postProfileDetails);
                } else {
                    Toast.makeText(MyProfile.this, "The mobile number you entered already exists with another account", Toast.LENGTH_SHORT).show();
                }
            } else if (serviceName.equals(account_overview_service)) {

                // Only entries whose error status is "false" update the views, and with several
                // such entries the last one wins. The TextViews are bound in accountOverView,
                // which sends this request.
                Log.e("Acoount_res", response);
                List<AccountClass> loggedUserjsonInformation = new ArrayList<AccountClass>();
                loggedUserjsonInformation = AccountParser.parseFeed(response);

                if (loggedUserjsonInformation != null) {
                    for (AccountClass acc : loggedUserjsonInformation) {
                        if (acc.getErrorStatus().equals("false")) {
                            fun_available.setText(acc.getFun_available_chips() + "");
                            real_available.setText(acc.getCash_available_chips() + "");
                            fun_poker.setText(acc.getFun_poker_in_play() + "");
                            fun_rummy.setText(acc.getFun_rummy_in_play() + "");
                            real_poker.setText(acc.getCash_poker_in_play() + "");
                            real_rummy.setText(acc.getCash_rummy_in_play() + "");
                            real_total.setText(acc.getCash_total_amount() + "");
                            fun_total.setText(acc.getFun_total_amount() + "");
                        }
                    }

                }
            } else if (serviceName.equals(refer_code_applay)) {
                // Referral result: no error shows a green message and locks the field and button;
                // an error shows a red underlined message and leaves the field editable for retry.
                try {
                    JSONObject referralObj = new JSONObject(response);
                    Boolean status = referralObj.getBoolean("error");
                    if (!status) {
                        status_error.setTextColor(Color.GREEN);
                        status_error.setText("Code Successfully Applied.");
                        etReferCode.setEnabled(false);
                        submit_code.setClickable(false);
                    } else {
                        status_error.setTextColor(Color.RED);
                        status_error.setPaintFlags(status_error.getPaintFlags()
                                | Paint.UNDERLINE_TEXT_FLAG);
                        status_error.setText("Invalid Code. Please see Bonuses and Offers for more details.");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (serviceName.equals(getBalance)) {
                // With several balance entries the last one decides realChips and the VIP label;
                // vipLeveltxt is bound in accountOverView before this request is sent.
                this.getBalanceJson = GetBalanceParserNew.parseFeed(response);

                if (getBalanceJson != null) {

                    for (GetBalanceBean balanceBean : getBalanceJson) {
                        realChips = balanceBean.getReal_chips();
                        String fun_chips = balanceBean.getPlay_chips();
                        String vip_level = balanceBean.getVip_level();
                        vipLeveltxt.setText("VIP Level : " + vip_level);
                        sharedPreference.insertValInToPref("USER_DATA", "USER_REAL_CHIPS", fun_chips);
                    }
                }
            }
        }

    }

    /**
     * Turns the picked state name into its id by reverse lookup in the state map and stores it
     * both in sel and in the register preferences. Picking "Select" leaves sel unchanged. A name
     * missing from the map gets a null key, and unboxing it throws inside the try, which the catch
     * swallows.
     */
    @Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			pos = parent.getSelectedItemPosition();
			selState = (String) addStateSpinner.getSelectedItem();
			if (!selState.trim().equals("Select")) {
				selcted_id = (Integer) getKeyFromValue(listOfStateIdsAndNames, selState);
				sel = String.valueOf(selcted_id);
				SharedPreferences.Editor editor = pb_profilePreference.edit();
				editor.putInt("selcted_id", selcted_id);
				editor.commit();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Linear reverse lookup returning the first key whose value equals the argument, in HashMap
     * iteration order, or null when nothing matches; with duplicate state names, which id is
     * returned is not fixed.
     */
    public static Object getKeyFromValue(Map hm, Object value){
        for(Object o:hm.keySet()){
            if(hm.get(o).equals(value)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Method for set all data and variable
	 */
	private void setUpVariables() {

		ll_four = (LinearLayout) findViewById(R.id.ll_four);
		ll_four.setVisibility(ImageView.GONE);

		play_now = (TextView) findViewById(R.id.play_now);
		play_now.setOnClickListener(this);
		play_now.setVisibility(View.GONE);

		ImageView addCash = (ImageView) findViewById(R.id.iv_header_addcash);
        addCash.setOnClickListener(new CommonButtonClick(this));

		addStateSpinner = (Spinner) findViewById(R.id.addStateSpinner);

		bPlay = (Button) findViewById(R.id.bPlay);

		bUpdate = (TextView) findViewById(R.id.bUpdate);

		change_password = (TextView) findViewById(R.id.changepassword);

		image_upload = (RelativeLayout) findViewById(R.id.imageupload);

		profile_pic = (ImageView) findViewById(R.id.imageView_round);

		my_email = (TextView) findViewById(R.id.email_id);
		my_mobile = (TextView) findViewById(R.id.mobile_number);
		my_first_name = (EditText) findViewById(R.id.first_name);

        // First name gets focus and the soft keyboard is forced open as the screen appears.
        my_first_name.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		my_last_name = (EditText) findViewById(R.id.last_name);
		change_name = (LinearLayout) findViewById(R.id.change_name);
		etPancard = (EditText) findViewById(R.id.etPanCard);
		etAddress = (EditText) findViewById(R.id.etAddress);
		etDOB = (EditText) findViewById(R.id.etDOB);
		etAddress2 = (EditText) findViewById(R.id.etAddress2);
		etCity = (EditText) findViewById(R.id.etCity);
		etPincode = (EditText) findViewById(R.id.etPincode);
		imgbtnCalender = (ImageButton) findViewById(R.id.imgbtnCalender);
		etCountry = (EditText) findViewById(R.id.etCountry);
		etMobile = (EditText) findViewById(R.id.etMobile);
        // TYPE_NULL keeps the soft keyboard from opening for the mobile field.
        etMobile.setInputType(InputType.TYPE_NULL);

		pb_profilePreference.getString("sharedString", "");
		// Email shown first comes from the register preferences, defaulting to empty text; a later
		// profile reply may replace it.
		String email = pb_profilePreference.getString("email", "");
		// Put the preference value in the email text view
		if (email != null || email.length() != 0) {
			my_email.setText(email);
		}

		// Stored date of birth is shown straight away, before the profile reply arrives.
		String dob_profile = pb_profilePreference.getString("dob", "");
		etDOB.setText(dob_profile);
		// edit layout data
		etDOB.setEnabled(false);
		// These fields start disabled; enableEditText, called at the end of onCreate, turns them
		// back on except for date of birth.
		etAddress2.setEnabled(false);
		etPincode.setEnabled(false);
		etCity.setEnabled(false);
		imgbtnCalender.setEnabled(false);
		addStateSpinner.setOnItemSelectedListener(this);

        tv_Edit = (TextView) findViewById(R.id.tv_Edit);
        tv_Cancel = (TextView) findViewById(R.id.tv_Cancel);
        // Underline makes the Cancel text look like a link.
        tv_Cancel.setPaintFlags(tv_Cancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_Edit.setOnClickListener(this);
        tv_Cancel.setOnClickListener(this);

        radioGender = (RadioGroup) findViewById(R.id.radioGender);
		radioMale = (RadioButton) findViewById(R.id.radioMale);
		radioFemale = (RadioButton) findViewById(R.id.radioFemale);

		// All four verification icons start hidden; updateDisplay1 shows one of each pair once the
		// statuses are known.
		email_verify_positive = (ImageView) findViewById(R.id.email_verify);
		email_verify_negitive = (ImageView) findViewById(R.id.email_verify_negitive);
		
		mobile_verify_positive = (ImageView) findViewById(R.id.mobile_verify);
		mobile_verify_negitive = (ImageView) findViewById(R.id.mobile_verify_negitive);
		
		email_verify_positive.setOnClickListener(this);
		mobile_verify_positive.setOnClickListener(this);

		mobile_verify_positive.setVisibility(View.GONE);
		mobile_verify_negitive.setVisibility(View.GONE);

		email_verify_negitive.setVisibility(View.GONE);
		
		email_verify_positive.setVisibility(View.GONE);

        etMobile.setOnClickListener(this);
	}

	/**
	 * 
	 * Method for check your internet availability
	 * 
	 * @return true/false
	 */
	protected boolean isOnline() {
		boolean status = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			status = true;
		}
		return status;
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		// Saves the cached form strings, storing address1 under "address" and dob1 under "dob". On
		// restore those keys fill address and dob, and updateDisplay1 prefers a non-null dob and
		// email over stored preferences.
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("fName", fName);
		savedInstanceState.putString("lName", lName);
		savedInstanceState.putString("mobileNo", mobileNo);
		savedInstanceState.putString("email", email);
		savedInstanceState.putString("panCard", panCard);
		savedInstanceState.putString("address", address1);
		savedInstanceState.putString("dob", dob1);
		savedInstanceState.putString("gender", gender);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		fName = savedInstanceState.getString("fName");
		lName = savedInstanceState.getString("lName");
		mobileNo = savedInstanceState.getString("mobileNo");
		email = savedInstanceState.getString("email");
		panCard = savedInstanceState.getString("panCard");
		address = savedInstanceState.getString("address");
		dob = savedInstanceState.getString("dob");
		selectedId = savedInstanceState.getInt("gender");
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
        // Sends any queued analytics events before the activity goes away.
        mixpanel.flush();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public void onClick(final View view) {
		switch (view.getId()) {
		case R.id.imageupload:
			// Image upload is handled by the Imageupload screen, told through IMAGE_FROM which
			// screen started it.
			startActivity(new Intent(MyProfile.this, Imageupload.class).putExtra("IMAGE_FROM", "MyProfile"));
			break;
		case R.id.bPlay:
			Toast.makeText(getApplicationContext(), "fill the details", Toast.LENGTH_SHORT).show();
			break;

		case R.id.changepassword:
			Intent chengpwd = new Intent(getApplicationContext(), ChangePassword.class);
			startActivity(chengpwd);
			break;

		case R.id.play_now:
			Intent play = new Intent(MyProfile.this, GameLobby.class);
			startActivity(play);
			break;

		case R.id.imgbtnCalender:
			// showDialog builds the dialog through onCreateDialog the first time and reuses it for
			// this id afterwards.
			showDialog(0);
			break;

		case R.id.bt_myReferCode:
			// Referral tab hides all three content layouts and clears any earlier referral
			// message.
			status_error = (TextView) findViewById(R.id.status_error);
			status_error.setOnClickListener(this);
			status_error.setText("");
			bt_myReferCode
					.setBackgroundResource(R.drawable.button_shape_myprofile_white);
			bt_myaccount
					.setBackgroundResource(R.drawable.button_shape_myprofile);
			bt_myprofile
					.setBackgroundResource(R.drawable.button_shape_myprofile);

			layout1A.setVisibility(LinearLayout.GONE);
			layout1B.setVisibility(LinearLayout.GONE);
			layout2.setVisibility(LinearLayout.GONE);

			break;

		case R.id.refercode_submit:
			// Codes must be longer than two characters, e.g. "AB" is rejected locally and "ABC" is
			// sent. This button gets its listener only in accountOverView, which also binds
			// etReferCode.
			if (!(etReferCode.length() > 2)) {
				etReferCode.setError("Invalid Code");
			} else {
				sendReferralCode(refer_code_applay);
			}
			break;

		case R.id.bt_myaccount:

			// Account tab fetches the overview and the balance again every time it is opened.
			bt_myaccount
					.setBackgroundResource(R.drawable.bl_new_reg);
			bt_myprofile
					.setBackgroundResource(R.drawable.button_shape_myprofile);
			bt_myReferCode
					.setBackgroundResource(R.drawable.button_shape_myprofile);

			// Visible the layout2 and hide layout1
			layout1A.setVisibility(LinearLayout.GONE);
			layout1B.setVisibility(LinearLayout.GONE);
			layout2.setVisibility(LinearLayout.VISIBLE);

			accountOverView();
			break;

		case R.id.bt_myprofile:
			bt_myprofile
					.setBackgroundResource(R.drawable.bl_new_reg);
			bt_myaccount
					.setBackgroundResource(R.drawable.button_shape_myprofile);
			bt_myReferCode
					.setBackgroundResource(R.drawable.button_shape_myprofile);

			// Visible the layout1 and hide layout2
			layout1A.setVisibility(LinearLayout.VISIBLE);
			layout1B.setVisibility(LinearLayout.VISIBLE);
			layout2.setVisibility(LinearLayout.GONE);

			break;

		case R.id.tv_Cancel:
			// Cancel leaves the screen without sending anything; only the Update handler writes
			// the register preferences.
			finish();
			break;

		case R.id.bUpdate:
			// Variable keep the all updated details like first name last name
			// etc
			String myFristName = my_first_name.getText().toString().trim();
			String myLastName = my_last_name.getText().toString().trim();
			String myMobileNumber = etMobile.getText().toString().trim();
			String city_name = etCity.getText().toString().trim();
			String email = my_email.getText().toString().trim();
			String addressOne = etAddress.getText().toString().trim();
			etAddress2.getText().toString().trim();
			String BirthDay = etDOB.getText().toString().trim();
			String pancardValue = etPancard.getText().toString().trim();
			String pincodeValue = etPincode.getText().toString().trim();

			SharedPreferences.Editor editor = pb_profilePreference.edit();
			editor.putString(Name, myFristName);
			editor.putString(Mobile, myMobileNumber);
			editor.putString(Address, addressOne);
			editor.putString(Email, email);
			editor.putString(Pancard, pancardValue);
			editor.commit();

			// Check that the required fields are entered,
			// if not then show conditional Error msg...
			if (pincodeValue.equals("") || city_name.equals("")
					|| BirthDay.equals("") || myFristName.equals(null)
					|| myFristName.equals("") || myLastName.equals(null)
					|| myLastName.equals("")) {

				// Each empty required field gets its own error so the user sees them all at once
				// before the handler returns.
				if (pincodeValue.equals("")) {
					etPincode.setError("Please enter PIN code");
				}
				if (city_name.equals("")) {
					etCity.setError("Please enter City");
				}
				if (BirthDay.equals("")) {
					etDOB.setError("Please enter DOB");
				}
				if (myFristName.equals(null) || myFristName.equals("")) {
					my_first_name.setError("Please enter First name");
					Toast.makeText(MyProfile.this,
							"First and Last name should not empty",
							Toast.LENGTH_LONG).show();

				}
				if (myLastName.equals(null) || myLastName.equals("")) {
					my_last_name.setError("Please enter Last name");

				}

				break;
			}

			// Spinner with no item means the state list never loaded.
			if (addStateSpinner.getSelectedItem() == null) {
				Toast.makeText(MyProfile.this, "Select State", Toast.LENGTH_LONG).show();
				break;
			}
			// Placeholder selected: the error is shown on the spinner's selected TextView itself.
			if (addStateSpinner.getSelectedItem().toString()
					.equals("Select")) {
				TextView errorText = (TextView) addStateSpinner
						.getSelectedView();
				errorText.setError("");
				errorText.setText("Select State");
				break;

			}

			// Only the length is checked here, e.g. "56001" fails while any six characters pass.
			if (!(pincodeValue.length() == 6)) {

				etPincode.setError("Pin code should be 6 digits");
				break;
			}
			// City must be letters, spaces or hyphens, so "St. Louis" fails on the dot.
			if (!isValidCity(city_name)) {
				etCity.setError("Please enter valid City");
				break;
			}

			if (!myFristName.equals(null) && !myFristName.equals("")
					&& !myLastName.equals(null) && !myLastName.equals("")) {

				// Mobile number is required and must be exactly 10 characters; its digits are not
				// checked here.
				if (!(myMobileNumber.length() < 1)
						&& !myMobileNumber.trim().equals("")) {
					if (myMobileNumber.length() != 10) {
						etMobile.setError("Please enter valid mobile number");
						Toast.makeText(MyProfile.this,
								"Please enter valid mobile number",
								Toast.LENGTH_LONG).show();
						break;
					}

					// PAN is optional: an empty value submits straight away, while a non-empty one
					// must match isValidPanCard, e.g. "ABCDE1234F" passes and lowercase letters
					// fail.
					if (pancardValue.trim().length() >= 1) {

						if (!isValidPanCard(pancardValue)) {
							etPancard
									.setError("Please enter valid PAN Card Number");
							break;
						}

						else {
							volleyServiceRequest(postProfileDetails);
						}

					} else {
						volleyServiceRequest(postProfileDetails);

					}

				}

				else {
					etMobile.setError("Please enter Mobile number");

					Toast.makeText(MyProfile.this,
							"Mobile number should not empty", Toast.LENGTH_LONG)
							.show();
					break;
				}
			} else {
				my_first_name.setError("Please enter First name");
				my_last_name.setError("Please enter Last name");

				Toast.makeText(MyProfile.this,
						"First and Last name should not empty",
						Toast.LENGTH_LONG).show();
				break;

			}

			break;

		/**
		 * Change Name
		 */
		case R.id.change_name:

			// Change-name dialog pre-fills the current names. OK copies them back only when both
			// are non-empty after trimming, and the user must still press Update to send them.
			AlertDialog.Builder deleteContactAlert = new AlertDialog.Builder(
					this);
			// Get the layout inflater
			LayoutInflater inflater = getLayoutInflater();
			// Pass null as the parent view because its going in the dialog
			// layout
			View v = inflater.inflate(R.layout.change_name_dialog, null);
			deleteContactAlert.setView(v);

			final EditText edittext_firstname, edittext_lastname;

			edittext_firstname = (EditText) v.findViewById(R.id.first);
			edittext_lastname = (EditText) v.findViewById(R.id.last);

			edittext_firstname.setText(my_first_name.getText().toString());
			edittext_lastname.setText(my_last_name.getText().toString());

			deleteContactAlert.setPositiveButton("Ok",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
                            String firstNameValue = edittext_firstname.getText().toString().trim();
                            String lastNameValue = edittext_lastname.getText().toString().trim();
                            if (firstNameValue.length()>0 && lastNameValue.length()>0) {
                                my_first_name.setText(firstNameValue);
                                my_last_name.setText(lastNameValue);
                                Toast.makeText(getApplicationContext(), "Please press submit to update name", Toast.LENGTH_LONG).show();
                                my_first_name.setError(null);
                                my_last_name.setError(null);
                            } else {
                                my_first_name.setError("Please enter first name");
                                my_last_name.setError("Please enter last name");
                                Toast.makeText(getApplicationContext(), "First and Last name should not empty", Toast.LENGTH_LONG).show();
                            }
                        }
					});

			deleteContactAlert.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							// Canceled.
						}
					});

			deleteContactAlert.show();

			break;

		default:
			break;
		}
	}

	/**
	 * Shows a non-cancelable code-entry popup. Its text watcher fires on every change and acts
	 * once exactly six characters are present: a match with verification_code posts the code when
	 * online, and a mismatch toasts without clearing the input.
	 */
	private void verifyNumberPopup() {
		popup = new Dialog(MyProfile.this);
		popup.setContentView(R.layout.change_mobile_number_verification);
		popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		et_popup_mobile = (EditText) popup.findViewById(R.id.et_popup_mobile);
		et_popup_mobile.setText("");
		Button btnCancel = (Button) popup.findViewById(R.id.cancel_button);

		popup.setCancelable(false);
		popup.show();

		et_popup_mobile.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (et_popup_mobile.getText().length() == 6) {

					if (et_popup_mobile.getText().toString().equals(verification_code)) {
						if (isOnline()) {
							mobile = change_mobile.getText().toString();
							etMobile.setText(mobile);
							volleyServiceRequest(postMobileVerificationCode);
						} else {
							Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(getApplicationContext(), "Invalid Code", Toast.LENGTH_LONG).show();

					}

				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel closes the popup without verifying; a new popup is built on the next
				// send-code reply.
				popup.dismiss();
			}
		});

		popup.show();

	}

	/**
	 * Fills the form from the USER_DATA preferences that onResponce has just written, with cached
	 * submit fields taking precedence. It requires profile to be set and does nothing unless the
	 * user info status is "Y".
	 */
	protected void updateDisplay1() {

		UserData profileInfo = profile.getData().getUserinfo();

		if (profileInfo != null) {
			if (profileInfo.getStatus().equals("Y")) {
				// An empty stored state id leaves state_id_update as it was; its initial 0 maps to
				// "Select", so the spinner then shows the placeholder.
				String value = sharedPreference.getValFromPref("USER_DATA", "USER_STATE_ID", "");

				if (value == null || value.equals("")) {

				} else {
					state_id_update = Integer.parseInt(value);
				}

				String emailPref = sharedPreference.getValFromPref("USER_DATA", "USER_EMAIL", "");
				String firstName = sharedPreference.getValFromPref("USER_DATA", "USER_FIRST_NAME", "");
				String lastName = sharedPreference.getValFromPref("USER_DATA", "USER_LAST_NAME", "");
				mobileNumberFromPref = sharedPreference.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", "");
				String gender = sharedPreference.getValFromPref("USER_DATA", "USER_GENDER", "");
				String dobPref = sharedPreference.getValFromPref("USER_DATA", "USER_DATE_OF_BIRTH", "");
				String address1 = sharedPreference.getValFromPref("USER_DATA", "USER_ADDRESS1", "");
				String address2 = sharedPreference.getValFromPref("USER_DATA", "USER_ADDRESS2", "");
				String cityPref = sharedPreference.getValFromPref("USER_DATA", "USER_CITY", "");
				String pincodePref = sharedPreference.getValFromPref("USER_DATA", "USER_PINCODE", "");
				String panNumber = sharedPreference.getValFromPref("USER_DATA", "USER_PAN_NUMBER", "");
				String emailStatus = sharedPreference.getValFromPref("USER_DATA", "USER_EMAIL_STATUS", "");
				sharedPreference.getValFromPref("USER_DATA", "USER_AVATAR", "");
				// Mobile status and number come from the reply object rather than preferences, and
				// enableEditText uses both to decide whether the mobile field is locked.
				mobile_verify_status = profileInfo.getMobileStatus();
				mobileNumberFromUserData = profileInfo.getMobileNumber();

				sharedPreference.getAll("USER_DATA");

				// Any gender other than "M", including an empty one, gets the second avatar.
				if (gender.equals("M")) {
					profile_pic.setBackgroundResource(R.drawable.profile_upload_new);
				} else {
					profile_pic.setBackgroundResource(R.drawable.lady);
				}

				// Email is shown as verified only for status "Y"; null and any other value show
				// the unverified icon.
				if (emailStatus != null) {
					if (emailStatus.equals("Y")) {
						email_verify_positive.setVisibility(View.VISIBLE);
						email_verify_negitive.setVisibility(View.GONE);
					} else {
						email_verify_positive.setVisibility(View.GONE);
						email_verify_negitive.setVisibility(View.VISIBLE);
					}
				} else {
					email_verify_positive.setVisibility(View.GONE);
					email_verify_negitive.setVisibility(View.VISIBLE);
				}

				// Same rule for the mobile icon: only "Y" counts as verified.
				if (mobile_verify_status != null) {
					if (mobile_verify_status.equals("Y")) {
						mobile_verify_positive.setVisibility(View.VISIBLE);
						mobile_verify_negitive.setVisibility(View.GONE);
						Log.e("mobile_verify_status", "Y");
					} else {
						mobile_verify_positive.setVisibility(View.GONE);
						mobile_verify_negitive.setVisibility(View.VISIBLE);
						Log.e("mobile_verify_status", "N");
					}
				} else {
					mobile_verify_positive.setVisibility(View.GONE);
					mobile_verify_negitive.setVisibility(View.VISIBLE);
					Log.e("mobile_verify_status", "N");
				}

				// Mobile field rule matches enableEditText: the server number wins and is locked
				// once verified, the stored number is used otherwise, and when there is neither
				// the field is cleared.
				if (mobileNumberFromUserData == null) {
					Log.e("1***1", "true");
					if (mobileNumberFromPref != "" && mobileNumberFromPref != null) {
						Log.e("3***", "true");
						etMobile.setText(mobileNumberFromPref);
						etMobile.setEnabled(true);
					} else {
						Log.e("2***2", "true");
						etMobile.setText("");
					}
				} else {
					Log.e("44***", "true");
					etMobile.setText(mobileNumberFromUserData);
					if (mobile_verify_status != null) {
						if (mobile_verify_status.equals("Y")) {
							etMobile.setEnabled(false);
						} else {
							etMobile.setEnabled(true);
						}
					} else {
						etMobile.setEnabled(true);
					}
				}

				// For Set first and last name
				if (first_name != null) {
					my_first_name.setText(first_name.trim());
					my_first_name.setInputType(InputType.TYPE_NULL);
					fname_entered = false;
				} else {
					my_first_name.setText(firstName);
					if (!firstName.isEmpty()) {
						my_first_name.setInputType(InputType.TYPE_NULL);
					}
					fname_entered = true;
				}

				if (last_name != null) {
					my_last_name.setText(last_name.trim());
					my_last_name.setInputType(InputType.TYPE_NULL);
					lname_entered = false;
				} else {
					my_last_name.setText(lastName);
					if (!lastName.isEmpty()) {
						my_last_name.setInputType(InputType.TYPE_NULL);
					}
					lname_entered = true;
				}

				// Same precedence for the other fields: a non-null cached value is used, otherwise
				// the stored preference.
				if (pancard != null) {
					etPancard.setText(pancard);
				} else {
					etPancard.setText(panNumber);
				}

				if (address1 != null) {
					etAddress.setText(address1);
				} else {
					etAddress.setText(address1);
				}
				if (city != null) {
					etCity.setText(city);
				} else {
					etCity.setText(cityPref);
				}
				if (address2 != null) {
					etAddress2.setText(address2);
				} else {
					etAddress2.setText(address2);
				}
				if (pincode != null) {
					etPincode.setText(pincode);
				} else {
					etPincode.setText(pincodePref);
				}

				if (dob != null) {
					etDOB.setText(dob);
				} else {
					etDOB.setText(dobPref);
				}

				if (email != null) {
					my_email.setText(email);
				} else {
					my_email.setText(emailPref);
				}

				// Accepts both long and short gender forms; any other value leaves the radio
				// buttons as they were.
				if (gender != null) {
					if (gender.equals("Male") || gender.equals("M")) {
						radioMale = (RadioButton) findViewById(R.id.radioMale);
						radioMale.setChecked(true);
					}

					if (gender.equals("Female") || gender.equals("F")) {
						radioFemale = (RadioButton) findViewById(R.id.radioFemale);
						radioFemale.setChecked(true);
					}
				}
				Log.e("state_id_update", "" + state_id_update);

                // Spinner is positioned by looking up the state's name and then its index in the
                // list, so this depends on updateDisplayState having filled both first.
                String stateName = listOfStateIdsAndNames.get(state_id_update);
                addStateSpinner.setSelection(list.indexOf(stateName));
			}
		}

	}

	/**
	 * Called after the profile is submitted: opens KYC verification when the
	 * email is not verified, otherwise the game lobby
	 */
    protected void updateDisplay() {
        // Records that the profile was submitted before deciding where to go next.
        sharedPreference.insertValInToPref("USER_DATA", "isProfileSubmitClicked", "yes");

        KycCheckerClass kycCheckerClass = new KycCheckerClass(this);
        // Runs the shared KYC check for the "game" module before navigating.
        kycCheckerClass.getStatusOfModule("game");

        try {
            // Email_status is read from the submit reply saved in jsonObjectMain: anything other
            // than "Y" opens KYC verification and "Y" opens the lobby. A missing key is caught and
            // no navigation happens.
            String Email_status = jsonObjectMain.getJSONObject("data").getString("Email_status");
            if (!Email_status.equals("Y")) {
                MyLogger.e("resultKycValue", "email");
                Intent intent = new Intent(MyProfile.this, VerifyKyc.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(MyProfile.this, GameLobby.class);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

	// ...................................Image
	// Profile......................................................

	private void selectImage() {

		// Choice is made by matching the tapped label's text, so the labels here and in the checks
		// below must stay identical.
		final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

		AlertDialog.Builder builder = new AlertDialog.Builder(MyProfile.this);
		builder.setTitle("Add Photo!");
		builder.setItems(options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {

				if (options[item].equals("Take Photo")) {

					// Camera writes its picture to temp.jpg at the external storage root, which
					// onActivityResult with request code 1 looks for; request code 2 is the
					// gallery pick.
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					File f = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
					startActivityForResult(intent, 1);

				} else if (options[item].equals("Choose from Gallery")) {

					Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, 2);

				} else if (options[item].equals("Cancel")) {
					dialog.dismiss();
				}
			}
		});

		builder.show();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {

			if (requestCode == 1) {

				// Finds temp.jpg by scanning the external storage root; if it is not there, f
				// stays as the directory and the decode below fails inside the catch.
				File f = new File(Environment.getExternalStorageDirectory().toString());
				for (File temp : f.listFiles()) {
					if (temp.getName().equals("temp.jpg")) {
						f = temp;
						break;
					}
				}

				try {
					BitmapFactory.Options options = new BitmapFactory.Options();

					bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(),
							options);

					new BitmapDrawable(getResources(), bitmap);

					// decode file path as bitmap to base64 string coversion
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// JPEG quality 1 on the 0-100 scale gives the smallest, lowest-quality output;
					// Base64.DEFAULT inserts line breaks into the stored string.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 1, baos);
					byte[] b = baos.toByteArray();
					String encodedImage = Base64.encodeToString(b,
							Base64.DEFAULT);

					SharedPreferences.Editor editor = pb_profilePreference
							.edit();
					editor.putString("image_data", encodedImage);
					editor.commit();

					// Saving in sd card

					String file_path = Environment.getExternalStorageDirectory()
							+ File.separator + "Phoenix" + File.separator
							+ "default";

					// The temp file is removed and a copy is written under a "default" subfolder,
					// named by the current time in milliseconds; if that folder does not exist,
					// opening the stream fails and the exception is only printed.
					f.delete();
					f = new File(file_path, String.valueOf(System
							.currentTimeMillis())
							+ ".jpg");

					try {
						OutputStream out = new FileOutputStream(f);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 1, out);

						out.flush();
						out.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();

					} catch (IOException e) {
						e.printStackTrace();
					} catch (Exception e) {

						e.printStackTrace();
					}

				} catch (Exception e) {

					e.printStackTrace();
				}

			} else if (requestCode == 2) {
				// Gallery result is resolved to a file path through the MediaStore DATA column,
				// then encoded the same way as a camera picture without saving a copy.
				Uri selectedImage = data.getData();
				String[] filePath = { MediaStore.Images.Media.DATA };
				Cursor c = getContentResolver().query(selectedImage, filePath,
						null, null, null);
				c.moveToFirst();
				int columnIndex = c.getColumnIndex(filePath[0]);
				String picturePath = c.getString(columnIndex);
				c.close();
				Bitmap thumbnail = (BitmapFactory.decodeFile(picturePath));

				// decode file path as bitmap to base64 string coversion
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				thumbnail.compress(Bitmap.CompressFormat.JPEG, 1, baos);
				byte[] b = baos.toByteArray();
				String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
				SharedPreferences.Editor editor = pb_profilePreference.edit();
				editor.putString("image_data", encodedImage);
				editor.commit();
			}
		}
	}

	/**
	 * Dialog for selection of date of birth
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		etDOB = (EditText) findViewById(R.id.etDOB);
		// create a Calendar
		final Calendar c = Calendar.getInstance();

		// get the Current Year, Month and Day
		int currentYear = c.get(Calendar.YEAR);
		int currentMonth = c.get(Calendar.MONTH);
		int currentDay = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
			int day = 0, month = 0, year = 0;

			// the callback received when the user "sets" the date in the
			// DatePickerDialog
			@Override
			public void onDateSet(DatePicker view, int yearSelected,
					int monthOfYear, int dayOfMonth) {
				etDOB.setError(null);
				// Shown format is year-month-day without zero padding, e.g. year 1990, month index
				// 2, day 7 becomes "1990-3-7"; the +1 is needed because DatePicker months start at
				// 0.
				etDOB.setText("" + yearSelected + "-" + (monthOfYear + 1) + "-"
						+ dayOfMonth);
				etDOB.getText().toString();
				year = yearSelected;
				month = monthOfYear + 1;
				day = dayOfMonth;

				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"dd-MM-yyyy");

                // The same date is rebuilt as "7-3-1990" and parsed with dd-MM-yyyy so it can be
                // compared with today.
                String dateNew = day+ "-"+month+"-"+year;
                Date dateUserSelect = null;
                try {
                    dateUserSelect = simpleDateFormat.parse(dateNew);

                    // Formatting and parsing today's date drops the time of day, so the equality
                    // check below can match a date picked for today.
                    long now = Calendar.getInstance().getTimeInMillis();
                    Date currentDate = new Date();
                    currentDate.setTime(now);
                    String currentFormatDate = simpleDateFormat.format(currentDate);
                    Date date = simpleDateFormat.parse(currentFormatDate);

                    // Selected birth date (GregorianCalendar months are zero-based)
                    GregorianCalendar gc = new GregorianCalendar(year, month - 1, day);

                    // Current date minus 18 years
                    Calendar c = new GregorianCalendar();
                    // c is now exactly 18 years before now, and a birth date after it means the
                    // user is under 18. Future dates and today also fall after it, so those
                    // trigger this check first and their own checks then overwrite the error text.
                    c.add(Calendar.YEAR, -18);

                    if (c.before(gc)) {
                        Toast.makeText(getApplicationContext(), "Your age is less than 18 years. You can't proceed", Toast.LENGTH_LONG).show();
                        etDOB.setText("");
                        etDOB.setError("Your age is less than 18 years");
                    }

                    if (dateUserSelect.after(date)) {
                        Toast.makeText(getApplicationContext(), "Future date are not allowed", Toast.LENGTH_LONG).show();
                        etDOB.setText("");
                        etDOB.setError("Future Date Not allow");
                    }

                    if (date.equals(dateUserSelect)) {
                        etDOB.setText("");
                        etDOB.setError("Current date not allow");
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
		};

		// create a new DatePickerDialog and return it
		DatePickerDialog datepickerDialog = new DatePickerDialog(this, mDateSetListener,
				currentYear, currentMonth, currentDay);

		// The picker is shown here as well as being returned to showDialog.
		datepickerDialog.show();

		return datepickerDialog;
	}

	/**
	 * Method For City Validation
	 * 
	 * @param name
	 * @return
	 */
	private boolean isValidCity(String name) {
		String NAME_PATTERN = "^[a-zA-Z\\- ]+$";
		Pattern pattern = Pattern.compile(NAME_PATTERN);
		Matcher matcher = pattern.matcher(name);
		return matcher.matches();

	}

	/**
	 * Method for User name valiadtion
	 * 
	 * @param username
	 * @return
	 */
	private boolean isValidUsername(String username) {
		// Same rule as the city check: letters, spaces and hyphens only, at least one character.
		String USERNAME_PATTERN = "^[a-zA-Z\\- ]+$";
		Pattern pattern = Pattern.compile(USERNAME_PATTERN);
		Matcher matcher = pattern.matcher(username);
		return matcher.matches();

	}

	/**
	 * Method For PanCard Validation
	 * 
	 * @param panCardNumber
	 * @return
	 */

	public boolean isValidPanCard(String panCardNumber) {
		// matches() needs the whole string to fit: five uppercase letters, four digits, one
		// uppercase letter, ten characters in all.
		String regexStrPanCard = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
		Pattern phonePattern = Pattern.compile(regexStrPanCard);
		Matcher matcher = phonePattern.matcher(panCardNumber);

		return matcher.matches();

	}

	/* ------------------Account OverView Section------------------ */

	/*
	 * Method for account over view method which show the behaviour of account.
	 * like fun-available,real-available..etc.
	 */
	public void accountOverView() {

		fun_available = (TextView) findViewById(R.id.fun_available);
		real_available = (TextView) findViewById(R.id.real_available);
		fun_poker = (TextView) findViewById(R.id.fun_poker);
		real_poker = (TextView) findViewById(R.id.real_poker);
		fun_rummy = (TextView) findViewById(R.id.fun_rummy);
		real_rummy = (TextView) findViewById(R.id.real_rummy);
		fun_total = (TextView) findViewById(R.id.total_fun);
		real_total = (TextView) findViewById(R.id.total_real);
		loyaltyPointstxt = (TextView) findViewById(R.id.loyalty_points);
		vipLeveltxt = (TextView) findViewById(R.id.vip_level);
		etReferCode = (EditText) findViewById(R.id.refer_code);
		submit_code = (Button) findViewById(R.id.refercode_submit);
		submit_code.setOnClickListener(this);
		status_error = (TextView) findViewById(R.id.status_error);
		status_error.setOnClickListener(this);

		if (isOnline()) {
			volleyServiceRequest(account_overview_service);
		} else {
			Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
		}

		if (isOnline()) {
			requestDataForCash(getBalance);
		} else {
			Toast.makeText(this, "Please check your Internet Connection",
					Toast.LENGTH_LONG).show();
		}
	
	}

	/**
	 * Balance request sets the POST method and uri explicitly and passes a different last argument
	 * to requestStringService than the other requests do.
	 */
	public void requestDataForCash(String uri) {

        RequestPackage rp = new RequestPackage();
        rp.setMethod("POST");
        rp.setUri(uri);
        rp.setParam("Uid", uID);
        volleyRequest.requestStringService(uri, 1, rp, 1);
    }

    /* ---- Refercode ---- */

	public void sendReferralCode(String uri) {

		RequestPackage rp = new RequestPackage();
        rp.setMethod("POST");
		rp.setUri(uri);
		rp.setParam("Uid", uID);
		rp.setParam("referal_code", etReferCode.getText().toString());
		volleyRequest.requestStringService(uri, 1, rp, 0);

	}
	

	/**
	 * Binds the eight floating menu buttons to one shared listener and closes the menu on outside
	 * touches; it must run after setContentView.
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

	/**
	 * Maps menu button N to callToAction with the same number N, using a new
	 * CommonFloatingActionsActivity instance and the application context on each click.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			CommonFloatingActionsActivity commonFloatingActionsActivity = new CommonFloatingActionsActivity();

			switch (v.getId()) {
			case R.id.menu1:
				commonFloatingActionsActivity.callToAction(getApplicationContext(), 1);
				break;
			case R.id.menu2:
				commonFloatingActionsActivity.callToAction(getApplicationContext(), 2);
				break;
			case R.id.menu3:
				commonFloatingActionsActivity.callToAction(getApplicationContext(), 3);
				break;
			case R.id.menu4:
				commonFloatingActionsActivity.callToAction(getApplicationContext(), 4);
				break;
			case R.id.menu5:
				commonFloatingActionsActivity.callToAction(getApplicationContext(), 5);
				break;
			case R.id.menu6:
				commonFloatingActionsActivity.callToAction(getApplicationContext(), 6);
				break;

			case R.id.menu7:
				commonFloatingActionsActivity.callToAction(getApplicationContext(), 7);
				break;
			case R.id.menu8:
				commonFloatingActionsActivity.callToAction(getApplicationContext(), 8);
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Builds a fresh untitled dialog with a transparent background for each message and stores it
	 * in the dialog field so the OK button can dismiss it.
	 */
	public void showAlert(String strMessage) {
		dialog = new Dialog(MyProfile.this, R.style.PokaBungaAlert);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.custom_dialog);

		TextView alert_message = (TextView) dialog.findViewById(R.id.message);
		alert_message.setText(strMessage);

		Button custom_ok = (Button) dialog.findViewById(R.id.customDialogOkButton);
		custom_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

}
