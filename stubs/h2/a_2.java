// Stand-in for Google Mobile Ads' RewardedInterstitialAd (static load, full-screen callback, show).
package h2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {

    private V1.r callback;
    private boolean shown;

    private a_2() {
    }

    /** Hands a new rewarded interstitial ad to the callback on the main looper. */
    public static void load(Context context, final String adUnitId, V1.e_2 request, final adcallbacks.LoadCallbackBase callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onAdFailed(new ads.LoadError(1, "Invalid ad unit id."));
                } else {
                    callback.onAdLoaded(new a_2());
                }
            }
        });
    }

    public void b(V1.r callback) {
        this.callback = callback;
    }

    /** show: reports shown, then dismissed; an ad shows once, a second show reports a failure. */
    public void c(Activity activity) {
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
