// Stand-in for Google Mobile Ads' background app-open load task (runs the same load as J6.c_2).
package P2;

import android.content.Context;

public final class S7 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final V1.e_2 request;
    private final adcallbacks.LoadCallbackBase callback;

    public S7(Context context, String adUnitId, V1.e_2 request, adcallbacks.LoadCallbackBase callback, int unused) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new J6.c_2(context, adUnitId, request.a, 3, callback).b();
    }
}
