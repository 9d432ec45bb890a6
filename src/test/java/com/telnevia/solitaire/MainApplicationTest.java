/*
 * Tests MainApplication's start-up wiring. Starting the app installs a FlurryTracker into
 * TrackerRegistry and logs onCreate to Flurry. Events logged through the registry reach each
 * installed tracker, onTerminate is logged too, and attachBaseContext applies the default locale
 * to the attached context. A tracker a test installs replaces the started app's one only for that
 * test.
 */
package com.telnevia.solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEventRecordStatus;
import com.telnevia.solitaire.util.LocaleHelper;

import analytics.EventTracker;
import analytics.ParamMap;
import analytics.TrackerRegistry;
import analytics.flurry.FlurryTracker;
import app.context.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Each test's app start installs the trackers afresh, so one a test installs does not outlive it.
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * The application Robolectric created and started for this test.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    // Keeps each event with its params read as FlurryTracker reads them.
    private static class RecordingTracker implements EventTracker {
        final List<String> names = new ArrayList<>();
        /**
         * Only the most recent event's params are kept.
         */
        Map<String, String> lastParams;
        AppContext context;

        public void init(AppContext appContext) {
            context = appContext;
        }

        public void logEvent(String eventName, String... params) {
            names.add(eventName);
            // Params alternate key and value, and a trailing key with no value maps to itself.
            lastParams = ParamMap.toParams(params);
        }
    }

    private RecordingTracker install() {
        RecordingTracker tracker = new RecordingTracker();
        // initAll hands the app to each tracker's init, which the assertSame below checks.
        TrackerRegistry.getInstance().initAll(app, new EventTracker[] {tracker});
        return tracker;
    }

    // Records what reaches Flurry, which shows no logged events of its own.
    @Implements(FlurryAgent.class)
    public static class RecordingFlurryAgent {
        /**
         * Static, so it keeps events across tests in this class.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected static FlurryEventRecordStatus logEvent(String eventName, Map<String, String> params) {
            // Records the name followed by the map's toString, so an event without params reads as
            // onCreate{}.
            events.add(eventName + params);
            return FlurryEventRecordStatus.kFlurryEventRecorded;
        }
    }

    /**
     * Flurry's classes lie outside Android's own packages, so they must be listed as instrumented
     * before the shadow can replace them.
     */
    @Test
    @Config(shadows = RecordingFlurryAgent.class, instrumentedPackages = "com.flurry.android")
    public void startInstallsFlurryAndLogsOnCreateToIt() throws Exception {
        // The registry offers no getter, so the installed array is read directly.
        Field field = TrackerRegistry.class.getDeclaredField("trackers");
        field.setAccessible(true);
        EventTracker[] installed = (EventTracker[]) field.get(TrackerRegistry.getInstance());

        assertEquals(1, installed.length);
        assertTrue(installed[0] instanceof FlurryTracker);
        // The start also opened a Flurry session.
        assertTrue(FlurryAgent.isSessionActive());
        // onCreate reached Flurry exactly once, with no params.
        assertEquals(List.of("onCreate{}"), RecordingFlurryAgent.events);
    }

    @Test
    public void installedTrackerGetsEventWithTrailingKeyMappedToItself() {
        RecordingTracker tracker = install();

        // mode and draw3 form a pair, and the odd trailing undo becomes its own value.
        TrackerRegistry.logEvent("deal", "mode", "draw3", "undo");

        assertSame(app, tracker.context);
        assertEquals(List.of("deal"), tracker.names);
        assertEquals(Map.of("mode", "draw3", "undo", "undo"), tracker.lastParams);
    }

    @Test
    public void onTerminateIsLogged() {
        RecordingTracker tracker = install();

        // The call goes straight to onTerminate, and only that event reaches the installed
        // tracker.
        app.onTerminate();

        assertEquals(List.of("onTerminate"), tracker.names);
    }

    @Test
    public void baseContextCarriesChosenLocale() {
        // A second app attached under a French default, as Robolectric's own is en-US anyway.
        Locale original = Locale.getDefault();
        try {
            Locale.setDefault(Locale.FRANCE);
            // Built after the default changes, so attaching sees the French locale.
            MainApplication other = new MainApplication();
            // Attaching applies the default locale to the resources of the context it receives.
            other.attachBaseContext(app.getBaseContext());

            assertEquals(Locale.FRANCE,
                    other.getBaseContext().getResources().getConfiguration().getLocales().get(0));
        } finally {
            // Both the JVM default and LocaleHelper's locale are put back, so later tests start
            // from the original.
            Locale.setDefault(original);
            LocaleHelper.setLocale(original);
        }
    }
}
