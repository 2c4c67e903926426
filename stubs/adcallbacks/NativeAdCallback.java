// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package adcallbacks;

public interface NativeAdCallback {
    void onAdLoaded(com.google.android.gms.internal.ads.Ab nativeAd);
}
