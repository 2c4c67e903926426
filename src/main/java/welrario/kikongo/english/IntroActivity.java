/*
 * First-run screen: it starts loading an interstitial as soon as it is created. Its start button
 * stores the seen flag, opens MainActivity, shows the ad if it has arrived and remote config
 * allows it, and then finishes.
 */
package welrario.kikongo.english;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.InterstitialCallback;

import app.ui.AdLoadCallback2;

import config.RemoteSettings;

import interstitial.InterstitialAd;

/**
 * First-launch screen. Its continue button records that the intro was seen, so SplashActivity
 * opens MainActivity from then on, and opens MainActivity with the interstitial loaded here.
 */
public final class IntroActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // The load runs in the background. interstitialAd is read only when the button is pressed,
        // and while it is still null no ad is shown.
        InterstitialAd.load(this, getString(R.string.admob_interAd), new V1.e_2(new A5.k_2(16)), new AdLoadCallback2(0, this));
        findViewById(R.id.btn_start).setOnClickListener(v -> openMainScreen());
    }

    public final void openMainScreen() {
        // apply() updates the in-memory preferences at once and writes to disk later, so a splash
        // started afterwards in the same process already reads true.
        getSharedPreferences("IntroPrefs", MODE_PRIVATE).edit().putBoolean("isIntroShown", true).apply();
        Intent mainIntent = new Intent(this, MainActivity.class);
        // MainActivity is started before the ad is shown, so the ad appears over it; finish then
        // takes the intro off the back stack.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        // Same rule as the splash interstitial.
        if (interstitialAd != null && RemoteSettings.getInstance().getString("splash_inter_ads").equalsIgnoreCase("come")) {
            interstitialAd.b(new InterstitialCallback(0, this));
            interstitialAd.show(this);
        }
        finish();
    }
}
