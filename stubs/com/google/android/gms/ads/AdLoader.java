// Stand-in for Google Mobile Ads' AdLoader (native ads): its context and the loader service.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdLoader {
    public final Context a;
    public final c2.L0_2 b;

    public AdLoader(Context context, c2.L0_2 service) {
        this.a = context;
        this.b = service;
    }
}
