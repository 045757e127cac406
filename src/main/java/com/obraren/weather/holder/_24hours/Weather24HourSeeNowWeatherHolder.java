/*
 * Abstract holder contract: bind city id, hourly forecast list, and sunrise and sunset strings, in
 * that argument order.
 */
package com.obraren.weather.holder._24hours;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;

import java.util.List;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class Weather24HourSeeNowWeatherHolder extends RecyclerView.ViewHolder {

    protected Weather24HourSeeNowWeatherHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindForecast24Hour(String cityId, List<WForecast24HourBean> hourlyList, String sunriseTime, String sunsetTime);
}
