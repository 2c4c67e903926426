/*
 * Passes a successful consent-information update on to M2.P_2.loadAndShowConsentFormIfRequired
 * with the stored activity.
 */
package M0;

import app.ui.ConsentListenerWrapper;
import app.ui.MainCallbacks;
import welrario.kikongo.english.MainActivity;

/** Consent information is up to date: load and show the consent form if one is required. */
public final class ConsentListener implements M2.P_2.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;
    public final int kind;
    public final MainCallbacks listener;

    public ConsentListener(MainActivity activity, int kind, MainCallbacks listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The stored MainCallbacks is never called directly here. It is reached only through the
        // ConsentListenerWrapper built for this call.
        M2.P_2.loadAndShowConsentFormIfRequired(activity, new ConsentListenerWrapper(listener));
    }
}
