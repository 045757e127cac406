/*
 * Opens the poetry answer screen from the home fragment, then reports the click to Sensors
 * auto-tracking. requireContext throws if the fragment is detached, so nothing is started or
 * tracked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import activity.PoetryAnswerAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import fragment.HelloWeatherHomeFrg;

public final class OpenPoetryAnswerClickListener implements View.OnClickListener {
    public final HelloWeatherHomeFrg fragment;

    public OpenPoetryAnswerClickListener(HelloWeatherHomeFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), PoetryAnswerAct.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
