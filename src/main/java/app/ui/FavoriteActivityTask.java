/*
 * Runs one deferred job for the favorites screen: either building and loading a banner, or
 * rebuilding the favorites list. The banner paths follow the same steps as ChatTranslatorAdTask.
 * They differ in writing topAdView or bottomAdView on FavoriteActivity, filling adTopContainer or
 * adBottomContainer, and reading the app_list_ keys. The reload paths catch and print any
 * exception, so nothing escapes to whatever runs the task. The banner paths end in throw null when
 * their container is null.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import welrario.kikongo.english.FavoriteActivity;

public final class FavoriteActivityTask implements Runnable {
    public final int mode;
    public final FavoriteActivity activity;

    public FavoriteActivityTask(FavoriteActivity favoriteActivity, int mode) {
        this.mode = mode;
        this.activity = favoriteActivity;
    }

    // Mode 1 loads the top banner, mode 2 the bottom banner, the others reload the favorites.
    @Override
    public final void run() {
        int width;
        V1.e_2 adRequest;
        int currentMode = this.mode;
        FavoriteActivity favoriteActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                r6.h_2.e("this$0", favoriteActivity);
                // loadFavorites can throw, so the call is wrapped and the failure only printed.
                try {
                    favoriteActivity.loadFavorites();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                // Uses the same ad-unit string resource as the chat screen's top banner. The new
                // V1.g_2 replaces any earlier topAdView reference on the activity.
                r6.h_2.e("this$0", favoriteActivity);
                (favoriteActivity.topAdView = new V1.g_2(favoriteActivity)).setAdUnitId(favoriteActivity.getResources().getString(2131951650));
                V1.i bannerAd = favoriteActivity.topAdView;
                r6.h_2.b(bannerAd);
                // On API 30 and later the width comes from the current window's bounds, otherwise
                // from the display's widthPixels. Either way it is in pixels.
                DisplayMetrics displayMetrics = favoriteActivity.getResources().getDisplayMetrics();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = favoriteActivity.getWindowManager().getCurrentWindowMetrics();
                    r6.h_2.d("getCurrentWindowMetrics(...)", currentWindowMetrics);
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Dividing by density converts pixels to dp. For example, 720 px at density 2.0
                // gives 360, and any fraction is dropped by the int cast before V1.f_2.a gets it.
                bannerAd.setAdSize(V1.f_2.a(favoriteActivity, (int) (((float) width) / displayMetrics.density)));
                ViewGroup container = favoriteActivity.adTopContainer;
                if (container != null) {
                    // Removing old children first keeps a single banner in the container across
                    // repeated runs.
                    container.removeAllViews();
                    ViewGroup sameContainer = favoriteActivity.adTopContainer;
                    if (sameContainer != null) {
                        sameContainer.addView(favoriteActivity.topAdView);
                        // A value equal to "come", ignoring case, adds a Bundle with collapsible
                        // set to top through the builder's r. Other values send a builder without
                        // it.
                        if (favoriteActivity.remoteConfig.e("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("collapsible", "top");
                            A5.k_2 adRequestBuilder = new A5.k_2(16);
                            adRequestBuilder.r(bundle);
                            adRequest = new V1.e_2(adRequestBuilder);
                        } else {
                            A5.k_2 adRequestBuilder = new A5.k_2(16);
                            adRequest = new V1.e_2(adRequestBuilder);
                        }
                        V1.i loadedBanner = favoriteActivity.topAdView;
                        r6.h_2.b(loadedBanner);
                        // Loading starts only once the view is in the container and has its size.
                        loadedBanner.b(adRequest);
                        return;
                    }
                    r6.h_2.j("adTopViewContainer");
                    throw null;
                }
                r6.h_2.j("adTopViewContainer");
                throw null;
            }
            case 2: {
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                // The bottom slot uses the same sequence with the bottom ad-unit string resource,
                // adBottomContainer, the key app_list_bottombanner_tapdown_tag and collapsible set
                // to bottom.
                r6.h_2.e("this$0", favoriteActivity);
                (favoriteActivity.bottomAdView = new V1.g_2(favoriteActivity)).setAdUnitId(favoriteActivity.getResources().getString(2131951647));
                V1.i bannerAd = favoriteActivity.bottomAdView;
                r6.h_2.b(bannerAd);
                DisplayMetrics displayMetrics = favoriteActivity.getResources().getDisplayMetrics();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = favoriteActivity.getWindowManager().getCurrentWindowMetrics();
                    r6.h_2.d("getCurrentWindowMetrics(...)", currentWindowMetrics);
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                bannerAd.setAdSize(V1.f_2.a(favoriteActivity, (int) (((float) width) / displayMetrics.density)));
                ViewGroup container = favoriteActivity.adBottomContainer;
                if (container != null) {
                    container.removeAllViews();
                    ViewGroup sameContainer = favoriteActivity.adBottomContainer;
                    if (sameContainer != null) {
                        sameContainer.addView(favoriteActivity.bottomAdView);
                        if (favoriteActivity.remoteConfig.e("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("collapsible", "bottom");
                            A5.k_2 adRequestBuilder = new A5.k_2(16);
                            adRequestBuilder.r(bundle);
                            adRequest = new V1.e_2(adRequestBuilder);
                        } else {
                            A5.k_2 adRequestBuilder = new A5.k_2(16);
                            adRequest = new V1.e_2(adRequestBuilder);
                        }
                        V1.i loadedBanner = favoriteActivity.bottomAdView;
                        r6.h_2.b(loadedBanner);
                        loadedBanner.b(adRequest);
                        return;
                    }
                    r6.h_2.j("adContainerView");
                    throw null;
                }
                r6.h_2.j("adContainerView");
                throw null;
            }
            // Mode 3 does exactly what mode 0 and the default branch do.
            case 3: {
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                r6.h_2.e("this$0", favoriteActivity);
                try {
                    favoriteActivity.loadFavorites();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            default: {
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                r6.h_2.e("this$0", favoriteActivity);
                try {
                    favoriteActivity.loadFavorites();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            }
        }
    }
}
