// Stand-in for Google Mobile Ads' native AdLoader builder (holds the ad unit and the native-ad listener).
package c2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.n9;

public class G_2 {
    final String adUnitId;
    n9 listener;

    G_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** forNativeAd */
    public final void m1(n9 listener) throws RemoteException {
        this.listener = listener;
    }

    /** build */
    public final L0_2 b() throws RemoteException {
        return new L0_2(this);
    }
}
