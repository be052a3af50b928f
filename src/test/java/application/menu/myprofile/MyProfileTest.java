/*
 * Robolectric tests of the profile screens, run against a backend reached through Host. Each test
 * signs in with SignedInUser.login, drives MyProfile or Imageupload by clicking views, and waits
 * with idleUntil for replies that arrive asynchronously. Checks cover both what the screen shows
 * (field errors, texts and toasts) and what ends up in the user's stored record. The tests cover
 * field checks before save, the date picker's age rules, the account tab's balances and referral
 * code, and the gallery pick, crop and upload of the avatar.
 */
package application.menu.myprofile;

import static application.Host.idleUntil;
import static application.Host.nextStarted;
import static application.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import application.Host;
import application.SignedInUser;
import application.menu.myaccount.kyc.VerifyKyc;
import application.registration.ContentInformationProcess5;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import valrorio.wyz.fun.R;

/** My profile: editing it, its account tab with the referral code, and the avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    /**
     * Sets a field's text and returns the field, so a test can read its error after a click.
     */
    private static EditText field(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
        return field;
    }

    @Test
    public void editRefusesBadPanPincodeAndCityThenSaves() throws Exception {
        SignedInUser user = SignedInUser.login();
        final MyProfile screen = Robolectric.buildActivity(MyProfile.class).setup().get();
        final Spinner states = screen.findViewById(R.id.addStateSpinner);
        // The state list loads asynchronously; the test waits for more than two entries before
        // selecting index 3, then waits for the selection to apply.
        idleUntil(() -> states.getAdapter() != null && states.getAdapter().getCount() > 2);
        states.setSelection(3);
        idleUntil(() -> states.getSelectedItemPosition() == 3);
        field(screen, R.id.first_name, "Meera");
        field(screen, R.id.last_name, "Nair");
        ((RadioButton) screen.findViewById(R.id.radioFemale)).setChecked(true);
        field(screen, R.id.etDOB, "1992-6-30");
        field(screen, R.id.etMobile, "9988776655");
        field(screen, R.id.etAddress, "4 Lake View");
        field(screen, R.id.etAddress2, "Ward 9");
        // The city here contains a period and the pin code has four digits; both are refused in
        // turn.
        EditText city = field(screen, R.id.etCity, "St. Louis");
        EditText pincode = field(screen, R.id.etPincode, "6820");
        // The lowercase PAN is refused, while the uppercase one given later is accepted.
        EditText pan = field(screen, R.id.etPanCard, "abcde1234f");

        screen.findViewById(R.id.bUpdate).performClick();
        assertEquals("Pin code should be 6 digits", String.valueOf(pincode.getError()));
        pincode.setText("682001");
        screen.findViewById(R.id.bUpdate).performClick();
        assertEquals("Please enter valid City", String.valueOf(city.getError()));
        city.setText("Kochi");
        screen.findViewById(R.id.bUpdate).performClick();
        assertEquals("Please enter valid PAN Card Number", String.valueOf(pan.getError()));
        assertFalse(user.record().has("City_name"));

        pan.setText("PQRST6789K");
        screen.findViewById(R.id.bUpdate).performClick();
        // A successful save moves on to VerifyKyc while the email is unverified.
        nextStarted(VerifyKyc.class); // the email is not verified yet
        JsonObject saved = user.record();
        assertEquals("Kochi", saved.get("City_name").getAsString());
        assertEquals("PQRST6789K", saved.get("Pancard").getAsString());
        // The saved state id is "3", the same number as the spinner position selected above.
        assertEquals("3", saved.get("State_id").getAsString());
    }

    @Test
    public void dateOfBirthMustBeAPastDateOfSomeoneOver18() throws Exception {
        SignedInUser.login();
        MyProfile screen = Robolectric.buildActivity(MyProfile.class).setup().get();
        EditText dob = screen.findViewById(R.id.etDOB);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Each pick pairs a year with the expected field error: ten years back is under age, next
        // year is in the future, and the last, valid year expects no error.
        Object[][] picks = {{year - 10, "Your age is less than 18 years"}, {year + 1, "Future Date Not allow"}, {1990, null}};
        for (Object[] pick : picks) {
            screen.findViewById(R.id.imgbtnCalender).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Month index 0 is written as 1 in the field, so the last pick reads "1990-1-15"
            // below.
            picker.updateDate((Integer) pick[0], 0, 15);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper lets the dialog's date callback run before the error is read.
            shadowOf(Looper.getMainLooper()).idle();
            // String.valueOf(null) is "null", so a null expectation matches a field with no error.
            assertEquals(String.valueOf(pick[1]), String.valueOf(dob.getError()));
        }
        assertEquals("1990-1-15", dob.getText().toString());
    }

    @Test
    public void accountTabShowsTheBalancesAndAppliesAReferralCode() throws Exception {
        // Two users sign in; the first one's user name serves as the referral code the second one
        // applies.
        SignedInUser friend = SignedInUser.login();
        SignedInUser user = SignedInUser.login();
        final MyProfile screen = Robolectric.buildActivity(MyProfile.class).setup().get();
        screen.findViewById(R.id.bt_myaccount).performClick();
        // The account tab loads asynchronously; the test waits for both the VIP level and the
        // total to appear.
        idleUntil(() -> text(screen, R.id.vip_level).startsWith("VIP Level : ") && !text(screen, R.id.total_real).isEmpty());
        // The expected balances come straight from the same account endpoint, so the test needs no
        // fixed amounts.
        JsonObject account = JsonParser.parseString(Host.post("User/getUserAccountInfo", "Uid=" + user.uid)).getAsJsonObject()
                .getAsJsonObject("data");
        assertEquals(account.getAsJsonObject("cash").get("available_chips").getAsString(), text(screen, R.id.real_available));
        assertEquals(account.getAsJsonObject("cash").get("total_amount").getAsString(), text(screen, R.id.total_real));
        assertEquals(account.getAsJsonObject("fun").get("available_chips").getAsString(), text(screen, R.id.fun_available));

        EditText code = field(screen, R.id.refer_code, "ab");
        screen.findViewById(R.id.refercode_submit).performClick();
        // "ab" is refused without waiting, so a code this short is rejected on the screen before
        // any request.
        assertEquals("Invalid Code", String.valueOf(code.getError()));
        // A name no user has passes the local check, and the server's refusal shows in
        // status_error.
        code.setText("nobody" + user.username);
        screen.findViewById(R.id.refercode_submit).performClick();
        idleUntil(() -> text(screen, R.id.status_error).startsWith("Invalid Code."));
        code.setText(friend.username);
        screen.findViewById(R.id.refercode_submit).performClick();
        idleUntil(() -> text(screen, R.id.status_error).equals("Code Successfully Applied."));
        // An applied code disables the field, and the stored record names the friend as referrer.
        assertFalse(code.isEnabled());
        assertEquals(friend.uid, user.record().get("Referred_by").getAsString());
    }

    @Test
    public void avatarPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        SignedInUser user = SignedInUser.login();
        Robolectric.buildActivity(MyProfile.class).setup().get().findViewById(R.id.imageupload).performClick();
        Imageupload screen = Robolectric.buildActivity(Imageupload.class, nextStarted(Imageupload.class)).setup().get();
        screen.findViewById(R.id.uploadButton).performClick();
        // Upload with no image chosen only shows a toast.
        idleUntil(() -> "Please Select Image".equals(ShadowToast.getTextOfLatestToast()));

        screen.findViewById(R.id.selectImageButton).performClick();
        // The gallery pick is captured and answered with a JPEG file URI, as a gallery would.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File picked = jpeg(new File(screen.getCacheDir(), "gallery.jpg"));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // the crop activity gets the picked image and writes its square where it is asked to
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(picked), crop.intent.getData());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // an outside crop app can write only through a content address it is granted
        assertEquals("content", output.getScheme());
        assertTrue((crop.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // Writing through the content resolver stands in for the crop app filling the output
        // address.
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            Files.copy(jpeg(new File(screen.getCacheDir(), "crop.jpg")).toPath(), out);
        }
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        screen.findViewById(R.id.uploadButton).performClick();
        // A finished upload returns to MyProfile with a confirmation toast.
        nextStarted(MyProfile.class);
        assertEquals("Profile Picture Updated", ShadowToast.getTextOfLatestToast());

        // ContentInformationProcess5, opened as Imageupload opens it when it came from there, shows the uploaded picture
        byte[] uploaded = new URL(user.record().get("Avatar").getAsString()).openStream().readAllBytes();
        Bitmap expected = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        ContentInformationProcess5 content = Robolectric.buildActivity(ContentInformationProcess5.class).setup().get();
        ImageView picture = content.findViewById(R.id.imageView_round);
        // The picture loads asynchronously; the test waits until its bitmap is pixel-equal to the
        // uploaded one.
        idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) picture.getDrawable()).getBitmap().sameAs(expected));
    }

    private static File jpeg(File file) throws Exception {
        // Writes a 64 by 64 single-colour square as a quality-90 JPEG to the given file and
        // returns that file.
        Bitmap square = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        square.eraseColor(0xff1565c0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
