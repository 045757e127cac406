package unnamed;

import android.view.View;

/**
 * 点击40天卡片：上报
 */
public final class HolderClickListeners implements View.OnClickListener {
    public static final HolderClickListeners INSTANCE = new HolderClickListeners();

    @Override
    public void onClick(View view) {
        EventTracker.track("weather_40day_click");
    }
}
