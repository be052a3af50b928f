/*
 * Runs the account verification screen, which shows one of three steps (profile form, email code
 * or mobile code), chosen in onCreate from a KYC status check. Taps go through onClick, which
 * validates input and calls volleyServiceRequest with a URL and a numeric tag. That method builds
 * the parameters for that pair, and onResponce later receives the same URL and tag and picks its
 * handler from them. Profile replies fill the state spinner and form through updateDisplayState
 * and updateDisplay1. Verification replies store new KYC data in shared preferences and restart
 * the activity so the next step is shown.
 */
package application.menu.myaccount.kyc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import application.KycChecker.KycCheckerClass;
import application.beans.MobileVerification;
import application.beans.MobileVerificationData;
import application.beans.PostEmailVerificationCode;
import application.beans.PostMobileVerificationCode;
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
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.http.RequestPackage;
import application.lobby.GameLobby;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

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
 * The activity registers itself as click listener, spinner listener and network callback, so one
 * instance receives every button tap, every state pick and every server reply, and all of them
 * share the fields below.
 */
public class VerifyKyc extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, ResponceCallBack {


    /**
     * Wraps named preference groups. The "USER_DATA" group holds the user record that this screen
     * reads at start and rewrites after each successful server reply.
     */
    MySharedPreference sharedPreference;
    /**
     * Read once in onCreate. uID is sent as the "Uid" parameter in every request built by
     * volleyServiceRequest except the duplicate-mobile check.
     */
    String realChips, user_name ,uID;
    private static final String TAG = "VerifyKyc";
    private Button btnVerifyEmail , btnVerifyMobile , btnUpdateKyc;
    private RelativeLayout layoutEmailVerification , layoutMobileVerification , layoutProfile;
    TextView myEmail ;
    FloatingActionMenu fabMenu;
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;
    private FirebaseAnalytics mFirebaseAnalytics;
    MixpanelAPI mixpanel;
    /**
     * Filled from the config constants in onCreate. Each URL also serves as the key that
     * onResponce compares its "what" argument against, together with the numeric tag, to choose a
     * handler.
     */
    String myProfileURL ,checkDuplicateMobileURL , sendMobileVerificationCodeURL , postMobileVerificationCodeURL ,
            postProfileDetails , sendEmailVerificationCodeURL , postEmailVerificationCodeURL;
    Button verifyMobile;
    TextView mobileOtpInfo;
    Button submitMobileOtp;
    EditText etMobileOtp;
    Button btnSubmitEmail;
    EditText etEmailCode ;
    TextView btnSkpEmail;
    LinearLayout change_name;

    VolleyRequest volleyRequest ;

    /**
     * Shared by all eight floating menu buttons. It maps menu1 to menu8 onto action numbers 1 to 8
     * of a fresh CommonFloatingActionsActivity helper, passing the application context rather than
     * this activity.
     */
    private android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {

            CommonFloatingActionsActivity floatingActionObj = new CommonFloatingActionsActivity();
            switch (v.getId()){
                case R.id.menu1:

                    floatingActionObj.callToAction(getApplicationContext(),1);

                    break;

                case R.id.menu2:

                    floatingActionObj.callToAction(getApplicationContext(), 2);

                    break;
                case R.id.menu3:

                    floatingActionObj.callToAction(getApplicationContext(), 3);

                    break;

                case R.id.menu4:

                    floatingActionObj.callToAction(getApplicationContext(), 4);

                    break;
                case R.id.menu5:


                    floatingActionObj.callToAction(getApplicationContext(), 5);

                    break;

                case R.id.menu6:

                    floatingActionObj.callToAction(getApplicationContext(), 6);

                    break;

                case R.id.menu7:

                    floatingActionObj.callToAction(getApplicationContext(), 7);
                    break;

                case R.id.menu8:

                    floatingActionObj.callToAction(getApplicationContext(), 8);
                    break;
            }

        }
    };


    ImageButton imgbtnCalender;

    /**
     * Keys under which onClick writes the typed name, mobile, first address line, email and PAN
     * into the register preference file when the profile form is submitted.
     */
    public static final String Name = "nameKey";
    public static final String Mobile = "mobileKey";
    public static final String Address = "addressKey";
    public static final String Email = "emailKey";
    public static final String Pancard = "pancardKey";
    public static final String DOB = "dOBKey";

    /**
     * Name of the preference file that carries the "fromMobileVerification" flag from a successful
     * mobile OTP check to the next successful profile submission.
     */
    public static final String BONUS_PREFERENCE = "BonusPreference";


    Button bUpdate;
    TextView btnSkipMobile , btnSkipProfile;
    Spinner addStateSpinner;
    /**
     * Preference file read by setUpVariables for prefilled email and date of birth, and written by
     * onClick and onItemSelected.
     */
    public static String register_pref_name = "PB_Register_Data_File";
    /**
     * pos records the last spinner position. sel is the state id sent as "State_id"; it stays "1"
     * until the user picks a real state, because the "Select" placeholder never overwrites it.
     */
    int pos = 1;
    String sel = "1";
    /**
     * Built by updateDisplayState from the profile reply. Map keys are numeric state ids, with 0
     * mapped to the "Select" placeholder. list holds the spinner entries in display order, so a
     * name's index in list is its spinner position.
     */
    HashMap<Integer,String> listOfStateIdsAndNames = new HashMap<Integer,String>();
    List<String> list = new ArrayList<String>();
    RadioGroup radioGender;
    RadioButton radioMale, radioFemale;
    EditText my_first_name, my_last_name, etMobile, etAddress, etAddress2, etCity, etCountry, etPincode, etDOB, etPancard;
    TextView  my_email;
    /**
     * State id restored from preferences. updateDisplay1 uses it to preselect the spinner, and the
     * tag-2 handler uses it to store the matching state name.
     */
    int state_id_update;
    /**
     * Server-side mobile status from the last profile reply. "Y" locks the mobile field in
     * updateDisplay1 and enableEditText.
     */
    String mobile_verify_status;

    SharedPreferences pb_profilePreference;
    String emailReturned;

    /**
     * Snapshot of the form taken by volleyServiceRequest when a profile is posted. All of them
     * stay null until the first submission. Once set, updateDisplay1 shows these values in
     * preference to the stored user record, and the tag-2 handler stores country from here.
     */
    String first_name, last_name, mobile, address, address2, city, country, new_gender, pincode, dob, pancard, getMobileNumber;
    String email;
    String selState;
    int selcted_id;


    ArrayList<ProfileState> profileState;
    ArrayList<ProfileCountry> profileCountry;

    Profile profile;
    ProfileData profileData;
    UserBalance userBalance;
    UserBonus bonus;
    UserData userData;
    PostProfileData postProfileData;
    /**
     * Mobile number from preferences and from the server user record. Both are filled only by
     * updateDisplay1 and then read again by enableEditText.
     */
    String mobileNumberFromPref, mobileNumberFromUserData;
    JSONObject jsonObjectMain;

    //  GETTING OTP FROM MOBILE

    MobileVerification mobileVerification;
    MobileVerificationData mobileVerificationData;


    /**
     * Reverse lookup by linear scan over the keys. It returns the first key whose value equals the
     * argument, or null when none does. Every stored value must be non-null, because each one is
     * asked to compare itself. If two ids share a name, the winner depends on HashMap iteration
     * order.
     */
    public static Object getKeyFromValue(Map hm, Object value) {
        for (Object o : hm.keySet()) {
            if (hm.get(o).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Set by updateDisplay1: false when the name shown came from a submitted form snapshot, true
     * when it came from stored preferences.
     */
    boolean fname_entered = false, lname_entered = false;

    /**
     * Order matters here. The preference file must be opened before setUpVariables reads from it,
     * the views must be bound before the status branches use them, and volleyRequest must exist
     * before any request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_kyc);

        // Pans the window instead of resizing it when the keyboard opens, so the long form keeps
        // its layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        fabCalls();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Mixpanel
        String projectToken = "YOUR_MIXPANEL_TOKEN";
        // The device id is the Mixpanel identity, so events from this screen are grouped per
        // device rather than per account.
        mixpanel = MixpanelAPI.getInstance(this, projectToken);
        String deviceId = Config.getAndroidDeviceID(getApplicationContext());
        mixpanel.identify(deviceId);
        Config.showMixpanelNotification(mixpanel, this);
        //Mixpanel


        // check for login
        new CheckPBLogin(VerifyKyc.this).isLoggedin();

        // Must come before setUpVariables, which reads "email" and "dob" from this file.
        pb_profilePreference = getSharedPreferences(register_pref_name, Context.MODE_PRIVATE);

        sharedPreference = new MySharedPreference(VerifyKyc.this);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        // Binds the form, email and mobile views and attaches listeners. etMobileNumber and
        // myEmail are used by the status branches just below.
        setUpVariables();

        volleyRequest = new VolleyRequest(VerifyKyc.this);
        // Replies are delivered back to onResponce on this activity through this callback field.
        volleyRequest.callback = this;

        btnVerifyEmail = (Button)findViewById(R.id.btn_verify_email);
        btnVerifyEmail.setOnClickListener(this);

        btnVerifyMobile = (Button)findViewById(R.id.btn_verify_mobile);
        btnVerifyMobile.setOnClickListener(this);

        btnUpdateKyc = (Button)findViewById(R.id.btn_update_kyc);
        btnUpdateKyc.setOnClickListener(this);

        btnSkpEmail = (TextView) findViewById(R.id.btn_verify_resend);
        btnSkpEmail.setOnClickListener(this);
        btnSkpEmail.setPaintFlags(btnSkpEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        btnSkipMobile = (TextView)findViewById(R.id.verify_mobile_skip);
        btnSkipMobile.setOnClickListener(this);
        btnSkipMobile.setPaintFlags(btnSkipMobile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        btnSkipProfile = (TextView)findViewById(R.id.bUpdate_skip);
        btnSkipProfile.setOnClickListener(this);
        btnSkipProfile.setPaintFlags(btnSkipProfile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        layoutEmailVerification = (RelativeLayout)findViewById(R.id.email_layout);

        layoutMobileVerification = (RelativeLayout)findViewById(R.id.mobile_layout);

        layoutProfile = (RelativeLayout)findViewById(R.id.profile_layout);

        myProfileURL = PokaBungaConfig.MY_PROFILE;
        checkDuplicateMobileURL = PokaBungaConfig.CHECK_DUPLICATE_MOBILE_NUMBER;
        sendMobileVerificationCodeURL = PokaBungaConfig.SEND_MOBILE_VERIFICATION_CODE;
        postMobileVerificationCodeURL = PokaBungaConfig.POST_MOBILE_VERIFICATION_CODE;
        postProfileDetails = PokaBungaConfig.NORMAL_REGISTRATION;
        sendEmailVerificationCodeURL = PokaBungaConfig.SEND_EMAIL_VERIFICATION_CODE;
        postEmailVerificationCodeURL = PokaBungaConfig.POST_EMAIL_VERIFICATION_CODE;

        TextView username = (TextView) findViewById(R.id.username);
        username.setText(user_name);
        username.setTextColor(Color.parseColor("#ffffff"));

        TextView cash = (TextView) findViewById(R.id.cash);
        cash.setText(getResources().getString(R.string.rs1) + realChips);
        cash.setTextColor(Color.parseColor("#ffffff"));

        KycCheckerClass checkKyc = new KycCheckerClass(VerifyKyc.this);
        // The returned word selects the step to show. "go" and any unrecognised value both open
        // the profile form, while "email" and "mobile" open the matching verification layout.
        String resultKycValue = checkKyc.getStatusOfModule("verify");

        Log.i("resultKycValue",resultKycValue);

        // Profile step: fetches the profile (tag 1) so the state list and stored details can fill
        // the form, then hides both verification buttons.
        if (resultKycValue.equals("go")) {

            if (isOnline())
                volleyServiceRequest(myProfileURL, 1);
            else
                Toast.makeText(VerifyKyc.this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();

            layoutProfile.setVisibility(View.VISIBLE);

            // The same three drawables are set through the API available at each level:
            // setBackgroundDrawable below 16, setBackground with Resources.getDrawable below 22,
            // and ContextCompat from 22 up. The button given button_shape marks the active step,
            // and the others get button_shape_myprofile.
            if (android.os.Build.VERSION.SDK_INT < 16) {

                btnUpdateKyc.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape));
                btnVerifyEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyMobile.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyEmail.setVisibility(View.GONE);
                btnVerifyMobile.setVisibility(View.GONE);

            }
            else if(android.os.Build.VERSION.SDK_INT < 22){

                btnUpdateKyc.setBackground(getResources().getDrawable(R.drawable.button_shape));
                btnVerifyEmail.setBackground(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyMobile.setBackground(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyEmail.setVisibility(View.GONE);
                btnVerifyMobile.setVisibility(View.GONE);
            }
            else {
                btnUpdateKyc.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape));
                btnVerifyEmail.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape_myprofile));
                btnVerifyMobile.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape_myprofile));
                btnVerifyEmail.setVisibility(View.GONE);
                btnVerifyMobile.setVisibility(View.GONE);
            }

        }
        else if (resultKycValue.equals("email")){

            String email = sharedPreference.getValFromPref("USER_DATA", "USER_EMAIL", "");
            myEmail.setText("Your Email : " + email);

            if (isOnline()) {
                volleyServiceRequest(sendEmailVerificationCodeURL, 5);
            }else{
                Toast.makeText(VerifyKyc.this, getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
            }

            layoutEmailVerification.setVisibility(View.VISIBLE);

            if (android.os.Build.VERSION.SDK_INT < 16) {

                btnUpdateKyc.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape));
                btnVerifyMobile.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_myprofile));

            }
            else if(android.os.Build.VERSION.SDK_INT < 22){

                btnUpdateKyc.setBackground(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyEmail.setBackground(getResources().getDrawable(R.drawable.button_shape));
                btnVerifyMobile.setBackground(getResources().getDrawable(R.drawable.button_shape_myprofile));

            }
            else {

                btnUpdateKyc.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape_myprofile));
                btnVerifyEmail.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape));
                btnVerifyMobile.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape_myprofile));

            }

        }

        else if (resultKycValue.equals("mobile")){

            String mobile = sharedPreference.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", "");
            etMobileNumber.setText(mobile);

            layoutMobileVerification.setVisibility(View.VISIBLE);

            if (android.os.Build.VERSION.SDK_INT < 16) {

                btnUpdateKyc.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyMobile.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape));

            }

            else if(android.os.Build.VERSION.SDK_INT < 22){

                btnUpdateKyc.setBackground(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyEmail.setBackground(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyMobile.setBackground(getResources().getDrawable(R.drawable.button_shape));

            }

            else {

                btnUpdateKyc.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape_myprofile));
                btnVerifyEmail.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape_myprofile));
                btnVerifyMobile.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape));

            }
        }
        else{

            if (isOnline())
                volleyServiceRequest(myProfileURL, 1);
            else
                Toast.makeText(VerifyKyc.this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();

            layoutProfile.setVisibility(View.VISIBLE);

            if (android.os.Build.VERSION.SDK_INT < 16) {

                btnUpdateKyc.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape));
                btnVerifyEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyMobile.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyEmail.setVisibility(View.GONE);
                btnVerifyMobile.setVisibility(View.GONE);

            }
            else if(android.os.Build.VERSION.SDK_INT < 22){

                btnUpdateKyc.setBackground(getResources().getDrawable(R.drawable.button_shape));
                btnVerifyEmail.setBackground(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyMobile.setBackground(getResources().getDrawable(R.drawable.button_shape_myprofile));
                btnVerifyEmail.setVisibility(View.GONE);
                btnVerifyMobile.setVisibility(View.GONE);

            }else {
                btnUpdateKyc.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape));
                btnVerifyEmail.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape_myprofile));
                btnVerifyMobile.setBackground(ContextCompat.getDrawable(VerifyKyc.this,R.drawable.button_shape_myprofile));
                btnVerifyEmail.setVisibility(View.GONE);
                btnVerifyMobile.setVisibility(View.GONE);
            }

        }


        // Runs last. It re-enables the form fields that setUpVariables disabled, except the date
        // of birth field.
        enableEditText();

    }


    /**
     * Looks up the eight menu buttons, enables them, attaches the shared clickListener, and makes
     * the menu close when the user touches outside it.
     */
    private void fabCalls(){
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
     * Handles every registered button. Network actions go through volleyServiceRequest with a tag,
     * and their results arrive later in onResponce.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId())
        {

            case R.id.bUpdate:
                String fname = my_first_name.getText().toString().trim();
                String lname = my_last_name.getText().toString().trim();
                String userMobile = etMobile.getText().toString().trim();
                String userCity = etCity.getText().toString().trim();
                String userEmail = my_email.getText().toString().trim();
                String userAddressLine1 = etAddress.getText().toString().trim();
                String userAddressLine2 = etAddress2.getText().toString().trim();
                String userDOB = etDOB.getText().toString().trim();
                String userPanCard = etPancard.getText().toString().trim();
                String userPincode = etPincode.getText().toString().trim();

                // The typed values are written before any validation, so rejected input still ends
                // up in the register file. Date of birth, city and pincode are not saved here.
                SharedPreferences.Editor editor = pb_profilePreference.edit();

                editor.putString(Name, fname);
                editor.putString(Mobile, userMobile);
                editor.putString(Address, userAddressLine1);
                editor.putString(Email, userEmail);
                editor.putString(Pancard, userPanCard);

                // commit writes synchronously, so the values are on disk before validation starts.
                editor.commit();

                // First pass: if any required field is empty, every empty one is marked at once
                // and nothing is sent.
                if(userPincode.equals("") || userCity.equals("") || userDOB.equals("") || (fname.equals(null) || fname.equals("")) || (lname.equals(null) || lname.equals(""))) {

                    if(userPincode.equals(""))
                        etPincode.setError("Please enter PIN code");
                    if(userCity.equals(""))
                        etCity.setError("Please enter City");
                    if(userDOB.equals(""))
                        etDOB.setError("Please enter DOB");
                    if(fname.equals(null) || fname.equals("")) {
                        my_first_name.setError("Please enter First name");
                        Toast.makeText(VerifyKyc.this, "First and Last name should not empty", Toast.LENGTH_LONG).show();
                    }
                    if(lname.equals(null) || lname.equals(""))
                        my_last_name.setError("Please enter Last name");
                }
                else {
                    // Second pass, reached only when every required field is filled. It stops at
                    // the first failing rule, in this order: state, pincode length, city
                    // characters, names, mobile length, PAN format. Only a pass through all of
                    // them posts the profile with tag 2.
                    TextView errorText = (TextView) addStateSpinner.getSelectedView();
                    if (addStateSpinner.getSelectedItem() == null) {
                        Toast.makeText(VerifyKyc.this, "Select State", Toast.LENGTH_LONG).show();
                    } else if (addStateSpinner.getSelectedItem().toString().equals("Select")) { // When nothing Selected
                        errorText.setError("");
                        errorText.setText("Select State");
                    } else if (userPincode.length() != 6) {
                        etPincode.setError("Pin code should be 6 digits");
                    } else if (!isValidCity(userCity)) {
                        etCity.setError("Please enter valid City");
                    } else if ((fname.equals(null) || fname.equals("") || (lname.equals(null) || lname.equals("")))) {
                        my_first_name.setError("Please enter First name");
                        my_last_name.setError("Please enter Last name");
                        Toast.makeText(VerifyKyc.this, "First and Last name should not empty", Toast.LENGTH_LONG).show();
                    } else if (userMobile.length() < 1 || userMobile.trim().equals("")) {
                        etMobile.setError("Please enter Mobile number");
                        Toast.makeText(VerifyKyc.this, "Mobile number should not empty", Toast.LENGTH_LONG).show();
                    } else if (userMobile.length() != 10) {
                        etMobile.setError("Please enter valid mobile number");
                        Toast.makeText(VerifyKyc.this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
                    } else if (userPanCard.trim().length() < 1) {
                        volleyServiceRequest(postProfileDetails, 2);
                    } else if (!isValidPanCard(userPanCard)) {
                        etPancard.setError("Please enter valid PAN Card Number");
                    } else {
                        volleyServiceRequest(postProfileDetails, 2);
                    }
                }


                break;
            // Opens the lobby without finishing, so this screen stays on the back stack.
            case R.id.bUpdate_skip:

                startActivity(new Intent(VerifyKyc.this,GameLobby.class));

                break;
            // Email code must be exactly 6 characters after trimming. Empty and other lengths get
            // the same error.
            case R.id.btn_verify:

                String strEmail = etEmailCode.getText().toString().trim();
                if (strEmail.equals(""))
                {
                etEmailCode.setError("Invalid Verification Code");
                }
                else if (strEmail.length()==6)
                {
                    if(isOnline()) {
                        volleyServiceRequest(postEmailVerificationCodeURL, 6);
                    }else{
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    etEmailCode.setError("Invalid Verification Code");
                }
                break;

            // Asks the server to send another email code (tag 5), only when a network is
            // available.
            case R.id.btn_verify_resend:

                if(isOnline()) {
                    volleyServiceRequest(sendEmailVerificationCodeURL, 5);
                }else{
                    Toast.makeText(this, getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                }

                break;


            case R.id.imgbtnCalender:
                // Goes through the activity dialog mechanism with id 0, which calls onCreateDialog
                // to build the date picker.
                showDialog(0);
                break;

            case R.id.verify_mobile:
                // Once the OTP field and button are visible (set by the tag-4 reply), tapping
                // verify does nothing, so the number cannot be changed after a code is sent.
                if (submitMobileOtp.getVisibility() != View.VISIBLE) {
                    getMobileNumber = etMobileNumber.getText().toString();
                    // Only a 10-character number opens the confirmation. The dialog shows it with
                    // a +91 prefix, but the request sends the 10 characters alone.
                    if (getMobileNumber.length() == 10) {

                        final Dialog popup = new Dialog(this);
                        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        popup.setContentView(R.layout.moc_popupdialog);
                        TextView tv_title = (TextView) popup.findViewById(R.id.tv_title);
                        tv_title.setText("An SMS will be sent to +91" + getMobileNumber + " to verify your Mobile number. Click on Edit, if you wish to change the number. \n");
                        final Button b = (Button) popup.findViewById(R.id.et_popup_ok);
                        b.setText("Ok, Verify");
                        final Button bcancel = (Button) popup.findViewById(R.id.bt_popup_cancel);
                        // The shared popup layout is reused. Cancel and the text field are hidden,
                        // so the only way out is the confirm button or dismissing the dialog.
                        bcancel.setVisibility(View.GONE);
                        final EditText et = (EditText) popup.findViewById(R.id.et_popup_email);
                        et.setVisibility(View.GONE);
                        bcancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popup.dismiss();
                            }
                        });
                        // Confirm sends the code request (tag 4) when online and closes the dialog
                        // either way.
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (isOnline()) {
                                    volleyServiceRequest(sendMobileVerificationCodeURL, 4);
                                } else {
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                                }

                                popup.dismiss();
                            }
                        });
                        popup.show();
                    } else {
                        etMobileNumber.setError("Not a valid Phone Number");
                    }
                }
                break;
            // Skip on the mobile step also opens the lobby and leaves this screen on the back
            // stack.
            case R.id.verify_mobile_skip :
                startActivity(new Intent(VerifyKyc.this,GameLobby.class));
                break;

            case R.id.verify_otp:

                // OTP must be exactly 6 characters before it is posted with tag 7. The text is
                // trimmed only when the request is built.
                String strOtp = etMobileOtp.getText().toString();
                //   Number should be 6 digits
                if (strOtp.length() == 6) {

                    volleyServiceRequest(postMobileVerificationCodeURL , 7);

                } else {
                    Toast.makeText(getApplicationContext(), "please enter valid Code", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Binds the views for all three steps. It prefills email and date of birth from the register
     * file keys "email" and "dob", then disables and fades fields that enableEditText later
     * reopens.
     */
    private void setUpVariables() {


        etMobileNumber = (EditText) findViewById(R.id.mobile_edit);
        verifyMobile = (Button)findViewById(R.id.verify_mobile);
        verifyMobile.setOnClickListener(this);

        etMobileOtp = (EditText) findViewById(R.id.otp_edit);
        submitMobileOtp = (Button) findViewById(R.id.verify_otp);
        submitMobileOtp.setOnClickListener(this);
        mobileOtpInfo = (TextView) findViewById(R.id.otpsenttext);

        myEmail = (TextView)findViewById(R.id.emailtext);

        etEmailCode = (EditText)findViewById(R.id.email_code);

        btnSubmitEmail = (Button)findViewById(R.id.btn_verify);
        btnSubmitEmail.setOnClickListener(this);

        addStateSpinner = (Spinner) findViewById(R.id.addStateSpinner);
        bUpdate = (Button) findViewById(R.id.bUpdate);
        bUpdate.setOnClickListener(this);
        my_email = (TextView) findViewById(R.id.email_id);
        // The email view is a plain TextView shown at 30% opacity. It displays the stored email
        // and sends it back with the profile.
        my_email.setAlpha((float) 0.3);
        my_first_name = (EditText) findViewById(R.id.first_name);
        my_last_name = (EditText) findViewById(R.id.last_name);
        change_name = (LinearLayout)findViewById(R.id.change_name);
        etPancard = (EditText) findViewById(R.id.etPanCard);
        etAddress = (EditText) findViewById(R.id.etAddress);
        etDOB = (EditText) findViewById(R.id.etDOB);
        etAddress2 = (EditText) findViewById(R.id.etAddress2);
        etCity = (EditText) findViewById(R.id.etCity);
        etPincode = (EditText) findViewById(R.id.etPincode);

        imgbtnCalender = (ImageButton)findViewById(R.id.imgbtnCalender);
        imgbtnCalender.setOnClickListener(this);
        etCountry = (EditText) findViewById(R.id.etCountry);

        etMobile = (EditText) findViewById(R.id.etMobile);

        emailReturned = pb_profilePreference.getString("email", "");

        if (emailReturned != null || emailReturned.length() != 0) {
            my_email.setText(emailReturned);
        }

        String dob = pb_profilePreference.getString("dob", "");

        etDOB.setText(dob);
        // DOB stays disabled even after enableEditText, so it can only be filled through the
        // calendar picker.
        etDOB.setEnabled(false);
        etDOB.setAlpha((float) 0.3);
        etAddress2.setEnabled(false);
        etPincode.setEnabled(false);
        etCity.setEnabled(false);


        addStateSpinner.setOnItemSelectedListener(this);

        radioGender = (RadioGroup) findViewById(R.id.radioGender);
        radioMale = (RadioButton) findViewById(R.id.radioMale);
        radioFemale = (RadioButton) findViewById(R.id.radioFemale);

        etMobile.setOnClickListener(this);

    }


    /**
     * Turns the picked state name back into its id through the reverse map, keeping it in sel for
     * the next profile post and in the register file.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {



        ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);

        try {
            pos = parent.getSelectedItemPosition();

            selState = (String) addStateSpinner.getSelectedItem();

            // Picking the "Select" placeholder leaves sel and the stored id unchanged.
            if (!selState.trim().equals("Select")) {

                // A name missing from the map makes getKeyFromValue return null. Unboxing that
                // throws, the catch below swallows it, and sel keeps its previous value.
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

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Dispatches on the URL and tag pair that volleyServiceRequest sent, so both must match for a
     * handler to run. A tag-5 reply (email code sent) matches no branch and is only logged. JSON
     * parsing errors propagate to the caller.
     */
    @Override
    public void onResponce(String response, String what, int Tag) throws JSONException {


        // A null reply is ignored.
        if (response != null) {

            Log.i("VerifyKyc",response);


            // Tag 1, profile fetch. The same JSON is parsed into several beans, each taking the
            // fields it declares. The state and country arrays are then read from the nested
            // "data" object.
            if (((what.equals(myProfileURL)) && Tag == 1)) {


                Type typeToken = new TypeToken<Profile>() {
                }.getType();
                profile = new GsonBuilder().create().fromJson(response, typeToken);

                Type typeToken1 = new TypeToken<ProfileData>() {
                }.getType();
                profileData = new GsonBuilder().create().fromJson(response, typeToken1);

                Type typeToken1a = new TypeToken<UserData>() {
                }.getType();
                userData = new GsonBuilder().create().fromJson(response, typeToken1a);

                JSONObject jsonObject = new JSONObject(response);
                // Getting data JSONObject from jsonObject of profile
                String data = jsonObject.getString("data");

                JSONObject myjsonObject = new JSONObject(data);

                // Getting JSONArray from data
                JSONArray profileStateArray = myjsonObject.getJSONArray("states");
                JSONArray profileCountryArray = myjsonObject.getJSONArray("countries");

                // Parsing profile State jsonArray to profile State objects
                Type listType = new TypeToken<ArrayList<ProfileState>>() {
                }.getType();
                profileState = new GsonBuilder().create().fromJson(profileStateArray.toString(), listType);

                // Parsing profile country jsonArray to profile country objects
                listType = new TypeToken<ArrayList<ProfileCountry>>() {
                }.getType();
                profileCountry = new GsonBuilder().create().fromJson(profileCountryArray.toString(), listType);

                // Parsing profile  data to UserBalance object
                typeToken = new TypeToken<UserBalance>() {
                }.getType();
                userBalance = new GsonBuilder().create().fromJson(response, typeToken);

                typeToken = new TypeToken<UserBonus>() {
                }.getType();
                bonus = new GsonBuilder().create().fromJson(response, typeToken);

                // The fresh user record is saved to preferences before updateDisplayState runs,
                // because updateDisplay1 reads the form values back from those preferences.
                UserData userdata = profile.getData().getUserinfo();
                sharedPreference.insertUserDataToUserPref(userdata);
                sharedPreference.getAll("USER_DATA");

                updateDisplayState(response);


            } else if (what.equals(postProfileDetails) && Tag == 2) {


                // Tag 2, profile submission. An "error" of true shows the raw reply JSON in a
                // dialog. Otherwise the user goes to the lobby, with a congratulation popup if a
                // mobile verification set the bonus flag.
                Type typeToken = new TypeToken<PostProfileData>() {
                }.getType();
                postProfileData = new GsonBuilder().create().fromJson(response, typeToken);

                jsonObjectMain = new JSONObject(response);

                String jsonObject = jsonObjectMain.getString("data");
                if(jsonObjectMain.getBoolean("error")){
                    final Dialog popup = new Dialog(VerifyKyc.this);
                    popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popup.setContentView(R.layout.moc_popupdialog);
                    TextView tv_title = (TextView) popup.findViewById(R.id.tv_title);
                    tv_title.setText(jsonObjectMain.toString());
                    final Button b = (Button) popup.findViewById(R.id.et_popup_ok);
                    b.setText("Ok");
                    final Button bcancel = (Button) popup.findViewById(R.id.bt_popup_cancel);
                    bcancel.setVisibility(View.GONE);
                    final EditText et = (EditText) popup.findViewById(R.id.et_popup_email);
                    et.setVisibility(View.GONE);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popup.dismiss();
                        }
                    });
                    popup.show();
                }
                else {
                    SharedPreferences bonus_pref = getSharedPreferences(BONUS_PREFERENCE, Context.MODE_PRIVATE);
                    // The flag set after a successful OTP check is consumed here: it is cleared
                    // first, so the popup shows at most once per verification.
                    if (bonus_pref.getBoolean("fromMobileVerification", false)) {
                        SharedPreferences.Editor bonus_pref_editor = getSharedPreferences(BONUS_PREFERENCE, Context.MODE_PRIVATE).edit();
                        bonus_pref_editor.putBoolean("fromMobileVerification", false);
                        bonus_pref_editor.apply();
                        final Dialog popup = new Dialog(VerifyKyc.this);
                        popup.setTitle("Silk Rummy");
                        popup.setContentView(R.layout.moc_popupdialog);
                        TextView textViewTitle = (TextView) popup.findViewById(R.id.tv_title);
                        textViewTitle.setText("Congratulations! Join a table and start playing!  \n");
                        final Button tvButtonOk = (Button) popup.findViewById(R.id.et_popup_ok);
                        tvButtonOk.setText("Join Table");//Join Table
                        final Button tvButtonCancel = (Button) popup.findViewById(R.id.bt_popup_cancel);
                        tvButtonCancel.setText("Close");
                        final EditText et = (EditText) popup.findViewById(R.id.et_popup_email);
                        et.setVisibility(View.GONE);
                        // Close dismisses the popup before opening the lobby. Join Table opens the
                        // lobby with "kyc_jointable" set to 1 and leaves the popup open.
                        tvButtonCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popup.dismiss();
                                Intent goLobby = new Intent(VerifyKyc.this, GameLobby.class);
                                startActivity(goLobby);
                            }
                        });
                        tvButtonOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent goLastTable = new Intent(VerifyKyc.this, GameLobby.class);
                                goLastTable.putExtra("kyc_jointable", 1);
                                startActivity(goLastTable);
                            }
                        });
                        popup.show();
                    } else {
                        startActivity(new Intent(this, GameLobby.class));
                    }
                }



                // Runs whether or not the server reported an error: the "kyc" value inside "data"
                // is stored as the user's KYC data, and the returned user record replaces the
                // stored one.
                JSONObject neJosonObj = new JSONObject(jsonObject);
                String userInfo = neJosonObj.getString("kyc");



                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", userInfo);


                UserData userdata1 = postProfileData.getData();
                sharedPreference.insertUserDataToUserPref(userdata1);
                sharedPreference.getAll("USER_DATA");

                // The stored state id is turned back into a name through the map from the last
                // profile reply. It is saved with the country captured at submit time.
                String stateId = sharedPreference.getValFromPref("USER_DATA", "USER_STATE_ID", "");

                if(stateId != null){
                    state_id_update = Integer.parseInt(stateId);
                }

                String selcState = listOfStateIdsAndNames.get(state_id_update);
                sharedPreference.insertValInToPref("USER_DATA", "USER_STATE", selcState);
                sharedPreference.insertValInToPref("USER_DATA", "USER_COUNTRY", country);
                updateDisplay();


            } else if ((what.equals(checkDuplicateMobileURL)) && Tag == 3) {


                JSONObject jsonObject = new JSONObject(response);

                boolean status = jsonObject.getBoolean("error");

                if (!status) {

                    volleyServiceRequest(sendMobileVerificationCodeURL, 4);

                } else {

                    Toast.makeText(getApplicationContext(), jsonObject.toString(), Toast.LENGTH_LONG).show();
                }


            } else if ((what.equals(sendMobileVerificationCodeURL)) && Tag == 4) {

                Type typeToken = new TypeToken<MobileVerification>() {
                }.getType();
                this.mobileVerification = new GsonBuilder().create().fromJson(response, typeToken);

                Type typeToken1 = new TypeToken<MobileVerificationData>() {
                }.getType();
                this.mobileVerificationData = new GsonBuilder().create().fromJson(response, typeToken1);

                if (this.mobileVerification != null) {

                    etMobileOtp.setVisibility(View.VISIBLE);
                    submitMobileOtp.setVisibility(View.VISIBLE);
                    mobileOtpInfo.setVisibility(View.VISIBLE);

                    etMobileNumber.setFocusable(false);
                    etMobileNumber.setEnabled(false);
                    etMobileNumber.setCursorVisible(false);
                }

            } else if ((what.equals(postMobileVerificationCodeURL)) && Tag == 7) {

                    Type typeToken = new TypeToken<PostMobileVerificationCode>() {}.getType();
                    PostMobileVerificationCode postMobileVerificationResponse = new GsonBuilder().create().fromJson(response, typeToken);

                    JSONObject postMobileCodeJsonObject = new JSONObject(response);
                    String postMobileCodedata = postMobileCodeJsonObject.getString("data");
                    JSONObject neJosonObj = new JSONObject(postMobileCodedata);
                    String userInfo = neJosonObj.getString("userinfo");
                    JSONObject neJosonObj1OfEmailStatus = new JSONObject(userInfo);
                    String kycstatus = neJosonObj1OfEmailStatus.getString("kyc");
                    sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kycstatus);

                    UserData mobileVerifiedAcc = postMobileVerificationResponse.getData().getUserinfo();

                    sharedPreference.insertUserDataToUserPref(mobileVerifiedAcc);
                    sharedPreference.getAll("USER_DATA");

                    String mobileStatus = postMobileVerificationResponse.getData().getUserinfo().getMobileStatus();


                    // Both "P" and "Y" count as verified. Any other status only shows a retry
                    // message and keeps the screen as it is.
                    if (mobileStatus.equals("P") || mobileStatus.equals("Y")) {

                        Toast.makeText(getApplicationContext(), "Mobile number verified", Toast.LENGTH_SHORT).show();

                        mixpanel.track("Done Mobile verification-App");

                        String mobile = postMobileVerificationResponse.getData().getUserinfo().getMobileNumber();
                        sharedPreference.insertValInToPref("USER_DATA", "USER_MOBILE_NUMBER", mobile);

                        final Bundle bundle = new Bundle();
                        bundle.putString("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                        bundle.putString("actionType", "Done Mobile verification-App");
                        mFirebaseAnalytics.logEvent("MobileVerified", bundle);
                        Utils.logMobileVerficationEvent(getApplicationContext(), sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));

                        // Marks that the next successful profile submission should show the
                        // congratulation popup.
                        SharedPreferences bonus_pref = getSharedPreferences(BONUS_PREFERENCE, Context.MODE_PRIVATE);
                        SharedPreferences.Editor bonus_pref_editor = bonus_pref.edit();
                        bonus_pref_editor.putBoolean("fromMobileVerification",true);
                        bonus_pref_editor.apply();

                        // Restarts this activity without animation. onCreate then asks the KYC
                        // checker again, after the stored KYC data has been updated, and shows
                        // whichever step it reports.
                        Intent intent = getIntent();
                        overridePendingTransition(0, 0);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(intent);


                    } else {

                        Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    }

            }else if (((!what.equals(sendEmailVerificationCodeURL)) || Tag != 5) && (what.equals(postEmailVerificationCodeURL)) && Tag == 6) {

                Type typeToken = new TypeToken<PostEmailVerificationCode>() {
                }.getType();
                PostEmailVerificationCode postEmailVerificationCode = new GsonBuilder().create().fromJson(response, typeToken);

                JSONObject jsonObject = new JSONObject(response);
                String data = jsonObject.getString("data");

                JSONObject neJosonObj = new JSONObject(data);
                String userInfo = neJosonObj.getString("userinfo");

                JSONObject neJosonObj1OfMobileStatus = new JSONObject(userInfo);

                String kycstatus = neJosonObj1OfMobileStatus.getString("kyc");
                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kycstatus);

                UserData myEmailVerifiedAcc = postEmailVerificationCode.getData().getUserinfo();

                sharedPreference.insertUserDataToUserPref(myEmailVerifiedAcc);
                sharedPreference.getAll("USER_DATA");



                    mixpanel.track("Done Email Verification-App");

                    final Bundle bundle = new Bundle();
                    bundle.putString("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                    bundle.putString("actionType", "Done Email Verification-App");
                    mFirebaseAnalytics.logEvent("EmailVerified", bundle);
                    Utils.logEmailVerficationEvent(getApplicationContext(), sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));

                    Intent intent = getIntent();
                    overridePendingTransition(0, 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(intent);

            }
        }
    }


    /**
     * Marks in the user record that the profile form has been submitted. It is called after every
     * tag-2 reply, error or not.
     */
    protected void updateDisplay() {

        sharedPreference.insertValInToPref("USER_DATA", "isProfileSubmitClicked", "yes");

    }


    /**
     * True when an active network exists and is connected or connecting. It does not prove that
     * the server is reachable.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();


    }

    /**
     * Builds the form parameters for one (URL, tag) pair and sends them. A pair that matches no
     * branch is sent with no parameters. The tag is passed along so the reply comes back to
     * onResponce with the same tag.
     */
    private void volleyServiceRequest(String url, int tag) {


        RequestPackage requestPackage = new RequestPackage();

        if (url.equals(myProfileURL) && tag == 1) {

            requestPackage.setParam("Uid", uID);

        } else if (url.equals(postProfileDetails) && tag == 2) {



            // Gender is "M" only when the checked button's label is "Male". Any other label sends
            // "F".
            RadioGroup rg = (RadioGroup) findViewById(R.id.radioGender);
            int x = rg.getCheckedRadioButtonId();
            RadioButton rb = (RadioButton) findViewById(x);
            String rbv = rb.getText().toString();

            if (rbv.equals("Male")) {
                new_gender = "M";
            } else {
                new_gender = "F";
            }

            // Copies the raw, untrimmed form text into fields. updateDisplay1 later prefers these
            // over stored values, and the tag-2 handler reuses country.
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


            requestPackage.setParam("First_name", first_name);
            requestPackage.setParam("Last_name", last_name);
            requestPackage.setParam("Gender", new_gender);
            requestPackage.setParam("Mobile_number", mobile);
            requestPackage.setParam("Pancard", pancard);
            requestPackage.setParam("Address_line1", address);
            requestPackage.setParam("Address_line2", address2);
            requestPackage.setParam("City_name", city);
            // State id comes from sel, which onItemSelected updates. It defaults to "1" when no
            // state was picked. The country id is sent empty, even though the country text is
            // captured above.
            requestPackage.setParam("State_id", sel);
            requestPackage.setParam("Country_id", "");
            requestPackage.setParam("Pincode", pincode);
            requestPackage.setParam("Uid", uID);
            requestPackage.setParam("Date_of_birth", dob);
        }
        else if (url.equals(checkDuplicateMobileURL)  && tag == 3)
        {

            // The duplicate check sends only the number, with no user id.
            requestPackage.setParam("Mobile_number", getMobileNumber);
        }
        else if (url.equals(sendMobileVerificationCodeURL)  && tag == 4)
        {

            requestPackage.setParam("Uid", uID);
            requestPackage.setParam("Mobile_number", getMobileNumber);
        }
        else if (url.equals(sendEmailVerificationCodeURL)  && tag == 5)
        {
            requestPackage.setParam("Uid",uID);
        }
        else if (url.equals(postEmailVerificationCodeURL)  && tag == 6)
        {
            requestPackage.setParam("Uid",uID);
            // The "type" parameter tells the shared OTP endpoint which code is being checked: "1"
            // for email here and "2" for mobile below.
            requestPackage.setParam("type","1");//it is for the email verification
            requestPackage.setParam("Otp", etEmailCode.getText().toString().trim());
        }
        else if (url.equals(postMobileVerificationCodeURL)  && tag == 7)
        {
            requestPackage.setParam("Uid",uID);
            requestPackage.setParam("type","2");//it is for mobile verification
            requestPackage.setParam("Otp", etMobileOtp.getText().toString().trim());
            Log.i("VerifyKyc", etMobileOtp.getText().toString().trim()+"-2");
        }

        Log.i("VerifyKyc", requestPackage.getParams().toString());

        volleyRequest.requestStringService(url,1,requestPackage,tag);

    }

    /**
     * Rebuilds the spinner from the states of the last profile reply, then always runs
     * updateDisplay1, even when no states were parsed.
     */
    protected void updateDisplayState(String response) {


        if (profileState != null) {


            // The placeholder goes first, so real states start at position 1 and "Select" maps to
            // id 0.
            list.add("Select");
            listOfStateIdsAndNames.put(0, "Select");


            for (ProfileState cn : profileState) {
                try {
                    // A state whose id is not numeric fails in parseInt before it is added. The
                    // catch skips it, so it appears in neither the map nor the list.
                    listOfStateIdsAndNames.put(Integer.parseInt(cn.getStateId()), cn.getName());
                    list.add(cn.getName());

                    if (cn == null) {
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // Uses the profile_spinner_item layout for each row. Row positions follow list, which
            // is what updateDisplay1 relies on when it selects by index.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.profile_spinner_item, list) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {

                    View v = super.getView(position, convertView, parent);
                    if (position == getCount()) {
                        ((TextView) v.findViewById(android.R.id.text1)).setText("");
                        ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); //"Hint to be displayed"
                    }

                    return v;
                }

                @Override
                public int getCount() {
                    return super.getCount();
                }


                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);

                    return v;
                }

            };

            addStateSpinner.setAdapter(dataAdapter);

        }
        updateDisplay1();
    }

    /**
     * Fills the form only when the server user status is "Y". For most fields a value captured at
     * the last submission wins over the stored preference value.
     */
    protected void updateDisplay1() {


        UserData userdata = profile.getData().getUserinfo();

        if (userdata != null) {

            if (userdata.getStatus().equals("Y")) {

                // An empty stored state id leaves state_id_update at its previous value, 0 on
                // first run, which maps to "Select".
                String state = sharedPreference.getValFromPref("USER_DATA", "USER_STATE_ID", "");



                if(state != null && !state.equals("")){
                    state_id_update = Integer.parseInt(state);
                }


                String userEmail = sharedPreference.getValFromPref("USER_DATA", "USER_EMAIL", "");

                String fname = sharedPreference.getValFromPref("USER_DATA", "USER_FIRST_NAME", "");
                String lname = sharedPreference.getValFromPref("USER_DATA", "USER_LAST_NAME", "");
                mobileNumberFromPref = sharedPreference.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", "");

                String genderState = sharedPreference.getValFromPref("USER_DATA", "USER_GENDER", "");

                String dobState = sharedPreference.getValFromPref("USER_DATA", "USER_DATE_OF_BIRTH", "");

                String addr1State = sharedPreference.getValFromPref("USER_DATA", "USER_ADDRESS1", "");

                String addr2State = sharedPreference.getValFromPref("USER_DATA", "USER_ADDRESS2", "");

                String citystate = sharedPreference.getValFromPref("USER_DATA", "USER_CITY", "");

                String pincodeState = sharedPreference.getValFromPref("USER_DATA", "USER_PINCODE", "");

                String panNumber = sharedPreference.getValFromPref("USER_DATA", "USER_PAN_NUMBER", "");


                sharedPreference.getValFromPref("USER_DATA", "USER_EMAIL_STATUS", "");

                sharedPreference.getValFromPref("USER_DATA", "USER_AVATAR", "");

                mobile_verify_status = userdata.getMobileStatus();


                mobileNumberFromUserData = userdata.getMobileNumber();

                sharedPreference.getAll("USER_DATA");


                if (mobile_verify_status != null) {

                    if (mobile_verify_status.equals("Y")) {

                        Log.e("mobile_verify_status", "Y");
                    } else {
                        Log.e("mobile_verify_status", "N");
                    }
                } else {
                    Log.e("mobile_verify_status", "N");

                }


                // With no server number, a stored number is shown and locked. With a server
                // number, it is shown and locked only when the mobile status is "Y", so an
                // unverified number stays editable.
                if (mobileNumberFromUserData == null) {
                    Log.e("1***1", "true");
                    if (mobileNumberFromPref != "" && mobileNumberFromPref != null) {

                        Log.e("3***", "true");

                        etMobile.setText(mobileNumberFromPref);
                        etMobile.setEnabled(false);
                        etMobile.setAlpha((float)0.3);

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
                            etMobile.setAlpha((float)0.3);
                        } else {
                            etMobile.setEnabled(true);
                        }
                    } else {
                        etMobile.setEnabled(true);
                    }

                }


                // Names are locked with TYPE_NULL and faded once they hold a value: always after a
                // submission, and from preferences only when the stored name is non-empty. A user
                // with no stored name can still type one.
                if (this.first_name != null) {
                    my_first_name.setText(first_name.trim());
                    my_first_name.setInputType(InputType.TYPE_NULL);
                    my_first_name.setAlpha((float)0.3);
                    fname_entered= false;
                } else {

                    my_first_name.setText(fname);
                    if(!fname.isEmpty()){
                        my_first_name.setInputType(InputType.TYPE_NULL);
                        my_first_name.setAlpha((float)0.3);
                    }

                    fname_entered= true;
                }

                if (this.last_name != null) {
                    my_last_name.setText(last_name.trim());
                    my_last_name.setInputType(InputType.TYPE_NULL);
                    my_last_name.setAlpha((float) 0.3);
                    lname_entered= false;
                } else {


                    my_last_name.setText(lname);
                    if(!lname.isEmpty()){
                        my_last_name.setInputType(InputType.TYPE_NULL);
                        my_last_name.setAlpha((float)0.3);
                    }

                    lname_entered= true;
                }

                // Captured form values win when present. Otherwise the stored PAN, city, pincode,
                // DOB and email are shown, and both address lines always come from preferences.
                if (this.pancard != null) {
                    etPancard.setText(pancard);
                } else {
                    etPancard.setText(panNumber);
                }

                if (addr1State != null) {
                    etAddress.setText(addr1State);
                } else {
                    etAddress.setText(addr1State);
                }

                if (city != null) {
                    etCity.setText(city);
                } else {
                    etCity.setText(citystate);
                }

                if (addr2State != null) {
                    etAddress2.setText(addr2State);
                } else {
                    etAddress2.setText(addr2State);
                }

                if (pincode != null) {
                    etPincode.setText(pincode);
                } else {
                    etPincode.setText(pincodeState);
                }

                if (this.dob != null) {
                    etDOB.setText(dob);
                } else {
                    etDOB.setText(dobState);
                }


                if (this.email != null) {
                    my_email.setText(email);
                } else {
                    my_email.setText(userEmail);
                }

                // Accepts both the long and short gender forms. An unknown value leaves both
                // buttons as they were.
                if (genderState != null) {

                    if (genderState.equals("Male") || genderState.equals("M")) {
                        radioMale = (RadioButton) findViewById(R.id.radioMale);
                        radioMale.setChecked(true);

                    }
                    if (genderState.equals("Female") || genderState.equals("F")) {
                        radioFemale = (RadioButton) findViewById(R.id.radioFemale);
                        radioFemale.setChecked(true);

                    }
                }


                Log.e("state_id_update", "" + state_id_update);
                // Selects the spinner row by turning the stored state id into its name and then
                // the name into its index in list.
                String selcState = listOfStateIdsAndNames.get(state_id_update);
                addStateSpinner.setSelection(list.indexOf(selcState));

            }
        }
    }

    /**
     * Requires exactly five uppercase letters, four digits and one uppercase letter, matched over
     * the whole string, e.g. "ABCDE1234F" passes and "ABCD1234F" fails.
     */
    public boolean isValidPanCard(String pancard)
    {
        Pattern p1 = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        Matcher m1 = p1.matcher(pancard);
        return m1.matches();
    }

    /**
     * Allows only ASCII letters, hyphens and spaces, at least one character long, e.g. "New Delhi"
     * passes, while "St. Louis" fails on the period and any digit fails.
     */
    private boolean isValidCity(String city)
    {
        String regex  = "^[a-zA-Z\\- ]+$";
        Pattern p     = Pattern.compile(regex);
        Matcher m = p.matcher(city);
        return m.matches();
    }

    /**
     * Unlocks the form controls, keeping DOB locked. The mobile field is then re-applied from the
     * numbers that updateDisplay1 last saw, and it is locked again only when the server number
     * exists and its status is "Y".
     */
    private void enableEditText(){


        etMobile.setEnabled(true);
        my_first_name.setEnabled(true);
        my_last_name.setEnabled(true);
        radioGender.setEnabled(true);
        etDOB.setEnabled(false);
        etDOB.setAlpha((float) 0.3);
        etPancard.setEnabled(true);
        etAddress2.setEnabled(true);
        etAddress.setEnabled(true);
        etPincode.setEnabled(true);
        etCity.setEnabled(true);

        sharedPreference.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", "");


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
                etMobile.setAlpha((float)0.3);
            } else {
                etMobile.setEnabled(true);
            }
        }


        addStateSpinner.setEnabled(true);
        imgbtnCalender.setEnabled(true);
        radioMale.setEnabled(true);
        radioFemale.setEnabled(true);

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Flush sends queued Mixpanel events before the activity goes away, including the
        // verification events tracked in onResponce.
        mixpanel.flush();
    }


    /**
     * Number field of the mobile step, separate from the profile form's etMobile. Tag 4 and tag 3
     * requests read the number captured from it in onClick.
     */
    EditText etMobileNumber;


    /**
     * Builds a date picker that starts on today and writes the chosen date into the DOB field. It
     * then clears the field again when the age or date rules fail.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        final EditText dob = (EditText) findViewById(R.id.etDOB);
        Calendar calendar = Calendar.getInstance();
        int DateOfBirth = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, android.app.DatePickerDialog.THEME_TRADITIONAL,
                new DatePickerDialog.OnDateSetListener() {
                    int year, month, day;

                    @Override
                    public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                        dob.setError(null);
                        // Written as year-month-day without zero padding, e.g. a pick of the 7th
                        // of March shows as year-3-7. This is the text later sent as
                        // Date_of_birth.
                        dob.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        dob.getText().toString();
                        this.year = year;
                        this.month = monthOfYear + 1;
                        this.day = dayOfMonth;
                        // The same date is rebuilt as day-month-year and parsed, so it can be
                        // compared with today's date parsed the same way, both at midnight.
                        SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
                        String givenDate=this.day + "-" + this.month + "-" + this.year;
                        try {
                            Date mDate = sdf.parse(givenDate);

                            //Current date check logic
                            long hellocurrent = Calendar.getInstance().getTimeInMillis();
                            Date currentDateAllowed  = new Date(hellocurrent);
                            String plyrcurrdate=(new SimpleDateFormat("dd-MM-yyyy").format(currentDateAllowed));
                            Date currentAllw   = sdf.parse(plyrcurrdate);


                            // calendar18 is now minus 18 years, including the current time of day,
                            // while date is midnight of the pick. Picking the day exactly 18 years
                            // back gives a date earlier than calendar18, so it is accepted. Any
                            // later day is cleared as under age.
                            GregorianCalendar date = new GregorianCalendar(year, monthOfYear, this.day);
                            Calendar calendar18 = new GregorianCalendar();
                            calendar18.add(Calendar.YEAR, -18);
                            if (calendar18.before(date)) {

                                Toast.makeText(getApplicationContext(),"Your age is less than 18 years. You can't proceed",Toast.LENGTH_LONG).show();
                                dob.setText("");
                                dob.setError("Your age is less than 18 years");
                            }


                            // The checks are independent, so a future date also fails the age
                            // rule. The error set last is the one left on the field.
                            if (mDate.after(currentAllw))
                            {
                                Toast.makeText(getApplicationContext(), "Future date are not allowed", Toast.LENGTH_LONG).show();
                                dob.setText("");
                                dob.setError("Future Date Not allow");
                            }

                            // Today itself is rejected as well. Only strictly past dates that also
                            // pass the age rule keep their text.
                            if(currentAllw.equals(mDate)){
                                dob.setText("");
                                dob.setError("Current date not allow");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, year, month, DateOfBirth);
        datePickerDialog.show();

        return datePickerDialog;
    }


}
