package app.ui;

import P2.S7;

import android.content.Context;

import welrario.kikongo.english.R;

import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.Z5_2;
import com.google.android.gms.internal.ads.b8;

import java.util.Date;

public final class AppOpenAdManager {

    /**
     * Set by AdLoadCallback and cleared by AdDismissCallback.
     */
    public Z5_2 ad;

    public boolean loading;

    /**
     * Wall-clock milliseconds. Four hours is 14,400,000 ms, so an ad stored at time 0 may be
     * replaced from 14,400,000 on.
     */
    public long loadTime;

    public boolean showing;

    /**
     * Loads an app open ad unless one is already loading or a loaded ad is less than four hours old.
     * @param context the context used to load the ad
     */
    public final void loadAd(final Context context) {
        r6.h_2.e("context", context);
        if (loading) return;
        long currentTimeMillis = new Date().getTime();
        if (ad != null && currentTimeMillis - loadTime < 4 * 3600000 /* 4 hours in milliseconds */) {
            return;
        }
        // Set before the request so that repeated calls return early until AdLoadCallback clears
        // it.
        loading = true;
        A5.k_2 builder = new A5.k_2(16);
        V1.e_2 adRequest = new V1.e_2(builder);
        String adUnitId = context.getResources().getString(R.string.BANNER_AD_ID_KIKONGO_ENGLISH_TEST);
        AdLoadCallback adLoadCallback = new AdLoadCallback(this);
        y2.z_2.j("adUnitId cannot be null.", adUnitId);
        y2.z_2.d("#008 Must be called on the main UI thread.");
        B7.a(context);
        if (((Boolean) b8.d.s()).booleanValue() && ((Boolean) c2.r.d.c.a(B7.Aa)).booleanValue()) {
            g2.c_2.b.execute(new S7(context, adUnitId, adRequest, adLoadCallback, 7));
        } else {
            new J6.c_2(context, adUnitId, adRequest.a, 3, adLoadCallback).b();
        }
    }

}
