/*
 * Resets an AppOpenAdManager after its ad is done with: a() and c() clear the manager's ad and
 * showing flag, then ask it to load again with the stored activity, while e() does nothing.
 */
package app.ui;

import android.app.Activity;

public final class AdDismissCallback extends V1.r {
    public final AppOpenAdManager manager;
    public final callbacks.AdCallback callback;
    public final Activity activity;

    public AdDismissCallback(AppOpenAdManager manager, callbacks.AdCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.manager.ad = null;
        this.manager.showing = false;
        this.callback.getClass();
        // With ad now null, loadAd skips this request only if a load is already in progress.
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void c(ads.LoadError adError) {
        this.manager.ad = null;
        this.manager.showing = false;
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void e() {
    }

}
