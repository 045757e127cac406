/*
 * Click handler that opens the policy page from the About Us screen, then reports the click to
 * Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.support.functions.FunctionEntrance;
import com.obraren.weather.setting.AboutUsActivity;

import java.util.Objects;

public final class AboutPolicyClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutPolicyClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Fails fast with a NullPointerException if the listener was built with a null activity,
        // before the page launch or the tracking call.
        Objects.requireNonNull(activity);
        FunctionEntrance.launchPolicyPage(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }
}
