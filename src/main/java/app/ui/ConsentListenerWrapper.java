/*
 * Adapts the consent form's dismissed callback to a MainCallbacks listener. It checks the listener
 * is not null and passes the consent info unchanged to onConsentUpdated.
 */
package app.ui;

import checks.NullChecks;

import N3.b_2;

public final class ConsentListenerWrapper implements M2.P_2.OnConsentFormDismissedListener {
    public final MainCallbacks listener;

    public ConsentListenerWrapper(MainCallbacks mainCallbacks) {
        this.listener = mainCallbacks;
    }

    public final void onConsentFormDismissed(b_2 consentInfo) {
        MainCallbacks mainCallbacks = this.listener;
        NullChecks.requireParameter("$onConsentGatheringCompleteListener", mainCallbacks);
        mainCallbacks.onConsentUpdated(consentInfo);
    }
}
