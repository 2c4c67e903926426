// Stand-in for Google Mobile Ads' AdSize (anchored adaptive banner size from a width in dp).
package V1;

import android.content.Context;
import android.util.DisplayMetrics;

public final class f_2 {
    public final int width;
    public final int height;

    private f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Height in dp: width * 50 / 320, at least 50 and at most 90 or 15% of the screen height. */
    public static f_2 a(Context context, int widthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.min(Math.round(widthDp * 50f / 320f), Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new f_2(widthDp, Math.max(50, height));
    }
}
