/*
 * Builds a banner ad view for the chat screen, sizes it to the current window width, puts it into
 * one of that screen's two ad containers and starts a load. The slot is fixed by mode at
 * construction, and run works directly on views and fields that ChatTranslator owns. Each run
 * stores a new view in topBannerAd or bottomBannerAd and drops the earlier reference, so running
 * the task again swaps in a fresh banner. Every path that meets a null container ends in throw
 * null instead of returning.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import welrario.kikongo.english.ChatTranslator;

public final class ChatTranslatorAdTask implements Runnable {
    public final int mode;
    public final ChatTranslator translator;

    public ChatTranslatorAdTask(ChatTranslator chatTranslator, int mode) {
        this.mode = mode;
        this.translator = chatTranslator;
    }

    // Mode 0 loads the top banner, any other mode loads the bottom banner.
    @Override
    public final void run() {
        int width;
        V1.e_2 adRequest;
        int currentMode = this.mode;
        ChatTranslator chatTranslator = this.translator;
        switch (currentMode) {
            case 0: {
                int defaultIndex = ChatTranslator.DEFAULT_INDEX;
                // Creates a V1.g_2 with the activity as its context, stores it in topBannerAd and
                // sets its ad unit id from a string resource. The later steps read the view back
                // from that field, not from a local.
                r6.h_2.e("this$0", chatTranslator);
                (chatTranslator.topBannerAd = new V1.g_2(chatTranslator)).setAdUnitId(chatTranslator.getResources().getString(2131951650));
                V1.i bannerAd = chatTranslator.topBannerAd;
                r6.h_2.b(bannerAd);
                // The width is taken in pixels. On API 30 and later it comes from the current
                // window's bounds; on older versions it comes from the whole display's
                // widthPixels.
                DisplayMetrics displayMetrics = chatTranslator.getResources().getDisplayMetrics();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = chatTranslator.getWindowManager().getCurrentWindowMetrics();
                    r6.h_2.d("getCurrentWindowMetrics(...)", currentWindowMetrics);
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Dividing by density turns pixels into dp. For example, a 1080-pixel window at
                // density 2.75 gives 392.7, and the int cast makes that 392. The dp width goes
                // with the activity to V1.f_2.a, and the result goes to setAdSize.
                bannerAd.setAdSize(V1.f_2.a(chatTranslator, (int) (((float) width) / displayMetrics.density)));
                ViewGroup container = chatTranslator.adTopViewContainer;
                if (container != null) {
                    // Clearing first leaves the new banner as the container's only child, so a
                    // repeat run does not stack banners.
                    container.removeAllViews();
                    ViewGroup sameContainer = chatTranslator.adTopViewContainer;
                    if (sameContainer != null) {
                        sameContainer.addView(chatTranslator.topBannerAd);
                        // If this key's value matches "come" in any letter case, the request
                        // builder gets a Bundle with collapsible set to top. Any other value
                        // builds the request from a plain builder.
                        if (chatTranslator.remoteConfig.e("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("collapsible", "top");
                            A5.k_2 adRequestBuilder = new A5.k_2(16);
                            adRequestBuilder.r(bundle);
                            adRequest = new V1.e_2(adRequestBuilder);
                        } else {
                            A5.k_2 adRequestBuilder = new A5.k_2(16);
                            adRequest = new V1.e_2(adRequestBuilder);
                        }
                        V1.i loadedBanner = chatTranslator.topBannerAd;
                        r6.h_2.b(loadedBanner);
                        // The load starts only after the view is attached and sized.
                        loadedBanner.b(adRequest);
                        return;
                    }
                    // This is reached only if the container field reads null the second time. Like
                    // the outer null branch, it ends in throw null.
                    r6.h_2.j("adTopViewContainer");
                    throw null;
                }
                r6.h_2.j("adTopViewContainer");
                throw null;
            }
            default: {
                int defaultIndex = ChatTranslator.DEFAULT_INDEX;
                // The bottom slot runs the same steps with a different ad-unit string resource,
                // the adContainerView container, the key app_bottombanner_tapdown_tag and
                // collapsible set to bottom.
                r6.h_2.e("this$0", chatTranslator);
                (chatTranslator.bottomBannerAd = new V1.g_2(chatTranslator)).setAdUnitId(chatTranslator.getResources().getString(2131951647));
                V1.i bannerAd = chatTranslator.bottomBannerAd;
                r6.h_2.b(bannerAd);
                DisplayMetrics displayMetrics = chatTranslator.getResources().getDisplayMetrics();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = chatTranslator.getWindowManager().getCurrentWindowMetrics();
                    r6.h_2.d("getCurrentWindowMetrics(...)", currentWindowMetrics);
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                bannerAd.setAdSize(V1.f_2.a(chatTranslator, (int) (((float) width) / displayMetrics.density)));
                ViewGroup container = chatTranslator.adContainerView;
                if (container != null) {
                    container.removeAllViews();
                    ViewGroup sameContainer = chatTranslator.adContainerView;
                    if (sameContainer != null) {
                        sameContainer.addView(chatTranslator.bottomBannerAd);
                        if (chatTranslator.remoteConfig.e("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("collapsible", "bottom");
                            A5.k_2 adRequestBuilder = new A5.k_2(16);
                            adRequestBuilder.r(bundle);
                            adRequest = new V1.e_2(adRequestBuilder);
                        } else {
                            A5.k_2 adRequestBuilder = new A5.k_2(16);
                            adRequest = new V1.e_2(adRequestBuilder);
                        }
                        V1.i loadedBanner = chatTranslator.bottomBannerAd;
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
        }
    }
}
