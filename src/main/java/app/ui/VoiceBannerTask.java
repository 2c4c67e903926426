/*
 * Creates and loads a banner view for VoiceTranslator: the top banner for mode 0, the bottom
 * banner otherwise. A run replaces the stored view field, sizes it to the window width in
 * density-independent units, makes it the sole child of the matching container and loads it with a
 * request that carries a collapsible extra only when the remote config flag says so.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import welrario.kikongo.english.R;
import welrario.kikongo.english.VoiceTranslator;

public final class VoiceBannerTask implements Runnable {

    /**
     * Only 0 is special; any other value builds the bottom banner.
     */
    public final int mode;

    public final VoiceTranslator translator;

    public VoiceBannerTask(VoiceTranslator voiceTranslator, int i) {
        this.mode = i;
        this.translator = voiceTranslator;
    }

    @Override
    public final void run() {
        VoiceTranslator voiceTranslator = this.translator;
        switch (mode) {
            case 0: {
                int defaultFlag = VoiceTranslator.defaultFlag;
                (voiceTranslator.topBannerAdView = new V1.g_2(voiceTranslator)).setAdUnitId(voiceTranslator.getResources().getString(R.string.adTopBannerId));
                V1.i adView = voiceTranslator.topBannerAdView;
                DisplayMetrics displayMetrics = voiceTranslator.getResources().getDisplayMetrics();
                int width;
                // WindowMetrics exists from API 30; earlier versions fall back to the display's
                // pixel width.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = voiceTranslator.getWindowManager().getCurrentWindowMetrics();
                    width = windowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Width becomes dp by dividing by density, dropping the fraction: 720 px at
                // density 2.0 gives 360.
                adView.setAdSize(V1.f_2.a(voiceTranslator, (int) (width / displayMetrics.density)));
                ViewGroup adViewGroup = voiceTranslator.adTopViewContainer;
                // Any earlier banner is removed so the container holds only the new view.
                adViewGroup.removeAllViews();
                ViewGroup topContainer = voiceTranslator.adTopViewContainer;
                topContainer.addView(voiceTranslator.topBannerAdView);
                // Key is checked case-insensitively against "come"; any other value builds the
                // request with no extras bundle.
                String adString = voiceTranslator.remoteConfig.getString("app_topbanner_tapdown_tag");
                V1.e_2 build;
                if (adString.equalsIgnoreCase("come")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "top");
                    A5.k_2 builder = new A5.k_2(16);
                    builder.r(bundle);
                    // Both branches construct the builder with 16 and wrap it the same way; only
                    // the bundle passed to r differs.
                    build = new V1.e_2(builder);
                } else {
                    A5.k_2 builder = new A5.k_2(16);
                    build = new V1.e_2(builder);
                }
                V1.i topBanner = voiceTranslator.topBannerAdView;
                // Loading happens last, after the view is sized and attached.
                topBanner.b(build);
                return;
            }
            default: {
                int defaultFlag = VoiceTranslator.defaultFlag;
                (voiceTranslator.bottomBannerAdView = new V1.g_2(voiceTranslator)).setAdUnitId(voiceTranslator.getResources().getString(R.string.adBottomBannerId));
                V1.i ad = voiceTranslator.bottomBannerAdView;
                DisplayMetrics displayMetrics = voiceTranslator.getResources().getDisplayMetrics();
                int width;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = voiceTranslator.getWindowManager().getCurrentWindowMetrics();
                    width = windowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                ad.setAdSize(V1.f_2.a(voiceTranslator, (int) (width / displayMetrics.density)));
                ViewGroup adViewGroup = voiceTranslator.adContainerView;
                adViewGroup.removeAllViews();
                ViewGroup viewGroup2 = voiceTranslator.adContainerView;
                viewGroup2.addView(voiceTranslator.bottomBannerAdView);
                // Bottom banner has its own flag key, independent of the top one.
                String adString = voiceTranslator.remoteConfig.getString("app_bottombanner_tapdown_tag");
                V1.e_2 build;
                if (adString.equalsIgnoreCase("come")) {
                    Bundle bundle2 = new Bundle();
                    // Extra value is bottom here, matching the container the view sits in.
                    bundle2.putString("collapsible", "bottom");
                    A5.k_2 builder = new A5.k_2(16);
                    builder.r(bundle2);
                    build = new V1.e_2(builder);
                } else {
                    A5.k_2 builder = new A5.k_2(16);
                    build = new V1.e_2(builder);
                }
                V1.i bottomBanner = voiceTranslator.bottomBannerAdView;
                bottomBanner.b(build);
                return;
            }
        }
    }
}
