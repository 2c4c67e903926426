/*
 * Robolectric tests that drive MainActivity through its views, the main looper and shadowed system
 * services, then check the on-screen text, snackbars, toasts, the translator table and the
 * activities it starts. A TranslationStandIn is started before each test and stopped after it.
 * Each test first calls launch(), or builds the activity itself, and stores it in the activity
 * field that click, text, translate, snackbar and rows all read, so nothing may run before it.
 * Translations finish asynchronously, so awaitTranslation polls progressBar1 while idling the
 * looper. The FakeUpdates and CountedReviews shadows swap in Play's fake managers for the tests
 * that list them, passing state through static fields.
 */
package welrario.kikongo.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import standin.TranslationStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new one is created by start() before every test and stopped by stop() after it, so no test
     * sees another test's instance.
     */
    private TranslationStandIn server;
    /**
     * Set by launch(), or directly where a test keeps the controller; every helper below
     * dereferences it, so calling one first throws a NullPointerException.
     */
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = TranslationStandIn.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private MainActivity launch() {
        // setup() takes the activity through create, start, resume and visible, so views exist and
        // listeners are wired before the first click.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every main-looper task that is due now; without it, callbacks posted by the
        // activity would not land before an assertion reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        // performClick runs the listener at once; the idle after it flushes whatever the listener
        // posted.
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text and taps translate; the task answers through the main looper. */
    private void translate(String input) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.editTranslate)).setText(input);
        click(R.id.favorite_button);
        awaitTranslation();
    }

    private void awaitTranslation() throws InterruptedException {
        // Polls at most 400 times with 25 ms sleeps, about 10 s in all, and stops once the bar
        // leaves VISIBLE; if the bar was never shown, the loop exits at once.
        for (int i = 0; i < 400 && activity.progressBar1.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            idle();
        }
        // Fails if the bar is still VISIBLE after the 10 s, or if it ended INVISIBLE rather than
        // GONE.
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
    }

    /** The text of the newest snackbar on the screen. */
    private String snackbar() {
        // a snackbar still on screen first slides away, then the new one shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Searches the whole decor view, because the snackbar is added to the window's view tree
        // rather than to a known parent.
        return snackbar(activity.getWindow().getDecorView(), null);
    }

    /**
     * Depth-first walk in child order; each later snackbar_text match overwrites the earlier one,
     * so with two snackbars present the text of the one found last wins, and null comes back when
     * there is none.
     */
    private static String snackbar(View view, String last) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) last = snackbar(((ViewGroup) view).getChildAt(i), last);
        }
        return last;
    }

    /** The rows of the translator table as "strlang1|strlang2|taglang1|taglang2|fav". */
    private String rows() {
        StringBuilder rows = new StringBuilder();
        // Reads adp's database with raw SQL rather than through app methods, so the test sees
        // exactly what was stored; the order follows _id.
        try (Cursor c = activity.adp.open().database.rawQuery(
                "SELECT strlang1, strlang2, taglang1, taglang2, fav FROM translator ORDER BY _id", null)) {
            while (c.moveToNext()) {
                // Joins the five columns with "|" and ends each row with a newline; an empty table
                // yields "", which blankInputOrNoNetworkOnlyTellsWhy relies on.
                for (int i = 0; i < 5; i++) rows.append(c.getString(i)).append(i < 4 ? "|" : "\n");
            }
        }
        return rows.toString();
    }

    @Test
    public void swapTurnsTheNextTranslationAround() throws Exception {
        // Starts in the Kikongo-to-English direction: lan1 shows Kikongo and the first translation
        // yields English.
        launch();
        assertEquals("Kikongo", text(R.id.lan1));
        translate("mbote nkundi");
        assertEquals("hello friend", text(R.id.translatedText));
        // Swapping flips both labels, clears the input and the output, and stores the new
        // direction in settings as lan1 "en" and speaklan2 "kg".
        click(R.id.swap_button);
        assertEquals("English", text(R.id.lan1));
        assertEquals("Kikongo", text(R.id.lan2));
        assertEquals("", text(R.id.editTranslate) + text(R.id.translatedText));
        assertEquals("en", activity.settings.getString("lan1", null));
        assertEquals("kg", activity.settings.getString("speaklan2", null));
        translate("water");
        // trim lets whitespace around the result pass; the second translation now goes from
        // English to Kikongo.
        assertEquals("maza", text(R.id.translatedText).trim());
        // Each translation adds its own row with tags in its own direction, kg|en and then en|kg,
        // and neither row is a favourite (fav 0).
        assertEquals("mbote nkundi|hello friend|kg|en|0\nwater|maza|en|kg|0\n", rows());
    }

    @Test
    public void blankInputOrNoNetworkOnlyTellsWhy() {
        launch();
        ((TextView) activity.findViewById(R.id.editTranslate)).setText("  ");
        click(R.id.favorite_button);
        assertEquals(activity.getString(R.string.select_paste), snackbar());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity treat the device as offline, so the tap gives
        // check_internet instead of translating.
        shadowOf(cm).setActiveNetworkInfo(null);
        ((TextView) activity.findViewById(R.id.editTranslate)).setText("mbote");
        click(R.id.favorite_button);
        assertEquals(activity.getString(R.string.check_internet), snackbar());
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        // Neither failure shows output or stores a row, and the progress bar stays GONE.
        assertEquals("", text(R.id.translatedText) + rows());
    }

    @Test
    public void pasteTranslatesTheClip() throws Exception {
        launch();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must be set before the tap, since the paste button reads it right away.
        clipboard.setPrimaryClip(ClipData.newPlainText("clip", "nzo ye nti"));
        click(R.id.paste_button);
        // Pasting also starts a translation, so the test waits for it just as after a typed input.
        awaitTranslation();
        assertEquals("nzo ye nti", text(R.id.editTranslate));
        assertEquals("house and tree", text(R.id.translatedText));
    }

    @Test
    public void copyShareAndFavoriteTakeTheTranslation() throws Exception {
        launch();
        // With no translation yet, copy gives nothing_to_copy, and camera_button, which marks the
        // favourite, stores no row.
        click(R.id.copy_button);
        assertEquals(activity.getString(R.string.nothing_to_copy), snackbar());
        click(R.id.camera_button);
        assertEquals("", rows());
        translate("tata ye mama");
        click(R.id.copy_button);
        assertEquals(activity.getString(R.string.copied), snackbar());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("father and mother", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Share wraps an ACTION_SEND-style intent in a chooser, with the output as EXTRA_TEXT.
        click(R.id.share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("father and mother", share.getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.camera_button);
        // The favourite flag is set on the row the translation already stored, so a single row
        // ends with fav 1 instead of a second row being added.
        assertEquals(activity.getString(R.string.added_fav), snackbar());
        assertEquals("tata ye mama|father and mother|kg|en|1\n", rows());
    }

    @Test
    public void speechResultFillsTheInputAndNoRecognizerGivesAToast() {
        launch();
        // The request asks for recognition in "kg", the current source language.
        click(R.id.microphone_button);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals("kg", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("mbote", "mboti")));
        // Of the two alternatives returned, only the first, "mbote", is put in the input.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        idle();
        assertEquals("mbote", text(R.id.editTranslate));

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, as on a device without a recognizer; the app answers with the
        // noVoiceTools toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.microphone_button);
        assertEquals(activity.getString(R.string.noVoiceTools), ShadowToast.getTextOfLatestToast());
        // The "mbote" from before is gone, so the tap empties the input even when no recognizer
        // answers.
        assertEquals("", text(R.id.editTranslate));
    }

    @Test
    public void speakButtonShowsForASpokenLocaleAndNewEnginesReleaseTheOldOnes() {
        // the engine matches "en" with its (empty) country and variant too: result 2, not 0
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        // The controller is kept so the test can rotate the activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        TextToSpeech first = activity.textToSpeech2;
        // The shadow engine never initializes itself, so onInit is called by hand; since "en" is
        // available, the second speak button becomes visible.
        shadowOf(first).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(View.VISIBLE, activity.btnToSpeech2.getVisibility());
        // A tap shuts the current engine down and puts a new one in textToSpeech2.
        click(R.id.speak_button_2);
        assertTrue(shadowOf(first).isShutdown());
        TextToSpeech tapped = activity.textToSpeech2;
        Configuration rotated = new Configuration(activity.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The rotation shuts down the engine made by the tap, while the one textToSpeech2 now
        // holds stays live, so each new engine releases the one before it.
        controller.configurationChange(rotated);
        assertTrue(shadowOf(tapped).isShutdown());
        assertFalse(shadowOf(activity.textToSpeech2).isShutdown());
    }

    /** 5x7 glyphs of the letters the picture is drawn with. */
    private static final String[][] GLYPHS = {
            {"T", "#####", "..#..", "..#..", "..#..", "..#..", "..#..", "..#.."},
            {"A", ".###.", "#...#", "#...#", "#####", "#...#", "#...#", "#...#"},
            {"M", "#...#", "##.##", "#.#.#", "#.#.#", "#...#", "#...#", "#...#"},
            {" ", ".....", ".....", ".....", ".....", ".....", ".....", "....."}};

    /** Black letters on white, each glyph dot drawn as a square of 8 pixels. */
    private static void drawWords(String words, File png) throws Exception {
        // Each character takes a cell 6 dots wide (5 for the glyph plus 1 gap), with 4 dots of
        // margin on every side; "TATA MAMA" (9 characters) gives (54 + 8) * 8 = 496 by (7 + 8) * 8
        // = 120 pixels.
        int scale = 8, pad = 4;
        BufferedImage image = new BufferedImage((words.length() * 6 + 2 * pad) * scale, (7 + 2 * pad) * scale,
                BufferedImage.TYPE_INT_RGB);
        // A new TYPE_INT_RGB image starts black, so it is painted white first.
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, 0xFFFFFF);
        }
        for (int i = 0; i < words.length(); i++) {
            for (String[] glyph : GLYPHS) {
                // Compares one character at a time with each glyph's label; a character with no
                // glyph leaves its cell blank.
                if (!glyph[0].equals(words.substring(i, i + 1))) continue;
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 5; col++) {
                        // row + 1 skips the label held in element 0; only '#' is inked.
                        if (glyph[row + 1].charAt(col) != '#') continue;
                        for (int dx = 0; dx < scale; dx++) {
                            for (int dy = 0; dy < scale; dy++) {
                                // Dot (col, row) of character i covers an 8-by-8 block starting at
                                // ((4 + 6i + col) * 8, (4 + row) * 8); the top-left dot of the
                                // first T starts at (32, 32).
                                image.setRGB((pad + i * 6 + col) * scale + dx, (pad + row) * scale + dy, 0);
                            }
                        }
                    }
                }
            }
        }
        // The PNG is written to the cache dir and handed to the activity as a file Uri, the way a
        // picker result would be.
        ImageIO.write(image, "png", png);
    }

    @Test
    public void pickedPictureTextLandsInTheInput() throws Exception {
        launch();
        click(R.id.gallery_button);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery button asks for any image through GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        File png = new File(activity.getCacheDir(), "words.png");
        drawWords("TATA MAMA", png);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
        // While the picture is read, a loading dialog shows; the test polls up to 10 s for it to
        // close, then expects the letters in the input.
        AlertDialog loading = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        for (int i = 0; i < 400 && loading.isShowing(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertFalse(loading.isShowing());
        assertEquals("TATA MAMA", text(R.id.editTranslate));

        click(R.id.gallery_button);
        // A cancelled pick with no data gives the file_url_not_found toast and nothing else.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.file_url_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsStartTheirScreensAndTheLanguageChoiceRestarts() {
        launch();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_chat, R.id.nav_voice, R.id.nav_history, R.id.nav_favorite, R.id.nav_settings,
                R.id.privacy_policy};
        Class<?>[] screens = {ChatTranslator.class, VoiceTranslator.class, HistoryActivity.class,
                FavoriteActivity.class, SettingsActivity.class, PrivacyPolicyActivity.class};
        // The menu holds one more item than the six screens: nav_language, which shows a dialog
        // instead and is checked after the loop.
        assertEquals(items.length + 1, drawer.getMenu().size());
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            idle();
            // Each item starts exactly its own screen, read from the next started intent's
            // component.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        drawer.getMenu().performIdentifierAction(R.id.nav_language, 0);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("kg", activity.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        // While the drawer is open, the banner container is hidden.
        assertEquals(View.GONE, activity.adContainerView.getVisibility());
        // A one-element array, because the anonymous listener can only write to an effectively
        // final local.
        int[] state = {-1};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // the drawer slides shut (the slide itself needs frames drawn)
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
        // While the drawer was open, back only closed it and showed no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // Closed without animation, so the next back sees a closed drawer.
        drawer.closeDrawer(GravityCompat.START, false);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // With the drawer closed, back shows an exit dialog instead of leaving.
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // the native ad of the dialog has arrived in its container
        ViewGroup adContainer = exit.findViewById(R.id.flNativeAdContainer);
        assertEquals(1, adContainer.getChildCount());
        // The negative button dismisses the dialog, shows the banner container again and keeps the
        // activity running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertEquals(View.VISIBLE, activity.adContainerView.getVisibility());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /** Hands the app Play's fake update manager. */
    @Implements(AppUpdateManagerFactory.class)
    public static class FakeUpdates {
        /**
         * Static because the shadowed create is static; each test must set it before launch, or
         * the app is handed null.
         */
        static FakeAppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return manager;
        }
    }

    @Test
    @Config(shadows = FakeUpdates.class)
    public void availableUpdateDownloadsThenRestartCompletesIt() {
        // Version 2 is offered as a flexible update, so launching must start the flexible flow and
        // show the fake's confirmation dialog.
        FakeUpdates.manager = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        FakeUpdates.manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        launch();
        assertTrue(FakeUpdates.manager.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), FakeUpdates.manager.getTypeForUpdateInProgress());
        // Steps the fake through accept, download start and download completion; the activity then
        // posts the restart dialog, hence the idle.
        FakeUpdates.manager.userAcceptsUpdate();
        FakeUpdates.manager.downloadStarts();
        FakeUpdates.manager.downloadCompletes();
        idle();
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.updateDownloaded),
                ((TextView) restart.findViewById(android.R.id.message)).getText().toString());
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(restart.isShowing());
        // Confirming the restart leaves the fake's install splash visible, as it is once the app
        // asks to complete the update.
        assertTrue(FakeUpdates.manager.isInstallSplashScreenVisible());
    }

    /** Play's fake review manager, counting the review flows the app asks for. */
    @Implements(ReviewManagerFactory.class)
    public static class CountedReviews {
        /**
         * Counts across every manager create hands out, since a new FakeReviewManager is built on
         * each call; the test resets it first.
         */
        static int requests;

        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context) {
                @Override
                public Task<ReviewInfo> requestReviewFlow() {
                    requests++;
                    return super.requestReviewFlow();
                }
            };
        }
    }

    @Test
    @Config(shadows = CountedReviews.class)
    public void reviewIsAskedForOnlyFromTheFifthLaunchTwoDaysOn() {
        CountedReviews.requests = 0;
        // The stored first launch lies three days back: 3 * 24 * 3600 * 1000 = 259,200,000 ms,
        // which is past the two days in the test's name.
        RuntimeEnvironment.getApplication().getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
                .putLong("first_launch_time", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).commit();
        for (int launch = 1; launch <= 5; launch++) {
            // Each loop is a full launch that is then destroyed, so the app counts five separate
            // launches and no activity is left over.
            Robolectric.buildActivity(MainActivity.class).setup().destroy();
            idle();
            // Launches one to four request no review; the fifth requests exactly one.
            assertEquals(launch < 5 ? 0 : 1, CountedReviews.requests);
        }
    }
}
