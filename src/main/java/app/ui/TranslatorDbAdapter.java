/*
 * Opens translator.db through TranslatorDbHelper and writes translation pairs. save opens the
 * connection itself, tries an update keyed on both texts, and inserts only when no row matched.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The app's database adapter over TranslatorDbHelper. */
public final class TranslatorDbAdapter {
    public final TranslatorDbHelper helper;
    public SQLiteDatabase database;

    /**
     * kind is only taken, never stored. The application context keeps the helper from holding on
     * to an activity.
     */
    public TranslatorDbAdapter(int kind, Context context) {
        // Version 1: TranslatorDbHelper knows one schema only.
        this.helper = new TranslatorDbHelper(context.getApplicationContext(), "translator.db", null, 1);
    }

    /** Opens the writable database unless it is open. */
    public final TranslatorDbAdapter open() {
        if (database == null || !database.isOpen()) {
            // SQLiteOpenHelper returns its cached connection while it is open, so repeated opens
            // are cheap. A closed connection gets reopened.
            database = helper.getWritableDatabase();
        }
        return this;
    }

    /** Stores the pair, or, when the pair is stored already (UNIQUE), updates its tags and fav flag. */
    public final long save(String strLang1, String strLang2, String tagLang1, String tagLang2, String fav) {
        // Because save opens the database itself, callers need not call open first.
        open();
        ContentValues values = new ContentValues();
        values.put("strlang1", strLang1);
        values.put("strlang2", strLang2);
        values.put("taglang1", tagLang1);
        values.put("taglang2", tagLang2);
        values.put("fav", fav);
        // The WHERE clause matches both texts exactly. The return value is the number of rows
        // changed.
        int updated = database.update("translator", values, "strlang1 = ? AND strlang2 = ?", new String[]{strLang1, strLang2});
        // After an update the result is the changed-row count. Otherwise it is insert's new row
        // id, or -1 when the insert fails. For example, one updated row returns 1, and a new row
        // with id 42 returns 42.
        return updated > 0 ? updated : database.insert("translator", null, values);
    }
}
