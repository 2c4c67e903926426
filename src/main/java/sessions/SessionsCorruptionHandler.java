/*
 * Handles a store corruption exception: it logs a warning that names the current process, then
 * returns a new MutablePreferenceSet as its result.
 */
package sessions;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import datastore.StoreCorruptionException;
import functions.UnaryFunction;
import prefstore.MutablePreferenceSet;
import processes.ProcessNames;
import runtime.Checks;
import runtime.LambdaBase;

public final class SessionsCorruptionHandler extends LambdaBase implements UnaryFunction {
    /**
     * Single shared instance, built with arity 1 for the one argument invoke takes.
     */
    public static final SessionsCorruptionHandler INSTANCE = new SessionsCorruptionHandler(1);

    public SessionsCorruptionHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        StoreCorruptionException exception = (StoreCorruptionException) obj;
        Checks.checkParameter("ex", exception);
        String str = null;
        StringBuilder sb = new StringBuilder("CorruptionException in sessions DataStore in ");
        // API 33 and up ask the platform for this process name, and API 28 to 32 use
        // Application.getProcessName. Older devices leave str null for the fallback below.
        if (Build.VERSION.SDK_INT >= 33) {
            str = android.os.Process.myProcessName();
            Checks.checkExpression("myProcessName()", str);
        } else if (Build.VERSION.SDK_INT >= 28) {
            str = Application.getProcessName();
        }
        // Fall back to the process name helper when the platform gives none
        if (str == null && (str = ProcessNames.currentName()) == null) {
            // An empty name still yields a full message ending in '.'.
            str = "";
        }
        sb.append(str);
        sb.append('.');
        Log.w("FirebaseSessionsRepo", sb.toString(), exception);
        // The set is built only from the flag true, so nothing from the exception goes into it.
        return new MutablePreferenceSet(true);
    }
}
