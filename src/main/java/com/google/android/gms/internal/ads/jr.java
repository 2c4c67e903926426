package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ui.TranslatorDbHelper;

/** The app's database adapter over TranslatorDbHelper (the shrinker left it in this package). */
public final class jr {
    public final TranslatorDbHelper helper;
    public SQLiteDatabase A_3;

    public jr(int kind, Context context) {
        // Version 1: TranslatorDbHelper knows one schema only.
        this.helper = new TranslatorDbHelper(context.getApplicationContext(), "translator.db", null, 1);
    }

    /** Opens the writable database into A_3. */
    public final jr w() {
        if (A_3 == null || !A_3.isOpen()) {
            A_3 = helper.getWritableDatabase();
        }
        return this;
    }

    /** Stores the pair, or, when the pair is stored already (UNIQUE), updates its tags and fav flag. */
    public final long h(String strLang1, String strLang2, String tagLang1, String tagLang2, String fav) {
        w();
        ContentValues values = new ContentValues();
        values.put("strlang1", strLang1);
        values.put("strlang2", strLang2);
        values.put("taglang1", tagLang1);
        values.put("taglang2", tagLang2);
        values.put("fav", fav);
        int updated = A_3.update("translator", values, "strlang1 = ? AND strlang2 = ?", new String[]{strLang1, strLang2});
        return updated > 0 ? updated : A_3.insert("translator", null, values);
    }
}
