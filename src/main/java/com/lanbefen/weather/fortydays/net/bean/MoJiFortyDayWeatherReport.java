/*
 * Holder for a 40-day forecast, kept as a public list of per-day entries.
 */
package com.lanbefen.weather.fortydays.net.bean;

import com.obraren.tools.bean.W40SubResponseBean;

import java.util.List;

/**
 * 40天预报
 */
public class MoJiFortyDayWeatherReport {
    public List<W40SubResponseBean> list;
}
