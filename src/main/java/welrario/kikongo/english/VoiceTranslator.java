/*
 * Runs a speech-input screen: the send button starts the system speech recognizer, and a
 * RecyclerView, backed by a list that starts empty, sits under a toolbar and two language labels.
 * onCreate fills every field the other methods read: preferences, views, adapter, banner views and
 * the interstitial manager. So onClick and the menu handlers depend on it having run first. Remote
 * config flags decide which banner containers show, whether a promo icon loads, and whether the
 * clear-chat dialog loads a native ad. The lifecycle overrides then drive whichever banner views
 * were created.
 */
package welrario.kikongo.english;

import app.textinput.ActivityResultHandler;
import app.textinput.ClickHandler;


import config.RemoteSettings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import app.ui.BackPressHandler;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import admanager.InterstitialAdManager;
import ads.NativeAdManager;
import app.ui.DialogConfirmListener;
import app.ui.ItemAdapter;
import app.ui.NativeAdPlacer;
import app.ui.VoiceBannerTask;

import c2.A0_2;
import c2.B0_2;
import c2.G_2;
import c2.L0_2;
import c2.M0_2;
import c2.a1_2;
import c2.k_2;
import c2.q_2;
import c2.r;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.Fa;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.n9;
import promo.PromoIcon;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import java.util.ArrayList;


/**
 * Uses itself as the click listener only for the send button; the swap button gets its own
 * ClickHandler.
 */
public final class VoiceTranslator extends AppCompatActivity implements View.OnClickListener {
    /**
     * Opened in onCreate from "New_MyApp_Settings"; stays null until then, so any read before
     * onCreate stops at the null check.
     */
    public SharedPreferences settings;
    public ItemAdapter adapter;
    public RecyclerView translateList;
    public AppCompatTextView tvLang1, tvLang2;
    public AppCompatImageButton btnSwap;
    /**
     * Request code for the fallback startActivityForResult path in startSpeechRecognition; the
     * main path goes through speechLauncher and does not use it.
     */
    public final int speechRequestCode = 100;
    /**
     * Each stays null unless its remote flag is not "come" in onCreate; onPause, onResume and
     * onDestroy skip null ones.
     */
    public V1.i bottomBannerAdView, topBannerAdView;
    public FrameLayout adContainerView, adTopViewContainer;
    public InterstitialAdManager interstitialAdManager;
    public final RemoteSettings remoteConfig = RemoteSettings.getInstance();
    /**
     * Registered in the constructor so it exists before the activity starts, which the AndroidX
     * result API needs; its results go to the ActivityResultHandler built with code 18.
     */
    public final ActivityResultLauncher speechLauncher;
    public final handlers.MainHandler uiHandler;
    public final BackPressHandler backPressedCallback;
    public static final int SPEECH_RESULT = 0;
    public static final int defaultFlag = 0, classInitMarker = 0;

    /**
     * Runs on the thread that builds the activity; all three final fields are set here because
     * they cannot wait for onCreate.
     */
    public VoiceTranslator() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(18, this));
        r6.h_2.d("registerForActivityResult(...)", registerForActivityResult);
        this.speechLauncher = registerForActivityResult;
        // Binds uiHandler to the current thread's looper; the check on the next line requires that
        // thread to have one.
        Looper looper = Looper.myLooper();
        r6.h_2.b(looper);
        this.uiHandler = new handlers.MainHandler(this, looper, 4);
        this.backPressedCallback = new BackPressHandler(this, 8);
    }

    /**
     * Tries the launcher first and falls back to startActivityForResult with the same intent if
     * that throws for any reason. Only when the fallback finds no activity does it show a short
     * toast. Both paths read the recognition language from "speaklan1", defaulting to "1", so a
     * change to the intent must be made in both copies.
     */
    public final void startSpeechRecognition() {
        try {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            SharedPreferences sharedPreferences = this.settings;
            if (sharedPreferences == null) {
                r6.h_2.j("settings");
                throw null;
            }
            // The stored value is passed unchanged as the recognizer language; nothing here checks
            // that it is a valid language tag.
            intent.putExtra("android.speech.extra.LANGUAGE", sharedPreferences.getString("speaklan1", "1"));
            intent.putExtra("android.speech.extra.PROMPT", getString(R.string.voice_prompt));
            this.speechLauncher.launch(intent);
        } catch (Exception e) {
            Intent intent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            SharedPreferences sharedPreferences2 = this.settings;
            if (sharedPreferences2 == null) {
                r6.h_2.j("settings");
                throw null;
            }
            intent2.putExtra("android.speech.extra.LANGUAGE", sharedPreferences2.getString("speaklan1", "1"));
            intent2.putExtra("android.speech.extra.PROMPT", getString(R.string.voice_prompt));
            try {
                // Results from this path come back with request code 100 rather than through
                // speechLauncher's handler.
                startActivityForResult(intent2, this.speechRequestCode);
            } catch (ActivityNotFoundException notFound) {
                // Last resort when no activity on the device handles the recognize-speech action.
                Toast.makeText(this, getString(R.string.voice_not_supported), 0).show();
            }
        }
    }

    @Override 
    public void onClick(View v) {
        r6.h_2.e("v", v);
        // Only the send button is handled; the recognizer is launched first, then the interstitial
        // is shown over whatever screen appears.
        if (v.getId() == R.id.send) {
            try {
                startSpeechRecognition();
                InterstitialAdManager interstitialAdManager2 = this.interstitialAdManager;
                if (interstitialAdManager2 != null) {
                    interstitialAdManager2.showAd();
                } else {
                    r6.h_2.j("interstitialAdManager");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Setup order matters: the layout must be set before any findViewById, and settings must be
     * opened before the labels read "str1" and "str2". Every field the other handlers dereference
     * is assigned here.
     */
    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translate);
        View findViewById = findViewById(R.id.toolbar);
        if (findViewById == null) {
            r6.h_2.j("toolbar");
            throw null;
        }
        setSupportActionBar((Toolbar) findViewById);
        ActionBar supportActionBar = getSupportActionBar();
        r6.h_2.b(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        r6.h_2.b(supportActionBar2);
        supportActionBar2.setDisplayShowHomeEnabled(true);
        // Must precede the label setup below and any startSpeechRecognition call, which both read
        // from it.
        this.settings = getSharedPreferences("New_MyApp_Settings", 0);
        this.tvLang1 = findViewById(R.id.tvlang1);
        this.tvLang2 = findViewById(R.id.tvlang2);
        this.btnSwap = findViewById(R.id.btnswap);
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        this.adTopViewContainer = (FrameLayout) findViewById(R.id.ad_view_top_container);
        this.adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
        AppCompatTextView appCompatTextView = this.tvLang1;
        if (appCompatTextView == null) {
            r6.h_2.j("tvLang1");
            throw null;
        }
        SharedPreferences sharedPreferences = this.settings;
        if (sharedPreferences == null) {
            r6.h_2.j("settings");
            throw null;
        }
        // Shows the stored label text, or "1" if none has been saved yet.
        appCompatTextView.setText(sharedPreferences.getString("str1", "1"));
        AppCompatTextView appCompatTextView2 = this.tvLang2;
        if (appCompatTextView2 == null) {
            r6.h_2.j("tvLang2");
            throw null;
        }
        SharedPreferences sharedPreferences2 = this.settings;
        if (sharedPreferences2 == null) {
            r6.h_2.j("settings");
            throw null;
        }
        appCompatTextView2.setText(sharedPreferences2.getString("str2", "1"));
        this.translateList = (RecyclerView) findViewById(R.id.chat_list);
        FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.send);
        if (floatingActionButton == null) {
            r6.h_2.j("send");
            throw null;
        }
        floatingActionButton.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.translateList;
        if (recyclerView == null) {
            r6.h_2.j("translateList");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives this list at construction; the list starts empty on every onCreate.
        final ArrayList arrayList = new ArrayList();
        final ItemAdapter itemAdapter = new ItemAdapter(this, arrayList);
        this.adapter = itemAdapter;
        RecyclerView recyclerView2 = this.translateList;
        if (recyclerView2 == null) {
            r6.h_2.j("translateList");
            throw null;
        }
        recyclerView2.setAdapter(itemAdapter);
        PromoIcon appIconHelper = new PromoIcon(this);
        View findViewById2 = findViewById(R.id.applogobtn);
        r6.h_2.d("findViewById(...)", findViewById2);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById2;
        RemoteSettings appIconConfig = (RemoteSettings) appIconHelper.config;
        // The comparison ignores case, so "Test" or "TEST" also hide the logo. Any other value,
        // including an empty one, shows it and loads "other_appicon_link" with Glide.
        if (appIconConfig.e("other_appicon_tag").equalsIgnoreCase("test")) {
            appCompatImageView.setVisibility(8);
        } else {
            appCompatImageView.setVisibility(0);
            RequestManager requestManager = Glide.with(this);
            String iconLink = appIconConfig.e("other_appicon_link");
            requestManager.getClass();
            requestManager.load(iconLink).into(appCompatImageView);
            appCompatImageView.setOnClickListener(new ClickHandler(8, appIconHelper));
        }
        final RemoteSettings remoteConfig = this.remoteConfig;
        // Case-insensitive check. On "come" the container is shown and VoiceBannerTask with code 0
        // is posted; on the main thread runOnUiThread runs it at once. Any other value leaves the
        // container gone.
        if (remoteConfig.e("app_topbanner_tag").equalsIgnoreCase("come")) {
            FrameLayout frameLayout = this.adTopViewContainer;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
                runOnUiThread(new VoiceBannerTask(this, 0));
            } else {
                r6.h_2.j("adTopViewContainer");
                throw null;
            }
        } else {
            // Only in this branch does topBannerAdView get a view here, with the home upper banner
            // unit id; the lifecycle overrides act on it only when non-null.
            this.topBannerAdView = new V1.g_2(this);
            this.topBannerAdView.setAdUnitId(getResources().getString(R.string.home_banner_uppadId));
            FrameLayout frameLayout2 = this.adTopViewContainer;
            if (frameLayout2 != null) {
                frameLayout2.setVisibility(View.GONE);
            } else {
                r6.h_2.j("adTopViewContainer");
                throw null;
            }
        }
        // Same scheme as the top banner, using task code 1 and the translate bottom unit id.
        if (remoteConfig.e("app_bottombanner_tag").equalsIgnoreCase("come")) {
            FrameLayout frameLayout3 = this.adContainerView;
            if (frameLayout3 != null) {
                frameLayout3.setVisibility(View.VISIBLE);
                runOnUiThread(new VoiceBannerTask(this, 1));
            } else {
                r6.h_2.j("adContainerView");
                throw null;
            }
        } else {
            this.bottomBannerAdView = new V1.g_2(this);
            this.bottomBannerAdView.setAdUnitId(getResources().getString(R.string.translate_banner_bottomadId));
            FrameLayout frameLayout4 = this.adContainerView;
            if (frameLayout4 != null) {
                frameLayout4.setVisibility(View.GONE);
            } else {
                r6.h_2.j("adContainerView");
                throw null;
            }
        }
        // Must be set before onClick or the non-clear menu path call showAd, or those paths reach
        // the null check.
        this.interstitialAdManager = new InterstitialAdManager(this);
        AppCompatImageButton appCompatImageButton = this.btnSwap;
        if (appCompatImageButton == null) {
            r6.h_2.j("btnSwap");
            throw null;
        }
        // ClickHandler code 5 handles the language swap; the labels and preferences it may change
        // are set above.
        appCompatImageButton.setOnClickListener(new ClickHandler(5, this));
    }

    /**
     * Inflates the menu and tints every icon black. mutate() gives each icon its own state, so the
     * tint does not spread to other users of the same drawable resource.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        r6.h_2.e("menu", menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        int size = menu.size();
        int i = 0;
        while (i < size) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.mutate();
                icon.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            }
            i++;
        }
        return true;
    }

    /**
     * Calls a() on each banner view that exists, before the superclass teardown.
     */
    @Override 
    public final void onDestroy() {
        V1.i bannerAd = this.bottomBannerAdView;
        if (bannerAd != null) {
            bannerAd.a();
        }
        V1.i bannerAd2 = this.topBannerAdView;
        if (bannerAd2 != null) {
            bannerAd2.a();
        }
        super.onDestroy();
    }

    /**
     * The clear-chat item opens a dialog that cannot be cancelled. Any other item, the up arrow
     * included, returns to MainActivity, finishes this screen and shows the interstitial. Both
     * paths then return the superclass result.
     */
    @Override 
    public final boolean onOptionsItemSelected(MenuItem item) {
        r6.h_2.e("item", item);
        if (item.getItemId() == R.id.clearChat) {
            final NativeAdManager nativeAdCallback = new NativeAdManager(25);
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme2);
            dialogBuilder.setTitle(getResources().getString(R.string.title_rate));
            dialogBuilder.setIcon(R.drawable.rate_image);
            LayoutInflater layoutInflater = getLayoutInflater();
            r6.h_2.d("getLayoutInflater(...)", layoutInflater);
            // Inflated without a parent so it can be the dialog body; NativeAdPlacer later fills
            // this view.
            final View inflate = layoutInflater.inflate(R.layout.custom_ad_layout, (ViewGroup) null);
            dialogBuilder.setView(inflate);
            dialogBuilder.setCancelable(false);
            // Hides both banner containers while the dialog is open; nothing in this method shows
            // them again.
            FrameLayout frameLayout = this.adContainerView;
            if (frameLayout == null) {
                r6.h_2.j("adContainerView");
                throw null;
            }
            frameLayout.setVisibility(View.GONE);
            FrameLayout frameLayout2 = this.adTopViewContainer;
            if (frameLayout2 == null) {
                r6.h_2.j("adTopViewContainer");
                throw null;
            }
            frameLayout2.setVisibility(View.GONE);
            // Unlike the banner flags, this check uses equals, so only the exact lowercase "come"
            // loads the native ad.
            if (this.remoteConfig.e("dialog_native").equals("come")) {
                String string = getResources().getString(R.string.dialog_native);
                c2.o_2 adClient = q_2.f.b;
                Fa adapterFactory = new Fa();
                adClient.getClass();
                // Builds the native ad loader for the dialog_native unit id; NativeAdPlacer,
                // attached through n9, places the loaded ad into the inflated dialog view.
                G_2 nativeAdBuilder = (G_2) new k_2(adClient, this, string, adapterFactory).d(this, false);
                NativeAdPlacer nativeAdPlacer = new NativeAdPlacer(inflate, layoutInflater, nativeAdCallback, 4);
                try {
                    nativeAdBuilder.m1(new n9(1, nativeAdPlacer));
                } catch (RemoteException e) {
                    g2.h_2.j("Failed to add google native ad listener", e);
                }
                AdLoader adLoader;
                // If building the loader throws RemoteException, an AdLoader around a stub
                // delegate is used instead, so the code below always has an adLoader.
                try {
                    adLoader = new AdLoader(this, nativeAdBuilder.b());
                } catch (RemoteException e2) {
                    g2.h_2.g("Failed to build AdLoader.", e2);
                    M0_2 fallbackDelegate = new M0_2();
                    adLoader = new AdLoader(this, new L0_2(fallbackDelegate));
                }
                A0_2 requestBuilder = new A0_2();
                // Adds this fixed string to the request builder's set before the request is built.
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                B0_2 adRequest = new B0_2(requestBuilder);
                Context context = adLoader.a;
                B7.a(context);
                // Load on the background executor when enabled, otherwise directly
                if (((Boolean) b8.c.s()).booleanValue() && ((Boolean) r.d.c.a(B7.Aa)).booleanValue()) {
                    g2.c_2.b.execute(new A6.c_2(adLoader, 28, adRequest));
                } else {
                    try {
                        // The direct-load path; a RemoteException is logged and the dialog still
                        // opens without an ad.
                        adLoader.b.M3(a1_2.a(context, adRequest));
                    } catch (RemoteException e3) {
                        g2.h_2.g("Failed to load ad.", e3);
                    }
                }
            }
            // The OK and Cancel buttons both use DialogConfirmListener with codes 0 and 1; what
            // each does is decided there.
            dialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new DialogConfirmListener(this, 0));
            dialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new DialogConfirmListener(this, 1));
            dialogBuilder.show();
        } else {
            // Starts MainActivity with the given flags, then finishes this activity before showing
            // the interstitial.
            Intent intent = new Intent(this, (Class<?>) MainActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            finish();
            InterstitialAdManager interstitialAdManager2 = this.interstitialAdManager;
            if (interstitialAdManager2 != null) {
                interstitialAdManager2.showAd();
            } else {
                r6.h_2.j("interstitialAdManager");
                throw null;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls c() on each existing banner view before the superclass pause, the reverse of
     * onResume's order.
     */
    @Override 
    public final void onPause() {
        V1.i bannerAd = this.bottomBannerAdView;
        if (bannerAd != null) {
            bannerAd.c();
        }
        V1.i bannerAd2 = this.topBannerAdView;
        if (bannerAd2 != null) {
            bannerAd2.c();
        }
        super.onPause();
    }

    /**
     * The superclass resume runs first, then d() is called on each banner view that was created.
     */
    @Override 
    public final void onResume() {
        super.onResume();
        V1.i bannerAd = this.bottomBannerAdView;
        if (bannerAd != null) {
            bannerAd.d();
        }
        V1.i bannerAd2 = this.topBannerAdView;
        if (bannerAd2 != null) {
            bannerAd2.d();
        }
    }
}
