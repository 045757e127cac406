/*
 * Adds no behaviour to Weather24HourHolder and only passes the item view to it.
 */
package com.obraren.weather.holder._24hours;

import android.view.View;

import com.lanbefen.weather.holder._24hours.Weather24HourHolder;

/**
 * 24小时天气卡片（本版本的样式）
 */
public class Weather24HourSummerWeatherHolder extends Weather24HourHolder {

    public Weather24HourSummerWeatherHolder(View itemView) {
        super(itemView);
    }
}
