// Stands for Google UMP's ConsentInformation with UserMessagingPlatform's statics: consent is not required here.
package M2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class P_2 {
    private static P_2 instance;

    private final Context context;
    /** The consent store. */
    public final Store a;
    /** Runs the information update. */
    public final Manager b;
    public final Object c = new Object();
    /** Set once an information update was requested. */
    public boolean d;

    private P_2(Context context) {
        this.context = context;
        this.a = new Store(context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE));
        this.b = new Manager(this.a);
    }

    /** UserMessagingPlatform.getConsentInformation: one instance per application. */
    public static synchronized P_2 get(Context context) {
        Context application = context.getApplicationContext();
        // A new instance replaces the old one when the application context changes, unlike UMP's
        // single instance per process.
        if (instance == null || instance.context != application) {
            instance = new P_2(application);
        }
        return instance;
    }

    /** canRequestAds. */
    public boolean a() {
        String status = this.a.b.getString("consent_status", "UNKNOWN");
        return status.equals("NOT_REQUIRED") || status.equals("OBTAINED");
    }

    /** Consent is never required here, so no form is shown and the listener hears at once that none was. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences preferences) {
            this.b = preferences;
        }
    }

    public static final class Manager {
        final Store store;
        public final Executor z = new w_2();

        Manager(Store store) {
            this.store = store;
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(N3.b_2 formError);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(N3.b_2 formError);
    }
}
