/*
 * Reads PreferenceStore.isAdSwitchOn on every call; nothing is cached here.
 */
package unnamed

/**
 * 广告总开关：启动模块按用户标签保存的开关
 */
object AdSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = PreferenceStore.isAdSwitchOn()
}
