/*
 * The item view itself must be a TextView; it shows the realtime sunrise and sunset joined by a
 * spaced dash, and a null realtime throws.
 */
package com.obraren.weather.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WRealtimeBean;

/**
 * 日出日落（本版本的列表不放它）
 */
public class GreatSunHolder extends RecyclerView.ViewHolder {

    public GreatSunHolder(View itemView) {
        super(itemView);
    }

    public void bindRealtimeWeather(WRealtimeBean realtime) {
        ((TextView) itemView).setText(realtime.sunriseTime + " - " + realtime.sunsetTime);
    }
}
