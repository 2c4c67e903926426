// Stand-in for Google Mobile Ads' client registry (zzba) and its flag store: a flag reads its default.
package c2;

import com.google.android.gms.internal.ads.b8;

public final class r {
    public static final r d = new r();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return ((b8) flag).s();
        }
    }
}
