/*
 * Applies a language tag to the app. From API 33 the system's LocaleManager keeps the choice.
 * Earlier versions change the JVM default locale and the application resources' configuration by
 * hand.
 */
package app.ui;

import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Sets the app's language (appcompat 1.3.1 has no AppCompatDelegate.setApplicationLocales): the
 * platform's per-app language from API 33, else the application's configuration.
 */
public final class LocaleHelper {
    public static void setLocale(Context context, String tag) {
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later the system stores the per-app language itself and may recreate
            // activities to apply it.
            context.getSystemService(LocaleManager.class).setApplicationLocales(LocaleList.forLanguageTags(tag));
            return;
        }
        // The tag uses BCP 47 form, for example "pt-BR".
        Locale locale = Locale.forLanguageTag(tag);
        // The default locale also changes how this process formats dates and numbers.
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        // The configuration is copied, so the live one is not changed in place before
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Only the application's resources change here. Screens already showing keep their text
        // until they reload their views.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
