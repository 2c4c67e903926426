/*
 * Routes the failure path of the consent-information update into the stored MainCallbacks and
 * passes the form error on unchanged.
 */
package app.textinput;

import app.ui.MainCallbacks;

/** The consent information update failed: the error goes on to the consent-gathered callback. */
public final class FailureCallback implements M2.P_2.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final MainCallbacks listener;

    public FailureCallback(int kind, MainCallbacks listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateFailure(N3.b_2 formError) {
        // No retry happens here. The error is only handed on.
        listener.onConsentUpdated(formError);
    }
}
