// Stands for Google UMP's ConsentDebugSettings.Builder; the stand-in has no debug geography or test devices.
package b1;

import android.content.Context;

public final class e_2 {
    public e_2(Context context, int kind) {
    }

    /** build(): with nothing to set, the builder is its own settings. */
    public e_2 f() {
        return this;
    }
}
