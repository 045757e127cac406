// Stand-in for the SensorsData analytics SDK (no served version loads): auto-track hooks that record nothing.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackListView(Object parent, View view, int position) {
    }

    public static void trackTabLayoutSelected(Object owner, Object tab) {
    }
}
