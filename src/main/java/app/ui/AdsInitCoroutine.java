package app.ui;

import O2.q4_2;

import welrario.kikongo.english.MainActivity;

import com.google.android.gms.ads.MobileAds;

/**
 * a creates a fresh instance bound to the given continuation, and b runs it with the unit value. i
 * passes the activity and a new InitializationListener to MobileAds.a.
 */
public final class AdsInitCoroutine extends k6.h_2 implements q6.p_2 {
    public final MainActivity activity;

    public AdsInitCoroutine(MainActivity activity, i6.d_2 d) {
        this.activity = activity;
        super(2, d);
    }

    @Override
    public final i6.d_2 a(i6.d_2 d, Object obj) {
        return new AdsInitCoroutine(this.activity, d);
    }

    @Override
    public final Object b(Object obj, Object obj2) {
        return ((AdsInitCoroutine) a((i6.d_2) obj2, (z6.v_2) obj)).i(f6.i.a);
    }

    @Override
    public final Object i(Object obj) {
        q4_2.b(obj);
        InitializationListener initializationListener = new InitializationListener();
        MobileAds.a(activity, initializationListener);
        return f6.i.a;
    }

}
