/*
 * Logs an in-app update task failure under one tag, choosing the message by kind.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed in-app update task: 7 is the update-info request, 9 and 10 the completion of a
 * downloaded update.
 */
public final class FailureLogger implements OnFailureListener {
    public final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // Only kind 7 gets the update-info message. Every other kind, not just 9 and 10, logs the
        // completion message.
        if (this.kind == 7) {
            Log.e("App Update Error", "checkForAppUpdateAvailability: failed to get update info", e);
        } else {
            Log.e("App Update Error", "completeUpdate: failed to complete the update", e);
        }
    }
}
