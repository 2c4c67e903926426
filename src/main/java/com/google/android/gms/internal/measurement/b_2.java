package com.google.android.gms.internal.measurement;

import android.app.Activity;

/** The chat screen's name for the promo icon holder (ClickHandler kind 7). */
public final class b_2 extends M1_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
