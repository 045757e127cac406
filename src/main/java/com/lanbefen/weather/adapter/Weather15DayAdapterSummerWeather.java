/*
 * Shows one row per forecast day with the date, the day weather name and the max/min temperature.
 * The row count comes from the itemCount field, not from forecastList, so whoever fills them must
 * keep the two in step.
 */
package com.lanbefen.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.weather.R;
import com.obraren.tools.bean.WForecast15DayBean;

import java.util.List;

import unnamed.WeatherIcons;

/**
 * 15天预报的横向列表：每天的日期、白天天气、最高最低温度
 */
public class Weather15DayAdapterSummerWeather extends RecyclerView.Adapter<Weather15DayAdapterSummerWeather.DayHolder> {
    public String cityId;
    public String cityName;
    public List<WForecast15DayBean> forecastList;
    /**
     * Must not exceed forecastList's size, since onBindViewHolder reads forecastList at every
     * position up to itemCount - 1.
     */
    public int itemCount;
    public int maxTemp;
    public int minTemp;

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_15day_item_summerweather, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        WForecast15DayBean bean = forecastList.get(position);
        // Drops the first five characters; a date shorter than five characters makes substring
        // throw.
        holder.dateText.setText(bean.getDate().substring(5));
        holder.weatherText.setText(WeatherIcons.getWeatherName(bean.dayWeatherType));
        // Max comes first: max 30 and min 22 give 30°/22°.
        holder.temperatureText.setText(bean.getTemperature().getMax() + "°/" + bean.getTemperature().getMin() + "°");
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        public final TextView dateText;
        public final TextView weatherText;
        public final TextView temperatureText;

        public DayHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            dateText = itemView.findViewById(R.id.tv_date);
            weatherText = itemView.findViewById(R.id.tv_weather);
            temperatureText = itemView.findViewById(R.id.tv_temperature);
        }
    }
}
