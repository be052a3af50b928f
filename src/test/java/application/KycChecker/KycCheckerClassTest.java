/*
 * Tests how KycCheckerClass turns the stored kyc JSON into one answer per module. A module answers
 * "go" when all its steps are 0; otherwise it answers its first pending step, and a pending
 * profile answers its error fields joined with a slash. storedKyc writes the JSON into the
 * USER_DATA preferences and only then builds the checker.
 */
package application.KycChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import application.sharedpreference.MySharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The KYC gate, read from the kyc object stored as the login reply gave it. */
@RunWith(RobolectricTestRunner.class)
public class KycCheckerClassTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * modules holds one steps object per module, and errors maps a module to its missing profile
     * fields. Each part is spliced in as raw JSON text.
     */
    private KycCheckerClass storedKyc(String game, String addcash, String withdraw, String errors) {
        new MySharedPreference(context).insertValInToPref("USER_DATA", "USER_KYC_DATA",
                "{\"modules\":{\"game\":" + game + ",\"addcash\":" + addcash + ",\"withdraw\":" + withdraw + "},"
                        + "\"errors\":" + errors + "}");
        return new KycCheckerClass(context);
    }

    /**
     * A 1 marks a step as pending and a 0 as done, as the assertions below show.
     */
    private static String steps(int profile, int email, int mobile) {
        return "{\"profile\":" + profile + ",\"email\":" + email + ",\"mobile\":" + mobile + "}";
    }

    @Test
    public void eachModuleAnswersGoOrItsFirstPendingStep() {
        // game has no pending steps; addcash has email and mobile pending; withdraw has only
        // mobile pending.
        KycCheckerClass kyc = storedKyc(steps(0, 0, 0), steps(0, 1, 1), steps(0, 0, 1), "{}");
        assertEquals("go", kyc.getStatusOfModule("game"));
        // With email and mobile both pending, email is the step reported.
        assertEquals("email", kyc.getStatusOfModule("addcash"));
        assertEquals("mobile", kyc.getStatusOfModule("withdraw"));
        // verify gives the same answer as withdraw here, although it has no modules entry of its
        // own.
        assertEquals("mobile", kyc.getStatusOfModule("verify"));
        // A name that is neither a module nor verify gives null rather than "go".
        assertNull(kyc.getStatusOfModule("lobby"));
    }

    @Test
    public void pendingProfileAnswersItsMissingFieldsAndVerifyChecksItLast() {
        KycCheckerClass kyc = storedKyc(steps(1, 1, 1), steps(1, 0, 0), steps(1, 1, 0),
                "{\"game\":[\"name\",\"dob\"],\"addcash\":[\"pancard\"],\"withdraw\":[\"address\",\"pincode\"]}");
        // A pending profile comes before email and mobile in a module's own answer, and its fields
        // are joined as name/dob.
        assertEquals("name/dob", kyc.getStatusOfModule("game"));
        assertEquals("pancard", kyc.getStatusOfModule("addcash"));
        assertEquals("address/pincode", kyc.getStatusOfModule("withdraw"));
        // the withdraw OTP check asks for email and mobile before the profile
        assertEquals("email", kyc.getStatusOfModule("verify"));

        // With email and mobile done on withdraw, verify falls back to withdraw's profile fields.
        kyc = storedKyc(steps(1, 0, 0), steps(0, 0, 0), steps(1, 0, 0), "{\"withdraw\":[\"state\"]}");
        assertEquals("state", kyc.getStatusOfModule("verify"));
        // a module with no error list gives no fields
        assertEquals("", kyc.getStatusOfModule("game"));
    }
}
