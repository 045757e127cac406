/*
 * ViewModel exposing a mutable report LiveData as a Java field and a read-only LiveData view of
 * it, plus a date format and cache key and duration constants.
 */
package com.lanbefen.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanbefen.weather.fortydays.net.bean.MoJiFortyDayWeatherReport
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 城市的40天预报：缓存的 key 和有效期，取到的预报
 */
class AppCityWeatherViewModel : ViewModel() {

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    @JvmField
    val reportData = MutableLiveData<MoJiFortyDayWeatherReport>()

    /**
     * Same object as reportData, typed read-only for observers.
     */
    val weatherData: LiveData<MoJiFortyDayWeatherReport> get() = reportData

    companion object {
        const val CACHE_KEY = "forty_day_report_"
        const val CACHE_TIME_KEY = "forty_day_report_time_"
        /**
         * Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000.
         */
        const val CACHE_DURATION = 2 * 60 * 60 * 1000L
    }
}
