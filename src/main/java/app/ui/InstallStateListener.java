package app.ui;

import android.util.Log;

import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.R;

import com.google.android.play.core.install.zza;

import helpers.AppUpdater;

/**
 * Handles install-state updates for an AppUpdater.
 */
public final class InstallStateListener {

    public final AppUpdater updateManager;

    public InstallStateListener(AppUpdater appUpdater) {
        this.updateManager = appUpdater;
    }

    public final void onStateUpdate(zza installState) {
        AppUpdater updateManager = this.updateManager;
        int status = installState.a;
        // Status 11 offers a restart dialog whose button runs UpdateResultHandler mode 2.
        if (status == 11) {
            MainActivity activity = (MainActivity) updateManager.activity;
            String message = activity.getString(R.string.updateDownloaded);
            AppUpdater.showDialog(updateManager, activity, message, ((MainActivity) updateManager.activity).getString(R.string.restart), new UpdateResultHandler(updateManager, 2));
            return;
        }
        // Status 4 passes this listener to appUpdateManager.b.b while holding the manager's lock.
        // Nothing happens when the manager is null.
        if (status == 4) {
            F3.e_2 appUpdateManager = (F3.e_2) updateManager.appUpdateManager;
            if (appUpdateManager != null) {
                synchronized (appUpdateManager) {
                    appUpdateManager.b.b(this);
                }
                return;
            }
            return;
        }
        // Every other status is only logged.
        Log.i("App Update Status", "InstallStateUpdatedListener: state: " + status);
    }
}
