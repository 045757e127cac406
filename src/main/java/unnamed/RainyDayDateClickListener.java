/*
 * Walks the holder adapter's forecast list in order and scrolls the recycler view to the first
 * match; a null list or no match leaves the list where it is.
 */
package unnamed;

import android.view.View;

import com.lanbefen.weather.holder._15days.Weather15DaySummerWeatherHolder;
import com.obraren.tools.bean.WForecast15DayBean;

import java.util.List;

/**
 * 点击降雨日期：15天列表滚到第一个有雨（雪）的日子
 */
public class RainyDayDateClickListener implements View.OnClickListener {
    public final Weather15DaySummerWeatherHolder holder;

    public RainyDayDateClickListener(Weather15DaySummerWeatherHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        List<WForecast15DayBean> days = holder.adapter.forecastList;
        for (int i = 0; days != null && i < days.size(); i++) {
            // Example: if days 0 to 2 are dry and day 3 has rain only at night, the joined string
            // matches and the list scrolls to position 3.
            String type = days.get(i).dayWeatherType + days.get(i).nightWeatherType;
            if (type.contains("RAIN") || type.contains("SNOW")) {
                holder.recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}
