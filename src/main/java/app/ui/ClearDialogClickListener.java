/*
 * Handles a button press in a chat-screen dialog. Every successful path makes both ad containers
 * visible again and cancels the dialog. Only mode 0 also empties the adapter's list and shows an
 * interstitial. A null adapter, ad manager or container ends the call in throw null.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.ViewGroup;

import admanager.InterstitialAdManager;

import welrario.kikongo.english.ChatTranslator;

import java.util.ArrayList;

public final class ClearDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ChatTranslator translator;

    public ClearDialogClickListener(ChatTranslator chatTranslator, int mode) {
        this.mode = mode;
        this.translator = chatTranslator;
    }

    // Mode 0 clears the chat list; any other mode only closes the dialog.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int currentMode = this.mode;
        ChatTranslator chatTranslator = this.translator;
        switch (currentMode) {
            case 0: {
                int defaultIndex = ChatTranslator.DEFAULT_INDEX;
                r6.h_2.e("this$0", chatTranslator);
                r6.h_2.e("dialog", dialogInterface);
                ItemAdapter itemAdapter = chatTranslator.adapter;
                if (itemAdapter != null) {
                    ArrayList items = itemAdapter.items;
                    // The size is read before clear so the removal notice covers every row that
                    // existed. With 5 items it reports positions 0 through 4 as removed; reading
                    // it after clear would give 0 and report nothing.
                    int size = items.size();
                    items.clear();
                    itemAdapter.notifyItemRangeRemoved(0, size);
                    // The list is already empty here. So a null interstitialAdManager ends in
                    // throw null after the data change has been made and the adapter notified.
                    InterstitialAdManager interstitialAdManager = chatTranslator.interstitialAdManager;
                    if (interstitialAdManager == null) {
                        r6.h_2.j("interstitialAdManager");
                        throw null;
                    }
                    interstitialAdManager.showInterstitial();
                    ViewGroup bottomContainer = chatTranslator.adContainerView;
                    if (bottomContainer != null) {
                        // Visibility 0 shows the bottom and then the top container again. The
                        // dialog is cancelled only once both fields are non-null.
                        bottomContainer.setVisibility(0);
                        ViewGroup topContainer = chatTranslator.adTopViewContainer;
                        if (topContainer != null) {
                            topContainer.setVisibility(0);
                            dialogInterface.cancel();
                            return;
                        }
                        r6.h_2.j("adTopViewContainer");
                        throw null;
                    }
                    r6.h_2.j("adContainerView");
                    throw null;
                }
                r6.h_2.j("adapter");
                throw null;
            }
            default: {
                int defaultIndex = ChatTranslator.DEFAULT_INDEX;
                r6.h_2.e("this$0", chatTranslator);
                r6.h_2.e("dialog", dialogInterface);
                ViewGroup bottomContainer = chatTranslator.adContainerView;
                if (bottomContainer != null) {
                    // This branch has the same tail as mode 0 but leaves the list and the
                    // interstitial untouched.
                    bottomContainer.setVisibility(0);
                    ViewGroup topContainer = chatTranslator.adTopViewContainer;
                    if (topContainer != null) {
                        topContainer.setVisibility(0);
                        dialogInterface.cancel();
                        return;
                    }
                    r6.h_2.j("adTopViewContainer");
                    throw null;
                }
                r6.h_2.j("adContainerView");
                throw null;
            }
        }
    }
}
