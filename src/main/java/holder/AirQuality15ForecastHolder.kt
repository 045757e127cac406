/*
 * Feeds one page's 15-day forecast into an air quality trend chart. The constructor inflates the
 * item layout, and binding attaches to that same itemView. bindData turns each day of a
 * WPageDataBean into a TrendData point and passes the list to the view.
 */
package holder

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zallerix.branch.R
import com.zallerix.branch.databinding.WeatherForecast15SummerweatherBinding
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import unnamed.WeatherTimeUtils
import view.AirQuality15TrendView

class AirQuality15ForecastHolder(
    context: Context,
    mCityCode: String,
    mCityName: String,
    fragmentManager: FragmentManager,
    parent: ViewGroup,
) : BaseHolder(
    LayoutInflater.from(context)
        .inflate(R.layout.weather_forecast_15_summerweather, parent, false)
) {

    val binding = WeatherForecast15SummerweatherBinding.bind(itemView)

    override fun bindData(obj: Any?, activityEntrance: String) {
        // Null or any other type returns early and leaves the chart showing its previous data.
        if (obj !is WPageDataBean) return

        val dataList =
            ArrayList<AirQuality15TrendView.TrendData>()
        // The chart gets one point per entry in the forecast list, and an empty list gives it no
        // points.
        for (i in 0 until obj.forecast15DayWeathers.forecast15DayWeathers.size) {
            val data: WForecast15DayBean = obj.forecast15DayWeathers.forecast15DayWeathers[i]
            dataList.add(
                AirQuality15TrendView.TrendData(
                    if (i == 0) "今天" else WeatherTimeUtils.dateToWeek(data.date),
                    data.date.split("-")[1] + "/" + data.date.split("-")[2],
                    data.aqi.getAvgValue(), i == 0, Point()
                )
            )
        }

        binding.airQuality15TrendView.setDataList(dataList)
    }
}
