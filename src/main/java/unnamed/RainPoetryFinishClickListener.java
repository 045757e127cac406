/*
 * Finishes the rain poetry activity on tap, then passes the view to Sensors auto-tracking; finish
 * only schedules the close, so the tracking still runs.
 */
package unnamed;

import android.view.View;

import activity.RainPoetryAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RainPoetryFinishClickListener implements View.OnClickListener {
    public final RainPoetryAct activity;

    public RainPoetryFinishClickListener(RainPoetryAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
