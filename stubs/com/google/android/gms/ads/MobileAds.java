// Stand-in for Google Mobile Ads' MobileAds (SDK initialisation); no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {

    /**
     * Takes no InitializationStatus, unlike the SDK's completion listener.
     */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    /** Nothing to start: the stand-in ads need no SDK setup or network. */
    public static void initialize(Context context) {
    }

    /** Initialises and reports completion to the listener on the main looper. */
    public static void a(Context context, final OnInitializationCompleteListener listener) {
        initialize(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete();
            }
        });
    }
}
