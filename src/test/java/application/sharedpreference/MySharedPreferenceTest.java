/*
 * Parses login replies with Gson into Kyc, as the app does, and passes the resulting UserData to
 * MySharedPreference.insertUserDataToUserPref. The tests then read the USER_DATA file back one key
 * at a time with getValFromPref. Every read passes a default, so a key that was never written
 * shows up as that default rather than failing. The first test stores a complete reply and then a
 * partial one on the same store. The second shows that a status of P keeps only the session, and a
 * missing status keeps nothing.
 */
package application.sharedpreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import application.beans.Kyc;
import application.beans.UserData;

import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A login reply parsed as the app parses it (Gson into Kyc), then stored into USER_DATA. */
@RunWith(RobolectricTestRunner.class)
public class MySharedPreferenceTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own context and
     * MySharedPreference.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final MySharedPreference pref = new MySharedPreference(context);

    private static UserData parse(String reply) {
        // getData returns only the "data" object, so replies that leave out the error and message
        // keys still parse.
        return new GsonBuilder().create().fromJson(reply, Kyc.class).getData();
    }

    @Test
    public void completeUserIsStoredWithSessionAndBalance() {
        UserData user = parse("{\"error\":false,\"message\":\"ok\",\"data\":{\"Status\":\"Y\",\"Session_id\":41,"
                + "\"Uid\":\"7\",\"Username\":\"ann\",\"First_name\":\"Ann\",\"Last_name\":\"Lee\",\"Email\":\"ann@example.org\","
                + "\"Email_status\":\"Y\",\"Mobile_number\":\"9876543210\",\"Mobile_status\":\"P\",\"State_id\":\"12\","
                + "\"userBalance\":{\"Play_chips\":\"5000\",\"Real_chips\":\"0\"},"
                + "\"kyc\":{\"modules\":{}}}}");
        pref.insertUserDataToUserPref(user);
        // Session_id is a JSON number (41) but reads back as the string "41".
        assertEquals("41", pref.getValFromPref("USER_DATA", "USER_SESSION_ID", ""));
        assertEquals("NDE=", pref.getValFromPref("USER_DATA", "USER_SI/*D", ""));
        assertEquals("7", pref.getValFromPref("USER_DATA", "USER_ID", ""));
        assertEquals("ann", pref.getValFromPref("USER_DATA", "USER_NAME", ""));
        // The value stored under USER_REAL_CHIPS is Play_chips ("5000"), not the reply's
        // Real_chips of "0".
        assertEquals("5000", pref.getValFromPref("USER_DATA", "USER_REAL_CHIPS", ""));
        assertEquals("Ann", pref.getValFromPref("USER_DATA", "USER_FIRST_NAME", ""));
        assertEquals("ann@example.org", pref.getValFromPref("USER_DATA", "USER_EMAIL", ""));
        assertEquals("P", pref.getValFromPref("USER_DATA", "USER_MOBILE_STATUS", ""));
        assertEquals("12", pref.getValFromPref("USER_DATA", "USER_STATE_ID", ""));
        // optional fields the reply leaves out are not stored
        assertEquals("none", pref.getValFromPref("USER_DATA", "USER_PAN_NUMBER", "none"));

        // a later reply without names keeps the stored ones
        pref.insertUserDataToUserPref(parse("{\"data\":{\"Status\":\"Y\",\"Uid\":\"7\",\"Username\":\"ann\","
                + "\"userBalance\":{\"Play_chips\":\"4500\"}}}"));
        // The second reply has no First_name and no Session_id, yet both earlier values survive,
        // so a reply overwrites only the fields it carries.
        assertEquals("Ann", pref.getValFromPref("USER_DATA", "USER_FIRST_NAME", ""));
        assertEquals("4500", pref.getValFromPref("USER_DATA", "USER_REAL_CHIPS", ""));
        assertEquals("41", pref.getValFromPref("USER_DATA", "USER_SESSION_ID", ""));
    }

    @Test
    public void incompleteUserStoresOnlyTheSession() {
        // Status P with a Session_id stores the session but none of the user fields.
        pref.insertUserDataToUserPref(parse("{\"data\":{\"Status\":\"P\",\"Session_id\":9,\"Uid\":\"8\",\"Username\":\"bo\"}}"));
        assertEquals("9", pref.getValFromPref("USER_DATA", "USER_SESSION_ID", ""));
        // A null default makes assertNull prove that the key is absent.
        assertNull(pref.getValFromPref("USER_DATA", "USER_ID", null));
        // no status at all: nothing is stored
        pref.insertUserDataToUserPref(parse("{\"data\":{\"Uid\":\"9\"}}"));
        // USER_ID is still absent, so the Uid of "9" was dropped when Status was missing.
        assertNull(pref.getValFromPref("USER_DATA", "USER_ID", null));
    }
}
