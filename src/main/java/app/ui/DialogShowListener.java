package app.ui;

import android.content.DialogInterface;
import android.graphics.Color;

/**
 * When the dialog is shown, sets its positive button's text to opaque colour #3700B3 (alpha FF).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final androidx.appcompat.app.AlertDialog host;

    public DialogShowListener(androidx.appcompat.app.AlertDialog dialog) {
        this.host = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        host.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF3700B3"));
    }
}
