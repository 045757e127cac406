/*
 * Holds the text to be spoken for the current city. Construction publishes the new object as the
 * static instance and starts a weather fetch. When realtime weather arrives, the callback writes
 * the companion's plan, which currentPlan returns. Until then, or with no current city or no
 * realtime data, the plan keeps its previous value, which starts empty.
 */
package com.lanbefen.weather.viewmodel

import android.content.Context
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import unnamed.CityManager

/**
 * 语音播报计划
 */
class VoicePlanModel(context: Context) {
    /**
     * Lazy, so the preferences open on the first isEnabled call, through the application context.
     */
    private val prefs by lazy { context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE) }

    init {
        // Each construction replaces instance, so the last one created wins.
        instance = this
        refreshPlan()
    }

    // 用户是否开启了语音播报计划
    fun isEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, false)

    // 按当前城市的天气重新生成播报内容
    fun refreshPlan() {
        val city = CityManager.getCurrentCity() ?: return
        AppCityWeatherViewModelV2().fetchWeather(city.citycode) { bean ->
            bean?.realTimeWeather?.let { plan = "${city.namecn} ${it.weatherCustomDesc} ${it.temperature}°" }
        }
    }

    companion object {
        const val PREFS = "voice_plan"
        const val KEY_ENABLED = "enabled"
        const val VOICE_KEY = "voice_plan"

        @JvmField
        var instance: VoicePlanModel? = null

        private var plan = ""

        // 当前要播报的内容
        @JvmStatic
        fun currentPlan(): String = plan
    }
}
