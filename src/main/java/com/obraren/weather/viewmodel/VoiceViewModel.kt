/*
 * Turns a city's weather page into two lists of spoken segments, a summary and a longer detail
 * list, and reads one list aloud through VoicePlayer. loadWeather must fill the LiveData first,
 * because playVoice and playBroadcast speak whatever list is there at that moment. Each segment's
 * start sets animType, which bindAnimation reads to choose what moves. The playback counter and
 * last key live in the companion, so every instance shares them.
 */
package com.obraren.weather.viewmodel

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.model.bean.PairBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.HostResolver
import unnamed.VoicePlayer

/**
 * 语音播报页：取城市天气，拼成一段段播报文字（每段带动画类型），逐段朗读；
 * 回调 (true, 段) 表示这一段开始播报，(false, 段) 表示播完或被停止
 */
class VoiceViewModel(owner: LifecycleOwner) {

    enum class AnimType { REALTIME_WEATHER, TEMPERATURE, DAY_NIGHT_WEATHER, RAIN, DIURNAL_TEMPERATURE, NONE }

    enum class JsonType { SUMMER }

    enum class TimeZone { DAY, NIGHT }

    private val weather = MutableLiveData<WPageDataBean>()
    private val summary = MutableLiveData<ArrayList<PairBean>>()
    private val detail = MutableLiveData<ArrayList<PairBean>>()
    private var animType = AnimType.NONE

    fun loadWeather(cityCode: String) {
        // Each call makes a new fetcher with no cache and no retry; failures and pages without
        // realTimeWeather leave the earlier values in place.
        AppCityWeatherViewModelV2().fetchWeather(cityCode) { bean ->
            if (bean?.realTimeWeather != null) {
                weather.value = bean
                summary.value = summaryOf(bean)
                detail.value = detailOf(bean)
            }
        }
    }

    fun setRegion(cityCode: String) = loadWeather(cityCode)

    fun loadVoice(cityCode: String) = loadWeather(cityCode)

    fun weatherData(): LiveData<WPageDataBean> = weather

    /**
     * This and the other alias accessors return the same LiveData instances as the main getters.
     */
    fun weatherLiveData() = weatherData()

    fun summaryList(): LiveData<ArrayList<PairBean>> = summary

    fun pairLiveData() = summaryList()

    fun getVoiceLiveData() = summaryList()

    fun detailList(): LiveData<ArrayList<PairBean>> = detail

    fun listLiveData() = detailList()

    /** 天气类型对应的 Lottie 动画（assets） */
    fun getWeatherAnimation(weatherType: String) = when {
        // RAIN and SNOW are tested first, so a type starting with CLEAR that also contains SNOW
        // still gets rain.json; anything else gets cloudy.
        weatherType.contains("RAIN") || weatherType.contains("SNOW") -> "voice/rain.json"
        weatherType.startsWith("CLEAR") -> "voice/clear.json"
        else -> "voice/cloudy.json"
    }

    /** 天气类型对应的 Lottie 动画（服务器） */
    fun animationUrl(weatherType: String) = HostResolver.getHost() + "/voice/animation?type=" + weatherType

    /** 按当前播报段的动画类型，让天气动画或温度文字动起来 */
    fun bindAnimation(animationView: LottieAnimationView, temperatureText: TextView, jsonType: JsonType) {
        // animType was set by the segment that started most recently; REALTIME_WEATHER,
        // DAY_NIGHT_WEATHER and RAIN fall to the else branch.
        when (animType) {
            AnimType.NONE -> {}
            // The text grows to 1.2 and shrinks back to 1 when the first animation ends.
            AnimType.TEMPERATURE, AnimType.DIURNAL_TEMPERATURE -> temperatureText.animate().scaleX(1.2f).scaleY(1.2f)
                .withEndAction { temperatureText.animate().scaleX(1f).scaleY(1f) }
            else -> weather.value?.let {
                animationView.setAnimation(getWeatherAnimation(it.realTimeWeather.weatherType))
                animationView.playAnimation()
            }
        }
    }

    fun playWeatherAnimation(animationView: LottieAnimationView, temperatureText: TextView) =
        bindAnimation(animationView, temperatureText, JsonType.SUMMER)

    fun setAnimType(type: AnimType) {
        animType = type
    }

    fun stopAnim() {
        animType = AnimType.NONE
        VoicePlayer.getInstance().stop()
    }

    fun getTimeZone(): TimeZone {
        val realtime = weather.value?.realTimeWeather ?: return TimeZone.DAY
        val now = SimpleDateFormat("HH:mm", Locale.US).format(Date())
        // Zero-padded 24-hour strings compare correctly as text in the device's time zone. For
        // example, 05:40 before a 06:12 sunrise gives NIGHT, and 12:00 between 06:12 and 18:50
        // gives DAY. sunriseTime and sunsetTime must use the same HH:mm form.
        return if (now < realtime.sunriseTime || now >= realtime.sunsetTime) TimeZone.NIGHT else TimeZone.DAY
    }

    /** 播报概况 */
    fun playVoice(callback: (Boolean, PairBean) -> Unit) = play(summary.value, callback)

    fun addVoiceResultListener(callback: (Boolean, PairBean) -> Unit) = playVoice(callback)

    /** 播报详情：概况之后是未来几天 */
    fun playBroadcast(callback: (Boolean, PairBean) -> Unit) = play(detail.value, callback)

    fun addRefreshResultListener(callback: (Boolean, PairBean) -> Unit) = playBroadcast(callback)

    private fun play(pairs: List<PairBean>?, callback: (Boolean, PairBean) -> Unit) {
        val player = VoicePlayer.getInstance()
        // Stopping comes before the empty check, so a call with no segments still silences the
        // current playback.
        player.stop()
        if (pairs.isNullOrEmpty()) return
        // 每次播报用新的 key，被停掉的上一次播报迟到的回调不会算到这一次
        player.setListener(lastKey, null)
        // Keys run voice_page1, voice_page2 and so on, drawn from a counter shared by all
        // instances.
        val key = KEY + ++plays
        lastKey = key
        var index = 0
        player.setListener(key, object : VoicePlayer.PlayListener {
            override fun onStart() {
                // index points at the segment that just started; only onComplete moves it on
                // before the next speak.
                animType = pairs[index].anim
                callback(true, pairs[index])
            }

            override fun onComplete() {
                // With 3 segments, index goes 1, then 2, then 3, which ends playback with a single
                // (false, last segment) callback.
                if (++index < pairs.size) player.speak(key, pairs[index].text) else callback(false, pairs.last())
            }

            override fun onStop() = callback(false, pairs[index])
        })
        player.speak(key, pairs[0].text)
    }

    private fun summaryOf(bean: WPageDataBean): ArrayList<PairBean> {
        val realtime = bean.realTimeWeather
        // When the list holds a single day, today falls back to that entry; when it is empty, no
        // range segment is added.
        val days = bean.forecast15DayWeathers?.forecast15DayWeathers.orEmpty()
        // 第一天是昨天
        val today = days.getOrNull(1) ?: days.firstOrNull()
        // realTimeWeather is non-null here because loadWeather stores only pages that have it, and
        // segments always come in the order realtime, range, keypoint, reminders.
        val pairs = arrayListOf(PairBean(AnimType.REALTIME_WEATHER, realtime.weatherCustomDesc + " " + realtime.temperature + "°"))
        // For example, min 18 and max 27 give the segment text 18~27°.
        today?.temperature?.let { pairs.add(PairBean(AnimType.DIURNAL_TEMPERATURE, "${it.min}~${it.max}°")) }
        bean.forecast24HourWeather?.forecastKeypoint?.let { pairs.add(PairBean(AnimType.RAIN, it)) }
        bean.weatherReminders?.forEach { pairs.add(PairBean(AnimType.NONE, it)) }
        return pairs
    }

    private fun detailOf(bean: WPageDataBean): ArrayList<PairBean> {
        val pairs = summaryOf(bean)
        // These are indexes 2 to 4, the three days after today; a four-day list adds only indexes
        // 2 and 3.
        bean.forecast15DayWeathers?.forecast15DayWeathers.orEmpty().drop(2).take(3).forEach {
            pairs.add(PairBean(AnimType.DIURNAL_TEMPERATURE, "${it.date} ${it.temperature.min}~${it.temperature.max}°"))
        }
        return pairs
    }

    companion object {
        const val KEY = "voice_page"
        private var plays = 0
        private var lastKey = KEY
    }
}
