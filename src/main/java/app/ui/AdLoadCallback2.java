/*
 * Routes the result of one interstitial load to one of four owners, chosen by the integer type
 * fixed at construction: 0 is an IntroActivity, 1 a SplashActivity, 2 an InterstitialAdManager,
 * and any other value an InterstitialHolder. On success the loaded interstitial is stored in that
 * owner's interstitialAd field. On failure the same field is set to null, so the owner sees no ad
 * ready. The target's runtime class must match the type, or the cast throws ClassCastException.
 */
package app.ui;

import adcallbacks.LoadCallbackBase;

import admanager.InterstitialHolder;

import ads.LoadError;

import welrario.kikongo.english.IntroActivity;
import welrario.kikongo.english.SplashActivity;

import checks.NullChecks;

import interstitial.LoadedInterstitial;

import admanager.InterstitialAdManager;

public final class AdLoadCallback2 extends LoadCallbackBase {

    /**
     * Owner whose interstitialAd field receives the result; its class has to agree with type.
     */
    public final Object target;
    public final int type;

    public AdLoadCallback2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdFailed(LoadError loadAdError) {
        // Any type other than 0, 1 or 2, negative values included, falls through to the
        // InterstitialHolder branch.
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                ((IntroActivity) target).interstitialAd = null;
                return;
            case 1:
                ((SplashActivity) target).interstitialAd = null;
                return;
            case 2:
                ((InterstitialAdManager) target).interstitialAd = null;
                return;
            default:
                ((InterstitialHolder) target).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                IntroActivity introConsentLoader2 = (IntroActivity) target;
                LoadedInterstitial ad_13 = (LoadedInterstitial) obj;
                // A null ad is rejected before it is stored, so after a successful load the
                // owner's field is never set to null by this path.
                NullChecks.requireParameter("ad", ad_13);
                introConsentLoader2.interstitialAd = ad_13;
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) target;
                LoadedInterstitial ad_12 = (LoadedInterstitial) obj;
                NullChecks.requireParameter("ad", ad_12);
                splashActivity.interstitialAd = ad_12;
                return;
            case 2:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) target;
                LoadedInterstitial ad_1 = (LoadedInterstitial) obj;
                NullChecks.requireParameter("ad", ad_1);
                interstitialAdManager.interstitialAd = ad_1;
                return;
            default:
                InterstitialHolder interstitialHolder = (InterstitialHolder) target;
                LoadedInterstitial ad_14 = (LoadedInterstitial) obj;
                NullChecks.requireParameter("ad", ad_14);
                interstitialHolder.interstitialAd = ad_14;
                return;
        }
    }
}
