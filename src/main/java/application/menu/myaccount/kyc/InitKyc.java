/*
 * Runs the profile completion screen: it loads the user's stored profile from the server, fills a
 * form with names, mobile number, email, date of birth, gender and state, checks the entries, and
 * posts them back. Every server call goes through volleyServiceRequest with a URL field and a call
 * type from 1 to 7, and every reply comes back to onResponce, which picks its branch by that same
 * pair. Mobile verification chains three calls: duplicate check (3), then send code (4), which
 * opens the OTP dialog, then post code (7); email uses send code (5), then post code (6). The
 * profile load (1) must finish before a state can be chosen, because it builds the state spinner
 * and the id-to-name map that selection and the post reply both use. Two booleans in
 * BonusPreference are cleared on create, set by each successful verification, and read and cleared
 * again after a successful profile post to decide whether to show the bonus dialog.
 */
package application.menu.myaccount.kyc;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import application.http.RequestPackage;
import application.lobby.GameLobby;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.android.volley.Request;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * Acts as its own click listener, spinner selection listener and network response callback, so
 * every button, the state spinner and the VolleyRequest replies all lead back into methods of this
 * one object.
 */
public class InitKyc extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener,ResponceCallBack {
    int pos = 1;
    EditText my_email;
    EditText my_first_name;
    EditText my_last_name;

    LinearLayout change_name;
    private final static String TAG = "VerifyKyc";
    Spinner addStateSpinner;
    /**
     * Placeholder label that updateDisplayState puts first in the spinner list and under key 0 of
     * the state map; onItemSelected and the update button both compare the selected label against
     * it to tell "no state chosen" from a real state.
     */
    private static final String selectState = "Select State";
    Button bUpdate;
    JSONObject jsonObjectMain;
    /**
     * Filled from config in onCreate; each URL together with a call type is the key that
     * volleyServiceRequest uses to build parameters and onResponce uses to choose how to parse the
     * reply.
     */
    String myProfileURL, postProfileDetails, checkDuplicateMobileURL, sendMobileVerificationCodeURL, postMobileVerificationCodeURL,sendEmailVerificationCodeURL, postEmailVerificationCodeURL;
    ProfileData profileData;
    PostProfileData postProfileData;
    VolleyRequest volleyRequest;
    Profile profile;
    ArrayList<ProfileState> profileState;
    ArrayList<ProfileCountry> profileCountry;
    UserData userData;
    /**
     * State id to state name, filled by updateDisplayState from the profile reply, with 0 holding
     * the placeholder; read forwards (id to name) when restoring or saving the state name, and
     * backwards through getKeyFromValue when the user picks a name.
     */
    HashMap<Integer, String> listOfStateIdsAndNames = new HashMap<>();
    /**
     * Set only while building the profile post (call type 2); updateDisplay1 prefers these over
     * the stored preference values whenever they are non-null.
     */
    String first_name, last_name, mobile, email, dob, new_gender;
    EditText etDOB;
    ImageButton imgbtnCalender;
    private FirebaseAnalytics mFirebaseAnalytics;
    MixpanelAPI mixpanel;
    public static final String Name = "nameKey";
    public static final String Address = "addressKey";
    public static final String Mobile = "mobileKey";
    public static final String Email = "emailKey";
    /**
     * State id sent as State_id in the profile post; it starts at "1" and is replaced only when
     * the user picks a state other than the placeholder.
     */
    String sel = "1";
    String uID;
    int selcted_id;
    /**
     * Spinner labels in display order; updateDisplay1 uses the index of a label in this list to
     * select the saved state.
     */
    List<String> list = new ArrayList<String>();
    ImageView mobileTick, emailTick;
    Button btnVerfyMobile, btnVerfyEmail;

    SharedPreferences pb_profilePreference;
    /**
     * Preference file that supplies the email shown in the form and receives the entered name,
     * mobile and email on update plus the chosen state id.
     */
    public static String register_pref_name = "PB_Register_Data_File";
    MySharedPreference sharedPreference;
    EditText etMobile;
    String getMobileNumber;
    String mobileNumberFromPref, mobileNumberFromUserData, mobile_verify_status;
    RadioGroup radioGender;
    RadioButton radioMale, radioFemale;
    TextView btnSkipProfile;
    String selState;
    int state_id_update;
    MobileVerification mobileVerification;
    MobileVerificationData mobileVerificationData;

    UserBalance userBalance;
    UserBonus bonus;
    String realChips;
    String user_name;
    boolean fname_entered = false, lname_entered = false;

    private RelativeLayout blurLayout;
    String emailReturned;
    /**
     * The entered OTP strings live in fields because the dialog click handlers store them and
     * volleyServiceRequest reads them later when it builds the Otp parameter.
     */
    String emailCode = "";
    String userOtp = "";

    FloatingActionMenu fabMenu;

    /**
     * Kept as fields so the verification replies and onDestroy can dismiss whichever OTP dialog is
     * open; each call to showOTPDialog replaces the matching field with a new dialog.
     */
    Dialog popup_email = null, popup_mobile = null;

    /**
     * File holding the two booleans fromMobileVerification and fromEmailVerification; the bonus
     * dialog after a profile post appears only when both are true.
     */
    public static final String BONUS_PREFERENCE = "BonusPreference";
    private PopupWindow mPopupWindowLogout;

    /**
     * Scans the keys in map iteration order and returns the first whose value equals the given
     * one, or null when no value matches. Example: with {0: placeholder, 7: "A"}, looking up "A"
     * returns 7. If two ids share one name, which id comes back depends on HashMap ordering.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_kyc);
        // Pan mode moves the window up to keep the focused field visible when the keyboard opens
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        // Analytics events are tied to the device id rather than to the user id.
        mixpanel.identify(Config.getAndroidDeviceID(this.getApplicationContext()));
        Config.showMixpanelNotification(mixpanel,this);

        // Login is checked before the user data preferences are read below.
        new CheckPBLogin(this).isLoggedin();

        pb_profilePreference = getSharedPreferences(register_pref_name, Context.MODE_PRIVATE);
        sharedPreference = new MySharedPreference(this);

        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        // uID defaults to an empty string and is sent as the Uid parameter by every request type
        // except the duplicate mobile check.
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

        // setUpVariables reads the stored email from pb_profilePreference, so it has to run after
        // that preference file is opened above.
        setUpVariables();
        volleyRequest = new VolleyRequest(this);
        // Without this callback the replies would never reach onResponce and none of the request
        // chains would continue.
        volleyRequest.callback = this;

        btnSkipProfile = findViewById(R.id.bUpdate_skip);
        btnSkipProfile.setOnClickListener(this);
        btnSkipProfile.setPaintFlags(btnSkipProfile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // These fields must be set before any request, because volleyServiceRequest and onResponce
        // compare the passed URL against them to choose a branch.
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
        // Shows the currency label followed by the stored chip value, "0" when none is stored.
        cash.setText(getResources().getString(R.string.rs1) + realChips);
        cash.setTextColor(Color.parseColor("#ffffff"));

        // When offline the profile is not loaded, so the spinner gets no adapter; pressing update
        // then finds no selected item and shows "Please Select State".
        if (isOnline())
            volleyServiceRequest(myProfileURL, 1);
        else
            Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();

        // Both verification flags are reset each time the screen is created, so the bonus dialog
        // needs a mobile and an email verification completed after this screen opened.
        SharedPreferences bonusPreference = getSharedPreferences(BONUS_PREFERENCE, MODE_PRIVATE);
        SharedPreferences.Editor bonusEditor = bonusPreference.edit();
        bonusEditor.putBoolean("fromMobileVerification", false);
        bonusEditor.putBoolean("fromEmailVerification", false);
        bonusEditor.apply();
    }

    /**
     * Reuses the welcome popup layout and hides its confirm button and text field, leaving one OK
     * button that only dismisses the dialog.
     */
    private void showBonusDialog() {
        final Dialog popup = new Dialog(InitKyc.this);
        popup.setTitle("Silk Rummy");
        popup.setContentView(R.layout.welcome_popupdialog);
        TextView text = (TextView) popup.findViewById(R.id.tv_title);
        text.setText("Welcome to Valrorio! Your registration is successful! Complete your KYC now and get Rs. 50 bonus instantly!");

        Button callConfirm = (Button) popup.findViewById(R.id.et_popup_ok);
        callConfirm.setVisibility(View.GONE);

        Button callCancel = (Button) popup.findViewById(R.id.bt_popup_cancel);
        callCancel.setText("OK");
        EditText et = (EditText)popup.findViewById(R.id.et_popup_email);
        et.setVisibility(View.GONE);
        callCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        popup.show();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id; the verify buttons start request chains whose later
        // steps continue in onResponce.
        switch (view.getId()) {
            case R.id.imgbtnCalender:
                // The platform calls onCreateDialog for id 0 only the first time and reuses that
                // dialog on later showDialog calls.
                showDialog(0);
                break;
            case R.id.verify_mobile_skip:
            // Both skip ids open the lobby without finishing this activity, so back from the lobby
            // returns here.
            case R.id.bUpdate_skip:
                Intent intent = new Intent(this, GameLobby.class);
                startActivity(intent);
                break;
            case R.id.btn_verfy_mobile:
                // Only the length is checked, so exactly 10 characters passes and "98765" gets the
                // field error; a passing number goes to the duplicate check (3), whose clean reply
                // requests the code (4), whose reply opens the mobile OTP dialog.
                getMobileNumber = etMobile.getText().toString();

                if (getMobileNumber.length() == 10) {
                    if (isOnline())
                        volleyServiceRequest(checkDuplicateMobileURL, 3);
                    else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                } else {
                    etMobile.setError("Please enter valid Mobile Number");
                }
                break;
            // Same length rule as the verify button, but the user first confirms the number in a
            // popup; "Edit" just closes the popup so the number can be changed.
            case R.id.verify_mobile:
                getMobileNumber = etMobile.getText().toString();
                if (getMobileNumber.length() == 10) {
                    final Dialog popup = new Dialog(InitKyc.this);
                    popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popup.setContentView(R.layout.moc_popupdialog);
                    popup.setCancelable(false);
                    popup.setCanceledOnTouchOutside(false);
                    TextView text = (TextView) popup.findViewById(R.id.tv_title);
                    // The +91 prefix is for display only; the request sends the 10 character
                    // number as typed.
                    text.setText("An SMS will be sent to " + "+91" + getMobileNumber + " to verify your Mobile number. Click on Edit, if you wish to change the number." + " \n");
                    Button callConfirm = (Button) popup.findViewById(R.id.et_popup_ok);
                    callConfirm.setText("Ok, Verify");
                    Button callCancel = (Button) popup.findViewById(R.id.bt_popup_cancel);
                    callCancel.setText("Edit");
                    EditText et = (EditText) popup.findViewById(R.id.et_popup_email);
                    et.setVisibility(View.GONE);
                    callCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });
                    callConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isOnline())
                                volleyServiceRequest(checkDuplicateMobileURL, 3);
                            else
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                            popup.dismiss();
                        }
                    });
                    popup.show();
                } else {
                    etMobile.setError("Please enter valid Mobile Number");
                }
                break;
            case R.id.bUpdate: {
                String firstName = my_first_name.getText().toString().trim();
                String lastName = my_last_name.getText().toString().trim();
                String mobileEntered = etMobile.getText().toString().trim();
                String emailEntered = my_email.getText().toString().trim();
                String dobEntered = etDOB.getText().toString().trim();

                // The name, mobile and email are saved before any validation runs, so rejected
                // input is still stored; commit writes synchronously.
                SharedPreferences.Editor editor = pb_profilePreference.edit();
                editor.putString("nameKey", firstName);
                editor.putString("mobileKey", mobileEntered);
                editor.putString("emailKey", emailEntered);
                editor.commit();

                // The DOB error is set on its own, so a missing DOB is flagged even when a name is
                // also missing and the else branch below runs.
                if (dobEntered.equals("")) {
                    etDOB.setError("Please enter DOB");
                }

                // Gate for the post: DOB, first name and last name must all be non-empty after
                // trimming.
                if (!dobEntered.equals("") && !firstName.equals(null) && !firstName.equals("") && !lastName.equals(null) && !lastName.equals("")) {

                    // The spinner has no items or still shows the placeholder, so no state has been
                    // chosen and the post is blocked.
                    if (addStateSpinner.getSelectedItem() == null || addStateSpinner.getSelectedItem().toString().equals(selectState)) {
                        // getSelectedView can be null when the spinner has no adapter, which is
                        // why the error marker is only set when a view exists.
                        TextView errorText = (TextView) addStateSpinner.getSelectedView();
                        Toast.makeText(this, "Please Select State", Toast.LENGTH_LONG).show();
                        if (errorText != null) {
                            errorText.setError("");
                            errorText.setText(selectState);
                        }
                    } else {
                        // Repeats the name test from the outer condition, so this else branch is
                        // reached only if that outer test and this one disagree.
                        if (!firstName.equals(null) && !firstName.equals("") && !lastName.equals(null) && !lastName.equals("")) {
                            // Mobile must be non-empty and exactly 10 characters; "" gives the
                            // empty message and an 11 character entry gives the invalid message.
                            if (!(mobileEntered.length() < 1 || mobileEntered.trim().equals(""))) {
                                if ((mobileEntered.length() == 10)) {
                                    // Posts the profile as call type 2; the values sent are read
                                    // again from the form inside volleyServiceRequest, untrimmed.
                                    volleyServiceRequest(postProfileDetails, 2);
                                } else {
                                    etMobile.setError("Please enter valid mobile number");
                                    Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                etMobile.setError("Please enter Mobile number");
                                Toast.makeText(this, "Mobile number should not empty", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            my_first_name.setError("Please enter First name");
                            my_last_name.setError("Please enter Last name");
                            Toast.makeText(this, "First and Last name should not empty", Toast.LENGTH_LONG).show();
                        }
                    }

                } else {

                    // Each missing name is flagged on its own field; DOB was already flagged
                    // above.
                    if (firstName.equals(null) || firstName.equals("")) {
                        my_first_name.setError("Please enter First name");
                        Toast.makeText(this, "First and Last name should not empty", Toast.LENGTH_LONG).show();
                    }

                    if (lastName.equals(null) || lastName.equals("")) {
                        my_last_name.setError("Please enter Last name");
                    }
                }
                break;
            }

            // The send code reply (5) opens the email OTP dialog when the server reports no error;
            // otherwise its message is shown as a toast.
            case R.id.btn_verfy_email:

                if (isOnline())
                    volleyServiceRequest(sendEmailVerificationCodeURL, 5);
                else
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                break;

            case R.id.btn_verify_resend:

                 if (isOnline())
                    volleyServiceRequest(sendEmailVerificationCodeURL, 5);
                else
                    Toast.makeText(this, getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();


                break;
        }
    }

    /**
     * type 1 builds the email dialog in popup_email and any other value builds the mobile dialog
     * in popup_mobile; both use the verify_dialog layout and use its et_popup_email field as the
     * OTP input.
     */
    private void showOTPDialog(int type) {

        if (type == 1) {
            // The typed email is only shown in the message; the send request itself carries just
            // the Uid.
            String getEmail = my_email.getText().toString().trim();

            popup_email = new Dialog(InitKyc.this);
            popup_email.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popup_email.setContentView(R.layout.verify_dialog);
            popup_email.setCancelable(false);
            popup_email.setCanceledOnTouchOutside(false);
            TextView text = (TextView) popup_email.findViewById(R.id.tv_title);
            text.setText("OTP has been sent to" + " \n" + getEmail + " to verify your Email." + " \n" + "Please check your Spam or Junk folder in case you haven't received the email");
            text.setTextColor(getResources().getColor(R.color.color_white));


            Button callConfirm = (Button) popup_email.findViewById(R.id.et_popup_ok);

            Button callCancel = (Button) popup_email.findViewById(R.id.bt_popup_cancel);

            TextView resend = (TextView) popup_email.findViewById(R.id.tv_resend);
            resend.setTextColor(getResources().getColor(R.color.color_white));
            resend.setPaintFlags(resend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // Resend repeats the send code request; its successful reply calls showOTPDialog(1)
            // again, which builds a new dialog and reassigns popup_email.
            resend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isOnline())
                        volleyServiceRequest(sendEmailVerificationCodeURL, 5);
                    else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                }
            });

            final EditText et = (EditText) popup_email.findViewById(R.id.et_popup_email);

            callCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup_email.dismiss();
                    etMobile.requestFocus();
                }
            });


            callConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Stored in the field because volleyServiceRequest reads emailCode when it
                    // builds the Otp parameter for call type 6.
                    emailCode = et.getText().toString().trim();

                    if (emailCode.equals("")) {

                        et.setError("Invalid Verification Code");

                    } else {

                        // Only a 6 character code is posted, so "12345" gets the field error; the
                        // dialog stays open and is dismissed by the reply handler when
                        // verification succeeds.
                        if (emailCode.length() == 6) {

                            if (isOnline())
                                volleyServiceRequest(postEmailVerificationCodeURL, 6);
                            else
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                        } else {

                            et.setError("Invalid Verification Code");
                        }
                    }

                    // Runs after every confirm click, whether or not a request was made.
                    etMobile.requestFocus();
                }
            });
            popup_email.show();

        } else  {

            popup_mobile = new Dialog(InitKyc.this);
            popup_mobile.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popup_mobile.setContentView(R.layout.verify_dialog);
            popup_mobile.setCancelable(false);
            popup_mobile.setCanceledOnTouchOutside(false);
            TextView text = (TextView) popup_mobile.findViewById(R.id.tv_title);
            text.setText("OTP has been sent to " + "+91" + getMobileNumber + " to verify your Mobile number.");
            text.setTextColor(getResources().getColor(R.color.color_white));

            Button callConfirm = (Button) popup_mobile.findViewById(R.id.et_popup_ok);

            Button callCancel = (Button) popup_mobile.findViewById(R.id.bt_popup_cancel);

            TextView resend = (TextView) popup_mobile.findViewById(R.id.tv_resend);
            resend.setTextColor(getResources().getColor(R.color.color_white));

            resend.setPaintFlags(resend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // Reads the mobile field again, closes the current dialog and requests the code (4)
            // directly, without the duplicate check; the reply then opens a new mobile dialog.
            resend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getMobileNumber = etMobile.getText().toString();
                    if (getMobileNumber.length() == 10) {
                        if (isOnline()) {
                            popup_mobile.dismiss();
                            volleyServiceRequest(sendMobileVerificationCodeURL, 4);
                        } else
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_yourinternet), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please enter valid Mobile Number", Toast.LENGTH_LONG).show();
                    }
                }
            });

            final EditText et = (EditText) popup_mobile.findViewById(R.id.et_popup_email);

            callCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup_mobile.dismiss();
                }
            });


            // The OTP is not trimmed here, unlike the email code, so surrounding spaces count
            // toward the required length of 6; the dialog closes at once and the reply handler
            // reports the result.
            callConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userOtp = et.getText().toString();
                    if (userOtp.length() == 6) {
                        volleyServiceRequest(postMobileVerificationCodeURL, 7);
                        popup_mobile.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Invalid OTP!", Toast.LENGTH_LONG).show();
                    }
                }
            });
            popup_mobile.show();
        }
    }

    /**
     * Binds the form views and listeners; it must run after setContentView and after
     * pb_profilePreference is opened, since it reads the stored email.
     */
    private void setUpVariables() {
        blurLayout = findViewById(R.id.lobby_blr);
        addStateSpinner = (Spinner) findViewById(R.id.addStateSpinner);

        bUpdate = (Button) findViewById(R.id.bUpdate);
        bUpdate.setOnClickListener(this);


        btnVerfyEmail = (Button) findViewById(R.id.btn_verfy_email);
        emailTick = (ImageView) findViewById(R.id.email_verified);
        btnVerfyEmail.setOnClickListener(this);


        btnVerfyMobile = (Button) findViewById(R.id.btn_verfy_mobile);
        mobileTick = (ImageView) findViewById(R.id.mobile_verified);
        btnVerfyMobile.setOnClickListener(this);


        my_email = (EditText) findViewById(R.id.email_id);
        // The email field is shown at half opacity on a translucent background, set apart from the
        // other fields.
        my_email.setAlpha(0.5f);
        my_email.setBackgroundColor(getResources().getColor(R.color.tr_color_white));

        my_first_name = (EditText) findViewById(R.id.first_name);
        my_last_name = (EditText) findViewById(R.id.last_name);

        change_name = (LinearLayout) findViewById(R.id.change_name);

        etDOB = (EditText) findViewById(R.id.etDOB);
        // TYPE_NULL keeps the keyboard from opening, so the DOB can only come from the date
        // picker, which both a tap and gaining focus open.
        etDOB.setInputType(InputType.TYPE_NULL);
        etDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(0);
            }
        });

        etDOB.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDialog(0);
                }
            }
        });


        imgbtnCalender = (ImageButton) findViewById(R.id.imgbtnCalender);
        imgbtnCalender.setOnClickListener(this);

        etMobile = (EditText) findViewById(R.id.etMobile);

        // Reads the key "email" with "" as its default, so the field is filled from that key.
        emailReturned = pb_profilePreference.getString("email", "");

        if(emailReturned != null || emailReturned.length() != 0){
            my_email.setText(emailReturned);
        }

        // The listener is registered before any adapter exists; it first fires once
        // updateDisplayState attaches the adapter.
        addStateSpinner.setOnItemSelectedListener(this);

        radioGender = (RadioGroup) findViewById(R.id.radioGender);
        radioMale = (RadioButton) findViewById(R.id.radioMale);
        radioFemale = (RadioButton) findViewById(R.id.radioFemale);

        etMobile.setOnClickListener(this);

    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
        try {
            pos = parent.getSelectedItemPosition();
            selState = (String) addStateSpinner.getSelectedItem();
            if(!selState.trim().equals(selectState)) {
                // Reverse lookup from name to id, e.g. "A" under key 7 sets sel to "7"; a name
                // missing from the map yields null, unboxing throws, and the catch below leaves
                // sel unchanged.
                selcted_id = (Integer) getKeyFromValue(listOfStateIdsAndNames, selState);
                sel = String.valueOf(selcted_id);
                SharedPreferences.Editor pb_editor = pb_profilePreference.edit();
                pb_editor.putInt("selcted_id", selcted_id);
                pb_editor.commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResponce(String response, String url, int callType) throws JSONException {

        if (response != null) {

            Log.i(TAG, response);
            // Call type 1: the same body is parsed into each bean type in turn, and the states and
            // countries arrays are taken out of the data object with org.json and parsed
            // separately as lists.
            if (url.equals(myProfileURL) && callType == 1) {
                Type jsonType = new TypeToken<Profile>() {
                }.getType();
                profile = new GsonBuilder().create().fromJson(response, jsonType);

                Type jsonType1 = new TypeToken<ProfileData>() {
                }.getType();
                profileData = new GsonBuilder().create().fromJson(response, jsonType1);

                Type jsonType_user_data = new TypeToken<UserData>() {
                }.getType();
                userData = new GsonBuilder().create().fromJson(response, jsonType_user_data);

                JSONObject jsonObject1 = new JSONObject(response);
                String dataString = jsonObject1.getString("data");

                JSONObject jsonObject2 = new JSONObject(dataString);
                JSONArray jsonArray = jsonObject2.getJSONArray("states");
                JSONArray jsonArray1 = jsonObject2.getJSONArray("countries");


                Type jsonType2 = new TypeToken<ArrayList<ProfileState>>() {
                }.getType();
                profileState = new GsonBuilder().create().fromJson(jsonArray.toString(), jsonType2);
                Type jsonType3 = new TypeToken<ArrayList<ProfileCountry>>() {
                }.getType();
                profileCountry = new GsonBuilder().create().fromJson(jsonArray1.toString(), jsonType3);

                Type jsonType4 = new TypeToken<UserBalance>() {
                }.getType();
                userBalance = new GsonBuilder().create().fromJson(response, jsonType4);

                Type jsonType5 = new TypeToken<UserBonus>() {
                }.getType();
                bonus = new GsonBuilder().create().fromJson(response, jsonType5);

                // The userinfo is written to the USER_DATA preferences before updateDisplayState,
                // because updateDisplay1 reads the form values back from those preferences.
                UserData data = profile.getData().getUserinfo();

                sharedPreference.insertUserDataToUserPref(data);
                sharedPreference.getAll("USER_DATA");


                updateDisplayState(response);
            } else if (url.equals(postProfileDetails) && callType == 2) {
                // Call type 2: the reply of the profile post; "error" chooses between the raw JSON
                // popup and the navigation to the lobby.
                Type jsonType1 = new TypeToken<PostProfileData>() {
                }.getType();
                postProfileData = new GsonBuilder().create().fromJson(response, jsonType1);

                jsonObjectMain = new JSONObject(response);

                String dataString = jsonObjectMain.getString("data");

                // With error true the whole reply JSON is shown as the popup text, and the user
                // stays on this screen.
                if (jsonObjectMain.getBoolean("error")) {

                    final Dialog popup = new Dialog(InitKyc.this);
                    popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popup.setContentView(R.layout.moc_popupdialog);

                    TextView text = (TextView) popup.findViewById(R.id.tv_title);
                    text.setText(jsonObjectMain.toString());

                    Button callConfirm = (Button) popup.findViewById(R.id.et_popup_ok);
                    callConfirm.setText("Ok");

                    Button callCancel = (Button) popup.findViewById(R.id.bt_popup_cancel);
                    callCancel.setVisibility(View.GONE);
                    EditText et = (EditText) popup.findViewById(R.id.et_popup_email);
                    et.setVisibility(View.GONE);
                    callConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });
                    popup.show();

                } else {

                    SharedPreferences bonusPreference = getSharedPreferences(BONUS_PREFERENCE, MODE_PRIVATE);
                    boolean fromMobileVerification = bonusPreference.getBoolean("fromMobileVerification", false);
                    boolean fromEmailVerification = bonusPreference.getBoolean("fromEmailVerification", false);

                    // Only when both verifications succeeded since this screen opened: both flags
                    // are cleared so this dialog is shown once, then the bonus dialog offers the
                    // lobby, with extra kyc_jointable set to 1 on "Join Table".
                    if (fromMobileVerification && fromEmailVerification) {
                        SharedPreferences bonusPreference1 = getSharedPreferences(BONUS_PREFERENCE, MODE_PRIVATE);
                        SharedPreferences.Editor bonusEditor = bonusPreference1.edit();
                        bonusEditor.putBoolean("fromMobileVerification", false);
                        bonusEditor.putBoolean("fromEmailVerification", false);
                        bonusEditor.apply();

                        final Dialog popup = new Dialog(InitKyc.this);
                        popup.setTitle("Silk Rummy");
                        popup.setContentView(R.layout.moc_popupdialog);
                        TextView text = (TextView) popup.findViewById(R.id.tv_title);
                        text.setText("Congratulations! We have added Rs. 50 to your account! Join a table less than or equal to Rs. 50 start playing!" + "  \n");


                        Button callConfirm = (Button) popup.findViewById(R.id.et_popup_ok);
                        callConfirm.setText("Join Table");

                        Button callCancel = (Button) popup.findViewById(R.id.bt_popup_cancel);
                        callCancel.setText("Close");
                        EditText et = (EditText) popup.findViewById(R.id.et_popup_email);
                        et.setVisibility(View.GONE);
                        callCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();

                                Intent kycRedirectIntent = new Intent(InitKyc.this, GameLobby.class);
                                startActivity(kycRedirectIntent);

                            }
                        });

                        callConfirm.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                Intent kycRedirectIntent = new Intent(InitKyc.this, GameLobby.class);
                                kycRedirectIntent.putExtra("kyc_jointable", 1);
                                startActivity(kycRedirectIntent);
                            }
                        });

                        popup.show();

                    } else {

                        // Without both flags the user goes straight to the lobby with no dialog.
                        Intent kycRedirectIntent = new Intent(InitKyc.this, GameLobby.class);
                        startActivity(kycRedirectIntent);
                    }
                }

                // Runs after either branch above, including the error one; it needs data to be a
                // JSON object with a "kyc" string, otherwise JSONException leaves onResponce.
                JSONObject jsonObject = new JSONObject(dataString);
                String kyc = jsonObject.getString("kyc");

                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kyc);

                UserData data = postProfileData.getData();

                sharedPreference.insertUserDataToUserPref(data);
                sharedPreference.getAll("USER_DATA");

                // The state id just stored from the reply is turned back into a name through the
                // spinner map and saved as USER_STATE; an id not in the map saves null.
                String state_id = sharedPreference.getValFromPref("USER_DATA", "USER_STATE_ID", "");

                if (state_id != null) {
                    state_id_update = Integer.parseInt(state_id) ;
                }

                String st = listOfStateIdsAndNames.get(state_id_update);
                sharedPreference.insertValInToPref("USER_DATA", "USER_STATE", st);

            } else if (url.equals(checkDuplicateMobileURL) && callType == 3) {

                // Call type 3: a clean duplicate check moves on to sending the code (4); an error
                // reply is shown as its raw JSON text.
                JSONObject jsonObject =new JSONObject(response);

                if (!jsonObject.getBoolean("error")){
                    volleyServiceRequest(sendMobileVerificationCodeURL, 4);
                }else {
                    Toast.makeText(getApplicationContext(), jsonObject.toString(), Toast.LENGTH_LONG).show();
                }


            } else if (url.equals(sendMobileVerificationCodeURL) && callType == 4) {

                // Call type 4: the mobile OTP dialog opens whenever the reply parses to a non-null
                // bean, whatever its contents.
                Type jsonType = new TypeToken<MobileVerification>() {
                }.getType();
                mobileVerification = new GsonBuilder().create().fromJson(response, jsonType);
                Type jsonType2 = new TypeToken<MobileVerificationData>() {
                }.getType();
                mobileVerificationData = new GsonBuilder().create().fromJson(response, jsonType2);

                if (mobileVerification != null) {

                    showOTPDialog(2);
                }

            } else if (url.equals(postMobileVerificationCodeURL) && callType == 7) {

                // Call type 7: kyc is read from data.userinfo.kyc, so the reply must nest those
                // objects or a JSONException is thrown.
                Type jsonType1 = new TypeToken<PostMobileVerificationCode>() {
                }.getType();
                PostMobileVerificationCode session = new GsonBuilder().create().fromJson(response, jsonType1);

                JSONObject jsonObject2 = new JSONObject(response);
                String dataString = jsonObject2.getString("data");

                JSONObject jsonObject3 = new JSONObject(dataString);
                String userInfo = jsonObject3.getString("userinfo");

                JSONObject jsonObject4 = new JSONObject(userInfo);
                String kyc = jsonObject4.getString("kyc");

                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kyc);

                UserData data = session.getData().getUserinfo();

                sharedPreference.insertUserDataToUserPref(data);
                sharedPreference.getAll("USER_DATA");
                String mobileNumberUrl = session.getData().getUserinfo().getMobileStatus();


                // Status "P" or "Y" counts as verified: the verify button is hidden, the tick is
                // shown, analytics events are logged and fromMobileVerification is set for the
                // bonus check.
                if (mobileNumberUrl.equals("P") || mobileNumberUrl.equals("Y")) {

                    Toast.makeText(getApplicationContext(), "Mobile number verified", Toast.LENGTH_SHORT).show();
                    btnVerfyMobile.setVisibility(View.GONE);

                    mobileTick.setVisibility(View.VISIBLE);

                    mixpanel.track("Done Mobile verification-App");
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                    bundle.putString("actionType", "Done Mobile verification-App");
                    mFirebaseAnalytics.logEvent("MobileVerified", bundle);

                    Utils.logMobileVerficationEvent(getApplicationContext(), sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));

                    if(popup_mobile != null && popup_mobile.isShowing())
                        popup_mobile.dismiss();

                    SharedPreferences bonusPreference = getSharedPreferences(BONUS_PREFERENCE, MODE_PRIVATE);
                    SharedPreferences.Editor bonusEditor = bonusPreference.edit();
                    bonusEditor.putBoolean("fromMobileVerification", true);
                    bonusEditor.apply();

                } else {
                    Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();

                }

            } else if (url.equals(sendEmailVerificationCodeURL) && callType == 5) {

                // Call type 5: the server message is shown on error; otherwise the email OTP
                // dialog opens.
                JSONObject jsonObject1 = new JSONObject(response);
                if (jsonObject1.getBoolean("error")) {
                    Toast.makeText(getApplicationContext(), jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();

                } else {
                    showOTPDialog(1);
                }

            } else if (url.equals(postEmailVerificationCodeURL) && callType == 6) {

                // Call type 6 mirrors the mobile code reply; a status other than "P" or "Y" has no
                // else branch, so nothing is shown to the user.
                Type jsonType1 = new TypeToken<PostEmailVerificationCode>() {
                }.getType();
                PostEmailVerificationCode session = new GsonBuilder().create().fromJson(response, jsonType1);

                JSONObject jsonObject2 = new JSONObject(response);
                String dataString = jsonObject2.getString("data");

                JSONObject jsonObject3 = new JSONObject(dataString);
                String userInfo = jsonObject3.getString("userinfo");

                JSONObject jsonObject4 = new JSONObject(userInfo);
                String kyc = jsonObject4.getString("kyc");

                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kyc);

                UserData data = session.getData().getUserinfo();

                sharedPreference.insertUserDataToUserPref(data);
                sharedPreference.getAll("USER_DATA");
                String statusUrl = session.getData().getUserinfo().getEmailStatus();

                if (statusUrl.equals("P") || statusUrl.equals("Y")) {
                    Toast.makeText(getApplicationContext(), "Email verified", Toast.LENGTH_SHORT).show();
                    btnVerfyEmail.setVisibility(View.GONE);
                    emailTick.setVisibility(View.VISIBLE);

                    SharedPreferences bonusPreference = getSharedPreferences(BONUS_PREFERENCE, MODE_PRIVATE);
                    SharedPreferences.Editor bonusEditor = bonusPreference.edit();
                    bonusEditor.putBoolean("fromEmailVerification", true);
                    bonusEditor.apply();

                    Bundle bundle = new Bundle();
                    bundle.putString("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                    bundle.putString("actionType", "Done Email Verification-App");
                    mFirebaseAnalytics.logEvent("EmailVerified", bundle);

                    Utils.logEmailVerficationEvent(getApplicationContext(), sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));

                    // The dialog is still open here because the email confirm click does not
                    // dismiss it.
                    if(popup_email != null && popup_email.isShowing()) {
                        popup_email.dismiss();
                        etMobile.requestFocus();
                    }

                }

            }
        }
    }

    /**
     * Reports true when the active network is connected or connecting; no active network gives
     * false. It does not check that the server is reachable.
     */
    protected boolean isOnline() {

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Builds the POST parameters for the given URL and call type pair and hands the call type to
     * VolleyRequest, which passes it back to onResponce; a pair not listed here is sent with no
     * parameters.
     */
    private void volleyServiceRequest(String url, int callType) {
        RequestPackage rp = new RequestPackage();

        if (url.equals(myProfileURL) && callType == 1) {
            rp.setParam("Uid", uID);
            Log.e("InitKyc", "UID " + uID);
        } else if (url.equals(postProfileDetails) && callType == 2) {
            // The checked radio decides gender: text "Male" gives "M" and any other checked radio
            // gives "F".
            int radioButtonID = radioGender.getCheckedRadioButtonId();

            RadioButton radioButton = (RadioButton) findViewById(radioButtonID);
            if (radioButton.getText().toString().equals("Male")) {
                new_gender = "M";
            } else {
                new_gender = "F";
            }
            // Setting these fields here makes updateDisplay1 prefer them over stored values from
            // now on.
            first_name = my_first_name.getText().toString();
            last_name = my_last_name.getText().toString();
            mobile = etMobile.getText().toString();
            dob = etDOB.getText().toString();
            email = my_email.getText().toString();

            rp.setParam("First_name", first_name);
            rp.setParam("Last_name", last_name);
            rp.setParam("Gender", new_gender);  //M or F
            rp.setParam("Mobile_number", mobile);
            // Fields this form does not collect are sent as empty strings.
            rp.setParam("Pancard", "");
            rp.setParam("Address_line1", "");
            rp.setParam("Address_line2", "");
            rp.setParam("City_name", "");

            // Sends "1" unless onItemSelected has stored a real state id.
            rp.setParam("State_id", sel);
            rp.setParam("Country_id", "");
            rp.setParam("Pincode", "");
            rp.setParam("Uid", uID);

            rp.setParam("Date_of_birth", dob);

        } else if (url.equals(checkDuplicateMobileURL) && callType == 3) {
            rp.setParam("Mobile_number", getMobileNumber);
        } else if (url.equals(sendMobileVerificationCodeURL) && callType == 4) {
            rp.setParam("Uid", uID);
            rp.setParam("Mobile_number", getMobileNumber);
        } else if (url.equals(sendEmailVerificationCodeURL) && callType == 5){
            rp.setParam("Uid",uID);
        }else if (url.equals(postEmailVerificationCodeURL) && callType == 6){
            rp.setParam("Uid",uID);
            rp.setParam("type","1");
            // type "1" marks an email code, with the code trimmed.
            rp.setParam("Otp",emailCode.trim());
        }
        else if (url.equals(postMobileVerificationCodeURL) && callType == 7) {
            rp.setParam("Uid", uID);
            rp.setParam("type", "2");
            // type "2" marks a mobile code, sent exactly as typed.
            rp.setParam("Otp", userOtp);
        }
        Log.i(TAG, rp.getParams().toString());
        volleyRequest.requestStringService(url, Request.Method.POST, rp, callType);

    }

    /**
     * Builds the spinner labels and the id map from the profile reply, placeholder first at index
     * 0 and key 0, then each state in server order; updateDisplay1 is called even when no states
     * were parsed.
     */
    protected void updateDisplayState(String val) {

        if (profileState != null) {
            list.add(selectState);
            listOfStateIdsAndNames.put(0, selectState);
            for (ProfileState state : profileState) {
                try {
                    // A state whose id does not parse as an int is left out of both the map and
                    // the list, because the exception is thrown before either entry is added.
                    listOfStateIdsAndNames.put(Integer.parseInt(state.getStateId()), state.getName());
                    list.add(state.getName());

                    if (state != null) {
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The adapter shows the labels with the profile_spinner_item layout; index 0 is the
            // placeholder that the update button rejects.
            addStateSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.profile_spinner_item, list) {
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
                    View view = super.getDropDownView(position, convertView, parent);
                    return view;
                }
            });
        }
        // Runs after the adapter is attached so that setSelection in updateDisplay1 has items to
        // select.
        updateDisplay1();
    }

    /**
     * Fills the form only when the loaded user's status is "Y", taking most values from the
     * USER_DATA preferences that the profile reply just wrote.
     */
    protected void updateDisplay1() {
        UserData user = profile.getData().getUserinfo();
        if (user != null && user.getStatus().equals("Y")) {

            String state_id = sharedPreference.getValFromPref("USER_DATA", "USER_STATE_ID", "");

            // An empty stored id keeps the previous value, 0 at first, which maps to the
            // placeholder.
            if (state_id != null && !state_id.equals(""))
                state_id_update = Integer.parseInt(state_id);

            String email = sharedPreference.getValFromPref("USER_DATA", "USER_EMAIL", "");
            String fname = sharedPreference.getValFromPref("USER_DATA", "USER_FIRST_NAME", "");
            String lname = sharedPreference.getValFromPref("USER_DATA", "USER_LAST_NAME", "");
            mobileNumberFromPref = sharedPreference.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", "");
            String gender = sharedPreference.getValFromPref("USER_DATA", "USER_GENDER", "");
            mobile_verify_status = user.getMobileStatus();
            mobileNumberFromUserData = user.getMobileNumber();

            String mobile_email_status = user.getEmailStatus();
            // A verified email disables its button and labels it "Verified"; the mobile status
            // below is only logged.
            if (mobile_email_status != null && mobile_email_status.equals("Y")){

                btnVerfyEmail.setText("Verified");
                btnVerfyEmail.setAlpha(0.5f);
                btnVerfyEmail.setClickable(false);
                btnVerfyEmail.setEnabled(false);
            }

            sharedPreference.getAll("USER_DATA");

            if (mobile_verify_status != null) {
                if (mobile_verify_status.equals("Y"))
                    Log.e("mobile_verify_status", "Y");
                else
                    Log.e("mobile_verify_status", "N");
            } else
                Log.e("mobile_verify_status", "N");

            // The number from the server reply wins; without it the stored preference value is
            // used, else the field is cleared.
            if (mobileNumberFromUserData == null) {

                Log.e("1***1", "true");

                if (mobileNumberFromPref != "" && mobileNumberFromPref != null) {

                    Log.e("3***", "true");

                    etMobile.setText(mobileNumberFromPref);
                }else {

                    Log.e("2***2", "true");

                    etMobile.setText("");
                }

            }else {

                Log.e("44***", "true");

                etMobile.setText(mobileNumberFromUserData);
            }
            // Names entered and posted earlier (first_name is non-null only after a profile post
            // was built) win over the stored ones; fname_entered and lname_entered are true when
            // the stored values were used.
            if (first_name != null) {
                my_first_name.setText(first_name.trim());
                fname_entered = false;
            } else {
                my_first_name.setText(fname);
                fname_entered = true;
            }
            if (last_name != null) {
                my_last_name.setText(last_name.trim());
                lname_entered = false;
            } else {
                my_last_name.setText(lname);
                lname_entered = true;
            }
            // this.email is the value posted from the form, while email is the local stored value
            // read above.
            if (this.email != null)
                my_email.setText(this.email);
            else
                my_email.setText(email);

            // Accepts both the long and the one-letter forms; any other value leaves both radios
            // as they were.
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

            //which will return me state text.

            Log.e("state_id_update", "" + state_id_update);
            // Maps the saved id to its name and the name to its list index, e.g. id 0 gives the
            // placeholder at index 0; an id missing from the map gives null and indexOf returns
            // -1.
            String state = listOfStateIdsAndNames.get(state_id_update);
            addStateSpinner.setSelection(list.indexOf(state));

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(popup_mobile != null && popup_mobile.isShowing())
            popup_mobile.dismiss();

        if(popup_email != null && popup_email.isShowing())
            popup_email.dismiss();

        mixpanel.flush();
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        etDOB = (EditText) findViewById(R.id.etDOB);

        Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);

        DatePickerDialog dpd = new DatePickerDialog(InitKyc.this, new DatePickerDialog.OnDateSetListener() {
            int year;
            int month;
            int day;

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                etDOB.setError(null);
                // The field gets year-month-day without zero padding, e.g. "2001-3-9" for the 9th
                // day of the third month; the picker's month is zero-based, hence the +1.
                etDOB.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                this.year = year;
                this.month = monthOfYear + 1;
                this.day = dayOfMonth;

                // Rebuilds the date as "9-3-2001" and parses it with dd-MM-yyyy, which also
                // accepts single-digit day and month numbers.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                String d = day + "" + "-" + month + "-" + year;
                Date dt = null;
                try {
                    dt = sdf.parse(d);
                    long date = Calendar.getInstance().getTimeInMillis();
                    Date nowDate = new Date(date);
                    // Formatting today and parsing it back drops the time of day, so the
                    // comparisons below are by calendar day.
                    Date cuurentDate = sdf.parse(sdf.format(nowDate));

                    // GregorianCalendar months are zero-based
                    GregorianCalendar gc = new GregorianCalendar(year, month - 1, day);

                    Calendar calender = new GregorianCalendar();
                    // calender is now minus 18 years, keeping the current time; the birth date is
                    // at midnight. Born on this day 18 years ago passes, since that midnight is
                    // before calender; born the next day fails, since its midnight is after
                    // calender.
                    calender.add(Calendar.YEAR, -18);

                    if (calender.before(gc)) {
                        Toast.makeText(getApplicationContext(), "Your age is less than 18 years. You can't proceed", Toast.LENGTH_LONG).show();
                        etDOB.setText("");
                        etDOB.setError("Your age is less than 18 years");
                    }

                    // The three checks are independent, so a future date triggers both the age
                    // error and this one, and the later setError is the one shown.
                    if (dt.after(cuurentDate)) {

                        Toast.makeText(getApplicationContext(), "Future date are not allowed", Toast.LENGTH_LONG).show();
                        etDOB.setText("");
                        etDOB.setError("Future date not allowed");
                    }
                    // Today's date is cleared as well; it also already fails the age check above.
                    if (cuurentDate.equals(dt)) {
                        etDOB.setText("");
                        etDOB.setError("Current date not allowed");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mYear, mMonth, mDay);
        dpd.show();
        return dpd;
    }

    @Override
    public void onBackPressed() {
        backButtonHandler();
    }

    public void backButtonHandler() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Do you want to Exit?");
        alertDialog.setMessage("Are you sure you want to leave the application?");
        alertDialog.setIcon(R.drawable.toolbar_logo_small);
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // YES sends the app to the home screen with a launcher intent; this activity is
                // not finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // NO just closes the confirmation and leaves the screen as it was.
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }
}
