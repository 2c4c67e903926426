/*
 * The main translation screen. onCreate and onConfigurationChanged both inflate activity_main and
 * call initialize, which binds the views and sets up the drawer, consent, rating prompts, banners,
 * the interstitial, the two TextToSpeech engines and the update check. onClick dispatches on the
 * tapped view's id. Translation hands the trimmed input to a TranslateTask on a new Thread, and
 * most actions then call showInterstitial. The language pair lives in the settings preferences
 * under lan1/lan2, speaklan1/speaklan2 and str1/str2; the swap button, speech recognition and the
 * engines all read it. Lifecycle callbacks stop the engines and pause, resume or destroy the
 * banners through their nullable fields.
 */
package welrario.kikongo.english

import app.textinput.ClickHandler
import app.ui.ResultListener
import c2.G_2 as AdLoaderBuilder
import c2.k_2 as AdLoaderBuilderTask
import c2.B0_2 as AdRequestData
import c2.q_2 as ClientRegistry
import c2.L0_2 as FallbackAdLoader
import c2.M0_2 as FallbackBuilder
import c2.r as FlagRegistry
import c2.A0_2 as RequestOptions
import c2.a1_2 as RequestParcels
import adcontrol.AdController
import V1.g_2 as BannerView
import com.google.android.gms.ads.AdLoader as NativeAdLoader
import g2.c_2 as AdExecutors
import g2.h_2 as AdLogger
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.BackPressHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.tasks.TaskExecutors
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.B7
import com.google.android.gms.internal.ads.Fa
import com.google.android.gms.internal.ads.b8
import app.ui.TranslatorDbAdapter
import com.google.android.gms.internal.ads.n9
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ActionBarDrawerToggle
import config.RemoteSettings
import M2.P_2 as ConsentInfo
import androidx.appcompat.app.AlertDialog
import promo.AppPromotion
import app.ui.FailureLogger
import handlers.MainHandler
import helpers.AppUpdater
import admanager.InterstitialAdManager
import app.ui.BannerAdLoader
import app.ui.DialogClickListener
import app.ui.DrawerVisibilityListener
import app.ui.Translator as GoogleMobileAdsConsentManager
import app.ui.InstallStateListener
import app.ui.MainCallbacks
import app.ui.NativeAdPlacer
import listeners.RatingCallback
import app.ui.SpeechInitListener
import app.ui.TtsInitListener2
import app.ui.UpdateResultHandler
import messages.MessageBar
import ads.NativeAdManager
import rating.AppRatingBuilder
import ratingui.DialogTexts
import A6.c_2 as LoadAdTask
import utils.NetworkUtils
import O2.HistoryData as TextSettings
import androidx.appcompat.widget.AppCompatEditText
import work.TranslateTask
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The activity is its own click listener for every button bound in initialize and its own drawer
 * item listener.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    lateinit var toolbar: Toolbar
    /**
     * The "New_MyApp_Settings" file. It holds the six language keys, and every read of them falls
     * back to "1" when a key is missing.
     */
    lateinit var settings: SharedPreferences
    /**
     * Recreated on each initialize run; the camera_button branch opens it before saving.
     */
    lateinit var adp: TranslatorDbAdapter
    /**
     * The default preferences file, named after the package. Only the text size is read from it
     * here.
     */
    lateinit var mSharedPreferences: SharedPreferences

    // Buttons & Views
    lateinit var btnSearch: FloatingActionButton
    lateinit var btnPaste: FloatingActionButton
    lateinit var btnRemove: FloatingActionButton
    lateinit var btnMicrophone: FloatingActionButton
    lateinit var btnToSpeech1: FloatingActionButton
    lateinit var btnCamera: FloatingActionButton
    lateinit var btnCopy: FloatingActionButton
    lateinit var btnShare: FloatingActionButton
    lateinit var btnAddToFavorites: FloatingActionButton
    lateinit var btnToSpeech2: FloatingActionButton
    lateinit var btnSwap: AppCompatImageButton
    lateinit var etInput: AppCompatEditText
    lateinit var tvOutput: AppCompatTextView
    lateinit var progressBar1: CircularProgressIndicator
    /**
     * Assigned in initialize. Nearly every onClick branch, and the drawer navigation, calls
     * showInterstitial on it.
     */
    lateinit var interstitialAdManager: InterstitialAdManager
    lateinit var adManager: AdController
    lateinit var adContainerView: FrameLayout
    lateinit var adTopViewContainer: FrameLayout
    /**
     * Nullable because engines are rebuilt on speak taps, on swap and on every initialize run, and
     * are shut down in onPause, onStop and onDestroy.
     */
    @JvmField var textToSpeech1: TextToSpeech? = null
    @JvmField var textToSpeech2: TextToSpeech? = null
    lateinit var tvlang1: AppCompatTextView
    lateinit var tvlang2: AppCompatTextView
    /**
     * Assigned only in the else branches of the banner setup in initialize, so a banner loaded
     * through BannerAdLoader is not reached by the lifecycle calls through these fields.
     */
    @JvmField var topAdView: BannerView? = null
    @JvmField var bottomAdView: BannerView? = null
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    lateinit var appUpdater: AppUpdater
    @JvmField val isLoadingAd = AtomicBoolean(false)
    @JvmField val isAdShown = AtomicBoolean(false)
    /**
     * Remote settings singleton. Its string values are compared with "come" to switch the dialog
     * ad, the drawer promotion and both banners on.
     */
    val consentManager = RemoteSettings.getInstance()
    /**
     * Used only by the startActivityForResult fallback in startSpeechRecognition.
     */
    val SPEECH_REQUEST_CODE = 100
    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. The picked image Uri goes to
     * MainCallbacks with 1.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), MainCallbacks(this, 1) as ActivityResultCallback<Uri>)
    /**
     * Speech recognizer results from speechLauncher go to MainCallbacks with 2.
     */
    val speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainCallbacks(this, 2) as ActivityResultCallback<ActivityResult>)
    /**
     * Built at construction on the thread creating the activity, whose Looper must exist, or the
     * !! throws.
     */
    val handler = MainHandler(this, Looper.myLooper()!!, 3)

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun showAdDialog(activity: MainActivity) {
            val adHolder = NativeAdManager(25)
            activity.adContainerView.visibility = View.GONE  // Hide the bottom banner.
            activity.adTopViewContainer.visibility = View.GONE  // Hide the top banner.
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            val title = activity.resources.getString(R.string.share_dialog)
            builder.setTitle(title)
            val inflater = activity.layoutInflater
            // Inflated with no parent because the dialog, through setView, becomes the view's
            // owner.
            val view = inflater.inflate(R.layout.dialog_native_ad_small, null)
            builder.setView(view)
            // With cancel turned off, back presses and outside taps do not close the dialog; only
            // its two buttons do.
            builder.setCancelable(false)
            val dialogAdTag = activity.consentManager.getString("dialog_native")
            // Case-sensitive comparison, unlike the banner checks in initialize, which ignore
            // case.
            if (dialogAdTag == "come") {
                val admobUnitId = activity.resources.getString(R.string.admob_unit)
                val clientFactory = ClientRegistry.f.b
                val adapter = Fa()
                val builder2 = AdLoaderBuilderTask(clientFactory, activity, admobUnitId, adapter)
                    .d(activity, false) as AdLoaderBuilder
                // The listener receives the dialog's inflated view, the inflater and adHolder.
                val nativeAdListener = NativeAdPlacer(view, inflater, adHolder, 3)
                // If adding the listener fails, the error is logged and loading still goes on.
                try {
                    builder2.m1(n9(1, nativeAdListener))
                } catch (e: RemoteException) {
                    AdLogger.j("Failed to add google native ad listener", e)
                }
                // If building throws, a loader made from FallbackAdLoader over a fresh
                // FallbackBuilder is used instead, so adLoader is always assigned and the request
                // below still runs.
                val adLoader: NativeAdLoader = try {
                    NativeAdLoader(activity, builder2.b())
                } catch (e: RemoteException) {
                    AdLogger.g("Failed to build AdLoader.", e)
                    val fallbackBuilder = FallbackBuilder()
                    NativeAdLoader(activity, FallbackAdLoader(fallbackBuilder))
                }
                val requestOptions = RequestOptions()
                requestOptions.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val adRequest = AdRequestData(requestOptions)
                val loaderContext = adLoader.a
                B7.a(loaderContext)
                // Load on a background executor when the flags allow it, otherwise load directly.
                if (b8.c.s() as Boolean && FlagRegistry.d.c.a(B7.Aa) as Boolean) {
                    AdExecutors.b.execute(LoadAdTask(adLoader, 28, adRequest))
                } else {
                    try {
                        // Synchronous path. A RemoteException is only logged, and the dialog below
                        // is still shown.
                        adLoader.b.M3(RequestParcels.a(loaderContext, adRequest))
                    } catch (e: RemoteException) {
                        AdLogger.g("Failed to load ad.", e)
                    }
                }
            }
            // The negative button opens DialogClickListener case 0 and the positive button case 1;
            // both get the activity.
            builder.setNegativeButton(
                activity.resources.getString(R.string.playStore),
                DialogClickListener(activity, 0)
            )
            builder.setPositiveButton(
                activity.resources.getString(R.string.rate),
                DialogClickListener(activity, 1)
            )
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Runs only while the "firstRun" file says true (its default when absent). It writes the
     * Kikongo→English pair into settings and then clears the flag, so later calls do nothing until
     * initialize sets the flag again.
     */
    fun setDefaultLanguages() {
        val prefs = getSharedPreferences("firstRun", MODE_PRIVATE)
        val editor = prefs.edit()
        // Example: on a fresh install, getBoolean returns the default true, so lan1="kg",
        // lan2="en", str1="Kikongo", str2="English" are written and firstRun becomes false.
        if (prefs.getBoolean("firstRun", true)) {
            val edt = settings.edit()
            edt.putString("lan1", "kg")
            edt.putString("lan2", "en")
            edt.putString("speaklan1", "kg")
            edt.putString("speaklan2", "en")
            edt.putString("str1", "Kikongo")
            edt.putString("str2", "English")
            edt.apply()
            editor.putBoolean("firstRun", false)
            editor.apply()
        }
    }

    /**
     * Dispatches on v.id. Every branch except share and the image picker ends with
     * showInterstitial, and on the translate and paste paths it is reached only when no exception
     * occurs first.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.favorite_button) {
            // trim with `it <= ' '` strips leading and trailing characters up to and including
            // space, so input made only of whitespace or control characters counts as empty and no
            // translation starts.
            if (etInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                MessageBar.make(
                    v,
                    resources.getString(R.string.select_paste)
                )
                    .show()
                interstitialAdManager.showInterstitial()
            } else if (!NetworkUtils.isConnected(this)) {
                MessageBar.make(
                    v,
                    resources.getString(R.string.check_internet)
                )
                    .show()
                interstitialAdManager.showInterstitial()
            } else {
                try {
                    progressBar1.visibility = View.VISIBLE
                    // TranslateTask gets the trimmed input, 17 and the activity. Because Thread
                    // takes a Runnable, it runs off the UI thread and the click returns at once.
                    val textToSpeech = TranslateTask(
                        etInput.text.toString().trim { it <= ' ' },
                        17,
                        this
                    )
                    val speakThread = Thread(textToSpeech)
                    speakThread.start()
                    interstitialAdManager.showInterstitial()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (v.id == R.id.microphone_button) {
            // The input is cleared before recognition starts. startSpeechRecognition has its own
            // fallbacks, so this catch sees only what escapes them.
            etInput.setText("")
            try {
                startSpeechRecognition()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            interstitialAdManager.showInterstitial()
        } else if (v.id == R.id.speak_button_1) {
            // A new engine is built on each tap; its init listener runs once the engine is ready.
            // The one it replaces is released first.
            textToSpeech1?.shutdown()
            textToSpeech1 = TextToSpeech(
                this,
                TtsInitListener2(this, 1)
            )
            interstitialAdManager.showInterstitial()
        } else if (v.id == R.id.copy_button) {
            // Copies only a non-empty output, as a plain-text clip labelled "key".
            if (tvOutput.text.toString().isNotEmpty()) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", tvOutput.text.toString())
                clipboard.setPrimaryClip(clip)
                MessageBar.make(
                    v,
                    resources.getString(R.string.copied)
                )
                    .show()
                interstitialAdManager.showInterstitial()
            } else {
                MessageBar.make(
                    v,
                    resources.getString(R.string.nothing_to_copy)
                )
                    .show()
                interstitialAdManager.showInterstitial()
            }
        } else if (v.id == R.id.share_button) {
            // No emptiness check here: the output is sent to the chooser as it stands, and no
            // interstitial follows.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT, resources.getString(
                    R.string.sharingSub
                )
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, tvOutput.text.toString())
            startActivity(
                Intent.createChooser(
                    shareIntent, resources.getString(
                        R.string.share
                    )
                )
            )
        } else if (v.id == R.id.camera_button) {
            // open() runs before the check, so it happens even when the output is empty and
            // nothing is saved.
            adp.open()
            if (tvOutput.text.toString().isNotEmpty()) {
                val toTranslate = etInput.text.toString().trim { it <= ' ' }
                val trValue = tvOutput.text.toString().trim { it <= ' ' }
                val lanTag1 = settings.getString("lan1", "1")
                val lanTag2 = settings.getString("lan2", "1")
                val star = "1"
                // Stores the trimmed input and output, both language codes (or "1" when missing)
                // and star "1".
                adp.save(toTranslate, trValue, lanTag1, lanTag2, star)
                MessageBar.make(
                    v,
                    resources.getString(R.string.added_fav)
                )
                    .show()
                interstitialAdManager.showInterstitial()
            }
        } else if (v.id == R.id.speak_button_2) {
            textToSpeech2?.shutdown()
            textToSpeech2 = TextToSpeech(
                this,
                TtsInitListener2(this, 0)
            )
            interstitialAdManager.showInterstitial()
        } else if (v.id == R.id.remove_button) {
            etInput.setText("")
            tvOutput.setText("")
            interstitialAdManager.showInterstitial()
        } else if (v.id == R.id.swap_button) {
            // Swaps all three key pairs. Each pair is concatenated, then cut at the length of its
            // second value.
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            btnSwap.startAnimation(animation)
            val edit = settings.edit()
            etInput.setText("")
            tvOutput.setText("")
            // Example: "Kikongo"+"English" gives a 14-character string; cutting off the 7
            // characters of str2 leaves x="Kikongo" and y="English", so str1 becomes "English" and
            // str2 becomes "Kikongo".
            val str = settings.getString("str1", "1") + settings.getString("str2", "1")
            var x = str.substring(0, str.length - settings.getString("str2", "1")!!.length)
            var y = str.substring(x.length)
            edit.putString("str1", y)
            edit.putString("str2", x)
            // apply updates the in-memory values at once, so the reads just below already see the
            // swapped names.
            edit.apply()
            tvlang1.text = settings.getString("str1", "1")
            tvlang2.text = settings.getString("str2", "1")
            // Same cut: "kg"+"en" gives "kgen"; 4−2 gives x="kg" and y="en", so speaklan1 becomes
            // "en" and speaklan2 becomes "kg".
            val speakLan = settings.getString("speaklan1", "1") + settings.getString("speaklan2", "1")
            x = speakLan.substring(0, speakLan.length - settings.getString("speaklan2", "1")!!.length)
            y = speakLan.substring(x.length)
            edit.putString("speaklan1", y)
            edit.putString("speaklan2", x)
            edit.apply()
            val lan = settings.getString("lan1", "1") + settings.getString("lan2", "1")
            x = lan.substring(0, lan.length - settings.getString("lan2", "1")!!.length)
            y = lan.substring(x.length)
            edit.putString("lan1", y)
            edit.putString("lan2", x)
            edit.apply()
            // The locales are read after the swap, so the rebuilt engines speak the swapped
            // languages. The old engines are shut down first so they are not left running.
            val locale1 = Locale(settings.getString("speaklan1", "1").toString())
            val locale2 = Locale(settings.getString("speaklan2", "1").toString())
            textToSpeech1?.shutdown()
            textToSpeech2?.shutdown()
            textToSpeech1 = TextToSpeech(
                this,
                SpeechInitListener(this, locale1, 0)
            )
            textToSpeech2 = TextToSpeech(
                this,
                SpeechInitListener(this, locale2, 1)
            )
            interstitialAdManager.showInterstitial()
        } else if (v.id == R.id.paste_button) {
            try {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = clipboard.primaryClip
                val item = clipData?.getItemAt(0)
                item?.let {
                    etInput.setText(it.text.toString())
                }
                if (etInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    MessageBar.make(
                        v,
                        resources.getString(R.string.select_paste)
                    )
                        .show()
                    interstitialAdManager.showInterstitial()
                } else if (!NetworkUtils.isConnected(this)) {
                    MessageBar.make(
                        v,
                        resources.getString(R.string.check_internet)
                    )
                        .show()
                    interstitialAdManager.showInterstitial()
                } else {
                    try {
                        progressBar1.visibility = View.VISIBLE
                        val textToSpeech = TranslateTask(
                            etInput.text.toString().trim { it <= ' ' },
                            17,
                            this
                        )
                        val speakThread = Thread(textToSpeech)
                        speakThread.start()
                        interstitialAdManager.showInterstitial()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                MessageBar.make(
                    v,
                    resources.getString(R.string.no_paste)
                )
                    .show()
                interstitialAdManager.showInterstitial()
            }
        } else if (v.id == 2131361924) {
            // Let the user pick an image.
            pickImageLauncher.launch("image/*")
        }
    }

    /**
     * Android calls this instead of recreating the activity only for changes the activity declares
     * it handles. The layout is reinflated and initialize runs in full again, so all of its side
     * effects repeat: consent gathering, rating checks, the ad controller start, the back callback
     * registration and the update request.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setContentView(R.layout.activity_main)
        try {
            initialize()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exceptions from initialize are printed and swallowed. A failure partway leaves the lateinit
     * fields after that point unassigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        try {
            initialize()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The install listener is unregistered while holding the manager's monitor, but only when
        // the updater has a manager.
        appUpdater.let { remover ->
            val appUpdateManager = remover.appUpdateManager
            appUpdateManager?.let { manager ->
                val installListener = remover.installListener as InstallStateListener
                synchronized(manager) {
                    manager.unregisterListener(installListener)
                }
            }
        }
        // Each engine is stopped, then shut down, and banners are destroyed before
        // super.onDestroy.
        textToSpeech1?.let {
            it.stop()
            it.shutdown()
        }
        textToSpeech2?.let {
            it.stop()
            it.shutdown()
        }
        bottomAdView?.let { it.destroy() }
        topAdView?.let { it.destroy() }
        super.onDestroy()
    }

    /**
     * The engines are shut down here, and onResume does not rebuild them; the fields keep the
     * shut-down engines until a speak tap, a swap or initialize replaces them.
     */
    override fun onPause() {
        textToSpeech1?.let {
            it.stop()
            it.shutdown()
        }
        textToSpeech2?.let {
            it.stop()
            it.shutdown()
        }
        bottomAdView?.let { it.pause() }
        topAdView?.let { it.pause() }
        super.onPause()
    }

    /**
     * super.onResume runs first, then the banners reached through the fields resume.
     */
    override fun onResume() {
        super.onResume()
        bottomAdView?.let { it.resume() }
        topAdView?.let { it.resume() }
    }

    /**
     * Same engine shutdown as onPause; banners are left alone here.
     */
    override fun onStop() {
        textToSpeech1?.let {
            it.stop()
            it.shutdown()
        }
        textToSpeech2?.let {
            it.stop()
            it.shutdown()
        }
        super.onStop()
    }

    /**
     * Order matters: settings must exist before setDefaultLanguages and the language reads, and
     * the views must be bound before click listeners, text sizes and banner containers are used.
     */
    fun initialize() {
        // Setup toolbar
        toolbar = findViewById(R.id.appbar)
        setSupportActionBar(toolbar)
        adp = TranslatorDbAdapter(25, this)

        // Initialize settings and preferences
        settings = getSharedPreferences("New_MyApp_Settings", MODE_PRIVATE)
        // Called again below if str1 is still missing after this call.
        setDefaultLanguages()
        mSharedPreferences = getSharedPreferences(
            packageName + "_preferences",
            MODE_PRIVATE
        )
        // Recovery path: str1 reading the fallback "1" means the language keys are missing even
        // though firstRun may be false. Forcing the flag back to true makes setDefaultLanguages
        // rewrite the Kikongo→English defaults.
        if (settings.getString("str1", "1").equals("1")) {
            val prefs = getSharedPreferences("firstRun", MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putBoolean("firstRun", true)
            editor.apply()
            setDefaultLanguages()
        }
        // The key comes from a string resource by numeric id; the default is "20". A value that is
        // not a number is printed and leaves TextSettings.textSize unchanged.
        val textSize = mSharedPreferences.getString(getString(2131951931), "20")
        if (textSize != null) {
            try {
                TextSettings.textSize = textSize.toInt()
            } catch (e: NumberFormatException) {
                println("Could not parse $e")
            }
        }

        // Setup navigation drawer
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Sync the drawer toggle with the drawer's current state.
        toggle.syncState()
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val header = navigationView.getHeaderView(0)
        navigationView.setNavigationItemSelectedListener(this)
        // The privacy options menu item is only shown when consent requires it
        val menu = navigationView.menu
        val githubMenuItem = menu.findItem(R.id.privacy_policy)
        // Double-checked creation: the instance is read without the lock, then again inside it.
        // Only the first caller builds it, with ConsentInfo from the application context so the
        // singleton does not keep this activity.
        val consentLock = GoogleMobileAdsConsentManager.lock
        val appContext = applicationContext
        val consentManagerInstance = GoogleMobileAdsConsentManager.instance ?: synchronized(consentLock) {
            GoogleMobileAdsConsentManager.instance ?: GoogleMobileAdsConsentManager().also { created ->
                val consentInformation =
                    ConsentInfo.get(appContext)
                created.response = consentInformation
                GoogleMobileAdsConsentManager.instance = created
            }
        }
        googleMobileAdsConsentManager = consentManagerInstance
        // gatherConsent gets this activity and MainCallbacks case 0.
        consentManagerInstance.gatherConsent(this, MainCallbacks(this, 0))
        if (githubMenuItem != null) {
            // Visibility uses isPrivacyOptionsRequired as it reads right after gatherConsent is
            // called.
            githubMenuItem.isVisible = googleMobileAdsConsentManager.isPrivacyOptionsRequired
        }
        // Registered with this activity as the lifecycle owner, so the dispatcher removes it when
        // the activity is destroyed. backPressCallback is declared last, but property initializers
        // run during construction, so it is set by now.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Drawer promotion, controlled by remote config
        val gdprAdsTag = consentManager.getString("drawer_ads")
        // The drawer header promotion is set up only when remote "drawer_ads" is exactly "come".
        if (gdprAdsTag == "come") {
            val promotion = AppPromotion(
                this,
                header
            )
            val button =
                header.findViewById<LinearLayoutCompat>(R.id.button_aboutus)
            val drawerIcon = header.findViewById<AppCompatImageView>(R.id.drawer_icon)
            val appIcon = findViewById<AppCompatImageView>(R.id.app_icon)
            val value = (promotion.remoteSettings as RemoteSettings).getString("other_appicon_tag")
            // "test", in any case, shows the about-us button and hides both icons. Any other value
            // shows the icons, loads their images with Glide from remote URLs and sends their
            // clicks to ClickHandler case 6 with the promotion.
            if (value.equals("test", ignoreCase = true)) {
                button.visibility = View.VISIBLE
                drawerIcon.visibility = View.GONE
                appIcon.visibility = View.GONE
            } else {
                button.visibility = View.GONE
                drawerIcon.visibility = View.VISIBLE
                appIcon.visibility = View.VISIBLE
                val url = (promotion.remoteSettings as RemoteSettings).getString("other_menudrawer_link")
                Glide.with(this)
                    .load(url).into(drawerIcon)
                drawerIcon.setOnClickListener(ClickHandler(6, promotion))
                val apiUrl = (promotion.remoteSettings as RemoteSettings).getString("other_appicon_link")
                Glide.with(this)
                    .load(apiUrl).into(appIcon)
                appIcon.setOnClickListener(ClickHandler(6, promotion))
            }
        }

        // Setup app rate helpers
        val appRateHelper = AppRatingBuilder(this)
        appRateHelper.setMode(2)
        val context = applicationContext ?: this
        appRateHelper.reviewManager = ReviewManagerFactory.create(context)
        appRateHelper.options.useGoogleInAppReview = true
        Log.i("awesome_app_rating", "Use in-app review from Google instead of the library dialog.")
        appRateHelper.options.reviewCallback = RatingCallback(2)
        appRateHelper.showIfMeetsConditions()

        // Second helper: the thresholds are written straight into the "awesome_app_rate" file
        // before prepare(): 5 launches, 5 launches before showing again and 4 days before showing
        // again.
        val appRateHelper2 = AppRatingBuilder(this)
        Log.v("awesome_app_rating", "Set minimum launch times to 5.")
        val launchPrefs = getSharedPreferences("awesome_app_rate", MODE_PRIVATE)
        val launchEditor = launchPrefs.edit()
        launchEditor.putInt("minimum_launch_times", 5)
        launchEditor.apply()
        appRateHelper2.setMode(3)
        Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.")
        val againPrefs = getSharedPreferences("awesome_app_rate", MODE_PRIVATE)
        val againEditor = againPrefs.edit()
        againEditor.putInt("minimum_launch_times_to_show_again", 5)
        againEditor.apply()
        Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 4.")
        val daysPrefs = getSharedPreferences("awesome_app_rate", MODE_PRIVATE)
        val daysEditor = daysPrefs.edit()
        daysEditor.putInt("minimum_days_to_show_again", 4)
        daysEditor.apply()
        appRateHelper2.prepare()
        // Title, message and button text for the second helper's dialog come from string resources
        // by numeric id.
        val rateTitle = resources.getString(2131951722)
        val rateMessage = getString(2131951738)
        val rateButton = getString(2131951679)
        appRateHelper2.options.dialogTexts = DialogTexts(rateTitle, rateMessage, rateButton)
        appRateHelper2.showIfMeetsConditions()

        // Link views with their XML representations
        adTopViewContainer = findViewById(R.id.second_Layout)
        adContainerView = findViewById(R.id.first_Layout)
        tvlang1 = findViewById(R.id.lan1)
        tvlang2 = findViewById(R.id.lan2)
        // Shows the stored pair names, or "1" when a key is missing.
        tvlang1.text = settings.getString("str1", "1")
        tvlang2.text = settings.getString("str2", "1")
        btnSearch = findViewById(R.id.favorite_button)
        btnMicrophone = findViewById(R.id.microphone_button)
        btnToSpeech1 = findViewById(R.id.speak_button_1)
        btnCopy = findViewById(R.id.copy_button)
        btnShare = findViewById(R.id.share_button)
        btnAddToFavorites = findViewById(R.id.camera_button)
        btnToSpeech2 = findViewById(R.id.speak_button_2)
        btnRemove = findViewById(R.id.remove_button)
        btnSwap = findViewById(R.id.swap_button)
        btnPaste = findViewById(R.id.paste_button)
        etInput = findViewById(R.id.editTranslate)
        tvOutput = findViewById(R.id.translatedText)
        progressBar1 = findViewById(R.id.typingProgressbar)
        btnCamera = findViewById(2131361924)

        // Set click listeners for various widgets.
        btnSearch.setOnClickListener(this)
        btnMicrophone.setOnClickListener(this)
        btnToSpeech1.setOnClickListener(this)
        btnCopy.setOnClickListener(this)
        btnShare.setOnClickListener(this)
        btnAddToFavorites.setOnClickListener(this)
        btnToSpeech2.setOnClickListener(this)
        btnRemove.setOnClickListener(this)
        btnSwap.setOnClickListener(this)
        btnPaste.setOnClickListener(this)
        btnCamera.setOnClickListener(this)
        // Both text fields use the same size in sp; with the default "20", that is 20sp.
        etInput.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            TextSettings.textSize.toFloat()
        )
        tvOutput.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            TextSettings.textSize.toFloat()
        )
        // With "come", the container is shown and the rest of the setup runs on the UI thread.
        // Otherwise a BannerView is created with its unit id while the container stays hidden.
        // Lifecycle methods reach the banners only through these nullable fields.
        // A rerun destroys the banners it replaces.
        topAdView?.destroy()
        bottomAdView?.destroy()
        // Unlike the dialog check, this one ignores case, so "Come" also turns the banner on.
        if (consentManager.getString("app_topbanner_tag").equals("come", ignoreCase = true)) {
            adTopViewContainer.visibility = View.VISIBLE
            // initialize runs on the UI thread here, so runOnUiThread runs BannerAdLoader case 0
            // at once, not later; the bottom banner uses case 1.
            runOnUiThread(BannerAdLoader(this, 0))
        } else {
            // The created banner only gets its unit id; its container stays hidden, and the view
            // is not added to it here.
            topAdView = BannerView(this)
            topAdView!!.setAdUnitId(resources.getString(R.string.second_banner))
            adTopViewContainer.visibility = View.GONE
        }
        if (consentManager.getString("app_bottombanner_tag").equals("come", ignoreCase = true)) {
            adContainerView.visibility = View.VISIBLE
            runOnUiThread(
                BannerAdLoader(this, 1)
            )
        } else {
            bottomAdView = BannerView(this)
            bottomAdView!!.setAdUnitId(
                resources.getString(R.string.first_banner)
            )
            adContainerView.visibility = View.GONE
        }

        // Initialize interstitial ad manager and ad controller
        interstitialAdManager = InterstitialAdManager(this)
        adManager = AdController(this)
        adManager.start()
        // Added after the toggle, so both receive drawer events.
        drawerLayout.addDrawerListener(DrawerVisibilityListener(this))

        // Built from speaklan1 and speaklan2, or from "1" when a key is missing.
        val localeSpeak1 =
            Locale(settings.getString("speaklan1", "1").toString())
        val localeSpeak2 =
            Locale(settings.getString("speaklan2", "1").toString())
        // A rerun after a configuration change releases the engines of the old layout first.
        textToSpeech1?.shutdown()
        textToSpeech2?.shutdown()
        textToSpeech1 =
            TextToSpeech(this, SpeechInitListener(this, localeSpeak1, 0))
        textToSpeech2 =
            TextToSpeech(this, SpeechInitListener(this, localeSpeak2, 1))
        // onDestroy later reads this updater's manager and install listener.
        appUpdater = AppUpdater(this)

        // Request the app update info and hand the result to the updater
        val appUpdateManager = appUpdater.appUpdateManager
        if (appUpdateManager != null) {
            // Success is delivered on the main thread to ResultListener case 11, which wraps
            // UpdateResultHandler case 0; failures go to FailureLogger case 7.
            val updateInfoTask = appUpdateManager.appUpdateInfo
            if (updateInfoTask != null) {
                val updateInfoListener = UpdateResultHandler(appUpdater, 0)
                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultListener(11, updateInfoListener))
                updateInfoTask.addOnFailureListener(FailureLogger(7))
            }
        }
    }

    /**
     * Recognition uses speaklan1, the current source language, so after a swap it listens in the
     * other language. If launching through speechLauncher throws, the same intent goes to
     * startActivityForResult with SPEECH_REQUEST_CODE, and if that finds no activity, the
     * noVoiceTools toast is shown.
     */
    fun startSpeechRecognition() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"))
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_to_text))
            }
            speechLauncher.launch(intent)
        } catch (e: Exception) {
            // Fall back to startActivityForResult
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"))
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_to_text))
            }
            try {
                startActivityForResult(intent, SPEECH_REQUEST_CODE)
            } catch (notFound: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.noVoiceTools), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The drawer opens the screens nothing else starts, or the language choice, whose buttons
     * switch the app to Kikongo or English and restart this screen.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer closes for every item, even unknown ones that return false.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // Maps the item id to the screen to start. The language item instead shows a dialog whose
        // buttons run DialogClickListener cases 2 and 3, and returns before any screen start or
        // interstitial.
        val screen = when (item.itemId) {
            R.id.nav_chat -> ChatTranslator::class.java
            R.id.nav_voice -> VoiceTranslator::class.java
            R.id.nav_history -> HistoryActivity::class.java
            R.id.nav_favorite -> FavoriteActivity::class.java
            R.id.nav_settings -> SettingsActivity::class.java
            R.id.privacy_policy -> PrivacyPolicyActivity::class.java
            R.id.nav_language -> {
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.choose_language)
                    .setPositiveButton(R.string.language_kikongo, DialogClickListener(this, 2))
                    .setNegativeButton(R.string.language_english, DialogClickListener(this, 3))
                    .show()
                return true
            }
            else -> return false
        }
        // Each mapped item starts its screen and then shows an interstitial.
        startActivity(Intent(this, screen))
        interstitialAdManager.showInterstitial()
        return true
    }

    /**
     * Created with this activity and 4 during construction, before onCreate, and registered in
     * initialize.
     */
    val backPressCallback = BackPressHandler(this, 4)
}
