package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TranslatorDbHelper extends SQLiteOpenHelper {
    public TranslatorDbHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }


    @Override
    public final void onCreate(SQLiteDatabase db) {
        r6.h_2.e("db", db);
        String str;
        // UNIQUE (strlang1, strlang2) rejects a second row with the same pair of strings. Every
        // other column is NOT NULL, so an insert must supply all five values.
        // onUpgrade runs this too, and a table that exists keeps its rows.
        str = "create table if not exists translator (_id integer primary key autoincrement, "
            + "strlang1 text not null , strlang2 text not null , "
            + "taglang1 text not null, taglang2 text not null, fav text not null,"
            + "UNIQUE ( strlang1, strlang2));";
        db.execSQL(str);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        r6.h_2.e("db", db);
        onCreate(db);
    }

}
