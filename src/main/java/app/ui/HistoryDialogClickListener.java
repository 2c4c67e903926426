/*
 * Button handler for dialogs shown over the history screen, with the action chosen by type. Type 1
 * deletes every row of the translator table, reloads the list, and then shows both banner
 * containers again. Type 0 and any other value only make the banners visible again. Every branch
 * ends by cancelling the dialog. The banners need restoring because HistoryViewHolder hides both
 * containers before it shows its delete dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import welrario.kikongo.english.HistoryActivity;

import checks.NullChecks;


public final class HistoryDialogClickListener implements DialogInterface.OnClickListener {

    public final HistoryActivity activity;
    public final int type;

    public HistoryDialogClickListener(HistoryActivity historyActivity, int i) {
        this.type = i;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryActivity historyActivity = this.activity;
        switch (this.type) {
            // Used as the Cancel button of the delete dialog: nothing is deleted, only the top and
            // bottom containers are shown again.
            case 0: {
                int i3 = HistoryActivity.DEFAULT_INDEX;
                NullChecks.requireParameter("this$0", historyActivity);
                NullChecks.requireParameter("dialog", dialogInterface);
                View view = historyActivity.adTopContainer;
                if (view == null) {
                    NullChecks.throwUninitialized("adTopViewContainer");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                View view2 = historyActivity.adBottomContainer;
                if (view2 == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
            }
            case 1: {
                int i2 = HistoryActivity.DEFAULT_INDEX;
                NullChecks.requireParameter("this$0", historyActivity);
                NullChecks.requireParameter("dialog", dialogInterface);
                TranslatorDbAdapter adapter = historyActivity.dbAdapter;
                if (adapter == null) {
                    NullChecks.throwUninitialized("adp");
                    throw null;
                }
                // open must run before database is read, because the delete goes through that
                // field; if it is still null afterwards, requireNonNull stops here.
                adapter.open();
                TranslatorDbAdapter adapter2 = historyActivity.dbAdapter;
                if (adapter2 == null) {
                    NullChecks.throwUninitialized("adp");
                    throw null;
                }
                SQLiteDatabase sQLiteDatabase = adapter2.database;
                NullChecks.requireNonNull(sQLiteDatabase);
                // A null where clause and null arguments delete all rows of the table, not only
                // the entry that was tapped.
                sQLiteDatabase.delete("translator", null, null);
                // A failed reload is printed and ignored, so the banners are still restored and
                // the dialog still closes.
                try {
                    historyActivity.loadHistory();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                View view3 = historyActivity.adBottomContainer;
                if (view3 == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                View view4 = historyActivity.adTopContainer;
                if (view4 == null) {
                    NullChecks.throwUninitialized("adTopViewContainer");
                    throw null;
                }
                view4.setVisibility(View.VISIBLE);
                // cancel rather than dismiss, so any cancel listener on the dialog also runs
                // before it closes.
                dialogInterface.cancel();
                return;
            }
            // Same effect as type 0, but it restores the bottom container before the top one.
            default: {
                int i4 = HistoryActivity.DEFAULT_INDEX;
                NullChecks.requireParameter("this$0", historyActivity);
                NullChecks.requireParameter("dialog", dialogInterface);
                View view5 = historyActivity.adBottomContainer;
                if (view5 == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                view5.setVisibility(View.VISIBLE);
                View view6 = historyActivity.adTopContainer;
                if (view6 == null) {
                    NullChecks.throwUninitialized("adTopViewContainer");
                    throw null;
                }
                view6.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
            }
        }
    }


}
