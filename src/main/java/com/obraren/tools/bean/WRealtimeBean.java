/*
 * Carries realtime weather values, all as strings, with getters for some of them and a numeric
 * view of the air quality index.
 */
package com.obraren.tools.bean;

/**
 * 实况天气
 */
public class WRealtimeBean {
    public String weatherType;
    public String weatherCustomDesc;
    public String temperature;
    public String apparentTemperature;
    public String humidity;
    public String windDirection;
    public String windLevel;
    public String aqi;
    public String sunriseTime;
    public String sunsetTime;

    public String getWeatherType() {
        return weatherType;
    }

    public String getWeatherCustomDesc() {
        return weatherCustomDesc;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    /**
     * Parses aqi as a double and casts it, which truncates toward zero, so "57.8" gives 57. A
     * null, empty or non-numeric value throws inside the try and returns 0, which callers cannot
     * tell apart from a real reading of 0.
     */
    public int getAqiInt() {
        try {
            return (int) Double.parseDouble(aqi);
        } catch (Exception e) {
            return 0;
        }
    }
}
