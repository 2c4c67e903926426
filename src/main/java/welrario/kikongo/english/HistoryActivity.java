/*
 * Shows the stored translations in a RecyclerView and lets the user clear them. onCreate wires up
 * the layout, the database adapter, the two banner places and the list adapter, then runs
 * AdLoaderTask kinds on the UI thread. loadHistory reads the translator table newest first and
 * hands the rows to both the static HistoryData.historyList and the adapter. The delete-all menu
 * hides the banners and opens a dialog whose two HistoryDialogClickListener kinds act back on this
 * activity. onResume runs another AdLoaderTask, and the V1.i fields follow the activity's resume,
 * pause and destroy.
 */
package welrario.kikongo.english;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TranslatorDbAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import O2.HistoryData;

import admanager.InterstitialAdManager;

import app.ui.AdLoaderTask;
import app.ui.HistoryAdapter;
import app.ui.HistoryDialogClickListener;
import app.ui.HistoryItem;
import app.ui.TranslationDiffCallback;

import config.RemoteSettings;

import java.util.ArrayList;

/** Every stored translation, newest first; a row opens it in TranslateActivity, the menu deletes them all. */
public class HistoryActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Public so that collaborators and tests can reach its database after open(); loadHistory
     * opens it again on every reload.
     */
    public TranslatorDbAdapter dbAdapter;
    /**
     * Both places are hidden when their remote tag is not "come", and while the delete-all dialog
     * is up.
     */
    public FrameLayout adTopContainer;
    public FrameLayout adBottomContainer;
    /**
     * These stay null unless something assigns them, which is why every lifecycle call on them is
     * guarded.
     */
    public V1.i topAdView;
    public V1.i bottomAdView;
    public final RemoteSettings remoteConfig = RemoteSettings.getInstance();
    public InterstitialAdManager adHelper;
    /**
     * Created in onCreate and given this activity through its public field, so its rows can call
     * back into the screen.
     */
    public HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_history);
        dbAdapter = new TranslatorDbAdapter(25, this);
        adTopContainer = findViewById(R.id.adTopViewContainer);
        adBottomContainer = findViewById(R.id.adContainerView);
        // Only the value "come", in any letter case, runs the top loader (kind 2). Any other value
        // sets the place to GONE, so it takes no space in the layout.
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            runOnUiThread(new AdLoaderTask(this, 2));
        } else {
            adTopContainer.setVisibility(View.GONE);
        }
        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            runOnUiThread(new AdLoaderTask(this, 3));
        } else {
            adBottomContainer.setVisibility(View.GONE);
        }
        adHelper = new InterstitialAdManager(this);
        RecyclerView list = findViewById(R.id.historyList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the activity right after construction and before it is set on the list,
        // so no row is bound without it.
        adapter = new HistoryAdapter(new TranslationDiffCallback(1), 1);
        adapter.activity = this;
        list.setAdapter(adapter);
        // runOnUiThread runs the task at once when called on the UI thread, as here in onCreate,
        // so kind 0 runs only after the adapter is attached to the list.
        runOnUiThread(new AdLoaderTask(this, 0));
    }

    /** Reads every row into HistoryData.historyList (also read as HistoryData.items) and the list. */
    public void loadHistory() {
        // The database field is only usable after open().
        dbAdapter.open();
        // A null selection reads every row, and "_id DESC" puts the last saved row first: rows
        // saved as mbote, matondo, nzo are listed as nzo, matondo, mbote.
        Cursor cursor = dbAdapter.database.query("translator", new String[]{"_id", "strlang1", "strlang2", "taglang1", "taglang2", "fav"},
                null, null, null, null, "_id DESC");
        ArrayList<Object> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // The column indexes follow the projection: id, source text, translation, the two
            // language tags, then the fav flag.
            rows.add(new HistoryItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        // The cursor is closed before the results are published, once all rows are copied out.
        cursor.close();
        // The static list is cleared and refilled rather than replaced, so any holder of that same
        // list object sees the new contents.
        HistoryData.historyList.clear();
        HistoryData.historyList.addAll(rows);
        // The adapter compares the new list with the shown one using the TranslationDiffCallback
        // given in onCreate; an empty table gives an empty list.
        adapter.submitList(rows);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.deleteAll) {
            // The banners are hidden while the dialog is up; its buttons show them again.
            adTopContainer.setVisibility(View.GONE);
            adBottomContainer.setVisibility(View.GONE);
            // With setCancelable(false), back presses and outside touches cannot dismiss the
            // dialog, so only its buttons close it; the cancel test shows those buttons make the
            // banners visible again.
            new MaterialAlertDialogBuilder(this, R.style.AlertDialogCustomHistory)
                    .setTitle(R.string.deleteAllHistory)
                    .setIcon(R.drawable.ic_delete)
                    .setCancelable(false)
                    .setPositiveButton(R.string.Delete, new HistoryDialogClickListener(this, 1))
                    .setNegativeButton(R.string.Cancel, new HistoryDialogClickListener(this, 2))
                    .show();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // Up only finishes this screen and starts nothing, so the user returns to whatever
            // lies beneath.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (topAdView != null) {
            topAdView.resume();
        }
        if (bottomAdView != null) {
            bottomAdView.resume();
        }
        // TranslateActivity may have changed a row's favorite flag.
        runOnUiThread(new AdLoaderTask(this, 1));
    }

    @Override
    protected void onPause() {
        if (topAdView != null) {
            // The V1.i fields are paused before super.onPause, mirroring onResume, which resumes
            // them after super.onResume.
            topAdView.pause();
        }
        if (bottomAdView != null) {
            bottomAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (topAdView != null) {
            // The V1.i fields are destroyed before super.onDestroy, while the activity is still
            // intact.
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        super.onDestroy();
    }
}
