// Stand-in for Google Mobile Ads' AdView (the banner the app creates).
package V1;

import android.content.Context;

public final class g_2 extends i {
    public g_2(Context context) {
        super(context);
    }
}
