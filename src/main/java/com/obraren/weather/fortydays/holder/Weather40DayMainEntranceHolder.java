/*
 * Abstract RecyclerView holder whose whole contract is bindCity, taking the city id first and then
 * the name; subclasses supply the view.
 */
package com.obraren.weather.fortydays.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class Weather40DayMainEntranceHolder extends RecyclerView.ViewHolder {

    protected Weather40DayMainEntranceHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindCity(String cityId, String cityName);
}
