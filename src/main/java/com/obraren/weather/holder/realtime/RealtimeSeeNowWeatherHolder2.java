/*
 * Abstract holder contract with just bindRealtimeWeather, taking the realtime bean, city id, then
 * city name.
 */
package com.obraren.weather.holder.realtime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WRealtimeBean;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class RealtimeSeeNowWeatherHolder2 extends RecyclerView.ViewHolder {

    protected RealtimeSeeNowWeatherHolder2(View itemView) {
        super(itemView);
    }

    public abstract void bindRealtimeWeather(WRealtimeBean realtime, String cityId, String cityName);
}
