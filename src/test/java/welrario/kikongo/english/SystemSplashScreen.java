/*
 * Makes the Android 12+ splash exit listener testable under Robolectric for tests that list this
 * class among their shadows. getSplashScreen hands every activity a RoboSplashScreen whose two
 * listener methods write to exitListener. handOver reads that field later, so a test must let the
 * activity register its listener (during create) and draw before calling it.
 */
package welrario.kikongo.english;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.window.SplashScreen;
import android.window.SplashScreenView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboSplashScreen;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the system's part of the Android 12+ splash screen, which Robolectric leaves out (its
 * SplashScreen drops the exit listener): it keeps the listener the activity sets and, once the
 * activity has drawn, hands it the splash view (the app icon on the window background) laid over
 * the activity's window, as the system does.
 */
@Implements(Activity.class)
public class SystemSplashScreen extends ShadowActivity {
    /**
     * The only link between the splash screen object and handOver; it is null until the activity
     * sets a listener and again after it clears it.
     */
    private SplashScreen.OnExitAnimationListener exitListener;
    private final SplashScreen splashScreen = new RoboSplashScreen() {
        @Override
        public void setOnExitAnimationListener(SplashScreen.OnExitAnimationListener listener) {
            exitListener = listener;
        }

        @Override
        public void clearOnExitAnimationListener() {
            exitListener = null;
        }
    };

    /**
     * Only from SDK 31 on, where the SplashScreen API exists; on older SDKs the real method is
     * left alone.
     */
    @Implementation(minSdk = 31)
    @Override
    protected Object getSplashScreen() {
        return splashScreen;
    }

    /** Hands the splash view to the exit listener of a drawn activity; false when it set none. */
    static boolean handOver(Activity activity) {
        // Works only when this class is the Activity shadow for the running test.
        SystemSplashScreen shadow = Shadow.extract(activity);
        if (shadow.exitListener == null) {
            return false;
        }
        // The icon is twice app_icon_size, on a white background.
        SplashScreenView view = new SplashScreenView.Builder(activity)
                .setBackgroundColor(Color.WHITE)
                .setIconSize(activity.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size) * 2)
                .setCenterViewDrawable(activity.getDrawable(R.drawable.app_icon))
                .build();
        // Attached to the host window and added to the decor view, so the listener can animate and
        // remove it as it would the system's view.
        view.attachHostWindow(activity.getWindow());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
        // Called synchronously; from here the listener owns the view, and this method never
        // removes it.
        shadow.exitListener.onSplashScreenExit(view);
        return true;
    }
}
