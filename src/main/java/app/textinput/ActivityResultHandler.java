/*
 * Handles the speech recognizer's result for VoiceTranslator. The best-ranked phrase is appended
 * to the list at once. When a network is available it is also sent to a TranslateTask on a new
 * thread, whose answer reaches the screen separately. Offline, a toast is shown instead.
 */
package app.textinput;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.ListItem;

import java.util.ArrayList;

import utils.NetworkUtils;

import welrario.kikongo.english.R;
import welrario.kikongo.english.VoiceTranslator;

import work.TranslateTask;

/**
 * Receives the speech recognizer's result on the voice screen (kind 18): the first phrase joins
 * the list and, online, is translated like a chat send; the translation comes back through the
 * screen's handler.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // target must be a VoiceTranslator, otherwise this cast throws ClassCastException.
        VoiceTranslator voiceTranslator = (VoiceTranslator) this.target;
        Intent data = result.getData();
        // A cancelled recognition or a result without data changes nothing.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> phrases = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // No recognized phrase means nothing is added and nothing is translated.
        if (phrases == null || phrases.isEmpty()) {
            return;
        }
        // The recognizer lists its matches best first, so only the top match is used.
        String heard = phrases.get(0);
        ListItem listItem = new ListItem();
        listItem.text = heard;
        // The user's phrase is added with isHeader set. MainHandler adds the replies without it.
        listItem.isHeader = true;
        // The phrase is added even when offline, so it stays on screen without a reply.
        voiceTranslator.adapter.addItem(listItem);
        if (NetworkUtils.isConnected(voiceTranslator)) {
            // The untrimmed phrase is shown, but the trimmed one is translated. The network work
            // runs off the UI thread.
            new Thread(new TranslateTask(heard.trim(), 16, voiceTranslator)).start();
        } else {
            Toast.makeText(voiceTranslator, voiceTranslator.getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
