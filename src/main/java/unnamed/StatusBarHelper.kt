package unnamed

import android.app.Activity

object StatusBarHelper {
    private var adActivity: Activity? = null
    private var savedUiVisibility = 0

    /** 全屏广告前记下页面的状态栏样式 */
    @JvmStatic
    fun setup(activity: Activity) {
        adActivity = activity
        savedUiVisibility = activity.window.decorView.systemUiVisibility
    }

    /** 广告展示或失败后恢复状态栏样式 */
    @JvmStatic
    fun reset() {
        adActivity?.window?.decorView?.systemUiVisibility = savedUiVisibility
        adActivity = null
    }
}
