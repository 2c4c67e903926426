/*
 * Keeps one interstitial and replaces it after use. The constructor starts a load, AdLoadCallback2
 * fills or clears interstitialAd, and every show method shows the held ad or, when none is held,
 * only starts another load.
 */
package admanager;

import android.app.Activity;

import app.ui.AdLoadCallback2;

import interstitial.InterstitialAd;

import welrario.kikongo.english.R;

/**
 * The app's interstitial manager: each show method shows the loaded interstitial, or starts a load
 * when none is loaded. AdLoadCallback2 (type 2) sets or clears interstitialAd.
 */
public class InterstitialAdManager {
    public final Activity activity;
    public InterstitialAd interstitialAd;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
        // The first load begins at construction, so an ad may already be ready by the first show
        // call.
        load();
    }

    public final void load() {
        InterstitialAd.load(activity, activity.getString(R.string.admob_interAd), new V1.e_2(new A5.k_2(16)), new AdLoadCallback2(2, this));
    }

    public final void showAd() {
        InterstitialAd ad = interstitialAd;
        // With nothing loaded, this call shows nothing. It only starts a load, and a later call
        // may then show the result.
        if (ad == null) {
            load();
            return;
        }
        // Both overrides drop the shown ad and start a new load, so each ad object is shown at
        // most once.
        ad.b(new V1.r() {
            @Override
            public void a() {
                interstitialAd = null;
                load();
            }

            @Override
            public void c(ads.LoadError error) {
                interstitialAd = null;
                load();
            }
        });
        ad.show(activity);
    }

    /**
     * showInterstitial, show, maybeShow and g all behave exactly like showAd.
     */
    public final void showInterstitial() {
        showAd();
    }

    public final void show() {
        showAd();
    }

    public final void maybeShow() {
        showAd();
    }

    public final void g() {
        showAd();
    }
}
