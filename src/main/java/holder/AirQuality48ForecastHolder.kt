/*
 * Feeds the hourly forecast of a WPageDataBean into an air quality trend chart. bindData builds
 * one TrendData per hour from a label, aqiValue, a current-hour flag and an empty Point, then
 * passes the list to airQualityTrendView.
 */
package holder

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zallerix.branch.R
import com.zallerix.branch.databinding.WeatherForecast48SummerweatherBinding
import com.obraren.tools.bean.WForecast24HourBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import unnamed.WeatherTimeUtils
import view.AirQuality48TrendView

class AirQuality48ForecastHolder(
    context: Context,
    mCityCode: String,
    mCityName: String,
    fragmentManager: FragmentManager,
    parent: ViewGroup,
) : BaseHolder(LayoutInflater.from(context)
    .inflate(R.layout.weather_forecast_48_summerweather, parent, false)){
    val binding = WeatherForecast48SummerweatherBinding.bind(itemView)
    override fun bindData(obj: Any?, activityEntrance: String) {
        // Null or any other type returns early, so the view keeps whatever it showed before.
        if (obj !is WPageDataBean) return

        val dataList = ArrayList<AirQuality48TrendView.TrendData>()

        // The number of points follows the size of forecast24HourWeathers, one per entry.
        for (i in 0 until obj.forecast24HourWeather.forecast24HourWeathers.size) {
            val data: WForecast24HourBean = obj.forecast24HourWeather.forecast24HourWeathers[i]
            dataList.add(
                AirQuality48TrendView.TrendData(
                    if (i == 0) "现在" else WeatherTimeUtils.get24Hour(data.date), data.aqiValue, i == 0, Point()
                )
            )
        }

        binding.airQualityTrendView.setDataList(dataList)
    }
}
