/*
 * Builds a Sensors event from varargs: args[0] is the event name, and the arguments after it pair
 * up as property name and value. track and trackEvent are plain aliases.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Analytics: an event name followed by property names and values. */
public final class StatisticsReporter {
    private StatisticsReporter() {
    }

    public static void report(String... args) {
        JSONObject properties = new JSONObject();
        try {
            // An odd trailing argument is dropped; for example, a, k, v, x tracks event a with {k:
            // v}.
            for (int i = 1; i + 1 < args.length; i += 2) {
                properties.put(args[i], args[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(args[0], properties);
    }

    public static void track(String... args) {
        report(args);
    }

    public static void trackEvent(String... args) {
        report(args);
    }
}
