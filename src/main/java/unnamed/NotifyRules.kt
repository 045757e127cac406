/*
 * Three pure checks on one day's forecast; each returns a value to show and whether a reminder is
 * due.
 */
package unnamed

import com.obraren.tools.bean.WForecast15DayBean

/**
 * 智能提醒的判断规则：second 为 true 时需要提醒
 */
object NotifyRules {
    // 空气质量指数超过 100 即为污染
    private const val AQI_POLLUTED = 100
    // 最高气温较前一天下降 5 度及以上
    private const val TEMPERATURE_DROP = 5

    /**
     * An average of exactly 100 does not trigger; 101 does.
     */
    @JvmStatic
    fun airQuality(smartEntity: SmartEntity, bean: WForecast15DayBean): Pair<String, Boolean> =
        Pair(bean.aqi.avgDesc, bean.aqi.avgValue > AQI_POLLUTED)

    /**
     * Only the daytime weather type is checked, by substring.
     */
    @JvmStatic
    fun rainForecast(smartEntity: SmartEntity, bean: WForecast15DayBean): Pair<String, Boolean> =
        Pair(bean.skyconDesc, bean.dayWeatherType.contains("RAIN"))

    /**
     * Example: a maximum of 28 yesterday and 22 today gives a drop of 6, so true; a rise gives a
     * negative drop and false.
     */
    @JvmStatic
    fun temperatureForecast(smartEntity: SmartEntity, bean: WForecast15DayBean, yesterday: WForecast15DayBean): Pair<Int, Boolean> {
        val drop = yesterday.temperature.max - bean.temperature.max
        return Pair(drop, drop >= TEMPERATURE_DROP)
    }
}
