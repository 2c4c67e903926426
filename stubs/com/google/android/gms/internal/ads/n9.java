// Stand-in for Google Mobile Ads' native-ad listener wrapper (zzbrt) passed to the loader builder.
package com.google.android.gms.internal.ads;

public final class n9 {
    public final adcallbacks.NativeAdCallback a;

    public n9(int unused, adcallbacks.NativeAdCallback listener) {
        this.a = listener;
    }
}
