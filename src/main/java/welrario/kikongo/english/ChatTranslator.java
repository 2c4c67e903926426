/*
 * Chat-style translation screen. onCreate wires the layout, restores the two language labels from
 * preferences, and sets up banner, brand-icon and interstitial ads according to remote config
 * strings. Tapping send adds the typed text to the list and, when online, hands the trimmed text
 * to a TranslateTask on a new thread. The options menu either opens a non-cancelable clear-chat
 * dialog, optionally with a native ad, or returns to MainActivity. Fields set in onCreate are
 * required later: onClick and onOptionsItemSelected throw when one is still null, and the
 * lifecycle methods pause, resume and destroy whichever banners exist.
 */
package welrario.kikongo.english;

import c2.A0_2;
import c2.B0_2;
import c2.G_2;
import c2.L0_2;
import c2.M0_2;
import c2.a1_2;
import c2.k_2;
import c2.q_2;
import c2.r;
import c2.o_2;

import g2.c_2;
import g2.h_2;

import com.google.android.gms.ads.AdLoader;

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
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import app.ui.BackPressHandler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.Fa;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.n9;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import config.RemoteSettings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import admanager.InterstitialAdManager;

import java.util.ArrayList;

import app.textinput.ClickHandler;

import ads.NativeAdManager;

import utils.NetworkUtils;

import com.google.android.material.snackbar.Snackbar;


import runtime.Checks;

import handlers.MainHandler;


import app.ui.ChatTranslatorAdTask;
import app.ui.ClearDialogClickListener;
import app.ui.ItemAdapter;
import app.ui.ListItem;
import app.ui.NativeAdPlacer;


import work.TranslateTask;

public final class ChatTranslator extends AppCompatActivity implements View.OnClickListener {
    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_INDEX = 0, classInitMarker = 0;
    /**
     * Set in onCreate only when the bottom banner tag is not "come". Otherwise it stays null,
     * which is why each lifecycle method null-checks it.
     */
    public V1.i bottomBannerAd;
    public FrameLayout adTopViewContainer;
    public AppCompatTextView tvLang1;
    public AppCompatTextView tvLang2;
    public AppCompatImageButton btnSwap;
    public FrameLayout adContainerView;
    /**
     * Fetched once in the constructor and read in onCreate for the banner tags and in the menu for
     * the dialog tag.
     */
    public final RemoteSettings remoteConfig;
    public TextInputEditText typeHere;
    public SharedPreferences settings;

    /**
     * Bound to the constructing thread's looper, so the activity must be created on a thread that
     * has one.
     */
    public final MainHandler handler;

    /**
     * Registered with the back-press dispatcher in onCreate, tied to this activity's lifecycle.
     */
    public final BackPressHandler backPressedCallback;

    /**
     * Set in onCreate only when the top banner tag is not "come"; it may stay null.
     */
    public V1.i topBannerAd;

    public RecyclerView translateList;

    public ItemAdapter adapter;

    /**
     * Created near the end of onCreate. Send taps and menu navigation show it and throw if it is
     * still null.
     */
    public InterstitialAdManager interstitialAdManager;

    public ChatTranslator() {
// Obtain the remote config instance
        this.remoteConfig = RemoteSettings.getInstance();
        // Looper.myLooper() returns null on a thread without a looper, and checkNotNull stops
        // construction there before the handler is built.
        Looper looperMyLooper = Looper.myLooper();
// Create a Handler bound to the current thread's looper
        Checks.checkNotNull(looperMyLooper);
        this.handler = new MainHandler(this, looperMyLooper, 2);
        this.backPressedCallback = new BackPressHandler(this, 1);
    }

    @Override
    public void onClick(View view) {
// Check if the clicked view is the "send" button
        Checks.checkParameter("v", view);
        // Only the send button is handled; clicks from any other view do nothing.
        if (view.getId() == R.id.send) {
// Get the text from the "typeHere" EditText field
            TextInputEditText textInputEditText = this.typeHere;
            if (textInputEditText == null) {
                Checks.throwUninitialized("typeHere");
                throw null;
            }
            String strUw = String.valueOf(textInputEditText.getText());
// Check if the text is not empty
            if (strUw.length() <= 0) {
// Show a snackbar with a message if the text is empty
                Snackbar.make(view, getString(R.string.empty), Snackbar.LENGTH_SHORT).show();
                // For empty input the interstitial is shown too, but the field and the list are
                // left unchanged.
                InterstitialAdManager interstitialAdManager2 = this.interstitialAdManager;
                if (interstitialAdManager2 == null) {
                    Checks.throwUninitialized("interstitialAdManager");
                    throw null;
                }
                interstitialAdManager2.showAd();
            } else {
// Create a new ListItem and add it to the adapter
                ListItem listItem = new ListItem();
                listItem.text = strUw;
                listItem.isHeader = true;
                ItemAdapter itemAdapter = adapter;
                if (itemAdapter != null) {
                    // The typed text is added to the list before the connectivity check, so it
                    // appears even when offline.
                    itemAdapter.addItem(listItem);
                    if (strUw.length() > 0) {
// Check if there is an internet connection
                        if (NetworkUtils.isConnected(this)) {
// Trim surrounding whitespace, then hand the text to a background thread
                            int startTranslator = 0;
                            // Two-pointer trim: the front index advances past characters that
                            // Checks.compare ranks at or below 32, then the back index retreats
                            // the same way. Example: " hi " (length 4) moves start from 0 to 1 and
                            // the end from 3 to 2, giving subSequence(1, 3) = "hi". All-blank text
                            // leaves start past the end and yields "".
                            int indexOf = strUw.length() - 1;
                            boolean ifFound = false;
                            while (startTranslator <= indexOf) {
                                // Until the first kept character is found this tests the front
                                // character; afterwards it tests the back one.
                                boolean boolFound = Checks.compare(strUw.charAt(!ifFound ? startTranslator : indexOf), 32) <= 0;
                                if (!ifFound) {
                                    if (boolFound)
                                        startTranslator++;
                                    else
                                        ifFound = true;
                                } else {
                                    if (!boolFound)
                                        break;
                                    indexOf--;
                                }
                            }
                            String strUw2 = strUw.subSequence(startTranslator, indexOf + 1).toString();
                            // The translation runs off the UI thread; the task gets the trimmed
                            // text and this activity.
                            Thread thread = new Thread(new TranslateTask(strUw2, 16, this));
                            thread.start();
                        } else
// Show a Toast with an error message indicating no internet connection
                            Toast.makeText(this, getString(R.string.internet_connection), 0).show();
                    } else
// Show a Toast with a message indicating an empty text
                        Toast.makeText(this, getString(R.string.empty), 0).show();
                    // After the translation start or the offline toast, the input is cleared and
                    // the interstitial is shown.
                    TextInputEditText textInputEditText2 = this.typeHere;
                    if (textInputEditText2 == null) {
                        Checks.throwUninitialized("typeHere");
                        throw null;
                    }
                    textInputEditText2.setText("");
                    InterstitialAdManager interstitialAdManager = this.interstitialAdManager;
                    if (interstitialAdManager != null) {
                        interstitialAdManager.showAd();
                        return;
                    } else {
                        Checks.throwUninitialized("interstitialAdManager");
                        throw null;
                    }
                }
                // Reached only when adapter is null: the new item is dropped and this throws.
                Checks.throwUninitialized("adapter");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        super.onCreate(bundle);
        setContentView(R.layout.chat_trans);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // All the setup below depends on this layout having a toolbar. Without one, nothing else
        // is wired and the method ends by throwing for "toolbar".
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
// Enable the Up button
            Checks.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            Checks.checkNotNull(supportActionBar2);
            supportActionBar2.setDisplayShowHomeEnabled(true);
            this.settings = getSharedPreferences("New_MyApp_Settings", 0);
            this.tvLang1 = (AppCompatTextView) findViewById(R.id.tvLang1);
            this.tvLang2 = (AppCompatTextView) findViewById(R.id.tvLang2);
            this.adTopViewContainer = (FrameLayout) findViewById(R.id.ad_Topview_container);
            this.adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
            AppCompatTextView appCompatTextView = this.tvLang1;
            if (appCompatTextView == null) {
                Checks.throwUninitialized("tvLang1");
                throw null;
            }
            SharedPreferences sharedPreferences2 = this.settings;
            if (sharedPreferences2 == null) {
                Checks.throwUninitialized("settings");
                throw null;
            }
            // Both language labels default to "1" when nothing has been saved under str1 or str2.
            appCompatTextView.setText(sharedPreferences2.getString("str1", "1"));
            AppCompatTextView appCompatTextView2 = this.tvLang2;
            if (appCompatTextView2 == null) {
                Checks.throwUninitialized("tvLang2");
                throw null;
            }
            SharedPreferences sharedPreferences3 = this.settings;
            if (sharedPreferences3 == null) {
                Checks.throwUninitialized("settings");
                throw null;
            }
            appCompatTextView2.setText(sharedPreferences3.getString("str2", "1"));
            this.btnSwap = (AppCompatImageButton) findViewById(R.id.btnSwap);
            // Registered with this activity as lifecycle owner, so the callback is removed
            // automatically when the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.translateList);
            this.translateList = recyclerView;
            if (recyclerView == null) {
                Checks.throwUninitialized("translateList");
                throw null;
            }
            recyclerView.setLayoutManager(linearLayoutManager);
            // The list starts empty on every creation; earlier items are not restored here.
            ItemAdapter itemAdapter = new ItemAdapter(this, new ArrayList());
            this.adapter = itemAdapter;
            RecyclerView recyclerView2 = this.translateList;
            if (recyclerView2 == null) {
                Checks.throwUninitialized("translateList");
                throw null;
            }
            recyclerView2.setAdapter(itemAdapter);
            this.typeHere = (TextInputEditText) findViewById(R.id.typeHere);
            FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.send);
            if (floatingActionButton == null) {
                Checks.throwUninitialized("send");
                throw null;
            }
            // The activity itself is the listener, and onClick filters by view id.
            floatingActionButton.setOnClickListener(this);
            promo.PromoIcon brandConfig = new promo.PromoIcon(this);
            View viewFindViewById7 = findViewById(R.id.abrand_logo);
            Checks.checkExpression("findViewById(...)", viewFindViewById7);
            AppCompatImageView appCompatImageView = (AppCompatImageView) viewFindViewById7;
            RemoteSettings iconSettings = (RemoteSettings) brandConfig.config;
            // The tag is compared ignoring case: "test" hides the icon, and any other value shows
            // it and loads the image from the other_appicon_link setting.
            if (iconSettings.getString("other_appicon_tag").equalsIgnoreCase("test")) {
                // i holds 8 (View.GONE) in both branches and is reused below to hide the ad
                // containers.
                i = 8;
                appCompatImageView.setVisibility(8);
            } else {
                appCompatImageView.setVisibility(0);
                RequestManager l_2Var = Glide.with(this);
                String str = iconSettings.getString("other_appicon_link");
                l_2Var.getClass();
                l_2Var.load(str).into(appCompatImageView);
                appCompatImageView.setOnClickListener(new ClickHandler(7, brandConfig));
                i = 8;
            }
            RemoteSettings remoteSettings = this.remoteConfig;
            // With "come" in any case, the top container is shown and a ChatTranslatorAdTask with
            // 0 is posted to the UI thread. Any other value builds topBannerAd with its unit id
            // and hides the container.
            if (remoteSettings.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
                FrameLayout frameLayout = this.adTopViewContainer;
                if (frameLayout == null) {
                    Checks.throwUninitialized("adTopViewContainer");
                    throw null;
                }
                frameLayout.setVisibility(0);
                runOnUiThread(new ChatTranslatorAdTask(this, 0));
            } else {
                this.topBannerAd = new V1.g_2(this);
                this.topBannerAd.setAdUnitId(getResources().getString(R.string.top_ad_unit_id));
                FrameLayout frameLayout2 = this.adTopViewContainer;
                if (frameLayout2 == null) {
                    Checks.throwUninitialized("adTopViewContainer");
                    throw null;
                }
                frameLayout2.setVisibility(i);
            }
            // Same choice for the bottom slot, using app_bottombanner_tag, task argument 1 and
            // bottomBannerAd.
            if (remoteSettings.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
                FrameLayout frameLayout3 = this.adContainerView;
                if (frameLayout3 == null) {
                    Checks.throwUninitialized("adContainerView");
                    throw null;
                }
                frameLayout3.setVisibility(0);
                runOnUiThread(new ChatTranslatorAdTask(this, 1));
            } else {
                this.bottomBannerAd = new V1.g_2(this);
                this.bottomBannerAd.setAdUnitId(getResources().getString(R.string.bottom_ad_units_id));
                FrameLayout frameLayout4 = this.adContainerView;
                if (frameLayout4 == null) {
                    Checks.throwUninitialized("adContainerView");
                    throw null;
                }
                frameLayout4.setVisibility(i);
            }
            // onClick and onOptionsItemSelected need this and throw if it is still null.
            this.interstitialAdManager = new InterstitialAdManager(this);
            AppCompatImageButton appCompatImageButton = this.btnSwap;
            if (appCompatImageButton != null) {
                // The swap button is wired last; if its view is missing, this throws after all the
                // other setup has run.
                appCompatImageButton.setOnClickListener(new ClickHandler(4, this));
                return;
            } else {
                Checks.throwUninitialized("btnSwap");
                throw null;
            }
        }
        Checks.throwUninitialized("toolbar");
        throw null;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkParameter("menu", menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate gives this item its own drawable state, so the tint does not spread to
                // other users of the same icon resource.
                icon.mutate();
                // SRC_ATOP keeps the icon's shape and alpha and paints it in colorAccent.
                icon.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final void onDestroy() {
        // Banners exist only if onCreate created them, hence the null checks. Both are destroyed
        // before super.onDestroy.
        V1.i bannerAd = this.bottomBannerAd;
        if (bannerAd != null) {
// Destroy the bottom banner ad.
            bannerAd.destroy();
        }
        V1.i bannerAd2 = this.topBannerAd;
        if (bannerAd2 != null) {
// Destroy the top banner ad.
            bannerAd2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameter("item", menuItem);
        // Every other item, including the toolbar Up button, takes the else branch and returns to
        // MainActivity.
        if (menuItem.getItemId() == R.id.clearChat) {
            NativeAdManager nativeBinder = new NativeAdManager(25);
            MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(this, R.style.BubbleDialogTheme_Light);
            String string = getResources().getString(R.string.action_settings);
            alertBuilder.setTitle(string);
            alertBuilder.setIcon(R.drawable.ic_delete_forever_black_24dp);
            LayoutInflater layoutInflater = getLayoutInflater();
            Checks.checkExpression("getLayoutInflater(...)", layoutInflater);
            View viewInflate = layoutInflater.inflate(R.layout.spacebar, null);
            alertBuilder.setView(viewInflate);
            // Not cancelable, so the dialog closes only through its Yes or No button.
            alertBuilder.setCancelable(false);
            FrameLayout frameLayout = this.adContainerView;
            if (frameLayout == null) {
                Checks.throwUninitialized("adContainerView");
                throw null;
            }
// Hide the bottom ad container.
            frameLayout.setVisibility(8);
            FrameLayout frameLayout2 = this.adTopViewContainer;
            if (frameLayout2 == null) {
                Checks.throwUninitialized("adTopViewContainer");
                throw null;
            }
// Hide the top ad container.
            frameLayout2.setVisibility(8);
            // Unlike the banner tags, this check is case-sensitive: only exactly "come" loads a
            // native ad.
            if (this.remoteConfig.getString("dialog_native").equals("come")) {
                String string2 = getResources().getString(R.string.native_dialog_unit_id);
                o_2 loaderFactory = q_2.f.b;
                Fa fa = new Fa();
                loaderFactory.getClass();
                G_2 loaderBuilder = (G_2) new k_2(loaderFactory, this, string2, fa).d(this, false);
                // The placer gets the dialog's inflated view and the inflater, and is registered
                // as the ad listener just below.
                NativeAdPlacer nativeAdPlacer = new NativeAdPlacer(viewInflate, layoutInflater, nativeBinder, 0);
                try {
                    loaderBuilder.m1(new n9(1, nativeAdPlacer));
                } catch (RemoteException e) {
                    // A failure to register the listener is only logged, and loading continues
                    // without it.
                    h_2.j("Failed to add google native ad listener", e);
                }
                AdLoader adLoader;
                try {
                    // If building the loader fails, the catch still creates an AdLoader, so the
                    // request below always has one.
                    adLoader = new AdLoader(this, loaderBuilder.b());
                } catch (RemoteException e2) {
                    h_2.g("Failed to build AdLoader.", e2);
                    M0_2 emptyLoaderBuilder = new M0_2();
                    adLoader = new AdLoader(this, new L0_2(emptyLoaderBuilder));
                }
                A0_2 requestDraft = new A0_2();
// Add a test device ID to the list of test device ids
                requestDraft.d.add("YOUR_TEST_DEVICE_ID");
                B0_2 adRequestData = new B0_2(requestDraft);
                Context context2 = adLoader.a;
                B7.a(context2);
                // When both Boolean checks are true the load is posted to an executor. Otherwise
                // it runs here, and a RemoteException is only logged.
                if (((Boolean) b8.c.s()).booleanValue() && ((Boolean) r.d.c.a(B7.Aa)).booleanValue()) {
                    c_2.b.execute(new A6.c_2(adLoader, 28, adRequestData));
                } else
                    try {
                        adLoader.b.M3(a1_2.a(context2, adRequestData));
                    } catch (RemoteException e3) {
                        h_2.g("Failed to load ad.", e3);
                    }
            }
            alertBuilder.setPositiveButton(getResources().getString(R.string.yes), new ClearDialogClickListener(this, 0));
            alertBuilder.setNegativeButton(getResources().getString(R.string.clear_no), new ClearDialogClickListener(this, 1));
            // The dialog is shown whether or not the native ad has loaded or failed.
            alertBuilder.show();
        } else {
// Finish the current activity and start the main activity
            Intent intent = new Intent(this, MainActivity.class);
            // setFlags replaces any flags already on the intent with this single value.
            intent.setFlags(67108864);
            startActivity(intent);
            // finish follows startActivity so this screen leaves the back stack; the interstitial
            // is then shown from the finishing activity.
            finish();
            InterstitialAdManager interstitialAdManager = this.interstitialAdManager;
            if (interstitialAdManager == null) {
                Checks.throwUninitialized("interstitialAdManager");
                throw null;
            }
            interstitialAdManager.showAd();
        }
        // Both branches end here, returning the superclass result.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        // Banners are paused before super.onPause and resumed after super.onResume, so the ads
        // stop before the activity pauses and restart after it resumes.
        V1.i bannerAd = this.bottomBannerAd;
        if (bannerAd != null) {
// Pause the ad view when the activity is paused
            bannerAd.pause();
        }
        V1.i bannerAd2 = this.topBannerAd;
        if (bannerAd2 != null) {
// Pause the ad.
            bannerAd2.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Either banner may be null when its tag chose the task path in onCreate.
        V1.i bannerAd = this.bottomBannerAd;
        if (bannerAd != null) {
            bannerAd.resume();
        }
        V1.i bannerAd2 = this.topBannerAd;
        if (bannerAd2 != null) {
// Resume the top banner ad
            bannerAd2.resume();
        }
    }
}
