/*
 * Opens AppreciateBgChangeAct from AppreciateAct, passing along the current poetry id, then
 * reports the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import activity.AppreciateAct;
import activity.AppreciateBgChangeAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AppreciateTopBarRightClickListener implements View.OnClickListener {
    public final AppreciateAct activity;

    public AppreciateTopBarRightClickListener(AppreciateAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, AppreciateBgChangeAct.class);
        // The receiving activity has to read the same "id" key with a matching type, since
        // getPoetryId's return type decides which putExtra overload is used.
        intent.putExtra("id", activity.getPoetryId());
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
