package app.ui;

import androidx.preference.PreferenceFragmentCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import welrario.kikongo.english.R;

public final class SettingsFragment extends PreferenceFragmentCompat {
    public SettingsFragment() {
        super();
    }

    /**
     * Must run after super.onCreate, or it throws before anything is inflated.
     */
    @Override
    public final void onCreatePreferences(android.os.Bundle savedInstanceState, String str) {
        // Inflate the settings XML and install it as the fragment's preference screen.
        // A non-null key selects a nested screen. Any lookup result that is not a
        // PreferenceScreen, null included, throws IllegalArgumentException.
        setPreferencesFromResource(R.xml.settings_multiple, str);
        String string = getString(R.string.pref_key_translation_option);
        Preference found = findPreference(string);
        // The key must name a ListPreference or the cast throws. If nothing is found, no listener
        // is attached.
        ListPreference listPreference = (ListPreference) found;

        if (listPreference != null) {
            listPreference.setOnPreferenceChangeListener(new ResultListener(17, listPreference));
        }
    }
}
