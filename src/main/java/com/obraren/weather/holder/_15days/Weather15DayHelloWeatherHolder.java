/*
 * Abstract holder contract: bind the 15-day forecast list with the city id before the city name.
 */
package com.obraren.weather.holder._15days;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;

import java.util.List;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class Weather15DayHelloWeatherHolder extends RecyclerView.ViewHolder {

    protected Weather15DayHelloWeatherHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindForecast15Day(List<WForecast15DayBean> forecastList, String cityId, String cityName);
}
