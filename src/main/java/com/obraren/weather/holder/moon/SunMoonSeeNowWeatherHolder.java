/*
 * Abstract holder contract: one bindSunMoon taking the realtime bean and the city name.
 */
package com.obraren.weather.holder.moon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WRealtimeBean;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class SunMoonSeeNowWeatherHolder extends RecyclerView.ViewHolder {

    protected SunMoonSeeNowWeatherHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindSunMoon(WRealtimeBean realtime, String cityName);
}
