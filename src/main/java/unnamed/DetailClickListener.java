/*
 * When clicked, opens AppreciateAct for what the current PoetryAnswerSecondAct shows by passing on
 * its int "id" extra. It then reports the click to SensorsData auto-tracking.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import activity.AppreciateAct;
import activity.PoetryAnswerSecondAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class DetailClickListener implements View.OnClickListener {
    public final PoetryAnswerSecondAct activity;

    public DetailClickListener(PoetryAnswerSecondAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, AppreciateAct.class);
        // The id is read from the activity's intent at click time, and it is 0 when the extra is
        // absent.
        intent.putExtra("id", activity.getIntent().getIntExtra("id", 0));
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
