/*
 * Handles the 40-day response: a parsed report is cached per city as raw JSON with a timestamp,
 * then posted to reportData.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.lanbefen.weather.fortydays.net.bean.MoJiFortyDayWeatherReport
import com.lanbefen.weather.viewmodel.AppCityWeatherViewModel

/**
 * 40天预报请求的结果：存入缓存并交给 view model
 */
class WeatherTask(private val callback: Any?, private val viewModel: AppCityWeatherViewModel, private val cityCode: String) {

    fun onResponse(response: String?) {
        // A null body or unparsable text returns here, leaving cache and reportData untouched.
        val report = response?.let { runCatching { JSON.parseObject(it, MoJiFortyDayWeatherReport::class.java) }.getOrNull() } ?: return
        CacheStore.kv.encode(AppCityWeatherViewModel.CACHE_KEY + cityCode, response)
        CacheStore.kv.encode(AppCityWeatherViewModel.CACHE_TIME_KEY + cityCode, System.currentTimeMillis())
        viewModel.reportData.postValue(report)
    }
}
