/*
 * Holds one city page's weather as public fields: realtime conditions, 15-day and 24-hour forecast
 * wrappers, warnings, reminder strings, a radar series of doubles and an air quality value. The
 * nested wrappers add one level, so callers reach the daily or hourly list through their getters,
 * which return null when the list was never set.
 */
package com.obraren.tools.bean;

import java.util.List;

/**
 * 一个城市页面的天气数据：实况、24小时、15天、预警
 */
public class WPageDataBean {
    public WRealtimeBean realTimeWeather;
    public Forecast15Day forecast15DayWeathers;
    public Forecast24Hour forecast24HourWeather;
    public List<WEarlyWarningBean> earlyWarningWeathers;
    public List<String> weatherReminders;
    // 未来2小时降水
    public List<Double> radarWeatherBy2Hours;
    public AirQuality airQuality;

    public static class Forecast15Day {
        public List<WForecast15DayBean> forecast15DayWeathers;

        public List<WForecast15DayBean> getForecast15DayWeathers() {
            return forecast15DayWeathers;
        }
    }

    public static class Forecast24Hour {
        public List<WForecast24HourBean> forecast24HourWeathers;
        public String forecastKeypoint;

        public List<WForecast24HourBean> getForecast24HourWeathers() {
            return forecast24HourWeathers;
        }
    }

    public static class AirQuality {
        /**
         * Unlike the string aqi in WRealtimeBean, this is an int, and it stays 0 unless something
         * sets it.
         */
        public int aqi;
    }
}
