// Stand-in for Google Mobile Ads' native ad loader service: loadAd hands a native ad to the builder's listener.
package c2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ab;

public final class L0_2 {
    private final G_2 builder;

    public L0_2(G_2 builder) {
        this.builder = builder;
    }

    /** loadAd: a builder without a listener (the fallback) loads nothing. */
    public final void M3(B0_2 request) throws RemoteException {
        if (builder.listener == null) {
            return;
        }
        final adcallbacks.NativeAdCallback callback = builder.listener.a;
        final String adUnitId = builder.adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Every load succeeds, whatever the ad unit id, unlike a real AdLoader.
                callback.onAdLoaded(new Ab(adUnitId));
            }
        });
    }
}
