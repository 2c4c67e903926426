/*
 * Receives the outcome of an AppOpenAdManager load: success stores the ad and the current time in
 * milliseconds, which loadAd later checks against its four-hour limit, and either outcome clears
 * the loading flag so the next loadAd call is not skipped.
 */
package app.ui;

import com.google.android.gms.internal.ads.Z5_2;

import java.util.Date;

public final class AdLoadCallback extends adcallbacks.LoadCallbackBase {
    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdLoaded(Object appOpenAd) {
        Z5_2 ad = (Z5_2) appOpenAd;
        r6.h_2.e("ad", ad);
        this.manager.ad = ad;
        this.manager.loading = false;
        this.manager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailed(ads.LoadError loadAdError) {
        this.manager.loading = false;
    }

}
