/*
 * A no-op completion listener: nothing runs when initialization finishes.
 */
package app.ui;

import com.google.android.gms.ads.MobileAds;

/**
 * The ads SDK's initialization listener; the app waits for nothing, so it does nothing.
 */
public final class InitializationListener implements MobileAds.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
