/*
 * Status bar helpers: toggling the light-status-bar flag, a day or night check from sunrise and
 * sunset strings, saving and restoring a page's system UI flags around a full-screen ad, and thin
 * analytics forwards.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import java.util.Calendar

object StatusBarHelper {

    /** 状态栏浅色模式（深色图标）开关 */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        val decorView = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Only the light-status-bar bit changes, and the other system UI bits are kept.
        decorView.systemUiVisibility =
            if (light) decorView.systemUiVisibility or flag else decorView.systemUiVisibility and flag.inv()
    }

    @JvmStatic
    fun arrayToList(array: Array<Int>): Collection<Int> = array.toList()

    /** 白色主题（白色文字和图标）时状态栏用白色图标，否则用深色图标 */
    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) = setStatusBarLightMode(activity, !light)

    @JvmStatic
    fun logEvent(event: String) = StatisticsReporter.report(event)

    @JvmStatic
    fun logEventWithContext(event: String, context: Context?) = StatisticsReporter.report(event)

    /** 当前时间不在日出（含）和日落之间时为夜晚；时间为 "HH:mm" */
    @JvmStatic
    fun isNightTime(sunriseTime: String?, sunsetTime: String?): Boolean {
        // Minutes since midnight: 19:30 is 1170, which with sunrise 06:00 (360) and sunset 18:45
        // (1125) is at or after sunset, so it is night.
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        // A missing or malformed time counts as day.
        val sunrise = minutesOf(sunriseTime) ?: return false
        val sunset = minutesOf(sunsetTime) ?: return false
        return now < sunrise || now >= sunset
    }

    private fun minutesOf(time: String?): Int? {
        val parts = time?.split(":") ?: return null
        // Only two numeric parts parse; 6:5 gives 365, while 06:00:00 gives null.
        return if (parts.size == 2) parts[0].toIntOrNull()?.let { h -> parts[1].toIntOrNull()?.let { h * 60 + it } } else null
    }

    private var adActivity: Activity? = null
    private var savedUiVisibility = 0

    /** 全屏广告前记下页面的状态栏样式 */
    @JvmStatic
    fun setup(activity: Activity) {
        adActivity = activity
        // setup must run before reset, and a second setup overwrites the saved activity and flags.
        savedUiVisibility = activity.window.decorView.systemUiVisibility
    }

    /** 广告展示或失败后恢复状态栏样式 */
    @JvmStatic
    fun reset() {
        adActivity?.window?.decorView?.systemUiVisibility = savedUiVisibility
        // Clearing the reference turns a second reset into a no-op.
        adActivity = null
    }
}
