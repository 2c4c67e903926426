/*
 * Provides test helpers and a walkthrough. startProcess resets process-wide lifecycle state, and
 * launch builds the launcher activity. endSplash, or the same steps inlined in start, hands over
 * the splash and runs the clock, and next follows each startActivity to build the following
 * screen. show records each screen reached, numbered in order, to stdout and a PNG. AppStartTest
 * reuses these static helpers, and a start needs them in this order: startProcess, launch, end the
 * splash, next.
 */
package welrario.kikongo.english;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.TranslationStandIn;

/**
 * README "Start": starts the app as the device would and shows each screen it reaches. Robolectric
 * builds MyApplication and launches the manifest's launcher activity; the system hands over the
 * splash screen, the clock runs until the splash ends, and the screen it opens is followed (on a
 * first launch the intro, whose continue button leads on to the main screen). For each screen it
 * prints the visible texts and saves a PNG under target/start/. The translation stand-in server
 * runs as in the tests. Its name does not end in "Test", so only `-Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemSplashScreen.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** Longer than the splash: its exit animation, or its timer, runs 5 s. */
    static final Duration SPLASH = Duration.ofSeconds(6);

    @Test
    public void start() throws Exception {
        TranslationStandIn server = TranslationStandIn.start();
        try {
            startProcess();
            ActivityController<? extends Activity> screen = launch();
            // Shot 1 is taken after the hand-over but before the clock runs, so it shows the
            // splash.
            SystemSplashScreen.handOver(screen.get());
            show(screen.get(), 1);
            shadowMainLooper().idleFor(SPLASH);
            screen = next(screen);
            show(screen.get(), 2);
            // Only a first launch reaches the intro; on later launches the second screen is
            // already MainActivity and the walk ends there.
            if (screen.get() instanceof IntroActivity) {
                screen.get().findViewById(R.id.btn_start).performClick();
                screen = next(screen);
                show(screen.get(), 3);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * What Android does on starting the app's process and Robolectric leaves out: it installs the
     * content provider of the lifecycle-process library's manifest, which starts
     * ProcessLifecycleOwner. A new process also has no activity counts, while Robolectric keeps
     * that owner's counts from earlier tests in the same JVM.
     */
    static void startProcess() throws Exception {
        // ProcessLifecycleOwner.get() returns the single process-wide instance, which is why its
        // state carries over between tests in one JVM.
        Object owner = ProcessLifecycleOwner.get();
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            // The fields are private, hence the reflection. Each field's type decides its value:
            // the int counters become 0 and both boolean flags become true, the state of a process
            // that has never shown an activity.
            field.set(owner, field.getType() == int.class ? (Object) 0 : Boolean.TRUE);
        }
        // The initializer is installed only after the reset, so it starts the owner from that
        // fresh state.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** Launches the manifest's launcher activity, as the home screen does. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // The launcher is resolved from the manifest rather than naming SplashActivity, so the
        // walk follows whatever launcher the app declares.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the new activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** The system hands the splash view over once the splash activity is drawn; then time runs on. */
    static void endSplash(Activity splash) {
        SystemSplashScreen.handOver(splash);
        shadowMainLooper().idleFor(SPLASH);
    }

    /** Opens the activity that the given one started, and stops and destroys the given one if it finished. */
    static ActivityController<? extends Activity> next(ActivityController<? extends Activity> from) throws ClassNotFoundException {
        // The intent is null if the given activity started nothing, and the next line would then
        // throw, so callers use next only after a start.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        // The current activity is paused before the next one is built, as Android pauses the
        // current activity before resuming the next.
        from.pause();
        ActivityController<? extends Activity> to = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // Only a finishing activity is stopped and destroyed; one that stays open is left paused.
        if (from.get().isFinishing()) {
            from.stop().destroy();
        }
        return to;
    }

    private static void show(Activity activity, int n) throws Exception {
        // The decor view already has its size from the qualifiers in @Config, 360 by 740 dp.
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + n + " " + activity.getClass().getSimpleName());
        printTexts(root);
        // lays out views added since the last frame (the splash view) without running the clock
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + n + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree prints
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                System.out.println("   " + textView.getText());
            } else if (textView.getHint() != null) {
                System.out.println("   [" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
