// Stand-in for Google Mobile Ads' request builder data (zzdw): test devices and network extras.
package c2;

import android.os.Bundle;

import java.util.HashSet;

public final class A0_2 {
    public final HashSet<String> d = new HashSet<>();
    public final Bundle extras = new Bundle();
}
