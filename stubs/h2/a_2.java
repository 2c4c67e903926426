// Stand-in for Google Mobile Ads' RewardedInterstitialAd (static load, full-screen callback, show).
package h2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAds;

public final class a_2 {

    private V1.r callback;
    private boolean shown;

    private a_2() {
    }

    /** Hands a new rewarded interstitial ad to the callback on the main looper. */
    public static void load(Context context, String adUnitId, V1.e_2 request, adcallbacks.LoadCallbackBase callback) {
        FullScreenAds.load(adUnitId, callback, new a_2());
    }

    public void b(V1.r callback) {
        this.callback = callback;
    }

    /** show: reports shown, then dismissed; an ad shows once, a second show reports a failure. */
    public void c(Activity activity) {
        FullScreenAds.show(callback, shown);
        shown = true;
    }
}
