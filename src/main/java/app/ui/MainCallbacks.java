/*
 * Acts as MainActivity's result callback, choosing its behaviour by kind, and also handles the
 * consent update. Kind 1 takes a picked image URI, shows a cancelable loading dialog and runs ML
 * Kit text recognition on it; success goes to ResultTextApplier on the main thread and failure
 * goes to a ResultListener holding the dialog. Every other kind treats the input as an
 * ActivityResult and copies the first speech result into etInput. onConsentUpdated sets isAdShown
 * and may launch AdsInitCoroutine on the IO dispatcher, guarded by isLoadingAd.
 */
package app.ui;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class MainCallbacks implements androidx.activity.result.ActivityResultCallback<Object> {
    /**
     * 1 selects the image path; any other value, 0 included, selects the speech-result path.
     */
    public final int kind;
    public final MainActivity activity;

    public MainCallbacks(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object input) {
        switch (this.kind) {
            // Although listed first, the default label matches only kinds other than 1.
            default:
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) input;
                int i = MainActivity.DEFAULT_FLAG;
                r6.h_2.e("this$0", activity);
                // -1 is Activity.RESULT_OK; a cancelled or failed result leaves etInput unchanged.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // A null intent or a missing extra yields null, and then nothing is written.
                    ArrayList<String> stringArrayList = intent != null ? intent.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
                    if (stringArrayList != null) {
                        TextView view = activity.etInput;
                        if (view == null) {
                            r6.h_2.j("etInput");
                            throw null;
                        }
                        // Only the first entry is used; an empty list throws
                        // IndexOutOfBoundsException here.
                        view.setText((CharSequence) stringArrayList.get(0));
                    }
                }
                break;
            case 1:
                final Uri uri = (Uri) input;
                int i2 = MainActivity.DEFAULT_FLAG;
                r6.h_2.e("this$0", activity);
                // A null URI skips recognition entirely and shows the file_url_not_found toast
                // instead.
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    String string = activity.getResources().getString(R.string.data_loading);
                    r6.h_2.d("getString(...)", string);
                    LinearLayout linearLayout = new LinearLayout(activity);
                    // 0 is LinearLayout.HORIZONTAL, so the spinner sits left of the text, and its
                    // 30 px right padding separates the two.
                    linearLayout.setOrientation(0);
                    linearLayout.setPadding(30, 30, 30, 30);
                    linearLayout.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    linearLayout.setLayoutParams(layoutParams);
                    ProgressBar progressBar = new ProgressBar(activity);
                    progressBar.setIndeterminate(true);
                    progressBar.setPadding(0, 0, 30, 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    progressBar.setLayoutParams(params);
                    TextView textView = new TextView(activity);
                    textView.setText(string);
                    textView.setTextColor(Color.parseColor("#000000"));
                    textView.setTextSize(20.0f);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params2.gravity = Gravity.CENTER;
                    textView.setLayoutParams(params2);
                    linearLayout.addView(progressBar);
                    linearLayout.addView(textView);
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    // Cancelable lets the user close the dialog, but recognition keeps running and
                    // its listeners still fire afterwards.
                    builder.setCancelable(true);
                    builder.setView(linearLayout);
                    final androidx.appcompat.app.AlertDialog dialog = builder.create();
                    // getWindow can return null; the existing attributes are copied so only width
                    // and height change to wrap the content.
                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams params3 = new WindowManager.LayoutParams();
                        params3.copyFrom(window.getAttributes());
                        params3.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        params3.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setAttributes(params3);
                    }
                    // Shown before recognition starts so it stays on screen while the image is
                    // read and processed.
                    dialog.show();
                    try {
                        // fromFilePath reads the image behind the URI and can throw IOException,
                        // which skips recognition and closes the dialog in the catch below.
                        final com.google.android.gms.tasks.Task op = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromFilePath(activity, uri));
                        // The success listener is pinned to the main thread because it edits
                        // views; the failure listener has no executor, so Tasks runs it on the
                        // main thread by default.
                        op.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new ResultListener(15, new ResultTextApplier(dialog, activity)));
                        op.addOnFailureListener(new ResultListener(16, dialog));
                    } catch (IOException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                } else
                    Toast.makeText(activity, activity.getString(R.string.file_url_not_found), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * A non-null formError is only logged, as its b and a fields in "%s: %s" form; the ad steps
     * below run either way.
     */
    public void onConsentUpdated(N3.b_2 formError) {
        int i = MainActivity.DEFAULT_FLAG;
        r6.h_2.e("this$0", activity);
        if (formError != null) {
            Log.w("MainActivity", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.b), formError.a}, 2)));
        }

        // Set before any of the checks below, whatever they decide.
        activity.isAdShown.set(true);

        Translator translator = activity.googleMobileAdsConsentManager;
        if (translator == null) {
            r6.h_2.j("googleMobileAdsConsentManager");
            throw null;
        }
        // getAndSet(true) tests and claims the flag in one atomic step, so only a caller that
        // finds it false launches the coroutine.
        if (((M2.P_2) translator.response).a() && !activity.isLoadingAd.getAndSet(true)) {
            // The launch uses a new scope on the IO dispatcher with no parent job, so it is not
            // tied to the activity lifecycle.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdsInitCoroutine(activity, null));
        }

        Translator translator2 = activity.googleMobileAdsConsentManager;
        if (translator2 == null) {
            r6.h_2.j("googleMobileAdsConsentManager");
            throw null;
        }
        if (translator2.isPrivacyOptionsRequired()) {
            // Makes the activity rebuild its options menu.
            activity.invalidateOptionsMenu();
        }

        Translator translator3 = activity.googleMobileAdsConsentManager;
        if (translator3 == null) {
            r6.h_2.j("googleMobileAdsConsentManager");
            throw null;
        }
        // The first launch leaves isLoadingAd true, so this same test starts the coroutine only
        // when the first one did not.
        if (((M2.P_2) translator3.response).a() && !activity.isLoadingAd.getAndSet(true)) {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdsInitCoroutine(activity, null));
        }
    }
}
