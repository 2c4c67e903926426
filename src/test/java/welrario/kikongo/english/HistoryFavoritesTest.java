/*
 * Tests the history and favorites screens over a translator table seeded with three rows, one of
 * them a favorite. Each test builds an activity and lays out its list so view holders exist. It
 * then clicks rows, row buttons or menu items and presses dialog buttons. Finally it compares
 * table() and the adapter counts with the expected result, and awaitCount polls because the lists
 * update asynchronously.
 */
package welrario.kikongo.english;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.HistoryViewHolder;
import app.ui.TranslatorDbHelper;

import app.ui.TranslatorDbAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryFavoritesTest {
    private TranslatorDbAdapter db;

    @Before
    public void storeRows() {
        // Built with the same arguments HistoryActivity passes, so the test and the screens read
        // the same table.
        db = new TranslatorDbAdapter(25, RuntimeEnvironment.getApplication());
        // The rows are saved in this order, so _id grows mbote, matondo, nzo and newest first
        // reads nzo, matondo, mbote. Only matondo has fav "1".
        db.save("mbote", "hello", "kg", "en", "0");
        db.save("matondo", "thanks", "kg", "en", "1");
        db.save("nzo", "house", "kg", "en", "0");
    }

    /** The rows as "strlang1:fav", newest first. */
    private String table() {
        // The .database chained on open() shows that open() returns the adapter itself.
        Cursor c = db.open().database.query("translator", new String[]{"strlang1", "fav"}, null, null, null, null, "_id DESC");
        StringBuilder rows = new StringBuilder();
        while (c.moveToNext()) {
            rows.append(c.getString(0)).append(':').append(c.getString(1)).append(' ');
        }
        c.close();
        // trim drops the trailing space, and an empty table gives "".
        return rows.toString().trim();
    }

    private static RecyclerView list(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.historyList);
        // A 1080 by 1920 px pass lays out all three rows; findViewHolderForAdapterPosition returns
        // null for a position with no laid-out view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String rowText(RecyclerView list, int position) {
        return ((HistoryViewHolder) list.findViewHolderForAdapterPosition(position)).textView.getText().toString();
    }

    /** Presses a button of the dialog on screen; the dialog hands the press on through the main looper. */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling delivers the press that the dialog handed to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new list is diffed on a background thread and lands on the main looper. */
    private static void awaitCount(RecyclerView list, int count) throws InterruptedException {
        // It tries up to 200 rounds of 5 ms, then the assertion reports the last count.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void historyShowsAllRowsAndFavoritesOnlyTheFavorite() {
        RecyclerView history = list(Robolectric.buildActivity(HistoryActivity.class).setup().get());
        assertEquals(3, history.getAdapter().getItemCount());
        // The newest row comes first, with its source and translation separated by a blank line.
        assertEquals("nzo\n\nhouse", rowText(history, 0));
        RecyclerView favorites = list(Robolectric.buildActivity(FavoriteActivity.class).setup().get());
        // Favorites shows only rows with fav "1", so only matondo.
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals("matondo\n\nthanks", ((app.ui.FavoriteViewHolder) favorites.findViewHolderForAdapterPosition(0)).textView.getText().toString());
    }

    @Test
    public void deletingOneRowRemovesExactlyThatRow() throws InterruptedException {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Position 1 is matondo, and its button opens the confirm dialog.
        RecyclerView history = list(activity);
        ((HistoryViewHolder) history.findViewHolderForAdapterPosition(1)).adButton.performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        // Only matondo's row is gone; the other two keep their flags and order.
        assertEquals("nzo:0 mbote:0", table());
        awaitCount(history, 2);
    }

    @Test
    public void deleteAllEmptiesTableAndList() throws InterruptedException {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        // The menu handler is called directly with a RoboMenuItem carrying the id.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.deleteAll));
        press(AlertDialog.BUTTON_POSITIVE);
        // Deleting all from the favorites screen empties the whole table, non-favorites included.
        assertEquals("", table());
        awaitCount(list(activity), 0);
    }

    @Test
    public void cancelChangesNothingAndRestoresBanners() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ((HistoryViewHolder) list(activity).findViewHolderForAdapterPosition(0)).adButton.performClick();
        // The row's button hides both banner places while its dialog is up.
        assertEquals(View.GONE, activity.adTopContainer.getVisibility());
        assertEquals(View.GONE, activity.adBottomContainer.getVisibility());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, activity.adTopContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.adBottomContainer.getVisibility());
        // Cancel leaves all three rows as they were.
        assertEquals("nzo:0 matondo:1 mbote:0", table());
    }

    @Test
    public void tappingRowOpensItInTranslateActivity() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), intent.getComponent().getClassName());
        // The extras carry the row's own values: source, translation, both tags and the fav flag.
        assertEquals("matondo|thanks|kg|en|1", intent.getStringExtra("strLang1") + "|" + intent.getStringExtra("strLang2") + "|"
                + intent.getStringExtra("tagLang1") + "|" + intent.getStringExtra("tagLang2") + "|" + intent.getStringExtra("Fav"));
        // ID is the row's _id as text, read straight from the table.
        assertEquals(activity.dbAdapter.open().database.compileStatement("select _id from translator where strlang1 = 'matondo'").simpleQueryForString(),
                intent.getStringExtra("ID"));
    }

    @Test
    public void storingAnExistingPairUpdatesItsFavFlag() {
        db.save("mbote", "hello", "kg", "en", "1");
        db.save("matondo", "thanks", "kg", "en", "0");
        // There are still three rows in the same order, so saving an existing pair only changed
        // its fav flag and added no row.
        assertEquals("nzo:0 matondo:0 mbote:1", table());
    }

    @Test
    public void aNewerDatabaseVersionKeepsTheStoredRows() {
        // The adapter's connection is closed first, then the same file is reopened at version 2, a
        // newer version, which goes through the helper's upgrade path; the rows must survive it.
        db.open().database.close();
        db.database = new TranslatorDbHelper(RuntimeEnvironment.getApplication(), "translator.db", null, 2).getWritableDatabase();
        assertEquals("nzo:0 matondo:1 mbote:0", table());
    }
}
