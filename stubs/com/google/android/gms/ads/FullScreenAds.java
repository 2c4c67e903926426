// Shared by the full-screen ad stand-ins (interstitial, rewarded interstitial, app-open): their load and show on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class FullScreenAds {
    private FullScreenAds() {
    }

    /** Hands the loaded ad to the callback on the main looper, or a failure for a missing ad unit id. */
    public static void load(final String adUnitId, final adcallbacks.LoadCallbackBase callback, final Object ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Any non-empty id loads; no-fill and network errors never occur here.
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onAdFailed(new ads.LoadError(1, "Invalid ad unit id."));
                } else {
                    callback.onAdLoaded(ad);
                }
            }
        });
    }

    /** Reports shown, then dismissed; an ad that was shown before reports a failure instead. */
    public static void show(final V1.r callback, final boolean again) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (again) {
                    callback.c(new ads.LoadError(1, "The ad has already been shown."));
                    return;
                }
                // Dismissal follows at once, without the user closing the ad.
                callback.e();
                callback.a();
            }
        });
    }
}
