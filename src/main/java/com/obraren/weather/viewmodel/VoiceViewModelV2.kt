/*
 * Prepares one realtime weather sentence for a city and speaks it through VoicePlayer under its
 * own key. prepare must post true before playVoice does anything. The onStop passed to playVoice
 * runs once, when speech either completes or is stopped.
 */
package com.obraren.weather.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.R
import com.obraren.weather.model.bean.PairBean
import unnamed.VoicePlayer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * 实况卡片的天气播报：准备城市的播报文字，播报和停止
 */
class VoiceViewModelV2(private val activity: AppCompatActivity) : ViewModel() {

    private val status = MutableLiveData<Boolean>()
    private var voiceText: String? = null
    private var onStop: Function0<Unit>? = null

    /** 城市的播报文字准备好时为 true，失败为 false */
    fun voiceStatus(): LiveData<Boolean> = status

    fun prepare(cityCode: String) {
        // Uses the cache and allows one retry; a null page or missing realtime weather leaves
        // voiceText null and posts false.
        AppCityWeatherViewModelV2().requestWeather(cityCode, true, { bean ->
            voiceText = bean?.let { textOf(it) }
            status.value = voiceText != null
        }, 1)
    }

    /** 播报：开始时回调 callback，播完或停止后执行 onStop */
    fun playVoice(callback: Function2<Boolean, PairBean, Unit>, onStop: Function0<Unit>) {
        // Without prepared text this returns at once, so neither callback nor onStop is ever
        // called.
        val text = voiceText ?: return
        this.onStop = onStop
        VoicePlayer.getInstance().setListener(KEY, object : VoicePlayer.PlayListener {
            override fun onStart() {
                callback.invoke(true, PairBean(text))
            }
            override fun onComplete() = finish()
            override fun onStop() = finish()
        })
        VoicePlayer.getInstance().speak(KEY, text)
    }

    fun stopVoice() = VoicePlayer.getInstance().stop()

    private fun finish() {
        // onStop is cleared before it runs, so a completion followed by a stop runs it only once.
        val action = onStop
        onStop = null
        action?.invoke()
    }

    private fun textOf(bean: WPageDataBean): String? = bean.realTimeWeather?.run {
        // The arguments must match the placeholders of voice_realtime_text, in this order.
        activity.getString(R.string.voice_realtime_text, weatherCustomDesc, temperature, apparentTemperature,
            windDirection, windLevel, humidity, aqi)
    }

    companion object {
        const val KEY = "realtime_summer"
    }
}
