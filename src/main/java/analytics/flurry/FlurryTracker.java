/*
 * Sends analytics events to Flurry, with SDK logging turned on at setup.
 */
package analytics.flurry;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import analytics.EventTracker;
import analytics.ParamMap;
import app.context.AppContext;

public class FlurryTracker implements EventTracker {

    public void init(AppContext appContext) {
        (new FlurryAgent.Builder()).withLogEnabled(true).build((Context)appContext, "YOUR_FLURRY_API_KEY");
    }
    @Override
    public void logEvent(String eventName, String... params) {
        // Params pair up as key and value; for example level, 3, mode gives {level=3, mode=mode}.
        FlurryAgent.logEvent(eventName, ParamMap.toParams(params));
    }
}
