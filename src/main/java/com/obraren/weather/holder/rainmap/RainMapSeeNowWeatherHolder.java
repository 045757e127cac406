/*
 * Shows the city name and the rain keypoint text from the 24-hour forecast; the id and page type
 * passed to bindData are not read.
 */
package com.obraren.weather.holder.rainmap;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;

/**
 * 降雨卡片：城市和未来两小时降雨提示
 */
public class RainMapSeeNowWeatherHolder extends RecyclerView.ViewHolder {
    public final TextView cityText;
    public final TextView keypointText;

    public RainMapSeeNowWeatherHolder(View itemView) {
        super(itemView);
        cityText = itemView.findViewById(R.id.tv_rain_city);
        keypointText = itemView.findViewById(R.id.tv_rain_keypoint);
    }

    public void bindData(String cityName, String cityId, int pageType, WPageDataBean pageData) {
        cityText.setText(cityName);
        // When page data or its 24-hour section is null, the keypoint view keeps its previous text
        // instead of being cleared.
        if (pageData != null && pageData.forecast24HourWeather != null) {
            keypointText.setText(pageData.forecast24HourWeather.forecastKeypoint);
        }
    }
}
