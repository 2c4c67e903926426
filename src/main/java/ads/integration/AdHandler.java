/*
 * Wraps a handler's message processing with two kinds of error handling. The a hook lets any
 * throwable escape after an optional report: it reports through E2.b_2.a when a context exists and
 * the m8.b flag reads true, then rethrows. handleMessage catches exceptions and passes them,
 * tagged "AdMobHandler.handleMessage", to i on b2.k_2.B.g.
 */
package ads.integration;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.m8;

public final class AdHandler extends K2.e_2 {
    @Override // K2.e_2
    public final void a(Message message) {
        try {
            super.a(message);
        } catch (Throwable th) {
            AdUtils utils = b2.k_2.B.c;
            Context context = b2.k_2.B.g.e;
            // Reporting needs a context, so without one the throwable is only rethrown.
            if (context != null) {
                boolean report;
                try {
                    report = ((Boolean) m8.b.s()).booleanValue();
                } catch (IllegalStateException unused) {
                    report = false;
                }
                if (report) {
                    E2.b_2.a(context, th);
                }
            }
            // Rethrowing keeps the original failure visible to whoever called a, after any report.
            throw th;
        }
    }

    public AdHandler(Looper looper, int flags) {
        super(looper, flags);
    }

    @Override // K2.e_2, android.os.Handler
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            b2.k_2.B.g.i("AdMobHandler.handleMessage", e);
        }
    }
}
