/*
 * Calls the holder's voice view model to stop playback on a true value; false does nothing.
 */
package unnamed

import androidx.lifecycle.Observer
import holder.RealtimeSummerWeatherHolder

/**
 * 收到停止播报的消息时停止实况卡片的播报
 */
class StopSpeakListener(private val holder: RealtimeSummerWeatherHolder) : Observer<Boolean> {
    override fun onChanged(stop: Boolean) {
        if (stop) holder.voiceViewModel.stopVoice()
    }
}
