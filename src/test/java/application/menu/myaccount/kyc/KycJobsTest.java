/*
 * Walks the KYC flows end to end under Robolectric. The first test follows a user gated at the
 * email step from a lobby table join through VerifyKyc's email, mobile and profile steps. Each
 * step is a new VerifyKyc built from the intent the previous step started, and the flow ends with
 * the lobby joining a table. The second test fills InitKyc's email and mobile OTP dialogs and its
 * profile on one screen. Codes are read from RegPaths.codes under "email:" or "mobile:" plus the
 * uid, and dialogs are found by how their tv_title text begins.
 */
package application.menu.myaccount.kyc;

import static application.Host.idleUntil;
import static application.Host.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import application.KycChecker.KycCheckerClass;
import application.SignedInUser;
import application.lobby.GameLobby;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.RegPaths;
import valrorio.wyz.fun.R;

/** The KYC steps: VerifyKyc behind the lobby's gate, and InitKyc after registration. */
@RunWith(RobolectricTestRunner.class)
public class KycJobsTest {

    /**
     * The cast fails if id names a view that is not an EditText.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits for the state list, then picks a state and lets the spinner report it. */
    static void pickState(Activity screen) {
        final Spinner states = screen.findViewById(R.id.addStateSpinner);
        // Waits for more than two entries so that position 2 exists before it is selected.
        idleUntil(() -> states.getAdapter() != null && states.getAdapter().getCount() > 2);
        states.setSelection(2);
        // Waiting until the spinner reports position 2 ensures the selection has been processed
        // before the caller fills other fields.
        idleUntil(() -> states.getSelectedItemPosition() == 2);
    }

    /** The showing dialog whose message starts so. */
    static Dialog dialogSaying(String start) {
        // A one-element array, because the lambda may only capture effectively final locals; it
        // carries the match out of the wait.
        final Dialog[] found = new Dialog[1];
        idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // getShownDialogs keeps dialogs that were shown earlier and later dismissed, so
                // only ones still showing are searched, and a dialog without tv_title is skipped.
                TextView title = dialog.isShowing() ? (TextView) dialog.findViewById(R.id.tv_title) : null;
                // If several showing dialogs match, the last one in the list is returned.
                if (title != null && title.getText().toString().startsWith(start)) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void gatedUserGivesEmailCodeMobileCodeAndProfileThenTheTableJoinGoesThrough() throws Exception {
        final SignedInUser user = SignedInUser.login();
        // Before any step the checker reports "email" for the game module, which shows the new
        // user is gated at the email step.
        assertEquals("email", new KycCheckerClass(RuntimeEnvironment.getApplication()).getStatusOfModule("game"));
        // The jointable extra of 1 asks the lobby to join a table, and the gate is expected to
        // send the user to VerifyKyc instead.
        Robolectric.buildActivity(GameLobby.class, new Intent(RuntimeEnvironment.getApplication(), GameLobby.class)
                .putExtra("jointable", 1)).setup();
        Intent gate = nextStarted(VerifyKyc.class);

        // email: the code is sent as the step opens
        VerifyKyc email = Robolectric.buildActivity(VerifyKyc.class, gate).setup().get();
        assertEquals(View.VISIBLE, email.findViewById(R.id.email_layout).getVisibility());
        // The email code is created when the step opens, so the test waits for it to appear in
        // RegPaths.codes before typing it.
        idleUntil(() -> RegPaths.codes.containsKey("email:" + user.uid));
        type(email, R.id.email_code, RegPaths.codes.get("email:" + user.uid));
        email.findViewById(R.id.btn_verify).performClick();

        // mobile: confirm the number, then the OTP
        final VerifyKyc mobile = Robolectric.buildActivity(VerifyKyc.class, nextStarted(VerifyKyc.class)).setup().get();
        assertEquals(View.VISIBLE, mobile.findViewById(R.id.mobile_layout).getVisibility());
        type(mobile, R.id.mobile_edit, "9876543210");
        mobile.findViewById(R.id.verify_mobile).performClick();
        // Tapping verify_mobile first shows a dialog that names the number with its prefix; the
        // OTP field only appears after its OK button is tapped.
        dialogSaying("An SMS will be sent to +919876543210").findViewById(R.id.et_popup_ok).performClick();
        idleUntil(() -> mobile.findViewById(R.id.verify_otp).getVisibility() == View.VISIBLE);
        type(mobile, R.id.otp_edit, RegPaths.codes.get("mobile:" + user.uid));
        mobile.findViewById(R.id.verify_otp).performClick();

        // profile: what withdrawing still needs
        VerifyKyc profile = Robolectric.buildActivity(VerifyKyc.class, nextStarted(VerifyKyc.class)).setup().get();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_layout).getVisibility());
        pickState(profile);
        type(profile, R.id.first_name, "Asha");
        type(profile, R.id.last_name, "Rao");
        ((RadioButton) profile.findViewById(R.id.radioFemale)).setChecked(true);
        type(profile, R.id.etDOB, "1990-4-12");
        // The profile step is expected to prefill etMobile with the number just verified.
        assertEquals("9876543210", ((EditText) profile.findViewById(R.id.etMobile)).getText().toString());
        type(profile, R.id.etPanCard, "ABCDE1234F");
        type(profile, R.id.etAddress, "12 Beach Road");
        type(profile, R.id.etAddress2, "Near the fort");
        type(profile, R.id.etCity, "Panaji");
        type(profile, R.id.etPincode, "403001");
        user.record().getAsJsonObject("userBalance").addProperty("Real_chips", "50000"); // so the join has a table
        profile.findViewById(R.id.bUpdate).performClick();

        // the popup after mobile verification: Join Table opens a lobby that joins a table
        dialogSaying("Congratulations! Join a table and start playing!").findViewById(R.id.et_popup_ok).performClick();
        Intent join = nextStarted(GameLobby.class);
        // The join intent carries kyc_jointable 1, and the verify module now reports "go", so the
        // gate no longer blocks.
        assertEquals(1, join.getIntExtra("kyc_jointable", 0));
        assertEquals("go", new KycCheckerClass(RuntimeEnvironment.getApplication()).getStatusOfModule("verify"));
        Robolectric.buildActivity(GameLobby.class, join).setup();
        String table = nextStarted().getComponent().getClassName();
        // The started class name is the assertion message, so a failure shows which screen opened
        // instead of the table.
        assertTrue(table, table.startsWith("evbelio."));
    }

    @Test
    public void initKycVerifiesEmailAndMobileInDialogsAndSavesTheProfile() throws Exception {
        final SignedInUser user = SignedInUser.login();
        final InitKyc screen = Robolectric.buildActivity(InitKyc.class).setup().get();
        pickState(screen);

        screen.findViewById(R.id.btn_verfy_email).performClick();
        Dialog emailOtp = dialogSaying("OTP has been sent to");
        ((EditText) emailOtp.findViewById(R.id.et_popup_email)).setText(RegPaths.codes.get("email:" + user.uid));
        emailOtp.findViewById(R.id.et_popup_ok).performClick();
        // Success only shows as email_verified becoming visible, so the test waits on that view.
        idleUntil(() -> screen.findViewById(R.id.email_verified).getVisibility() == View.VISIBLE);

        type(screen, R.id.etMobile, "9123456780");
        screen.findViewById(R.id.btn_verfy_mobile).performClick();
        Dialog mobileOtp = dialogSaying("OTP has been sent to +919123456780");
        ((EditText) mobileOtp.findViewById(R.id.et_popup_email)).setText(RegPaths.codes.get("mobile:" + user.uid));
        mobileOtp.findViewById(R.id.et_popup_ok).performClick();
        idleUntil(() -> screen.findViewById(R.id.mobile_verified).getVisibility() == View.VISIBLE);

        type(screen, R.id.first_name, "Ravi");
        type(screen, R.id.last_name, "Kumar");
        ((RadioButton) screen.findViewById(R.id.radioMale)).setChecked(true);
        type(screen, R.id.etDOB, "1985-11-3");
        screen.findViewById(R.id.bUpdate).performClick();

        // After saving, the dialog reports the signup reward, and its OK button opens GameLobby
        // with kyc_jointable 1.
        dialogSaying("Congratulations! We have added Rs. 50").findViewById(R.id.et_popup_ok).performClick();
        assertEquals(1, nextStarted(GameLobby.class).getIntExtra("kyc_jointable", 0));
        // The first name is read back from the record to confirm that the profile reached the
        // server, and the game module now reports "go".
        assertEquals("Ravi", user.record().get("First_name").getAsString());
        assertEquals("go", new KycCheckerClass(RuntimeEnvironment.getApplication()).getStatusOfModule("game"));
    }
}
