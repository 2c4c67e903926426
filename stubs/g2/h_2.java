// Stand-in for Google Mobile Ads' logger (zzm).
package g2;

import android.util.Log;

public final class h_2 {
    public static void j(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
