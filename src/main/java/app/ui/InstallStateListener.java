/*
 * Reacts to Play in-app install progress for an AppUpdater. A downloaded update (status 11)
 * prompts a restart dialog, an installed one (status 4) detaches this listener, and every other
 * status is only logged.
 */
package app.ui;

import android.util.Log;

import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.R;

import com.google.android.play.core.install.InstallState;

import helpers.AppUpdater;

public final class InstallStateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {

    public final AppUpdater updateManager;

    public InstallStateListener(AppUpdater appUpdater) {
        this.updateManager = appUpdater;
    }

    public final void onStateUpdate(InstallState installState) {
        AppUpdater updateManager = this.updateManager;
        int status = installState.installStatus();
        if (status == 11) {
            MainActivity activity = (MainActivity) updateManager.activity;
            String message = activity.getString(R.string.updateDownloaded);
            // The restart button runs UpdateResultHandler mode 2, which calls completeUpdate() on
            // the manager; the return skips the log line.
            AppUpdater.showDialog(updateManager, activity, message, ((MainActivity) updateManager.activity).getString(R.string.restart), new UpdateResultHandler(updateManager, 2));
            return;
        }
        // Status 4 unregisters this listener while holding the manager's lock.
        // Nothing happens when the manager is null.
        if (status == 4) {
            com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = updateManager.appUpdateManager;
            if (appUpdateManager != null) {
                synchronized (appUpdateManager) {
                    appUpdateManager.unregisterListener(this);
                }
                return;
            }
            return;
        }
        // Reached for every status other than 11 and 4; only the raw number is logged.
        Log.i("App Update Status", "InstallStateUpdatedListener: state: " + status);
    }
}
