/*
 * Runnable whose run only calls show on the given reward tip view.
 */
package unnamed

import com.obraren.ad.view.RewardVideoAdTipView2
import com.obraren.guide.dialog.GuideSatelliteDialog

/**
 * 激励视频展示后显示奖励提示
 */
class TipRunnable(private val view: RewardVideoAdTipView2, private val dialog: GuideSatelliteDialog) : Runnable {
    override fun run() {
        view.show()
    }
}
