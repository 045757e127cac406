package unnamed

import holder.RealtimeSummerWeatherHolder

/**
 * 点击实况卡片的风力一栏：和点击温度一样播报天气
 */
class WindClickHandler(holder: RealtimeSummerWeatherHolder) : TemperatureClickHandler(holder)
