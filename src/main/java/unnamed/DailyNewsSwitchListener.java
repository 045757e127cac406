/*
 * Click handler for the settings screen's daily news switch: it records an event, flips a stored
 * boolean preference, and swaps the switch drawable to match the new state.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.setting.SettingFragment;

public final class DailyNewsSwitchListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public DailyNewsSwitchListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.trackEvent(fragment, StringDecoder.decode(""));
        // 读取当前开关状态，切换按钮背景后保存相反的状态
        boolean isOn = SpUtils.getBoolean(StringDecoder.decode(""), true);
        // The drawable reflects the new state, so a stored true (also the default when unset)
        // turns the switch off and shows the close image.
        View rootView = fragment.getView();
        (rootView == null ? null : rootView.findViewById(R.id.view_daily_news_switch))
                .setBackgroundResource(isOn ? R.drawable.wn_btn_close : R.drawable.wn_btn_open);
        // Saved after the drawable change; the next click reads this value, so repeated taps
        // alternate between on and off.
        SpUtils.putBoolean(StringDecoder.decode(""), !isOn);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
