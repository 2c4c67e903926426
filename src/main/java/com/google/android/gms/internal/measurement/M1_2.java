package com.google.android.gms.internal.measurement;

import android.app.Activity;

import config.RemoteSettings;

/**
 * The promo icon of the chat and voice screens: y is the screen, z the remote config that names
 * the promoted app (ClickHandler kinds 7 and 8).
 */
public class M1_2 {
    public final Object y;
    public final Object z;

    public M1_2(Activity activity) {
        this.y = activity;
        this.z = RemoteSettings.getInstance();
    }
}
