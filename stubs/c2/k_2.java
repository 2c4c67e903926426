// Stand-in for Google Mobile Ads' AdLoader.Builder creation task: makes the loader builder for an ad unit.
package c2;

import android.content.Context;

import com.google.android.gms.internal.ads.Fa;

public final class k_2 {
    private final String adUnitId;

    public k_2(o_2 client, Context context, String adUnitId, Fa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public final Object d(Context context, boolean unused) {
        return new G_2(adUnitId);
    }
}
