/*
 * Starts the rain poetry screen from the home fragment's context, then reports the click to
 * Sensors auto-tracking; on a detached fragment requireContext throws before either step.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import activity.RainPoetryAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import fragment.HelloWeatherHomeFrg;

public final class OpenRainPoetryClickListener implements View.OnClickListener {
    public final HelloWeatherHomeFrg fragment;

    public OpenRainPoetryClickListener(HelloWeatherHomeFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), RainPoetryAct.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
