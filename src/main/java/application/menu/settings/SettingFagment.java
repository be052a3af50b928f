/*
 * Shows the sound and vibration switches on a preference screen and mirrors them into the
 * "RUMMY_PB_TABLE_SETTINGS" store as the strings "on" or "off" under the keys "sound" and
 * "vibrate". On creation it reads both stored strings to set the switches. It then attaches a
 * listener to each switch, so every toggle writes the new string back straight away.
 */
package application.menu.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.SwitchPreferenceCompat;

import valrorio.wyz.fun.R;

public class SettingFagment extends PreferenceFragmentCompat {
    SharedPreferences setting_prefs;
    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // The XML must define the two keys looked up below; a missing key leaves the cast switch
        // null and the setChecked calls throw.
        setPreferencesFromResource(R.xml.settings_preference, s);
        final SwitchPreferenceCompat switch_sound = (SwitchPreferenceCompat) findPreference("switch_preference_sound");
        final SwitchPreferenceCompat switch_vibrate = (SwitchPreferenceCompat) findPreference("switch_preference_vibration");
        setting_prefs = getActivity().getSharedPreferences("RUMMY_PB_TABLE_SETTINGS", Context.MODE_PRIVATE);
        // An absent key reads as "on", so on a fresh install both switches start checked; any
        // stored value other than exactly "on" shows as off.
        String soundset = setting_prefs.getString("sound", "on");
        String vibrateset = setting_prefs.getString("vibrate", "on");
        if (soundset.equals("on")) {
            switch_sound.setChecked(true);
        } else {
            switch_sound.setChecked(false);
        }
        if (vibrateset.equals("on")) {
            switch_vibrate.setChecked(true);
        } else {
            switch_vibrate.setChecked(false);
        }
        switch_sound.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
        {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue)
            {
                boolean switchedOn = ((Boolean) newValue);
                SharedPreferences.Editor edittor = setting_prefs.edit();
                if (switchedOn){
                    edittor.putString("sound","on");
                }
                else{
                    edittor.putString("sound","off");
                }
                // apply writes in the background, and returning true lets the switch keep its new
                // state, whereas false would reject the toggle.
                edittor.apply();
                return true;
            }
        });
        switch_vibrate.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
        {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue)
            {
                boolean switchedOn = ((Boolean) newValue);
                SharedPreferences.Editor edittor = setting_prefs.edit();
                if (switchedOn){
                    edittor.putString("vibrate","on");
                }
                else{
                    edittor.putString("vibrate","off");
                }
                edittor.apply();
                return true;
            }
        });
    }
}
