/*
 * Holds what the drawer promotion needs: the main activity, its drawer header view and the
 * RemoteSettings instance.
 */
package promo;

import android.view.View;

import config.RemoteSettings;
import welrario.kikongo.english.MainActivity;

/**
 * The drawer promotion of the main screen: the activity, its drawer header and the remote config
 * (under both names its readers use) for the promo icons and ClickHandler kind 6.
 */
public final class AppPromotion {
    public final MainActivity activity;
    public final View header;
    public final Object config;
    public final Object remoteSettings;

    public AppPromotion(MainActivity activity, View header) {
        this.activity = activity;
        this.header = header;
        this.config = RemoteSettings.getInstance();
        // Both names point to the same instance from a single getInstance call, not two lookups.
        this.remoteSettings = this.config;
    }
}
