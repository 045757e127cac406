/*
 * Shared stateless listener; any click on any view it is set on only sends one fixed tracking
 * event.
 */
package unnamed;

import android.view.View;

/**
 * 点击40天卡片：上报
 */
public final class Weather40DayClickListener implements View.OnClickListener {
    public static final Weather40DayClickListener INSTANCE = new Weather40DayClickListener();

    @Override
    public void onClick(View view) {
        EventTracker.track("weather_40day_click");
    }
}
