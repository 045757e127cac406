/*
 * Handles clicks on the live card as an RxJava consumer. While the playing animation shows, a
 * click stops the voice. Otherwise, outside a VoiceTimer pause, startVoice swaps the voice button
 * for the animation and asks the view model to play with the given callback and reset action.
 */
package unnamed

import android.view.View
import com.obraren.weather.model.bean.PairBean
import holder.TemperatureClickCallback
import holder.TemperatureClickResetAction
import holder.RealtimeSummerWeatherHolder
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * 点击实况卡片的温度：播报天气，播报中再点击则停止
 */
open class TemperatureClickHandler(private val holder: RealtimeSummerWeatherHolder) : Consumer<Any> {
    override fun accept(click: Any) {
        if (holder.binding.lottieVoicePlaying.visibility == View.VISIBLE) {
            holder.voiceViewModel.stopVoice()
        } else if (!VoiceTimer.isPaused()) {
            startVoice(holder, TemperatureClickCallback, TemperatureClickResetAction(holder))
        }
    }

    companion object {
        /** 显示播报动画并播报，停止后 resetAction 恢复 */
        @JvmStatic
        fun startVoice(holder: RealtimeSummerWeatherHolder, callback: Function2<Boolean, PairBean, Unit>, resetAction: Function0<Unit>) {
            ViewVisibility.hide(holder.binding.llVoice)
            ViewVisibility.show(holder.binding.lottieVoicePlaying)
            holder.binding.lottieVoicePlaying.playAnimation()
            holder.voiceViewModel.playVoice(callback, resetAction)
        }
    }
}
