/*
 * Shows a loaded ad inside a host view. The loader calls onAdLoaded through NativeAdCallback. That
 * method inflates native_ad_layout as a NativeAdView, has NativeAdManager.populateAdView fill it
 * from nativeAd, and puts it into the flNativeAdContainer frame found under view.
 */
package app.ui

import adcallbacks.NativeAdCallback
import ads.NativeAdManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import welrario.kikongo.english.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Ab

/**
 * view must contain a FrameLayout with id flNativeAdContainer, because every branch looks the
 * container up there.
 */
class NativeAdPlacer(
    private val view: View,
    private val inflater: LayoutInflater,
    loader: NativeAdManager,
    private val index: Int
) : NativeAdCallback {

    /**
     * The index fixed at construction picks the when branch, and each branch runs the same
     * inflate, populate and attach steps.
     */
    override fun onAdLoaded(nativeAd: Ab) {
        val layout: FrameLayout
        val adView: NativeAdView
        when (index) {
            0 -> {
                layout = view.findViewById(R.id.flNativeAdContainer)
                // With a null root, the layout_* attributes on the inflated root are not applied,
                // so the FrameLayout gives the view its default layout params. The cast throws if
                // the layout's root is not a NativeAdView.
                adView = inflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
                NativeAdManager.populateAdView(nativeAd, adView)
                // Clearing first makes a later load replace the shown ad rather than stack a
                // second one below it.
                layout.removeAllViews()
                layout.addView(adView)
            }
            1 -> {
                layout = view.findViewById(R.id.flNativeAdContainer)
                adView = inflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
                NativeAdManager.populateAdView(nativeAd, adView)
                layout.removeAllViews()
                layout.addView(adView)
            }
            2 -> {
                layout = view.findViewById(R.id.flNativeAdContainer)
                adView = inflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
                NativeAdManager.populateAdView(nativeAd, adView)
                layout.removeAllViews()
                layout.addView(adView)
            }
            3 -> {
                layout = view.findViewById(R.id.flNativeAdContainer)
                adView = inflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
                NativeAdManager.populateAdView(nativeAd, adView)
                layout.removeAllViews()
                layout.addView(adView)
            }
            else -> {
                // Any index outside 0 to 3 lands here, negative values included.
                layout = view.findViewById(R.id.flNativeAdContainer)
                adView = inflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
                NativeAdManager.populateAdView(nativeAd, adView)
                layout.removeAllViews()
                layout.addView(adView)
            }
        }
    }
}
