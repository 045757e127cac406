/*
 * Works out whether it is now night for a city from sunrise and sunset strings, then stores the
 * answer in the shared DayNightStore map under the city id. Each time string is split by a
 * StringHelper separator into hour and minute, which are written onto a calendar that otherwise
 * keeps today's date and the current time.
 */
package com.lanbefen.weather.holder._24hours;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;

import java.util.Calendar;
import java.util.List;

import unnamed.StringHelper;
import unnamed.AnimUtils;
import unnamed.DayNightStore;

public class Weather24HourHelloWeatherHolder extends RecyclerView.ViewHolder {


    protected Weather24HourHelloWeatherHolder(View itemView) {
        super(itemView);
    }


    public void updateDayNightState(String cityId, List<WForecast24HourBean> hourlyForecastList, String sunriseTime, String sunsetTime) {

        if (hourlyForecastList != null && hourlyForecastList.size() > 0) {
            throw null;
        }

        Calendar now = Calendar.getInstance();
        Calendar sunrise = Calendar.getInstance();
        Calendar sunset = Calendar.getInstance();

        if (!TextUtils.isEmpty(sunriseTime)) {
            String[] hourMinSunrise = sunriseTime.split(StringHelper.getString(""));

            if (hourMinSunrise.length == 2) {
                // Integer.parseInt throws NumberFormatException if either part is not a whole
                // number.
                sunrise.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourMinSunrise[0]));
                sunrise.set(Calendar.MINUTE, Integer.parseInt(hourMinSunrise[1]));
            }
        }

        if (!TextUtils.isEmpty(sunsetTime)){
            String[] sunsetSplits = sunsetTime.split(StringHelper.getString(""));
            if (sunsetSplits.length == 2){
                sunset.set(Calendar.HOUR_OF_DAY,Integer.parseInt(sunsetSplits[0]));
                AnimUtils.setCalendarTime(sunsetSplits[1], sunset, Calendar.MINUTE,12,10);
            }
        }

        // It counts as day only strictly between the two instants: with sunrise 06:00 and sunset
        // 18:30, 12:00 is day and 20:00 is night. A missing or malformed sunrise leaves that
        // calendar at about the current instant, so now is not after it and the result is night.
        boolean daytime = now.after(sunrise) && now.before(sunset);

        // Remember per city whether it is night now
        DayNightStore.cityNightStates.put(cityId,!daytime);
        StringHelper.getString("");
        StringHelper.getString("");
        sunrise.getTime().toString();
        StringHelper.getString("");
        sunset.getTime().toString();
        StringHelper.getString("");
    }

}
