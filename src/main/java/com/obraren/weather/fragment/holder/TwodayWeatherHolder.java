/*
 * Abstract holder contract for two-day forecast cards: bind the forecast list and reminder
 * strings, plus no-argument callbacks for attach and detach.
 */
package com.obraren.weather.fragment.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;

import java.util.List;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class TwodayWeatherHolder extends RecyclerView.ViewHolder {

    protected TwodayWeatherHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindForecast15Day(List<WForecast15DayBean> forecastList);

    public abstract void bindReminders(List<String> reminders);

    public abstract void onViewAttached();

    public abstract void onViewDetached();
}
