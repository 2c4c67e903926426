package app.ui;

import kotlin.ResultKt;

import welrario.kikongo.english.MainActivity;

import com.google.android.gms.ads.MobileAds;

/**
 * create makes a fresh instance bound to the given continuation, and invoke runs it with the unit
 * value. invokeSuspend passes the activity and a new InitializationListener to MobileAds.a.
 */
public final class AdsInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity activity;

    public AdsInitCoroutine(MainActivity activity, kotlin.coroutines.Continuation d) {
        super(2, d);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d) {
        return new AdsInitCoroutine(this.activity, d);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdsInitCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InitializationListener initializationListener = new InitializationListener();
        MobileAds.a(activity, initializationListener);
        return kotlin.Unit.INSTANCE;
    }

}
