/*
 * Opens the policy page through FunctionEntrance with the mine fragment's context, then reports
 * the click to Sensors; on a detached fragment requireContext throws, so both steps are skipped.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.support.functions.FunctionEntrance;
import fragment.HelloWeatherMineFrg;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final HelloWeatherMineFrg fragment;

    public PrivacyPolicyClickListener(HelloWeatherMineFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FunctionEntrance.launchPolicyPage(this.fragment.requireContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
