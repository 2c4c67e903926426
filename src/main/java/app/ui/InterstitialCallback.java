/*
 * Releases an ad after use. a and c both run release, which clears the interstitial field of the
 * activity or controller that kind names. For an AdController it also starts the next load.
 */
package app.ui;

import welrario.kikongo.english.IntroActivity;
import welrario.kikongo.english.SplashActivity;

import adcontrol.AdController;

/**
 * Full-screen callbacks of the app's interstitials, by kind: 0 IntroActivity's and 2
 * SplashActivity's interstitial are dropped once dismissed or failed, so none is shown twice; 3
 * (AdController's rewarded interstitial) is dropped and the next one loaded.
 */
public final class InterstitialCallback extends V1.r {
    public final int kind;
    public final Object target;

    public InterstitialCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        release();
    }

    @Override
    public final void c(ads.LoadError error) {
        release();
    }

    private void release() {
        // kind decides how target is cast, so a mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((IntroActivity) this.target).interstitialAd = null;
                return;
            case 2:
                ((SplashActivity) this.target).interstitialAd = null;
                return;
            // Kind 3 and every unlisted kind land here, so target must then be an AdController.
            default:
                AdController controller = (AdController) this.target;
                // z is cleared before v runs. It stays null until the new load's callback stores
                // an ad.
                controller.z = null;
                controller.v();
                return;
        }
    }
}
