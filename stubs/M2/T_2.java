// Stands for Google UMP's consent information update task (the work of requestConsentInfoUpdate).
package M2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stores the outcome of the update (consent not required, privacy options required) and reports it
 * on the main thread. The request parameters only carry debug settings and are not read.
 */
public final class T_2 implements Runnable {
    private final P_2.Manager manager;
    private final P_2.OnConsentInfoUpdateSuccessListener successListener;
    private final P_2.OnConsentInfoUpdateFailureListener failureListener;

    public T_2(P_2.Manager manager, Activity activity, A5.AdRequestBuilder params,
               P_2.OnConsentInfoUpdateSuccessListener successListener,
               P_2.OnConsentInfoUpdateFailureListener failureListener, int kind) {
        this.manager = manager;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        boolean stored = manager.store.b.edit()
                .putString("consent_status", "NOT_REQUIRED")
                .putString("privacy_options_requirement_status", "REQUIRED")
                .commit();
        Handler main = new Handler(Looper.getMainLooper());
        // Failure comes only from a failed commit; there are no network or time-out errors as in
        // UMP's update.
        if (stored) {
            main.post(successListener::onConsentInfoUpdateSuccess);
        } else {
            // 1 = FormError.ErrorCode.INTERNAL_ERROR
            main.post(() -> failureListener.onConsentInfoUpdateFailure(
                    new N3.b_2(1, "The consent information could not be stored.")));
        }
    }
}
