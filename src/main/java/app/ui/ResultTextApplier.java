/*
 * Takes a text recognition result, closes the loading dialog, flattens the recognized text into
 * lines and writes the trimmed text into MainActivity's etInput. Before writing, it clears any
 * existing text and, when manager.A's e value for "camera_ads" is "come", either hands manager.z
 * an InterstitialCallback and calls c on it, or calls manager.v() when z is null. invoke exists
 * only so the object can be passed as a Function1.
 */
package app.ui;

import android.text.Editable;
import android.widget.TextView;

import welrario.kikongo.english.MainActivity;

import java.util.Collections;
import java.util.List;

/** @noinspection ALL*/
public final class ResultTextApplier implements kotlin.jvm.functions.Function1 {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final MainActivity activity;

    public ResultTextApplier(androidx.appcompat.app.AlertDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        applyRecognizedText(this.dialog, this.activity, (q5.d_2) result);
        return kotlin.Unit.INSTANCE;
    }

    public static void applyRecognizedText(androidx.appcompat.app.AlertDialog dialog, MainActivity mainActivity, q5.d_2 text) {

        int i = MainActivity.DEFAULT_FLAG;
        r6.h_2.e("this$0", mainActivity);

        // Dismissed first, so the dialog closes even if a later step throws.
        dialog.dismiss();
        r6.h_2.b(text);

        StringBuilder sb = new StringBuilder();
        // text.a is read through an unmodifiable view, and each entry is cast to q5.c_2.
        for (Object block : Collections.unmodifiableList(text.a)) {
            q5.c_2 visionLine = (q5.c_2) block;

            List list;
            // Only the read of z is done under the entry's monitor; iteration happens after the
            // lock is released.
            synchronized (visionLine) {
                list = visionLine.z;
            }

            for (q5.b_2 visionElement : (List<q5.b_2>) list) {
                String text2 = (String) visionElement.x;
                // A null x counts as empty text, which still adds a line break of its own.
                if (text2 == null) {
                    text2 = "";
                }
                // Inner line breaks become spaces so each element takes exactly one output line;
                // elements "Hello\nworld" and "Hi" give "Hello world\nHi\n".
                String newValue = text2.replace("\n", " ");
                sb.append(newValue).append("\n");
            }
        }

        String trimmedText = sb.toString();
        r6.h_2.d("toString(...)", trimmedText);

        // Strip leading and trailing characters up to and including the space character.
        int end = trimmedText.length() - 1;
        // The loop first moves start forward while the character there counts as blank, then moves
        // end back the same way, one character per pass; an all-blank string ends with start past
        // end, giving an empty result.
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isBlank = r6.h_2.f(trimmedText.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        // end + 1 because the end index of subSequence is exclusive.
        String resultText = trimmedText.subSequence(start, end + 1).toString();

        androidx.appcompat.widget.AppCompatEditText input = mainActivity.etInput;
        if (input == null) {
            r6.h_2.j("etInput");
            throw null;
        }
        // An existing entry is cleared in place through its Editable before the ad step runs.
        if (String.valueOf(input.getText()).length() > 0) {
            androidx.appcompat.widget.AppCompatEditText u = mainActivity.etInput;
            if (u == null) {
                r6.h_2.j("etInput");
                throw null;
            }
            Editable editable = u.getText();
            r6.h_2.b(editable);
            editable.clear();
        }
        final adcontrol.AdController manager = mainActivity.adManager;
        if (manager == null) {
            r6.h_2.j("rewardedInterstitialAd");
            throw null;
        }
        // Any other setting value skips the ad step and goes straight to writing the text.
        if (((config.RemoteSettings) manager.A).e("camera_ads").equalsIgnoreCase("come")) {
            h2.a_2 ad = (h2.a_2) manager.z;
            // z is read again after b is called, and c receives the controller's y field cast to
            // MainActivity.
            if (ad != null) {
                ad.b(new InterstitialCallback(3, manager));
                h2.a_2 adShow = (h2.a_2) manager.z;
                if (adShow != null) {
                    final MainActivity activity = (MainActivity) manager.y;
                    adShow.c(activity);
                }
            } else manager.v();

        }
        // etInput is written last with the trimmed text, which can be empty.
        TextView view = mainActivity.etInput;
        if (view == null) {
            r6.h_2.j("etInput");
            throw null;
        }
        view.setText(resultText);
    }

}
