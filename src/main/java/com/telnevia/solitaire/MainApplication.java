/*
 * On creation, registers the analytics trackers, initializes the ad manager and logs a lifecycle
 * event; it also wraps the base context through the locale helper and refreshes it on
 * configuration changes.
 */
package com.telnevia.solitaire;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.telnevia.solitaire.util.LocaleHelper;

import ads.applovin.AdManager;
import analytics.EventTracker;
import analytics.TrackerRegistry;
import analytics.flurry.FlurryTracker;
import app.context.AppContext;

import java.util.Locale;

public class MainApplication extends Application implements AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        installModules();
        initLibraryInstance();
        TrackerRegistry.logEvent("onCreate");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        TrackerRegistry.logEvent("onTerminate");
    }

    private void installModules() {
        // The array holds a single Flurry tracker; all entries go to the registry in one initAll
        // call, with this application as context.
        EventTracker[] trackers = {
                new FlurryTracker(),
        };
        TrackerRegistry.getInstance().initAll(this, trackers);
    }

    private void initLibraryInstance() {
        AdManager.getInstance().init(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The helper gets the default locale before wrap is called on base, so the wrapped context
        // is built after that locale is set.
        LocaleHelper.setLocale(Locale.getDefault());
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.updateConfiguration(this);
    }
}
