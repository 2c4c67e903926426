/*
 * Handles a button press in a favorites-screen dialog. It either wipes the translator table
 * through the activity's TranslatorDbAdapter and reloads the list, or it only shows the ad
 * containers again. FavoriteViewHolder passes mode 0 for the negative button of its delete dialog,
 * which takes the show-and-close path. Each branch cancels the dialog only after both ad
 * containers are made visible. A null container or database adapter ends in throw null.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import welrario.kikongo.english.FavoriteActivity;


public final class DeleteAllClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final FavoriteActivity activity;

    public DeleteAllClickListener(FavoriteActivity favoriteActivity, int mode) {
        this.mode = mode;
        this.activity = favoriteActivity;
    }

    // Mode 1 deletes every stored translation; the other modes only close the dialog.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int currentMode = this.mode;
        FavoriteActivity favoriteActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                r6.h_2.e("this$0", favoriteActivity);
                r6.h_2.e("dialog", dialogInterface);
                // Mode 0 and the default branch do the same work and differ only in which
                // container they show first.
                ViewGroup topContainer = favoriteActivity.adTopContainer;
                if (topContainer != null) {
                    topContainer.setVisibility(0);
                    ViewGroup bottomContainer = favoriteActivity.adBottomContainer;
                    if (bottomContainer != null) {
                        bottomContainer.setVisibility(0);
                        dialogInterface.cancel();
                        return;
                    }
                    r6.h_2.j("adContainerView");
                    throw null;
                }
                r6.h_2.j("adTopViewContainer");
                throw null;
            }
            case 1: {
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                r6.h_2.e("this$0", favoriteActivity);
                r6.h_2.e("dialog", dialogInterface);
                TranslatorDbAdapter dbAdapter = favoriteActivity.dbAdapter;
                if (dbAdapter != null) {
                    // open is called before the database field is read, and that field is then
                    // used for the delete.
                    dbAdapter.open();
                    TranslatorDbAdapter openAdapter = favoriteActivity.dbAdapter;
                    if (openAdapter != null) {
                        SQLiteDatabase database = openAdapter.database;
                        r6.h_2.b(database);
                        // A null where clause makes SQLiteDatabase.delete remove every row of the
                        // translator table. This is the same table DeleteEntryClickListener
                        // removes single favorite and history rows from.
                        database.delete("translator", (String) null, (String[]) null);
                        // Any exception from the reload is only printed, so the ad containers are
                        // still restored and the dialog still closed below.
                        try {
                            favoriteActivity.loadFavorites();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The rows are already deleted at this point. A null container here ends
                        // in throw null without closing the dialog.
                        ViewGroup bottomContainer = favoriteActivity.adBottomContainer;
                        if (bottomContainer != null) {
                            bottomContainer.setVisibility(0);
                            ViewGroup topContainer = favoriteActivity.adTopContainer;
                            if (topContainer != null) {
                                topContainer.setVisibility(0);
                                dialogInterface.cancel();
                                return;
                            }
                            r6.h_2.j("adTopViewContainer");
                            throw null;
                        }
                        r6.h_2.j("adContainerView");
                        throw null;
                    }
                    r6.h_2.j("adp");
                    throw null;
                }
                r6.h_2.j("adp");
                throw null;
            }
            default: {
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                r6.h_2.e("this$0", favoriteActivity);
                r6.h_2.e("dialog", dialogInterface);
                ViewGroup bottomContainer = favoriteActivity.adBottomContainer;
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(0);
                    ViewGroup topContainer = favoriteActivity.adTopContainer;
                    if (topContainer != null) {
                        topContainer.setVisibility(0);
                        dialogInterface.cancel();
                        return;
                    }
                    r6.h_2.j("adTopViewContainer");
                    throw null;
                }
                r6.h_2.j("adContainerView");
                throw null;
            }
        }
    }
}
