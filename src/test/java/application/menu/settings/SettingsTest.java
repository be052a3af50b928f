/*
 * Checks that the Settings screen shows the logged-in user's name and cash, and that its sound and
 * vibration switches, held by SettingFagment, write "on" or "off" into the RUMMY_PB_TABLE_SETTINGS
 * preferences and are read back by a newly built screen.
 */
package application.menu.settings;

import static application.Host.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valrorio.wyz.fun.R;

/** Settings: the sound and vibration switches, kept for the tables. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void soundAndVibrationSwitchesAreKept() throws Exception {
        loggedIn("settingsuser");
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("settingsuser", ((TextView) settings.findViewById(R.id.username)).getText().toString());
        // The cash label is the rs1 string followed by the balance loggedIn gives this user.
        assertEquals(settings.getString(R.string.rs1) + "10000", ((TextView) settings.findViewById(R.id.cash)).getText().toString());
        assertTrue(sound(settings).isChecked());
        sound(settings).performClick();
        // Two clicks on vibration leave it on, and the store then holds "on" for it, so the toggle
        // back is recorded too.
        vibration(settings).performClick();
        vibration(settings).performClick();
        SharedPreferences kept = RuntimeEnvironment.getApplication().getSharedPreferences("RUMMY_PB_TABLE_SETTINGS", Context.MODE_PRIVATE);
        assertEquals("off", kept.getString("sound", null));
        assertEquals("on", kept.getString("vibrate", null));

        // A fresh Settings activity must restore both switches from the stored values: sound off,
        // vibration on.
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertFalse(sound(settings).isChecked());
        assertTrue(vibration(settings).isChecked());
    }

    private static SwitchPreferenceCompat sound(Settings settings) {
        return (SwitchPreferenceCompat) fragment(settings).findPreference("switch_preference_sound");
    }

    private static SwitchPreferenceCompat vibration(Settings settings) {
        return (SwitchPreferenceCompat) fragment(settings).findPreference("switch_preference_vibration");
    }

    /**
     * The switches live in the SettingFagment placed in R.id.fragment_content, where the
     * preference keys are looked up.
     */
    private static SettingFagment fragment(Settings settings) {
        return (SettingFagment) settings.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }
}
