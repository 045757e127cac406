/*
 * Starts ForegroundService using Utils.getApp, so callers need no Context of their own.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.obraren.floatview.service.ForegroundService

/**
 * 播报页的后续动作：启动承载悬浮窗的服务，让离开页面后的播报由悬浮窗接着展示
 */
object ActionRunner {
    @JvmStatic
    fun execute() {
        ForegroundService.start(Utils.getApp())
    }
}
