package app.ui;

import checks.NullChecks;

import consent.ConsentInfo;

/**
 * Forwards each consent result to the MainCallbacks given at construction. A null listener fails
 * when a result arrives, not at construction.
 */
public final class ConsentListenerWrapper {
    public final MainCallbacks listener;

    public ConsentListenerWrapper(MainCallbacks mainCallbacks) {
        this.listener = mainCallbacks;
    }

    public final void onConsentGathered(ConsentInfo consentInfo) {
        MainCallbacks mainCallbacks = this.listener;
        NullChecks.requireParameter("$onConsentGatheringCompleteListener", mainCallbacks);
        mainCallbacks.onConsentUpdated(consentInfo);
    }
}
