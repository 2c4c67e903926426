package app.ui;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.R;

import helpers.AppUpdater;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * In-app update callback. Mode 0 handles update info. Mode 1 and the default mode call completeUpdate() on the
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
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                AppUpdater appUpdater = this.updater;
                checkUpdate:
                {
                    // Only when an update is available (2) and the flexible type is allowed is the update flow
                    // attempted. Otherwise control goes on to the install-status check.
                    if (appUpdateInfo.updateAvailability() == 2) {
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
                        boolean allowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE);
                        if (allowed) {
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
                                    // The library launches the flow at most once for the same
                                    // info object.
                                    appUpdater.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, appUpdater.launcher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                                }
                                // Every attempt breaks out here, including when no manager exists,
                                // so the install-status check and its dialog never follow an attempt.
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
                    // An install status of 11 (downloaded) shows the updateSuccess dialog, whose button runs mode 1. Any
                    // other value is only logged.
                    if (appUpdateInfo.installStatus() == 11) {
                        MainActivity activity = (MainActivity) appUpdater.activity;
                        String message = activity.getString(R.string.updateSuccess);
                        AppUpdater.showDialog(appUpdater, activity, message, activity.getString(R.string.ok), new UpdateResultHandler(appUpdater, 1));
                    } else {
                        Log.e("App Update Status", "checkForAppUpdateAvailability: something else");
                    }
                }
                return Unit.INSTANCE;
            }
            // Attaches the success and failure listeners on the main-thread executor and returns the task.
            // Returns null when the manager or the task is missing.
            case 1: {
                AppUpdater appUpdater = this.updater;
                AppUpdateManager appUpdateManager2 = appUpdater.appUpdateManager;
                if (appUpdateManager2 != null) {
                    Task task = appUpdateManager2.completeUpdate();
                    if (task != null) {
                        // Callback mode 0 only logs completion.
                        UpdateCompleteCallback success = new UpdateCompleteCallback(0);
                        ResultListener successListener = new ResultListener(12, success);
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        task.addOnSuccessListener(executor, successListener);
                        task.addOnFailureListener(executor, new FailureLogger(9));
                        return task;
                    }
                }
                return null;
            }
            // Same as mode 1, but with callback mode 1 and listener arguments 13 and 10.
            default: {
                AppUpdater appUpdater = this.updater;
                AppUpdateManager appUpdateManager3 = appUpdater.appUpdateManager;
                if (appUpdateManager3 != null) {
                    Task task = appUpdateManager3.completeUpdate();
                    if (task != null) {
                        UpdateCompleteCallback success = new UpdateCompleteCallback(1);
                        ResultListener successListener = new ResultListener(13, success);
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        task.addOnSuccessListener(executor, successListener);
                        task.addOnFailureListener(executor, new FailureLogger(10));
                        return task;
                    }
                }
                return null;
            }
        }
    }
}
