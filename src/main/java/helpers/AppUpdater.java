/*
 * Sets up the flexible in-app update on the main screen. The constructor creates the update
 * manager, registers the install-state listener and registers the result launcher under the key
 * "app_update". showDialog builds a single-button, non-cancelable prompt that other update code
 * can use.
 */
package helpers;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.ui.DialogShowListener;
import app.ui.InstallStateListener;
import app.ui.RatingDialogClickListener;
import kotlin.jvm.functions.Function1;
import welrario.kikongo.english.MainActivity;

/**
 * Flexible in-app update of the main screen: the Play update manager, its install-state listener
 * and the launcher of the update flow.
 */
public final class AppUpdater {
    public final MainActivity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateListener installListener;
    public final ActivityResultLauncher<IntentSenderRequest> launcher;

    public AppUpdater(MainActivity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        this.installListener = new InstallStateListener(this);
        // The listener is registered as soon as the updater exists, so install-state changes reach
        // it from then on.
        this.appUpdateManager.registerListener(this.installListener);
        // Registered on the registry itself: the activity also builds an updater while resumed.
        this.launcher = activity.getActivityResultRegistry().register("app_update",
                new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                    // Only a result other than RESULT_OK is logged. A successful flow needs no
                    // handling here.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        Log.e("App Update Error", "Update flow failed or was cancelled: " + result.getResultCode());
                    }
                });
    }

    /** A message with one button that runs the action with the dialog, then dismisses it. */
    public static void showDialog(AppUpdater updater, Activity activity, String message, String button, Function1 action) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, new RatingDialogClickListener(0, action))
                .create();
        // The show listener receives the dialog itself, because it acts once the dialog is on
        // screen.
        dialog.setOnShowListener(new DialogShowListener(dialog));
        dialog.show();
    }
}
