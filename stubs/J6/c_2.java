// Stand-in for Google Mobile Ads' app-open ad load (AppOpenAd.load): hands a new app-open ad to the callback.
package J6;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAds;
import com.google.android.gms.internal.ads.Z5_2;

public final class c_2 {
    private final String adUnitId;
    private final adcallbacks.LoadCallbackBase callback;

    /**
     * Request and orientation go unused, unlike AppOpenAd.load, which sends them.
     */
    public c_2(Context context, String adUnitId, c2.B0_2 request, int orientation, adcallbacks.LoadCallbackBase callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void b() {
        FullScreenAds.load(adUnitId, callback, new Z5_2());
    }
}
