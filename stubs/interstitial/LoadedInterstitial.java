// Stand-in for Google Mobile Ads' loaded InterstitialAd implementation.
package interstitial;

public final class LoadedInterstitial extends InterstitialAd {
    LoadedInterstitial() {
    }
}
