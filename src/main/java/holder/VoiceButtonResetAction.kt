/*
 * Invoking it schedules, 500 ms later, a reset of the holder's voice playback: stop the voice,
 * cancel, rewind and hide the animation, show the voice button, and pass 1000 to VoiceTimer.pause.
 */
package holder

import kotlin.jvm.functions.Function0

import unnamed.DelayedRunner
import unnamed.VoiceTimer
import unnamed.ViewVisibility

class VoiceButtonResetAction(private val holder: RealtimeSummerWeatherHolder) : Function0<Unit> {

    override fun invoke() {
        postReset()
    }

    /**
     * 播放停止逻辑
     */
    private fun postReset() {
        DelayedRunner.runDelayed({//delay,然后再doUI
            // 关闭声音
            holder.voiceViewModel.stopVoice()

            holder.binding.lottieVoicePlaying.cancelAnimation()
            // Rewinding to 0 after cancelling means the next playback starts from the first frame.
            holder.binding.lottieVoicePlaying.progress = 0f
            ViewVisibility.hide(holder.binding.lottieVoicePlaying)
            ViewVisibility.show(holder.binding.llVoice)

            VoiceTimer.pause(1000)
        }, 500)
    }
}
