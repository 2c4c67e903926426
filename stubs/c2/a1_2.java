// Stand-in for Google Mobile Ads' request parcel factory (zzp): the request goes to the loader as is.
package c2;

import android.content.Context;

public final class a1_2 {
    public static B0_2 a(Context context, B0_2 request) {
        return request;
    }
}
