/*
 * Robolectric tests of SettingsActivity. The first picks a text size in the preference list and
 * checks where it ends up: the default preferences file, O2.HistoryData.textSize, the list's
 * summary, and the text views of TranslateActivity; it then sets textSize back. The second checks
 * that up shows the interstitial and loads a replacement, while back leaves the loaded ad
 * untouched.
 */
package welrario.kikongo.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import interstitial.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void chosenTextSizeIsStoredAndUsedByTheDetailScreen() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settingscontainer);
        // Row 0 of the list is the text-size preference; the click opens its choice dialog.
        fragment.getListView().findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowMainLooper().idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        shadowMainLooper().idle();

        String key = activity.getString(R.string.pref_key_translation_option);
        // Read from packageName + "_preferences", the file that preference screens write to by
        // default.
        assertEquals("28", activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString(key, null));
        // The choice also reaches O2.HistoryData.textSize at once, which TranslateActivity reads
        // below.
        assertEquals(28, O2.HistoryData.textSize);
        ListPreference preference = fragment.findPreference(key);
        assertEquals("Larger (28)", preference.getSummary().toString());

        Intent detail = new Intent(activity, TranslateActivity.class).putExtra("strLang1", "mbote").putExtra("strLang2", "hello")
                .putExtra("tagLang1", "kg").putExtra("tagLang2", "en").putExtra("Fav", "0");
        TranslateActivity translate = Robolectric.buildActivity(TranslateActivity.class, detail).setup().get();
        // 28 sp is turned into pixels with the same display metrics, so the check holds at any
        // density, within 0.01.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, activity.getResources().getDisplayMetrics());
        assertEquals(px, ((TextView) translate.findViewById(R.id.etInput)).getTextSize(), 0.01f);
        assertEquals(px, ((TextView) translate.findViewById(R.id.output)).getTextSize(), 0.01f);
        // Put back by hand because the value is held by a type rather than an instance, so later
        // tests would otherwise see 28.
        O2.HistoryData.textSize = 20;
    }

    @Test
    public void upShowsTheInterstitialAndBackDoesNot() {
        ActivityController<SettingsActivity> up = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Idling lets the interstitial finish loading before the test reads it.
        shadowMainLooper().idle();
        InterstitialAd loaded = up.get().interstitialAdManager.interstitialAd;
        assertNotNull(loaded);
        up.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(up.get().isFinishing());
        shadowMainLooper().idle();
        // shown, dismissed and replaced by the next one
        assertNotSame(loaded, up.get().interstitialAdManager.interstitialAd);

        ActivityController<SettingsActivity> back = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowMainLooper().idle();
        loaded = back.get().interstitialAdManager.interstitialAd;
        // Back finishes without showing the ad, so the same instance stays loaded.
        back.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(back.get().isFinishing());
        shadowMainLooper().idle();
        assertSame(loaded, back.get().interstitialAdManager.interstitialAd);
    }
}
