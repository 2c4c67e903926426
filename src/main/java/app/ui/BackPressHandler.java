/*
 * Intercepts back presses on the translator screens. The main screen gives the drawer priority and
 * otherwise shows MainActivity's exit dialog. The chat and voice screens bring MainActivity back,
 * finish themselves, then ask their interstitial manager to show an ad.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import welrario.kikongo.english.ChatTranslator;
import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.R;
import welrario.kikongo.english.VoiceTranslator;

/**
 * Back press of the translator screens. Kind 4 (main screen) closes an open drawer, else asks
 * before leaving; kind 1 (chat) and 8 (voice) return to the main screen like their menu does.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackPressHandler(Object owner, int kind) {
        // Enabled from the start, so every back press goes here while the callback is registered.
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 4) {
            MainActivity activity = (MainActivity) owner;
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            // An open drawer takes priority, and only a closed one leads to the exit dialog.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                MainActivity.showAdDialog(activity);
            }
            return;
        }
        // Any kind other than 4 is treated as a chat or voice screen, so owner must be an
        // Activity.
        Activity activity = (Activity) owner;
        // CLEAR_TOP returns to an existing MainActivity and removes the screens above it, instead
        // of stacking a new copy.
        activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
        // Every kind except 1 and 4 casts owner to VoiceTranslator, so a different owner would
        // throw ClassCastException.
        if (kind == 1) {
            ((ChatTranslator) owner).interstitialAdManager.showAd();
        } else {
            ((VoiceTranslator) owner).interstitialAdManager.showAd();
        }
    }
}
