/*
 * Runs the launch screen: it fetches the network config from the server, stores the returned URLs
 * and IDs, registers the device as a visitor once, and then decides where the user goes next. All
 * server calls go through volleyServiceRequest, and replies come back to onResponce, which picks a
 * branch by service name. The config reply triggers updateDisplay, which compares the server
 * version with the local one and checks the saved auto-login flag, then either sends a
 * stored-credential login, sends a social login, or opens LoginService. A login reply stores the
 * parsed user data and routes to GameLobby or VerifyKyc, depending on the email or mobile status.
 */
package valrorio.wyz.fun;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import application.beans.Kyc;
import application.beans.NetworkAppConfig;
import application.beans.NetworkConfig;
import application.beans.NetworkConfigWebPages;
import application.beans.UserData;
import application.callbacks.ResponceCallBack;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.jsonandparser.LoadingTask;
import application.lobby.GameLobby;
import application.log.MyLogger;
import application.login.LoginService;
import application.menu.myaccount.kyc.VerifyKyc;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import com.android.volley.Request;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for LoadingTask and as the Volley callback, so every network reply for this
 * screen lands in onResponce.
 */
public class Loading extends Activity implements LoadingTask.LoadingTaskFinishedListener,ResponceCallBack {
    /**
     * Request code passed to the Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private static final String TAG = "Loading";
    /**
     * Used both as the name of the preferences file and as the boolean key inside it that marks
     * whether first-launch work has been done.
     */
    final String PREF_FIRST_START = "AppFirstLaunch";
    public static String register_pref_name="PB_Register_Data_File";
    public static String config_name="PB_Loading_Config_Data_File";
    public static final String VisitorTrack = "PokaBungaVtrack";
    public static final String flag = "flagKey";
    /**
     * Read in onCreate from the visitor preferences under the flag key, defaulting to 0 when
     * nothing is stored.
     */
    public int flag_value ;
    SharedPreferences vistorPreference,pb_loginPreference, pb_configPreference;

    // Custom Dialog
    Dialog dialog = null;
    VolleyRequest volleyRequest;
    private FirebaseAnalytics mFirebaseAnalytics;

    Gson gson;
    int versionCode;
    String versionName;
    /**
     * Each holds a service name from the config class; volleyServiceRequest and onResponce use
     * equals against these to tell the requests apart.
     */
    String socialLoginService, addVisitorTrackService, loginService, getNetwotkConfig;
    MySharedPreference sharedPreference;
    /**
     * Holds the most recently parsed login or social-login reply; the updateDisplayFor methods
     * read its data after onResponce sets it.
     */
    Kyc kyc;
    TextView progressText;
    String url;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.loading);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        volleyRequest = new VolleyRequest(this);
        // The callback must be set before any request is sent, or replies would have no listener
        // to reach onResponce.
        volleyRequest.callback = this;
        sharedPreference = new MySharedPreference(this);
        gson = new GsonBuilder().create();
        socialLoginService = PokaBungaConfig.SOCIAL_REGISTER;
        addVisitorTrackService = PokaBungaConfig.ADD_VISITOR;
        loginService = PokaBungaConfig.LOGIN;
        getNetwotkConfig = PokaBungaConfig.GET_NETWORK_CONFIG;

        SharedPreferences setPref = getSharedPreferences(PREF_FIRST_START, MODE_PRIVATE);
        // The default of true means a fresh install enters this block once; the flag is committed
        // to false first, so the shortcut and the install event are not repeated on later
        // launches.
        if (setPref.getBoolean(PREF_FIRST_START, true)) {
            setPref.edit().putBoolean(PREF_FIRST_START, false).commit();
            addShortcut();
            Bundle bundle = new Bundle();
            bundle.putString("AppVersion", "SRFUN-1.1");
            mFirebaseAnalytics.logEvent("NewAppInstall", bundle);
        }
        pb_loginPreference = getSharedPreferences(Loading.register_pref_name, 0);
        pb_configPreference = getSharedPreferences(Loading.config_name, 0);
        // Starts the whole launch flow; the reply arrives later in onResponce, which leads on to
        // updateDisplay.
        volleyServiceRequest(getNetwotkConfig);
        versionCode = 2;
        // updateDisplay compares the server's version string with this value, so only an exact
        // match allows auto-login.
        versionName = "SRFUN-1.1";

        vistorPreference = getSharedPreferences(VisitorTrack, 0);
        flag_value = vistorPreference.getInt(flag,0);


    }
    public void setUpVariables(){
        SeekBar progress_bar =  (SeekBar)findViewById(R.id.activity_splash_progress_bar);
         progressText = (TextView)findViewById(R.id.progress);


        // Keeps the percentage label in step with the bar, shown one higher than the raw progress,
        // so progress 0 shows " 1% " and 99 shows " 100% ".
        progress_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            public void onStopTrackingTouch(SeekBar arg0) {
            }

            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                progressText.setText(" " + (progress + 1) + "% ");
            }
        });

        // Consume touches so the user cannot drag the bar
        progress_bar.setOnTouchListener(new View.OnTouchListener() {

            // Returning true consumes every touch event, so the SeekBar works only as a progress
            // display.
            public boolean onTouch(View v, MotionEvent event) {
                return true;

            }
        });

        // The task drives progress_bar and reports back through onTaskFinished, because this
        // activity is passed as its listener.
        LoadingTask loadingTask = new LoadingTask(progress_bar, this);
        loadingTask.execute("null");
    }

    @Override
    public void onTaskFinished() {
        completeSplash();
    }

    private void completeSplash() {

    }
    /*
     * It will launch Startapp View
     */
    private void startApp() {
        Intent intent = new Intent(Loading.this,LoginService.class);
        startActivity(intent);
        // Finishing here takes the loading screen off the back stack, so Back from LoginService
        // does not return to it.
        finish();
    }

    /*
     * It will show custom Dailog
     */
    private void showCustomDialog(final String url) {
        dialog = new Dialog(this);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_layout, null, false);
        // With outside touches and cancel both turned off, the dialog can only be closed by its
        // buttons or by the back key handler in onKeyDown.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView headerTextView = (TextView) dialog.findViewById(R.id.txt_dialog_title);
        headerTextView.setText("Welcome to " + getResources().getString(R.string.app_name) + "!");
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.close_popup);
        closeButton.setOnClickListener(new View.OnClickListener() {
            // Closing with the X behaves the same as "update later": the user goes on to
            // LoginService without updating.
            public void onClick(View v) {
                if (dialog != null)
                    dialog.cancel();

                startApp();
            }
        });
        TextView msgTextView = (TextView) dialog.findViewById(R.id.txt_dialog_message);
        msgTextView.setText("This version of Silk Rummy App needs to be updated. \n\nPlease download the Latest Version of the App \n ");
        Button dismiss = (Button) dialog.findViewById(R.id.updateLater);
        dismiss.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (dialog != null)
                    dialog.cancel();

                startApp();
            }
        });
        Button update = (Button) dialog.findViewById(R.id.btn_open_browser);
        update.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the given url in whatever app handles ACTION_VIEW; the activity is not
                // finished here, so onPause will finish it once the other app comes to the front.
                Intent implicitIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(implicitIntent);
                dialog.dismiss();

            }
        });


        dialog.show();
    }

    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // An active network that is still connecting counts as online; no active network gives
        // null and returns false.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    protected void updateDisplay(String netVersion) {

        // netVersion is the version from the server's config; any mismatch skips auto-login and
        // goes straight to LoginService.
        if (netVersion.equals(versionName))
        {
            String datapassword = sharedPreference.getValFromPref("USER_DATA", "USER_PASSWORD", "");
            String datausername = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "");
            String socialEmail = sharedPreference.getValFromPref("USER_DATA", "USER_EMAIL", "");
            String socialID = sharedPreference.getValFromPref("USER_DATA", "USER_SOCIAL_ID", "");
            String socialGender = sharedPreference.getValFromPref("USER_DATA", "USER_GENDER", "");
            String socialFirstname = sharedPreference.getValFromPref("USER_DATA", "USER_FIRST_NAME", "");
            String socialLastname = sharedPreference.getValFromPref("USER_DATA", "USER_LAST_NAME", "");
            String socialType = sharedPreference.getValFromPref("USER_DATA", "USER_SOCIAL_TYPE", "");
            String userCheckAutoLogin = sharedPreference.getValFromPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", "");
            MyLogger.e("datausername",datausername);
            MyLogger.e("socialEmail",socialEmail);
            MyLogger.e("socialID",socialID);
            MyLogger.e("socialGender",socialGender);
            MyLogger.e("socialFirstname",socialFirstname);
            MyLogger.e("socialLastname", socialLastname);
            MyLogger.e("socialType", socialType);
            MyLogger.e("userCheckAutoLogin", userCheckAutoLogin);

            // Auto-login runs only when the stored flag is exactly "1"; an empty or missing value
            // falls to the else branch.
            if (userCheckAutoLogin.equals("1")) {

                String VDATA = sharedPreference.getValFromPref("VISITOR_DATA", "USER_TOKEN", "");
                Log.e("ALREADY LOGGED IN", "TRUE" + " " + datausername);
                // A password login needs a stored username, a stored password and a visitor token;
                // without the token, the social branch is tried next.
                if (datapassword.length() != 0 && datausername.length() != 0 && !VDATA.equals("")) {
                    volleyServiceRequest(loginService);
                    Log.e("ALREADY LOGGED IN", "TRUE");
                }
                else if (socialEmail.length() != 0 && socialID.length() != 0 && socialFirstname.length() != 0 && socialLastname.length() != 0
                        && socialType.length() != 0 && socialGender != null)
                {
                    volleyServiceRequest(socialLoginService);
                }
                else
                {
                    startApp();
                    MyLogger.e("LOADING","ELSE");
                }

            }

            else {
                startApp();
            }
        } else {

            startApp();
        }

    }

    public void volleyServiceRequest(String serviceName) {
        RequestPackage requestPackage = new RequestPackage();

        // Every branch reads its values from preferences at call time, so the request always
        // carries the latest stored data; a service name that matches no branch is sent with an
        // empty parameter package.
        if (serviceName.equals(socialLoginService)) {

            String VDATA = sharedPreference.getValFromPref("VISITOR_DATA", "USER_TOKEN", "");
            String socialType = sharedPreference.getValFromPref("USER_DATA", "USER_SOCIAL_TYPE", "");
            String socialID = sharedPreference.getValFromPref("USER_DATA", "USER_SOCIAL_ID", "");
            String socialFirstname = sharedPreference.getValFromPref("USER_DATA", "USER_FIRST_NAME", "");
            String socialLastname = sharedPreference.getValFromPref("USER_DATA", "USER_LAST_NAME", "");
            String socialGender = sharedPreference.getValFromPref("USER_DATA", "USER_GENDER", "");
            String socialEmail = sharedPreference.getValFromPref("USER_DATA", "USER_EMAIL", "");

            JSONObject json = null;
            JSONObject personal = new JSONObject();
            JSONObject account = new JSONObject();
            // Stays null if building the JSON throws, and is then sent as a null social_info
            // parameter.
            String convertedString = null;
            try {
                personal.put("First_name", socialFirstname);
                personal.put("Last_name", socialLastname);
                personal.put("City_name", "");
                personal.put("Date_of_birth", "");

                account.put("source_type", socialType);
                account.put("social_id", socialID);
                account.put("profile_image", "");

                json = new JSONObject();
                json.put("personal", personal);
                json.put("account", account);
                // Gives a nested string shaped like
                // {"personal":{"First_name":...,"Last_name":...,"City_name":"","Date_of_birth":""},"account":{"source_type":...,"social_id":...,"profile_image":""}},
                // with the optional fields left empty.
                convertedString = json.toString();
                MyLogger.e("Social Info ", convertedString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestPackage.setParam("username", socialFirstname);
            requestPackage.setParam("gender", socialGender);
            // The stored visitor token is sent as device_id, which ties this login to the earlier
            // visitor record.
            requestPackage.setParam("device_id", VDATA);
            requestPackage.setParam("register_type", "5");
            requestPackage.setParam("email", socialEmail);
            // May be null when no non-loopback address is found; see getLocalIpAddress.
            requestPackage.setParam("ip_address", getLocalIpAddress());
            requestPackage.setParam("browser_info", PokaBungaConfig.ANDROID_VERSION);

            requestPackage.setParam("social_info", convertedString);

        } else if (serviceName.equals(loginService)) {

            String VDATA = sharedPreference.getValFromPref("VISITOR_DATA", "USER_TOKEN", "");
            String datausername = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "");
            String datapassword = sharedPreference.getValFromPref("USER_DATA", "USER_PASSWORD", "");
            requestPackage.setParam("username", datausername);
            requestPackage.setParam("password", datapassword);
            requestPackage.setParam("device_id", VDATA);
            requestPackage.setParam("browser_info", PokaBungaConfig.ANDROID_VERSION);
            requestPackage.setParam("ip_address", getLocalIpAddress());

        }
        else if (serviceName.equals(getNetwotkConfig)) {
            // The network config request takes no parameters
        }
        else if(serviceName.equals(addVisitorTrackService)){
            requestPackage.setParam("os", "Android");
            requestPackage.setParam("remoteip", getLocalIpAddress());
            requestPackage.setParam("version", "" + Build.VERSION.SDK_INT);
            requestPackage.setParam("browser_info", "");
            requestPackage.setParam("landing_page", "");
            requestPackage.setParam("referer", "");
            requestPackage.setParam("country", "");
            requestPackage.setParam("city", "");
            requestPackage.setParam("state", "");
            requestPackage.setParam("latitude", "");
            requestPackage.setParam("longitude", "");
            requestPackage.setParam("language", "");
            requestPackage.setParam("charset", "");
            requestPackage.setParam("platform", "");
            // Reads the affiliate ID that the config reply stores just before it sends this
            // request, with "0" when none has been saved.
            requestPackage.setParam("affiliate_id", sharedPreference.getValFromPref("VISITOR_DATA", "USER_AFFILIATE_ID", "0"));
        }



        // Every service is sent as a POST with request number 0, so onResponce can tell replies
        // apart only by serviceName.
        volleyRequest.requestStringServiceWithoutProgress(serviceName, Request.Method.POST, requestPackage, 0);


    }


    @Override
    public void onResponce(String responce, String serviceName, int requestNo) throws JSONException {
        // A null reply from any service sends the user to LoginService.
        if (responce != null) {
            if (serviceName.equals(loginService))
            {
                // Gson maps the whole reply onto Kyc; the raw "kyc" object under "data" is also
                // pulled out with org.json and stored as text, so it can be read later without
                // Gson.
                Type kycType = new TypeToken<Kyc>() {}.getType();

                Gson gson = new GsonBuilder().create();
                kyc = gson.fromJson(responce, kycType);
                // getString on a nested object returns its JSON text, which is then parsed again;
                // a missing "data" or "kyc" key throws JSONException out of this method.
                String data = new JSONObject(responce).getString("data");
                String kycString = new JSONObject(data).getString("kyc");
                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kycString);

                UserData userData = kyc.getData();
                sharedPreference.insertUserDataToUserPref(userData);
                sharedPreference.getAll("USER_DATA");

                updateDisplayForLoginService(responce);
            }
            else if (serviceName.equals(socialLoginService))
            {
                Type kycType = new TypeToken<Kyc>() {}.getType();

                Gson gson = new GsonBuilder().create();
                kyc = gson.fromJson(responce, kycType);
                String data = new JSONObject(responce).getString("data");
                String kycString = new JSONObject(data).getString("kyc");
                sharedPreference.insertValInToPref("USER_DATA", "USER_KYC_DATA", kycString);
                UserData userData = kyc.getData();
                sharedPreference.insertUserDataToUserPref(userData);
                sharedPreference.getAll("USER_DATA");
                updateDisplayForSocialLogin();
            }
            else if (serviceName.equals(getNetwotkConfig))
            {
                 // The local versionName hides the field, so updateDisplay gets the server's
                 // version and not the app's own.
                 Type NetworkConfigType = new TypeToken<NetworkConfig>() {}.getType();
                  Gson gson = new GsonBuilder().create();
                 NetworkConfig networkConfig = gson.fromJson(responce, NetworkConfigType);
                 NetworkAppConfig networkAppConfig  = networkConfig.getData().getAppConfig();
                 String versionName = networkAppConfig.getVersion();
                 String affiliateId = networkAppConfig.getAffiliateId();
                 MyLogger.e("affiliateId",affiliateId);
                 String webBaseUrl = networkAppConfig.getWebBaseUrl();
                 String networkId = networkAppConfig.getNetworkId();
                 NetworkConfigWebPages networkConfigWebPages = networkConfig.getData().getAppConfig().getWebPages();
                 String addCashUrl = networkConfigWebPages.getAddcash();
                 String offersUrl = networkConfigWebPages.getOffers();
                 String emailService = networkConfig.getData().getAppConfig().getServices().getEmailer();
                sharedPreference.insertValInToPref("APP_DATA", "APP_NETWORK_ID", networkId);
                sharedPreference.insertValInToPref("APP_DATA", "APP_WEB_BASE_URL", webBaseUrl);
                sharedPreference.insertValInToPref("APP_DATA", "APP_ADD_CASH_WEB_URL", addCashUrl);
                 sharedPreference.insertValInToPref("APP_DATA", "APP_OFFERS_WEB_URL", offersUrl);
                sharedPreference.insertValInToPref("APP_DATA", "APP_EMAIL_SERVICE", emailService);
                // The affiliate ID must be saved before the visitor request below is built,
                // because volleyServiceRequest reads it back from preferences.
                sharedPreference.insertValInToPref("VISITOR_DATA", "USER_AFFILIATE_ID", affiliateId);
                int VISITOR_ADD = sharedPreference.getValFromPref("VISITOR_DATA", "VISITOR_ADD", 0);
                // VISITOR_ADD turns 1 only after a visitor request succeeds, so the visitor is
                // registered once per install; the request runs in parallel with updateDisplay and
                // does not delay it.
                if(VISITOR_ADD == 0){
                    volleyServiceRequest(addVisitorTrackService);
                }
                updateDisplay(versionName);
            }
            else if(serviceName.equals(addVisitorTrackService)){
                JSONObject jSonDash = new JSONObject(responce);
                // The visitor is marked as added, and its IDs are stored, only when the server's
                // "error" field is false; otherwise the next launch tries again.
                if (!jSonDash.getBoolean("error")) {
                    sharedPreference.insertValInToPref("VISITOR_DATA", "VISITOR_ADD", 1);
                    JSONObject dataJson = jSonDash
                            .getJSONObject("data");
                    MyLogger.e("VISITOR",""+dataJson);
                    sharedPreference.insertValInToPref("VISITOR_DATA", "ID", dataJson.getString("id"));
                    sharedPreference.insertValInToPref("VISITOR_DATA", "VISITOR_ID", dataJson.getString("visitor_id"));
                }
            }
        }
        else {
            startApp();
        }
    }
    private void updateDisplayForSocialLogin() {
        UserData userData = kyc.getData();
        sharedPreference.insertUserDataToUserPref(userData);
        sharedPreference.getAll("USER_DATA");
        // Only a mobile status of exactly "Y" opens the lobby; any other value goes to
        // LoginService.
        if (userData.getMobileStatus().equals("Y")) {
            Intent intent = new Intent(this, GameLobby.class);
            startActivity(intent);
        } else {
            startApp();
        }

    }
    private void updateDisplayForLoginService(String kycResponce) {
        UserData userData = kyc.getData();
        sharedPreference.insertUserDataToUserPref(userData);
        sharedPreference.getAll("USER_DATA");
        String data = userData.getEmailStatus();

        // Email status "Y" is the only route to the lobby; "P" with no first name and every other
        // status both open VerifyKyc.
        if (data.equals("P") && userData.getFirstName() == null) {
            Intent intent = new Intent(this, VerifyKyc.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        } else if (data.equals("Y")) {
            Intent intent = new Intent(this, GameLobby.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        } else {
            Intent intent = new Intent(this, VerifyKyc.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }


    /**
     * Walks the interfaces and their addresses in the order the system lists them and returns the
     * first address that is not loopback, which may be IPv4 or IPv6.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ipAddress = inetAddress.getHostAddress();

                        return ipAddress;
                    }
                }
            }
        } catch (SocketException ex) {
            // Fall through and report no address
        }

        // Reached when every address is loopback or the interfaces can't be listed, so callers may
        // send a null ip_address.
        return null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels any open update dialog and moves on to LoginService instead of leaving the
        // app.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog != null)
                dialog.cancel();

            startApp();
        }
        // Returns true for every key, not only Back, so all key-down events are consumed here.
        return true;

    }
    public void showInternetDialog(Context mContext) {
        // This local dialog hides the dialog field, so onKeyDown cannot cancel it; only the OK
        // button closes it, and that also finishes the activity.
        final Dialog dialog = new Dialog(mContext, R.style.PokaBungaAlert);
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView massage = (TextView) dialog.findViewById(R.id.message);
        massage.setText("Please check your Internet connectivity");
        Button onDialogBtnOk = (Button) dialog.findViewById(R.id.customDialogOkButton);
        onDialogBtnOk.setText("OK");
        onDialogBtnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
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
        // Finishing on every pause removes the loading screen once GameLobby or VerifyKyc covers
        // it, since those routes do not call finish themselves.
        finish();
        super.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // Both failure paths return false: a recoverable error shows the Play services dialog with
        // PLAY_SERVICES_RESOLUTION_REQUEST, and any other error finishes the activity.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }

    public void addShortcut() {
        // Adds a home screen shortcut that launches this activity
        Intent shortcutIntent = new Intent(getApplicationContext(),
                Loading.class);

        // ACTION_MAIN makes the shortcut open this activity the way a normal launch does.
        shortcutIntent.setAction(Intent.ACTION_MAIN);

        Intent addIntent = new Intent();
        addIntent
                .putExtra(Intent.EXTRA_SHORTCUT_NAME,getResources().getString(R.string.app_name));
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(getApplicationContext(),
                        R.drawable.logo));

        addIntent.putExtra("duplicate", false);  // don't add a second copy if it already exists
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        // Sent as a broadcast for the launcher to handle; onCreate calls this only on the first
        // launch.
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getApplicationContext().sendBroadcast(addIntent);
    }

}
