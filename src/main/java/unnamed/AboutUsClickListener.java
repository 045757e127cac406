/*
 * Opens AboutUsActivity from the fragment on click, then reports the click through
 * SensorsDataAutoTrackHelper.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obraren.weather.setting.AboutUsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import fragment.HelloWeatherMineFrg;

public final class AboutUsClickListener implements View.OnClickListener {
    public final HelloWeatherMineFrg fragment;

    public AboutUsClickListener(HelloWeatherMineFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException when the fragment is detached, in which case
        // the tracking call is not reached.
        fragment.startActivity(new Intent(fragment.requireContext(), AboutUsActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
