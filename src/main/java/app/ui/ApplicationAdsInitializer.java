package app.ui;

import O2.q4_2;

import welrario.kikongo.english.MyApplication;

import com.google.android.gms.ads.MobileAds;

/**
 * Same shape as AdsInitCoroutine, but bound to the MyApplication instance, so no activity is
 * needed. i passes the application and a new InitializationListener to MobileAds.a.
 */
public final class ApplicationAdsInitializer extends k6.h_2 implements q6.p_2 {
    public final MyApplication application;

    public ApplicationAdsInitializer(MyApplication myApplication, i6.d_2 d) {
        this.application = myApplication;
        super(2, d);
    }

    @Override
    public final i6.d_2 a(i6.d_2 d, Object obj) {
        return new ApplicationAdsInitializer(this.application, d);
    }

    @Override
    public final Object b(Object obj, Object obj2) {
        return ((ApplicationAdsInitializer) a((i6.d_2) obj2, (z6.v_2) obj)).i(f6.i.a);
    }

    @Override
    public final Object i(Object obj) {
        q4_2.b(obj);
        InitializationListener initializationListener = new InitializationListener();
        MobileAds.a(application, initializationListener);
        return f6.i.a;
    }

}
