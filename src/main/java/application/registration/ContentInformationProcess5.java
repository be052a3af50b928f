/*
 * Shows a logged-in user's contact details after registration and lets them edit and submit them.
 * onCreate binds the views and asks the server for the profile. The reply arrives in onResponce,
 * which parses it with Gson and org.json, fills the state spinner in updateDisplayState and
 * prefills the form in updateDisplay1. Submit runs validate and then posts the form fields,
 * storing the server's reply in the user preferences. The chosen state travels as the id string
 * sel, which onItemSelected finds by reverse lookup in the id-to-name map built from the profile
 * reply.
 */
package application.registration;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import application.adapters.CustomArrayAdapterLobby;
import application.beans.Kyc;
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
import application.http.RequestPackage;
import application.jsonandparser.MyProfileMobileJSONClass;
import application.jsonandparser.ProfileClassJSON;
import application.jsonandparser.ProfileJSONClass;
import application.jsonandparser.SpinnerStateJSONClass;
import application.lobby.GameLobby;
import application.log.MyLogger;
import application.menu.logout.Logout;
import application.menu.myaccount.changepassword.ChangePassword;
import application.menu.myprofile.Imageupload;
import application.sharedpreference.GetPBConfig;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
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
 * Acts as its own click listener, spinner listener and network callback, so every view event and
 * every server reply comes back to this one instance.
 */
public class ContentInformationProcess5 extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, ResponceCallBack {


    private Toolbar toolbar;
    String user = "";
    /**
     * Fixed capacity of 100 entries; updateDisplayState writes state ids into state_id at index j,
     * so a reply with more than 100 states would overflow it.
     */
    String[] statename = new String[100];
    int[] state_id = new int[100];
    Spinner addStateSpinner ;
    CustomArrayAdapterLobby adapter1a;
    EditText   etCity,etPancard,etDOB,etAddress1,etAddress2,etPincode;

    ImageView  imgbtnCalender   ;
    TextView btnSubmit,btnSkip   ;
    TextView tvSite;
    String verification_code;
    Dialog popup;
    EditText et_popup_mobile;

    private PopupWindow mPopupWindowLogout;
    private RelativeLayout blurLayout;


    Profile profile ;
    String selState ;
    /**
     * State id sent as State_id on submit; it starts at "1" and onItemSelected replaces it
     * whenever a real state, not the placeholder, is chosen.
     */
    String sel = "1";
    int selcted_id;
    String Real_Chips;
    String pincode,address1,address2 ,dob, city, pancard,emailstatus,contectinfo;
    TextView my_mobile,my_email,my_first_name,my_last_name,change_password;
    String mobile,first_name, last_name,postProfileDetails,myProfile,mobile1;
    ImageView profile_pic;
    RelativeLayout  image_upload;
    LinearLayout   change_name;

    SharedPreferences pb_contentPreference;
    MySharedPreference sharedPreference;

    /**
     * Name of the preference file read here for emailstatus, contectinfo, Real_Chips,
     * sharedString, dob, TEL and check, and written for emailstatus, contectinfo and selcted_id.
     */
    public  static String register_pref_name = "PB_Register_Data_File";
    GetPBConfig gpb_config;

    PostProfileData postProfileData;

    ProfileData profileData;
    UserBalance userBalance;
    UserBonus bonus;
    UserData userData;
    ArrayList<ProfileState> profileState;
    ArrayList<ProfileCountry> profileCountry;

    List<MyProfileMobileJSONClass>mobileJSONClasses= new ArrayList<>();

    List<ProfileClassJSON> JSONList;
    List<ProfileJSONClass> profileJSONList;
    List<SpinnerStateJSONClass> StateJSONList;

    String realchips1 = "";

    /**
     * Current state id of the user, taken from the profile reply or from stored user data; it
     * stays 0 when neither supplies one, and 0 maps to the placeholder entry.
     */
    int state_id_update;
    String uID;
    ProgressDialog progressDialog;
    /**
     * Spinner entries: "Select State" at index 0, then state names in server order; updateDisplay1
     * finds the user's state by its index in this list.
     */
    List<String> list = new ArrayList<>();
    int i=0;
    /**
     * Next free slot in state_id, advanced once per state in updateDisplayState.
     */
    int j=0;
    int pos = 1;
    /**
     * Maps state id to state name, with key 0 reserved for the placeholder; onItemSelected
     * reverses it to turn a chosen name back into an id.
     */
    HashMap<Integer,String> listOfStateIdsAndNames = new HashMap<>();
    VolleyRequest volleyRequest;
    MixpanelAPI mixpanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound by setUpVariables before listeners are attached or etDOB is
        // prefilled, and the profile request comes last so its reply finds every view ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contectinfo);
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        // Analytics events are tied to the device id, not to the user id.
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel,this);

        volleyRequest = new VolleyRequest(this);
        // Without this assignment server replies would not reach onResponce.
        volleyRequest.callback = this;

        sharedPreference = new MySharedPreference(this);
        // An empty string when no user is stored; it is sent as Uid in both request types.
        uID = sharedPreference.getValFromPref("USER_DATA","USER_ID","");

        myProfile = PokaBungaConfig.MY_PROFILE;

        // These two request-type strings also identify replies, since onResponce compares
        // request_type against them.
        postProfileDetails = PokaBungaConfig.NORMAL_REGISTRATION;
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        this.setSupportActionBar(toolbar);
        toolbar.setOnClickListener(this);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        gpb_config = new GetPBConfig(this);
        CheckPBLogin checkPBLogin = new CheckPBLogin(this);
        checkPBLogin.isLoggedin();
        pb_contentPreference = getSharedPreferences( register_pref_name, MODE_APPEND);
        emailstatus = pb_contentPreference.getString("emailstatus", "");
        contectinfo = pb_contentPreference.getString("contectinfo","");
        setUpVariables();

        TextView user_name=(TextView) findViewById(R.id.username);
        // Balance label is a string resource followed by the stored Real_Chips value, or by
        // nothing when the key is missing.
        user_name.setText(getResources().getString(R.string.rs1)+pb_contentPreference.getString("Real_Chips", ""));
        user_name.setTextColor(Color.parseColor("#ffffff"));

        TextView   cash = (TextView) findViewById(R.id.cash);
        cash.setText(pb_contentPreference.getString("sharedString", ""));
        cash.setTextColor(Color.parseColor("#ffffff"));

      Button opendrawer=(Button)findViewById(R.id.opendrawer);
        opendrawer.setOnClickListener(this);

        ImageView depositwindow=(ImageView)findViewById(R.id.lobby_addcash_button);
        depositwindow.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);

        // Locally stored birth date shown first; updateDisplay1 later overwrites it with the
        // server value, or with empty text when the server has none.
        dob = pb_contentPreference.getString("dob","");
        mobile1 = pb_contentPreference.getString("TEL","");
        dob.trim();
        mobile1.trim();

        if(!dob.equals("")){
            etDOB.setText(dob);
        }

        imgbtnCalender.setOnClickListener(this);
        image_upload.setOnClickListener(this);
        change_password.setOnClickListener(this);
        my_mobile.setOnClickListener(this);

        btnSubmit.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
        addStateSpinner.setOnItemSelectedListener(this);

        // Without a network the profile is never fetched, so the spinner stays empty and the form
        // is not prefilled.
        if (isOnline()) {
            volleyServiceRequest(myProfile);
        } else {
            Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds the request body by type: the profile request sends only Uid, while the submit
     * request reads every form field into the matching member fields and sends them. Any other
     * type sends an empty package.
     */
    private void volleyServiceRequest(String request_type){
        RequestPackage requestPackage = new RequestPackage();

        if(request_type.equals(myProfile)){
            requestPackage.setParam("Uid", uID);
        }else if(request_type.equals(postProfileDetails)){
            first_name = my_first_name.getText().toString();
            last_name = my_last_name.getText().toString();
            mobile = my_mobile.getText().toString();
            address1 = etAddress1.getText().toString();
            address2 = etAddress2.getText().toString();
            // Only the address lines lose their quote characters; for example 12 "A" Street is
            // sent as 12 A Street.
            address1 = replaceSpecialCharsWithEmpty(address1);
            address2 = replaceSpecialCharsWithEmpty(address2);
            city = etCity.getText().toString();
            dob = etDOB.getText().toString();
            pancard = etPancard.getText().toString();
            pincode = etPincode.getText().toString();

            requestPackage.setParam("First_name", first_name);
            requestPackage.setParam("Last_name", last_name);
            // Gender comes from stored user data, not from this form.
            requestPackage.setParam("Gender", sharedPreference.getValFromPref("USER_DATA","USER_GENDER",""));
            requestPackage.setParam("Mobile_number", mobile);
            requestPackage.setParam("Pancard", pancard);
            requestPackage.setParam("Address_line1", address1);
            requestPackage.setParam("Address_line2", address2);
            requestPackage.setParam("City_name", city);
            // State_id is the id chosen through the spinner, while Country_id is always sent
            // empty.
            requestPackage.setParam("State_id", sel);
            requestPackage.setParam("Country_id", "");
            requestPackage.setParam("Pincode", pincode);
            requestPackage.setParam("Uid", uID);
            requestPackage.setParam("Date_of_birth", dob);
        }

        volleyRequest.requestStringService(request_type,1,requestPackage,0);
    }

    /**
     * Strips every single and double quote; neither character has a special meaning in a regex, so
     * replaceAll removes them literally.
     */
    public String replaceSpecialCharsWithEmpty(String mInput){
        return mInput.replaceAll("'","").replaceAll("\"","");
    }

    /**
     * True only when an active network exists and is connected or still connecting; no active
     * network counts as offline.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * Binds every view field; this must run before any listener is set or any text is written, or
     * those calls hit null fields.
     */
    public void setUpVariables(){
        blurLayout = (RelativeLayout) findViewById(R.id.lobby_blr);
        ImageView header_home = (ImageView) findViewById(R.id.iv_header_home);
        // All three header icons share CommonButtonClick, which handles their clicks outside this
        // class.
        header_home.setOnClickListener(new CommonButtonClick(this));

        ImageView iv_header_addcash = (ImageView) findViewById(R.id.iv_header_addcash);
        iv_header_addcash.setOnClickListener(new CommonButtonClick(this));

        ImageView iv_header_invite_frd = (ImageView) findViewById(R.id.iv_header_invite_frd);
        iv_header_invite_frd.setOnClickListener(new CommonButtonClick(this));
        etCity = (EditText)findViewById(R.id.etCity);
        etPancard = (EditText)findViewById(R.id.etPancard);
        etDOB = (EditText)findViewById(R.id.etDOB);
        // Disabled so the birth date can only be set through the calendar dialog and its age
        // checks.
        etDOB.setEnabled(false);
        etAddress1 = (EditText)findViewById(R.id.etAddress1);
        etAddress2 = (EditText)findViewById(R.id.etAddress2);
        etPincode = (EditText)findViewById(R.id.etPincode);
        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        btnSkip = (TextView) findViewById(R.id.btnSkip);
	    addStateSpinner = (Spinner) findViewById(R.id.addStateSpinner) ;
        imgbtnCalender = (ImageView)findViewById(R.id.imgbtnCalender);
        image_upload = (RelativeLayout) findViewById(R.id.imageupload);
        profile_pic = (ImageView) findViewById(R.id.imageView_round);
        change_password = (TextView) findViewById(R.id.changepassword);
        my_email = (TextView) findViewById(R.id.email_id);
        my_mobile = (TextView) findViewById(R.id.mobile_number);
        my_first_name = (TextView) findViewById(R.id.first_name);
        my_last_name = (TextView) findViewById(R.id.last_name);
        change_name =  (LinearLayout) findViewById(R.id.change_name);
    }


    /**
     * Fills the spinner from the parsed states: the placeholder first, then each name, while the
     * map records id to name. For example, states [{id "7", name "Goa"}] give list ["Select
     * State","Goa"], map {0:"Select State",7:"Goa"} and state_id[0] = 7.
     */
    protected void updateDisplayState(String s){
        if(profileState != null) {

            list.add("Select State");
            for (ProfileState values : profileState) {
                listOfStateIdsAndNames.put(0,"Select State");
                // State ids must be numeric strings; parseInt throws on anything else, and the
                // exception leaves onResponce.
                listOfStateIdsAndNames.put(Integer.parseInt(values.getStateId()), values.getName());
                MyLogger.e(values.getStateId(), values.getName());

                list.add(values.getName());
                state_id[j]=Integer.parseInt(values.getStateId());
                j++;

                if (values == null) break;
            }
            ArrayAdapter merchantAdapter = new ArrayAdapter<String>(this, R.layout.content_info_spinner_shape,list){
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    return v;
                }
                public View getDropDownView(int position, View convertView,ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView,parent);
                    return v;
                }

            };
            addStateSpinner.setAdapter(merchantAdapter);
        }
        // Runs after the adapter is set so that updateDisplay1 can select the user's state by its
        // list index.
        updateDisplay1();
    }

    @Override
    public void onResponce(String response, String request_type, int position) throws JSONException {

        if(response != null) {
            if (request_type.equals(myProfile)) {
                Type type = new TypeToken<Profile>() {}.getType();
                // The same body is parsed into several beans, each taking only the fields it
                // declares.
                profile = (new GsonBuilder()).create().fromJson(response, type);

                Type profileDataType = new TypeToken<ProfileData>() {}.getType();
                profileData = (new GsonBuilder()).create().fromJson(response, profileDataType);

                Type userDataType = new TypeToken<UserData>() {}.getType();
                userData = (new GsonBuilder()).create().fromJson(response, userDataType);


                JSONObject jsonObject = new JSONObject(response);
                String data = jsonObject.getString("data");
                // data is read as a string and parsed again, so it must hold a JSON object.
                JSONObject objJSONStates = new JSONObject(data);


                JSONArray jsonArray = objJSONStates.getJSONArray("states");
                JSONArray jsonArray_country = objJSONStates.getJSONArray("countries");

                Type profileStateType = new TypeToken<ArrayList<ProfileState>>() {}.getType();
                profileState = (new GsonBuilder()).create().fromJson(jsonArray.toString(), profileStateType);

                Type profileCountryType = new TypeToken<ArrayList<ProfileCountry>>() {}.getType();
                profileCountry = (new GsonBuilder()).create().fromJson(jsonArray_country.toString(), profileCountryType);

                Type userBalanceType = new TypeToken<UserBalance>() {}.getType();
                userBalance = (new GsonBuilder()).create().fromJson(response, userBalanceType);

                Type userBonusType = new TypeToken<UserBonus>() {}.getType();
                bonus = (new GsonBuilder()).create().fromJson(response, userBonusType);

                // State names must be in the list and map before the form is prefilled, which
                // happens inside this call.
                updateDisplayState(response);
            }

            else if (request_type.equals(postProfileDetails)) {

                Type type = new TypeToken<Kyc>() {}.getType();
                Kyc kyc = (new GsonBuilder()).create().fromJson(response, type);

                JSONObject jsonObject = new JSONObject(response);
                String data = jsonObject.getString("data");

                JSONObject jsonObject1 = new JSONObject(data);
                String kycData = jsonObject1.getString("kyc");
                // Stores the raw kyc JSON text as it came from the server.
                sharedPreference.insertValInToPref("USER_DATA","USER_KYC_DATA",kycData);
                UserData userData = kyc.getData();
                sharedPreference.insertUserDataToUserPref(userData);
                sharedPreference.getAll("USER_DATA");
                // USER_STATE_ID must hold a numeric id here; the null check does not cover other
                // values, and parseInt throws on any non-numeric string, including an empty one.
                String state_id_s = sharedPreference.getValFromPref("USER_DATA","USER_STATE_ID","");
                if(state_id_s != null){
                    state_id_update = Integer.parseInt(state_id_s);
                }
                // When the id is not in the map, for example because the states never loaded, get
                // yields null and that is what gets stored as USER_STATE.
                String state_name = listOfStateIdsAndNames.get(state_id_update);
                sharedPreference.insertValInToPref("USER_DATA", "USER_STATE", state_name);
                // Country is always stored as INDIA, whatever the server sent.
                sharedPreference.insertValInToPref("USER_DATA", "USER_COUNTRY", "INDIA");

                Toast.makeText(this, "Welcome to "+getResources().getString(R.string.app_name), Toast.LENGTH_LONG).show();
                Utils.showNotAllowedDialog(getApplicationContext());
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // A setSelection call in updateDisplay1 can also reach this listener.
        pos = adapterView.getSelectedItemPosition();
        try {
            selState = (String) addStateSpinner.getSelectedItem() ;
            if(!selState.trim().equals("Select State")) {
                selcted_id= (int) getKeyFromValue(listOfStateIdsAndNames,selState);
                sel =String.valueOf(selcted_id);

                SharedPreferences.Editor editor = pb_contentPreference.edit();
                editor.putInt("selcted_id", selcted_id);
                editor.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Linear scan that returns the first key whose value equals the argument, or null when none
     * does. HashMap key order is unspecified, so with two states sharing a name, which id comes
     * back is not defined.
     */
    public static Object getKeyFromValue(Map hm, Object value){

        for(Object o:hm.keySet()){
            if(hm.get(o).equals(value)) {
                return o;
            }
        }
        return null;
    }


    /**
     * Checks run in order and the first failure returns false. Address lines are only rejected
     * when they are empty together with pincode and city; for example, an empty address1 with the
     * other fields filled passes.
     */
    public Boolean validate(){
        String address1 = etAddress1.getText().toString();
        String address2 = etAddress2.getText().toString();
        String pincode = etPincode.getText().toString();
        String city = etCity.getText().toString();
        String pancard = etPancard.getText().toString();

        // Only when all four fields are empty does every one of them get an error at once.
        if (address1.equals("") && address2.equals("") && pincode.equals("") && city.equals("")){
            etAddress1.setError("empty feilds are not allowed");
            etAddress2.setError("empty feilds are not allowed");
            etPincode.setError("empty feilds are not allowed");
            etCity.setError("empty feilds are not allowed");
            return false;
        }

        // PAN card is optional; validate only when entered
        if (!(pancard.trim().length()<1)){
            // The whole raw string must match, so a correct PAN with a leading space or lowercase
            // letters fails even though the blank check trimmed it.
            if(!isValidPanCard(pancard)) {
                etPancard.setError("Please enter valid PAN Card Number");
                return false;
            }
        }

        // Only the length is checked here; six characters of any kind pass this test.
        if (pincode.length()!=6){
            etPincode.setError("Pin code should be 6 digits");
            return false;
        }
        else if (!isValidCity(city)){
            etCity.setError("Please enter valid City");
            return false;
        }
        else if (addStateSpinner.getSelectedItem() == null){
            Toast.makeText(this, "Select State", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (addStateSpinner.getSelectedItem().toString().equals("Select State")){
            // The cast assumes the spinner item layout's root view is a TextView; the error marker
            // then shows on the displayed placeholder.
            View view = addStateSpinner.getSelectedView();

            final TextView selectedTextView = (TextView) view;
            selectedTextView.setError("");
            selectedTextView.setText("Select State");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.btnSkip:
                // Stores contectinfo as "false" before opening the lobby; this activity is not
                // finished, so it stays on the back stack.
                contectinfo = "false";
                SharedPreferences.Editor editor = pb_contentPreference.edit();
                editor.putString("contectinfo", contectinfo);
                editor.commit();
    				 startActivity(new Intent(this,GameLobby.class));
                    Toast.makeText(this, "Welcome to "+getResources().getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                break;

            case R.id.btnSubmit:
                // Submission needs both a passing validate and a network; otherwise nothing is
                // sent.
                if(validate()) {
                    if (isOnline()) {
                        volleyServiceRequest(postProfileDetails);
                    } else {
                        Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }

                break;

            case R.id.changepassword:
                startActivity(new Intent(getApplicationContext(), ChangePassword.class));
                break;

            case R.id.imageupload:
                Intent intentImageUpload = new Intent(getApplicationContext(),Imageupload.class);
                intentImageUpload.putExtra("IMAGE_FROM","ContentInformationProcess5");
                startActivity(intentImageUpload);

                break;
            case R.id.imgbtnCalender:
                // showDialog routes to onCreateDialog; the Activity keeps the dialog it returns
                // for id 0, so later taps reuse the picker built on the first tap.
                showDialog(0);
                break;
        }
    }

    /**
     * Code-entry dialog that closes only through its cancel button, since it is not cancelable.
     */
    private void verifyNumberPopup() {
        popup = new Dialog(this);
        popup.setContentView(R.layout.change_mobile_number_verification);

        et_popup_mobile = (EditText) popup.findViewById(R.id.et_popup_mobile);
        et_popup_mobile.setText("");

        Button cancel_btn = (Button) popup.findViewById(R.id.cancel_button);

        popup.setCancelable(false);
        popup.show();

        et_popup_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code is compared only when the text reaches exactly four characters; a match
                // posts the profile, and a mismatch shows an error.
                if (et_popup_mobile.getText().length() == 4) {

                    if (et_popup_mobile.getText().toString().equals(verification_code)) {
                        Toast.makeText(getApplicationContext(), "changed Successfully1", Toast.LENGTH_SHORT).show();

                        if (isOnline()) {
                            volleyServiceRequest(postProfileDetails);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Invalid Code", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        popup.show();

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

        // Sends queued analytics events before the activity goes away.
        mixpanel.flush();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Needs profile set by the profile reply. Address, city, pincode, PAN and birth-date fields
     * become empty when the server value is null, while email, mobile and names fall back to
     * stored user data. The state is selected by mapping id to name to list index: id 7 gives
     * "Goa", which is at index 1, so the call is setSelection(1).
     */
    protected void updateDisplay1(){

        UserData userinfo = profile.getData().getUserinfo();
        String status = userinfo.getStatus();
        String firstName = userinfo.getFirstName();
        String lastName = userinfo.getLastName();
        String dob = userinfo.getDateOfBirth();
        String email = userinfo.getEmail();
        String mobile_number = userinfo.getMobileNumber();
        String pan_card = userinfo.getPancard();
        String address1 = userinfo.getAddressLine1();
        String address2 = userinfo.getAddressLine2();
        String gender = userinfo.getGender();
        String city = userinfo.getCityName();
        String pincode = userinfo.getPincode();
        String avatar = userinfo.getAvatar();
        String email_status = userinfo.getEmailStatus();
        // Without a state id in the reply, the earlier value, 0 at first, is kept, which selects
        // the placeholder.
        if(userinfo.getStateId()!= null)
            state_id_update = Integer.parseInt(userinfo.getStateId());

        SharedPreferences.Editor editor = pb_contentPreference.edit();
        // Saves the server's email status into the register preference file for later reads.
        editor.putString("emailstatus", email_status);
        editor.commit();


        String email_shp = sharedPreference.getValFromPref("USER_DATA","USER_EMAIL","");
        String first_name_shp = sharedPreference.getValFromPref("USER_DATA","USER_FIRST_NAME","");
        String last_name_shp = sharedPreference.getValFromPref("USER_DATA","USER_LAST_NAME","");
        String mobile_shp = sharedPreference.getValFromPref("USER_DATA","USER_MOBILE_NUMBER","");


        if(avatar!=null) {
            // The avatar is downloaded off the main thread, and the picture updates only if
            // decoding succeeds.
            UrltoBitmap bitmap = new UrltoBitmap();
            bitmap.execute(avatar);
        }

        if(pan_card!=null) {
            etPancard.setText(pan_card);
        }else{
            etPancard.setText("");
        }
        if(address1!=null) {
            etAddress1.setText(address1);
        }else{
            etAddress1.setText("");
        }
        if(city!=null) {
            etCity.setText(city);
        }else{
            etCity.setText("");
        }
        if(address2!=null) {
            etAddress2.setText(address2);
        }else{
            etAddress2.setText("");
        }
        if(pincode!=null) {
            etPincode.setText(pincode);
        }else{
            etPincode.setText("");
        }
        if(dob!=null) {
            etDOB.setText(dob);
        }else{
            etDOB.setText("");
        }

        if(email!=null) {
            my_email.setText(email);
        }else {
            my_email.setText(email_shp);
        }
        if(mobile_number!=null) {
            my_mobile.setText(mobile_number);
        }else{
            my_mobile.setText(mobile_shp);
        }
        if(firstName!=null) {
            my_first_name.setText(firstName);
        }else {
            my_first_name.setText(first_name_shp);
        }

        if(lastName!=null) {
            my_last_name.setText(lastName);
        }else {
            my_last_name.setText(last_name_shp);
        }
        Log.e("state_id_update",""+state_id_update);
        String state_name = listOfStateIdsAndNames.get(state_id_update);

        addStateSpinner.setSelection(list.indexOf(state_name));

    }

    @Override
    public void onBackPressed() {
        backButtonHandler();
    }
    /**
     * Asks for confirmation; NO closes the dialog and stays on this screen.
     */
    public void backButtonHandler() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Do you want to Exit?");
        dialog.setMessage("Are you sure you want to leave the application?");
        dialog.setIcon(R.drawable.toolbar_logo_small);
        dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both branches open Logout with the same animation, so the check preference does
                // not change the outcome.
                if(pb_contentPreference.getString("check","").equals("1")){

                    Intent i = new Intent(ContentInformationProcess5.this, Logout.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
                else{
                    Intent i = new Intent(ContentInformationProcess5.this, Logout.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
            }
        });
        dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
    /**
     * Opens a date picker set to today. A chosen date is written as year-month-day without
     * padding, then cleared with an error if it fails any check. Each check runs separately, so
     * one date can trigger several toasts, and the last setError wins: today's date fails the age
     * check and then the current-date check, leaving "current not allow".
     */
    @Override
    protected Dialog onCreateDialog( int id )
    {
        etDOB = (EditText) findViewById(R.id.etDOB);
        Calendar dateAndTime = Calendar.getInstance();

        int day = dateAndTime.get(Calendar.DAY_OF_MONTH);
        int month = dateAndTime.get(Calendar.MONTH);
        int year = dateAndTime.get(Calendar.YEAR);
        DatePickerDialog dob = new DatePickerDialog(ContentInformationProcess5.this, new DatePickerDialog.OnDateSetListener() {
            int year;
            int month;
            int day;

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                etDOB.setError(null);
                etDOB.setText(year + "-" + (month + 1) + "-" + day);
                etDOB.getText().toString();
                this.year = year;
                this.month = month + 1;
                this.day = day;
                // The lenient default parsing accepts unpadded parts, so "5-3-2001"-style strings
                // built below still parse.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                String date = this.day + "-" + this.month + "-" + this.year;
                Date d1 = null;
                try {
                    d1 = sdf.parse(date);
                    long curTime = 0;
                    curTime = Calendar.getInstance().getTimeInMillis();
                    Date currentDate = new Date();
                    currentDate = new Date(curTime);
                    // Formatting and re-parsing today's date drops the time of day, so d2 is today
                    // at midnight and can equal a picked date.
                    Date d2 = sdf.parse(new SimpleDateFormat("dd-MM-yyyy").format(currentDate));
                    // GregorianCalendar takes a zero-based month
                    GregorianCalendar date2 = new GregorianCalendar(this.year, this.month - 1, this.day);
                    Calendar dateOfBirth = new GregorianCalendar();
                    // Now minus 18 years, including the time of day. A birth date at midnight
                    // exactly 18 years ago falls before it and passes, while a date picked 17
                    // years ago falls after it and is rejected.
                    dateOfBirth.add(Calendar.YEAR,-18);
                    if(dateOfBirth.before(date2)){
                        Toast.makeText(getApplicationContext(), "Your age is less than 18 years.You can't proceed", Toast.LENGTH_LONG).show();
                        etDOB.setText("");
                        etDOB.setError("Your age is less than 18 years");
                    }
                    // A future date is also after the 18-year limit, so both toasts show and this
                    // error replaces the age error.
                    if (d1.after(d2)) {
                        Toast.makeText(getApplicationContext(), "Future date are not allowed", Toast.LENGTH_LONG).show();
                        etDOB.setText("");
                        etDOB.setError("Future Date Not allow");
                    }
                    if (d2.equals(d1)) {
                        etDOB.setText("");
                        etDOB.setError("current not allow");
                        Toast.makeText(getApplicationContext(), "Current date are not allowed", Toast.LENGTH_LONG).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, year , month , day );
        dob.show();

        return dob;
    }

    /**
     * Accepts one or more letters, hyphens or spaces: "New Delhi" passes, while "St. Louis" fails
     * on the dot and an empty string fails.
     */
    private boolean isValidCity(String city){
        String CITY_PATTERN = "^[a-zA-Z\\- ]+$";
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(CITY_PATTERN);
        matcher = pattern.matcher(city);
        return matcher.matches();

    }

    /**
     * Same character rule as city names.
     */
    private boolean isValidUsername(String username){
        String USERNAME_PATTERN = "^[a-zA-Z\\- ]+$";
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(USERNAME_PATTERN);
        matcher = pattern.matcher(username);
        return matcher.matches();
    }

    public boolean isValidPanCard(String panCard) {

        // matches() needs the whole string to fit: five uppercase letters, four digits, one
        // uppercase letter, such as ABCDE1234F.
        Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        Matcher matcher = pattern.matcher(panCard);
        return matcher.matches();

    }
    /**
     * Downloads and decodes the avatar image on a background thread. A bad URL, a network failure
     * or an undecodable stream yields null, and the current picture is then kept.
     */
    private class UrltoBitmap extends AsyncTask<String, String, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                InputStream inputStream = httpURLConnection.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);

            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                profile_pic.setImageBitmap(bitmap);
            }
        }
    }

}
