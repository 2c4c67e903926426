/*
 * Writes verbose log lines under the tag "Ads", but only when isLoggingEnabled holds. That needs
 * both g2.h_2.l(2) and the boolean f8.a flag to be true; logThrowable uses the same check.
 */
package ads.integration;

import android.util.Log;

import com.google.android.gms.internal.ads.Jr;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.ru;

public abstract class AdLogger extends g2.h_2 {
    public static void logMessage(String str) {
        if (isLoggingEnabled()) {
            // Long messages are split into chunks, later chunks use a separate tag
            if (str != null && str.length() > 4000) {
                Jr splitter = g2.h_2.a;
                qu parts = (qu) ((ru) splitter.y).c(splitter, str);
                boolean first = true;
                while (parts.hasNext()) {
                    String part = (String) parts.next();
                    if (first) {
                        Log.v("Ads", part);
                        first = false;
                    } else {
                        Log.v("Ads-cont", part);
                    }
                }
                // Returning here stops the whole message from being logged a second time after its
                // pieces.
                return;
            }
            Log.v("Ads", str);
        }
    }

    public static void logThrowable(String str, Throwable th) {
        if (isLoggingEnabled()) {
            Log.v("Ads", str, th);
        }
    }

    public static boolean isLoggingEnabled() {
        return g2.h_2.l(2) && ((Boolean) f8.a.s()).booleanValue();
    }
}
