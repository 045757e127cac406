/*
 * Reports a feedback click on the 15-day card as weather_15day_feedback, with the adapter's city
 * id as the "city" property.
 */
package unnamed;

import android.view.View;

import com.lanbefen.weather.holder._15days.Weather15DaySummerWeatherHolder;

/**
 * 点击15天卡片的反馈：上报城市
 */
public class FankuaiClickListener implements View.OnClickListener {
    public final Weather15DaySummerWeatherHolder holder;

    public FankuaiClickListener(Weather15DaySummerWeatherHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // cityId is read at click time, so a holder whose adapter has moved to another city
        // reports the new one.
        EventTracker.track("weather_15day_feedback", "city", holder.adapter.cityId);
    }
}
