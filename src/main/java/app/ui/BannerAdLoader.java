/*
 * Builds and loads one adaptive banner into MainActivity, chosen by kind: 0 fills the top
 * container with topAdView, and any other value fills the bottom container with bottomAdView. Each
 * run creates a new banner view, sets its unit ID from resources, sizes it from the window width
 * in dp, swaps it into the container and sends one request. The request gets a collapsible extra
 * only when getConsentManager().e for the matching key returns "come", ignoring case. The
 * activity's container fields must be set before run, or it throws.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.R;

public final class BannerAdLoader implements Runnable {
    /**
     * Only 0 is tested; every other value takes the bottom-banner branch.
     */
    public final int kind;
    public final MainActivity activity;

    public BannerAdLoader(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void run() {
        final MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int i2 = MainActivity.DEFAULT_FLAG;
                r6.h_2.e("this$0", mainActivity);
                (mainActivity.topAdView = new V1.g_2(mainActivity)).setAdUnitId(mainActivity.getResources().getString(R.string.BANNER_AD_ID_KIKONGO_ENGLISH));
                // The new view is stored on the activity first, replacing any earlier top banner
                // in that field.
                V1.i bannerAdView = mainActivity.topAdView;
                r6.h_2.b(bannerAdView);
                DisplayMetrics displayMetrics = mainActivity.getResources().getDisplayMetrics();
                int width;
                // API 30 and above reads the current window bounds, which can be narrower than the
                // display in multi-window mode; older versions fall back to the display width in
                // pixels.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
                    r6.h_2.d("getCurrentWindowMetrics(...)", currentWindowMetrics);
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Pixels are divided by density and truncated to whole dp before being passed to
                // V1.f_2.a; for example 1080 px at density 2.75 gives 392.7, cast to 392.
                bannerAdView.setAdSize(V1.f_2.a(mainActivity, (int) (width / displayMetrics.density)));

                ViewGroup container = mainActivity.adTopViewContainer;
                if (container == null) {
                    r6.h_2.j("adTopViewContainer");
                    throw null;
                }
                // Clearing first leaves the container holding only the new banner when run is
                // called again.
                container.removeAllViews();
                ViewGroup container2 = mainActivity.adTopViewContainer;
                if (container2 == null) {
                    r6.h_2.j("adTopViewContainer");
                    throw null;
                }
                container2.addView(mainActivity.topAdView);
                // Any value other than a case-insensitive "come" takes the plain request branch
                // below.
                if (mainActivity.getConsentManager().e("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle bundle2 = new Bundle();
                    // The collapsible value names the edge this container sits on, top here and
                    // bottom in the other branch.
                    bundle2.putString("collapsible", "top");
                    A5.k_2 adRequestBuilder = new A5.k_2(16);
                    // The extras bundle is given to the builder before the request is built from
                    // it.
                    adRequestBuilder.r(bundle2);
                    V1.e_2 build2 = new V1.e_2(adRequestBuilder);
                    V1.i bannerAdView2 = mainActivity.topAdView;
                    r6.h_2.b(bannerAdView2);
                    bannerAdView2.b(build2);
                } else {
                    // Same builder argument and same b call as above, only without the extras.
                    A5.k_2 adRequestBuilder = new A5.k_2(16);
                    V1.e_2 build2 = new V1.e_2(adRequestBuilder);
                    V1.i bannerAdView2 = mainActivity.topAdView;
                    r6.h_2.b(bannerAdView2);
                    bannerAdView2.b(build2);
                    return;
                }
                return;
            }

            // Mirrors case 0 with bottomAdView, adContainerView, the BANNER_AD_ID string and the
            // bottom-banner key.
            default: {
                int i3 = MainActivity.DEFAULT_FLAG;
                r6.h_2.e("this$0", mainActivity);
                (mainActivity.bottomAdView = new V1.g_2(mainActivity)).setAdUnitId(mainActivity.getResources().getString(R.string.BANNER_AD_ID));
                V1.i bannerAdView2 = mainActivity.bottomAdView;
                r6.h_2.b(bannerAdView2);
                DisplayMetrics displayMetrics = mainActivity.getResources().getDisplayMetrics();
                int width;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
                    r6.h_2.d("getCurrentWindowMetrics(...)", currentWindowMetrics);
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                bannerAdView2.setAdSize(V1.f_2.a(mainActivity, (int) (width / displayMetrics.density)));

                ViewGroup container = mainActivity.adContainerView;
                if (container == null) {
                    r6.h_2.j("adContainerView");
                    throw null;
                }
                container.removeAllViews();
                ViewGroup container2 = mainActivity.adContainerView;
                if (container2 == null) {
                    r6.h_2.j("adContainerView");
                    throw null;
                }
                container2.addView(mainActivity.bottomAdView);
                if (mainActivity.getConsentManager().e("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("collapsible", "bottom");
                    A5.k_2 adRequestBuilder2 = new A5.k_2(16);
                    adRequestBuilder2.r(bundle3);
                    V1.e_2 build3 = new V1.e_2(adRequestBuilder2);
                    V1.i bannerAdView3 = mainActivity.bottomAdView;
                    r6.h_2.b(bannerAdView3);
                    bannerAdView3.b(build3);
                } else {
                    A5.k_2 adRequestBuilder2 = new A5.k_2(16);
                    V1.e_2 build3 = new V1.e_2(adRequestBuilder2);
                    V1.i bannerAdView3 = mainActivity.bottomAdView;
                    r6.h_2.b(bannerAdView3);
                    bannerAdView3.b(build3);
                    return;
                }
                return;
            }
        }
    }

}
