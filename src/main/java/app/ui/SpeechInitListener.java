/*
 * Shows or hides one of two text-to-speech buttons on MainActivity once the matching engine
 * finishes initializing, depending on whether the given locale is supported. Variant 0 uses
 * textToSpeech1 and btnToSpeech1, and any other value uses textToSpeech2 and btnToSpeech2 with the
 * same logic. The engine field is read when the callback fires, so if it is still null on the
 * activity the button is hidden.
 */
package app.ui;

import android.speech.tts.TextToSpeech;

import welrario.kikongo.english.MainActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Locale;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    // 0 selects the first speech engine and button, any other value the second
    public final int variant;
    public final MainActivity activity;
    public final Locale locale;

    /**
     * The locale is fixed at construction, so each listener checks only that one language.
     */
    public SpeechInitListener(MainActivity mainActivity, Locale locale, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
        this.locale = locale;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        Locale locale = this.locale;
        MainActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                // Status 0 is TextToSpeech.SUCCESS; any other status hides the button without
                // checking the language.
                if (status == 0) {
                    TextToSpeech speech = activity.textToSpeech1;
                    Integer availability;
                    if (speech != null) {
                        // Results 0 to 2 (LANG_AVAILABLE and its country and variant forms) show
                        // the button. Negative results hide it, and so does a missing engine.
                        availability = speech.isLanguageAvailable(locale);
                    } else {
                        availability = null;
                    }
                    // The button is shown only when the language is available
                    if (availability == null || availability.intValue() < 0) {
                        FloatingActionButton button = activity.btnToSpeech1;
                        // Visibility 8 is View.GONE, so the hidden button takes no layout space,
                        // while 0 below is View.VISIBLE.
                        button.setVisibility(8);
                    } else {
                        FloatingActionButton button = activity.btnToSpeech1;
                        button.setVisibility(0);
                    }
                } else {
                    FloatingActionButton button = activity.btnToSpeech1;
                    button.setVisibility(8);
                }
                return;
            }
            // Same checks as variant 0, applied to the second engine and button.
            default: {
                int DEFAULT_FLAG2 = MainActivity.DEFAULT_FLAG;
                // A failed initialization hides the second button even if the first one is shown.
                if (status == 0) {
                    TextToSpeech speech = activity.textToSpeech2;
                    Integer availability;
                    if (speech != null) {
                        availability = speech.isLanguageAvailable(locale);
                    } else {
                        availability = null;
                    }
                    if (availability == null || availability.intValue() < 0) {
                        FloatingActionButton button = activity.btnToSpeech2;
                        button.setVisibility(8);
                    } else {
                        FloatingActionButton button = activity.btnToSpeech2;
                        button.setVisibility(0);
                    }
                } else {
                    FloatingActionButton button = activity.btnToSpeech2;
                    button.setVisibility(8);
                }
                return;
            }
        }
    }
}
