/*
 * Shows a forty-day weather report inside a list item. loadWeather first reads a JSON report
 * cached for the city code, and uses it when the device is offline or the cache is still fresh.
 * Otherwise it builds a network request whose task is given the view model and city code. Either
 * way, it then observes viewModel.weatherData on the hosting activity and sets a click listener.
 */
package com.lanbefen.weather.holder._40days

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.obraren.tools.holder.BaseHolder
import com.lanbefen.weather.fortydays.net.bean.MoJiFortyDayWeatherReport
import com.lanbefen.weather.viewmodel.AppCityWeatherViewModel
import unnamed.CacheStore
import unnamed.ForecastSource
import unnamed.ReportTemplate
import unnamed.SettingsProvider
import unnamed.StringHelper
import unnamed.TaskRun
import unnamed.Weather40DayClickListener
import unnamed.WeatherObserver
import unnamed.WeatherTask

class Weather40DaySummerWeatherHolder(itemView: View) : BaseHolder(itemView) {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Exposed as a plain field so Java callers can reach the view model directly.
     */
    @JvmField
    val viewModel: AppCityWeatherViewModel = AppCityWeatherViewModel()

    /**
     * 加载天气
     */
    fun loadWeather(key: String, cityCode: String) {
        TaskRun.checkParams("", key, "", cityCode)
        val cache: String = CacheStore.getString(AppCityWeatherViewModel.CACHE_KEY + cityCode)
        // An empty cache string yields no report, which forces the network branch.
        val report: MoJiFortyDayWeatherReport? = if (cache.isNotEmpty()) {
            JSON.parseObject(cache, MoJiFortyDayWeatherReport::class.java)
        } else {
            null
        }
        // The label lets a usable cache skip the request while still reaching the observer and
        // listener setup below.
        run fetch@{
            if (report != null) {
                val savedTime = CacheStore.getLong(AppCityWeatherViewModel.CACHE_TIME_KEY + cityCode)
                var elapsed = System.currentTimeMillis() - savedTime
                // 缓存时间晚于当前时间时，重置缓存时间
                if (elapsed < 0L) {
                    // A negative gap is replaced by the current epoch time, so the cache counts as
                    // expired unless CACHE_DURATION exceeds that. For example, a saved time 1000
                    // ms in the future gives -1000, which then becomes now.
                    elapsed = System.currentTimeMillis()
                    CacheStore.kv.encode(AppCityWeatherViewModel.CACHE_TIME_KEY + cityCode, System.currentTimeMillis())
                }
                // 无网络或缓存未过期时直接使用缓存
                if (!NetworkUtils.isConnected() || elapsed < AppCityWeatherViewModel.CACHE_DURATION) {
                    StringHelper.decode("")
                    StringHelper.decode("")
                    viewModel.dateFormat.format(savedTime)
                    viewModel.reportData.postValue(report)
                    return@fetch
                }
            }
            StringHelper.decode("")
            StringHelper.decode("")
            ForecastSource.getInstance()
            val task = WeatherTask(null, viewModel, cityCode)
            val keys = SettingsProvider.getKeys()
            val request = TaskRun.create("")
            // The settings must supply at least two keys, or the index lookups throw.
            request.put(TaskRun.buildValue(
                request,
                StringHelper.decode(""),
                ReportTemplate.TEMPLATE,
                "",
                cityCode,
                ""), keys[0])
            request.put(StringHelper.decode(""), keys[1])
            request.execute(task)
        }

        // The item's context must be an AppCompatActivity, or this cast fails.
        viewModel.weatherData.observe(itemView.context as AppCompatActivity, WeatherObserver(this))
        itemView.setOnClickListener(Weather40DayClickListener.INSTANCE)
    }

}
