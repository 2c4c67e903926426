/*
 * Fixes the duration to LENGTH_SHORT. The caller still has to call show on the returned snackbar.
 */
package messages;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The two-argument Snackbar.make the main screen calls: a short snackbar. */
public final class MessageBar {
    public static Snackbar make(View view, CharSequence text) {
        return Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
    }
}
