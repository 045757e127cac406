/*
 * Shows the report's first and last dates as "first ~ last" in the item view, which must be a
 * TextView; null or empty lists change nothing.
 */
package unnamed

import android.widget.TextView
import androidx.lifecycle.Observer
import com.lanbefen.weather.fortydays.net.bean.MoJiFortyDayWeatherReport
import com.lanbefen.weather.holder._40days.Weather40DaySummerWeatherHolder

/**
 * 40天卡片显示预报的起止日期
 */
class WeatherObserver(private val holder: Weather40DaySummerWeatherHolder) : Observer<MoJiFortyDayWeatherReport> {
    override fun onChanged(report: MoJiFortyDayWeatherReport) {
        val days = report.list ?: return
        if (days.isNotEmpty()) (holder.itemView as TextView).text = "${days.first().date} ~ ${days.last().date}"
    }
}
