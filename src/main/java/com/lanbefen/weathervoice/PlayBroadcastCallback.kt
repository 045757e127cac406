/*
 * Playback callback for the broadcast button, called with a playing flag and the current text
 * item. If the fragment is no longer added, it stops the view model animation and returns.
 * Otherwise it shows the item's text. While playing, it starts the waves and the alternate icon,
 * then schedules a delayed action and an animator if the player is still active. When not playing,
 * it tries to reset the waves.
 */
package com.lanbefen.weathervoice

import android.animation.ValueAnimator

import com.lanbefen.weather.R
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.VoiceViewModel.AnimType

import unnamed.Actions
import unnamed.AnimUtils
import unnamed.DelayScheduler
import unnamed.VoicePlayer

class PlayBroadcastCallback(
    val fragment: WeatherVoiceFragment
) : Function2<Boolean, PairBean, Unit> {
    override fun invoke(playing: Boolean, item: PairBean) {
        // Guards every binding access below, since the binding belongs to a view that may already
        // be gone.
        if (!fragment.isAdded || fragment.isDetached) {
            fragment.viewModel.stopAnim()
            // Schedules unless the player is idle
            if (VoicePlayer.getInstance().isPlaying) {
                DelayScheduler.schedule(Actions.delayedAction, 0L)
            }
            return
        }
        fragment.showText(item.text)
        if (playing) {
            fragment.binding.waveLeft.start()
            fragment.binding.waveRight.start()
            // resetWaves returns early while the player is playing. Right after the starts above,
            // it only stops them if playback has already ended.
            fragment.resetWaves()
            fragment.viewModel.setAnimType(AnimType.NONE)
            fragment.binding.altIcon.start()
            fragment.binding.altIcon.setImageResource(R.drawable.ic_listenweather_broadcast)
            fragment.viewModel.setAnimType(AnimType.NONE)
            if (VoicePlayer.getInstance().isPlaying) {
                AnimUtils.playAfter(2000L, ValueAnimator.ofInt(0, 2000), 2000L)
                // The delayed action runs only while the player reports playing, so an idle player
                // gets no follow-up step.
                DelayScheduler.schedule(Actions.delayedAction, 2000L)
            }
        } else {
            fragment.resetWaves()
        }
    }
}
