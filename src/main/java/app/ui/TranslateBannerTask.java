/*
 * Builds and loads one banner view for TranslateActivity, top for mode 0 and bottom for any other
 * mode. Each run makes a new view, stores it in the activity, sizes it to the current window width
 * in density-independent units, puts it as the only child of its container and loads it with a
 * request whose extras depend on a remote config flag. Running it again replaces the previous view
 * in both the field and the container.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import welrario.kikongo.english.R;
import welrario.kikongo.english.TranslateActivity;

public final class TranslateBannerTask implements Runnable {

    /**
     * 0 fills the top slot; every other value fills the bottom slot.
     */
    public final int mode;

    public final TranslateActivity activity;

    public TranslateBannerTask(TranslateActivity translateActivity, int i) {
        this.mode = i;
        this.activity = translateActivity;
    }

    @Override
    public final void run() {
        TranslateActivity translateActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultFlag = TranslateActivity.defaultFlag;
                (translateActivity.topBannerAd = new V1.g_2(translateActivity)).setAdUnitId(translateActivity.getResources().getString(R.string.adTopBannerId));
                V1.i adView = translateActivity.topBannerAd;
                DisplayMetrics displayMetrics = translateActivity.getResources().getDisplayMetrics();
                int width;
                // API 30 and later read the current window bounds, which can be narrower than the
                // display in split-screen; older versions use the display width.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = translateActivity.getWindowManager().getCurrentWindowMetrics();
                    width = windowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Pixels are divided by density and truncated: 1080 px at density 2.75 gives 392.
                adView.setAdSize(V1.f_2.a(translateActivity, (int) (width / displayMetrics.density)));
                ViewGroup adViewGroup = translateActivity.adTopViewContainer;
                // Clearing first keeps a single banner in the container when the task runs more
                // than once.
                adViewGroup.removeAllViews();
                ViewGroup topContainer = translateActivity.adTopViewContainer;
                topContainer.addView(translateActivity.topBannerAd);
                String adString = translateActivity.remoteConfig.getString("app_topbanner_tapdown_tag");
                V1.e_2 build;
                // Only "come", in any letter case, adds the collapsible extra set to top; any
                // other value builds the request without it.
                if (adString.equalsIgnoreCase("come")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "top");
                    A5.k_2 builder = new A5.k_2(16);
                    builder.r(bundle);
                    build = new V1.e_2(builder);
                } else {
                    A5.k_2 builder = new A5.k_2(16);
                    build = new V1.e_2(builder);
                }
                V1.i topBanner = translateActivity.topBannerAd;
                topBanner.b(build);
                return;
            }
            default: {
                int defaultFlag = TranslateActivity.defaultFlag;
                (translateActivity.bottomBannerAd = new V1.g_2(translateActivity)).setAdUnitId(translateActivity.getResources().getString(R.string.adBottomBannerId));
                V1.i bannerAdView = translateActivity.bottomBannerAd;
                DisplayMetrics displayMetrics = translateActivity.getResources().getDisplayMetrics();
                int width;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = translateActivity.getWindowManager().getCurrentWindowMetrics();
                    width = windowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                bannerAdView.setAdSize(V1.f_2.a(translateActivity, (int) (width / displayMetrics.density)));
                ViewGroup adViewGroup = translateActivity.adContainerView;
                adViewGroup.removeAllViews();
                ViewGroup viewGroup2 = translateActivity.adContainerView;
                viewGroup2.addView(translateActivity.bottomBannerAd);
                // Read under its own key, so top and bottom extras are switched on independently.
                String adString = translateActivity.remoteConfig.getString("app_bottombanner_tapdown_tag");
                V1.e_2 build;
                if (adString.equalsIgnoreCase("come")) {
                    Bundle bundle2 = new Bundle();
                    // Here the extra is set to bottom instead of top.
                    bundle2.putString("collapsible", "bottom");
                    A5.k_2 builder = new A5.k_2(16);
                    builder.r(bundle2);
                    build = new V1.e_2(builder);
                } else {
                    A5.k_2 builder = new A5.k_2(16);
                    build = new V1.e_2(builder);
                }
                V1.i bottomBanner = translateActivity.bottomBannerAd;
                bottomBanner.b(build);
                return;
            }
        }
    }
}
