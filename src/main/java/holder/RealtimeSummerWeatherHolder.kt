/*
 * Renders the current-conditions card for one city from a WPageDataBean: temperature, sky
 * description, wind, humidity, feels-like temperature, air quality, a weather animation and a
 * solar-term image. Each bindData call decides day or night from sunrise and sunset, records that
 * per city in DayNightStore, picks white or dark text and icons, then posts a status-bar update
 * keyed by the city code. Throttled click streams for temperature and wind are wired once at
 * construction. Ad, DataBus and voice observers are attached on each bind with the hosting
 * activity as lifecycle owner.
 */
package holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.zallerix.branch.R
import com.zallerix.branch.databinding.WeatherRealtimeHolderSummerweatherBinding
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.viewmodel.VoiceViewModelV2

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import unnamed.DayNightStore
import unnamed.DataBus
import unnamed.StatusBarHelper
import unnamed.WeatherIcons
import unnamed.RxViews
import unnamed.SolarTermsHelper
import unnamed.TemperatureClickHandler
import unnamed.WindClickHandler
import unnamed.AdFlowListener
import unnamed.VoiceStatusObserver
import unnamed.StopSpeakListener

class RealtimeSummerWeatherHolder(
    val context: Context,
    val mCityCode: String,
    val mCityName: String,
    fragmentManager: FragmentManager,
    parent: ViewGroup,
    val mPosition: Int
) : BaseHolder(
    LayoutInflater.from(context).inflate(
        R.layout.weather_realtime_holder_summerweather,
        parent,
        false
    )
) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding = WeatherRealtimeHolderSummerweatherBinding.bind(itemView)
    /**
     * Casting here means construction throws ClassCastException when context is not an
     * AppCompatActivity.
     */
    val voiceViewModel = VoiceViewModelV2(context as AppCompatActivity)

    var pendingRefresh = false
    /**
     * Set true by the float ad's shown callback; once true, later binds of this holder stop
     * registering for that callback.
     */
    var adShown = false
    /**
     * These listeners are created once per holder, so every bind passes the same instances to
     * DataBus and LiveData observe.
     */
    private val adFlowListener = AdFlowListener(this)
    private val voiceStatusObserver = VoiceStatusObserver(this)
    private val stopSpeakListener = StopSpeakListener(this)

    init {
        // throttleFirst lets the first click through and drops further clicks for two seconds:
        // taps at 0 s, 1 s and 2.5 s deliver only 0 s and 2.5 s. Handlers run on the main thread
        // because they touch views.
        RxViews.clicks(binding.tvTemperature)
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TemperatureClickHandler(this))

        RxViews.clicks(binding.clWind)
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WindClickHandler(this))

    }

    override fun bindData(data: Any?, activityEntrance: String) {
        // Any other data type, including null, leaves the views unchanged.
        if (data !is WPageDataBean) {
            return
        }

        val realtimeBean = data.realTimeWeather
        binding.tvTemperature.text = realtimeBean.run {
            temperature.toString()
        }

        binding.tvSkyConDesc.text = realtimeBean.weatherCustomDesc

        val windLevel = realtimeBean.windLevel
        // A level starting with "0" shows the wind-force label and the level with no direction, so
        // level "0" gives "风力0"; otherwise direction and level are joined, so direction "N" with
        // level "3" gives "N3".
        val windStr = if (windLevel.startsWith("0")) {
            "风力${realtimeBean.windLevel}"
        } else {
            "${realtimeBean.windDirection}${realtimeBean.windLevel}"
        }
        binding.tvWind.text = windStr

        binding.tvHumidity.text = "湿度${realtimeBean.humidity}"

        binding.tvBodyTemperature.text = buildString {
            append("体感")
            append(realtimeBean.apparentTemperature)
            append('°')
        }

        WeatherIcons.bindAirQuality(binding.viewAirQuality, "${realtimeBean.aqi}", true)

        val isNight = StatusBarHelper.isNightTime(
            sunriseTime = realtimeBean.sunriseTime,
            sunsetTime = realtimeBean.sunsetTime
        )

        // Stored before the status-bar event is posted, so the store already holds this city's
        // current value when the event goes out.
        DayNightStore.cityNightStates.put(mCityCode, isNight)

        val animationUrl = WeatherIcons.getAnimationUrl(data.realTimeWeather.weatherType, isNight)

        binding.ivWeatherSkycon.setAnimationFromUrl(animationUrl)
        // Set before playAnimation so the repeat setting applies to this playback.
        binding.ivWeatherSkycon.repeatCount = -1
        binding.ivWeatherSkycon.playAnimation()

        // Night uses opaque white text and white icon drawables; day uses dark grey #FF333333 text
        // and the default icons. Both branches set every colour and icon, so nothing carries over
        // from a previous bind.
        if (isNight) {
            binding.tvSkyConDesc.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvTemperature.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvTemperatureSymbol.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvWind.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvHumidity.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvBodyTemperature.setTextColor(Color.parseColor("#FFFFFFFF"))

            binding.viewWind.setBackgroundResource(R.drawable.ic_wind_white)
            binding.viewBodyTemperature.setBackgroundResource(R.drawable.ic_temperature_white)
            binding.viewHumidity.setBackgroundResource(R.drawable.ic_humidity_white)
        } else {
            binding.tvSkyConDesc.setTextColor(Color.parseColor("#FF333333"))
            binding.tvTemperature.setTextColor(Color.parseColor("#FF333333"))
            binding.tvTemperatureSymbol.setTextColor(Color.parseColor("#FF333333"))
            binding.tvWind.setTextColor(Color.parseColor("#FF333333"))
            binding.tvHumidity.setTextColor(Color.parseColor("#FF333333"))
            binding.tvBodyTemperature.setTextColor(Color.parseColor("#FF333333"))

            binding.viewWind.setBackgroundResource(R.drawable.ic_wind)
            binding.viewBodyTemperature.setBackgroundResource(R.drawable.ic_temperature)
            binding.viewHumidity.setBackgroundResource(R.drawable.ic_humidity)
        }

        // 通知切换状态栏颜色
        DataBus.post("UPDATE_INDEX_STATUS_BAR", mCityCode)

        // Smart-casts context so the following calls can use it as the lifecycle owner.
        context as AppCompatActivity

        // Registers for the ad-shown callback only while the float ad is visible and no ad has
        // been shown, either globally or for this holder.
        if (binding.floatAdview3.visibility == View.VISIBLE && !DayNightStore.globalAdShown && !adShown) {
            binding.floatAdview3.observeAdShown(context) {
                adShown = true
            }
        }

        DataBus.observe<Boolean>(
            "LISTEN_HIDE_INDEX_AD_FLOW",
            context,
            adFlowListener
        )

        SolarTermsHelper.bindSolarTerms(binding.ivSolarTerms, context)

        // With the activity as owner, voice status updates follow the activity's lifecycle, not
        // the holder's.
        voiceViewModel.voiceStatus().observe(context, voiceStatusObserver)

        // prepare runs for this city before the voice button's click listener is set. Setting the
        // listener again on a later bind replaces the previous one.
        voiceViewModel.prepare(mCityCode)
        binding.llVoice.setOnClickListener { TemperatureClickHandler.startVoice(this, VoiceButtonCallback, VoiceButtonResetAction(this)) }

        DataBus.observe<Boolean>(
            key = "STOP_SPEAK_WEATHER",
            owner = context,
            listener = stopSpeakListener
        )
    }

}
