/*
 * Shows the policy page in a WebView below a toolbar whose title comes from a string resource and
 * which has a home-as-up arrow. The back gesture, through backCallback, and the toolbar's home
 * item both simply finish the activity.
 */
package welrario.kikongo.english;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.ui.WebViewLogClient;

import androidx.appcompat.app.AppCompatActivity;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    public WebView webView;
    public Toolbar toolbar;
    /**
     * Enabled from construction and registered in onCreate with this activity as its lifecycle
     * owner, so it handles every back press while the activity is alive.
     */
    public final androidx.activity.OnBackPressedCallback backCallback = new androidx.activity.OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.menu_settings6));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        webView = findViewById(R.id.wv_privacypolicy);
        // The client is set before loadUrl, so the very first page load already goes through
        // WebViewLogClient.
        webView.setWebViewClient(new WebViewLogClient());
        webView.loadUrl("https://www.policy-site.example/privcypolicy.html");
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The home item still falls through to the superclass after finish has been requested.
        return super.onOptionsItemSelected(item);
    }
}
