package app.ui;

import T2.A0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import welrario.kikongo.english.R;

public final class SettingsFragment extends t0.p_2 {
    public SettingsFragment() {
        super();
    }

    /**
     * Must run with this.y already set, or it throws before anything is inflated.
     */
    @Override
    public final void f(String str) {
        A0_2 preferenceManager = this.y;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        // Inflate the settings XML and install it as the fragment's preference screen.
        Context context = requireContext();
        // c is true only while the XML is inflated and the pending editor is applied, then reset.
        preferenceManager.c = true;
        t0.t_2 inflater = new t0.t_2(context, preferenceManager);
        XmlResourceParser parser = context.getResources().getXml(R.xml.settings_multiple);
        PreferenceGroup inflated;
        // The parser is closed even when inflation throws.
        try {
            inflated = inflater.c(parser);
        } finally {
            parser.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
        Preference root = preferenceScreen;
        root.k(preferenceManager);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferenceManager.f;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.c = false;
        // A non-null key selects a nested screen. Any lookup result that is not a
        // PreferenceScreen, null included, throws IllegalArgumentException.
        if (str != null) {
            root = preferenceScreen.x(str);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + str + " is not a PreferenceScreen");
            }
        }
        PreferenceScreen newScreen = (PreferenceScreen) root;

        A0_2 manager = this.y;
        PreferenceGroup oldScreen = (PreferenceScreen) manager.g;
        // The old screen is released through n() only when a different screen replaces it.
        if (newScreen != oldScreen) {
            if (oldScreen != null) {
                oldScreen.n();
            }
            manager.g = newScreen;
            if (newScreen != null) {
                this.A_3 = true;
                if (B) {
                    Handler handler = D;
                    // At most one message 1 is queued, however often this runs before it is
                    // handled.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
        String string = getString(R.string.pref_key_translation_option);
        A0_2 currentManager = this.y;
        Preference found = null;
        if (currentManager != null) {
            PreferenceGroup screen = (PreferenceScreen) currentManager.g;
            if (screen != null) {
                found = screen.x(string);
            }
        }
        // The key must name a ListPreference or the cast throws. If nothing is found, no listener
        // is attached.
        ListPreference listPreference = (ListPreference) found;

        if (listPreference != null) {
            listPreference.B = new B3.n_2(17, listPreference);
        }
    }
}
