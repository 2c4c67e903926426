// Stand-in for Google Mobile Ads' BaseAdView (banner): a plain frame that shows the word "Ad" once loaded.
package V1;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class i extends FrameLayout {

    private String adUnitId;
    private f_2 adSize;
    private boolean paused;
    private boolean destroyed;
    private boolean fillPending;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    /** loadAd: the banner fills on the main looper; while paused the fill waits for resume. */
    public void b(e_2 request) {
        // Ad unit id and size are not checked, unlike BaseAdView.loadAd, which throws
        // IllegalStateException when either is unset.
        if (destroyed) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    fillPending = true;
                } else {
                    fill();
                }
            }
        });
    }

    private void fill() {
        if (destroyed) {
            return;
        }
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        label.setContentDescription("Ad " + adUnitId);
        addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                adSize == null ? LayoutParams.WRAP_CONTENT
                        : Math.round(adSize.height * getResources().getDisplayMetrics().density)));
    }

    public void destroy() {
        destroyed = true;
        fillPending = false;
        removeAllViews();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        if (fillPending) {
            fillPending = false;
            fill();
        }
    }

    public void a() {
        destroy();
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }
}
