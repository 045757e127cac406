/*
 * Lazily wraps the application context in a Provider; provider stays null until init runs, and
 * later init calls keep the first instance.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * 应用 Context 的提供者
 */
object AppContextHolder {
    @JvmField
    var provider: Provider? = null

    @JvmStatic
    fun init() {
        if (provider == null) provider = Provider(Utils.getApp())
    }

    class Provider(val context: Context)
}
