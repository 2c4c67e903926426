/*
 * Robolectric tests of TranslateActivity, the detail screen for one stored translation. Each test
 * opens it through open() with the extras a history row supplies, then checks the texts and
 * language names shown, copy, share, text to speech, favourite toggling and closing. The favourite
 * test also writes its own row through TranslatorDbAdapter, and fav() reads the flag back from the
 * same table.
 */
package welrario.kikongo.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import app.ui.TranslatorDbAdapter;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {
    /** Opens the detail screen with the extras a history row gives. */
    private static ActivityController<TranslateActivity> open(String input, String output, String fav) {
        // Tags are fixed at "kg" to "en"; only the two texts and the Fav flag vary from test to
        // test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class)
                .putExtra("ID", "1").putExtra("strLang1", input).putExtra("strLang2", output)
                .putExtra("tagLang1", "kg").putExtra("tagLang2", "en").putExtra("Fav", fav);
        return Robolectric.buildActivity(TranslateActivity.class, intent).setup();
    }

    private static String text(TranslateActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBothTextsAndLanguageNames() {
        TranslateActivity activity = open("mbote", "hello", "0").get();
        assertEquals("mbote", text(activity, R.id.etInput));
        assertEquals("hello", text(activity, R.id.output));
        // For "kg" the label reads "Kongo", not the "Kikongo" that MainActivity shows.
        assertEquals("Kongo", text(activity, R.id.tvLang1));
        assertEquals("English", text(activity, R.id.tvLang2));
    }

    @Test
    public void copiesInputAndOutputAndTellsWhenEmpty() {
        TranslateActivity activity = open("mbote", "hello", "0").get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // headerCopy copies the input and btnCopy the output, each replacing the clip before.
        activity.findViewById(R.id.headerCopy).performClick();
        assertEquals("mbote", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.btnCopy).performClick();
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // An empty output is not copied; a "No text" toast is shown instead.
        open("mbote", "", "0").get().findViewById(R.id.btnCopy).performClick();
        assertEquals("No text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheOutputThroughAChooser() {
        TranslateActivity activity = open("mbote", "hello", "0").get();
        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("hello", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speaksTheTextInItsLanguageOnceTheEngineIsReady() {
        // "en" is made available first, so setting the output language succeeds.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        TranslateActivity activity = open("mbote", "hello", "0").get();
        // Tapped before the engine is ready; the text is spoken only once onInit reports SUCCESS,
        // which the shadow never does by itself.
        activity.findViewById(R.id.btnToSpeech2).performClick();
        ShadowTextToSpeech engine = shadowOf(activity.textToSpeech2);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("hello", engine.getLastSpokenText());
        assertEquals("en", engine.getCurrentLanguage().getLanguage());
        // A second tap shuts the engine down.
        activity.findViewById(R.id.btnToSpeech2).performClick();
        assertTrue(engine.isShutdown());
    }

    @Test
    public void favoriteButtonTogglesTheStoredFlag() {
        // Writes the row that the favourite button later updates, matched by its text.
        TranslatorDbAdapter db = new TranslatorDbAdapter(25, RuntimeEnvironment.getApplication());
        db.save("mbote", "hello", "kg", "en", "0");
        TranslateActivity activity = open("mbote", "hello", "0").get();
        activity.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals("1", fav(db));
        assertTrue(snackbarShows(activity, "Added to favorites"));

        // The second screen is opened with Fav "1", matching the row, so the tap clears the flag
        // again.
        TranslateActivity again = open("mbote", "hello", "1").get();
        again.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals("0", fav(db));
        assertTrue(snackbarShows(again, "Removed from favorites"));
    }

    private static String fav(TranslatorDbAdapter db) {
        // simpleQueryForString returns the first column of the first match and throws if no row
        // matches.
        return db.open().database.compileStatement("select fav from translator where strlang1 = 'mbote'").simpleQueryForString();
    }

    private static boolean snackbarShows(TranslateActivity activity, String message) {
        // Idles so the snackbar's view is added; findViewById returns the first snackbar_text
        // found, or null if none is shown.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text != null && message.equals(text.getText().toString());
    }

    @Test
    public void upAndBackFinish() {
        TranslateActivity up = open("mbote", "hello", "0").get();
        // Up (the home item) and back are each checked on their own fresh screen, and both finish
        // it.
        up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
        TranslateActivity back = open("mbote", "hello", "0").get();
        back.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(back.isFinishing());
    }
}
