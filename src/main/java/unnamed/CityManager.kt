/*
 * Resolves the current city from CurrentCityHolder, a saved JSON copy in SharedPreferences and
 * CityRepository's list, and exposes its name and code with the holder's values preferred.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.obraren.database.bean.CityInfo

/**
 * 当前城市：首页正在显示的城市，没有时是保存过的当前城市，再没有时是已添加城市中的第一个
 */
object CityManager {
    private const val PREFS = "city_manager"
    private const val KEY_CURRENT = "current_city"

    private fun prefs() = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * The list is reloaded from CityRepository on every call; the saved JSON is returned even when
     * that city is no longer in the list.
     */
    @JvmStatic
    fun getCurrentCity(): CityInfo? = CityRepository(Utils.getApp()).cityList.let { cities ->
        cities.firstOrNull { it.cityCode == CurrentCityHolder.code }
            ?: prefs().getString(KEY_CURRENT, null)?.let { JSON.parseObject(it, CityInfo::class.java) }
            ?: cities.firstOrNull()
    }

    /**
     * Only an empty holder name triggers the full lookup, which yields "" when no city exists at
     * all.
     */
    @JvmStatic
    fun getCurrentCityName(): String = CurrentCityHolder.name.ifEmpty { getCurrentCity()?.namecn ?: "" }

    @JvmStatic
    fun getCurrentCityCode(): String = CurrentCityHolder.code.ifEmpty { getCurrentCity()?.cityCode ?: "" }

    @JvmStatic
    fun saveCity(city: CityInfo) {
        // Stored as fastjson text that getCurrentCity parses back into CityInfo.
        prefs().edit().putString(KEY_CURRENT, JSON.toJSONString(city)).apply()
    }

    /** 取当前城市交给 callback，没有城市时不回调 */
    @JvmStatic
    fun requestCity(activity: Activity, source: Any?, callback: (CityInfo) -> Unit) {
        getCurrentCity()?.let(callback)
    }

    /** 温度前的文字（原文为隐藏的字面量） */
    @JvmStatic
    fun getTemperaturePrefix(): String = StringDecoder.decode("")
}
