/*
 * Entry screen that starts an interstitial ad load, waits out the splash, and then routes to
 * IntroActivity on first launch or to MainActivity otherwise. onCreate initializes MobileAds and
 * requests the ad with AdLoadCallback2. Above API 31 it hands the system splash screen's exit
 * animation to SplashExitAnimator; otherwise it shows a layout and posts SplashNavigator after
 * 5000 ms. openNextScreen does the routing, may show the ad held in interstitialAd when remote
 * config allows it, and finishes.
 */
package welrario.kikongo.english;

import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.InterstitialCallback;

import app.ui.SplashExitAnimator;
import app.ui.SplashNavigator;
import app.ui.AdLoadCallback2;

import config.RemoteSettings;

import androidx.appcompat.app.AppCompatActivity;

import interstitial.InterstitialAd;

public final class SplashActivity extends AppCompatActivity {

    public static final int defaultFlag = 0;

    /**
     * openNextScreen shows this when it is non-null and otherwise starts another load.
     */
    public InterstitialAd interstitialAd;

    public final RemoteSettings remoteConfig = RemoteSettings.getInstance();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this);


        A5.k_2 builder = new A5.k_2(16);
        V1.e_2 interadRequest = new V1.e_2(builder);

        InterstitialAd.load(
                this,
                getResources().getString(R.string.admob_interAd),
                interadRequest,
                new AdLoadCallback2(1,this)
        );

         try {

            // getSplashScreen exists from API 31, but only versions above 31 use it here; API 31
            // itself takes the layout-and-delay path.
            if (Build.VERSION.SDK_INT > 31) {
                getSplashScreen().setOnExitAnimationListener(new SplashExitAnimator(this));
            } else {
                setContentView(R.layout.activity_splash);
                // Both this path and the fallback wait 5000 ms on the main looper; only the second
                // SplashNavigator argument differs, 0 here and 1 in the fallback.
                new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this, 0), 5000);
            }
         } catch (Exception e){
           // Any exception from the splash-screen setup falls back to the same layout and delay,
           // so the user is still routed onward.
           setContentView(R.layout.activity_splash);
             new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this, 1), 5000);
         }

    }
    public final void openNextScreen() {
        SharedPreferences sharedPrefs = getSharedPreferences("IntroPrefs", MODE_PRIVATE);
        // A missing key reads as false, so a fresh install counts as a first launch; this method
        // only reads the flag and never writes it.
        boolean isFirstLaunch = !sharedPrefs.getBoolean("isIntroShown", false);

        if (isFirstLaunch) {
            Intent introIntent = new Intent(this, IntroActivity.class);
            introIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(introIntent);
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            // An ad is considered only for returning users, and only when the remote value equals
            // "come" ignoring case; "Come" matches, while any other value skips ads.
            if (remoteConfig.getString("splash_inter_ads").equalsIgnoreCase("come")){
                if (interstitialAd != null) {
                    // InterstitialCallback is passed to b before show is called.
                    interstitialAd.b(new InterstitialCallback(2,this));
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    }

                }else {

                    // With no ad ready, a fresh load is started instead; MainActivity has already
                    // been launched, so nothing waits for this load.
                    A5.k_2 builder1 = new A5.k_2(16);
                    V1.e_2 interadRequest = new V1.e_2(builder1);

                    InterstitialAd.load(
                            this,
                            getResources().getString(R.string.admob_interAd),
                            interadRequest,
                            new AdLoadCallback2(1,this)
                    );
                }
            }

        }

        // Reached on both branches, so the splash screen never stays in the back stack.
        finish();
    }
}
