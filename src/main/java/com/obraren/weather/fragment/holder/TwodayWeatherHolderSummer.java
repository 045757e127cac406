/*
 * Shows today and tomorrow taken from positions 1 and 2 of the 15-day forecast list, plus the
 * first reminder string. DAY_IDS pairs each day with its three text views. bindForecast15Day and
 * bindReminders are independent, so callers can call them in either order.
 */
package com.obraren.weather.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;

import java.util.List;

import unnamed.AqiFormatter;
import unnamed.WeatherIcons;

/**
 * 今明两天天气卡片（15天预报的第 1、2 天为今天、明天）和天气提醒
 */
public class TwodayWeatherHolderSummer extends RecyclerView.ViewHolder {
    /**
     * Row 0 is today and row 1 is tomorrow; columns are weather text, temperature range and AQI,
     * in the order the loop writes them.
     */
    private static final int[][] DAY_IDS = {{R.id.tv_today_weather, R.id.tv_today_temperature, R.id.tv_today_aqi},
            {R.id.tv_tomorrow_weather, R.id.tv_tomorrow_temperature, R.id.tv_tomorrow_aqi}};

    public final TextView reminderText;

    public TwodayWeatherHolderSummer(View itemView) {
        super(itemView);
        reminderText = itemView.findViewById(R.id.tv_reminder);
    }

    public void bindForecast15Day(List<WForecast15DayBean> forecastList) {
        // Stops when the list is null or runs out: a list of size 2 fills only the today row. The
        // tomorrow row then keeps whatever text it already had, which on a recycled holder is an
        // earlier city's data.
        for (int day = 0; day < DAY_IDS.length && forecastList != null && day + 1 < forecastList.size(); day++) {
            WForecast15DayBean bean = forecastList.get(day + 1);
            String dayName = WeatherIcons.getWeatherName(bean.dayWeatherType);
            // When day and night names differ the label joins them with 转 (day A, night B gives
            // A转B); when equal it shows the name once. Temperature is written as min~max°.
            String nightName = WeatherIcons.getWeatherName(bean.nightWeatherType);
            ((TextView) itemView.findViewById(DAY_IDS[day][0])).setText(dayName.equals(nightName) ? dayName : dayName + "转" + nightName);
            ((TextView) itemView.findViewById(DAY_IDS[day][1])).setText(bean.temperature.min + "~" + bean.temperature.max + "°");
            ((TextView) itemView.findViewById(DAY_IDS[day][2])).setText(AqiFormatter.format(bean.aqi.avgValue));
        }
    }

    public void bindReminders(List<String> reminders) {
        // Hidden for a null or empty list and shown otherwise; only the first reminder is ever
        // displayed.
        reminderText.setVisibility(reminders == null || reminders.isEmpty() ? View.GONE : View.VISIBLE);
        if (reminders != null && !reminders.isEmpty()) {
            reminderText.setText(reminders.get(0));
        }
    }
}
