// Stands for awesome-app-rating's AppRating.Builder: counts launches in "awesome_app_rate" and, past its thresholds, shows its rating dialog or Play's in-app review.
package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.functions.Function1;

import ratingui.DialogTexts;

public final class AppRatingBuilder {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Activity activity;
    private boolean countLaunch = true;
    public ReviewManager reviewManager;
    public final Options options = new Options();

    public AppRatingBuilder(Activity activity) {
        this.activity = activity;
    }

    private SharedPreferences preferences() {
        return activity.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }

    /** setMinimumDays. */
    public void setMode(int days) {
        preferences().edit().putInt("minimum_days", days).apply();
    }

    /** dontCountThisAsAppLaunch. */
    public void prepare() {
        countLaunch = false;
    }

    /**
     * Counts this launch, then shows once the launches and days since the first launch reach the
     * minimums. After a showing the count starts again, and the "to show again" minimums apply from
     * that time; after the rate button nothing is shown any more.
     */
    public boolean showIfMeetsConditions() {
        SharedPreferences preferences = preferences();
        if (preferences.getBoolean("dialog_agreed", false)) {
            return false;
        }
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        if (!preferences.contains("first_launch_time")) {
            editor.putLong("first_launch_time", now);
        }
        if (countLaunch) {
            editor.putInt("launch_times", preferences.getInt("launch_times", 0) + 1);
        }
        editor.apply();

        boolean again = preferences.getBoolean("dialog_show_later", false);
        int minimumLaunches = again ? preferences.getInt("minimum_launch_times_to_show_again", 5)
                : preferences.getInt("minimum_launch_times", 5);
        int minimumDays = again ? preferences.getInt("minimum_days_to_show_again", 14)
                : preferences.getInt("minimum_days", 3);
        long since = again ? preferences.getLong("remind_timestamp", now) : preferences.getLong("first_launch_time", now);
        if (preferences.getInt("launch_times", 0) < minimumLaunches || now - since < minimumDays * DAY_MILLIS) {
            return false;
        }
        preferences.edit()
                .putBoolean("dialog_show_later", true)
                .putLong("remind_timestamp", now)
                .putInt("launch_times", 0)
                .apply();
        if (options.useGoogleInAppReview) {
            showInAppReview();
        } else {
            showDialog();
        }
        return true;
    }

    private void showInAppReview() {
        reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                reviewManager.launchReviewFlow(activity, request.getResult())
                        .addOnCompleteListener(flow -> reviewCompleted(flow.isSuccessful()));
            } else {
                Log.w("awesome_app_rating", "In-app review request failed.", request.getException());
                reviewCompleted(false);
            }
        });
    }

    private void reviewCompleted(boolean successful) {
        if (options.reviewCallback != null) {
            options.reviewCallback.invoke(successful);
        }
    }

    private void showDialog() {
        DialogTexts texts = options.dialogTexts;
        new AlertDialog.Builder(activity)
                .setTitle(texts.title)
                .setMessage(texts.message)
                .setPositiveButton(texts.button, (dialog, which) -> rate())
                .show();
    }

    private void rate() {
        preferences().edit().putBoolean("dialog_agreed", true).apply();
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    public static final class Options {
        public boolean useGoogleInAppReview;
        /** Told whether Play's review flow completed. */
        public Function1<? super Boolean, ?> reviewCallback;
        public DialogTexts dialogTexts;
    }
}
