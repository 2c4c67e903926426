/*
 * Handles the buttons of MainActivity's dialogs, with the action chosen by variant. Variant 0
 * shows both ad containers, 1 sends the task to the back and finishes, 2 switches the locale to
 * "kg" and any other value switches it to "en", both restarting the activity. The locale branches
 * then call g on the activity's interstitial ad manager.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.view.View;

import welrario.kikongo.english.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs
    public final int variant;
    public final MainActivity activity;

    public DialogClickListener(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                View adContainer = activity.adContainerView;
                // Visibility 0 makes both ad areas visible before the dialog is cancelled.
                adContainer.setVisibility(0);
                View adTopContainer = activity.adTopViewContainer;
                adTopContainer.setVisibility(0);
                dialogInterface.cancel();
                return;
            }
            case 1: {
                int DEFAULT_FLAG2 = MainActivity.DEFAULT_FLAG;
                dialogInterface.cancel();
                // moveTaskToBack(true) moves the whole task behind others even when this is not
                // its root activity, and finish then closes this activity.
                activity.moveTaskToBack(true);
                activity.finish();
                return;
            }
            case 2: {
                int DEFAULT_FLAG3 = MainActivity.DEFAULT_FLAG;
                LocaleHelper.setLocale(activity, "kg");
                // Restart the activity without animation so the new locale applies
                activity.finish();
                // Zero enter and exit animations make the finish and restart look like one screen
                // swap, and reusing the current intent keeps its extras.
                ActivityOptions options = ActivityOptions.makeCustomAnimation(activity, 0, 0);
                activity.startActivity(activity.getIntent(), options.toBundle());
                admanager.InterstitialAdManager adManager = activity.interstitialAdManager;
                // g is called after the restart has been requested, on the finishing activity's
                // manager.
                adManager.g();
                return;
            }
            // Any variant other than 0, 1 or 2 switches to English with the same restart steps.
            default: {
                int DEFAULT_FLAG4 = MainActivity.DEFAULT_FLAG;
                LocaleHelper.setLocale(activity, "en");
                activity.finish();
                ActivityOptions options = ActivityOptions.makeCustomAnimation(activity, 0, 0);
                activity.startActivity(activity.getIntent(), options.toBundle());
                admanager.InterstitialAdManager adManager = activity.interstitialAdManager;
                adManager.g();
                return;
            }
        }
    }
}
