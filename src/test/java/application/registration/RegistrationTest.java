/*
 * Covers the sign-up paths: the registration form and its refusals, sign-up through the Facebook
 * and Google login libraries, password reset by emailed code, mobile number verification, and the
 * contact details form. A BackendStandIn is started before each test and held in backend, so tests
 * can read the user records it holds. RegPaths.codes exposes the codes the backend issued, keyed
 * by purpose plus email or uid, so a test can type both the right code and a wrong one. Names and
 * numbers come from the shared serial, so none repeat within a run, and tearDown clears the static
 * fields that supply social accounts.
 */
package application.registration;

import static application.Host.idleUntil;
import static application.Host.idleUntilAnswered;
import static application.Host.logIn;
import static application.Host.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import application.Host;
import application.SignedInUser;
import application.lobby.GameLobby;
import application.login.LoginService;
import application.menu.myaccount.kyc.InitKyc;
import application.menu.myaccount.kyc.VerifyKyc;
import application.sharedpreference.MySharedPreference;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;
import standin.backend.RegPaths;
import valrorio.wyz.fun.R;

/** Sign-up, social sign-up, forgotten password, mobile verification and contact details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Seeded from System.nanoTime() modulo 90000 and shared by all tests; each unique name or
     * mobile number takes the next value.
     */
    private static final AtomicInteger serial = new AtomicInteger((int) (System.nanoTime() % 90000));
    private BackendStandIn backend;
    private MySharedPreference prefs;

    @Before
    public void setUp() throws Exception {
        // Gives each test the backend handle whose users map and userById the assertions read.
        backend = BackendStandIn.start();
        prefs = new MySharedPreference(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // The social test puts accounts into these static fields; clearing them keeps a later test
        // from signing in with a leftover account.
        LoginManager.account = null;
        GoogleSignIn.account = null;
    }

    @Test
    public void registerWithTheFormThenKyc() {
        RegisterationProcess1 screen = Robolectric.buildActivity(RegisterationProcess1.class).setup().get();
        String name = unique("reg");
        // An empty referral means no code is checked; submit also fills the mobile field with
        // 9876500000.
        submit(screen, name, name + "@mail.example", "secret1", "secret1", "");

        nextStarted(InitKyc.class);
        assertTrue(ShadowToast.showedToast("User Registration is successfull"));
        assertEquals(name + "@mail.example", backend.users.get(name).get("Email").getAsString());
        // After sign-up the password and mobile number are kept in the USER_DATA preferences.
        assertEquals("secret1", prefs.getValFromPref("USER_DATA", "USER_PASSWORD", ""));
        assertEquals("9876500000", prefs.getValFromPref("USER_DATA", "USER_MOBILE_NUMBER", ""));
    }

    @Test
    public void registrationFormRefusesWithTheCodesMessages() {
        RegisterationProcess1 screen = Robolectric.buildActivity(RegisterationProcess1.class).setup().get();
        // Each line submits one bad value with the others valid and reads the error on the field
        // that should carry it: a 3-character username, a mismatched repeat, abc@mail, a leading
        // digit, a 3-character password, a password equal to the username, a 2-character code, an
        // empty email.
        assertEquals("Username should be 4-12 characters", submit(screen, "abc", "abc@mail.example", "secret1", "secret1", "").get(R.id.etUsername));
        assertEquals("Passwords doesn't Match!", submit(screen, "abcd", "abc@mail.example", "secret1", "secret2", "").get(R.id.etRePassword));
        assertEquals("Invalid Email", submit(screen, "abcd", "abc@mail", "secret1", "secret1", "").get(R.id.etEmails));
        assertEquals("Username must start with an alphabet", submit(screen, "1abcd", "abc@mail.example", "secret1", "secret1", "").get(R.id.etUsername));
        assertEquals("Password should be 6-20 characters", submit(screen, "abcd", "abc@mail.example", "sec", "sec", "").get(R.id.etPassword));
        assertEquals("Your password is the same as your username", submit(screen, "abcdef", "abc@mail.example", "abcdef", "abcdef", "").get(R.id.etPassword));
        assertEquals("Invalid Code", submit(screen, "abcd", "abc@mail.example", "secret1", "secret1", "ab").get(R.id.refferCode));
        assertEquals("Please Enter Email", submit(screen, "abcd", "", "secret1", "secret1", "").get(R.id.etEmails));
        // Waits out any request a submission may have sent, so the checks below cannot pass merely
        // because an answer is still pending.
        idleUntilAnswered();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // No attempt reached registration, since the name abcd, used by most of them, is absent
        // from the backend.
        assertNull(backend.users.get("abcd"));
    }

    @Test
    public void signUpWithFacebookAndWithGoogleThenLobby() throws Exception {
        RegisterationProcess1 facebook = Robolectric.buildActivity(RegisterationProcess1.class).setup().get();
        String fbId = unique("fb");
        // LoginManager.account is the profile the Facebook login returns when the button below is
        // clicked.
        LoginManager.account = new JSONObject().put("id", fbId).put("name", "Fay Book").put("first_name", "Fay")
                .put("last_name", "Book").put("email", fbId + "@mail.example").put("gender", "female")
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", "http://127.0.0.1/fay.png")));
        facebook.findViewById(R.id.fbCustomLoginImage).performClick();
        nextStarted(GameLobby.class);
        // Facebook sign-ups store social type "2"; the Google one below stores "1".
        assertEquals("2", prefs.getValFromPref("USER_DATA", "USER_SOCIAL_TYPE", ""));
        assertEquals(fbId, prefs.getValFromPref("USER_DATA", "USER_SOCIAL_ID", ""));
        assertEquals(fbId + "@mail.example", prefs.getValFromPref("USER_DATA", "USER_EMAIL", ""));

        RegisterationProcess1 google = Robolectric.buildActivity(RegisterationProcess1.class).setup().get();
        String gId = unique("g");
        // GoogleSignIn.account supplies the account: the screen starts sign-in for a result, and
        // the test answers with RESULT_OK and an empty intent, so the account can only come from
        // that field.
        GoogleSignIn.account = new GoogleSignInAccount(gId, gId + "@mail.example", "Gia Oogle");
        google.findViewById(R.id.googlePlusCustomLoginImage).performClick();
        Intent signIn = shadowOf(google).getNextStartedActivityForResult().intent;
        shadowOf(google).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        nextStarted(GameLobby.class);
        assertEquals("1", prefs.getValFromPref("USER_DATA", "USER_SOCIAL_TYPE", ""));
        // The stored last name is the second word of the display name given to
        // GoogleSignInAccount.
        assertEquals("Oogle", prefs.getValFromPref("USER_DATA", "USER_LAST_NAME", ""));
        assertEquals(gId + "@mail.example", prefs.getValFromPref("USER_DATA", "USER_EMAIL", ""));
    }

    @Test
    public void forgotPasswordThenOtpResetsItAndTheNewOneLogsIn() throws Exception {
        String name = unique("fp");
        String email = name + "@mail.example";
        // The user is registered with the old password before the reset starts.
        Host.register(name, "oldpass1");

        ForgetPassword forget = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        ((EditText) forget.findViewById(R.id.etEmail)).setText("x" + email);
        forget.findViewById(R.id.btnRecover).performClick();
        idleUntil(() -> "This email is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forget).getNextStartedActivity());
        ((EditText) forget.findViewById(R.id.etEmail)).setText(email);
        forget.findViewById(R.id.btnRecover).performClick();
        Intent toOtp = nextStarted();
        assertEquals(OTP.class.getName(), toOtp.getComponent().getClassName());
        assertEquals(email, toOtp.getStringExtra("email"));

        OTP otp = Robolectric.buildActivity(OTP.class, toOtp).setup().get();
        ((EditText) otp.findViewById(R.id.etPassword)).setText("newpass1");
        ((EditText) otp.findViewById(R.id.etRePassword)).setText("newpass1");
        ((EditText) otp.findViewById(R.id.etOtp)).setText("000000".equals(RegPaths.codes.get("reset:" + email)) ? "111111" : "000000");
        otp.findViewById(R.id.btnReset).performClick();
        idleUntil(() -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(otp).getNextStartedActivity());

        ((EditText) otp.findViewById(R.id.etOtp)).setText(RegPaths.codes.get("reset:" + email));
        otp.findViewById(R.id.btnReset).performClick();
        // A successful reset sends the user to the login screen.
        assertEquals(LoginService.class.getName(), nextStarted().getComponent().getClassName());
        // The new password must now log in.
        logIn(name, "newpass1");
        nextStarted(VerifyKyc.class); // the email is not verified yet
    }

    @Test
    public void mobileVerifiedWithTheSentCodeAndAWrongCodeRefused() throws Exception {
        String uid = SignedInUser.login().uid;
        // 10000000 plus the serial stays eight digits while the serial is below 90000000, so with
        // the 98 prefix the number has ten digits; a serial of 12345 gives 9810012345.
        String number = "98" + (10000000 + serial.getAndIncrement());
        prefs.insertValInToPref("USER_DATA", "USER_MOBILE_NUMBER", number);

        MobileNumberVerificationProcess2 numberScreen = Robolectric.buildActivity(MobileNumberVerificationProcess2.class).setup().get();
        numberScreen.findViewById(R.id.bt_numVerify).performClick();
        // Confirming the number in the popup has the code sent and starts the code screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.et_popup_ok).performClick();
        Intent toCode = nextStarted();
        // The issued code is keyed by "mobile:" plus the uid, and also travels to the code screen
        // as the verification_code extra.
        String sent = RegPaths.codes.get("mobile:" + uid);
        assertEquals(sent, toCode.getStringExtra("verification_code"));

        MobileNumberVerificationProcess3 codeScreen = Robolectric.buildActivity(MobileNumberVerificationProcess3.class, toCode).setup().get();
        EditText code = (EditText) codeScreen.findViewById(R.id.etVerMob);
        // No button is clicked: typing the code is enough for the screen to check it.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        idleUntil(() -> "Invalid Code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(codeScreen).getNextStartedActivity());

        // The right code verifies the number and moves on to the lobby.
        code.setText(sent);
        nextStarted(GameLobby.class);
        JsonObject user = backend.userById(uid);
        assertEquals("Y", user.get("Mobile_status").getAsString());
        assertEquals(number, user.get("Mobile_number").getAsString());
        assertEquals("Y", prefs.getValFromPref("USER_DATA", "USER_MOBILE_STATUS", ""));
    }

    @Test
    public void contactDetailsAreSaved() throws Exception {
        String uid = SignedInUser.login().uid;
        ContentInformationProcess5 screen = Robolectric.buildActivity(ContentInformationProcess5.class).setup().get();
        Spinner states = (Spinner) screen.findViewById(R.id.addStateSpinner);
        // The state list loads asynchronously; at least two entries are needed to select position
        // 1.
        idleUntil(() -> states.getCount() >= 2);
        ((EditText) screen.findViewById(R.id.etAddress1)).setText("12 Park Street");
        ((EditText) screen.findViewById(R.id.etCity)).setText("New Delhi");
        ((EditText) screen.findViewById(R.id.etPincode)).setText("110001");
        states.setSelection(1);
        idleUntil(() -> states.getSelectedItemPosition() == 1);
        screen.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> ShadowToast.showedToast("Welcome to ValroRio"));
        JsonObject user = backend.userById(uid);
        assertEquals("New Delhi", user.get("City_name").getAsString());
        assertEquals("110001", user.get("Pincode").getAsString());
        // Position 1 is saved as State_id "1", while the preference keeps the entry's display text
        // rather than its id.
        assertEquals("1", user.get("State_id").getAsString());
        assertEquals(states.getItemAtPosition(1), prefs.getValFromPref("USER_DATA", "USER_STATE", ""));
    }

    @Test
    public void contactDetailsFormRules() throws Exception {
        SignedInUser.login();
        ContentInformationProcess5 screen = Robolectric.buildActivity(ContentInformationProcess5.class).setup().get();
        EditText pincode = (EditText) screen.findViewById(R.id.etPincode);
        EditText city = (EditText) screen.findViewById(R.id.etCity);
        EditText pan = (EditText) screen.findViewById(R.id.etPancard);
        screen.findViewById(R.id.btnSubmit).performClick();
        // Submitting the empty form puts the empty-fields message on the city field.
        assertEquals("empty feilds are not allowed", String.valueOf(city.getError()));
        city.setText("Delhi");
        pincode.setText("11000");
        pan.setText("abcde1234f");
        // With the city filled, a five-digit pincode and a lower-case PAN are both bad; this
        // click's check reads the PAN error, the next one the pincode error.
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter valid PAN Card Number", String.valueOf(pan.getError()));
        pan.setText("ABCDE1234F");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Pin code should be 6 digits", String.valueOf(pincode.getError()));
        pincode.setText("110001");
        // "Delhi 2" is refused as a city once the pincode and PAN are valid.
        city.setText("Delhi 2");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter valid City", String.valueOf(city.getError()));
    }

    /** Fills and submits the sign-up form; the errors it then shows, by view id. */
    private static java.util.Map<Integer, String> submit(Activity screen, String name, String email, String password,
                                                         String again, String referral) {
        // ids and values are parallel arrays; the mobile number is fixed, so every submission
        // carries the same number, one that registration accepts.
        int[] ids = {R.id.etUsername, R.id.etEmails, R.id.etPassword, R.id.etRePassword, R.id.refferCode, R.id.etMobile};
        String[] values = {name, email, password, again, referral, "9876500000"};
        for (int i = 0; i < ids.length; i++) {
            EditText field = (EditText) screen.findViewById(ids[i]);
            // Clearing each error first means the returned map holds only errors raised by this
            // click, not ones left from an earlier submit on the same screen.
            field.setError(null);
            field.setText(values[i]);
        }
        screen.findViewById(R.id.btnPreRegister).performClick();
        java.util.Map<Integer, String> errors = new java.util.HashMap<Integer, String>();
        // Fields without an error are left out, so looking one of them up in the map returns null.
        for (int id : ids) {
            CharSequence error = ((TextView) screen.findViewById(id)).getError();
            if (error != null) {
                errors.put(id, error.toString());
            }
        }
        return errors;
    }

    private static String unique(String prefix) {
        // Appends the next serial value, so each name is new within the run.
        return prefix + serial.getAndIncrement();
    }
}
