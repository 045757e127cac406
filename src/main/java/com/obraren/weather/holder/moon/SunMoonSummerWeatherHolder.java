/*
 * Shows sunrise and sunset from realtime data and the moon phase for the date at position 1 of the
 * 15-day forecast. The moon phase comes from converting that date to a lunar date with the
 * lunar-calendar library.
 */
package com.obraren.weather.holder.moon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Solar;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.weather.R;

/**
 * 日出日落和今天（15天预报的第 1 天）的月相
 */
public class SunMoonSummerWeatherHolder extends RecyclerView.ViewHolder {
    public final TextView sunriseText;
    public final TextView sunsetText;
    public final TextView moonText;

    public SunMoonSummerWeatherHolder(View itemView) {
        super(itemView);
        sunriseText = itemView.findViewById(R.id.tv_sunrise);
        sunsetText = itemView.findViewById(R.id.tv_sunset);
        moonText = itemView.findViewById(R.id.tv_moon_phase);
    }

    public void bindSunMoon(WRealtimeBean realtime, String cityName, WPageDataBean.Forecast15Day forecast15Day) {
        sunriseText.setText(realtime.sunriseTime);
        sunsetText.setText(realtime.sunsetTime);
        // Expects a year-month-day date split by dashes; fewer than three parts, non-numeric parts
        // or a list shorter than two entries throws.
        String[] ymd = forecast15Day.getForecast15DayWeathers().get(1).getDate().split("-");
        // Converts the solar date to its lunar date and takes the library's moon-phase name for
        // it, then appends 月.
        moonText.setText(Solar.fromYmd(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]))
                .getLunar().getYueXiang() + "月");
    }
}
