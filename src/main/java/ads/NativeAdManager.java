/*
 * Fills a native ad layout. Each of the headline, body and call-to-action TextViews is given the
 * ad's text and registered with the NativeAdView, and only then is the ad itself attached.
 */
package ads;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ab;

import welrario.kikongo.english.R;

/**
 * The holder the native-ad listeners are built with (never read by them), and the binder that
 * fills a native_ad_layout with a loaded ad.
 */
public final class NativeAdManager {
    public final int kind;

    public NativeAdManager(int kind) {
        // kind is only stored. No method here reads it.
        this.kind = kind;
    }

    public static void populateAdView(Ab nativeAd, NativeAdView adView) {
        // Each asset lookup assumes the layout contains these ids. A missing view makes bind fail
        // on a null TextView.
        adView.setHeadlineView(bind(adView.findViewById(R.id.ad_headline), nativeAd.getHeadline()));
        adView.setBodyView(bind(adView.findViewById(R.id.ad_body), nativeAd.getBody()));
        adView.setCallToActionView(bind(adView.findViewById(R.id.ad_call_to_action), nativeAd.getCallToAction()));
        // setNativeAd comes last, so the ad view already knows its headline, body and button views
        // when the ad is attached.
        adView.setNativeAd(nativeAd);
    }

    /** Shows the text, or hides the view when the ad has none. */
    private static View bind(TextView view, String text) {
        view.setText(text);
        // Only a null text hides the view. Any non-null text keeps it visible.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return view;
    }
}
