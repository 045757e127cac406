/*
 * Shows a sideways row of 15-day forecast cards inside a RecyclerView item and sends taps on it to
 * other screens. The constructor builds the inner list and its adapter once. It passes this holder
 * to the scroll listener and to the click listeners for the rainy-day date, its icon and the
 * feedback block. bindData runs after construction: it fills the adapter's city and forecast
 * fields, works out the temperature span across all days, refreshes the list and re-arms the
 * detail link for the bound area.
 */
package com.lanbefen.weather.holder._15days;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tools.bean.WForecast15DayBean;
import com.lanbefen.weather.R;
import com.lanbefen.weather.adapter.Weather15DayAdapterSummerWeather;

import java.util.List;

import unnamed.Weather15DayScrollListener;
import unnamed.StringHelper;
import unnamed.RainyDayIconClickListener;
import unnamed.FankuaiClickListener;
import unnamed.EventTracker;
import unnamed.RainyDayDateClickListener;

public class Weather15DaySummerWeatherHolder extends RecyclerView.ViewHolder {

    public Weather15DayAdapterSummerWeather adapter;
    public RecyclerView recyclerView;

    public LinearLayout fankuaiLayout;
    public TextView goDetailText;

    public Weather15DaySummerWeatherHolder(View itemView) {
        super(itemView);
        this.recyclerView = itemView.findViewById(R.id.content_recycler_view);
        TextView adView = itemView.findViewById(R.id.tv_ad_marquee);
        ImageView closeIcon = itemView.findViewById(R.id.iv_close);
        goDetailText = itemView.findViewById(R.id.tv_go_detail);
        fankuaiLayout = itemView.findViewById(R.id.ll_fankuai);
        // The inner list scrolls sideways and is not reversed, so the first forecast day sits at
        // the left edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        // One adapter lives for the holder's lifetime, and bindData swaps its data in place when
        // the holder is recycled.
        adapter = new Weather15DayAdapterSummerWeather();
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new Weather15DayScrollListener(this));
        itemView.findViewById(R.id.tv_rainyDayDate).setOnClickListener(new RainyDayDateClickListener(
                this
        ));
        itemView.findViewById(R.id.iv_rainyDayDate).setOnClickListener(new RainyDayIconClickListener(
                this
        ));
        fankuaiLayout.setOnClickListener(new FankuaiClickListener(this));
    }

    public void bindData(List<WForecast15DayBean> forecastBeans, String areaID, String areaName) {
        // A null list leaves the adapter with the previous bind's city, forecasts and range, and
        // it leaves the old detail-link listener in place.
        if (forecastBeans == null)
            return;
        adapter.cityId = areaID;
        adapter.cityName = areaName;
        adapter.forecastList = forecastBeans;
        adapter.itemCount = forecastBeans.size();
        // The -99 and 99 start values are replaced by the first day's figures. With maxima 30, 33,
        // 28 and minima 20, 18, 22, the loop ends with maxTemp 33 and minTemp 18. An empty list
        // skips the loop, which leaves -99 and 99 with itemCount 0.
        adapter.maxTemp = -99;
        adapter.minTemp = 99;

        // Find the temperature range over all forecast days
        for (WForecast15DayBean forecastBean : adapter.forecastList) {
            if (forecastBean.getTemperature().getMax() > adapter.maxTemp) {
                adapter.maxTemp = forecastBean.getTemperature().getMax();
            }
            if (forecastBean.getTemperature().getMin() < adapter.minTemp) {
                adapter.minTemp = forecastBean.getTemperature().getMin();
            }
        }
        // This runs only after the range is final, so every card redraws against the same span.
        adapter.notifyDataSetChanged();

        // Each bind replaces the listener and captures this call's areaID and areaName, so a
        // recycled holder opens the detail screen for the current area.
        goDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Opens the detail route with the area id, the area name, two more string extras
                // and an int extra of 1, all keyed by StringHelper lookups.
                ARouter.getInstance().build(StringHelper
                                .getString(""))
                        .withString(StringHelper
                                .getString(""), areaID)
                        .withString(StringHelper
                                        .getString(""),
                                areaName)
                        .withString(StringHelper
                                .getString(""),
                                StringHelper.getString(""))
                        .withString(StringHelper
                                        .getString(""),
                                StringHelper.getString(""))
                        .withInt(StringHelper
                                        .getString(""),
                                1)
                        .navigation();
                // Three analytics events are sent after navigation starts, and then the Sensors
                // helper records the click itself.
                EventTracker.track(StringHelper.getString(""), StringHelper.getString(""), StringHelper
                        .getString(""), StringHelper
                        .getString(""), StringHelper.getString(""));
                EventTracker.track(StringHelper
                        .getString(""), StringHelper
                        .getString(""), StringHelper
                        .getString(""), StringHelper
                        .getString(""), StringHelper.getString(""));
                EventTracker.track(StringHelper.getString(""), StringHelper.getString(""),
                        StringHelper.getString(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }
    
}
