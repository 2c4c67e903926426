/*
 * Robolectric tests of translation against a TranslationStandIn server that each test starts fresh
 * and stops afterwards. Results come back through the static HistoryData.result that Translator
 * fills, so every check reads whatever the call just before it left there. One test switches
 * server stages off one after another to walk the fallback order. Another drives MainActivity's
 * screen and then reads its translator table directly.
 */
package welrario.kikongo.english;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import O2.HistoryData;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.ui.Translator;
import java.net.URLEncoder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.TranslationStandIn;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    private TranslationStandIn server;

    @Before
    public void startServices() throws Exception {
        server = TranslationStandIn.start();
    }

    @After
    public void stopServices() {
        server.stop();
    }

    /** As TranslateTask calls it: URL-encoded text, then the result left in HistoryData. */
    private static String translate(String text, String from, String to) throws Exception {
        new Translator(URLEncoder.encode(text, "UTF-8"), from, to);
        return HistoryData.result;
    }

    @Test
    public void translatesSentencesBothWays() throws Exception {
        assertEquals("I love water and food", translate("Mono zola maza ye madia", "kg", "en"));
        assertEquals("Mono zola maza ye madia", translate("I love water and food", "en", "kg"));
    }

    @Test
    public void fallsBackStageByStageDownToMyMemory() throws Exception {
        assertEquals("father and mother", translate("tata ye mama", "kg", "en"));
        // the first answer is unusable: the last translation must not pass for this one
        server.off.add(TranslationStandIn.GOOGLE_FULL);
        assertEquals("child and dog", translate("mwana ye mbwa", "kg", "en"));
        server.off.add(TranslationStandIn.GOOGLE);
        assertEquals("house and tree", translate("nzo ye nti", "kg", "en"));
        server.off.add(TranslationStandIn.DICT);
        assertEquals("bantu dia mbizi", translate("people eat meat", "en", "kg"));
        server.off.add(TranslationStandIn.MYMEMORY);
        // With all four stages off, the static result must be empty rather than the previous
        // sentence.
        assertEquals("", translate("nkundi", "kg", "en"));
    }

    @Test
    public void mainScreenShowsTranslationAndKeepsItInHistory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.adp.open();
        // Saved as a favourite (last argument "1") before the same sentence is translated on
        // screen.
        activity.adp.save("tata ye mama", "father and mother", "kg", "en", "1");
        translateOnScreen(activity, "tata ye mama");
        // Padded with spaces; the expected row stores it trimmed.
        translateOnScreen(activity, " mwana ye mbwa ");
        assertEquals("child and dog", activity.tvOutput.getText().toString());
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        // the favourite keeps its star; the new pair is kept as plain history
        StringBuilder rows = new StringBuilder();
        try (Cursor c = activity.adp.database.rawQuery(
                "SELECT strlang1, strlang2, taglang1, taglang2, fav FROM translator ORDER BY _id", null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < 5; i++) rows.append(c.getString(i)).append(i < 4 ? "|" : "\n");
            }
        }
        // The expected text holds exactly two rows, so translating the saved sentence again added
        // no second row for it.
        assertEquals("tata ye mama|father and mother|kg|en|1\nmwana ye mbwa|child and dog|kg|en|0\n", rows.toString());
    }

    private static void translateOnScreen(MainActivity activity, String text) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.editTranslate)).setText(text);
        activity.findViewById(R.id.favorite_button).performClick();
        // TranslateTask runs on its own thread and answers through the main looper
        for (int i = 0; i < 400 && activity.progressBar1.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
