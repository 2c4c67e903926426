/*
 * Application subclass that installs MultiDex on pre-21 devices, starts ad setup, and shows an
 * app-open ad whenever the whole process comes back to the foreground. onCreate launches
 * ApplicationAdsInitializer on an IO coroutine, registers itself for activity callbacks,
 * initializes MobileAds and observes ProcessLifecycleOwner, and then creates the AppOpenAdManager.
 * onActivityStarted records the started activity in currentActivity while no ad is showing. The
 * process-level onStart then uses that activity either to show the manager's cached ad or to start
 * a new load. Both callbacks need appOpenAdManager set by onCreate, and each throws through
 * Intrinsics if it is still unset.
 */
package welrario.kikongo.english;

import com.google.android.gms.ads.MobileAds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.Z5_2;

import app.ui.AdDismissCallback;
import app.ui.AppOpenAdManager;
import app.ui.ApplicationAdsInitializer;

import java.io.File;
import java.util.Date;
import java.util.HashSet;

import callbacks.AdCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.multidex.MultiDex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Created in onCreate; its showing flag, ad and loadTime fields are read and written here to
     * decide between showing a cached ad and loading a new one.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Last activity started while no app-open ad was showing; onStart does nothing while this is
     * still null, e.g. before the first activity starts.
     */
    public Activity currentActivity;


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files on VMs without native multidex support
        Log.i("MultiDex", "Installing application");
        // API 21 and later load every dex file natively, so only older VMs reach MultiDex.install.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // A test Context may throw here; the resulting null makes the method return
                    // early and skip installation instead of failing startup.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDex.install(this);
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other failure is rethrown as a RuntimeException that carries only the
                // message text, so startup aborts rather than running without the secondary dex
                // files.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }
    @Override
    public final void onCreate() {
        super.onCreate();

        // ApplicationAdsInitializer is passed as the coroutine body on an IO-dispatcher scope with
        // default start, so it runs off the main thread while onCreate continues.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplicationAdsInitializer(this, null));

        // Registering before any activity exists lets onActivityStarted see the very first
        // activity.
        this.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);

        MobileAds.initialize((Context)this);

        // Process-level lifecycle: its onStart fires when the app as a whole comes to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();

    }
    @Override
    public final void onStart(LifecycleOwner owner) {
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager manager = this.appOpenAdManager;

            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            }


            AdCallback callback = new AdCallback(24);

            // If an ad is already on screen nothing happens, so a repeated foreground event cannot
            // start a second ad.
            if (!manager.showing) {
                // A loaded ad is shown only within four hours of loading, otherwise a new one is loaded
                if (manager.ad != null && new Date().getTime() - manager.loadTime < 14400000L) {
                    // The ad is copied into a local. AdDismissCallback, built from the manager,
                    // the callback and the activity, is passed to b before b is called again with
                    // the activity.
                    Z5_2 ad = manager.ad;
                    if (ad != null) {
                        AdDismissCallback dismissCallback = new AdDismissCallback(manager, callback, activity);
                        ad.b(dismissCallback);
                    }
                    // Set before the second call to b so that onActivityStarted, which checks this
                    // flag, stops replacing currentActivity while the ad is up; nothing in this
                    // file resets it.
                    manager.showing = true;
                    if (ad != null) {
                        ad.b(activity);
                    }
                } else {
                    // A stale or absent ad only triggers a load with the current activity, and
                    // nothing is shown during this foreground event.
                    manager.loadAd(activity);
                }
            }

        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the Kotlin-style null check runs here: a null activity throws, and no other work is
        // done.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager manager = this.appOpenAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
        }

        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // keeps the screen that was current before the ad.
        if (!manager.showing) {
            this.currentActivity = activity;
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Only onStart of the process lifecycle does any work; this and the other process events are
     * no-ops.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

}
