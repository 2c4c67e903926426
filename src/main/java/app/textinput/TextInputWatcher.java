/*
 * Keeps a TextInputLayout in step with its EditText after each edit. afterTextChanged calls the
 * layout's u with the negation of X0, then n when H_3 is set and v when P is set, each with the
 * new text. It then compares the line count with the last one seen. The other two TextWatcher
 * callbacks do nothing.
 */
package app.textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import viewsupport.ViewSupport;

public final class TextInputWatcher implements TextWatcher {

    public final TextInputLayout inputLayout;

    public final EditText editText;

    /**
     * Set in the constructor, so the first edit is compared with the count at attach time.
     */
    public int lastLineCount;

    public TextInputWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        TextInputLayout inputLayout = this.inputLayout;
        inputLayout.u(!inputLayout.X0, false);

        if (inputLayout.H_3) {
            inputLayout.n(editable);
        }
        if (inputLayout.P) {
            inputLayout.v(editable);
        }

        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int i = lastLineCount;
        if (lineCount != i) {
            // Restore the minimum height once the text shrinks to fewer lines
            if (lineCount < i) {
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                int minimumHeight = editText.getMinimumHeight();
                int i3 = inputLayout.Q0;
                // Going from 3 lines to 2 resets the minimum height to Q0 if it differs; going
                // from 2 to 3 only records 3.
                if (minimumHeight != i3) {
                    editText.setMinimumHeight(i3);
                }
            }
            lastLineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i3, int i8) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i3, int i8) {
    }
}
