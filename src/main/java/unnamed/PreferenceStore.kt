/*
 * Saves and reads one ad on/off flag in the default SPUtils store; it reads false until saved.
 */
package unnamed

import com.blankj.utilcode.util.SPUtils

/**
 * 启动模块的本地存储
 */
object PreferenceStore {
    private const val KEY_AD_SWITCH = "key_ad_switch"

    @JvmStatic
    fun saveAdSwitch(isAdOn: Boolean) = SPUtils.getInstance().put(KEY_AD_SWITCH, isAdOn)

    @JvmStatic
    fun isAdSwitchOn(): Boolean = SPUtils.getInstance().getBoolean(KEY_AD_SWITCH, false)
}
