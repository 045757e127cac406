/*
 * Keeps the 15-day holder and overrides no scroll callbacks, so scrolling the list runs only the
 * inherited empty methods.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.weather.holder._15days.Weather15DaySummerWeatherHolder;

/**
 * 15天列表的滚动监听
 */
public class Weather15DayScrollListener extends RecyclerView.OnScrollListener {
    public final Weather15DaySummerWeatherHolder holder;

    public Weather15DayScrollListener(Weather15DaySummerWeatherHolder holder) {
        this.holder = holder;
    }
}
