// Stand-in for Google Mobile Ads' AppOpenAd (the loaded app-open ad).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Z5_2 {

    private V1.r callback;
    private boolean shown;

    public void b(V1.r callback) {
        this.callback = callback;
    }

    /** show: reports shown, then dismissed; an ad shows once, a second show reports a failure. */
    public void b(Activity activity) {
        final V1.r cb = callback;
        final boolean again = shown;
        shown = true;
        if (cb == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (again) {
                    cb.c(new ads.LoadError(1, "The ad has already been shown."));
                    return;
                }
                cb.e();
                cb.a();
            }
        });
    }
}
