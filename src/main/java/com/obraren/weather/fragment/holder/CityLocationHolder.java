/*
 * The item view itself must be a TextView; bindCity writes the city name into it and never reads
 * the id.
 */
package com.obraren.weather.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 城市名标题（本版本的列表不放它）
 */
public class CityLocationHolder extends RecyclerView.ViewHolder {

    public CityLocationHolder(View itemView) {
        super(itemView);
    }

    public void bindCity(String cityName, String cityId) {
        ((TextView) itemView).setText(cityName);
    }
}
