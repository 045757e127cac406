/*
 * A single process-wide loader fetches a city's weather page data through one shared view model
 * and passes the result, which may be null, to an optional callback.
 */
package unnamed

import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2

/**
 * 不定位时直接加载城市的天气
 */
class CityWeatherLoader {
    private val viewModel = AppCityWeatherViewModelV2()

    fun load(cityCode: String, callback: ((WPageDataBean?) -> Unit)?) {
        // A null callback still starts the fetch, and the result is then dropped.
        viewModel.fetchWeather(cityCode) { callback?.invoke(it) }
    }

    companion object {
        private val instance = CityWeatherLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
