// Stand-in for the SensorsData analytics SDK (no served version loads): events are kept in memory only.
package com.sensorsdata.analytics.android.sdk;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public final class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    public final List<String> tracked = new ArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * Drops properties; SensorsData's SDK stores and uploads them.
     */
    public void track(String event, JSONObject properties) {
        tracked.add(event);
    }
}
