/*
 * Closes AppreciateBgChangeAct on click and reports the click through SensorsDataAutoTrackHelper;
 * finish returns at once, so tracking still runs after it.
 */
package unnamed;

import android.view.View;

import activity.AppreciateBgChangeAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AppreciateBgChangeBackClickListener implements View.OnClickListener {
    public final AppreciateBgChangeAct activity;

    public AppreciateBgChangeBackClickListener(AppreciateBgChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
