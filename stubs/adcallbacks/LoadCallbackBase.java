// Stand-in for Google Mobile Ads' AdLoadCallback (app-open, interstitial and rewarded loads).
package adcallbacks;

public abstract class LoadCallbackBase {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailed(ads.LoadError error) {
    }
}
