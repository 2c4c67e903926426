/*
 * A bare holder: interstitialAd starts null and nothing here sets it.
 */
package admanager;

import interstitial.InterstitialAd;

/** Holds an interstitial that AdLoadCallback2 (any type above 2) sets or clears. */
public class InterstitialHolder {
    public InterstitialAd interstitialAd;
}
