package unnamed

/**
 * 当前城市：首页正在显示的城市
 */
object CityManager {
    @JvmStatic
    fun getCurrentCityCode(): String = CurrentCityHolder.code

    /** 温度前的文字（原文为隐藏的字面量） */
    @JvmStatic
    fun getTemperaturePrefix(): String = StringDecoder.decode("")
}
