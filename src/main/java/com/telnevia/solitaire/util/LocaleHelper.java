/*
 * Keeps the app's chosen locale and applies it to contexts and resources, setting the JVM default
 * locale to match each time. setLocale only stores the choice; it takes effect at the next wrap or
 * updateConfiguration.
 */
package com.telnevia.solitaire.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {
    // The app's chosen locale; the device default until setLocale is called.
    private static Locale locale = Locale.getDefault();

    public static void setLocale(Locale chosen) {
        locale = chosen;
    }

    /**
     * Returns a context whose resources use the chosen locale. Locale.getDefault() is set too, so
     * formatting outside resources agrees with it.
     */
    public static Context wrap(Context context) {
        Locale.setDefault(locale);
        // A copy, so the original context's configuration object is left unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * A configuration change resets the resources to the system locale, so the chosen locale is
     * applied again in place (a new context from createConfigurationContext would not reach the
     * resources the caller already holds).
     */
    public static void updateConfiguration(Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
