/*
 * Contract for analytics backends: initialise once with the app context, then log named events.
 */
package analytics;

import app.context.AppContext;

public interface EventTracker {
    public void init(AppContext appContext);
    public void logEvent(String eventName, String... params);
}
