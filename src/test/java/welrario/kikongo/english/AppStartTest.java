/*
 * Checks the start sequence and the app-open ad. The first test walks splash, intro and main, then
 * relaunches to see that the stored intro flag skips the intro. The other two send a plain screen
 * to the background and back, then read AppOpenAdManager's public fields to see when an ad shows,
 * is held back or is reloaded. Every test begins from a reset ProcessLifecycleOwner.
 */
package welrario.kikongo.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import app.ui.AppOpenAdManager;
import com.google.android.gms.internal.ads.Z5_2;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemSplashScreen.class)
public class AppStartTest {

    @Before
    public void startProcess() throws Exception {
        // This runs before every test; without it the owner's counters would carry over, and
        // background and foreground would not be reported as in a new process.
        AppStart.startProcess();
    }

    @Test
    public void firstLaunchGoesThroughTheIntroAndTheNextStraightToMain() throws Exception {
        ActivityController<? extends Activity> splash = AppStart.launch();
        assertTrue(splash.get() instanceof SplashActivity);
        AppStart.endSplash(splash.get());
        // The splash finishes itself once the clock passes its 5 s.
        assertTrue(splash.get().isFinishing());
        ActivityController<? extends Activity> intro = AppStart.next(splash);
        assertTrue(intro.get() instanceof IntroActivity);

        intro.get().findViewById(R.id.btn_start).performClick();
        assertTrue(intro.get().isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(intro.get()).getNextStartedActivity().getComponent().getClassName());
        intro.pause().stop().destroy();

        // The second launch runs in the same application with the same preferences, so it sees the
        // flag the intro just wrote.
        ActivityController<? extends Activity> again = AppStart.launch();
        AppStart.endSplash(again.get());
        assertTrue(again.get().isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        ActivityController<PrivacyPolicyActivity> screen = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        // Idling lets the first app-open ad finish loading, so manager.ad holds one before the app
        // leaves the foreground.
        shadowMainLooper().idle();
        AppOpenAdManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        Z5_2 loaded = manager.ad;
        assertNotNull(loaded);

        toBackgroundAndBack(screen);
        assertTrue(manager.showing);
        // Idling completes the show. The manager then loads again, which gives a different ad
        // object.
        shadowMainLooper().idle();
        assertFalse(manager.showing);
        assertNotSame(loaded, manager.ad);
    }

    @Test
    public void appOpenAdIsNotShownOverAnotherAndIsReloadedAfterFourHours() {
        ActivityController<PrivacyPolicyActivity> screen = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        shadowMainLooper().idle();
        AppOpenAdManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        Z5_2 loaded = manager.ad;
        // With showing set as if an ad were on screen, the return must neither show another ad nor
        // start a load, and the old ad stays.
        manager.showing = true;
        toBackgroundAndBack(screen);
        shadowMainLooper().idle();
        assertSame(loaded, manager.ad);
        assertFalse(manager.loading);

        manager.showing = false;
        // Moving loadTime back 4 hours (14,400,000 ms) ages the held ad, so the next return starts
        // a load instead of showing it.
        manager.loadTime -= 4 * 3600_000L;
        toBackgroundAndBack(screen);
        assertFalse(manager.showing);
        assertTrue(manager.loading);
        shadowMainLooper().idle();
        assertNotSame(loaded, manager.ad);
    }

    /** ProcessLifecycleOwner reports the app stopped 700 ms after its last activity stops. */
    private static void toBackgroundAndBack(ActivityController<?> screen) {
        screen.pause().stop();
        // One second outlasts that 700 ms delay, so the stop is reported before the screen
        // restarts.
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
    }
}
