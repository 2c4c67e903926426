/*
 * Success callback for completeUpdate() tasks; modes 0 and 1, used by UpdateResultHandler, log the
 * same success line, and other modes only return Unit.
 */
package app.ui;

import android.util.Log;

import welrario.kikongo.english.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateCompleteCallback implements Function1 {

    public final int mode;

    public UpdateCompleteCallback(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            // Modes 0 and 1 differ only in which UpdateResultHandler branch creates them.
            case 0:
                Log.d("App Update Status", "App update completed successfully.");
                return Unit.INSTANCE;
            case 1:
                Log.d("App Update Status", "App update completed successfully.");
                return Unit.INSTANCE;
            default:
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
        }
    }
}
