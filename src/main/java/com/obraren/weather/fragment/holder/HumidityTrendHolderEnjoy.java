/*
 * Shows the current humidity plus one small text cell per hourly forecast entry, in list order.
 * The constructor inflates the card and caches its two views. bindData then rebuilds the row from
 * the page data each time the card is bound.
 */
package com.obraren.weather.fragment.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;

/**
 * 湿度趋势卡片：当前湿度和逐小时湿度
 */
public class HumidityTrendHolderEnjoy extends RecyclerView.ViewHolder {
    public final TextView humidityText;
    public final LinearLayout trendLayout;

    public HumidityTrendHolderEnjoy(Context context, String cityName, String cityId, FragmentManager fragmentManager, ViewGroup parent, int pageType) {
        // Inflates with attachToRoot false, because RecyclerView attaches item views itself; the
        // other constructor arguments are not read.
        super(LayoutInflater.from(context).inflate(R.layout.holder_humidity_trend, parent, false));
        humidityText = itemView.findViewById(R.id.tv_humidity_now);
        trendLayout = itemView.findViewById(R.id.ll_humidity_trend);
    }

    public void bindData(WPageDataBean pageData, String activityEntrance) {
        humidityText.setText(pageData.realTimeWeather.humidity);
        // Clears the cells from any earlier bind first, otherwise a recycled holder would add
        // another full set of hours each time.
        trendLayout.removeAllViews();
        for (WForecast24HourBean hour : pageData.forecast24HourWeather.getForecast24HourWeathers()) {
            TextView item = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_humidity_trend, trendLayout, false);
            // Takes the characters at index 11 and 12 of date as the first line and humidity plus
            // a percent sign as the second; a date shorter than 13 characters throws.
            item.setText(hour.date.substring(11, 13) + "\n" + hour.humidity + "%");
            trendLayout.addView(item);
        }
    }
}
