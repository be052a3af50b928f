/*
 * Runs the sign-up screen, which creates an account from a form or from a Facebook or Google
 * sign-in and then sends the user on to the next screen. Every server call goes through
 * volleyServiceRequest, which picks the parameters from the service address and request code; the
 * reply comes back to onResponce, which uses the same pair to choose a branch. Facebook results
 * arrive through callbackManager and requestPackageForFb, and Google results through
 * onActivityResult and handleSignInResult. Both fill the shared fb_* fields and social_type before
 * the social request is sent. A direct sign-up goes on to InitKyc, and a social sign-up goes to
 * GameLobby.
 */
package application.registration;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.Kyc;
import application.beans.UserBalance;
import application.beans.UserBonus;
import application.beans.UserData;
import application.beans.UserDuplicateMailCheck;
import application.beans.UserRegistration;
import application.callbacks.ResponceCallBack;
import application.constants.Config;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.http.RequestPackage;
import application.jsonandparser.JSONClass;
import application.lobby.GameLobby;
import application.log.MyLogger;
import application.menu.myaccount.kyc.InitKyc;
import application.sharedpreference.GetPBConfig;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * Acts as the click listener for the sign-up and Google buttons and as the Volley callback. The
 * Google API client connection callbacks are declared but have empty bodies.
 */
public class RegisterationProcess1 extends AppCompatActivity implements View.OnClickListener, ResponceCallBack, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Buffer shared by every computeMD5Hash call. It is emptied only in
     * updateDisplayForSocialLogin, so a new digest is added after whatever the buffer already
     * holds.
     */
    StringBuffer MD5Hash = new StringBuffer();
    private TextView btnPreRegister;
    private RadioGroup radioGender;
    EditText etReffercode, etFirstname, etLastname, etEmail, etMobile, etUsername, etPassword, etConfirmPassowrd;
    private String password, confirmpassword, username, email, mobile, refercode, firstname, lastname, mobile_num;
    private String gender, fname, lname;
    private int id;
    /**
     * A value of 1 means the password field is currently masked. The touch handler sets it to 0
     * when it shows the text and back to 1 when it hides it again.
     */
    private int isPasswordVisible = 1;
    private int isRePasswordVisible = 1;
    /**
     * Holds the last device account name that matched the email pattern, or null. After a direct
     * sign-up it decides whether the typed email is auto-verified.
     */
    String registeredEmail = null;
    public static String register_pref_name = "PB_Register_Data_File";
    SharedPreferences pb_registerPreference;
    SharedPreferences pb_pushnotificationPref;
    public SharedPreferences pb_moc_register;
    SharedPreferences vistorPreference;


    UserDuplicateMailCheck JSONClasses;
    Kyc kyc;
    UserRegistration registration;
    UserData userData;
    UserBalance userBalance;
    Gson gson;
    VolleyRequest volleyRequest;
    MySharedPreference sharedPreference;
    /**
     * Service addresses copied from PokaBungaConfig in onCreate. They are compared with equals()
     * against the service echoed back in onResponce, so each one must be a distinct string.
     */
    String checkDuplicateEmail, registrationService, checkDuplicateMobileNumber, autoVerifyEmail;
    UserBonus bonus;

    com.facebook.login.widget.LoginButton login;
    private AccessTokenTracker accessTokenTracker;
    private AccessToken accessToken;
    private CallbackManager callbackManager;

    private FirebaseAnalytics mFirebaseAnalytics;
    private GoogleSignInOptions gso;

    List<JSONClass> VisitorJSONList;

    private SignInButton signInButton;
    ImageButton fbCustomLoginButton, googlePlusCustomLoginImage;
    GetPBConfig gpb_config;
    ProgressDialog progressDialog;
    MixpanelAPI mixpanel;
    GoogleSignInClient mGoogleSignInClient;


    public static final String PREFS_NAME = "PB_PRE_REGISTER";
    public static final String VisitorTrack = "PokaBungaVtrack";

    public static final String visitor_id = "visitorKey";
    public static final String first_id_pref = "firstID";

    public int visitor_id_value;
    public int first_id;

    /**
     * Filled either by the Facebook graph reply or by the Google account. Despite the prefix, the
     * Google path also writes into these fields and they feed the social-register request.
     */
    public String fb_id = "";
    public String fb_email = "";
    public String fb_first_name = "";
    public String fb_last_name = "";
    public String fb_gender = "";
    public String fb_avtar = "";


    String socialLoginService;
    /**
     * Set to "2" for Facebook and "1" for Google just before the social request.
     * updateDisplayForSocialLogin uses it to label the analytics event and stores it as
     * USER_SOCIAL_TYPE.
     */
    private String social_type;
    /**
     * Request code for the Google sign-in intent. onActivityResult sends every other code to the
     * Facebook callback manager, so this value must not clash with the codes the Facebook SDK
     * uses.
     */
    private int RC_SIGN_IN = 100;

    /**
     * Address of the visitor-track update, sent after a direct registration succeeds. No branch in
     * onResponce matches it, so its reply is not processed here.
     */
    String updateVisitorTrackService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With pan mode the window slides so the focused field stays visible above the keyboard,
        // rather than resizing the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_moc_pre_registeration);

        // Once the SDK is ready, any cached Facebook session is logged out, so a Facebook sign-up
        // always starts from a fresh login and graph request.
        FacebookSdk.sdkInitialize(getApplicationContext(), new FacebookSdk.InitializeCallback() {
            @Override
            public void onInitialized() {
                accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    LoginManager.getInstance().logOut();
                }
            }
        });


        // The analytics client is identified by the device id here. After registration the people
        // profile is re-identified by the server user id.
        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        mixpanel.identify(Config.getAndroidDeviceID(getApplicationContext()));
        Config.showMixpanelNotification(mixpanel, this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        volleyRequest = new VolleyRequest(this);
        // Every Volley reply on this screen is delivered to onResponce through this callback
        // field.
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        gson = new GsonBuilder().create();

        checkDuplicateEmail = PokaBungaConfig.CHECK_DUPLICATE_EMAIL;
        registrationService = PokaBungaConfig.REGISTER;
        updateVisitorTrackService = PokaBungaConfig.UPDATE_VISITOR;
        checkDuplicateMobileNumber = PokaBungaConfig.CHECK_DUPLICATE_MOBILE_NUMBER;
        autoVerifyEmail = PokaBungaConfig.AUTO_VERIFY_EMAIL;


        gpb_config = new GetPBConfig(this);

        // This must run before the email prefill below, because it is the step that looks up
        // etEmail.
        setUpVariable();

        // Prefill the email field with the last device account that looks like an email address
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(this).getAccounts();
        // Every matching account overwrites the previous one, so the last account that looks like
        // an email is the one kept and shown.
        for (Account account : accounts) {
            if (pattern.matcher(account.name).matches()) {
                registeredEmail = account.name;
            }
        }

        if (registeredEmail != null) {
            etEmail.setText(registeredEmail);
        }

        // Only mobile_num and the two visitor ints are read from these preference files in this
        // class. The other handles are kept as fields.
        pb_registerPreference = getSharedPreferences(register_pref_name, Context.MODE_PRIVATE);
        pb_pushnotificationPref = getSharedPreferences("PB_PUSH_NOTIFICATION", Context.MODE_PRIVATE);
        pb_moc_register = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mobile_num = pb_moc_register.getString("mobile_num", "");
        vistorPreference = getSharedPreferences(VisitorTrack, Context.MODE_PRIVATE);
        visitor_id_value = vistorPreference.getInt(visitor_id, 0);
        first_id = vistorPreference.getInt(first_id_pref, 0);

        // The options ask for email and profile, because handleSignInResult needs getEmail and
        // getDisplayName from the returned account.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestProfile()
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestScopes(new Scope("profile"))
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        socialLoginService = PokaBungaConfig.SOCIAL_REGISTER;

        signInButton = (SignInButton) findViewById(R.id.btn_sign_in);

        googlePlusCustomLoginImage = (ImageButton) findViewById(R.id.googlePlusCustomLoginImage);
        googlePlusCustomLoginImage.setOnClickListener(this);

        signInButton.setSize(SignInButton.SIZE_WIDE);
        signInButton.setOnClickListener(this);



        // One callback manager receives the Facebook activity results that onActivityResult
        // forwards, and it passes them on to the login button callback registered below.
        callbackManager = CallbackManager.Factory.create();
        // Keeps accessToken in step with SDK token changes, such as the logout done after
        // initialisation. Tracking starts further down with startTracking.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                accessToken = currentAccessToken;
            }
        };


        login = (com.facebook.login.widget.LoginButton) findViewById(R.id.login_button);
        login.setVisibility(View.VISIBLE);
        // Only a successful login continues, by starting the graph request. Cancel and error leave
        // the screen as it is with no message.
        login.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                accessToken = loginResult.getAccessToken();
                requestPackageForFb(accessToken);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        // Without the email permission the graph reply has no email field, and requestPackageForFb
        // then rejects the login.
        List<String> permissionNeeds = Arrays.asList("email");
        login.setReadPermissions(permissionNeeds);
        accessTokenTracker.startTracking();


        fbCustomLoginButton = (ImageButton) findViewById(R.id.fbCustomLoginImage);
        // The custom image only forwards the tap to the Facebook LoginButton, so that button's
        // permissions and callback still apply.
        fbCustomLoginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                login.performClick();


            }
        });

        // Sets the auto-login flag in USER_DATA as soon as the screen opens. A successful direct
        // registration writes the same flag again.
        sharedPreference.insertValInToPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", "1");

    }

    /**
     * Asynchronously fetches the Facebook profile for the token. Only when an email comes back
     * does it store the fields and send the social register request with request code 1.
     */
    public void requestPackageForFb(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // The response is logged before the null check, so failed graph calls
                        // still leave a trace.
                        Log.e("LoginActivity_Response ", response.toString());
                        // A null object means the graph call failed. The user sees a toast and no
                        // server request is made.
                        if (object == null) {
                            Toast.makeText(RegisterationProcess1.this, "Unable to login", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        try {

                            // getString throws when the key is missing, and the catch below then
                            // ends the flow silently, so id, first_name, last_name and
                            // picture.data.url must all be present.
                            fb_id = object.getString("id");
                            fb_first_name = object.getString("first_name");
                            fb_last_name = object.getString("last_name");
                            // optString returns "" when gender is absent, so a missing gender does
                            // not stop the login.
                            fb_gender = object.optString("gender");

                            JSONObject picture_object = object.getJSONObject("picture");
                            JSONObject picture_data = picture_object.getJSONObject("data");
                            fb_avtar = picture_data.getString("url");


                            // Email is the only field checked with has(). Without it the Facebook
                            // session is logged out so the user can retry or fill in the form.
                            if (object.has("email")) {
                                fb_email = object.getString("email");

                                // The network is checked before sending, so an offline device gets
                                // a toast instead of a failed request.
                                if (isOnline()) {
                                    social_type = "2";
                                    volleyServiceRequest(socialLoginService, 1);

                                } else {
                                    Toast.makeText(RegisterationProcess1.this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // Makes sure the Facebook button stays available for another
                                // attempt after the rejected login.
                                login.setVisibility(View.VISIBLE);
                                Toast.makeText(RegisterationProcess1.this, "Sorry your mail id is not accessible please register manually", Toast.LENGTH_LONG).show();
                                LoginManager.getInstance().logOut();
                            }


                        } catch (org.json.JSONException e) {
                            e.printStackTrace();
                            Log.e("Expnew", e.toString());
                        }

                    }
                });
        Bundle parameters = new Bundle();
        // These are the fields the parsing above reads. name is requested but not read.
        parameters.putString("fields", "id,name,first_name,last_name,email,gender,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    // Setup Variable and Click Listener
    private void setUpVariable() {

        // Applies the bold asset font to both gender radio buttons. The font file must exist in
        // assets, or createFromAsset fails.
        RadioButton rdBtnMale = (RadioButton) findViewById(R.id.radioMale);
        RadioButton rdBtnFemale = (RadioButton) findViewById(R.id.radioFemale);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Roboto-Bold.ttf");
        rdBtnMale.setTypeface(typeface);
        rdBtnFemale.setTypeface(typeface);

        btnPreRegister = (TextView) findViewById(R.id.btnPreRegister);

        btnPreRegister.setOnClickListener(this);

        etEmail = (EditText) findViewById(R.id.etEmails);
        etMobile = (EditText) findViewById(R.id.etMobile);
        etUsername = (EditText) findViewById(R.id.etUsername);
        etPassword = (EditText) findViewById(R.id.etPassword);
        // The field starts masked, which matches isPasswordVisible starting at 1.
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Tapping the right drawable toggles password visibility
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, in the order left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a toggle only when its x position falls within the
                    // drawable's width from the field's right edge. For example, with the edge at
                    // 1000 and an 18-pixel-wide icon, x of 982 or more toggles.
                    if (event.getRawX() >= (etPassword.getRight() - etPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Masked becomes plain text and the icon changes to the visible version,
                        // or the other way round. Returning true uses up the tap so the cursor
                        // does not move.
                        if (isPasswordVisible == 1) {
                            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            isPasswordVisible = 0;
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_black_18dp, 0);
                        } else {
                            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            isPasswordVisible = 1;
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_black_18dp, 0);
                        }
                        return true;
                    }
                }

                return false;
            }
        });

        etConfirmPassowrd = (EditText) findViewById(R.id.etRePassword);
        etConfirmPassowrd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Same toggle as the password field, with its own state in isRePasswordVisible, so the two
        // fields switch independently.
        etConfirmPassowrd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (etConfirmPassowrd.getRight() - etConfirmPassowrd.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (isRePasswordVisible == 1) {
                            etConfirmPassowrd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            isRePasswordVisible = 0;
                            etConfirmPassowrd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_black_18dp, 0);
                        } else {
                            etConfirmPassowrd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            isRePasswordVisible = 1;
                            etConfirmPassowrd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_black_18dp, 0);
                        }
                        return true;
                    }
                }

                return false;
            }
        });
        radioGender = (RadioGroup) findViewById(R.id.radioGender);
        etFirstname = (EditText) findViewById(R.id.etFname);
        etLastname = (EditText) findViewById(R.id.etLname);
        etReffercode = (EditText) findViewById(R.id.refferCode);

    }


    // Click event on signup or pre register button
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnPreRegister:
                // getCheckedRadioButtonId returns -1 when nothing is checked, so a gender button
                // must be selected by default for the lookup below to find a view.
                id = radioGender.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(id);
                gender = radioButton.getText().toString();
                // The button label is mapped to a code. A label of exactly "Male" gives "M" and
                // any other label gives "F".
                if (gender.equals("Male")) {
                    gender = "M";
                } else {
                    gender = "F";
                }
                // All inputs are trimmed, so leading or trailing spaces never count toward the
                // length checks or the equality check.
                email = etEmail.getText().toString().trim();
                mobile = etMobile.getText().toString().trim();
                username = etUsername.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                confirmpassword = etConfirmPassowrd.getText().toString().trim();
                firstname = etFirstname.getText().toString().trim();
                lastname = etLastname.getText().toString().trim();

                refercode = etReffercode.getText().toString().trim();

                //Validations
                if (!email.equalsIgnoreCase("") && !username.equalsIgnoreCase("") && !password.equalsIgnoreCase("") && !confirmpassword.equalsIgnoreCase("")) {

                    // The checks run as one chain, so only the first failing rule shows an error
                    // on each tap.
                    if (!password.equals(confirmpassword)) {
                        etConfirmPassowrd.setError("Passwords doesn't Match!");

                    } else if (password.contains(" ")) {
                        etPassword.setError("Password should not contain spaces");
                    } else if ((username.length() < 4 || username.length() > 12)) {
                        etUsername.setError("Username should be 4-12 characters");
                    } else if ((password.length() < 6 || password.length() > 20)) {
                        etPassword.setError("Password should be 6-20 characters");
                        etConfirmPassowrd.setError("Password should be 6-20 characters");
                    } else if (!isValidUsername(username)) {
                        etUsername.setError("Invalid Username");
                    } else if (Character.isDigit(username.charAt(0))) {
                        etUsername.setError("Username must start with an alphabet");
                    } else if (!isValidEmail(email)) {
                        etEmail.setError("Invalid Email");

                    } else if (password.equals(username)) {
                        etPassword.setError("Your password is the same as your username");
                    } else if (refercode.trim().length() == 0) {

                        if (isOnline()) {
                            volleyServiceRequest(registrationService, 2);
                        } else {
                            Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    } else if (refercode.trim().length() > 2) {

                        if (isOnline()) {
                            volleyServiceRequest(registrationService, 2);
                        } else {
                            Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        etReffercode.setError("Invalid Code");
                    }
                } else {
                    if (email.equalsIgnoreCase("")) {
                        etEmail.setError("Please Enter Email");
                    } else if (username.equalsIgnoreCase("")) {
                        etUsername.setError("Please Enter Username");
                    } else if (password.equalsIgnoreCase("")) {
                        etPassword.setError("Please Enter Password");
                    } else if (confirmpassword.equalsIgnoreCase("")) {
                        etConfirmPassowrd.setError("Please Re-Enter Password");
                    }
                }

                break;
            // The stock Google button and the custom image both start the same sign-in intent.
            case R.id.btn_sign_in:
                signIn();
                break;

            case R.id.googlePlusCustomLoginImage:
                signIn();
                break;

            default:
                break;
        }

    }

    /**
     * Volley Request
     *
     * @param service
     * @param requestCode
     */
    private void volleyServiceRequest(String service, int requestCode) {
        // Builds the parameters for one service. The service string does two jobs: it is the
        // address, and it is the key for the branch chosen here and in onResponce.
        RequestPackage requestPackage = new RequestPackage();


        if (service.equals(checkDuplicateEmail)) {
            requestPackage.setParam("email", email);
        } else if (service.equals(registrationService) && requestCode == 2) {
            // The device_id value is the visitor token saved under VISITOR_DATA, and it is empty
            // when no token was saved.
            String user_token = sharedPreference.getValFromPref("VISITOR_DATA", "USER_TOKEN", "");
            requestPackage.setParam("username", username);
            requestPackage.setParam("password", password);
            requestPackage.setParam("device_id", user_token);
            requestPackage.setParam("browser_info", PokaBungaConfig.ANDROID_VERSION);
            requestPackage.setParam("email", email);
            requestPackage.setParam("gender", gender);
            // getLocalIpAddress can return null when no non-loopback address is found.
            requestPackage.setParam("ip_address", getLocalIpAddress());
            // register_type "1" marks a form sign-up. The social branch sends "5".
            requestPackage.setParam("register_type", "1");


        } else if (service.equals(checkDuplicateMobileNumber)) {
            requestPackage.setParam("Mobile_number", mobile);
        } else if (service.equals(updateVisitorTrackService)) {
            String user_id = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
            String vid = sharedPreference.getValFromPref("VISITOR_DATA", "ID", "");
            String visitor_id = sharedPreference.getValFromPref("VISITOR_DATA", "VISITOR_ID", "");
            String affiliate_id = sharedPreference.getValFromPref("VISITOR_DATA", "USER_AFFILIATE_ID", "0");

            requestPackage.setParam("Uid", user_id);
            requestPackage.setParam("is_registered", "1");
            requestPackage.setParam("visitor_id", visitor_id);
            requestPackage.setParam("affiliate_id", affiliate_id);
            requestPackage.setParam("id", vid);
        } else if (service.equals(socialLoginService) && requestCode == 1) {
            String user_token = sharedPreference.getValFromPref("VISITOR_DATA", "USER_TOKEN", "");
            JSONObject jObjC = null;
            String social_info_data = null;

            JSONObject jsonObjPer = new JSONObject();
            JSONObject jsonObjAcc = new JSONObject();

            try {
                jsonObjPer.put("First_name", fb_first_name);
                jsonObjPer.put("Last_name", fb_last_name);
                jsonObjPer.put("City_name", "");
                // City and birth date are always sent as empty strings, and profile_image below is
                // sent empty as well. The Facebook avatar URL is not included.
                jsonObjPer.put("Date_of_birth", "");

                jsonObjAcc.put("source_type", social_type);
                jsonObjAcc.put("social_id", fb_id);
                jsonObjAcc.put("profile_image", "");

                jObjC = new JSONObject();
                jObjC.put("personal", jsonObjPer);
                jObjC.put("account", jsonObjAcc);

                // If building the JSON throws, social_info_data stays null and the request still
                // goes out with a null social_info.
                social_info_data = jObjC.toString();
                MyLogger.e("Social Info ", social_info_data);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            requestPackage.setUri(socialLoginService);
            // The first name doubles as the username for social accounts.
            requestPackage.setParam("username", fb_first_name);
            requestPackage.setParam("gender", fb_gender);
            requestPackage.setParam("device_id", user_token);
            requestPackage.setParam("register_type", "5");
            requestPackage.setParam("email", fb_email);
            requestPackage.setParam("ip_address", getLocalIpAddress());
            requestPackage.setParam("browser_info", PokaBungaConfig.ANDROID_VERSION);
            requestPackage.setParam("social_info", social_info_data);
        } else if (service.equals(autoVerifyEmail) && requestCode == 1) {
            String user_id = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");
            requestPackage.setParam("Uid", user_id);
            requestPackage.setParam("type", "1");
        }

        // The request code is passed through so that onResponce gets it back and can match the
        // reply to its branch.
        volleyRequest.requestStringService(service, 1, requestPackage, requestCode);
    }

    // Checks whether a network connection is available
    protected boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Counts a network that is still connecting as online, and treats no active network as
        // offline.
        return info != null && info.isConnectedOrConnecting();
    }


    //Valid Email in Client End
    private boolean isValidEmail(String email) {
        Pattern pattern = Pattern
                .compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    // ResponceCallBack after getting response from Requested Url
    @Override
    public void onResponce(String response, String service, int reqCode) throws JSONException {

        // A null response is ignored, so the user gets no feedback and stays on the form.
        if (response != null) {
            // If the email is free, registration follows. The email is checked again here because
            // the field can change after the request was sent.
            if (service.equals(checkDuplicateEmail)) {
                Type type = new TypeToken<UserDuplicateMailCheck>() {
                }.getType();
                JSONClasses = gson.fromJson(response, type);

                boolean status = JSONClasses.getError();
                if (!isValidEmail(email)) {
                    etEmail.setError("Invalid email");
                } else {

                    if (status) {
                        etEmail.setError("Mail Already Exist");
                        Toast.makeText(getApplicationContext(), "Mail Already Exist", Toast.LENGTH_LONG).show();
                    } else {
                        volleyServiceRequest(registrationService, 2);

                    }
                }


            } else if (service.equals(registrationService) && reqCode == 2) {


                // A reply with "error": true stops here with a toast. When the key is absent,
                // optBoolean returns false and the reply is treated as a success.
                if (new JSONObject(response).optBoolean("error", false)) {
                    Toast.makeText(getApplicationContext(), "User Registration failed", Toast.LENGTH_LONG).show();
                    return;
                }

                // Parse Registration Data using Gson
                Type type = new TypeToken<UserRegistration>() {
                }.getType();
                Gson gson = new GsonBuilder().create();
                registration = gson.fromJson(response, type);

                UserData userData = registration.getData();
                sharedPreference.insertUserDataToUserPref(userData);

                // The kyc object is read again as raw JSON text and stored as a string. getString
                // throws JSONException to the caller if data or kyc is missing.
                JSONObject jObj = new JSONObject(response);
                String userData1 = jObj.getString("data");
                JSONObject jObj2 = new JSONObject(userData1);
                String userKyc = jObj2.getString("kyc");
                // Values the registration reply does not carry are filled from the form fields
                // captured in onClick.
                sharedPreference.insertValInToPref("USER_DATA", "USER_PASSWORD", password);
                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", userKyc);
                sharedPreference.insertValInToPref("USER_DATA", "USER_MOBILE_NUMBER", mobile);
                sharedPreference.insertValInToPref("USER_DATA", "USER_FIRST_NAME", firstname);
                sharedPreference.insertValInToPref("USER_DATA", "USER_LAST_NAME", lastname);
                sharedPreference.getAll("USER_DATA");


                Toast.makeText(getApplicationContext(), "User Registration is successfull", Toast.LENGTH_LONG).show();
                sharedPreference.insertValInToPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", "1");

                // The visitor-track update is sent with request code 3, which onResponce never
                // matches, so the flow goes on without waiting for it.
                volleyServiceRequest(updateVisitorTrackService, 3);


                // With the UTC zone this gives a 19-character timestamp with no zone suffix. The
                // same formatter is reused for every analytics call below.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("registerdDate", df.format(new Date()));
                    properties.put("distinct_id", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                    mixpanel.track("Android App Direct Registration", properties);
                } catch (JSONException e) {
                    throw new RuntimeException("Could not encode JSON");
                }
                mixpanel.getPeople().identify(sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                mixpanel.getPeople().set("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                mixpanel.getPeople().set("registerdDate", df.format(new Date()));
                mixpanel.track("Complete Registrations-App");

                Bundle params = new Bundle();
                params.putString("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                params.putString("registerdDate", df.format(new Date()));
                params.putString("actionType", "Android App Direct Registration");
                this.mFirebaseAnalytics.logEvent("sign_up_completed", params);

                // The same completed-registration event can also be logged through
                // logCompleteRegistrationEvent.
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                Bundle parameters = new Bundle();
                parameters.putString("distinct_id", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                parameters.putString("fb_registration_method", "Android App Direct Registration");
                logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters);


                // Auto-verify when the registered email matches a device account
                if (registeredEmail != null && email != null && registeredEmail.equalsIgnoreCase(email)) {
                    volleyServiceRequest(autoVerifyEmail, 1);
                } else {
                    // When no device account matched, the user goes straight to InitKyc. Otherwise
                    // they go there only after the auto-verify reply arrives.
                    startActivity(new Intent(getApplicationContext(), InitKyc.class));
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }


            } else if (service.equals(checkDuplicateMobileNumber)) {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("error");

                if (!status) {

                    volleyServiceRequest(registrationService, 2);

                }

            } else if (service.equals(socialLoginService) && reqCode == 1) {

                Type type = new TypeToken<Kyc>() {
                }.getType();
                Gson gson = new GsonBuilder().create();
                kyc = gson.fromJson(response, type);
                JSONObject jsonObject = new JSONObject(response);

                String userData12 = jsonObject.getString("data");
                JSONObject jObj2 = new JSONObject(userData12);

                String userKyc = jObj2.getString("kyc");

                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", userKyc);


                UserData userData = kyc.getData();
                sharedPreference.insertUserDataToUserPref(userData);
                sharedPreference.getAll("USER_DATA");


                // The stored name comes from the provider profile rather than the form.
                sharedPreference.insertValInToPref("USER_DATA", "USER_FIRST_NAME", fb_first_name);
                sharedPreference.insertValInToPref("USER_DATA", "USER_LAST_NAME", fb_last_name);

                updateDisplayForSocialLogin(jsonObject);
            } else if (service.equals(autoVerifyEmail) && reqCode == 1) {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("error");

                // Analytics run only on a successful verification. The user moves on to InitKyc
                // either way.
                if (!status) {
                    mixpanel.track("Done Email Verification-App");
                    Bundle params = new Bundle();
                    params.putString("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                    params.putString("actionType", "Done Email Verification-App");
                    this.mFirebaseAnalytics.logEvent("EmailVerified", params);

                    Utils.logEmailVerficationEvent(getApplicationContext(), sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));

                }

                startActivity(new Intent(getApplicationContext(), InitKyc.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            }

        }
    }


    /**
     * The pattern has no end anchor, but matches() requires the whole string to fit. For example,
     * "ab.c_1" passes, while "ab-c" and a 13-character name fail.
     */
    private boolean isValidUsername(String name) {
        Pattern pattern = Pattern.compile("^[A-Za-z0-9._]{4,12}");
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    // Convert password string to MD5 string (Encripte password string to MD5)
    public String computeMD5Hash(String password) {

        MessageDigest messageDigest;
        try {
            // Each byte is masked with 0xFF to make it unsigned and padded to two hex digits. For
            // example, byte 0x0A gives "a" and then "0a", and byte -1 gives "ff", so a full digest
            // is 32 characters.
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(password.getBytes());
            byte messageDigestMD5[] = messageDigest.digest();
            for (int index = 0; index < messageDigestMD5.length; index++) {
                String h = Integer.toHexString(0xFF & messageDigestMD5[index]);
                while (h.length() < 2)
                    h = "0" + h;
                MD5Hash.append(h);
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The result is the whole shared buffer, including anything a previous call left in it.
        return MD5Hash.toString();
    }

    // get Local IP Address
    public String getLocalIpAddress() {
        try {
            // Returns the first address that is not loopback, in interface order. That can be an
            // IPv4 or an IPv6 address.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {

        }
        // Reached when there are no interfaces, when only loopback addresses exist, or after the
        // SocketException that is caught above.
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any queued analytics events before the activity is destroyed.
        mixpanel.flush();
        Log.e("onDestroy", "called");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every code except RC_SIGN_IN goes to the Facebook callback manager. Without that, the
        // LoginButton callback would never fire.
        if (requestCode != RC_SIGN_IN) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        }
    }

    /**
     * Copies the Google account into the shared social fields and sends the same social register
     * request as Facebook, with social_type "1".
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. The user then
            // sees a toast and nothing is sent.
            GoogleSignInAccount acct = completedTask.getResult(ApiException.class);
            fb_email = acct.getEmail();
            String displayName = acct.getDisplayName();
            // The first word of the display name becomes the first name and the second word
            // becomes the last name. For example, "First Middle Last" gives "First" and "Middle",
            // and a one-word name gives an empty last name.
            String[] splited = displayName.split("\\s+");
            fname = splited[0];
            lname = splited.length > 1 ? splited[1] : "";
            fb_first_name = fname;
            fb_last_name = lname;
            // The Google path always sets a fixed avatar value and the gender "male".
            fb_avtar = "NULL";
            fb_id = acct.getId();
            fb_gender = "male";
            if (isOnline()) {
                social_type = "1";
                volleyServiceRequest(socialLoginService, 1);

            } else {
                Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_LONG).show();
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("Gmaillogin", "signInResult:failed code=" + e.getStatusCode());
            Toast.makeText(getApplicationContext(), "Unable to login", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the social user, fires registration analytics only when the server reports a new
     * account, and always opens GameLobby.
     */
    private void updateDisplayForSocialLogin(JSONObject jsonObject) {
        UserData userData = kyc.getData();
        sharedPreference.insertUserDataToUserPref(userData);
        sharedPreference.getAll("USER_DATA");
        // Clears the MD5 buffer shared with computeMD5Hash.
        MD5Hash.setLength(0);
        sharedPreference.insertValInToPref("USER_DATA", "USER_SOCIAL_TYPE", social_type);
        sharedPreference.insertValInToPref("USER_DATA", "USER_SOCIAL_ID", fb_id);

        // Only the value "register" triggers analytics, so a returning social user goes straight
        // on to the lobby.
        if (jsonObject.has("socialRegisterlogin")) {
            try {
                String jsonCode = jsonObject.getString("socialRegisterlogin");

                if (jsonCode.equalsIgnoreCase("register")) {
                    // A social_type of "2" is labelled as a Facebook registration. Any other
                    // value, including Google's "1", gets the G+ label.
                    if (social_type != null && social_type.equalsIgnoreCase("2")) {

                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                        df.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("registerdDate", df.format(new Date()));
                            properties.put("distinct_id", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                            mixpanel.track("Android App Facebook Registration", properties);
                        } catch (JSONException e) {
                            throw new RuntimeException("Could not encode JSON");
                        }
                        mixpanel.getPeople().identify(sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                        mixpanel.getPeople().set("registerdDate", df.format(new Date()));
                        mixpanel.getPeople().set("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));

                        logCompleteRegistrationEvent("Android App Facebook Registration", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));

                        Bundle params = new Bundle();
                        params.putString("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                        params.putString("registerdDate", df.format(new Date()));
                        params.putString("actionType", "Android App Facebook Registration");
                        RegisterationProcess1.this.mFirebaseAnalytics.logEvent("sign_up_completed", params);
                    } else {

                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                        df.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            JSONObject properties = new JSONObject();

                            properties.put("registerdDate", df.format(new Date()));
                            properties.put("distinct_id", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                            mixpanel.track("Android App G+ Registration", properties);
                        } catch (JSONException e) {
                            throw new RuntimeException("Could not encode JSON");
                        }
                        mixpanel.getPeople().identify(sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                        mixpanel.getPeople().set("registerdDate", df.format(new Date()));
                        mixpanel.getPeople().set("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));


                        logCompleteRegistrationEvent("Android App G+ Registration", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));

                        Bundle params = new Bundle();
                        params.putString("uid", sharedPreference.getValFromPref("USER_DATA", "USER_ID", ""));
                        params.putString("registerdDate", df.format(new Date()));
                        params.putString("actionType", "Android App G+ Registration");
                        this.mFirebaseAnalytics.logEvent("sign_up_completed", params);

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();


            }
        }


        // getMobileStatus must not be null here. Both branches open GameLobby with the same
        // transition.
        if (userData.getMobileStatus().equals("Y")) {
            startActivity(new Intent(this, GameLobby.class));
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        } else {
            startActivity(new Intent(this, GameLobby.class));
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
    }

    /**
     * Logs the Facebook completed-registration event, with the method label and user id as
     * parameters.
     */
    public void logCompleteRegistrationEvent(String registrationMethod, String distinctId) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle parameters = new Bundle();
        parameters.putString("distinct_id", distinctId);
        parameters.putString("fb_registration_method", registrationMethod);
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters);
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result returns through onActivityResult with RC_SIGN_IN and is handled by
        // handleSignInResult.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * These Google API client callbacks do nothing. Sign-in relies on GoogleSignInClient and its
     * activity result instead.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
