package app.ui;

import android.content.DialogInterface;
import android.graphics.Color;

/**
 * When the dialog is shown, sets host.C.i's text to opaque colour #3700B3 (alpha FF).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final h.m_2 host;

    public DialogShowListener(h.m_2 dialog) {
        this.host = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        host.C.i.setTextColor(Color.parseColor("#FF3700B3"));
    }
}
