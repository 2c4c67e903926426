// Stand-in for Google Mobile Ads' flag value (zzbet): reads its default, false for the background-load flags.
package com.google.android.gms.internal.ads;

public final class b8 {
    public static final b8 c = new b8(Boolean.FALSE);
    public static final b8 d = new b8(Boolean.FALSE);

    private final Object value;

    b8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
