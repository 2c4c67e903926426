/*
 * Speaks TranslateActivity text once a TextToSpeech engine has started. Mode 0 uses the first
 * engine, first language tag and the input field; any other mode uses the second engine, second
 * tag and the output field. A failed start does nothing, an unsupported or missing language shows
 * a short snackbar on the given view, and otherwise the field's current text is spoken.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;

import welrario.kikongo.english.R;
import welrario.kikongo.english.TranslateActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final int mode;

    public final TranslateActivity activity;

    /**
     * Anchor view for the not-supported snackbar.
     */
    public final View view;

    public TtsInitListener(TranslateActivity translateActivity, View view2, int i) {
        this.mode = i;
        this.activity = translateActivity;
        this.view = view2;
    }

    @Override
    public final void onInit(int i) {
        switch (mode) {
            case 0: {
                int defaultFlag = TranslateActivity.defaultFlag;
                TranslateActivity translateActivity = this.activity;
                View bottomBar = this.view;
                // 0 is TextToSpeech.SUCCESS; any other init status returns silently.
                if (i == 0) {
                    TextToSpeech textToSpeech = translateActivity.textToSpeech1;
                    StringBuilder sb = new StringBuilder();
                    sb.append(translateActivity.langTag1);
                    // The tag is used as a language code for the Locale.
                    int language = textToSpeech.setLanguage(new Locale(sb.toString()));
                    // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED; other results, such
                    // as country or variant matches, go on to speak.
                    if (language == -2 || language == -1) {
                        Snackbar.make(bottomBar, translateActivity.getResources().getString(R.string.notSupported), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    AppCompatTextView appCompatTextView = translateActivity.etInput;
                    String text = appCompatTextView.getText().toString();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(translateActivity.hashCode());
                    // The utterance id is the activity hash code as decimal text, so for one
                    // activity both modes use the same id.
                    String utteranceId = sb2.toString();
                    TextToSpeech speech = translateActivity.textToSpeech1;
                    // 0 is QUEUE_FLUSH, dropping anything queued on this engine; no extra params
                    // are passed.
                    speech.speak(text, 0, null, utteranceId);
                    return;
                }
                return;
            }
            default: {
                int defaultFlag = TranslateActivity.defaultFlag;
                TranslateActivity translateActivity = this.activity;
                View bottomBar2 = this.view;
                if (i == 0) {
                    TextToSpeech textToSpeech = translateActivity.textToSpeech2;
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(translateActivity.langTag2);
                    // Same checks as mode 0, against the second engine and tag.
                    int language2 = textToSpeech.setLanguage(new Locale(sb4.toString()));
                    if (language2 == -2 || language2 == -1) {
                        Snackbar.make(bottomBar2, translateActivity.getResources().getString(R.string.notSupported), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    // Output field text is read at init time, not when the listener was made.
                    AppCompatTextView appCompatTextView2 = translateActivity.tvOutput;
                    String text = appCompatTextView2.getText().toString();
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(translateActivity.hashCode());
                    String utteranceId = sb5.toString();
                    TextToSpeech speech = translateActivity.textToSpeech2;
                    speech.speak(text, 0, null, utteranceId);
                    return;
                }
                return;
            }
        }
    }
}
