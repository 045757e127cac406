/*
 * Click handler that finishes AppreciateAct, then reports the click through
 * SensorsDataAutoTrackHelper.
 */
package unnamed;

import android.view.View;

import activity.AppreciateAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AppreciateBackClickListener implements View.OnClickListener {
    public final AppreciateAct activity;

    public AppreciateBackClickListener(AppreciateAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finish only marks the activity to close, so the tracking call after it still runs.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
