/*
 * Observer that hides floatAdview3 when it receives true; false does nothing, so once hidden the
 * ad stays hidden.
 */
package unnamed

import androidx.lifecycle.Observer
import holder.RealtimeSummerWeatherHolder

/**
 * 首页要求隐藏广告时隐藏实况卡片的悬浮广告
 */
class AdFlowListener(private val holder: RealtimeSummerWeatherHolder) : Observer<Boolean> {
    override fun onChanged(hide: Boolean) {
        if (hide) ViewVisibility.hide(holder.binding.floatAdview3)
    }
}
