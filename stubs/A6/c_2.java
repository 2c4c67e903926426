// Stand-in for Google Mobile Ads' background native-ad load task (AdLoader.loadAd on an executor).
package A6;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

public final class c_2 implements Runnable {
    private final AdLoader loader;
    private final c2.B0_2 request;

    public c_2(AdLoader loader, int unused, c2.B0_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.M3(c2.a1_2.a(loader.a, request));
        } catch (RemoteException e) {
            g2.h_2.g("Failed to load ad.", e);
        }
    }
}
