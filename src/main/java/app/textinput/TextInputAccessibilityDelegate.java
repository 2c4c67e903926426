/*
 * Fills the accessibility node for a TextInputLayout's field from the layout's current state. The
 * platform delegate fills the node first. Then label and traversal order are set, the spoken text
 * is picked from the entered text, hint and placeholder, and hint, max length and error are
 * reported. Last, the node goes to the active delegate of the layout's z, which can change
 * anything set before. Events go to the same active delegate.
 */
package app.textinput;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import accessibilitysupport.NodeInfoWrapper;
import compat.Api22Helper;
import viewsupport.AccessibilityDelegateBase;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {

    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        // Runs first, so every setter below overrides what the platform put in the node.
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hasError = !TextUtils.isEmpty(error);
        boolean hasCounterOverflow = !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = hintEmpty ? "" : hint.toString();
        StartLayout startLayout = textInputLayout.y;
        View view2 = startLayout.labelView;
        // 0 is View.VISIBLE. A shown label view labels the node and is read before it; otherwise
        // traversal follows fallbackView. The traversal calls need API 22.
        if (view2.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(view2);
            if (Build.VERSION.SDK_INT >= 22) {
                Api22Helper.setTraversalAfter(view2, accessibilityNodeInfo);
            }
        } else if (Build.VERSION.SDK_INT >= 22) {
            Api22Helper.setTraversalAfter(startLayout.fallbackView, accessibilityNodeInfo);
        }
        boolean hintCollapsed = textInputLayout.R0;
        // Entered text wins. With empty text, hint "Name" and placeholder "Optional", the text is
        // "Name, Optional" while R0 is false and just "Name" while it is true. With no hint, the
        // placeholder alone is used.
        if (!textEmpty) {
            nodeInfoWrapper.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            nodeInfoWrapper.setText(hintText);
            if (!hintCollapsed && placeholderText != null) {
                nodeInfoWrapper.setText(hintText + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            nodeInfoWrapper.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            if (Build.VERSION.SDK_INT >= 26) {
                nodeInfoWrapper.setHintText(hintText);
            } else {
                // Below API 26 the hint is folded into the text, so "Bob" and "Name" give "Bob,
                // Name". With empty text, this replaces any hint-plus-placeholder text set above
                // with the bare hint.
                if (!textEmpty) {
                    hintText = ((Object) text) + ", " + hintText;
                }
                nodeInfoWrapper.setText(hintText);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfo.setShowingHintText(textEmpty);
            } else {
                nodeInfoWrapper.setBooleanProperty(4, textEmpty);
            }
        }
        // The max length is reported only when the text is exactly at the counter limit. With
        // limit 10, a 10-character text reports 10, and a 9-character or null text reports -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfo.setMaxTextLength(counterMaxLength);
        if (hasError || hasCounterOverflow) {
            // The error text wins over the counter overflow description
            if (hasError) {
                counterOverflowDescription = error;
            }
            accessibilityNodeInfo.setError(counterOverflowDescription);
        }
        // A non-null label view from G replaces the label set from the start layout above.
        AppCompatTextView appCompatTextView = textInputLayout.G.labelTextView;
        if (appCompatTextView != null) {
            accessibilityNodeInfo.setLabelFor(appCompatTextView);
        }
        textInputLayout.z.getActiveDelegate().onInitializeAccessibilityNodeInfo(nodeInfoWrapper);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.z.getActiveDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
