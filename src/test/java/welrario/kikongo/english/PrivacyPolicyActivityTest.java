/*
 * Robolectric tests of PrivacyPolicyActivity: the toolbar shows its title, the WebView is asked to
 * load the policy page, and both the toolbar's up item and the back press finish the screen.
 */
package welrario.kikongo.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void showsPolicyPageUnderItsTitle() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Privacy policy", toolbar.getTitle().toString());
        WebView webView = activity.findViewById(R.id.wv_privacypolicy);
        assertEquals("https://www.policy-site.example/privcypolicy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void upAndBackFinish() {
        ActivityController<PrivacyPolicyActivity> up = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        // A RoboMenuItem with android.R.id.home stands for the toolbar's up arrow.
        up.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(up.get().isFinishing());

        ActivityController<PrivacyPolicyActivity> back = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        // A fresh activity is used, because the first one is already finishing.
        back.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(back.get().isFinishing());
    }
}
