package unnamed

import android.app.Activity
import android.view.View

object StatusBarHelper {

    /** 状态栏浅色模式（深色图标）开关 */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        val decorView = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility =
            if (light) decorView.systemUiVisibility or flag else decorView.systemUiVisibility and flag.inv()
    }

    @JvmStatic
    fun arrayToList(array: Array<Int>): Collection<Int> = array.toList()
}
