/*
 * Keeps at most one loaded ad for the main screen in z. start and v begin a load, and the
 * anonymous callback stores the ad when the load succeeds or clears z when it fails.
 */
package adcontrol;

import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.R;

/**
 * The main screen's "camera" ad: keeps one loaded rewarded interstitial (z) that ResultTextApplier
 * shows after a picture was read when remote config (A) says "come"; y is the activity.
 */
public final class AdController {
    public final Object y;
    public h2.a_2 z;
    public final Object A;

    public AdController(MainActivity activity) {
        this.y = activity;
        // The remote-config instance is fetched once, when the controller is built.
        this.A = config.RemoteSettings.getInstance();
    }

    /**
     * Nothing loads until start is called, so z stays null before that.
     */
    public void start() {
        v();
    }

    public void v() {
        MainActivity activity = (MainActivity) y;
        // Every call starts a fresh load, and its callback overwrites z whenever it returns. z is
        // therefore null until the first success and again after any failure.
        h2.a_2.load(activity, activity.getString(R.string.admob_rewardedInterAd), new V1.e_2(new A5.k_2(16)), new adcallbacks.LoadCallbackBase() {
            @Override
            public void onAdLoaded(Object ad) {
                z = (h2.a_2) ad;
            }

            @Override
            public void onAdFailed(ads.LoadError error) {
                z = null;
            }
        });
    }
}
