/*
 * Removes one stored translation after the user confirms it, from either the favorites screen or
 * the history screen. Each branch casts owner to the matching activity, cancels the dialog and
 * shows both ad containers. It then opens the activity's database adapter and reads the row id
 * from a static list in HistoryData at the given position. Finally it deletes that row from the
 * translator table and rebuilds the screen's list. FavoriteViewHolder creates it with mode 0 and
 * the row's adapter position.
 */
package app.ui;

import O2.HistoryData;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import welrario.kikongo.english.FavoriteActivity;
import welrario.kikongo.english.HistoryActivity;


import java.util.ArrayList;

public final class DeleteEntryClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity owner;
    /**
     * This is an index into HistoryData.favoriteList or HistoryData.historyList, taken when the
     * dialog was built. It must still point at the same entry when the button is pressed.
     */
    public final int position;

    public DeleteEntryClickListener(androidx.appcompat.app.AppCompatActivity owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    // Mode 0 deletes a favorite entry, any other mode a history entry.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int currentMode = this.mode;
        int index = this.position;
        androidx.appcompat.app.AppCompatActivity activityOwner = this.owner;
        switch (currentMode) {
            case 0: {
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                // The cast throws ClassCastException if the owner passed with mode 0 is not a
                // FavoriteActivity. The default branch needs a HistoryActivity in the same way.
                FavoriteActivity favoriteActivity = (FavoriteActivity) activityOwner;
                r6.h_2.e("this$0", favoriteActivity);
                r6.h_2.e("dialog", dialogInterface);
                // The dialog is cancelled before any lookup, so it closes even if a later step
                // throws.
                dialogInterface.cancel();
                ViewGroup topContainer = favoriteActivity.adTopContainer;
                if (topContainer != null) {
                    topContainer.setVisibility(0);
                    ViewGroup bottomContainer = favoriteActivity.adBottomContainer;
                    if (bottomContainer != null) {
                        bottomContainer.setVisibility(0);
                        TranslatorDbAdapter dbAdapter = favoriteActivity.dbAdapter;
                        if (dbAdapter != null) {
                            dbAdapter.open();
                            try {
                                ArrayList favorites = HistoryData.favoriteList;
                                r6.h_2.b(favorites);
                                // The stored id is text, and parsing it to an int leaves only a
                                // number in the where clause. For example, id "42" becomes
                                // "_id=42". A non-numeric id raises NumberFormatException, which
                                // is caught and printed, so nothing is deleted or reloaded. An
                                // out-of-range position throws IndexOutOfBoundsException, which is
                                // not caught here.
                                int entryId = Integer.parseInt(((HistoryItem) favorites.get(index)).id);
                                TranslatorDbAdapter openAdapter = favoriteActivity.dbAdapter;
                                if (openAdapter == null) {
                                    r6.h_2.j("adp");
                                    throw null;
                                }
                                SQLiteDatabase database = openAdapter.database;
                                r6.h_2.b(database);
                                database.delete("translator", "_id=" + entryId, (String[]) null);
                                // The list is rebuilt only when the delete call was reached.
                                favoriteActivity.loadFavorites();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        r6.h_2.j("adp");
                        throw null;
                    }
                    r6.h_2.j("adContainerView");
                    throw null;
                }
                r6.h_2.j("adTopViewContainer");
                throw null;
            }
            default: {
                int defaultIndex = HistoryActivity.DEFAULT_INDEX;
                // The history branch repeats the favorites steps, but reads the id from
                // HistoryData.historyList and rebuilds with loadHistory.
                HistoryActivity historyActivity = (HistoryActivity) activityOwner;
                r6.h_2.e("this$0", historyActivity);
                r6.h_2.e("dialog", dialogInterface);
                dialogInterface.cancel();
                ViewGroup topContainer = historyActivity.adTopContainer;
                if (topContainer != null) {
                    topContainer.setVisibility(0);
                    ViewGroup bottomContainer = historyActivity.adBottomContainer;
                    if (bottomContainer != null) {
                        bottomContainer.setVisibility(0);
                        TranslatorDbAdapter dbAdapter = historyActivity.dbAdapter;
                        if (dbAdapter != null) {
                            dbAdapter.open();
                            try {
                                ArrayList history = HistoryData.historyList;
                                r6.h_2.b(history);
                                int entryId = Integer.parseInt(((HistoryItem) history.get(index)).id);
                                TranslatorDbAdapter openAdapter = historyActivity.dbAdapter;
                                if (openAdapter == null) {
                                    r6.h_2.j("adp");
                                    throw null;
                                }
                                SQLiteDatabase database = openAdapter.database;
                                r6.h_2.b(database);
                                database.delete("translator", "_id=" + entryId, (String[]) null);
                                historyActivity.loadHistory();
                            } catch (NumberFormatException e2) {
                                e2.printStackTrace();
                            }
                            return;
                        }
                        r6.h_2.j("adp");
                        throw null;
                    }
                    r6.h_2.j("adContainerView");
                    throw null;
                }
                r6.h_2.j("adTopViewContainer");
                throw null;
            }
        }
    }
}
