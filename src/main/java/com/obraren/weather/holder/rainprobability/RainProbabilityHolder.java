/*
 * The item view itself must be a TextView, which shows the keypoint of the 24-hour forecast.
 * bindCity keeps only the id, and a null forecast passed to bindForecast24Hour throws.
 */
package com.obraren.weather.holder.rainprobability;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;

/**
 * 降雨提示（本版本的列表不放它）
 */
public class RainProbabilityHolder extends RecyclerView.ViewHolder {
    public String cityId;

    public RainProbabilityHolder(View itemView) {
        super(itemView);
    }

    public void bindCity(String cityId, String cityName) {
        this.cityId = cityId;
    }

    public void bindForecast24Hour(WPageDataBean.Forecast24Hour forecast24Hour) {
        ((TextView) itemView).setText(forecast24Hour.forecastKeypoint);
    }
}
