// Stand-in for Google Mobile Ads' InterstitialAd (static load, full-screen callback, show).
package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAds;

public abstract class InterstitialAd {

    private V1.r callback;
    private boolean shown;

    InterstitialAd() {
    }

    /** Hands a LoadedInterstitial to the callback on the main looper. */
    public static void load(Context context, String adUnitId, V1.e_2 request, adcallbacks.LoadCallbackBase callback) {
        FullScreenAds.load(adUnitId, callback, new LoadedInterstitial());
    }

    public void b(V1.r callback) {
        this.callback = callback;
    }

    /** Reports shown, then dismissed; an ad shows once, a second show reports a failure. */
    public void show(Activity activity) {
        FullScreenAds.show(callback, shown);
        shown = true;
    }
}
