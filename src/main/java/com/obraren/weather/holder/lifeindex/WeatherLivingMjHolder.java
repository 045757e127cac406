/*
 * Abstract holder contract whose bindCity takes name then id, unlike holders that take id first.
 */
package com.obraren.weather.holder.lifeindex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class WeatherLivingMjHolder extends RecyclerView.ViewHolder {

    protected WeatherLivingMjHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindCity(String cityName, String cityId);
}
