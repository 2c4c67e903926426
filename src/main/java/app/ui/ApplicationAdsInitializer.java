/*
 * Wraps the ads start-up call as a Kotlin suspend lambda taking two arguments, holding only the
 * application it was built with. invoke makes a fresh instance through create with the given
 * continuation and then runs invokeSuspend on it with Unit, so each launch runs on its own
 * instance and nothing carries over between runs.
 */
package app.ui;

import kotlin.ResultKt;

import welrario.kikongo.english.MyApplication;

import com.google.android.gms.ads.MobileAds;

/**
 * Same shape as AdsInitCoroutine, but bound to the MyApplication instance, so no activity is
 * needed. invokeSuspend passes the application and a new InitializationListener to MobileAds.a.
 */
public final class ApplicationAdsInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MyApplication application;

    /**
     * Arity 2 is passed up to match Function2, together with the completion continuation.
     */
    public ApplicationAdsInitializer(MyApplication myApplication, kotlin.coroutines.Continuation d) {
        super(2, d);
        this.application = myApplication;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d) {
        return new ApplicationAdsInitializer(this.application, d);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument, so only the continuation passed as the second
        // argument affects the new instance.
        return ((ApplicationAdsInitializer) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the incoming result holds a failure, so a failed resume
        // stops before MobileAds is reached.
        ResultKt.throwOnFailure(obj);
        InitializationListener initializationListener = new InitializationListener();
        MobileAds.a(application, initializationListener);
        return kotlin.Unit.INSTANCE;
    }

}
