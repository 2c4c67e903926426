/*
 * Handles a rating dialog button. Mode 0 runs an optional callback with the dialog and then
 * dismisses it; any other mode only writes two log lines and leaves the dialog as it is.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * Read as a Function1 only in mode 0, where null is allowed.
     */
    public final Object value;

    public RatingDialogClickListener(int i, Object obj) {
        this.mode = i;
        this.value = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Function1 function1 = (Function1) this.value;
                if (function1 != null) {
                    function1.invoke(dialogInterface);
                }
                dialogInterface.dismiss();
                return;
            default:
                Log.i("awesome_app_rating", "No feedback button clicked.");
                Log.i("awesome_app_rating", "No feedback button has no click listener.");
                return;
        }
    }
}
