/*
 * Shows one row per hour with time, weather name and temperature. bindData replaces the whole list
 * and redraws, and the row count always follows hourList.
 */
package com.lanbefen.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.weather.R;
import com.obraren.tools.bean.WForecast24HourBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.WeatherIcons;

/**
 * 24小时预报的横向列表：每小时的时间、天气、温度
 */
public class Weather24HourAdapterMainWeather extends RecyclerView.Adapter<Weather24HourAdapterMainWeather.HourHolder> {
    public final List<WForecast24HourBean> hourList = new ArrayList<>();
    public String cityId;

    public void bindData(List<WForecast24HourBean> hourlyList, String cityId, String sunriseTime, String sunsetTime) {
        this.cityId = cityId;
        // Clearing then adding keeps the same final list while copying the caller's entries, so
        // later changes to hourlyList don't show.
        hourList.clear();
        hourList.addAll(hourlyList);
        // Rebinds every row, since the whole content may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HourHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HourHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_24hour_item_summerweather, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HourHolder holder, int position) {
        WForecast24HourBean bean = hourList.get(position);
        // Keeps characters at indexes 11 to 15. For a value laid out as yyyy-MM-dd HH:mm:ss that
        // is HH:mm, and a string shorter than 16 characters makes substring throw.
        holder.timeText.setText(bean.date.substring(11, 16));
        holder.weatherText.setText(WeatherIcons.getWeatherName(bean.weatherType));
        // A temperature of 25 shows as 25°.
        holder.temperatureText.setText(bean.temperature + "°");
    }

    @Override
    public int getItemCount() {
        return hourList.size();
    }

    public static class HourHolder extends RecyclerView.ViewHolder {
        public final TextView timeText;
        public final TextView weatherText;
        public final TextView temperatureText;

        public HourHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            timeText = itemView.findViewById(R.id.tv_time);
            weatherText = itemView.findViewById(R.id.tv_weather);
            temperatureText = itemView.findViewById(R.id.tv_temperature);
        }
    }
}
