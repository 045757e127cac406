/*
 * Keeps the 24-hour holder and inherits only RecyclerView.OnScrollListener's empty callbacks, so
 * it reacts to no scrolling.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.weather.holder._24hours.Weather24HourHolder;

/**
 * 24小时列表的滚动监听
 */
public class Weather24HourScrollListener extends RecyclerView.OnScrollListener {
    public final Weather24HourHolder holder;

    public Weather24HourScrollListener(Weather24HourHolder holder) {
        this.holder = holder;
    }
}
