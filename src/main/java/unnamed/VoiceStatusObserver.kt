/*
 * Shows the holder's voice button on true and hides it with GONE on false.
 */
package unnamed

import androidx.lifecycle.Observer
import holder.RealtimeSummerWeatherHolder

/**
 * 播报文字准备好时显示播报按钮，否则隐藏
 */
class VoiceStatusObserver(private val holder: RealtimeSummerWeatherHolder) : Observer<Boolean> {
    override fun onChanged(ready: Boolean) {
        if (ready) ViewVisibility.show(holder.binding.llVoice) else ViewVisibility.hide(holder.binding.llVoice)
    }
}
