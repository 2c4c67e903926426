// Stand-in for Google Mobile Ads' InterstitialAd (static load, full-screen callback, show).
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class InterstitialAd {

    private V1.r callback;
    private boolean shown;

    InterstitialAd() {
    }

    /** Hands a LoadedInterstitial to the callback on the main looper. */
    public static void load(Context context, final String adUnitId, V1.e_2 request, final adcallbacks.LoadCallbackBase callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onAdFailed(new ads.LoadError(1, "Invalid ad unit id."));
                } else {
                    callback.onAdLoaded(new LoadedInterstitial());
                }
            }
        });
    }

    public void b(V1.r callback) {
        this.callback = callback;
    }

    /** Reports shown, then dismissed; an ad shows once, a second show reports a failure. */
    public void show(Activity activity) {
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
