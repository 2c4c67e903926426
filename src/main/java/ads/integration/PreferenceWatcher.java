/*
 * Registers one change listener per shared-preferences file named in a map supplied by flags, then
 * records a callback built from that map. Registration only runs when the B7.M9 flag is true, and
 * the file names are the keys of the map parsed from B7.R9. listenersByName holds a reference to
 * each listener and stops a file from being registered twice across calls. callbacks gains one
 * PreferenceCallback per call that passes the flag check.
 */
package ads.integration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.B7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class PreferenceWatcher {
    public final HashMap listenersByName = new HashMap<>();
    public final ArrayList callbacks = new ArrayList<>();
    public final Context context;

    public PreferenceWatcher(Context context) {
        this.context = context;
    }

    public final void registerPreferenceListeners() {
        c2.r flags = c2.r.d;
        // When the flag is off, no listener is registered and no callback is added.
        if (!((Boolean) flags.c.a(B7.M9)).booleanValue()) {
            return;
        }
        AdUtils utils = b2.k_2.B.c;
        HashMap settings =
                AdUtils.parseMap((String) flags.c.a(B7.R9));
        for (String str : (Set<String>) settings.keySet()) {
            // The check and the put happen under the same lock, so two concurrent calls cannot
            // register the same file twice.
            synchronized (this) {
                if (!this.listenersByName.containsKey(str)) {
                    SharedPreferences preferences;
                    // "__default__" stands for the app's default preferences file
                    if (Objects.equals(str, "__default__")) {
                        preferences =
                                PreferenceManager.getDefaultSharedPreferences(
                                        this.context);
                    } else {
                        preferences =
                                this.context.getSharedPreferences(str, 0);
                    }
                    PreferenceChangeListener listener =
                            new PreferenceChangeListener(this, str);
                    this.listenersByName.put(str, listener);
                    preferences.registerOnSharedPreferenceChangeListener(listener);
                }
            }
        }
        // Added on every call that passes the flag check, even when no new listener was
        // registered, so repeated calls make the list grow.
        addCallback(new PreferenceCallback(
                settings));
    }

    public final synchronized void addCallback(PreferenceCallback callback) {
        this.callbacks.add(callback);
    }
}
