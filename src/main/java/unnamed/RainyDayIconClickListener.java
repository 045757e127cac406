/*
 * Adds only a constructor; taps run the inherited first-rainy-day scroll unchanged.
 */
package unnamed;

import com.lanbefen.weather.holder._15days.Weather15DaySummerWeatherHolder;

/**
 * 点击降雨图标：同点击降雨日期
 */
public class RainyDayIconClickListener extends RainyDayDateClickListener {

    public RainyDayIconClickListener(Weather15DaySummerWeatherHolder holder) {
        super(holder);
    }
}
