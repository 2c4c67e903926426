// Stand-in for Google Mobile Ads' AppOpenAd (the loaded app-open ad).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenAds;

public final class Z5_2 {

    private V1.r callback;
    private boolean shown;

    public void b(V1.r callback) {
        this.callback = callback;
    }

    /** show: reports shown, then dismissed; an ad shows once, a second show reports a failure. */
    public void b(Activity activity) {
        FullScreenAds.show(callback, shown);
        shown = true;
    }
}
