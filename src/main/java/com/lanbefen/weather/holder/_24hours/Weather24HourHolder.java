/*
 * Binds the main page's 24-hour card: an air-quality summary with a gauge whose maximum is 400, a
 * sideways list of hourly forecasts, sunrise and sunset labels, and a per-area day/night flag. The
 * constructor wires the list, its single adapter and a scroll listener that receives this holder.
 * bindAirQuality and bindForecast are independent and each reads only its own arguments. Either
 * one can run again on a recycled holder and overwrite only its own views.
 */
package com.lanbefen.weather.holder._24hours;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.lanbefen.weather.R;
import com.lanbefen.weather.adapter.Weather24HourAdapterMainWeather;
import com.lanbefen.weather.view.CustomSeekBar;

import java.util.Calendar;
import java.util.List;

import unnamed.AqiFormatter;
import unnamed.StringHelper;
import unnamed.AnimUtils;
import unnamed.DayNightStore;
import unnamed.AirQualityIconHelper;
import unnamed.Weather24HourScrollListener;
import unnamed.AirQualityClickListener;

public class Weather24HourHolder extends RecyclerView.ViewHolder {


    public TextView sunsetText;
    public TextView sunriseText;
    public CustomSeekBar aqiSeekBar;

    public Weather24HourAdapterMainWeather hourlyAdapter;

    public RecyclerView hourlyRecyclerView;
    public TextView titleRightText;
    public ImageView airQualityIcon;
    public static final int defaultOffset = 0;
    public LinearLayout moreLayout;

    public Weather24HourHolder(View itemView) {
        super(itemView);
        sunsetText = itemView.findViewById(R.id.tv_sunset);
        sunriseText = itemView.findViewById(R.id.tv_sunrise);
        aqiSeekBar = itemView.findViewById(R.id.seekbar);
        titleRightText = itemView.findViewById(R.id.tv_title_text_right);
        airQualityIcon = itemView.findViewById(R.id.iv_airQuality);
        moreLayout = itemView.findViewById(R.id.cl_More);

        hourlyRecyclerView = itemView.findViewById(R.id.content_recycler_view);
        hourlyRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        hourlyAdapter = new Weather24HourAdapterMainWeather();
        hourlyRecyclerView.setAdapter(hourlyAdapter);
        hourlyRecyclerView.addOnScrollListener(new Weather24HourScrollListener(this));
    }


    public void bindAirQuality(WRealtimeBean realTime, String areaID, String areaName) {
        // A null reading skips the whole bind, so the text, gauge, icon and More listener keep the
        // previous area's values.
        if (realTime == null) {
            return;
        }
        // The maximum is set before the progress on every bind; with AQI 150 the bar stands at 150
        // of 400.
        aqiSeekBar.setMax(400);
        titleRightText.setText(AqiFormatter.format(realTime.getAqiInt()));
        aqiSeekBar.setProgress(realTime.getAqiInt());
        // The icon lookup takes the AQI as a decimal string built through AnimUtils, plus a true
        // flag.
        airQualityIcon.setImageResource(AirQualityIconHelper.getIconRes(
                AnimUtils.newBuilder("")
                        .append(realTime.getAqiInt())
                        .toString(), true));
        // The listener is replaced on every bind, so the More block opens air-quality details for
        // the area just bound.
        moreLayout.setOnClickListener(new AirQualityClickListener( areaID, areaName));
    }


    public void bindForecast(String areaID, List<WForecast24HourBean> hourlyForecastList, String sunriseTime, String sunsetTime) {
        // A null or empty hourly list leaves the adapter's earlier hours in place. The labels and
        // the day/night flag below are still refreshed.
        if (hourlyForecastList != null && hourlyForecastList.size() > 0) {
            hourlyAdapter.bindData(hourlyForecastList, areaID, sunriseTime,sunsetTime);
        }


        Calendar now = Calendar.getInstance();
        Calendar sunrise = Calendar.getInstance();
        Calendar sunset = Calendar.getInstance();

        if (!TextUtils.isEmpty(sunriseTime)) {
            // Labels are overwritten only when a time is present, so an empty string keeps the old
            // label text.
            sunriseText.setText(sunriseTime);
            String[] hourMinSunrise = sunriseTime.split(StringHelper.getString(""));
            if (hourMinSunrise.length == 2) {
                sunrise.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourMinSunrise[0]));
                sunrise.set(Calendar.MINUTE, Integer.parseInt(hourMinSunrise[1]));
            }
        }

        if (!TextUtils.isEmpty(sunsetTime)){
            sunsetText.setText(sunsetTime);

            String[] sunsetSplits = sunsetTime.split(StringHelper.getString(""));
            if (sunsetSplits.length == 2){
                sunset.set(Calendar.HOUR_OF_DAY,Integer.parseInt(sunsetSplits[0]));
                // Unlike the sunrise, the sunset minute goes through AnimUtils.setCalendarTime
                // rather than a direct parse.
                AnimUtils.setCalendarTime(sunsetSplits[1], sunset, Calendar.MINUTE,12,10);
            }
        }

        // It counts as day only strictly between sunrise and sunset. With sunrise 05:40 and sunset
        // 19:10, a time of 19:30 gives night, so true is stored under areaID. If the sunrise is
        // missing, its calendar stays at about the current instant and the result is night.
        boolean daytime = now.after(sunrise) && now.before(sunset);

        // Remember per area whether it is night now
        DayNightStore.cityNightStates.put(areaID, !daytime);
        StringHelper.getString("");
        StringHelper.getString("");
        sunrise.getTime().toString();
        StringHelper.getString("");
        sunset.getTime().toString();
        StringHelper.getString("");
    }
    
}
