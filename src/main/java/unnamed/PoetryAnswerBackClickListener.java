/*
 * Closes the poetry answer activity on tap, then passes the clicked view to Sensors auto-tracking;
 * the activity stays referenced for as long as the listener exists.
 */
package unnamed;

import android.view.View;

import activity.PoetryAnswerAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PoetryAnswerBackClickListener implements View.OnClickListener {
    public final PoetryAnswerAct activity;

    public PoetryAnswerBackClickListener(PoetryAnswerAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
