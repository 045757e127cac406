/*
 * Shows the ad through its worker on the given activity as soon as loading succeeds.
 */
package unnamed

import android.app.Activity
import com.xm.ark.adcore.core.AdWorker

/**
 * 预加载的场景广告：加载完成即展示
 */
class SceneAdListener(private val adWorker: AdWorker, private val activity: Activity, private val sceneId: String) :
    SimpleAdListener() {
    override fun onAdLoaded() {
        adWorker.show(activity)
    }
}
