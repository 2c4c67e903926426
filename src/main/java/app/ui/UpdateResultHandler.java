package app.ui;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.R;

import helpers.AppUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * In-app update callback. Mode 0 handles update info. Mode 1 and the default mode call a() on the
 * manager, and differ only in the callback mode and listener arguments.
 */
public final class UpdateResultHandler implements Function1 {

    public final int mode;

    public final AppUpdater updater;

    public UpdateResultHandler(AppUpdater appUpdater, int i) {
        this.mode = i;
        this.updater = appUpdater;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                F3.a_2 appUpdateInfo = (F3.a_2) obj;
                AppUpdater appUpdater = this.updater;
                checkUpdate:
                {
                    // Only when a equals 2 and a pending intent exists is the update flow
                    // attempted. Otherwise control goes on to the b check.
                    if (appUpdateInfo.a == 2) {
                        // immediate-update options check; both required properties are always set
                        byte options = (byte) ((byte) (0 | 1) | 2);
                        if (options != 3) {
                            StringBuilder missing = new StringBuilder();
                            if ((options & 1) == 0) {
                                missing.append(" appUpdateType");
                            }
                            if ((options & 2) == 0) {
                                missing.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:"
                                    .concat(missing.toString()));
                        }
                        PendingIntent pendingIntent = appUpdateInfo.c;
                        if ((pendingIntent != null ? pendingIntent : null) != null) {
                            try {
                                // keeps the SendIntentException handler reachable
                                if (false) {
                                    throw (IntentSender.SendIntentException) null;
                                }
                                if (appUpdater.appUpdateManager != null) {
                                    byte updateOptions = (byte) ((byte) (0 | 1) | 2);
                                    if (updateOptions != 3) {
                                        StringBuilder missing = new StringBuilder();
                                        if ((updateOptions & 1) == 0) {
                                            missing.append(" appUpdateType");
                                        }
                                        if ((updateOptions & 2) == 0) {
                                            missing.append(" allowAssetPackDeletion");
                                        }
                                        throw new IllegalStateException("Missing required properties:"
                                                .concat(missing.toString()));
                                    }
                                    // d is set before launching, so the same info object launches
                                    // the flow at most once.
                                    if ((pendingIntent != null ? pendingIntent : null) != null && !appUpdateInfo.d) {
                                        appUpdateInfo.d = true;
                                        IntentSender intentSender = (pendingIntent == null ? null : pendingIntent).getIntentSender();
                                        e.j_2 request = new e.j_2(intentSender, null, 0, 0);
                                        ((e.c_2) appUpdater.launcher).a(request);
                                    }
                                }
                                // Every attempt breaks out here, including when no manager exists,
                                // so the b check and its dialog never follow an attempt.
                                break checkUpdate;
                            } catch (IntentSender.SendIntentException exception) {
                                Log.e("App Update Error", "SendIntentException: " + exception.getMessage());
                                break checkUpdate;
                            } catch (Exception exception) {
                                Log.e("App Update Error", "Exception: " + exception.getMessage());
                                break checkUpdate;
                            }
                        }
                    }
                    // A b of 11 shows the updateSuccess dialog, whose button runs mode 1. Any
                    // other value is only logged.
                    if (appUpdateInfo.b == 11) {
                        MainActivity activity = (MainActivity) appUpdater.activity;
                        String message = activity.getString(R.string.updateSuccess);
                        AppUpdater.showDialog(appUpdater, activity, message, activity.getString(R.string.ok), new UpdateResultHandler(appUpdater, 1));
                    } else {
                        Log.e("App Update Status", "checkForAppUpdateAvailability: something else");
                    }
                }
                return Unit.INSTANCE;
            }
            // Attaches the success and failure listeners on executor X2.i.a and returns the task.
            // Returns null when the manager or the task is missing.
            case 1: {
                AppUpdater appUpdater = this.updater;
                F3.e_2 appUpdateManager2 = (F3.e_2) appUpdater.appUpdateManager;
                if (appUpdateManager2 != null) {
                    X2.o_2 task = appUpdateManager2.a();
                    if (task != null) {
                        // Callback mode 0 only logs completion.
                        UpdateCompleteCallback success = new UpdateCompleteCallback(0);
                        B3.n_2 successListener = new B3.n_2(12, success);
                        K1.r executor = X2.i.a;
                        task.e(executor, successListener);
                        task.d(executor, new d4.h_2(9));
                        return task;
                    }
                }
                return null;
            }
            // Same as mode 1, but with callback mode 1 and listener arguments 13 and 10.
            default: {
                AppUpdater appUpdater = this.updater;
                F3.e_2 appUpdateManager3 = (F3.e_2) appUpdater.appUpdateManager;
                if (appUpdateManager3 != null) {
                    X2.o_2 task = appUpdateManager3.a();
                    if (task != null) {
                        UpdateCompleteCallback success = new UpdateCompleteCallback(1);
                        B3.n_2 successListener = new B3.n_2(13, success);
                        K1.r executor = X2.i.a;
                        task.e(executor, successListener);
                        task.d(executor, new d4.h_2(10));
                        return task;
                    }
                }
                return null;
            }
        }
    }
}
