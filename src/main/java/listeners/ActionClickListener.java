package listeners;

import android.view.View;

import app.textinput.ClickHandler;

/** The chat screen's name for a ClickHandler click (kind 4 swaps the languages, 7 opens the promoted app). */
public final class ActionClickListener implements View.OnClickListener {
    private final ClickHandler handler;

    public ActionClickListener(int kind, Object target) {
        this.handler = new ClickHandler(kind, target);
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(view);
    }
}
