/*
 * Receives TranslateTask results on the given looper. On the main screen the result is shown, and
 * the input and result pair is saved unless already stored. On the chat and voice screens a
 * non-blank result is appended as a reply and the list scrolls to it.
 */
package handlers;

import android.database.DatabaseUtils;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import app.ui.ListItem;

import welrario.kikongo.english.ChatTranslator;
import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.VoiceTranslator;

/**
 * Receives a TranslateTask's result (the message's obj) on the owner's looper: kind 3 shows it on
 * the main screen and keeps the pair in history, kinds 2 (chat) and 4 (voice) add it as a reply.
 */
public final class MainHandler extends Handler {
    private final Object owner;
    private final int kind;

    public MainHandler(Object owner, Looper looper, int kind) {
        // handleMessage runs on this looper's thread, and the view updates below need it to be the
        // UI thread's looper.
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message message) {
        // obj must be a String. A null reaches trim below and throws NullPointerException.
        String result = (String) message.obj;
        if (kind == 3) {
            MainActivity activity = (MainActivity) owner;
            activity.progressBar1.setVisibility(View.GONE);
            activity.tvOutput.setText(result);
            // The input is read when the reply arrives, so text edited during translation is what
            // gets paired with the result.
            String input = activity.etInput.getText().toString().trim();
            String[] pair = {input, result.trim()};
            // A blank result is still shown above but is not saved. For example, "  " trims to ""
            // and returns here.
            if (pair[1].isEmpty()) return;
            // a pair that is already kept (perhaps as a favourite) stays as it is
            activity.adp.open();
            // The pair is stored only when no row has exactly these two texts. The language tags
            // come from the lan1 and lan2 settings, each "1" when unset, and the favorite flag
            // starts at "0".
            if (DatabaseUtils.queryNumEntries(activity.adp.database, "translator", "strlang1=? AND strlang2=?", pair) == 0)
                activity.adp.save(input, pair[1], activity.settings.getString("lan1", "1"), activity.settings.getString("lan2", "1"), "0");
            return;
        }
        ItemAdapter adapter;
        RecyclerView list;
        // Kind 2 reads a ChatTranslator. Every other kind except 3 reads a VoiceTranslator.
        if (kind == 2) {
            adapter = ((ChatTranslator) owner).adapter;
            list = ((ChatTranslator) owner).translateList;
        } else {
            adapter = ((VoiceTranslator) owner).adapter;
            list = ((VoiceTranslator) owner).translateList;
        }
        // Nothing is added when the screen has no adapter yet or the reply is blank.
        if (adapter == null || result.trim().isEmpty()) return;
        ListItem item = new ListItem();
        item.text = result.trim();
        adapter.addItem(item);
        // The new reply is the last item, at index size minus 1, so the list scrolls it into view.
        list.scrollToPosition(adapter.items.size() - 1);
    }
}
