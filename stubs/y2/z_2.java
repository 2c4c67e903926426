// Stand-in for Google Mobile Ads' inlined Preconditions, delegating to play-services-basement's Preconditions.
package y2;

import com.google.android.gms.common.internal.Preconditions;

public final class z_2 {
    public static Object j(String message, Object value) {
        return Preconditions.checkNotNull(value, message);
    }

    public static void d(String message) {
        Preconditions.checkMainThread(message);
    }
}
