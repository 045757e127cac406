/*
 * Abstract holder contract: bindCity with id before name, then bindForecast24Hour with the page's
 * 24-hour section.
 */
package com.obraren.weather.holder.rainprobability;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class RainProbabilitySeeNowWeatherHolder extends RecyclerView.ViewHolder {

    protected RainProbabilitySeeNowWeatherHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindCity(String cityId, String cityName);

    public abstract void bindForecast24Hour(WPageDataBean.Forecast24Hour forecast24Hour);
}
