/*
 * One listener type for three interfaces. Whichever method the caller registers decides what runs,
 * because no method reads kind. Success passes the result to a Function1 target, failure dismisses
 * a DialogInterface target, and a preference change stores the new text size.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.preference.Preference;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * The app's task and preference listeners, one class picked by kind: 11, 12, 13 and 15 hand a
 * task's result to a Function1; 16 dismisses a progress dialog when a task fails; 17 keeps the
 * chosen text size of the settings screen.
 */
public final class ResultListener implements OnSuccessListener<Object>, OnFailureListener, Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public ResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        // The trace is printed before the dismiss, so it is kept even if the cast below fails.
        e.printStackTrace();
        ((DialogInterface) this.target).dismiss();
    }

    /**
     * Returns true so that the ListPreference (the target) stores the new value; its "%s" summary
     * then shows the chosen entry.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // The entry value must be a decimal string such as "24", which gives textSize 24. A
        // non-numeric value throws NumberFormatException. The size is static, so screens that read
        // it later use the new value.
        O2.HistoryData.textSize = Integer.parseInt(String.valueOf(newValue));
        return true;
    }
}
