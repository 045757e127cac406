/*
 * Decides whether to show a daily weather notification, picks its warning text and posts it.
 * scheduleNotify runs only on certain ROMs or when AppSwitch is enabled, and only if a stored
 * timestamp is not from today; it then calls showNotification after 45 seconds. showNotification
 * skips if another stored timestamp is under a minute old, then asks for permission and loads
 * weather for the current city. From the hour slot it derives three warning flags, updates a daily
 * counter, reports statistics and builds a title before posting a custom-view notification.
 * rangeForHour also sets the shared tip field, so it must run before the report that reads tip.
 */
package cn.dallanor.widget.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cn.dallanor.widget.R
import cn.dallanor.widget.model.WidgetModel
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.TimeUtils
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WForecast24HourBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.bean.WRealtimeBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.AppConfig
import unnamed.AppConstants
import unnamed.AppSwitch
import unnamed.DelayedTasks
import unnamed.HourRange
import unnamed.NotificationViewFactory
import unnamed.PermissionManager
import unnamed.Prefs
import unnamed.StatisticsReporter
import unnamed.StringDecoder
import unnamed.TraceLogger

/**
 * As a Kotlin object, the formats and the tip field are process-wide and shared by every call.
 */
object WidgetNotify {

    /**
     * dateFormat parses each hourly forecast date; hourFormat turns the parsed Date back into a
     * string that the check methods convert with toInt.
     */
    val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
    val hourFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)

    /**
     * Slots are inclusive at both ends in rangeForHour, so hour 9 is morning and hour 10 is noon;
     * hours 0 to 4 fall in no slot.
     */
    private val morningRange = HourRange(5, 9)
    private val noonRange = HourRange(10, 15)
    private val eveningRange = HourRange(16, 20)
    private val nightRange = HourRange(21, 23)

    /**
     * 当前时段的文案，方便统计用
     */
    private var tip: String = ""


    /**
     * 显示通知，最近一分钟内标记过则不展示
     */
    fun showNotification(context: Context) {
        // The stored timestamp blocks any call made within 60 seconds of it, so the notification
        // is not shown twice in quick succession.
        if (isNotifiedRecently()) {
            TraceLogger.tag()
            StringDecoder.decode("")
            return
        }
        // The request code passed to PermissionManager depends on whether the configured product
        // id matches: 403 if it does, 405 otherwise.
        val code = if (AppConfig.config().prdid == StringDecoder.decode("")) 403 else 405

        //检查权限
        PermissionManager.get().request(context, code) { result ->
            AppConstants.notifyEnabled = result
            // AppConstants.notifyEnabled is written before branching, so it records the result
            // whether permission was granted or denied.
            if (!result) {
                TraceLogger.tag()
                StringDecoder.decode("")
            } else {
                //开始请求天气，展示通知
                TraceLogger.tag()
                StringDecoder.decode("")
                val cityInfo = WidgetModel.currentCity()
                // With no current city, the flow ends silently and nothing is posted.
                if (cityInfo == null) {
                    return@request
                }
                WidgetModel.loadWeather(context, cityInfo, StringDecoder.decode("")) { pageData: WPageDataBean, cityInfo: CityInfo ->
                    val forecast15DayBeans = pageData.forecast15DayWeathers
                    val forecast24HourBeans = pageData.forecast24HourWeather
                    val realTimeBean = pageData.realTimeWeather
                    // If any forecast part is null, or either list is empty, the callback returns
                    // without reporting or notifying.
                    if (forecast15DayBeans == null || forecast15DayBeans.forecast15DayWeathers == null ||
                        forecast24HourBeans == null ||
                        forecast15DayBeans.forecast15DayWeathers.isEmpty() ||
                        forecast24HourBeans.forecast24HourWeathers.isEmpty() ||
                        realTimeBean == null
                    ) {
                        return@loadWeather
                    }
                    // Hour of day from the device calendar, 0 to 23, which selects the slot below.
                    val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
                    //15天接口前3天信息
                    val todayInfo: WForecast15DayBean = forecast15DayBeans.forecast15DayWeathers[0]
                    val tomorrowInfo: WForecast15DayBean = forecast15DayBeans.forecast15DayWeathers[1]
                    val threeDaysLaterInfo: WForecast15DayBean = forecast15DayBeans.forecast15DayWeathers[2]
                    // Besides returning the slot, this sets tip, which the statistics report
                    // further down reads.
                    val todayRange = rangeForHour(currentHour)
                    //天气预警
                    val warnWeatherType =
                        checkWeatherType(todayRange, forecast24HourBeans.forecast24HourWeathers, threeDaysLaterInfo)
                    //大风
                    val warnWind = checkWindLevel(todayRange, forecast24HourBeans.forecast24HourWeathers, threeDaysLaterInfo)
                    //突然降温
                    val warnTempDrop = isTempDrop(todayRange, todayInfo, tomorrowInfo, threeDaysLaterInfo)
                    val warnType: String
                    // warnType ranks weather type over wind over temperature drop. buildTipOf
                    // instead checks temperature drop before wind in the morning, evening and
                    // night slots, so the reported type and the title can disagree.
                    if (warnWeatherType) {
                        warnType = StringDecoder.decode("")
                    } else if (warnWind) {
                        warnType = StringDecoder.decode("")
                    } else if (warnTempDrop) {
                        warnType = StringDecoder.decode("")
                    } else {
                        warnType = StringDecoder.decode("")
                    }
                    val lastUpdateTime = Prefs.getLong(StringDecoder.decode(""))
                    // The counter restarts each day. If the last update was yesterday with a count
                    // of 3, it resets to 0 and the new value is 1.
                    if (!TimeUtils.isToday(lastUpdateTime)) {
                        Prefs.putInt(StringDecoder.decode(""), 0)
                    }
                    val newTipNum = Prefs.getInt(StringDecoder.decode("")) + 1
                    Prefs.putInt(StringDecoder.decode(""), newTipNum)
                    // The update time is written after the increment, so the next call's isToday
                    // check sees this call.
                    Prefs.putLong(StringDecoder.decode(""), System.currentTimeMillis())
                    StatisticsReporter.report(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        warnType,
                        StringDecoder.decode(""), tip,
                        StringDecoder.decode(""), newTipNum.toString()
                    )
                    // The title is empty when no flag applies to the slot, or when the hour is in
                    // no slot; the notification is still posted with that empty title.
                    val tipTitle: String = buildTipOf(
                        todayRange, warnWeatherType, warnTempDrop, warnWind
                    )

                    TraceLogger.tag()
                    StringDecoder.decode("") + tipTitle
                    notifyWithChannel(
                        context, tipTitle, realTimeBean,
                        cityInfo, newTipNum, tip,
                        warnType
                    )
                }
            }
        }
    }

    /**
     * If no slot matches, this returns the sentinel HourRange(-1, -1) and leaves tip at its
     * previous value. All later checks then fall through to their default results.
     */
    private fun rangeForHour(hour: Int): HourRange {
        var result = HourRange(-1, -1)
        if (hour <= morningRange.max && hour >= morningRange.min) {
            result = morningRange
            tip = StringDecoder.decode("")
        } else if (hour <= noonRange.max && hour >= noonRange.min) {
            tip = StringDecoder.decode("")
            result = noonRange
        } else if (hour <= eveningRange.max && hour >= eveningRange.min) {
            tip = StringDecoder.decode("")
            result = eveningRange
        } else if (hour <= nightRange.max && hour >= nightRange.min) {
            tip = StringDecoder.decode("")
            result = nightRange
        }
        return result
    }

    /**
     * 构建标题
     */
    private fun buildTipOf(
        todayRange: HourRange, warnWeatherType: Boolean, warnTempDrop: Boolean, warnWind: Boolean
    ): String {
        // The title is chosen by slot, then by flag order. In the noon slot a temperature drop
        // never produces a title.
        var tipTitle = ""
        if (todayRange == morningRange) {
            if (warnWeatherType) {
                tipTitle = StringDecoder.decode("")
            } else if (warnTempDrop) {
                tipTitle = StringDecoder.decode("")
            } else if (warnWind) {
                tipTitle = StringDecoder.decode("")
            }
        } else if (todayRange == noonRange) {
            if (warnWeatherType) {
                tipTitle = StringDecoder.decode("")
            } else if (warnWind) {
                tipTitle = StringDecoder.decode("")
            }
        } else if (todayRange == eveningRange) {
            if (warnWeatherType) {
                tipTitle = StringDecoder.decode("")
            } else if (warnTempDrop) {
                tipTitle = StringDecoder.decode("")
            } else if (warnWind) {
                tipTitle = StringDecoder.decode("")
            }
        } else if (todayRange == nightRange) {
            if (warnWeatherType) {
                tipTitle = StringDecoder.decode("")
            } else if (warnTempDrop) {
                tipTitle = StringDecoder.decode("")
            } else if (warnWind) {
                tipTitle = StringDecoder.decode("")
            }
        }
        return tipTitle
    }

    /**
     * 防止频繁展示
     *
     * @return true 一分钟内标记过，不再展示，false 可继续展示
     */
    private fun isNotifiedRecently(): Boolean {
        // Example: a timestamp stored 30 seconds ago gives an interval of 30000, which is 60000 or
        // less, so this returns true. A timestamp in the future gives a negative interval and also
        // returns true.
        val lastTime = Prefs.getLong(StringDecoder.decode(""))
        val interval = System.currentTimeMillis() - lastTime
        return interval <= 60000L
    }

    /**
     * 是否有温度骤降
     */
    private fun isTempDrop(
        todayRange: HourRange, todayInfo: WForecast15DayBean, tomorrowInfo: WForecast15DayBean,
        threeDayLaterInfo: WForecast15DayBean
    ): Boolean {
        // Morning compares the maximum temperatures of the first two days: 20 today and 14
        // tomorrow is a drop of 6, so true. Evening also requires tomorrow's minimum to be under
        // 15. Night compares the second and third days and requires the third day's maximum to be
        // under 15.
        if (todayRange == morningRange) {
            return todayInfo.temperature.max - tomorrowInfo.temperature.max >= 5
        } else if (todayRange == noonRange) {
            return false
        } else if (todayRange == eveningRange) {
            return todayInfo.temperature.max - tomorrowInfo.temperature.max >= 5 && tomorrowInfo.temperature.min < 15
        } else if (todayRange == nightRange) {
            return tomorrowInfo.temperature.max - threeDayLaterInfo.temperature.max >= 5 && threeDayLaterInfo.temperature.max < 15
        }
        return false
    }

    /**
     * 发送通知
     */
    private fun notifyWithChannel(
        context: Context, tipTitle: String,
        realTimeBean: WRealtimeBean, cityInfo: CityInfo, tipNum: Int,
        tipTypeName: String, warningTypeId: String
    ) {
        // The returned service is cast to NotificationManager; the cast fails if it is not one.
        val notificationManager = context.getSystemService(StringDecoder.decode("")) as NotificationManager


        var channelId = StringDecoder.decode("")
        val channelName = StringDecoder.decode("")
        // vivo 特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && RomUtils.isVivo()) {
            var notificationChannel = notificationManager.getNotificationChannel(
                StringDecoder.decode("")
            )
            if (notificationChannel == null) {
                notificationChannel = notificationManager.getNotificationChannel(
                    StringDecoder.decode("")
                )
            }
            if (notificationChannel == null) {
                notificationChannel = notificationManager.getNotificationChannel(
                    StringDecoder.decode("")
                )
            }
            if (notificationChannel == null) {
                notificationChannel = notificationManager.getNotificationChannel(
                    StringDecoder.decode("")
                )
            }
            if (notificationChannel != null) {
                channelId = notificationChannel.id
            }
        }
        // The channel and the notification are both set to low importance, and sound and vibration
        // are cleared below, so the notification arrives quietly.
        val config = NotificationUtils.ChannelConfig(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        NotificationUtils.getNotification(config) { builder ->

            builder
                .setCategory(StringDecoder.decode(""))
                .setTicker("")
                .setContentTitle("")
                .setVibrate(null)
                .setSound(null)
                .setAutoCancel(true) //设置通知被点击一次是否自动取消
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_status_bar_weather)
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)

            // One RemoteViews serves as both the collapsed and the expanded layout, so the two
            // look the same.
            val remoteViews = NotificationViewFactory().create(
                context, tipTitle, realTimeBean, cityInfo, tipNum, tipTypeName, warningTypeId
            )
            builder.setContent(remoteViews)
            builder.setCustomBigContentView(remoteViews)
            val notification = builder.build()

            val mNotificationManager = NotificationManagerCompat.from(context)
            // The fixed id means each post replaces the earlier notification instead of adding
            // another.
            mNotificationManager.notify(16522, notification)
        }
    }


    /**
     * 天气类型预警
     */
    private fun checkWeatherType(
        todayRange: HourRange, forecast24HourBeans: List<WForecast24HourBean>
        , threeDaysLaterInfo: WForecast15DayBean
    ): Boolean {
        // At night only the third forecast day's daytime weather type is checked. In other slots
        // the hourly entries are scanned and the first entry inside the slot with a matching type
        // returns true.
        if (todayRange == nightRange) {
            if (threeDaysLaterInfo.dayWeatherType.contains(StringDecoder.decode(""))) {
                return true
            }
        } else {
            for (forecast24HourBean in forecast24HourBeans) {
                try {
                    // If an entry's date fails to parse or gives a non-numeric hour, the exception
                    // is caught and that entry is skipped. A null date makes time null, and the !!
                    // then throws into the same catch.
                    val date = dateFormat.parse(forecast24HourBean.date)
                    var time: String? = null
                    if (date != null) {
                        time = hourFormat.format(date)
                    }
                    if (todayRange == nightRange) {
                        if (forecast24HourBean.weatherType.contains(StringDecoder.decode(""))) {
                            return true
                        }
                    } else if (todayRange.min <= time!!.toInt() && time.toInt() <= todayRange.max) {
                        if (forecast24HourBean.weatherType.contains(StringDecoder.decode(""))) {
                            return true
                        }
                    }
                } catch (e: Exception) {
                    StringDecoder.decode("") + e.message
                }
            }
        }
        return false
    }

    /**
     * 大风检查
     *
     * @param todayRange          时间段
     * @param forecastWeatherBeen 24小时预测
     * @param threeDaysLaterInfo  15天预测第三天
     * @return 是否有大风
     */
    private fun checkWindLevel(
        todayRange: HourRange
        , forecastWeatherBeen: MutableList<WForecast24HourBean>, threeDaysLaterInfo: WForecast15DayBean
    ): Boolean {
        // At night the third day's maximum wind level is stripped of a substring and parsed as a
        // number; a level of "5" gives 5.0, which is at least 4, so true. This branch has no try,
        // so a non-numeric level throws out of the method.
        if (todayRange == nightRange) {
            if (threeDaysLaterInfo.windLevel.max
                    .replace(StringDecoder.decode(""), "").toDouble() >= 4
            ) {
                return true
            }
        } else {
            for (forecastWeatherBean in forecastWeatherBeen) {
                try {
                    val date = dateFormat.parse(forecastWeatherBean.date)
                    var time: String? = null
                    if (date != null) {
                        time = hourFormat.format(date)
                    }
                    // Only hourly entries whose hour lies inside the slot count. In the 10 to 15
                    // slot, an entry at hour 16 is ignored even with strong wind.
                    if (todayRange.min <= time!!.toInt() && time.toInt() <= todayRange.max) {
                        if (forecastWeatherBean.windLevel
                                .replace(StringDecoder.decode(""), "").toDouble() >= 4
                        ) {
                            return true
                        }
                    }
                } catch (e: Exception) {
                    StringDecoder.decode("") + e.message
                }
            }
        }
        return false
    }

    /**
     * The ROM checks or the app switch gate all scheduling. Without them, only a trace is logged
     * and nothing is posted.
     */
    fun scheduleNotify(context: Context) {
        val lastTime = Prefs.getLong(StringDecoder.decode(""))

        if (RomUtils.isOppo()
            || RomUtils.isOneplus() || RomUtils.isSamsung() || AppSwitch.isEnabled()
        ) {
            //判断当天是否已经展示过
            if (TimeUtils.isToday(lastTime)) {
                TraceLogger.tag()
                StringDecoder.decode("")
            } else {
                TraceLogger.tag()
                StringDecoder.decode("")

                // After the 45-second delay, showNotification still applies its own one-minute
                // check and the permission request.
                DelayedTasks.postDelayed({ showNotification(context) }, 45000L)
            }
        } else {
            TraceLogger.tag()
            StringDecoder.decode("")
        }
    }

    /**
     * Stores the current time in preferences, giving a later timestamp check a fresh value to
     * compare against.
     */
    fun markNotified() {
        TraceLogger.tag()
        StringDecoder.decode("")
        Prefs.putLong(StringDecoder.decode(""), System.currentTimeMillis())
    }


}
