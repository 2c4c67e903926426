/*
 * A Function1 given to the in-app review flow that just logs the value it receives.
 */
package listeners;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Called when Google's in-app review flow has finished; only logs whether it succeeded. */
public final class RatingCallback implements Function1<Object, Object> {
    public final int kind;

    public RatingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object successful) {
        // String concatenation prints any value, including null, as text.
        Log.i("awesome_app_rating", "Google in-app review completed: " + successful);
        // A Function1 has to return something, so it returns Unit, as a Kotlin Unit-returning
        // lambda does.
        return Unit.INSTANCE;
    }
}
