/*
 * Fills one RecyclerView item with a single day's forecast and smart-notification results each
 * time it is called with the 15-day forecast list. It takes the day after tabPosition as the shown
 * day and the entry at tabPosition as the day before. It then sets the icon, description, air
 * quality and temperature range. Finally, based on smartEntity.type, it asks NotifyRules for the
 * air, rain or temperature results, or all three, and hands them to the adapter's helpers, which
 * set the nice-day tab and the notify texts.
 */
package com.lanbefen.weather.smartnotify

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wedev.tools.view.CustomFontTextView
import com.lanbefen.weather.R
import com.obraren.tools.bean.WForecast15DayBean as Forecast15DayBean
import unnamed.IconHelper
import unnamed.NotifyRules
import unnamed.SmartEntity
import unnamed.StringHelper

/**
 * Implements the function type, so an instance can be used as the callback that receives the
 * optional forecast list; every call rewrites the views of the same holder.
 */
class ItemLayoutUpdater(
    private val tabPosition: Int,
    private val holder: RecyclerView.ViewHolder,
    private val smartEntity: SmartEntity,
    private val cityAdapter: CityAdapter
) : (ArrayList<Forecast15DayBean>?) -> Unit {

    override fun invoke(forecast15DayBeans: ArrayList<Forecast15DayBean>?) {
        // A null list leaves the item's views untouched.
        forecast15DayBeans ?: return

        // Tab 0 shows entry 1 and compares it with entry 0; a list shorter than tabPosition + 2
        // returns before any view is changed.
        val bean = forecast15DayBeans.getOrNull(tabPosition + 1) ?: return
        // The day before the shown one, used for the temperature comparison
        val yesterday = forecast15DayBeans.getOrNull(tabPosition) ?: return

        IconHelper.setIcon(
            holder.itemView.findViewById<ImageView>(R.id.iv_weather_icon),
            bean.dayWeatherType
        )

        holder.itemView.findViewById<CustomFontTextView>(R.id.tv_weather_description).text =
            bean.skyconDesc

        holder.itemView.findViewById<TextView>(R.id.tv_air_quality).text =
            bean.aqi.avgDesc

        // The format string from StringHelper receives the minimum first, then the maximum.
        holder.itemView.findViewById<TextView>(R.id.tv_temperature).text =
            String.format(
                StringHelper.getString(""),
                bean.temperature.min,
                bean.temperature.max
            )

        // cityAdapter is the receiver in this block, so the applyTabState and applyNotifyText
        // calls are made with it in scope.
        with(cityAdapter) {
            // For any type other than 1 to 4, only the common fields above are set, and the
            // nice-day tab and notify texts are left as they were.
            when (smartEntity.type) {
                1 -> {
                    val airQualityCompute = NotifyRules.airQuality(smartEntity, bean)

                    // The day counts as nice only when the rule result's second value is false.
                    holder.itemView.findViewById<TextView>(R.id.smsn_tv_nice_day)
                        .applyTabState(!airQualityCompute.second, tabPosition)

                    holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_air)
                        .applyNotifyText(airQualityCompute)
                }
                2 -> {
                    val rainForecastCompute = NotifyRules.rainForecast(smartEntity, bean)

                    holder.itemView.findViewById<TextView>(R.id.smsn_tv_nice_day)
                        .applyTabState(!rainForecastCompute.second, tabPosition)

                    holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_rain)
                        .applyNotifyText(rainForecastCompute)
                }
                3 -> {
                    // Only the temperature rule also takes the previous day, which is why the
                    // entry before the shown day is required above.
                    val temperatureForecastCompute =
                        NotifyRules.temperatureForecast(smartEntity, bean, yesterday)

                    holder.itemView.findViewById<TextView>(R.id.smsn_tv_nice_day)
                        .applyTabState(!temperatureForecastCompute.second, tabPosition)

                    holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_temperature)
                        .applyNotifyText(temperatureForecastCompute)

                }
                4 -> {
                    val airQualityCompute = NotifyRules.airQuality(smartEntity, bean)
                    val rainForecastCompute = NotifyRules.rainForecast(smartEntity, bean)
                    val temperatureForecastCompute =
                        NotifyRules.temperatureForecast(smartEntity, bean, yesterday)

                    // With all rules combined, one flagged rule is enough to mark the day not
                    // nice, while each rule's text is still applied to its own view.
                    holder.itemView.findViewById<TextView>(R.id.smsn_tv_nice_day).apply {
                        applyTabState(
                            isNice = !(airQualityCompute.second || rainForecastCompute.second || temperatureForecastCompute.second),
                            tabPosition = tabPosition
                        )
                    }

                    holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_air)
                        .applyNotifyText(airQualityCompute)

                    holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_rain)
                        .applyNotifyText(rainForecastCompute)

                    holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_temperature)
                        .applyNotifyText(
                            temperatureForecastCompute
                        )
                }
            }
        }
    }
}
