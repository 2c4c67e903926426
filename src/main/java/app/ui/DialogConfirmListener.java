/*
 * Handles a confirm dialog's button press for VoiceTranslator, chosen by mode. Mode 0 empties the
 * adapter's shared item list, calls the interstitial manager's showAd and makes both ad containers
 * visible; any other mode only makes the containers visible. Both paths end by cancelling the
 * dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import welrario.kikongo.english.VoiceTranslator;

import admanager.InterstitialAdManager;

import java.util.ArrayList;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the clear-and-show-ad path; every other value falls to the default branch.
     */
    public final int mode;

    public final VoiceTranslator translator;

    public DialogConfirmListener(VoiceTranslator voiceTranslator, int i) {
        this.mode = i;
        this.translator = voiceTranslator;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VoiceTranslator voiceTranslator = this.translator;
        switch (mode) {
            case 0: {
                int defaultFlag = VoiceTranslator.defaultFlag;
                ItemAdapter adapter = voiceTranslator.adapter;
                ArrayList arrayList = adapter.items;
                // Size is read before clear() so the removal notice covers the old rows, e.g. 5
                // items gives notifyItemRangeRemoved(0, 5).
                int size = arrayList.size();
                arrayList.clear();
                adapter.notifyItemRangeRemoved(0, size);
                InterstitialAdManager interstitialAdManager = voiceTranslator.interstitialAdManager;
                interstitialAdManager.showAd();
                View view2 = voiceTranslator.adContainerView;
                // 0 is View.VISIBLE; both ad containers are shown again before the dialog closes.
                view2.setVisibility(0);
                View view3 = voiceTranslator.adTopViewContainer;
                view3.setVisibility(0);
                dialogInterface.cancel();
                return;
            }
            default: {
                int defaultFlag = VoiceTranslator.defaultFlag;
                View view4 = voiceTranslator.adContainerView;
                view4.setVisibility(0);
                View topView = voiceTranslator.adTopViewContainer;
                topView.setVisibility(0);
                dialogInterface.cancel();
                return;
            }
        }
    }
}
