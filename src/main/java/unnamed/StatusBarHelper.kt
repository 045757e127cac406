package unnamed

import java.util.Calendar

object StatusBarHelper {

    /** 当前时间不在日出（含）和日落之间时为夜晚；时间为 "HH:mm" */
    @JvmStatic
    fun isNightTime(sunriseTime: String?, sunsetTime: String?): Boolean {
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        val sunrise = minutesOf(sunriseTime) ?: return false
        val sunset = minutesOf(sunsetTime) ?: return false
        return now < sunrise || now >= sunset
    }

    private fun minutesOf(time: String?): Int? {
        val parts = time?.split(":") ?: return null
        return if (parts.size == 2) parts[0].toIntOrNull()?.let { h -> parts[1].toIntOrNull()?.let { h * 60 + it } } else null
    }
}
