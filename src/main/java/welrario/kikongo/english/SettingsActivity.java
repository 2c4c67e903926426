/*
 * Hosts SettingsFragment in the settingscontainer view below a toolbar whose title comes from a
 * string resource. onCreate creates an InterstitialAdManager, which is asked to show an ad only
 * when the toolbar's home item is tapped, right after finish. The back gesture, through
 * backCallback, only finishes the activity and shows no ad.
 */
package welrario.kikongo.english;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import admanager.InterstitialAdManager;

import app.ui.SettingsFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class SettingsActivity extends AppCompatActivity {

    public InterstitialAdManager interstitialAdManager;

    public final androidx.activity.OnBackPressedCallback backCallback = new androidx.activity.OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // The toolbar is optional: without it no action bar is set and the up arrow is skipped,
        // but the fragment is still added below.
        if (toolbar != null) {
            toolbar.setTitle(getResources().getString(R.string.menu_button6));
            setSupportActionBar(toolbar);
            getSupportActionBar();
            // Objects.requireNonNull throws if setSupportActionBar left no action bar, instead of
            // failing later on a null.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        }

        interstitialAdManager = new InterstitialAdManager(this);


        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace rather than add, so the container holds a single SettingsFragment after this
        // transaction; commit schedules the transaction instead of running it at once.
        fragmentManager.beginTransaction().replace(R.id.settingscontainer, new SettingsFragment()).commit();
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Runs after finish, so the ad is requested while this activity is already finishing.
            interstitialAdManager.showAd();

        }
        return super.onOptionsItemSelected(item);
    }
}
