// Stand-in for Google Mobile Ads' built request data (zzdx).
package c2;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class B0_2 {
    public final Set<String> testDevices;
    public final Bundle extras;

    public B0_2(A0_2 builder) {
        this.testDevices = new HashSet<>(builder.d);
        this.extras = new Bundle(builder.extras);
    }
}
