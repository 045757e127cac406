/*
 * Hourly forecast record with integer temperature, AQI and humidity, a fractional apparent
 * temperature, and wind direction and level as text.
 */
package com.obraren.tools.bean;

/**
 * 24小时预报中的一小时
 */
public class WForecast24HourBean {
    public String date;
    public String weatherType;
    public int temperature;
    public float apparentTemperature;
    public String windDirection;
    public String windLevel;
    public int aqiValue;
    public int humidity;
}
