/*
 * Renders one city's 24-hour weather card from a WPageDataBean: a horizontal hourly list, sunrise
 * and sunset, a hint row for upcoming rain or a wide temperature swing, air quality, a warnings
 * marquee, and one notification widget. Construction inflates the layout, looks up the views and
 * wires the hourly RecyclerView with its adapter and a scroll listener that sends tracking events.
 * bindData is the entry point. It fills the adapter and records the day/night state in
 * DayNightStore under the city code. It then calls bindAirQuality and loadEarlyWarnings. Last, it
 * puts exactly one widget into the notify FrameLayout: rain radar pillars, an air warning,
 * clothing advice, or today's or tomorrow's forecast.
 */
package com.obraren.weather.holder._24hours

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.tools.view.UPMarqueeView
import com.obraren.tools.view.textview.RegularTextView
import com.obraren.weather.R
import com.obraren.weather.adapter.RainPillarAdapter
import com.obraren.weather.adapter.Weather24HourAdapterMainWeather
import com.obraren.weather.view.CustomSeekBar

import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import unnamed.AirQualityClickListener
import unnamed.DayNightStore
import unnamed.EventTracker
import unnamed.PreferenceUtils
import unnamed.StatusBarHelper
import unnamed.StringUtil
import unnamed.Tracker
import unnamed.WarningClickListener
import unnamed.WeatherHelper
import unnamed.WeatherIcons

/**
 * 24小时天气
 **/
class MainWeather24HourHolder(
    context: Context,
    private val mCityCode: String,
    private val mCityName: String,
    fragmentManager: FragmentManager,
    parent: ViewGroup,
    mPosition: Int
) : BaseHolder(LayoutInflater.from(context).inflate(R.layout.weather_24hour_holder_mainweather, parent, false)) {

    /**
     * DEFAULT_OFFSET is the base index into the hourly list (first hour) and into the 15-day list,
     * where today and tomorrow default to offsets +1 and +2.
     */
    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Text of the hint row. bindData writes either the first upcoming rain hour or the
     * temperature-swing message here, and sets isSelected so a marquee-style TextView can scroll
     * long text.
     */
    private var rainText: TextView? = itemView.findViewById(R.id.tv_rain_text)
    private var rainImage: ImageView? = itemView.findViewById(R.id.iv_rain_img)
    /**
     * Container of the hint row; it is always toggled together with dividerView so the divider
     * never shows without the row.
     */
    private var calculateTomorrowLayout: LinearLayout? = itemView.findViewById(R.id.ll_calculate_tomorrow)

    /**
     * Receives the raw sunset string as given by the realtime bean, without reformatting.
     */
    private var sunsetText: TextView = itemView.findViewById(R.id.tv_sunset)
    private var sunriseText: TextView = itemView.findViewById(R.id.tv_sunrise)

    /**
     * Nullable lookups, but bindAirQuality dereferences this and the next three with !!, so the
     * layout must contain all of them.
     */
    private var aqiSeekBar: CustomSeekBar? = itemView.findViewById(R.id.seekbar)
    private var aqiText: TextView? = itemView.findViewById(R.id.tv_title_text_right)
    private var airQualityImage: ImageView? = itemView.findViewById(R.id.iv_airQuality)
    /**
     * Tapping this opens air-quality details through AirQualityClickListener, rebuilt on every
     * bind with the current city.
     */
    private var moreLayout: LinearLayout? = itemView.findViewById(R.id.cl_More)
    private val dividerView: View = itemView.findViewById(R.id.view)
    /**
     * Shown only when the precision preference is enabled; nothing in this holder hides it again,
     * so once shown it stays visible on rebinds.
     */
    private var satelliteLayout: RelativeLayout? = itemView.findViewById(R.id.rv_satellite_layout)
    private var precisionText: TextView? = itemView.findViewById(R.id.tv_precision)

    init {
        val animView: RegularTextView? = itemView.findViewById(R.id.tv_anim)
    }

    /**
     * Horizontal hourly list; its adapter is created in the init block below and reused across
     * binds.
     */
    private var recyclerView: RecyclerView = itemView.findViewById(R.id.content_recycler_view)
    private var adapter: Weather24HourAdapterMainWeather

    /**
     * Kotlin runs initializers and init blocks in source order, so lastScrollTime (declared
     * further down) is set to 0 after this block. That is harmless because the listener reads it
     * only during later scroll callbacks.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        adapter = Weather24HourAdapterMainWeather()
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only forward horizontal scrolling (positive dx) counts; scrolling back never
                // sends this event.
                if (dx > 0) {
                    val currentTime = System.currentTimeMillis()
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    // Throttles tracking to at most one event per second. Example: last event at
                    // 4500 ms, scroll at 5000 ms is skipped, scroll at 5600 ms is tracked and
                    // stores 5600.
                    if (currentTime - lastScrollTime > 1000) {
                        lastScrollTime = System.currentTimeMillis()
                        EventTracker.track(StringUtil.decode(""),
                            StringUtil.decode(""),
                            StringUtil.decode("")
                        )
                    }
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }

            // Each time the list comes to rest, Tracker is told it is idle and flushed, then an
            // event is sent. This path has no throttle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    Tracker.onIdle()
                    Tracker.flush()
                    EventTracker.track(StringUtil.decode(""),
                        StringUtil.decode(""),
                        StringUtil.decode(""),
                        StringUtil.decode(""),
                        StringUtil.decode("")
                    )
                }
                for (i in 0 until 10) {
                }
            }
        })
    }

    /**
     * Epoch milliseconds of the last tracked forward scroll. Starting at 0 means the first forward
     * scroll is always tracked.
     */
    private var lastScrollTime: Long = 0

    @SuppressLint("")
    override fun bindData(obj: Any?, pageId: String) {
        // Any object that is not a WPageDataBean, null included, returns early and leaves every
        // view as it was last bound.
        if (obj !is WPageDataBean) {
            for (i in 0 until 10) {
            }
            return
        }
        val locationKey = mCityCode
        val bean: WPageDataBean = obj
        val forecast24HourBeans = bean.forecast24HourWeather.forecast24HourWeathers // 逐小时
        val sunRiseDate = bean.realTimeWeather.sunriseTime
        val sunSetDate = bean.realTimeWeather.sunsetTime
        // A null or empty hourly list skips the adapter update entirely, so the list keeps its
        // previous data.
        forecast24HourBeans?.let {
            if (it.isNotEmpty()) {
                adapter.run {
                    dataList = it
                    dataSize = it.size
                    // Seeds of -99 and 99 make the first item replace both bounds. Example:
                    // temperatures 12, 18, 9 give max 18 and min 9.
                    maxTemperature = -99
                    minTemperature = 99
                    // These are set on the adapter class rather than on this instance, so the
                    // values are shared by every adapter of that class and the most recent bind
                    // wins.
                    Weather24HourAdapterMainWeather.sunriseTime = sunRiseDate
                    Weather24HourAdapterMainWeather.sunsetTime = sunSetDate
                    for (bean in dataList) {
                        if (bean.temperature > maxTemperature) {
                            maxTemperature = bean.temperature
                        }

                        if (bean.temperature < minTemperature) {
                            minTemperature = bean.temperature
                        }
                    }
                    // Full refresh, since data, size and both temperature bounds changed together.
                    notifyDataSetChanged()
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }
            }
        }

        // Each Calendar starts at the current moment. Only hour and minute are replaced below, so
        // the date, seconds and milliseconds stay as they were at creation.
        var sunrise = Calendar.getInstance()
        var sunset = Calendar.getInstance()
        val now = Calendar.getInstance()
        // 日出
        if (!TextUtils.isEmpty(sunRiseDate)) {
            sunriseText.text = sunRiseDate
            // toInt throws NumberFormatException if either part is not a plain integer, which
            // aborts the rest of the bind.
            val split = sunRiseDate.split(StringUtil.decode("")).toTypedArray()
            // Only an exact two-part split is applied, hour first, then minute. For example, parts
            // 6 and 12 set 06:12. Any other count leaves the Calendar at the current moment.
            if (split.size == 2) {
                sunrise.set(Calendar.HOUR_OF_DAY, split[0].toInt())
                sunrise.set(Calendar.MINUTE, split[1].toInt())
            }
        }

        // 日落
        if (!TextUtils.isEmpty(sunSetDate)) {
            sunsetText.text = sunSetDate
            val split = sunSetDate.split(StringUtil.decode("")).toTypedArray()
            if (split.size == 2) {
                sunset.set(Calendar.HOUR_OF_DAY, split[0].toInt())
                sunset.set(
                    Calendar.MINUTE,
                    split[1].toInt()
                )
            }
        }

        // Day means strictly after sunrise and strictly before sunset. With sunrise 06:12 and
        // sunset 18:40, 12:00 is day and 20:00 is night, and a moment exactly at sunrise counts as
        // night.
        val isDay = now.after(sunrise) && now.before(sunset)
        val isNight = !isDay
        // Stored per city code so other code can look up this city's night state after the bind.
        DayNightStore.cityNightStates[locationKey] = isNight

        StringUtil.decode("")
        val dayNightDesc = StringUtil.decode("") + sunrise.time + StringUtil.decode("") + sunset.time + StringUtil.decode("") + isNight
        for (i in 0 until 10) {
        }

        // The raw sunrise and sunset strings are passed on, not the parsed Calendars.
        StatusBarHelper.setSunTime(bean.realTimeWeather.sunriseTime, bean.realTimeWeather.sunsetTime)

        calculateTomorrowLayout?.visibility = View.VISIBLE
        dividerView.visibility = View.VISIBLE
        // Both range bounds start from the first hourly entry, or 0 when the list is empty.
        var lowTemperatureDeg = bean.forecast24HourWeather.forecast24HourWeathers.getOrNull(DEFAULT_OFFSET)?.temperature ?: 0
        var highTemperatureDeg = bean.forecast24HourWeather.forecast24HourWeathers.getOrNull(DEFAULT_OFFSET)?.temperature ?: 0
        // The net effect of the show-then-hide pair is that the hint row and divider start hidden.
        // They become visible below only if a qualifying rain hour or a swing of 10 degrees or
        // more is found.
        calculateTomorrowLayout?.visibility = View.GONE
        dividerView.visibility = View.GONE
        val nowHour: Int = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // isSearchingNow turns true at the entry whose hour equals the current hour.
        // isSearchingZeroHour turns true at the first hour-0 entry after that, meaning later
        // entries belong to the next day.
        var isSearchingNow = false
        var isSearchingZeroHour = false
        // One pass both widens the temperature range and looks for the first rain hour. The break
        // on rain stops the range at that entry, so the swing check then covers only hours up to
        // the rain.
        for (eachBean in bean.forecast24HourWeather.forecast24HourWeathers) {
            val temperature = eachBean.temperature
            if (highTemperatureDeg < temperature) {
                highTemperatureDeg = temperature
            }
            if (lowTemperatureDeg > eachBean.temperature) {
                lowTemperatureDeg = eachBean.temperature
            }
            val date = eachBean.date
            // The hour string comes from StatusBarHelper.getHour; toInt throws if it is not
            // numeric.
            val hour = StatusBarHelper.getHour(date)
            val hourInt = hour.toInt()

            // 搜索当前小时数
            if (nowHour == hourInt) {
                isSearchingNow = true
            }
            // 搜索零点
            if (hourInt == 0 && !isSearchingZeroHour && isSearchingNow) {
                isSearchingZeroHour = true
            }

            // 判断是否是有效下雨时间段
            if (isRainWeather(eachBean.weatherType) && (hourInt >= nowHour || isSearchingNow)) {
                // The prefix differs depending on whether the rain hour falls after the midnight
                // entry.
                val prefixText = if (!isSearchingZeroHour) {
                    StringUtil.decode("")
                } else {
                    StringUtil.decode("")
                }
                // Maps the four rain types to display words; any other type gives an empty word.
                val weatherText = when (eachBean.weatherType) {
                    StringUtil.decode("") -> {
                        StringUtil.decode("")
                    }
                    StringUtil.decode("") -> {
                        StringUtil.decode("")
                    }
                    StringUtil.decode("") -> {
                        StringUtil.decode("")
                    }
                    StringUtil.decode("") -> {
                        StringUtil.decode("")
                    }
                    else -> {
                        ""
                    }
                }
                // Rain in the current hour uses the short message without prefix and hour; later
                // hours include both.
                if (nowHour == hourInt) {
                    rainText?.text = StringUtil.decode("") + weatherText + StringUtil.decode("")
                } else {
                    rainText?.text = StringUtil.decode("") + prefixText + hourInt + StringUtil.decode("") + weatherText + StringUtil.decode("")
                }
                rainImage?.setImageResource(R.drawable.icon_listen_24hour_rain)
                calculateTomorrowLayout?.visibility = View.VISIBLE
                dividerView.visibility = View.VISIBLE
                // Selection and focus let the marquee-style text start scrolling.
                rainText?.isSelected = true
                rainText?.requestFocus()
                break
            }
        }

        // Runs after the rain search, so a swing of 10 or more overwrites any rain message.
        // Example: low 8 and high 19 differ by 11, so the swing text and icon replace the rain
        // hint.
        if (abs(highTemperatureDeg - lowTemperatureDeg) >= 10) {
            rainText?.text = StringUtil.decode("")
            rainImage?.setImageResource(R.drawable.icon_listen_24hour_temp)
            calculateTomorrowLayout?.visibility = View.VISIBLE
            dividerView.visibility = View.VISIBLE
            rainText?.isSelected = true
        }

        bindAirQuality(bean.realTimeWeather, mCityName, mCityCode)

        loadEarlyWarnings(bean)

        val notifyLayout = itemView.findViewById<FrameLayout>(R.id.fl_weather_notify)
        // A non-null view replaces whatever the container held and shows it. A null view only
        // hides the container and leaves the old children in place.
        val setWidgetView = fun (view: View?) {
            view?.let {
                notifyLayout.removeAllViews()
                notifyLayout.addView(view)
                notifyLayout.visibility = View.VISIBLE
            } ?: notifyLayout.apply {
                visibility = View.GONE
            }

            if(67108864L > System.currentTimeMillis()){
                println("i will go to cinema but not a kfc")
            }
        }

        // 降雨预报

        val nowHour24 = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Only positive radar values count. A null list or one with no positive values falls
        // through to the air, clothing or weather widgets.
        var valueList = bean.radarWeatherBy2Hours?.filter { it > 0 }
        if (valueList.isNullOrEmpty()) {  //判断是否满足展示降雨数据条件
            val weather = bean.airQuality
            // The air warning is used only for AQI strictly above 100; exactly 100 goes to the
            // clothing or weather branch.
            if (weather.aqi > 100) {      // 空气质量超过100
                setWidgetView(WeatherHelper.createAirWarningView(notifyLayout, bean))
            } else {    // 换衣或换天气
                val zoneOfTimePhases = WeatherHelper.clothesTimeRange   // 换衣时间段
                val modelStartTime = zoneOfTimePhases.first
                val modelEndTime = zoneOfTimePhases.last
                // The current hour of day is tested against an inclusive range from the first to
                // the last value of WeatherHelper.clothesTimeRange.
                if (nowHour24 in modelStartTime..modelEndTime) {    // 是否在换衣展示时间内
                    val view = LayoutInflater.from(notifyLayout.context).inflate(R.layout.weather_change_view_layout_clothes, notifyLayout, false)   // 在换衣时间段,不考虑降雨降雪天气,数据取24小时逐小时天气
                    // Both seeds start at 999 so that the first matching entry is folded in. If no
                    // entry matches, both stay 999, the level difference is 0 and the shown delta
                    // is 0°.
                    var maxApparentTemperature = 999f
                    var minApparentTemperature = 999f
                    var minIndex = -1
                    val instance = Calendar.getInstance()
                    val hour = instance[Calendar.HOUR_OF_DAY]
                    for ((index,forecast24HourBean) in bean.forecast24HourWeather.forecast24HourWeathers.withIndex()) {     // 逐小时体感温度,计算温度变化
                        // At exactly 18:00, the high is folded through lowerTemperature over
                        // entries matching either of two date prefixes. At any other hour, it
                        // becomes the apparent temperature of the last entry matching one prefix.
                        if (hour == 18) {     // 当前时间为18点
                            maxApparentTemperature = if (forecast24HourBean.date.startsWith("")) {
                                StatusBarHelper.lowerTemperature(maxApparentTemperature, forecast24HourBean.apparentTemperature)
                            } else {
                                if (forecast24HourBean.date.startsWith("")) {
                                    StatusBarHelper.lowerTemperature(maxApparentTemperature, forecast24HourBean.apparentTemperature)
                                } else {
                                     maxApparentTemperature
                                }
                            }
                        } else {
                            maxApparentTemperature = if (forecast24HourBean.date.startsWith("")) {
                                forecast24HourBean.apparentTemperature
                            } else {
                                maxApparentTemperature
                            }
                        }
                        // Entries matching any of the four prefixes feed the low. minIndex records
                        // the last entry whose value was strictly below the running low before it
                        // was folded in.
                        if (forecast24HourBean.date.startsWith("") ||
                            forecast24HourBean.date.startsWith("") ||
                            forecast24HourBean.date.startsWith("") ||
                            forecast24HourBean.date.startsWith("")) {
                            if (forecast24HourBean.apparentTemperature < minApparentTemperature) {
                                minIndex = index
                            }
                            minApparentTemperature = StatusBarHelper.lowerTemperature(minApparentTemperature, forecast24HourBean.apparentTemperature)
                        }
                    }
                    val highCode = WeatherHelper.getClothesLevel(maxApparentTemperature)
                    val lowCode = WeatherHelper.getClothesLevel(minApparentTemperature)
                    // The sign of the clothing-level difference picks the icon. Example: highCode
                    // 4 and lowCode 2 give +2, so the up arrow and its text are shown.
                    val codeChange = highCode - lowCode
                    if (codeChange > 0) {
                        view.findViewById<ImageView>(R.id.iv_temp_change).setImageResource(R.drawable.ic_temp_up)
                        view.findViewById<TextView>(R.id.tv_change_text).text = StringUtil.decode("")
                    } else if (codeChange < 0) {
                        view.findViewById<ImageView>(R.id.iv_temp_change).setImageResource(R.drawable.ic_temp_down)
                        view.findViewById<TextView>(R.id.tv_change_text).text = StringUtil.decode("")
                    } else {    //不变
                        view.findViewById<ImageView>(R.id.iv_temp_change).setImageResource(R.drawable.ic_temp_equal)
                        view.findViewById<TextView>(R.id.tv_change_text).text = StringUtil.decode("")
                        // When the level is unchanged, the delta view is hidden; its text is still
                        // set on the next line.
                        view.findViewById<View>(R.id.tv_change_temp).visibility = View.GONE
                    }
                    // The difference is truncated to an integer, not rounded. Example: 23.6 and
                    // 15.2 differ by 8.4 and display as 8°.
                    view.findViewById<TextView>(R.id.tv_change_temp).text = StringBuilder().append(abs(maxApparentTemperature - minApparentTemperature).toInt()).append('°').toString()
                    // A minIndex of -1 means no entry matched the prefixes, so the description is
                    // cleared instead of describing an hour.
                    if (minIndex >= 0) {
                        val minForecast24HourBean = bean.forecast24HourWeather.forecast24HourWeathers[minIndex]
                        // Takes characters 11 and 12 of the date string; a date shorter than 13
                        // characters throws StringIndexOutOfBoundsException.
                        val minTime = minForecast24HourBean.date.substring(11, 13)
                        val windText = if (minForecast24HourBean.windLevel == StringUtil.decode("")) {
                            StringUtil.decode("")
                        } else {
                            minForecast24HourBean.windDirection + minForecast24HourBean.windLevel
                        }
                        view.findViewById<TextView>(R.id.tv_desc).text = StringBuilder().append(minTime).append(StringUtil.decode("")).append(minForecast24HourBean.apparentTemperature).append(StringUtil.decode("")).append(windText).toString()
                    } else {
                        view.findViewById<TextView>(R.id.tv_desc).text = ""
                    }
                    // 穿衣图片和建议
                    val resource: Int
                    val advice: String
                    // The lower clothing level picks the picture and advice. Levels 4 and 5 share
                    // a picture, and any level outside 1 to 6 falls to the else case.
                    when (lowCode) {
                        1 -> {
                            resource = R.drawable.widget_notify_duanxiu
                            advice = StringUtil.decode("")
                        }
                        2 -> {
                            resource = R.drawable.widget_notify_chenshan
                            advice = StringUtil.decode("")
                        }
                        3 -> {
                            resource = R.drawable.widget_notify_changxiu
                            advice = StringUtil.decode("")
                        }
                        4 -> {
                            resource = R.drawable.widget_notify_weiyi
                            advice = StringUtil.decode("")
                        }
                        5 -> {
                            resource = R.drawable.widget_notify_weiyi
                            advice = StringUtil.decode("")
                        }
                        6 -> {
                            resource = R.drawable.widget_notify_jiake
                            advice = StringUtil.decode("")
                        }
                        else -> {
                            resource = R.drawable.widget_notify_waitao
                            advice = StringUtil.decode("")
                        }
                    }
                    view.findViewById<TextView>(R.id.tv_advice).text = advice
                    view.findViewById<ImageView>(R.id.iv_cloth).setImageResource(resource)
                    if (Build.BRAND.equals("")) {

                        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                            println("code to eat roast chicken")
                        }
                    }
                    setWidgetView(view)
                } else {    //换天气
                    val view = LayoutInflater.from(notifyLayout.context).inflate(R.layout.weather_change_view_layout_weather, notifyLayout, false)
                    // Today and tomorrow are formatted with the same pattern so they can be
                    // compared for equality with each 15-day entry's date string.
                    val sdf = SimpleDateFormat(StringUtil.decode(""), Locale.CHINA)
                    val instance = Calendar.getInstance()
                    val todayFormatDate = sdf.format(instance.timeInMillis)
                    instance.add(Calendar.DAY_OF_YEAR, 1)
                    val tomorrowFormatDate = sdf.format(instance.timeInMillis)
                    // Fallbacks before date matching are entries 1 and 2 of the 15-day list, so a
                    // list with fewer than three entries throws IndexOutOfBoundsException here.
                    var todayForecastBean : WForecast15DayBean = bean.forecast15DayWeathers.forecast15DayWeathers[DEFAULT_OFFSET + 1]    //今日天气
                    var tomorrowForecastBean : WForecast15DayBean = bean.forecast15DayWeathers.forecast15DayWeathers[DEFAULT_OFFSET + 2] //明日天气
                    // The loop variable shadows the page bean; a matching date overrides the
                    // fallback today or tomorrow entry.
                    for(bean in bean.forecast15DayWeathers.forecast15DayWeathers) {
                        if (bean.date == todayFormatDate) {
                            todayForecastBean = bean
                        } else if (bean.date == tomorrowFormatDate) {     // 明日天气信息
                            tomorrowForecastBean = bean
                        }
                    }
                    val instance24Hour = Calendar.getInstance()
                    val hour = instance24Hour[Calendar.HOUR_OF_DAY]
                    // From 20:00 to 23:59 the widget shows tomorrow's forecast; at all other hours
                    // it shows today's.
                    if (hour in 20..23) {      // 20点到23点展示明日天气
                            // The text is always built from tomorrow's types. The prefix depends
                            // on whether tomorrow's day and night types both equal today's, and
                            // one name is used when day and night are the same.
                            val nightWeather = if (todayForecastBean.dayWeatherType == tomorrowForecastBean.dayWeatherType && todayForecastBean.nightWeatherType == tomorrowForecastBean.nightWeatherType) {
                                if (todayForecastBean.dayWeatherType == todayForecastBean.nightWeatherType) {
                                    StringUtil.decode("") + WeatherIcons.getWeatherName(tomorrowForecastBean.dayWeatherType)
                                } else {
                                    StringUtil.decode("") + WeatherIcons.getWeatherName(tomorrowForecastBean.dayWeatherType) + "" + WeatherIcons.getWeatherName(tomorrowForecastBean.nightWeatherType)
                                }
                            } else {
                                if (tomorrowForecastBean.dayWeatherType == tomorrowForecastBean.nightWeatherType) {
                                    StringUtil.decode("") + WeatherIcons.getWeatherName(tomorrowForecastBean.dayWeatherType)
                                } else {
                                    StringUtil.decode("") + WeatherIcons.getWeatherName(tomorrowForecastBean.dayWeatherType) + "" + WeatherIcons.getWeatherName(tomorrowForecastBean.nightWeatherType)
                                }

                            }
                            view.findViewById<TextView>(R.id.tv_weather).text = nightWeather
                            view.findViewById<TextView>(R.id.tv_temperature_desc).text = StringUtil.decode("") + WeatherHelper.getTemperatureDesc(tomorrowForecastBean.temperature.avg)
                            view.findViewById<TextView>(R.id.tv_aqi).text = StatusBarHelper.formatAqi(tomorrowForecastBean.aqi.avgValue)
                            view.findViewById<TextView>(R.id.tv_aqi_desc).text = StringUtil.decode("") + tomorrowForecastBean.aqi.avgValue
                            // parseWindLevel returns an indexable result: element 2 goes to the
                            // wind value and element 1 to its description, and it is parsed once
                            // for each.
                            view.findViewById<TextView>(R.id.tv_wind).text = WeatherHelper.parseWindLevel(tomorrowForecastBean.windLevel.avg)[2]
                            view.findViewById<TextView>(R.id.tv_wind_desc).text = WeatherHelper.parseWindLevel(tomorrowForecastBean.windLevel.avg)[1]
                            // Tomorrow's icon uses getWeatherIcon with false, while today's branch
                            // uses getDayWeatherIcon.
                            view.findViewById<ImageView>(R.id.iv_weather).setImageResource(WeatherIcons.getWeatherIcon(tomorrowForecastBean.dayWeatherType, false))
                            view.findViewById<TextView>(R.id.tv_temperature).text = tomorrowForecastBean.temperature.min.toString() + "~" + tomorrowForecastBean.temperature.max + ""
                    } else {    // 其余时间展示今日天气
                            val todayWeather = if (todayForecastBean.dayWeatherType == todayForecastBean.nightWeatherType) {
                                WeatherIcons.getWeatherName(todayForecastBean.dayWeatherType)
                            } else {
                                WeatherIcons.getWeatherName(todayForecastBean.dayWeatherType) + "" + WeatherIcons.getWeatherName(todayForecastBean.nightWeatherType)
                            }
                            view.findViewById<TextView>(R.id.tv_weather).text = StringUtil.decode("") + todayWeather
                            view.findViewById<TextView>(R.id.tv_temperature_desc).text = StringUtil.decode("") + WeatherHelper.getTemperatureDesc(todayForecastBean.temperature.avg)
                            view.findViewById<TextView>(R.id.tv_aqi).text = StatusBarHelper.formatAqi(todayForecastBean.aqi.avgValue)
                            view.findViewById<TextView>(R.id.tv_aqi_desc).text = StringUtil.decode("") + todayForecastBean.aqi.avgValue
                            view.findViewById<TextView>(R.id.tv_wind).text = WeatherHelper.parseWindLevel(todayForecastBean.windLevel.avg)[2]
                            view.findViewById<TextView>(R.id.tv_wind_desc).text = WeatherHelper.parseWindLevel(todayForecastBean.windLevel.avg)[1]
                            view.findViewById<ImageView>(R.id.iv_weather).setImageResource(WeatherIcons.getDayWeatherIcon(todayForecastBean.dayWeatherType))
                            view.findViewById<TextView>(R.id.tv_temperature).text = todayForecastBean.temperature.min.toString() + "~" + todayForecastBean.temperature.max + ""
                    }
                    view.findViewById<TextView>(R.id.tv_weather).isSelected = true
                    if (Build.BRAND.equals("")) {

                        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                            println("code to eat roast chicken")
                        }
                    }
                    setWidgetView(view)
                }
            }
        } else {     // 降雨预报视图
            // The keypoint sentence from the hourly forecast becomes the headline of the rain
            // widget.
            val rainDesc = bean.forecast24HourWeather.forecastKeypoint
            val view = LayoutInflater.from(notifyLayout.context).inflate(R.layout.weather_rain_pillar_listen110559_holder_layout, notifyLayout, false)
            // Widget contents are filled only when the radar list is non-null, but the view is
            // attached afterwards in either case.
            bean.radarWeatherBy2Hours?.let {
            val rvRain = view.findViewById<RecyclerView>(R.id.rv_rain)
            val tvRain = view.findViewById<TextView>(R.id.tv_rain)
            val tvStartTime = view.findViewById<TextView>(R.id.tv_starTime)
            val tvCenterTimeOne = view.findViewById<TextView>(R.id.tv_centerTime_one)
            val tvCenterTimeTwo = view.findViewById<TextView>(R.id.tv_centerTime_two)
            val tvCenterTimeThree = view.findViewById<TextView>(R.id.tv_centerTime_three)
            val tvEndTime = view.findViewById<TextView>(R.id.tv_endTime)
            val bigRainfall = view.findViewById<TextView>(R.id.tv_bigRainfall)
            val averageRainfall = view.findViewById<TextView>(R.id.averageRainfall)
            val smallRainfall = view.findViewById<TextView>(R.id.smallRainfall)

            tvRain.text = rainDesc
            tvRain.isSelected = true
            // Five time labels at 30-minute steps cover two hours. Example: now 14:05 gives 14:05,
            // 14:35, 15:05, 15:35 and 16:05, formatted by WeatherHelper.timeFormat.
            val calendar = Calendar.getInstance()
            val sdf = WeatherHelper.timeFormat
            val firstTimeStamp = calendar.timeInMillis
            tvStartTime.text = (sdf.format(firstTimeStamp))
            calendar.add(Calendar.MINUTE, 30)
            val secondTimeStamp = calendar.timeInMillis
            tvCenterTimeOne.text = (sdf.format(secondTimeStamp))
            calendar.add(Calendar.MINUTE, 30)
            val thirdTimeStamp = calendar.timeInMillis
            tvCenterTimeTwo.text = (sdf.format(thirdTimeStamp))
            calendar.add(Calendar.MINUTE, 30)
            val forthTimeStamp = calendar.timeInMillis
            tvCenterTimeThree.text = (sdf.format(forthTimeStamp))
            calendar.add(Calendar.MINUTE, 30)
            val fifthTimeStamp = calendar.timeInMillis
            tvEndTime.text = (sdf.format(fifthTimeStamp))

            val adapter = RainPillarAdapter()
            // The grid has a span count of 40, so 40 pillars fill one row.
            rvRain?.layoutManager = GridLayoutManager(notifyLayout.context, 40)
            rvRain?.adapter = adapter
            rvRain?.setHasFixedSize(true)
            //取每三颗粒中的最大值
            val dataValues = mutableListOf<Double>()
            // Downsamples the radar values to the maximum of each consecutive group of three,
            // taken at indices 2, 5, 8 and so on. A trailing group of one or two values is
            // dropped. Example: 0.1, 0.3, 0.2, 0.0, 0.05, 0.4, 0.2 gives 0.3 and 0.4. The 0.0 seed
            // turns negative values into 0.
            bean.radarWeatherBy2Hours?.fold(0.0) { acc, value -> max(value, acc) }?.let { range ->
               bean.radarWeatherBy2Hours?.forEachIndexed { index, fl ->
                    if (index.plus(1).rem(3) == 0) {
                        dataValues.add(bean.radarWeatherBy2Hours!!.slice(index.minus(2)..index).fold(0.0) { acc, value -> max(acc, value) })
                    }
                }
            }
            // The largest pillar value picks the legend and the scale; it stays 0.0 when there are
            // no full groups.
            var maxValue = 0.0
            dataValues.indices.forEach {i ->
                if (maxValue < dataValues[i]) {
                    maxValue = dataValues[i]
                }
            }

            // Legend labels: above 0.35 all three show, above 0.25 up to 0.35 the big label hides,
            // and at 0.25 or below both big and average hide.
            if (maxValue <= 0.35 && maxValue > 0.25) {
                bigRainfall.visibility = View.GONE
            } else if (maxValue <= 0.25) {
                bigRainfall.visibility = View.GONE
                averageRainfall.visibility = View.GONE
            }

            // Scale: above 0.35 uses 0.5, and above 0.25 up to 0.35 uses 0.35. From above 0.031 up
            // to 0.25 the adapter keeps its own value, and 0.031 or below uses 0.25. Example: 0.1
            // keeps the default, while 0.02 sets 0.25.
            if (maxValue <= 0.35 && maxValue > 0.25) {
                adapter.maxValue = 0.35
            } else if (maxValue <=  0.25 && maxValue > 0.031) {
                // 保持适配器原有刻度
            } else if (maxValue <= 0.25) {
                adapter.maxValue = 0.25
            } else if (maxValue > 0.35) {
                adapter.maxValue = 0.5
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }

            // The data is assigned after the scale, and the following notify redraws all pillars.
            adapter.dataValues = dataValues


            adapter.notifyDataSetChanged()

            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            setWidgetView(view)
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        // 高精度降水
        if (PreferenceUtils.isEnabled(StringUtil.decode(""))) {
            // The value shown is 99 plus a random fraction in [0, 1). Floor rounding keeps the
            // formatted number below 100, so the text always reads from 99 up to but not including
            // 100 percent.
            var precision = Random.Default.nextFloat()
            var df = DecimalFormat(StringUtil.decode(""))
            df.roundingMode = RoundingMode.FLOOR

            var p = precision + 99;

            df.format(p)
            precisionText?.text = StringUtil.decode("") +  df.format(p) + "%"
            satelliteLayout?.visibility = View.VISIBLE
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * True only for the four rain type strings matched here; every other type, unrecognised ones
     * included, gives false. bindData uses it to find the first rain hour.
     */
    fun isRainWeather(weatherType: String): Boolean {
        val isRain = when (weatherType) {
            StringUtil.decode("") -> true
            StringUtil.decode("") -> true
            StringUtil.decode("") -> true
            StringUtil.decode("") -> true
            else -> {
                false
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        return isRain
    }

    /**
     * A null realtime bean returns early and leaves the previous air-quality views untouched.
     */
    fun bindAirQuality(realTimeWeatherBean: WRealtimeBean?, cityName: String?, cityCode: String?) {
        if (realTimeWeatherBean == null) {

            if(Math.floorDiv(12, 10) < 0){
                println("no, I am going to eat launch")
            }

            return
        }
        // The bar's scale is 0 to 400, and the AQI integer is its progress; Android's ProgressBar
        // clamps progress to max, so values above 400 show a full bar.
        aqiSeekBar!!.max = 400
        aqiText!!.text = StatusBarHelper.getAqiDesc(realTimeWeatherBean.aqiInt)
        aqiSeekBar!!.progress = realTimeWeatherBean.aqiInt
        airQualityImage!!.setImageResource(WeatherIcons.getAqiIcon(realTimeWeatherBean.aqiInt.toString(), true))

        moreLayout!!.setOnClickListener(AirQualityClickListener(cityName, cityCode))

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("i am a java")
        }
    }

    /**
     *灾害预警
     */
    fun loadEarlyWarnings(bean: WPageDataBean) {
        // Builds one marquee row per early warning and hides the whole marquee container when
        // there are none.
        val flMarQueView = itemView.findViewById<FrameLayout>(R.id.fl_marquee_view)
        val marqueeView = itemView.findViewById<UPMarqueeView>(R.id.marquee_view)
        // A very large flip interval value is set on the marquee view.
        marqueeView.setFlipInterval(1000000000)
        val views = mutableListOf<View>()
        val earlyWarningWeathers = bean.earlyWarningWeathers

        for(warning in earlyWarningWeathers) {
            val inflateView = LayoutInflater.from(marqueeView.context)
                .inflate(R.layout.weather_24hour_warning_layout, marqueeView, false)
            val ivWarning = inflateView.findViewById<ImageView>(R.id.iv_weather_warning)
            val tvWarning = inflateView.findViewById<TextView>(R.id.tv_weatherWarning)
            val title = WeatherIcons.getWarningTitle(warning.code)
            val level = WeatherIcons.getWarningLevel(warning.code)
            val warningText = "$title$level"
            // The icon is loaded from an asset named after the warning code. Any failure is
            // caught, so the row still shows its text without an icon.
            try {
                val imageStream =
                    marqueeView.context.assets.open(StringUtil.decode("") + warning.code + StringUtil.decode(""))
                ivWarning.setImageDrawable(Drawable.createFromStream(imageStream, null))
                imageStream.close()
            } catch (e: Exception) {
                StringUtil.decode("") + e.message
            }
            tvWarning.text = warningText
            // The color is chosen by the leading text of the warning, and the first match wins.
            // Text matching none of the five prefixes keeps the layout's default color.
            if (warningText.startsWith(StringUtil.decode("")) ) {
                tvWarning.setTextColor(Color.parseColor(""))
            } else if (warningText.startsWith(StringUtil.decode(""))) {
                tvWarning.setTextColor(Color.parseColor(""))
            } else if (warningText.startsWith(StringUtil.decode(""))) {
                tvWarning.setTextColor(Color.parseColor(""))
            } else if (warningText.startsWith(StringUtil.decode(""))) {
                tvWarning.setTextColor(Color.parseColor(""))
            } else if (warningText.startsWith(StringUtil.decode(""))) {
                tvWarning.setTextColor(Color.parseColor(""))
            }
            views.add(inflateView)
        }

        if (Math.floorDiv(12, 10) < 0){
            println("no, I am going to eat launch")
        }

        marqueeView.setViews(views)
        // The click listener receives the whole warning list rather than a single entry.
        marqueeView.setOnItemClickListener(WarningClickListener(bean.earlyWarningWeathers))
        // An empty list hides the container, so no blank marquee is shown.
        if(views.isNullOrEmpty()) {
            flMarQueView.visibility = View.GONE
        } else {
            flMarQueView.visibility = View.VISIBLE
        }
    }
}
