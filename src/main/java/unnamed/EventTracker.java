/*
 * Front for analytics. The varargs forms all pass their event-and-property list to
 * StatisticsReporter.report. The two single-event forms call SensorsDataAPI's track directly, with
 * the given properties or with none.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * 埋点上报
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackEvent(Fragment fragment, String event) {
        SensorsDataAPI.sharedInstance().track(event, null);
    }

    /** An event name followed by property names and values, as {@link StatisticsReporter}. */
    public static void track(String... args) {
        StatisticsReporter.report(args);
    }

    public static void trackEvent(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    /** 桌面小组件的埋点：事件名后跟属性名和值 */
    public static void trackWidgetEvent(String... args) {
        StatisticsReporter.report(args);
    }

    /**
     * This follows the same path as track and trackWidgetEvent; the three differ only in name.
     */
    public static void trackEvent(String... args) {
        StatisticsReporter.report(args);
    }
}
