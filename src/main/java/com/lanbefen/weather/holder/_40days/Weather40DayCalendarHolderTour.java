/*
 * Abstract RecyclerView holder for a 40-day calendar card. Subclasses bind their own view and
 * implement showDayWeather, which SelectedDateObserver calls with a day's entry and a detail flag.
 */
package com.lanbefen.weather.holder._40days;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.W40SubResponseBean;

/**
 * 40天日历卡片（本版本不创建）：显示选中日期的天气
 */
public abstract class Weather40DayCalendarHolderTour extends RecyclerView.ViewHolder {

    protected Weather40DayCalendarHolderTour(View itemView) {
        super(itemView);
    }

    public abstract void showDayWeather(W40SubResponseBean bean, boolean detailed);
}
