/*
 * Shows a finished translation passed in through the Intent: the source text, its result, and the
 * display names of both languages, with buttons for copy, share, speech and favorites. setupViews
 * does all the wiring; it runs from onCreate and again from onConfigurationChanged after the
 * layout is re-inflated. Any exception it throws is caught and printed, leaving the screen partly
 * set up. The remote config keys app_topbanner_tag and app_bottombanner_tag decide, for each
 * container, whether TranslateBannerTask fills it or it is hidden. The speech and banner fields
 * are null-checked and then released across onPause, onStop and onDestroy.
 */
package welrario.kikongo.english;


import O2.HistoryData;


import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import admanager.InterstitialAdManager;

import app.ui.TranslatorDbAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.TranslateBannerTask;
import app.ui.TranslateClickListener;

import config.RemoteSettings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;


import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

public final class TranslateActivity extends AppCompatActivity {

    /**
     * In this class both engines are only null-checked, stopped and shut down.
     */
    public TextToSpeech textToSpeech1;
    public TextToSpeech textToSpeech2;

    /**
     * Top and bottom ad slots; setupViews shows or hides each one according to its own remote
     * config value.
     */
    public FrameLayout adTopViewContainer;

    public FrameLayout adContainerView;

    public AppCompatTextView tvLang1;
    public AppCompatTextView tvLang2;
    public AppCompatTextView tvOutput;
    public FloatingActionButton headerCopy;
    public FloatingActionButton btnToSpeech1;
    public FloatingActionButton btnToSpeech2;
    public FloatingActionButton btnAddToFavorites;
    public FloatingActionButton btnCopy;
    public FloatingActionButton btnShare;
    public AppCompatTextView etInput;
    /**
     * Raw "Fav" extra from the launching Intent; null when the extra is absent.
     */
    public String favorite;
    public InterstitialAdManager interstitialAdManager;
    /**
     * setupViews assigns these only when the matching config value is not "come"; the lifecycle
     * methods null-check them before pause, resume or destroy.
     */
    public V1.i topBannerAd;
    public V1.i bottomBannerAd;

    public TranslatorDbAdapter adp;

    public static final int defaultFlag = 0;

    public final RemoteSettings remoteConfig = RemoteSettings.getInstance();

    /**
     * Intent extras: strLang1 and strLang2 hold the two texts, and tagLang1 and tagLang2 hold
     * their language tags.
     */
    public String language1Text;
    public String language2Text;
    public String langTag1;
    public String langTag2;

    /**
     * Back finishes directly, with no ad shown.
     */
    public final androidx.activity.OnBackPressedCallback backCallback = new androidx.activity.OnBackPressedCallback(true) {
        public void handleOnBackPressed() {
            finish();
        }
    };

    /**
     * The engines are stopped and then shut down when the activity leaves the screen, before
     * super.onStop runs.
     */
    public final void onStop() {
        if (this.textToSpeech1 != null) {
            TextToSpeech speech = this.textToSpeech1;
            Intrinsics.checkNotNull(speech);
            speech.stop();
            speech = this.textToSpeech1;
            Intrinsics.checkNotNull(speech);
            speech.shutdown();
        }

        if (this.textToSpeech2 != null) {
            TextToSpeech speech2 = this.textToSpeech2;
            Intrinsics.checkNotNull(speech2);
            speech2.stop();
            speech2 = this.textToSpeech2;
            Intrinsics.checkNotNull(speech2);
            speech2.shutdown();
        }

        super.onStop();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_translate);


        // setupViews throws NullPointerException when a required view is missing; catching it here
        // keeps onCreate from crashing, but any wiring after the failing view is skipped.
        try {
            this.setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setupViews() {
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        // Each explicit throw for a missing view ends setupViews at that point; both of its
        // callers catch and print the exception.
        if (toolbar == null) {
            throw new NullPointerException();
        }

        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayShowHomeEnabled(true);
        this.adp = new TranslatorDbAdapter(25,this);

        // Added again on each setupViews run, including after a configuration change, and bound to
        // this activity's lifecycle.
        this.getOnBackPressedDispatcher().addCallback(this,backCallback);

        this.language1Text = this.getIntent().getStringExtra("strLang1");
        this.language2Text = this.getIntent().getStringExtra("strLang2");
        this.langTag1 = this.getIntent().getStringExtra("tagLang1");
        this.langTag2 = this.getIntent().getStringExtra("tagLang2");
        this.tvLang1 = this.findViewById(R.id.tvLang1);
        this.tvLang2 = this.findViewById(R.id.tvLang2);
        this.favorite = this.getIntent().getStringExtra("Fav");

        this.btnToSpeech1 = this.findViewById(R.id.btnToSpeech1);
        this.btnCopy = this.findViewById(R.id.btnCopy);
        this.headerCopy = this.findViewById(R.id.headerCopy);
        this.btnShare = this.findViewById(R.id.btnShare);
        this.btnAddToFavorites = this.findViewById(R.id.btnAddToFavorites);
        this.btnToSpeech2 = this.findViewById(R.id.btnToSpeech2);
        AppCompatImageButton btnSwap = this.findViewById(R.id.btnSwap);

        // The swap button stays disabled, so this screen always shows the direction it was given.
        btnSwap.setEnabled(false);
        this.etInput = this.findViewById(R.id.etInput);
        if (this.etInput == null){
            throw new NullPointerException();
        }
        // Input and output views get the same shared HistoryData.textSize with the same unit
        // argument, so the two texts always match in size.
        this.etInput.setTextSize(2, HistoryData.textSize);

        AppCompatTextView textView = this.etInput;
        if (textView == null){
            throw new NullPointerException();
        }
        textView.setText(this.language1Text);

        this.tvOutput = this.findViewById(R.id.output);
        if(this.tvOutput == null){
            throw new NullPointerException();
        }

        this.tvOutput.setTextSize(2, HistoryData.textSize);

        TextView outputView = this.tvOutput;
        if (outputView == null){
            throw new NullPointerException();
        }
        outputView.setText(this.language2Text);

        AppCompatTextView textView2 = this.tvLang1;
        if (textView2 == null){
            throw new NullPointerException();
        }

        // Keeps the part before the first "-", or the whole tag if there is none: "pt-BR" gives
        // "pt", and "en" stays "en".
        String languageCode1 = StringsKt.substringBefore(this.langTag1, "-", this.langTag1);

        // getDisplayLanguage names the language in the device's default locale, so "pt" shows as
        // "Portuguese" on an English device.
        String displayLang1 = Locale.forLanguageTag(languageCode1).getDisplayLanguage();

        textView2.setText(displayLang1);

        AppCompatTextView textView3 = this.tvLang2;
        if (textView3 == null){
            throw new NullPointerException();
        }

        String languageCode2 = StringsKt.substringBefore(this.langTag2, "-", this.langTag2);

        String displayLang2 = Locale.forLanguageTag(languageCode2).getDisplayLanguage();

        textView3.setText(displayLang2);

        this.adTopViewContainer = this.findViewById(R.id.adTopViewContainer);
        this.adContainerView = this.findViewById(R.id.adContainerView);

        RemoteSettings config = this.remoteConfig;


        // Only the value "come", in any case, makes the container visible and runs
        // TranslateBannerTask on the UI thread; the top branch passes 0 and the bottom branch
        // passes 1.
        if (config.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            if (this.adTopViewContainer == null){
                throw new NullPointerException();
            }

            FrameLayout frameLayout = this.adTopViewContainer;

            frameLayout.setVisibility(View.VISIBLE);
            this.runOnUiThread(new TranslateBannerTask(this,0));
        }else {
            // Otherwise a V1.g_2 with the top unit id is stored in topBannerAd and the container
            // is hidden; this method neither attaches it nor calls anything on it besides
            // setAdUnitId.
            topBannerAd = new V1.g_2(this);
            topBannerAd.setAdUnitId(getResources().getString(R.string.admob_topbannerAd));
            if (this.adTopViewContainer == null){
                throw new NullPointerException();
            }
            FrameLayout frameLayout = this.adTopViewContainer;

            frameLayout.setVisibility(View.GONE);
        }



        // The bottom slot reads its own key, so one banner can be shown while the other is hidden.
        if (this.remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {

            if (adContainerView == null) {
                throw new NullPointerException();
            }

            FrameLayout frameLayout = adContainerView;


            frameLayout.setVisibility(View.VISIBLE);

            this.runOnUiThread(new TranslateBannerTask(this,1));
        }else {
            bottomBannerAd = new V1.g_2(this);
            bottomBannerAd.setAdUnitId(getResources().getString(R.string.admob_bottombannerAd));
            if (adContainerView == null){
                throw new NullPointerException();
            }
            FrameLayout frameLayout = adContainerView;

            frameLayout.setVisibility(View.GONE);
        }

        // Created on every setupViews call, so a configuration change replaces the previous
        // instance.
        this.interstitialAdManager = new InterstitialAdManager(this);

        View view = this.headerCopy;
        if (view == null){
            throw new NullPointerException();
        }
        // TranslateClickListener gets one index per button: 0 header copy, 1 copy, 2 share, 3
        // second speech button, 4 first speech button, 5 favorites; the listener's own code
        // decides what each index does.
        view.setOnClickListener(new TranslateClickListener(this,0));

        view = this.btnCopy;
        if (view == null){
            throw new NullPointerException();
        }

        view.setOnClickListener(new TranslateClickListener(this,1));

        view = this.btnShare;

        if (view == null){
            throw new NullPointerException();
        }

        view.setOnClickListener(new TranslateClickListener(this,2));

        FloatingActionButton button = this.btnToSpeech2;

        if (button == null){
            throw new NullPointerException();
        }

        button.setOnClickListener(new TranslateClickListener(this,3));

        button = this.btnToSpeech1;

        if (button == null){
            throw new NullPointerException();
        }

        button.setOnClickListener(new TranslateClickListener(this,4));

        button = this.btnAddToFavorites;

        if (button == null) {
            throw new NullPointerException();
        }

        button.setOnClickListener(new TranslateClickListener(this,5));
    }

    public final boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Unlike the back callback, this still passes the item to the superclass after finishing.
        if (item.getItemId() == 16908332) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pausing shuts the speech engines down entirely rather than only stopping them, and pauses
     * whichever banner fields exist; onResume only resumes banners.
     */
    public final void onPause() {
        if (this.textToSpeech1 != null) {
            TextToSpeech speech = this.textToSpeech1;
            Intrinsics.checkNotNull(speech);
            speech.stop();
            speech = this.textToSpeech1;
            Intrinsics.checkNotNull(speech);
            speech.shutdown();
        }

        if (this.textToSpeech2 != null) {
            TextToSpeech speech2 = this.textToSpeech2;
            Intrinsics.checkNotNull(speech2);
            speech2.stop();
            speech2 = this.textToSpeech2;
            Intrinsics.checkNotNull(speech2);
            speech2.shutdown();
        }

        if (this.bottomBannerAd != null) {
            V1.i bottomAd = this.bottomBannerAd;
            bottomAd.pause();
        }

        if (this.topBannerAd !=  null) {
            V1.i topAd = this.topBannerAd;
            topAd.pause();
        }

        super.onPause();
    }

    /**
     * The engines are released as in onPause and onStop, then each existing banner is destroyed,
     * all before super.onDestroy.
     */
    public final void onDestroy() {
        if (this.textToSpeech1 != null) {
            TextToSpeech speech = this.textToSpeech1;
            Intrinsics.checkNotNull(speech);
            speech.stop();
            speech = this.textToSpeech1;
            Intrinsics.checkNotNull(speech);
            speech.shutdown();
        }

        if (this.textToSpeech2 != null) {
            TextToSpeech speech2 = this.textToSpeech2;
            Intrinsics.checkNotNull(speech2);
            speech2.stop();
            speech2 = this.textToSpeech2;
            Intrinsics.checkNotNull(speech2);
            speech2.shutdown();
        }

        if (this.bottomBannerAd != null) {
            V1.i bottomAd = this.bottomBannerAd;
            bottomAd.destroy();
        }

        if (this.topBannerAd != null) {
            V1.i topAd = this.topBannerAd;
            topAd.destroy();
        }

        super.onDestroy();
    }

    public final void onResume() {
        // super.onResume runs first here, the reverse of onPause, which calls its superclass last.
        super.onResume();
        if (this.bottomBannerAd != null) {
            V1.i bottomAd = this.bottomBannerAd;
            bottomAd.resume();
        }

        if (this.topBannerAd != null) {
            V1.i topAd = this.topBannerAd;
            topAd.resume();
        }

    }

    /**
     * Delivered only when the activity handles the change itself instead of being recreated.
     * Re-inflating the layout creates fresh views, so setupViews must run again to re-read the
     * Intent and re-attach every listener.
     */
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        this.setContentView(R.layout.activity_translate);

        try {
            this.setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
