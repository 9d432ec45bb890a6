package analytics;

import app.context.AppContext;

public class TrackerRegistry {
    private static TrackerRegistry instance;
    private EventTracker[] trackers = new EventTracker[0];

    private TrackerRegistry() {
    }

    public static TrackerRegistry getInstance() {
        // The whole check runs under the class lock, so only one instance is ever created.
        synchronized(TrackerRegistry.class) {
            if (instance == null)
                instance = new TrackerRegistry();
        }
        return instance;
    }

    public static void logEvent(String eventName, String... params) {
        // The array is read once, so replacing trackers during the loop does not affect it. An
        // empty array logs nothing.
        for(EventTracker tracker : getInstance().trackers) {
            tracker.logEvent(eventName, params);
        }

    }

    public void initAll(AppContext context, EventTracker[] targets) {
        // Trackers are initialised in array order, then installed in place of the previous ones
        // for logEvent. A null targets array throws NullPointerException.
        for(EventTracker tracker : targets) {
            tracker.init(context);
        }
        this.trackers = targets;
    }
}
