// Stand-in for Google Mobile Ads' AdRequest.Builder (with network extras).
package A5;

import android.os.Bundle;

public final class k_2 {
    public final c2.A0_2 a = new c2.A0_2();

    public k_2(int unused) {
    }

    /** addNetworkExtrasBundle: the extras travel with the request. */
    public final void r(Bundle extras) {
        // Extras merge into one bundle here, unlike AdRequest.Builder, which keys each bundle by
        // adapter class.
        this.a.extras.putAll(extras);
    }
}
