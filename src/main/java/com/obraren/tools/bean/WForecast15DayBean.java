/*
 * Plain forecast-day record with public fields and nested temperature, air quality and wind
 * groups. Getters exist only for date, temperature, its min and max, and the average AQI value.
 */
package com.obraren.tools.bean;

/**
 * 15天预报中的一天
 */
public class WForecast15DayBean {
    public String date;
    public String dayWeatherType;
    public String nightWeatherType;
    public String skyconDesc;
    public Temperature temperature;
    public Aqi aqi;
    public WindLevel windLevel;
    /**
     * A plain mutable flag on the record, false until something sets it.
     */
    public boolean selected;

    public String getDate() {
        return date;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public static class Temperature {
        public int min;
        public int max;
        public int avg;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    public static class Aqi {
        public int avgValue;
        public String avgDesc;

        public int getAvgValue() {
            return avgValue;
        }
    }

    public static class WindLevel {
        /**
         * Wind levels are kept as strings, unlike the integer temperatures.
         */
        public String avg;
        public String max;
    }
}
