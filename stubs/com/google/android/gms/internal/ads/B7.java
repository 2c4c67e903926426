// Stand-in for Google Mobile Ads' flag definitions (zzbdc): every flag keeps its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class B7 {
    /** The background-load flag; off, so loads run on the calling thread. */
    public static final b8 Aa = new b8(Boolean.FALSE);

    /** Flag initialisation: there is no server-side flag source, the defaults stand. */
    public static void a(Context context) {
    }
}
