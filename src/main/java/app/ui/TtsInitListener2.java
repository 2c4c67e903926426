/*
 * Init callback for one of MainActivity's two TextToSpeech engines, picked by type. Type 0 speaks
 * the translated output with textToSpeech2 and the speaklan2 setting. Any other value speaks the
 * typed input with textToSpeech1 and speaklan1. After a successful init it sets the engine
 * language from the stored code, shows a toast when that language is unavailable, and otherwise
 * speaks the text at once. A failed init returns without a message.
 */
package app.ui;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.R;

import checks.NullChecks;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

public final class TtsInitListener2 implements TextToSpeech.OnInitListener {

    public final MainActivity activity;
    public final int type;

    public TtsInitListener2(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onInit(int status) {
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = 0;
                int i2 = MainActivity.DEFAULT_FLAG;
                NullChecks.requireParameter("this$0", mainActivity);
                // 0 is TextToSpeech.SUCCESS; ERROR (-1) and any other status skip everything and
                // return.
                if (status == 0) {
                    TextToSpeech textToSpeech = mainActivity.textToSpeech2;
                    NullChecks.requireNonNull(textToSpeech);
                    SharedPreferences sharedPreferences = mainActivity.settings;
                    if (sharedPreferences != null) {
                        // The stored value becomes the language of a new Locale; when the key is
                        // absent, the default "1" is passed instead.
                        String languageCode = String.valueOf(sharedPreferences.getString("speaklan2", "1"));
                        int language = textToSpeech.setLanguage(new Locale(languageCode));
                        // setLanguage returns -2 for LANG_NOT_SUPPORTED and -1 for
                        // LANG_MISSING_DATA. Either leaves i at 0 and shows the toast, while any
                        // other result, such as 0 for LANG_AVAILABLE, sets i to 1.
                        if (language != -2) {
                            if (language != -1) {
                                i = 1;
                            }
                        }
                        if (i == 0) {
                            // 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.checkspeackernet), 0)
                                    .show();
                            return;
                        }
                        AppCompatTextView textView3 = mainActivity.tvOutput;
                        if (textView3 != null) {
                            String textToTranslate = textView3.getText().toString();
                            // The activity's hash code, as a string, is the utterance id; both
                            // engines use the same id.
                            String hashCodeString = "" + mainActivity.hashCode();
                            TextToSpeech textToSpeech3 = mainActivity.textToSpeech2;
                            NullChecks.requireNonNull(textToSpeech3);
                            // Queue mode 0 is QUEUE_FLUSH, so anything this engine is still saying
                            // is dropped before the new text plays.
                            textToSpeech3.speak(textToTranslate, 0, null, hashCodeString);
                            return;
                        }
                        NullChecks.throwUninitialized("tvOutput");
                        throw null;
                    }
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                return;
            default:
                int i3 = 0;
                int i4 = MainActivity.DEFAULT_FLAG;
                NullChecks.requireParameter("this$0", mainActivity);
                // Same steps as type 0, but with the input engine, the speaklan1 setting and the
                // etInput field.
                if (status == 0) {
                    TextToSpeech textToSpeech4 = mainActivity.textToSpeech1;
                    NullChecks.requireNonNull(textToSpeech4);
                    SharedPreferences sharedPreferences2 = mainActivity.settings;
                    if (sharedPreferences2 != null) {
                        String languageCode1 = String.valueOf(sharedPreferences2.getString("speaklan1", "1"));
                        int language2 = textToSpeech4.setLanguage(new Locale(languageCode1));
                        if (language2 != -2) {
                            if (language2 != -1) {
                                i3 = 1;
                            }
                        }
                        if (i3 == 0) {
                            Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.checkspeackernet), 0)
                                    .show();
                            return;
                        }
                        AppCompatEditText inputField = mainActivity.etInput;
                        if (inputField != null) {
                            // String.valueOf turns a null Editable into the text "null" instead of
                            // throwing.
                            String textToTranslate1 = String.valueOf(inputField.getText());
                            String hashCodeString1 = "" + mainActivity.hashCode();
                            TextToSpeech textToSpeech6 = mainActivity.textToSpeech1;
                            NullChecks.requireNonNull(textToSpeech6);
                            textToSpeech6.speak(textToTranslate1, 0, null, hashCodeString1);
                            return;
                        }
                        NullChecks.throwUninitialized("etInput");
                        throw null;
                    }
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                return;
        }
    }
}
