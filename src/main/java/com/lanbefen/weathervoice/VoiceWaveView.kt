/*
 * Image view driven by one endless alpha animator. start and stop toggle it, and isRunning reports
 * whether it has started.
 */
package com.lanbefen.weathervoice

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * 播报时一明一暗闪动的图片（波纹、播报图标）
 */
class VoiceWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Fades from 1 to 0.3 in 600 ms and back, reversing each cycle, so one full pulse takes 1.2 s.
     */
    private val animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f).apply {
        duration = 600
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    val isRunning get() = animator.isStarted

    fun start() {
        // The guard keeps a repeated start from restarting the fade mid-cycle.
        if (!animator.isStarted) animator.start()
    }

    fun stop() {
        animator.cancel()
        // cancel leaves alpha wherever the fade stopped, so it is set back to fully opaque.
        alpha = 1f
    }
}
