/*
 * Runnable that does one job for a HistoryActivity, picked by type: 2 and 3 build the top and
 * bottom banner views, and 0, 1 and any other value reload the history list. A banner job first
 * creates a fresh view with the ad unit id from resources. It then sizes the view to the current
 * width in density-independent units and makes it the only child of its container. Last, it loads
 * a request that is marked collapsible when a remote config flag reads "come". The activity's
 * containers and remoteConfig must already be set when a banner job runs.
 */
package app.ui;


import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import welrario.kikongo.english.HistoryActivity;
import welrario.kikongo.english.R;

import checks.NullChecks;


public final class AdLoaderTask implements Runnable {
    public final HistoryActivity activity;
    public final int type;

    public AdLoaderTask(HistoryActivity historyActivity, int i) {
        this.type = i;
        this.activity = historyActivity;
    }

    @Override
    public final void run() {
        HistoryActivity historyActivity = this.activity;
        switch (this.type) {
            case 0: {
                int i = HistoryActivity.DEFAULT_INDEX;
                NullChecks.requireParameter("this$0", historyActivity);
                // Exceptions from loadHistory are printed and swallowed, so a failed reload never
                // propagates out of run.
                try {
                    historyActivity.loadHistory();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                int i1 = HistoryActivity.DEFAULT_INDEX;
                NullChecks.requireParameter("this$0", historyActivity);
                try {
                    historyActivity.loadHistory();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            case 2: {
                int i2 = HistoryActivity.DEFAULT_INDEX;
                NullChecks.requireParameter("this$0", historyActivity);
                (historyActivity.topAdView = new V1.g_2(historyActivity)).setAdUnitId(historyActivity.getResources().getString(R.string.topHistoryBannerAd));
                V1.i topAdView = historyActivity.topAdView;
                NullChecks.requireNonNull(topAdView);
                DisplayMetrics displayMetrics = historyActivity.getResources().getDisplayMetrics();
                int width;
                // From API 30 the width comes from the current window's bounds; older versions use
                // the full display width from DisplayMetrics.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = historyActivity.getWindowManager().getCurrentWindowMetrics();
                    NullChecks.requireExpression("getCurrentWindowMetrics(...)", windowMetrics);
                    width = windowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Pixels are divided by density and truncated to whole dp. For example, 1080 px at
                // density 2.75 gives 392.7, which becomes 392.
                topAdView.setAdSize(V1.f_2.a(historyActivity, (int) (((float) width) / displayMetrics.density)));
                ViewGroup viewGroup = historyActivity.adTopContainer;
                // A null container is reported by field name through throwUninitialized; throw
                // null makes sure the method stops here even if that call returns.
                if (viewGroup == null) {
                    NullChecks.throwUninitialized("adTopViewContainer");
                    throw null;
                }
                // Clearing first keeps exactly one banner in the container when this task runs
                // more than once.
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = historyActivity.adTopContainer;
                if (viewGroup2 == null) {
                    NullChecks.throwUninitialized("adTopViewContainer");
                    throw null;
                }
                viewGroup2.addView(historyActivity.topAdView);
                V1.e_2 request;
                // The comparison ignores case, so "Come" or "COME" also turns on the collapsible
                // extra; any other value gives a plain request.
                if (historyActivity.remoteConfig.getString("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    // collapsible banner anchored to the top
                    Bundle bundle = new Bundle();
                    // The extras Bundle is handed to the builder through r before the request is
                    // built; that is the only difference between the two branches.
                    bundle.putString("collapsible", "top");
                    A5.k_2 builder = new A5.k_2(16);
                    builder.r(bundle);
                    request = new V1.e_2(builder);
                } else {
                    A5.k_2 builder = new A5.k_2(16);
                    request = new V1.e_2(builder);
                }
                V1.i topAdView2 = historyActivity.topAdView;
                NullChecks.requireNonNull(topAdView2);
                // The load is issued last, once the unit id, size and container are all in place.
                topAdView2.b(request);
                return;
            }
            case 3: {
                int i3 = HistoryActivity.DEFAULT_INDEX;
                NullChecks.requireParameter("this$0", historyActivity);
                (historyActivity.bottomAdView = new V1.g_2(historyActivity)).setAdUnitId(historyActivity.getResources().getString(R.string.bottomHistoryBannerAd));
                V1.i bottomAdView = historyActivity.bottomAdView;
                NullChecks.requireNonNull(bottomAdView);
                DisplayMetrics displayMetrics2 = historyActivity.getResources().getDisplayMetrics();
                int width;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics2 = historyActivity.getWindowManager().getCurrentWindowMetrics();
                    NullChecks.requireExpression("getCurrentWindowMetrics(...)", windowMetrics2);
                    width = windowMetrics2.getBounds().width();
                } else {
                    width = displayMetrics2.widthPixels;
                }
                bottomAdView.setAdSize(V1.f_2.a(historyActivity, (int) (((float) width) / displayMetrics2.density)));
                ViewGroup viewGroup3 = historyActivity.adBottomContainer;
                if (viewGroup3 == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                viewGroup3.removeAllViews();
                ViewGroup viewGroup4 = historyActivity.adBottomContainer;
                if (viewGroup4 == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                viewGroup4.addView(historyActivity.bottomAdView);
                V1.e_2 request;
                if (historyActivity.remoteConfig.getString("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    // collapsible banner anchored to the bottom
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    A5.k_2 builder = new A5.k_2(16);
                    builder.r(bundle);
                    request = new V1.e_2(builder);
                } else {
                    A5.k_2 builder = new A5.k_2(16);
                    request = new V1.e_2(builder);
                }
                V1.i bottomAdView2 = historyActivity.bottomAdView;
                NullChecks.requireNonNull(bottomAdView2);
                bottomAdView2.b(request);
                return;
            }
            default: {
                int i4 = HistoryActivity.DEFAULT_INDEX;
                NullChecks.requireParameter("this$0", historyActivity);
                try {
                    historyActivity.loadHistory();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            }
        }
    }
}
