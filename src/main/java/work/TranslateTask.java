/*
 * Runs one translation off the UI thread for one of three screens. run takes the SharedPreferences
 * and Handler from the owner and builds a Translator under a class-wide lock. It then posts
 * HistoryData.result back as the obj of a message whose what is 0.
 */
package work;

import O2.HistoryData;

import android.content.SharedPreferences;
import android.os.Handler;

import app.ui.Translator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import welrario.kikongo.english.ChatTranslator;
import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.VoiceTranslator;

/**
 * Translates one text on its own thread from the owner's language pair (lan1 to lan2) and hands the
 * result to the owner's handler as the message's obj. The kind (17 main screen, 16 chat and voice)
 * is the caller's tag; the owner's type decides.
 */
public final class TranslateTask implements Runnable {
    public final String text;
    public final Object owner;

    /**
     * kind is not stored. owner must be a MainActivity, ChatTranslator or VoiceTranslator; any
     * other type fails the cast in the last branch of run.
     */
    public TranslateTask(String text, int kind, Object owner) {
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SharedPreferences settings;
        Handler handler;
        if (owner instanceof MainActivity) {
            settings = ((MainActivity) owner).settings;
            handler = ((MainActivity) owner).getHandler();
        } else if (owner instanceof ChatTranslator) {
            settings = ((ChatTranslator) owner).settings;
            handler = ((ChatTranslator) owner).handler;
        } else {
            settings = ((VoiceTranslator) owner).settings;
            handler = ((VoiceTranslator) owner).uiHandler;
        }
        String result;
        // Translator works through the static HistoryData.result: one translation at a time
        synchronized (Translator.class) {
            // The encoding turns spaces into '+' and other unsafe characters into percent escapes,
            // so "Mono zola maza" is passed as "Mono+zola+maza". A missing lan1 or lan2 falls back
            // to "1".
            try {
                // Translator glues the text into its URLs as it is
                new Translator(URLEncoder.encode(text, "UTF-8"), settings.getString("lan1", "1"), settings.getString("lan2", "1"));
            } catch (UnsupportedEncodingException e) {
                // Every JVM must support UTF-8, so this branch is not expected to be reached.
                throw new IllegalStateException(e);
            }
            // The result is read inside the lock, so another task's translation cannot replace the
            // static value between the call and the read.
            result = HistoryData.result;
        }
        // Sending through the owner's handler moves the result onto that handler's thread.
        handler.sendMessage(handler.obtainMessage(0, result));
    }
}
