package welrario.kikongo.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.TranslationStandIn;

@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {
    private TranslationStandIn server;

    @Before
    public void start() throws Exception {
        // Each test gets its own server, stopped in @After. The preferences are written with
        // commit, which is synchronous, so they are in place before any activity reads them.
        server = TranslationStandIn.start();
        // the pair MainActivity stores on first start
        RuntimeEnvironment.getApplication().getSharedPreferences("New_MyApp_Settings", 0).edit()
                .putString("str1", "Kikongo").putString("str2", "English").putString("lan1", "kg").putString("lan2", "en")
                .putString("speaklan1", "kg").putString("speaklan2", "en").commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void chatSendShowsSentenceThenItsTranslation() throws Exception {
        ChatTranslator chat = Robolectric.buildActivity(ChatTranslator.class).setup().get();
        send(chat, "Mono zola maza");
        // The input is cleared at once, before the translation arrives.
        assertEquals("", chat.typeHere.getText().toString());
        waitUntil(() -> chat.adapter.getItemCount() == 2);
        // The sentence row comes first and its translation second, so a count of two means the
        // answer has landed.
        assertEquals(Arrays.asList("Mono zola maza", "I love water"), shown(chat.translateList));
    }

    @Test
    public void emptySendAddsNothing() {
        ChatTranslator chat = Robolectric.buildActivity(ChatTranslator.class).setup().get();
        send(chat, "");
        // The message is searched for anywhere in the window rather than in one particular view.
        assertTrue(hasText(chat.getWindow().getDecorView(), chat.getString(R.string.empty)));
        assertEquals(0, chat.adapter.getItemCount());
    }

    @Test
    public void offlineSendShowsTheSentenceAndItsToastOnly() {
        ChatTranslator chat = Robolectric.buildActivity(ChatTranslator.class).setup().get();
        goOffline();
        send(chat, "Mono zola maza");
        // Offline, the sentence is still added but no translation follows, leaving a single row.
        assertEquals(chat.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals("", chat.typeHere.getText().toString());
        assertEquals(Arrays.asList("Mono zola maza"), shown(chat.translateList));
    }

    @Test
    public void clearEmptiesTheListFromADialogWithTheNativeAd() {
        ChatTranslator chat = Robolectric.buildActivity(ChatTranslator.class).setup().get();
        // Going offline keeps the sends from translating, so the list holds just the two sentences
        // and nothing arrives later to refill it.
        goOffline();
        send(chat, "tata");
        send(chat, "mama");
        shadowOf(chat).clickMenuItem(R.id.clearChat);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The native ad lands in the dialog through the looper, so the looper is idled before the
        // dialog is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout adPlace = dialog.findViewById(R.id.flNativeAdContainer);
        assertTrue(adPlace.getChildAt(0) instanceof NativeAdView);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, chat.adapter.getItemCount());
        // After the positive press, the bottom banner place is visible again.
        assertEquals(View.VISIBLE, chat.adContainerView.getVisibility());
    }

    @Test
    public void swapReversesTheNextTranslation() throws Exception {
        ChatTranslator chat = Robolectric.buildActivity(ChatTranslator.class).setup().get();
        // Swap exchanges the language labels, and the next send translates from English to
        // Kikongo.
        chat.btnSwap.performClick();
        assertEquals("English", chat.tvLang1.getText().toString());
        assertEquals("Kikongo", chat.tvLang2.getText().toString());
        send(chat, "I love water");
        waitUntil(() -> chat.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("I love water", "Mono zola maza"), shown(chat.translateList));
    }

    @Test
    public void recognisedPhraseIsAddedAndTranslated() throws Exception {
        VoiceTranslator voice = Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        Intent request = listen(voice);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // The requested language comes from speaklan1, set in start.
        assertEquals("kg", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Of the two candidates only the first is added and translated; "tata mama" never appears.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("tata ye mama", "tata mama")));
        shadowOf(voice).receiveResult(request, Activity.RESULT_OK, heard);
        waitUntil(() -> voice.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("tata ye mama", "father and mother"), shown(voice.translateList));
    }

    @Test
    public void cancelledRecognitionAddsNothing() {
        VoiceTranslator voice = Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        // A cancelled result with no data adds no row.
        shadowOf(voice).receiveResult(listen(voice), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, voice.adapter.getItemCount());
    }

    @Test
    public void noRecognizerGivesItsToast() {
        VoiceTranslator voice = Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        // With checkActivities on, starting an intent that nothing can handle throws
        // ActivityNotFoundException, as on a device without a speech recognizer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        voice.findViewById(R.id.send).performClick();
        assertEquals(voice.getString(R.string.voice_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannersFillBothPlacesOfBothScreens() {
        ChatTranslator chat = Robolectric.buildActivity(ChatTranslator.class).setup().get();
        VoiceTranslator voice = Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        for (ViewGroup place : Arrays.asList(chat.adTopViewContainer, chat.adContainerView, voice.adTopViewContainer, voice.adContainerView)) {
            // The first child of each place, top and bottom on both screens, must be a V1.i.
            assertTrue(place.getChildAt(0) instanceof V1.i);
        }
    }

    @Test
    public void backAndUpReturnToTheMainScreen() {
        List<Activity> screens = Arrays.asList(
                Robolectric.buildActivity(ChatTranslator.class).setup().get(),
                Robolectric.buildActivity(VoiceTranslator.class).setup().get());
        // Back goes through the OnBackPressedDispatcher, the same path a system back press takes.
        for (Activity screen : screens) {
            ((androidx.activity.ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
            returnedToMain(screen);
        }
        ChatTranslator chat = Robolectric.buildActivity(ChatTranslator.class).setup().get();
        // Up is delivered as a menu item carrying the home id.
        chat.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        returnedToMain(chat);
    }

    private static void returnedToMain(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly FLAG_ACTIVITY_CLEAR_TOP, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(screen.isFinishing());
    }

    private static void send(ChatTranslator chat, String text) {
        chat.typeHere.setText(text);
        chat.findViewById(R.id.send).performClick();
        // Idling runs what the click posted; the translation itself runs on its own thread and
        // needs waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent listen(VoiceTranslator voice) {
        voice.findViewById(R.id.send).performClick();
        return shadowOf(voice).getNextStartedActivityForResult().intent;
    }

    private static void goOffline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is what the screens treat as offline, as the toast test shows.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** The background translation answers through the main looper. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // It tries up to 400 rounds of 25 ms, about 10 s in all, and returns silently on timeout,
        // leaving the caller's assertion to fail.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts the list shows, top to bottom, after a layout pass. */
    private static List<String> shown(RecyclerView list) {
        // A 1080 by 4000 px pass is tall enough for every row of these short lists to get a child
        // view; without a layout pass the RecyclerView has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child must hold a tv_title, or this line throws.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return texts;
    }

    private static boolean hasText(View view, String text) {
        // The search is depth first and matches the whole text exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
