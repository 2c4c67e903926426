/*
 * Captures the screen and the RemoteSettings instance at construction. Both fields are typed
 * Object, so readers cast them back.
 */
package promo;

import android.app.Activity;

import config.RemoteSettings;

/**
 * The promo icon of the chat and voice screens: the screen and the remote config that names
 * the promoted app (ClickHandler kinds 7 and 8).
 */
public class PromoIcon {
    public final Object activity;
    public final Object config;

    public PromoIcon(Activity activity) {
        this.activity = activity;
        this.config = RemoteSettings.getInstance();
    }
}
